/*
 * Holds the driver-info view and user repository passed to its injectable constructor, for use by
 * its request methods.
 */
package tcc.travel.driver.module.account.info;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

public class DriverInfoPresenter extends BasePresenter implements DriverInfoContract.Presenter {


    DriverInfoContract.View mView;

    UserRepository mUserRepository;

    /**
     * Both arguments come from the object graph: the view from DriverInfoMoudle and the repository
     * from AppComponent.
     */
    @Inject
    public DriverInfoPresenter(DriverInfoContract.View view, UserRepository userRepository) {
        this.mView = view;
        mUserRepository = userRepository;
    }

    @Override
    public void reqDriverInfo() {

    }

    @Override
    public void reqCommentList() {

    }
}
