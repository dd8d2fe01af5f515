/*
 * Inflates the income layout, stores the root in the inherited mView field and returns it.
 * attachToRoot is false because the fragment host adds the view to the container itself.
 */
package tcc.travel.driver.module.main.mine.income;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;

/*
 * 收入管理模块
 */
public class IncomeFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_income,container,false);
        return mView;
    }
}
