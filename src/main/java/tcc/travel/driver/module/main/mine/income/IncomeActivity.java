/*
 * Shows the income screen by setting its layout; it keeps no state and wires up no presenter.
 */
package tcc.travel.driver.module.main.mine.income;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import tcc.travel.driver.R;

/*
 * 收入管理模块
 */
public class IncomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
    }
}
