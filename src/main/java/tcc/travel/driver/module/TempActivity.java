/*
 * Shows a screen holding one AMap navigation view and forwards each Activity lifecycle callback to
 * it; actionStart opens it from any Context.
 */
package tcc.travel.driver.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.navi.AMapNaviView;

import tcc.travel.driver.R;

public class TempActivity extends Activity {
  @BindView(R.id.navi_view) AMapNaviView mNaviView;

  public static void actionStart(Context context) {
    Intent i = new Intent(context, TempActivity.class);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_temp);
    ButterKnife.bind(this);
    // The view field is set only by ButterKnife.bind above, so this call must come after it or it
    // fails on a null field.
    mNaviView.onCreate(savedInstanceState);
  }

  @Override protected void onResume() {
    super.onResume();
    mNaviView.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    mNaviView.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mNaviView.onDestroy();
  }
}
