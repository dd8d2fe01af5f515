/*
 * Shows the driver's profile and a menu of pages on the mine tab. MinePresenter is injected in
 * onAttach, created in onCreateView and subscribed only while the fragment is resumed, and it
 * fills the page through showDriverInfo and showDriverDepend. Menu taps open their pages through
 * Navigate, except evaluations and contact, which go through the presenter. The evaluation reply
 * then comes back to reqEvaluationSuccess, which opens EvaluationActivity.
 */
package tcc.travel.driver.module.main.mine;

import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.main.mine.dagger.DaggerMineComponent;
import tcc.travel.driver.module.main.mine.dagger.MineModule;
import tcc.travel.driver.module.vo.EvaluationVO;
import tcc.travel.driver.module.vo.MineVO;
import tcc.travel.driver.util.Navigate;

/**
 * 我的：司机信息和功能菜单
 */
public class MineFragment extends BaseFragment implements MineContract.View {

    /**
     * Written by showDriverInfo and showDriverDepend; onClick tells the menu rows apart by their
     * view ids.
     */
    ImageView iv_driver_avatar;
    TextView tv_driver_name;
    TextView tv_licence_plate;
    TextView tv_car_type;
    View rl_my_wallet;
    View rl_passengers_evaluation;
    View rl_assess_statistical;
    View rl_message_center;
    View rl_helper_center;
    View rl_setting;

    /**
     * Injected in onAttach, before onCreateView calls onCreate on it.
     */
    @Inject
    MinePresenter mPresenter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerMineComponent.builder()
                .appComponent(getAppComponent())
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, mView);
        mPresenter.onCreate();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        // The first subscribe has asked the server; later ones only do so when RefreshUtil asks.
        mPresenter.setIsDisplay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with subscribe in onResume.
        mPresenter.unsubscribe();
    }

    public void onClick(View view) {
        // A tap while isBtnBuffering() is true is dropped before any menu item is checked.
        if (isBtnBuffering()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_my_wallet:
                Navigate.openMyWallet(getContext());
                break;
            case R.id.rl_passengers_evaluation:
                // EvaluationActivity shows the figures it is opened with; it asks only on a refresh
                mPresenter.reqEvaluation();
                break;
            case R.id.rl_assess_statistical:
                Navigate.openAssessmentStatistical(getContext());
                break;
            case R.id.rl_message_center:
                Navigate.openMessage(getContext());
                break;
            case R.id.rl_helper_center:
                Navigate.openHelpCenter(getContext());
                break;
            case R.id.rl_setting:
                Navigate.openSetting(getContext());
                break;
            case R.id.rl_task_center:
                Navigate.openTaskList(getContext());
                break;
            case R.id.rl_contact_center:
                // The presenter decides where this leads; nothing is opened here directly.
                mPresenter.skipToHxContact();
                break;
            default:
        }
    }

    /**
     * Only drivers who belong to a company have a performance assessment.
     */
    @Override
    public void showDriverDepend(boolean isDepend) {
        if (isDepend) {
            visible(rl_assess_statistical);
        } else {
            gone(rl_assess_statistical);
        }
    }

    @Override
    public void showDriverInfo(MineVO vo) {
        // A reply may arrive once the fragment is no longer active. Then nothing is updated, and
        // Glide is not started for it.
        if (!isActive()) {
            return;
        }
        // The avatar is cropped to a circle, and the default avatar shows both while loading and
        // when the load fails.
        Glide.with(this)
                .load(TypeUtil.getValue(vo.avatar))
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.mine_avatar_default)
                        .error(R.drawable.mine_avatar_default))
                .into(iv_driver_avatar);
        // The name, plate and car fields pass through TypeUtil.getValue in the same way as the
        // avatar.
        tv_driver_name.setText(TypeUtil.getValue(vo.name));
        tv_licence_plate.setText(TypeUtil.getValue(vo.plateNum));
        tv_car_type.setText(TypeUtil.getValue(vo.carInfo));
    }

    /**
     * This page shows no evaluation figures; it opens EvaluationActivity with them.
     */
    @Override
    public void reqEvaluationSuccess(EvaluationVO vo) {
        Navigate.openEvaluation(getContext(), vo);
    }
}
