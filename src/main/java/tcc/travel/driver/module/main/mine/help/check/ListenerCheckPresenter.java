/*
 * Runs the listener check as a timed sequence. An Rx interval emits three ticks 800 ms apart, each
 * tick runs one stage in checkStep, and on completion the view receives the failures counted by
 * result. A non-null mCheckSubscription marks a run in progress, and the same subscription is also
 * held in mSubscriptions. cancelCheck clears both, so startCheck, stopCheck and unsubscribe can be
 * called in any order.
 */
package tcc.travel.driver.module.main.mine.help.check;

import anda.travel.utils.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.config.RemindType;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.OrderListenerEntity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 听单检测：
 * 阶段1 网络（检测项1 网络连接）；
 * 阶段2 出车（检测项2 出车状态、检测项4 进行中订单）；
 * 阶段3 定位与设置（检测项3 定位、检测项5 听单设置）。
 */
public class ListenerCheckPresenter extends BasePresenter implements ListenerCheckContract.Presenter {

    /** 每个阶段的展示间隔 */
    private static final long STEP_MILLIS = 800;
    /**
     * Number of ticks taken. Ticks 0 to 2 become stages 1 to 3 in checkStep.
     */
    private static final int STEP_COUNT = 3;

    private final ListenerCheckContract.View mView;
    private final UserRepository mUserRepository;
    private final DutyRepository mDutyRepository;

    private Subscription mCheckSubscription;
    /**
     * Reset on every start and raised once for each failing item, so it ranges from 0 to 5.
     */
    private int mFailCount;

    @Inject
    public ListenerCheckPresenter(ListenerCheckContract.View view, UserRepository userRepository,
                                  DutyRepository dutyRepository) {
        mView = view;
        mUserRepository = userRepository;
        mDutyRepository = dutyRepository;
    }

    @Override
    public void startCheck() {
        // The earlier run is cancelled first, so two intervals never feed the same counter.
        cancelCheck();
        mFailCount = 0;
        mView.onCheckStart();
        mCheckSubscription = Observable.interval(STEP_MILLIS, TimeUnit.MILLISECONDS)
                .take(STEP_COUNT)
                .compose(RxUtil.applySchedulers())
                .subscribe(step -> checkStep(step.intValue() + 1),
                        Throwable::printStackTrace,
                        () -> {
                            // Cleared before onCheckFinish, so a later stopCheck sees no run and
                            // does not call onCheckStop.
                            mCheckSubscription = null;
                            mView.onCheckFinish(mFailCount);
                        });
        // Also tracked in mSubscriptions so that the base unsubscribe releases it.
        mSubscriptions.add(mCheckSubscription);
    }

    @Override
    public void stopCheck() {
        // Only an active run leads to onCheckStop, so a call while idle, such as the one from the
        // activity's onStop, leaves the view unchanged.
        if (mCheckSubscription != null) {
            cancelCheck();
            mView.onCheckStop();
        }
    }

    @Override
    public void unsubscribe() {
        cancelCheck();
        super.unsubscribe();
    }

    private void cancelCheck() {
        if (mCheckSubscription != null) {
            mSubscriptions.remove(mCheckSubscription);
            mCheckSubscription.unsubscribe();
            mCheckSubscription = null;
        }
    }

    private void checkStep(int step) {
        switch (step) {
            case 1: {
                boolean network = !mUserRepository.isNetworkDisconnected();
                result(1, network);
                mView.showTagStatus(1, network);
                break;
            }
            case 2: {
                boolean onDuty = mDutyRepository.getIsOnDuty();
                // Stage 2 passes only when the driver is on duty and no order is ongoing. Each
                // part is also reported on its own, as items 2 and 4.
                boolean noOngoing = !mDutyRepository.getIsOrderOngoing();
                result(2, onDuty);
                result(4, noOngoing);
                mView.showTagStatus(2, onDuty && noOngoing);
                break;
            }
            default: {
                boolean location = mUserRepository.getCurrentLocation() != null;
                OrderListenerEntity setting =
                        mDutyRepository.getListenerSetting(mUserRepository.getLocalDriverUuid());
                // The default branch handles stage 3. A missing listener setting counts as a pass;
                // otherwise only RemindType.ALL passes item 5.
                boolean listenAll = setting == null
                        || setting.getRemindType() == RemindType.ALL.getType();
                result(3, location);
                result(5, listenAll);
                mView.showTagStatus(3, location && listenAll);
                break;
            }
        }
    }

    private void result(int index, boolean pass) {
        if (!pass) {
            mFailCount++;
        }
        mView.showResult(index, pass);
    }
}
