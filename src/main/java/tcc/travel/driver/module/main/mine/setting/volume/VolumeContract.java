/*
 * Pairs the volume screen's view with a presenter that reads and writes the volume mode and the
 * immobilization and system volume sizes. VolumeActivity passes true to setVolumeType for
 * immobilization mode and false for system mode.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

public interface VolumeContract {
    interface Presenter extends IBasePresenter {
        void setVolumeType(boolean volumeType);

        boolean isImmobilizationVolum();

        void setImmobilizationVolumeSize(int volum);

        int getImmobilizationVolumeSize();

        void setSystemVolumeSize(int volum);

        int getSystemVolumeSize();

    }

    interface View extends IBaseView<Presenter> {

    }
}
