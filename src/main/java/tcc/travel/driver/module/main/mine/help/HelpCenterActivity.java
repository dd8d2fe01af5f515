/*
 * Runs the help center screen. onCreate binds views, builds the component so the presenter is
 * injected, sets up a vertical FAQ list, and then asks the presenter to start. The presenter
 * reports back through showFAQs, which fills the adapter and toggles the heading. Four rows route
 * taps to the phone dialer, the presenter, or the listener check screen.
 */
package tcc.travel.driver.module.main.mine.help;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.ProblemEntity;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import tcc.travel.driver.module.main.mine.help.dragger.DaggerHelpCenterComponent;
import tcc.travel.driver.module.main.mine.help.dragger.HelpCenterModule;
import tcc.travel.driver.module.vo.FaqVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SysConfigUtils;

public class HelpCenterActivity extends BaseActivity implements HelpCenterContract.View {
  @BindView(R.id.tv_tag) TextView mTvTag;
  @Inject HelpCenterPresenter mPresenter;
  @BindView(R.id.recycler_view) RecyclerView recycler_view;
  LinearLayoutManager linearLayoutManager;
  FaqAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_help_center);
    // Views must be bound before the list setup below, which dereferences recycler_view.
    ButterKnife.bind(this);

    // Injection has to come before mPresenter.onCreate() at the end, or the presenter field would
    // still be null.
    DaggerHelpCenterComponent.builder()
        .appComponent(Application.getAppComponent())
        .helpCenterModule(new HelpCenterModule(this))
        .build()
        .inject(this);

    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycler_view.setLayoutManager(linearLayoutManager);
    adapter = new FaqAdapter(this);
    recycler_view.setAdapter(adapter);
    recycler_view.setNestedScrollingEnabled(false);
    adapter.setOnItemClickListener((viewType, itemView, item) -> {
      // Taps on a row without an item are ignored; otherwise the entity is converted to a FaqVO
      // for the problem screen.
      if (item == null) return;
      Navigate.openProblem(this, FaqVO.createFrom(item));
    });

    // Started last, after the adapter exists, because results from the presenter end up in
    // showFAQs, which writes to the adapter.
    mPresenter.onCreate();
  }

  @OnClick({ R.id.rl_contact_customer_service, R.id.rl_advice_feedback, R.id.rl_listener_check,
      R.id.rl_upload_error,
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_contact_customer_service:
        SysConfigUtils.get().dialServerPhone(this);
        break;
      case R.id.rl_advice_feedback:
        mPresenter.skipToHxContact();
        break;
      case R.id.rl_listener_check:
        ListenerCheckActivity.actionStart(this);
        break;

      case R.id.rl_upload_error:
        mPresenter.uploadError();
        break;
    }
  }

  @Override public void showFAQs(List<ProblemEntity> data) {
    // The tag heading shows only when there is at least one question; a null or empty list hides
    // it, and the list is still passed to setAll.
    mTvTag.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
    adapter.setAll(data);
  }

  @Override public android.content.Context getContext() {
    return this;
  }

  @Override public boolean isActive() {
    return false;
  }
}
