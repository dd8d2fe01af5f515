/*
 * Activity that only inflates the activity_common layout on top of the shared BaseActivity setup.
 */
package tcc.travel.driver.common;

import android.os.Bundle;

import tcc.travel.driver.R;

public class CommonActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
    }
}
