/*
 * Opens one order screen, chosen by the ORDER_TYPE extra. actionStart packs the type, uuid, order
 * and refresh flag into the intent. onCreate reads them back and adds either the popup fragment
 * alone, or the map fragment plus one order panel. onAttachFragment keeps the two fragment fields
 * current so that onCreate can tell what is already attached.
 */
package tcc.travel.driver.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.order.begin.OrderBeginFragment;
import tcc.travel.driver.module.order.detail.OrderDetailFragment;
import tcc.travel.driver.module.order.ongoing.OrderOngoingFragment;
import tcc.travel.driver.module.order.popup.OrderPopupFragment;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 订单页：按 ORDER_TYPE 显示新订单弹窗、待出发、订单详情等订单界面之一。
 * <p>
 * The popup brings its own map. The other order screens are panels over a map that this
 * activity holds in layout_map, driven by the MapEvents the panels post.
 */
public class OrderActivity extends BaseActivity {

    /**
     * Intent extra keys shared by actionStart and onCreate; an intent built elsewhere must use
     * these same keys to be read.
     */
    public static final String ORDER_TYPE = "ORDER_TYPE";
    public static final String ORDER_UUID = "ORDER_UUID";
    public static final String ORDER_VO = "ORDER_VO";
    public static final String REFRESH = "REFRESH";

    /** 订单详情 */
    public static final int TYPE_DETAIL = 0;
    /** 新订单弹窗（抢单、接受派单） */
    public static final int TYPE_POPUP = 1;
    /** 已接单待出发（20100） */
    public static final int TYPE_BEGIN = 2;
    /** 行程中（20200、20300、20400） */
    public static final int TYPE_ONGOING = 3;

    /**
     * Set only through onAttachFragment, also for fragments the manager restores.
     */
    Fragment mOrderFragment;
    /**
     * Set by onAttachFragment when an AMapFragment attaches; onCreate adds a new map only while
     * this is still null.
     */
    AMapFragment mAMapFragment;

    /**
     * @param orderVO may be null; the screen then loads the order by its uuid
     */
    public static void actionStart(Context context, int type, String orderUuid, OrderVO orderVO,
                                   boolean refresh) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(ORDER_TYPE, type);
        intent.putExtra(ORDER_UUID, orderUuid);
        intent.putExtra(ORDER_VO, orderVO);
        intent.putExtra(REFRESH, refresh);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Restored fragments attach during super.onCreate, so nothing is added twice.
        if (mOrderFragment != null) {
            return;
        }
        Intent intent = getIntent();
        // A missing or unknown type falls back to the detail screen; for example, type 7 reaches
        // the default branch of the switch below.
        int type = intent.getIntExtra(ORDER_TYPE, TYPE_DETAIL);
        String orderUuid = intent.getStringExtra(ORDER_UUID);
        OrderVO orderVO = (OrderVO) intent.getSerializableExtra(ORDER_VO);
        // An explicit uuid extra wins; the order's own uuid is used only when no uuid was sent.
        if (orderUuid == null && orderVO != null) {
            orderUuid = orderVO.uuid;
        }
        boolean refresh = intent.getBooleanExtra(REFRESH, false);

        if (type == TYPE_POPUP) {
            // The popup needs the order itself (distribute flags, addresses).
            if (orderVO == null) {
                finish();
                return;
            }
            addFragment(R.id.fragment_container, OrderPopupFragment.newInstance(orderUuid, orderVO));
            return;
        }

        // The popup has already returned above, so only the panel types reach this point and get a
        // map in layout_map.
        if (mAMapFragment == null) {
            addFragment(R.id.layout_map, AMapFragment.newInstance());
        }
        Fragment fragment;
        // TYPE_BEGIN gets no refresh flag; the ongoing and detail panels both receive it.
        switch (type) {
            case TYPE_BEGIN:
                fragment = OrderBeginFragment.newInstance(orderUuid, orderVO);
                break;
            case TYPE_ONGOING:
                fragment = OrderOngoingFragment.newInstance(orderUuid, orderVO, refresh);
                break;
            case TYPE_DETAIL:
            default:
                fragment = OrderDetailFragment.newInstance(orderUuid, orderVO, refresh);
                break;
        }
        addFragment(R.id.fragment_container, fragment);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Any fragment that is not the map counts as the order fragment, and that includes the
        // popup.
        super.onAttachFragment(fragment);
        if (fragment instanceof AMapFragment) {
            mAMapFragment = (AMapFragment) fragment;
        } else {
            mOrderFragment = fragment;
        }
    }

    @Override
    public int getBarColor() {
        // The popup and the panel types all use this one bar color resource.
        return R.color.order_popup_color;
    }
}
