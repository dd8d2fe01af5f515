/*
 * Drives the driver info screen. onCreate shows the getIsDependDriver flag. subscribe shows the
 * cached driver and, on the first pass or when a refresh is flagged, fetches it from the server. A
 * remote fetch also logs in to Tencent IM if needed. skipToHxContact loads the driver and opens a
 * Tencent IM chat with its support account, logging in first when required, and network failures
 * go to showNetworkError.
 */
package tcc.travel.driver.module.main.mine;

import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TencentManager;

import javax.inject.Inject;

import rx.Subscription;
import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.EvaluationVO;
import tcc.travel.driver.module.vo.MineVO;
import tcc.travel.driver.util.RefreshUtil;

/**
 * 我的 - Presenter
 */
public class MinePresenter extends BasePresenter implements MineContract.Presenter {

    UserRepository mUserRepository;
    MineContract.View mView;
    /**
     * False until setIsDisplay is called. subscribe never sets it, so every subscribe before that
     * call requests remote driver info.
     */
    boolean mIsDisplay;

    @Inject
    public MinePresenter(MineContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }

    public void onCreate() {
        boolean isDependDriver = mUserRepository.getIsDependDriver();
        mView.showDriverDepend(isDependDriver);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        getDriverInfo();

        // 避免重复调用
        if (!mIsDisplay || RefreshUtil.isRefresh()) {
            RefreshUtil.setRefresh(false);
            reqDriverInfo();
        }
    }

    @Override
    public void setIsDisplay() {
        mIsDisplay = true;
    }

    @Override
    public void getDriverInfo() {
        // With no cached entity nothing is shown, but the remote request in subscribe can still
        // fill the view.
        DriverEntity entity = mUserRepository.getUserInfoFromLocal();
        if (entity == null) {
            return;
        }

        MineVO vo = MineVO.createFrom(entity);
        mView.showDriverInfo(vo);
    }

    @Override
    public void reqDriverInfo() {
        Subscription subscription = mUserRepository.getUserInfoFromRemote()
                .map(MineVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    mView.showDriverInfo(vo);

                    // 腾讯IM未登录时，需重新认证登录
                    if (!TencentManager.isLogin()) {
                        dealwithTencentLogin(mUserRepository.getUserInfoFromLocal());
                    }

                }, e -> showNetworkError(e, R.string.network_error, mView,
                        mUserRepository));

        mSubscriptions.add(subscription);
    }

    @Override
    public void reqEvaluation() {
        mUserRepository.getEvaluates()
                .map(EvaluationVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    mView.reqEvaluationSuccess(vo);
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository));
    }

    @Override
    public void skipToHxContact() {
        Subscription subscription = mUserRepository.getUserInfo()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingViewWithDelay(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                })
                .subscribe(entity -> {
                    dealwithTencentContact(entity);
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                });

        mSubscriptions.add(subscription);
    }

    private void dealwithTencentContact(DriverEntity entity) {
        if (entity == null) {
            mView.toast("无法联系客服，请稍候重试");
            return;
        }

        // Held in final locals so the login listener below can use them once the login completes.
        final String txSupport = entity.txSupport;
        final String userAvatar = TypeUtil.getValue(entity.avatar);

        if (TextUtils.isEmpty(txSupport)) {
            mView.toast("未获取到客服信息");
            return;
        }

        // If already logged in, the chat opens at once. Otherwise the driver logs in with the
        // entity's credentials, and the chat opens only on success.
        if (TencentManager.isLogin()) {
            TencentManager.chat(mView.getContext(), txSupport, userAvatar);
            return;
        }

        mView.toast("正在跳转在线客服，请稍候");
        TencentManager.login(entity.txIdentifier, entity.txUserSig, new TencentManager.TencentLoginListener() {
            @Override
            public void loginSuccess() {
                TencentManager.chat(mView.getContext(), txSupport, userAvatar);
            }

            @Override
            public void loginFail() {
                mView.toast("无法联系客服，请稍候重试");
            }
        });
    }

    private void dealwithTencentLogin(DriverEntity entity) {
        // With no stored entity there are no credentials, so the login is skipped silently; either
        // result is only logged.
        if (entity == null) {
            return;
        }

        TencentManager.login(entity.txIdentifier, entity.txUserSig, new TencentManager.TencentLoginListener() {
            @Override
            public void loginSuccess() {
                KLog.d("登录成功");
            }

            @Override
            public void loginFail() {
                KLog.d("登录失败");
            }
        });
    }
}
