/*
 * Shows the withdrawal rules as a list. onCreate inflates the layout, binds the RecyclerView,
 * injects the presenter through a component built with this activity as its view, and attaches an
 * empty adapter. Subscribing the presenter on resume delivers rules back through showRules, which
 * replaces the adapter's contents.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;
import tcc.travel.driver.module.main.mine.wallet.rules.dagger.DaggerRulesActivityComponent;
import tcc.travel.driver.module.main.mine.wallet.rules.dagger.RulesActivityModule;

public class RulesActivity extends BaseActivity implements RulesContract.View {
    @Inject
    RulesPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RulesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        ButterKnife.bind(this);

        // This has to run in onCreate so that mPresenter is set before onResume calls subscribe on
        // it.
        DaggerRulesActivityComponent.builder()
                .appComponent(Application.getAppComponent())
                .rulesActivityModule(new RulesActivityModule(this))
                .build()
                .inject(this);

        // The adapter has to exist before onResume, because showRules can be called as soon as the
        // presenter subscribes.
        mAdapter = new RulesAdapter(this);

        mRecyclerView.setAdapter(mAdapter);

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
    public void showRules(List<WithdrawRuleEntity> data) {
        mAdapter.setAll(data);
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
