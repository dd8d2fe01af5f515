/*
 * Shows a driver's rating summary: a header with average and cumulative scores, per-star bars and
 * counts, a grid of tags, and a list of comment texts with an empty-state footer. onCreate binds
 * views, builds the adapters in initView, injects the presenter through DaggerEvaluationComponent,
 * and renders any EvaluationVO passed in the starting intent. Pull-to-refresh asks the presenter
 * to reload. The presenter then calls showEvaluation with the new data and refreshCompelte to stop
 * the spinner.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import anda.travel.utils.NumberUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.evaluation.dagger.DaggerEvaluationComponent;
import tcc.travel.driver.module.main.mine.evaluation.dagger.EvaluationModule;
import tcc.travel.driver.module.vo.EvaluationVO;
import tcc.travel.driver.module.vo.TagVO;
import tcc.travel.driver.widget.Start;

public class EvaluationActivity extends BaseActivity implements EvaluationContract.View
        , SwipeRefreshLayout.OnRefreshListener {
    @Inject
    EvaluationPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the comment rows. It also carries the header, the footer and the empty view wired up
     * in initView.
     */
    EvaluationAdapter evaluationAdapter;

    TagAdapter tagAdapter;
    /**
     * Lives inside the footer and is also registered as the adapter's empty layout.
     */
    TextView mTvEmpty;
    /**
     * Set in initView and read by showEvaluation, so showEvaluation must not run before initView.
     */
    ViewHolder mHolder;

    /**
     * Holds the header layout's views through its own ButterKnife binding. The header is inflated
     * by hand and added to the list, so the activity-level binding does not reach these views.
     */
    static class ViewHolder {
        @BindView(R.id.tv_average_score)
        TextView mTvAverageScore;
        @BindView(R.id.start)
        Start mStart;
        @BindView(R.id.tv_cumulative_score)
        TextView mTvCumulativeScore;
        @BindView(R.id.tv_cumulative_order)
        TextView mTvCumulativeOrder;
        @BindView(R.id.tv_start_level_5)
        TextView mTvStartLevel5;
        @BindView(R.id.progress_bar5)
        ProgressBar mProgressBar5;
        @BindView(R.id.tv_start_level_5_order_number)
        TextView mTvStartLevel5OrderNumber;
        @BindView(R.id.tv_start_level_4)
        TextView mTvStartLevel4;
        @BindView(R.id.progress_bar4)
        ProgressBar mProgressBar4;
        @BindView(R.id.tv_start_level_4_order_number)
        TextView mTvStartLevel4OrderNumber;
        @BindView(R.id.tv_start_level_3)
        TextView mTvStartLevel3;
        @BindView(R.id.progress_bar3)
        ProgressBar mProgressBar3;
        @BindView(R.id.tv_start_level_3_order_number)
        TextView mTvStartLevel3OrderNumber;
        @BindView(R.id.tv_start_level_2)
        TextView mTvStartLevel2;
        @BindView(R.id.progress_bar2)
        ProgressBar mProgressBar2;
        @BindView(R.id.tv_start_level_2_order_number)
        TextView mTvStartLevel2OrderNumber;
        @BindView(R.id.tv_start_level_1)
        TextView mTvStartLevel1;
        @BindView(R.id.progress_bar1)
        ProgressBar mProgressBar1;
        @BindView(R.id.tv_start_level_1_order_number)
        TextView mTvStartLevel1OrderNumber;
        @BindView(R.id.rv_tag)
        RecyclerView mRvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The VO goes into the intent under the "PARAMS" key, which onCreate reads back. With a null
     * VO no extra is added, and the header stays unfilled until a refresh.
     */
    public static void actionStart(Context context, EvaluationVO vo) {
        Intent intent = new Intent(context, EvaluationActivity.class);
        if (vo != null) {
            intent.putExtra("PARAMS", vo);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding has to come before initView, which uses the bound swipe layout and list.
        ButterKnife.bind(this);
        initView();
        // mPresenter stays null until this call, which runs after initView. Nothing in initView
        // may reach the presenter.
        DaggerEvaluationComponent.builder()
                .appComponent(Application.getAppComponent())
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);

        // Without the extra, the screen opens empty. onCreate never calls reqEvaluation, so data
        // arrives only after the user pulls to refresh.
        Serializable e = getIntent().getSerializableExtra("PARAMS");
        if (e != null) {
            showEvaluation((EvaluationVO) e);
        }
    }

    public void initView() {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationAdapter = new EvaluationAdapter(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the RecyclerView for layout params but not attached (false). The
        // adapter then places it as a header.
        View headView = inflater.inflate(R.layout.layout_evaluation_top, mRecyclerView, false);
        mHolder = new ViewHolder(headView);
        evaluationAdapter.addHeaderView(headView);
        View bottomView = inflater.inflate(R.layout.layout_evaluation_bottom, mRecyclerView, false);
        mTvEmpty = (TextView) bottomView.findViewById(R.id.tv_empty);
        evaluationAdapter.addFooterView(bottomView);
        evaluationAdapter.addEmptyLayout(mTvEmpty);
        mRecyclerView.setAdapter(evaluationAdapter);

        //标签列表
        mHolder.mRvTag.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new TagAdapter(this);
        mHolder.mRvTag.setAdapter(tagAdapter);


        // Tapping a tag's title shows that title as a toast. A null or empty title does nothing,
        // because TextUtils.isEmpty is true for both.
        tagAdapter.setOnClickListener(R.id.tv_title,
                (int position, View itemView, TagVO vo) ->
                {
                    if (TextUtils.isEmpty(vo.title)) {
                        return;
                    }
                    toast(vo.title);
                });
    }


    @Override
    public void showEvaluation(EvaluationVO vo) {
        // Both scores are formatted through NumberUtil with false as the second argument.
        // averageScore also sets the star widget's level below.
        mHolder.mTvAverageScore.setText(
                NumberUtil.getFormatValue(Double.valueOf(vo.averageScore),false));
        mHolder.mTvCumulativeScore.setText(
                NumberUtil.getFormatValue(Double.valueOf(vo.cumulativeScore),false));
        // Concatenating with an empty string makes the count text. Passing a number straight to
        // setText would pick the overload that treats it as a string resource id.
        mHolder.mTvCumulativeOrder.setText("" + vo.cumulativeOrder);

        mHolder.mStart.setLevel(vo.averageScore);

        //星级 设置最大值
        int maxScore = vo.getMaxScore();
        mHolder.mProgressBar5.setMax(maxScore);
        mHolder.mProgressBar4.setMax(maxScore);
        mHolder.mProgressBar3.setMax(maxScore);
        mHolder.mProgressBar2.setMax(maxScore);
        mHolder.mProgressBar1.setMax(maxScore);

        //星级数量
        if (vo.commonStarCountDto != null) {
            //星级累计
            mHolder.mProgressBar1.setProgress(vo.commonStarCountDto.score1);
            mHolder.mProgressBar2.setProgress(vo.commonStarCountDto.score2);
            mHolder.mProgressBar3.setProgress(vo.commonStarCountDto.score3);
            mHolder.mProgressBar4.setProgress(vo.commonStarCountDto.score4);
            mHolder.mProgressBar5.setProgress(vo.commonStarCountDto.score5);
            //星级数值
            mHolder.mTvStartLevel1OrderNumber.setText(
                    getString(R.string.order_unit, "" + vo.commonStarCountDto.score1));
            mHolder.mTvStartLevel2OrderNumber.setText(
                    getString(R.string.order_unit, "" + vo.commonStarCountDto.score2));
            mHolder.mTvStartLevel3OrderNumber.setText(
                    getString(R.string.order_unit, "" + vo.commonStarCountDto.score3));
            mHolder.mTvStartLevel4OrderNumber.setText(
                    getString(R.string.order_unit, "" + vo.commonStarCountDto.score4));
            mHolder.mTvStartLevel5OrderNumber.setText(
                    getString(R.string.order_unit, "" + vo.commonStarCountDto.score5));
        } else {
            //星级数值
            mHolder.mTvStartLevel1OrderNumber.setText(getString(R.string.order_unit, "0"));
            mHolder.mTvStartLevel2OrderNumber.setText(getString(R.string.order_unit, "0"));
            mHolder.mTvStartLevel3OrderNumber.setText(getString(R.string.order_unit, "0"));
            mHolder.mTvStartLevel4OrderNumber.setText(getString(R.string.order_unit, "0"));
            mHolder.mTvStartLevel5OrderNumber.setText(getString(R.string.order_unit, "0"));
        }

        //标签
        tagAdapter.setAll(vo.tags);

        //评论 更新评论列表数据
        evaluationAdapter.setAll(vo.orderRateContentBeans);
    }

    @Override
    public void refreshCompelte() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Each pull starts a new request. The presenter keeps it in its subscriptions.
        mPresenter.reqEvaluation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class's own teardown and tells the presenter the screen is going
        // away.
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
