/*
 * Shows a driver's assessment statistics for a date range chosen in a TimeTable. On creation the
 * screen binds its views and builds its injection graph with itself as the view. It then lets the
 * presenter decide which rows are visible and requests statistics for the table's initial range;
 * each later date change from the table triggers another request. Results arrive through
 * showAssessmentStatistical, which formats counts, money, scores, times and distances into the
 * bound text views.
 */
package tcc.travel.driver.module.main.mine.statistical;

import anda.travel.utils.NumberUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.statistical.dagger.AssessmentStatisticalModule;
import tcc.travel.driver.module.main.mine.statistical.dagger.DaggerAssessmentStatisticalComponent;
import tcc.travel.driver.module.vo.AssessmentStatisticalVO;
import tcc.travel.driver.util.TimeUtils;
import tcc.travel.driver.widget.TimeTable;

public class AssessmentStatisticalActivity extends BaseActivity implements AssessmentStatisticalContract.View, TimeTable.DateListener {

    @Inject
    AssessmentStatisticalPresenter mPresenter;

    @BindView(R.id.time_table)
    TimeTable time_table;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_complete_order_count)
    TextView tv_complete_order_count;
    @BindView(R.id.tv_order_probability)
    TextView tv_order_probability;
    @BindView(R.id.tv_order_recode)
    TextView tv_order_recode;
    @BindView(R.id.tv_income_recode)
    TextView tv_income_recode;
    @BindView(R.id.tv_avg_score)
    TextView tv_avg_score;
    @BindView(R.id.tv_complaints_count)
    TextView tv_complaints_count;
    @BindView(R.id.tv_online_time)
    TextView tv_online_time;
    @BindView(R.id.tv_service_time)
    TextView tv_service_time;
    @BindView(R.id.tv_online_mileage)
    TextView tv_online_mileage;
    @BindView(R.id.tv_service_mileage)
    TextView tv_service_mileage;
    @BindView(R.id.tv_perf_score)
    TextView tvPerfScore;
    @BindView(R.id.layout_perf_score)
    RelativeLayout layoutPerfScore;
    @BindView(R.id.rl_income)
    View mRlIncome;
    @BindView(R.id.tv_dispatch_mileage)
    TextView mTvDispatchMileage;
    @BindView(R.id.layout_dispatch_mileage)
    RelativeLayout mLayoutDispatchMileage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every required view and
        // fails if one is absent.
        setContentView(R.layout.activity_assessment_statistical);
        ButterKnife.bind(this);
        // Injection has to finish before any use of mPresenter below, since the field is null
        // until inject runs; the module receives this activity as the contract view.
        DaggerAssessmentStatisticalComponent.builder()
                .appComponent(Application.getAppComponent())
                .assessmentStatisticalModule(new AssessmentStatisticalModule(this))
                .build()
                .inject(this);

        time_table.setDateListener(this);
        // Runs before the first request, so the perf-score, dispatch-mileage and income rows
        // already have their visibility set when data arrives.
        mPresenter.onCreate();

        mPresenter.reqAssessmentStatistical(time_table.getStartDate(),time_table.getEndDate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public void showAssessmentStatistical(AssessmentStatisticalVO vo) {
        // Integer fields are turned into strings by appending an empty string and then used as the
        // format argument; for example, an order_count of 12 becomes the argument "12" for
        // order_unit.
        tv_order_count.setText(getString(R.string.order_unit,vo.order_count+""));
        tv_complete_order_count.setText(getString(R.string.order_unit,vo.complete_order_count+""));
        tv_order_probability.setText(vo.getStrOrderRate());
        tv_order_recode.setText(getString(R.string.yuan, NumberUtil.getFormatValue(vo.order_recode)));
        tv_income_recode.setText(getString(R.string.yuan, NumberUtil.getFormatValue(vo.income_recode)));
        tv_avg_score.setText(NumberUtil.getFormatValue(vo.average_score,false));
        tv_complaints_count.setText(getString(R.string.count,vo.complaints_count+""));
        tvPerfScore.setText(vo.getStrPerfScore());

        // TimeUtils splits each duration into an hour part and a minute part, each part is
        // formatted with its own string resource, and the two results are joined into one label.
        tv_online_time.setText(
                getString(R.string.hour,TimeUtils.getHour(vo.online_time)+"")
                        + getString(R.string.minute, TimeUtils.getMinute(vo.online_time)+""));
        tv_service_time.setText(
                getString(R.string.hour,TimeUtils.getHour(vo.service_time)+"")
                        + getString(R.string.minute,TimeUtils.getMinute(vo.service_time)+""));

        tv_online_mileage.setText(getString(R.string.km, NumberUtil.getFormatValue(vo.online_mileage,false)));
        tv_service_mileage.setText(getString(R.string.km,NumberUtil.getFormatValue(vo.service_mileage,false)));
        mTvDispatchMileage.setText(getString(R.string.km,NumberUtil.getFormatValue(vo.dispatchMileage,false)));
    }

    @Override
    public void showDriverDepend(boolean isDependDriver) {
        // Exactly one group is visible at a time: true shows the performance score and dispatch
        // mileage and hides income, and false does the reverse.
        if (isDependDriver) {
            layoutPerfScore.setVisibility(View.VISIBLE);
            mLayoutDispatchMileage.setVisibility(View.VISIBLE);
            mRlIncome.setVisibility(View.GONE);
        } else {
            layoutPerfScore.setVisibility(View.GONE);
            mLayoutDispatchMileage.setVisibility(View.GONE);
            mRlIncome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onDate(String begin, String end) {
        mPresenter.reqAssessmentStatistical(begin, end);
    }
}
