/*
 * Supplies the two offline pages: position 1 gets OfflineListFragment and every other position
 * gets OfflineDownloadFragment, with getCount fixed at 2.
 */
package tcc.travel.driver.module.offline;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class OfflineAdapter extends FragmentPagerAdapter {
    public OfflineAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet, so a new instance is created each time it is called.
        Fragment fragment;
        if (position == 1) {
            fragment = new OfflineListFragment();
        } else {
            fragment = new OfflineDownloadFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
