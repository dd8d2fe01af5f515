/*
 * Lets the user pick a province and then a city from one string array. A single ArrayAdapter
 * switches its contents between the province list and one province's city list. mProvinceIndex
 * tells the click handler and onBackPressed which list is showing, and only showProvinces and
 * showCities change it.
 */
package tcc.travel.driver.module.order.address;

import anda.travel.view.HeadView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;

/**
 * 选择省份与城市：先列出省份，点省份再列出它的城市；直辖市等只有一个城市的省份点一下即选定。
 * 选定后以 RESULT_OK 返回，extras 为 "PROVINCE" 与 "CITY"。
 * 数据来自 R.array.cities_province_city，每项形如 “广东省|广州市,深圳市,…”。
 */
public class CitiesActivity extends BaseActivity {

    private static final String PROVINCE = "PROVINCE";
    private static final String CITY = "CITY";

    /**
     * Parallel lists filled once in onCreate: mCities.get(i) holds the cities of
     * mProvinces.get(i), so both are always indexed with the same position.
     */
    private final List<String> mProvinces = new ArrayList<>();
    private final List<List<String>> mCities = new ArrayList<>();

    private ListView mListView;
    private TextView mTvCurrent;
    private ArrayAdapter<String> mAdapter;

    /**
     * 省份列表页时为 -1，否则为正在显示其城市的省份下标。
     */
    private int mProvinceIndex = -1;

    /**
     * province 与 city 是当前已选的值，首次选择时可为 null。
     */
    public static void actionStart(Activity activity, String province, String city, int requestCode) {
        Intent intent = new Intent(activity, CitiesActivity.class);
        intent.putExtra(PROVINCE, province);
        intent.putExtra(CITY, city);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cities);

        for (String item : getResources().getStringArray(R.array.cities_province_city)) {
            // Each item needs a '|' followed by at least one city, or parts[1] throws. For
            // example, "A|x,y" adds province A with the cities [x, y].
            String[] parts = item.split("\\|");
            mProvinces.add(parts[0]);
            mCities.add(Arrays.asList(parts[1].split(",")));
        }

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.getLeftView().setOnClickListener(v -> onBackPressed());

        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        String province = getIntent().getStringExtra(PROVINCE);
        String city = getIntent().getStringExtra(CITY);
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            mTvCurrent.setVisibility(View.GONE);
        } else {
            // When province and city are equal, only one is shown: the pair (A, A) reads A, while
            // (A, b) reads Ab.
            String current = province.equals(city) ? province : province + city;
            mTvCurrent.setText(getString(R.string.cities_current, current));
        }

        mAdapter = new ArrayAdapter<>(this, R.layout.item_city);
        mListView = (ListView) findViewById(R.id.list_view);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked position indexes the province list in this branch and the city list of
            // mProvinceIndex in the other, because the adapter only ever holds one of the two
            // lists.
            if (mProvinceIndex < 0) {
                List<String> cities = mCities.get(position);
                // A province with one city is chosen at once, without showing a list that has a
                // single entry.
                if (cities.size() == 1) {
                    select(mProvinces.get(position), cities.get(0));
                } else {
                    showCities(position);
                }
            } else {
                select(mProvinces.get(mProvinceIndex), mCities.get(mProvinceIndex).get(position));
            }
        });
        showProvinces();
    }

    @Override
    public void onBackPressed() {
        // 城市列表页先退回省份列表。
        if (mProvinceIndex >= 0) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }

    private void showProvinces() {
        // Resetting the index to -1 is what lets onBackPressed leave the activity on the next
        // press.
        mProvinceIndex = -1;
        mAdapter.clear();
        mAdapter.addAll(mProvinces);
        // Scrolls back to the top, so a newly shown list never opens at the old scroll position.
        mListView.setSelection(0);
    }

    private void showCities(int provinceIndex) {
        mProvinceIndex = provinceIndex;
        mAdapter.clear();
        mAdapter.addAll(mCities.get(provinceIndex));
        mListView.setSelection(0);
    }

    /**
     * Returns the pair under the same PROVINCE and CITY keys that actionStart uses for the current
     * values.
     */
    private void select(String province, String city) {
        Intent data = new Intent();
        data.putExtra(PROVINCE, province);
        data.putExtra(CITY, city);
        setResult(RESULT_OK, data);
        finish();
    }
}
