/*
 * Shows the cities open for offline maps, with a search box that accepts only letters. Every text
 * change sends a search to the presenter, and results come back through showOpenCityList or
 * showSearchResult. Tapping a row's status starts that city's download. The presenter is injected
 * in onAttach, receives onCreate once the views are built, subscribe on each resume, and
 * unsubscribe when the view is destroyed.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.data.entity.OpenCityEntity;
import tcc.travel.driver.event.OfflineEvent;
import tcc.travel.driver.module.offline.dagger.DaggerOfflineListComponent;
import tcc.travel.driver.module.offline.dagger.OfflineListModule;
import tcc.travel.driver.util.AllCapTransformationMethod;
import tcc.travel.driver.util.OnlyLetterFilter;

/**
 * 开通城市页面
 */
public class OfflineListFragment extends BaseFragment
        implements OfflineListContract.View, TextWatcher
{

    OfflineListAdapter   mAdapter;
    @BindView(R.id.ed_input)
    EditText       mEdInput;
    @BindView(R.id.img_clear)
    ImageView      mImgClear;
    @BindView(R.id.layout_empty)
    LinearLayout   mLayoutEmpty;
    @BindView(R.id.layout_input)
    LinearLayout   mLayoutInput;
    @Inject
    OfflineListPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView   mRecyclerView;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState)
    {
        mView = inflater.inflate(R.layout.fragment_offline_list, container, false);
        ButterKnife.bind(this, mView);

        mAdapter = new OfflineListAdapter(getContext());
        // Taps are ignored while isBtnBuffering() reports true.
        mAdapter.setOnClickListener(R.id.tv_status, (position, view, entity) -> {
            if (isBtnBuffering()) {
                return;
            }
            mPresenter.downloadCityMap(entity);
        });
        mRecyclerView.setAdapter(mAdapter);
        mEdInput.setTransformationMethod(new AllCapTransformationMethod());
        mEdInput.setFilters(new InputFilter[]{new OnlyLetterFilter()});
        // Added after the filters and transformation, so from here on every edit of the box
        // triggers afterTextChanged.
        mEdInput.addTextChangedListener(this);
        // Called once per view creation, while subscribe follows on each resume.
        mPresenter.onCreate();
        return mView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with the subscribe in onResume. onResume can run several times for one view, so
        // subscribe may run more often than unsubscribe.
        mPresenter.unsubscribe();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Injection has to finish before onCreateView uses mPresenter, and onAttach runs earlier
        // in the fragment lifecycle.
        DaggerOfflineListComponent.builder().
                appComponent(Application.getAppComponent())
                .offlineListModule(new OfflineListModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.img_clear)
    public void onClick()
    {
        // Clearing the text fires afterTextChanged, which hides the clear icon and sends an empty
        // query.
        mEdInput.getEditableText().clear();
    }

    //EditText的addTextChangedListener的回调
    @Override
    public void afterTextChanged(Editable s)
    {
        Logger.e("-----> s = " + s);
        mImgClear.setVisibility(s.length() > 0 ? android.view.View.VISIBLE : android.view
                .View.INVISIBLE);
        // The word laid over the icon comes and goes with it.
        ((View) mImgClear.getParent()).setVisibility(mImgClear.getVisibility());
        // The query is trimmed, so text made only of spaces is sent as an empty query; every edit
        // sends a new request.
        mPresenter.reqSearch(s.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    //OfflineListContract.View（供Presenter调用）

    @Override
    public void showOpenCityList(List<OpenCityEntity> list)
    {
        // The full list never shows the empty layout, even when it has no items.
        mLayoutEmpty.setVisibility(android.view.View.GONE);
        mAdapter.setAll(list, false);
    }

    @Override
    public void showSearchResult(List<OpenCityEntity> list)
    {
        // Null or empty results show the empty layout.
        mLayoutEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setAll(list, true);
    }

    @Override
    public void switchToDownload()
    {
        // The fragment does not change pages itself; whatever handles SWITCH_FRAGMENT on the bus
        // does.
        EventBus.getDefault().post(new OfflineEvent(OfflineEvent.SWITCH_FRAGMENT, 0));
    }

}
