/*
 * Pairs a view that refreshes its display and learns of a successful selection with a presenter
 * that selects a car from a string and returns the driver entity.
 */
package tcc.travel.driver.module.car;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.DriverEntity;

public interface SelectCarContract {
    interface View extends IBaseView<Presenter>{
        void setDisplay();

        void selectCarSuccess();
    }

    interface Presenter extends IBasePresenter{
        void selectCar(String item);
        DriverEntity getDriverEntity();
    }
}
