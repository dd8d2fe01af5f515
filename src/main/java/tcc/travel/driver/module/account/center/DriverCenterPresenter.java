package tcc.travel.driver.module.account.center;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

/**
 * Listens to user actions from the UI ({@link DriverCenterFragment}), retrieves the data and updates
 * the UI as required.
 */
public class DriverCenterPresenter extends BasePresenter implements DriverCenterContract.Presenter {
  /**
   * Both fields are set once by the injected constructor. The view is the fragment supplied
   * through DriverCenterModule.
   */
  DriverCenterContract.View mView;
  UserRepository mUserRepository;

  /**
   * Dagger strict constructor for new presenter instances.
   */
  @Inject
  public DriverCenterPresenter(DriverCenterContract.View view, UserRepository repository) {
    this.mView = view;
    this.mUserRepository = repository;
  }

  @Override public void reqDriverInfo() {

  }

  @Override public void reqChangeAvatar() {

  }
}
