/*
 * Shows an order's fare breakdown: a total price heading and a list of cost items, with a close
 * button and a link to the pricing-rules web page. It is started through either actionStart
 * overload, which puts the order and business UUIDs in the Intent with either a full
 * OrderCostEntity or just a total price. onCreate binds views, injects the presenter and shows
 * whatever the Intent carried. It then asks the presenter for the fare items, whose result comes
 * back through setDisplay and replaces the display. The presenter subscribes in onResume and
 * unsubscribes in onStop.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.configurl.MyConfig;
import tcc.travel.driver.configurl.ParseUtils;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.module.order.price.dagger.DaggerPriceDetailComponent;
import tcc.travel.driver.module.order.price.dagger.PriceDetailModule;
import tcc.travel.driver.module.web.WebActivity;

public class PriceDetailActivity extends BaseActivity implements PriceDetailContract.View {

    @BindView(R.id.tv_price) TextView mTvPrice;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule) TextView mTvRule;
    @BindView(R.id.iv_close) ImageView mIvClose;

    @Inject PriceDetailPresenter mPresenter;

    PriceDetailAdapter mAdapter;

    String mBusinessUuid;
    String mOrderUuid;

    /**
     * Opens the screen with a ready cost object under PARAMS; onCreate reads it back with
     * getSerializableExtra and casts it to OrderCostEntity.
     */
    public static void actionStart(Context context, String orderUuid,
                                   OrderCostEntity cost, String businessUuid) {
        Intent starter = new Intent(context, PriceDetailActivity.class);
        starter.putExtra("ORDER_UUID", orderUuid);
        starter.putExtra("PARAMS", cost);
        starter.putExtra("BUSINESS_UUID", businessUuid);
        context.startActivity(starter);
    }

    /**
     * Opens the screen with only a total; with no PARAMS extra, onCreate builds a fresh
     * OrderCostEntity whose totalFare is this price.
     */
    public static void actionStart(Context context, String orderUuid,
                                   boolean config, double price, String businessUuid) {
        Intent starter = new Intent(context, PriceDetailActivity.class);
        starter.putExtra("ORDER_UUID", orderUuid);
        starter.putExtra("CONFIG", config);
        starter.putExtra("PRICE", price);
        starter.putExtra("BUSINESS_UUID", businessUuid);
        context.startActivity(starter);
    }

    @Override public int getBarColor() {
        return R.color.main_bg;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);

        // Must run before the adapter setup below, which uses the mRecyclerView field bound here.
        ButterKnife.bind(this);

        // Injection has to come before any mPresenter call below; this activity is handed to
        // PriceDetailModule.
        DaggerPriceDetailComponent.builder()
                .appComponent(getAppComponent())
                .priceDetailModule(new PriceDetailModule(this))
                .build()
                .inject(this);

        mOrderUuid = getIntent().getStringExtra("ORDER_UUID");
        mBusinessUuid = getIntent().getStringExtra("BUSINESS_UUID");

        // Set before reqFareItems at the end of onCreate, because that request sends the stored
        // order UUID.
        mPresenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));

        mAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Example: started through the price overload with 25.5, PARAMS is absent, so the screen
        // first shows 25.5 and the items of a fresh entity until reqFareItems answers; a missing
        // PRICE extra falls back to 0.0.
        final Object object = getIntent().getSerializableExtra("PARAMS");
        OrderCostEntity cost = new OrderCostEntity();
        if (object != null) {
            cost = (OrderCostEntity) object;
        } else {
            cost.totalFare = getIntent().getDoubleExtra("PRICE", 0.0);
        }
        setDisplay(cost);

        mPresenter.reqFareItems();
    }

    @Override protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    /**
     * Formats the amount through NumberUtil and appends the 元 unit.
     */
    private String getStrPrice(double price) {
        return NumberUtil.getFormatValue(Double.valueOf(price)) + "元";
    }

    @Override public boolean isActive() {
        return false;
    }

    @OnClick({ R.id.iv_close, R.id.tv_rule }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_rule:
                final MyConfig config = ParseUtils.getInstance().getMyConfig();
                if (config != null && !TextUtils.isEmpty(config.getPriceRules())) {
                    // Built as the rules address + ?appid=K&busiUuid=B&isDriver=2, with
                    // &orderUuid=O added only when the order UUID is non-empty; without an order
                    // UUID only the first three parameters are sent.
                    final String url = config.getPriceRules() + "?appid=" + AppConfig.ANDA_APPKEY + "&busiUuid=" + mBusinessUuid +"&isDriver=2"
                            + (TextUtils.isEmpty(mOrderUuid) ? "" : "&orderUuid=" + mOrderUuid);
                    WebActivity.actionStart(this, url, "计价规则");
                } else {
                    toast("未获取到计价规则");
                }
                break;
        }
    }

    /**
     * Called once with the Intent data in onCreate and again with each presenter response. A null
     * cost leaves the screen unchanged; otherwise the total text and the whole item list are
     * replaced.
     */
    @Override public void setDisplay(OrderCostEntity cost) {
        if (cost == null) {
            return;
        }
        //金额
        mTvPrice.setText(getStrPrice(TypeUtil.getValue(cost.totalFare)));

        mAdapter.setAll(cost.costItemBean);
    }
}
