/*
 * Picks the home, home-button and order-list fragments. For carpool builds it loads them by class
 * name through reflection; otherwise it constructs the local fragments directly. Because isCarpool
 * returns false, the local fragments are the ones used.
 */
package tcc.travel.driver.common;

import android.support.v4.app.Fragment;

import tcc.travel.driver.module.main.duty.DutyFragment;
import tcc.travel.driver.module.main.home.HomeFragment;
import tcc.travel.driver.module.order.list.OrderListFragment;

public class AppController {

    /**
     * These fully qualified names are resolved only at run time by getFragment.
     */
    public static final String CARPOOL_HOME = "anda.travel.driver.carpool.home.HomeFragment";
    public static final String CAPOOL_HOME_BTN = "anda.travel.driver.carpool.home.HomeBtnFragment";
    public static final String CAPOOL_ORDER_LIST = "anda.travel.driver.carpool.order.OrderListFragment_Carpool";


    public static Fragment getHomeFragment() {
        if (AppConfig.isCarpool()) {
            return getFragment(CARPOOL_HOME);
        } else {
            return HomeFragment.newInstance();
        }
    }

    public static Fragment getHomeBtnFragment() {
        if (AppConfig.isCarpool()) {
            return getFragment(CAPOOL_HOME_BTN);
        } else {
            return DutyFragment.newInstance();
        }
    }

    public static Fragment getOrderListFragment() {
        if (AppConfig.isCarpool()) {
            return getFragment(CAPOOL_ORDER_LIST);
        } else {
            return OrderListFragment.newInstance();
        }
    }

    /**
     * The named class needs an accessible no-argument constructor. If the class is absent or
     * cannot be created, the stack trace is printed and null is returned, so callers on the
     * carpool path get null rather than an exception.
     */
    private static Fragment getFragment(String name) {
        Fragment fragment = null;
        try {
            Class<?> fragmentClass = Class.forName(name);
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
