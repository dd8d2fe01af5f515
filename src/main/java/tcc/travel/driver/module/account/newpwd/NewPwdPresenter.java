/*
 * Checks a new password locally, sends it to the user repository, and turns the reply into a toast
 * and, on success, a resetSuccess call on the view. updataPwd and retrievePwd follow the same path
 * and differ only in which repository call they make and which success message they show.
 * clearTempDriverEntit empties the repository's temporary driver entity, which both methods read
 * to set hasReg.
 */
package tcc.travel.driver.module.account.newpwd;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.UserRepository;

public class NewPwdPresenter extends BasePresenter implements NewPwdContract.Presenter {

    UserRepository mUserRepository;
    NewPwdContract.View mView;

    @Inject
    public NewPwdPresenter(UserRepository mUserRepository, NewPwdContract.View mView) {
        this.mUserRepository = mUserRepository;
        this.mView = mView;
    }

    @Override
    public void updataPwd(String phone, String code, String oldPwd, String newPwd) {
        // An empty password, or one under six characters, stops here with a prompt and sends no
        // request; a five-character password, for example, never reaches the repository.
        if(TextUtils.isEmpty(newPwd)){
            mView.toast("请输入密码");
            return;
        } else if(newPwd.length() < 6){
            mView.toast("密码最少6位");
            return;
        }

        // The subscription goes into mSubscriptions. The loading view shows when it starts and
        // hides after either a reply or an error.
        mSubscriptions.add(
                mUserRepository.updataPwd(newPwd, newPwd)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // An rc of 0 means success; any other code shows the server's rmsg.
                    if(entity.getRc() == 0){
                        mView.toast("密码修改成功");
                        DriverEntity driverEntity = mUserRepository.getUserInfoFromLocal();
                        // The null checks come first because substitute is unboxed: a null entity
                        // or a null substitute gives false, substitute 2 gives true, and any other
                        // value gives false.
                        boolean isSuperUser = (driverEntity != null && driverEntity.substitute != null) && (driverEntity.substitute == 2 );
                        mView.resetSuccess(mUserRepository.getTempDriverEntity()!=null, isSuperUser);
                    } else {
                        mView.toast(entity.getRmsg());
                    }
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                })
        );
    }
    @Override
    public void clearTempDriverEntit(){
        // After this, getTempDriverEntity returns null, so a later success reports hasReg as
        // false.
        mUserRepository.setTempDriverEntity(null);
    }
    @Override
    public void retrievePwd(String phone, String code, String oldPwd, String newPwd) {
        if(TextUtils.isEmpty(newPwd)){
            mView.toast("请输入密码");
            return;
        } else if(newPwd.length() < 6){
            mView.toast("密码最少6位");
            return;
        }

        mSubscriptions.add(
                mUserRepository.retrievePwd(newPwd, code, phone)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            if(entity.getRc() == 0){
                                mView.toast("密码设置成功");

                                DriverEntity driverEntity = mUserRepository.getUserInfoFromLocal();
                                boolean isSuperUser = (driverEntity != null && driverEntity.substitute != null) && (driverEntity.substitute == 2 );
                                mView.resetSuccess(mUserRepository.getTempDriverEntity() != null, isSuperUser);
                            } else{
                                mView.toast(entity.getRmsg());
                            }
                        }, e ->{
                            showNetworkError(e, R.string.network_error, mView, mUserRepository);
                        })
        );
    }
}
