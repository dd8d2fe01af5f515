/*
 * Lets a driver pick the vehicle for this session by plate number. On the first subscribe it loads
 * the driver profile and asks the view to redraw, and getDriverEntity serves that profile or the
 * locally stored one. selectCar rejects empty or malformed plates with a toast. A valid plate goes
 * to the repository behind a loading indicator, and success or a network error is reported back to
 * the view.
 */
package tcc.travel.driver.module.car;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.regex.Pattern;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 超级用户选择本次驾驶的车辆：输入车牌号（归属地简称 + 号码）后提交给服务器。
 */
public class SelectCarPresenter extends BasePresenter implements SelectCarContract.Presenter {

    /**
     * 省份简称 + 发牌机关字母 + 5 位（普通车牌）或 6 位（新能源车牌）字母数字，如 "浙A12345"。
     */
    private static final Pattern PLATE_PATTERN =
            Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    SelectCarContract.View mView;
    UserRepository mUserRepository;

    /**
     * The driver shown on the screen, once loaded; until then the cached one is used.
     */
    private DriverEntity mDriverEntity;

    @Inject
    public SelectCarPresenter(SelectCarContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Only the first subscribe fetches the profile; later resumes keep the one already loaded,
        // or keep the local fallback.
        if (mFirstSubscribe) {
            reqDriverInfo();
        }
    }

    private void reqDriverInfo() {
        mSubscriptions.add(mUserRepository.getUserInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // Stored before setDisplay so that a view reading getDriverEntity during the
                    // redraw sees the fresh profile.
                    mDriverEntity = entity;
                    mView.setDisplay();
                }, e -> {
                    // The cached driver, if any, is still shown.
                    mView.setDisplay();
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public DriverEntity getDriverEntity() {
        // Before the request returns, or after it fails, this yields the locally stored driver
        // instead of null.
        return mDriverEntity != null ? mDriverEntity : mUserRepository.getUserInfoFromLocal();
    }

    /**
     * item 是完整车牌号。Checks stop at the first failure with a toast, and no request is sent
     * unless the plate has the right form.
     */
    @Override
    public void selectCar(String item) {
        // The emptiness check also covers null, and it must come before the matcher, which cannot
        // take a null input.
        if (TextUtils.isEmpty(item)) {
            mView.toast(R.string.select_car_empty);
            return;
        }
        // Example: "浙A12345" (5 trailing characters) and "浙AD12345" (6) match; "浙a12345" fails
        // because the second character must be an upper-case letter, and "A12345" fails without
        // the leading Chinese character.
        if (!PLATE_PATTERN.matcher(item).matches()) {
            mView.toast(R.string.select_car_error);
            return;
        }
        // The loading indicator appears when the request is subscribed and is hidden after either
        // success or error.
        mSubscriptions.add(mUserRepository.selectCar(item)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    mView.toast(R.string.select_car_success);
                    mView.selectCarSuccess();
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
