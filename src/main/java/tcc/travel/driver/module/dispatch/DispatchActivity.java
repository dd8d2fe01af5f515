/*
 * Hosts the dispatch-in-progress page. actionStart opens it from any Context, and onCreate places
 * a new DispatchFragment in the content view only on a fresh start. The fragment owns all layout
 * and finishes this activity itself when the dispatch ends.
 */
package tcc.travel.driver.module.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tcc.travel.driver.common.BaseActivity;

/**
 * 调度中：holds DispatchFragment, which closes this page when the dispatch ends.
 */
public class DispatchActivity extends BaseActivity {

    public static void actionStart(Context context) {
        // No extras are passed, because the page reads the running dispatch from the repository.
        context.startActivity(new Intent(context, DispatchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page gets its fragment back from the manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, DispatchFragment.newInstance())
                    .commit();
        }
    }
}
