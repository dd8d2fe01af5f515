/*
 * Shows a list of banks and returns the chosen bank's name to the activity that started this
 * screen. onCreate binds the views, injects the presenter, sets up the adapter with a header row,
 * and asks the presenter to load data. The presenter then pushes lists back through showBankList.
 * Its subscriptions start in onResume and stop in onStop. A tap on an item row ends the screen
 * with RESULT_OK and puts the name in the "BANK" extra.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.module.main.mine.wallet.selectbank.dagger.DaggerSelectBankComponent;
import tcc.travel.driver.module.main.mine.wallet.selectbank.dagger.SelectBankModule;

public class SelectBankActivity extends BaseActivity implements SelectBankContract.View {
    @Inject
    SelectBankPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    SelectBankAdapter mAdapter;

    /**
     * The caller receives the result in onActivityResult under the same requestCode and reads the
     * name from the BANK extra.
     */
    public static void actionStart(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectBankActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        ButterKnife.bind(this);

        // Injection must come after ButterKnife.bind and before mPresenter.onCreate(), because
        // mPresenter stays null until inject() runs.
        DaggerSelectBankComponent.builder()
                .appComponent(getAppComponent())
                .selectBankModule(new SelectBankModule(this))
                .build()
                .inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectBankAdapter(this);
        // The header is inflated with the recycler view as parent, so it gets layout params, but
        // it is not attached, because the adapter adds it itself.
        mAdapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.activity_select_bank_header,
                mRecyclerView, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(R.id.layout_item, (position, view, data) -> {
            // Drops the tap while isBtnBuffering() reports true, so that tap does not set a result
            // or finish the screen.
            if (isBtnBuffering()) {
                return;
            }
            selectBank(data.getBankName());
        });
        // Called only after the adapter exists, because the presenter may call showBankList right
        // away with a locally stored list.
        mPresenter.onCreate();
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
    public boolean isActive() {
        return false;
    }

    @Override
    public void showBankList(List<BankEntity> bankList) {
        mAdapter.setAll(bankList);
    }

    @Override
    public void selectBank(String bankName) {
        // Reuses the launching intent as the result data, so any extras it already carried are
        // returned alongside BANK.
        setResult(RESULT_OK, getIntent().putExtra("BANK", bankName));
        finish();
    }
}
