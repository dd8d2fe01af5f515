/*
 * Screen that only inflates the activity_order_list layout in onCreate, with no further setup of
 * its own.
 */
package tcc.travel.driver.module.order.list;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import tcc.travel.driver.R;

public class OrderListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
    }
}
