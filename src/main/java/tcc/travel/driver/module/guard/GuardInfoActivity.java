/*
 * Shows a static screen: onCreate only inflates the guard info layout, with no data loading or
 * input handling.
 */
package tcc.travel.driver.module.guard;

import android.os.Bundle;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

public class GuardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guard_info);
    }
}
