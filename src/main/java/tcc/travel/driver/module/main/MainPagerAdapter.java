/*
 * Supplies the main ViewPager's fragments by position: Mine at 0, Home at 1 and the order list at
 * 2. Tab titles and the page count both come from the main_titles string array.
 */
package tcc.travel.driver.module.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import tcc.travel.driver.R;
import tcc.travel.driver.module.main.home.HomeFragment;
import tcc.travel.driver.module.main.mine.MineFragment;
import tcc.travel.driver.module.order.list.OrderListFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Titles are read once here, so the page count stays fixed for the adapter's lifetime.
        titles = context.getResources().getStringArray(R.array.main_titles);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet.
        switch (position) {
            case 0:
                return MineFragment.newInstance();
            case 1:
                return HomeFragment.newInstance();
            case 2:
                return OrderListFragment.newInstance();
            default:
                new Error("错误");
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
