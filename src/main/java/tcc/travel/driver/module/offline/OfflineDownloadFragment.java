/*
 * First page of the offline pager. It lists cities through OfflineDownloadAdapter and turns row
 * taps and bulk buttons into presenter calls. The presenter is injected in onAttach, started in
 * onCreateView, subscribed in onResume and unsubscribed in onDestroyView. It pushes state back
 * through setList, which fills the adapter and sets the selected flags of the three bulk buttons.
 * Those flags then decide whether a bulk click does anything. The switch link posts an
 * OfflineEvent that OfflineActivity turns into a move to page 1.
 */
package tcc.travel.driver.module.offline;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.data.entity.CityList;
import tcc.travel.driver.event.OfflineEvent;
import tcc.travel.driver.module.offline.dagger.DaggerOfflineDownloadComponent;
import tcc.travel.driver.module.offline.dagger.OfflineDownloadModule;

public class OfflineDownloadFragment extends BaseFragment implements OfflineDownloadContract.View {
    @BindView(R.id.tv_updateall)
    TextView mTvUpdateall;
    @BindView(R.id.layout_updateall)
    LinearLayout mLayoutUpdateall;
    @BindView(R.id.tv_downloadall)
    TextView mTvDownloadall;
    @BindView(R.id.layout_downloadall)
    LinearLayout mLayoutDownloadall;
    @BindView(R.id.tv_pauseall)
    TextView mTvPauseall;
    @BindView(R.id.layout_pauseall)
    LinearLayout mLayoutPauseall;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Filled by the injection in onAttach, which runs before onCreateView uses it.
     */
    @Inject
    OfflineDownloadPresenter mPresenter;
    OfflineDownloadAdapter mAdapter;

    /**
     * City of the last tapped row, read later by the delete dialog's callback.
     */
    OfflineMapCity mMapCity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_offline_download, container, false);
        ButterKnife.bind(this, mView);

        mAdapter = new OfflineDownloadAdapter(mView.getContext());
        mAdapter.setOnClickListener(R.id.layout_item, (position, view, data) -> {
            // A tap is ignored while isBtnBuffering reports true.
            if (isBtnBuffering()) {
                return;
            }

            mMapCity = data;
            // States 0 and 2 pause the city, state 1 does nothing, state 7 updates it, and state 4
            // asks to confirm a delete. Any other state resumes the download only for rows inside
            // the in-progress section. For example, state 3 at position 1 with index 2 calls
            // downloadCity, but the same state at position 3 does nothing.
            switch (data.getState()) {
                case 0:
                case 2:
                    mPresenter.pauseCity(data.getCity());
                    break;
                case 1:
                    break;
                case 7:
                    mPresenter.updateCity(data.getCity());
                    break;
                case 4:
                    // The dialog reports both buttons to this listener, so only tv_delete leads to
                    // deleteCity.
                    new OfflineDeleteDialog(getContext(), v -> {
                        if (v.getId() == R.id.tv_delete) {
                            if (mMapCity != null) {
                                mPresenter.deleteCity(mMapCity.getCity());
                            }
                        }
                    }).show();
                    break;
                default:
                    if (position < mAdapter.getIndex()) {
                        mPresenter.downloadCity(data.getCity());
                    }
                    break;
            }
        });
        // mLayoutEmpty is registered as the adapter's empty layout before the adapter is attached.
        mAdapter.addEmptyLayout(mLayoutEmpty);
        mRecyclerView.setAdapter(mAdapter);

        // Called after the adapter exists, because the presenter reaches back through setList,
        // which uses mAdapter.
        mPresenter.onCreate();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes on each resume. The matching unsubscribe is in onDestroyView.
        mPresenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unsubscribe();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds a component from the app component and a module wrapping this fragment as the
        // view. inject then sets mPresenter. This is done in onAttach so the presenter exists
        // before onCreateView.
        DaggerOfflineDownloadComponent.builder()
                .appComponent(Application.getAppComponent())
                .offlineDownloadModule(new OfflineDownloadModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_switch, R.id.layout_updateall, R.id.layout_downloadall, R.id.layout_pauseall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // obj1 is the boxed 1. OfflineActivity casts it to Integer and selects page 1.
                EventBus.getDefault().post(new OfflineEvent(OfflineEvent.SWITCH_FRAGMENT, 1));
                break;
            case R.id.layout_updateall:
                // The selected state doubles as an enabled flag, so clicking an unselected bulk
                // button is a no-op.
                if (mTvUpdateall.isSelected()) {
                    mPresenter.updateAll();
                }
                break;
            case R.id.layout_downloadall:
                if (mTvDownloadall.isSelected()) {
                    mPresenter.downloadAll();
                }
                break;
            case R.id.layout_pauseall:
                if (mTvPauseall.isSelected()) {
                    mPresenter.pauseAll();
                }
                break;
        }
    }

    @Override
    public void setUpdateAllDisplay(boolean show) {
        mTvUpdateall.setSelected(show);
    }

    @Override
    public void setDownloadAllDisplay(boolean show) {
        mTvDownloadall.setSelected(show);
    }

    @Override
    public void setPauseAllDisplay(boolean show) {
        mTvPauseall.setSelected(show);
    }

    @Override
    public void setList(CityList data) {
        // downloadingCount becomes the adapter's split index, so data.list must hold its
        // in-progress cities first.
        mAdapter.setAll(data.list, data.downloadingCount);
        // Update-all is enabled only when updataList is non-null and non-empty. Download-all
        // follows hasPausing, and pause-all follows hasLoading.
        setUpdateAllDisplay(data.updataList != null && data.updataList.size() > 0);
        setDownloadAllDisplay(data.hasPausing);
        setPauseAllDisplay(data.hasLoading);
    }
}
