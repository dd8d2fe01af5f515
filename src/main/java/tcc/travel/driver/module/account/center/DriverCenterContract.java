package tcc.travel.driver.module.account.center;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface DriverCenterContract {
  /**
   * Implemented by DriverCenterFragment and handed to the presenter through DriverCenterModule.
   */
  interface View extends IBaseView<Presenter> {
    void showAvatar(String path);
  }

  interface Presenter extends IBasePresenter {
    /**
     * 获取司机信息
     */
    void reqDriverInfo();

    /**
     * 更新头像
     */
    void reqChangeAvatar();
  }
}
