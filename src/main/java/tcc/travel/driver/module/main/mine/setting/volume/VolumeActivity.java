/*
 * Screen for choosing between the system volume and an immobilization volume, with a seek bar to
 * set the immobilization level. onCreate binds the views, sizes the bar to the device maximum,
 * injects the presenter, and then shows whichever mode the presenter reports. The bar is visible
 * only in immobilization mode. Its changes are saved only while that mode is stored.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.setting.volume.dagger.DaggerVolumeComponent;
import tcc.travel.driver.module.main.mine.setting.volume.dagger.VolumeModule;
import tcc.travel.driver.util.AudioUtils;

public class VolumeActivity extends BaseActivity implements VolumeContract.View
        , SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.tv_system_volume)
    TextView mTvSystemVolume;
    @BindView(R.id.tv_immobilization_volume)
    TextView mTvImmobilizationVolume;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @Inject
    VolumePresenter mPresenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, VolumeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        ButterKnife.bind(this);
        // The maximum is set before the listener is attached and before injection. Any progress
        // change that setMax causes therefore never reaches onProgressChanged while mPresenter is
        // still null.
        mSeekBar.setMax(AudioUtils.getAudioMax(this));
        mSeekBar.setOnSeekBarChangeListener(this);
        // Injection has to come before the first use of mPresenter just below; this activity is
        // handed to VolumeModule.
        DaggerVolumeComponent.builder().appComponent(Application.getAppComponent())
                .volumeModule(new VolumeModule(this)).build().inject(this);
        if (!mPresenter.isImmobilizationVolum()) {
            selectSystemVolume();
        } else {
            selectImmobilizationVolume();
            // If this changes the bar's value, onProgressChanged fires and writes the same size
            // back through the presenter.
            mSeekBar.setProgress(mPresenter.getImmobilizationVolumeSize());
        }
    }


    @OnClick({R.id.tv_system_volume, R.id.tv_immobilization_volume})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_system_volume:
                selectSystemVolume();
                // Selecting system mode hides the bar but leaves the stored immobilization size
                // unchanged.
                mPresenter.setVolumeType(false);
                break;
            case R.id.tv_immobilization_volume:
                selectImmobilizationVolume();
                // The mode is saved before the bar moves, so the onProgressChanged call that
                // setProgress triggers passes the mode check and is not ignored.
                mPresenter.setVolumeType(true);
                mSeekBar.setProgress(mPresenter.getImmobilizationVolumeSize());
                break;
        }
    }

    private void selectSystemVolume() {
        mTvSystemVolume.setSelected(true);
        mTvImmobilizationVolume.setSelected(false);
        mSeekBar.setVisibility(View.GONE);
    }

    private void selectImmobilizationVolume() {
        mTvSystemVolume.setSelected(false);
        mTvImmobilizationVolume.setSelected(true);
        mSeekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress changes made while system mode is stored are ignored, so nothing is saved in
        // that mode.
        if (!mPresenter.isImmobilizationVolum()) {
            return;
        }
        // a fixed volume never drops to silence
        if (i == 0) {
            // Resetting the bar re-enters this method with i = 1, which is then saved; for
            // example, dragging to 0 ends with a stored size of 1.
            seekBar.setProgress(1);
        } else {
            mPresenter.setImmobilizationVolumeSize(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean isActive() {
        return false;
    }
}
