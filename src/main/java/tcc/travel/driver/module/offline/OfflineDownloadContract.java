/*
 * Pairs the offline-download screen's view with its presenter. The view shows the city list and
 * three bulk-action switches. The presenter runs per-city actions, keyed by the city name string,
 * and the bulk actions.
 */
package tcc.travel.driver.module.offline;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.CityList;

public interface OfflineDownloadContract {

    /**
     * View
     */

    interface View extends IBaseView<Presenter> {

        /**
         * Each of these booleans becomes the selected state of a bulk button. The fragment acts on
         * a click only while that button is selected.
         */
        void setUpdateAllDisplay(boolean show);

        void setDownloadAllDisplay(boolean show);

        void setPauseAllDisplay(boolean show);

        void setList(CityList list);

    }

    /**
     * Presenter
     */

    interface Presenter extends IBasePresenter {

        void refeshList();

        /**
         * city is the name from OfflineMapCity.getCity, as the fragment passes it.
         */
        void updateCity(String city);

        void downloadCity(String city);

        void pauseCity(String city);

        void deleteCity(String city);

        void updateAll();

        void downloadAll();

        void pauseAll();

    }
}
