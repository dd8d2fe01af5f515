/*
 * Drives the offline-map download screen. It reads the in-progress and finished city lists from
 * the map SDK's OfflineMapManager inside an Rx chain, merges them into one CityList with the
 * in-progress cities first, and passes that to the view. The last CityList delivered is kept in
 * mData, and the bulk actions updateAll and downloadAll work from it rather than asking the SDK
 * again. Bus registration starts in onCreate and is undone in unsubscribe; in between, deletion,
 * status-change and download-complete events each rebuild the list.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.CityList;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OfflineEvent;

public class OfflineDownloadPresenter extends BasePresenter
        implements OfflineDownloadContract.Presenter
{

    /**
     * Last list handed to the view. It stays null until the first refresh succeeds, and while it
     * is null updateAll and downloadAll skip their work but still reset their display flags.
     */
    CityList                     mData;
    OfflineDownloadContract.View mView;
    OfflineRepository            mOfflineRepository;
    UserRepository               mUserRepository;

    /**
     * Only stores the collaborators; event bus registration waits for onCreate.
     */
    @Inject
    public OfflineDownloadPresenter(OfflineDownloadContract.View view,
                                    OfflineRepository offlineRepository, UserRepository userRepository)
    {
        mView = view;
        mOfflineRepository = offlineRepository;
        mUserRepository = userRepository;
    }

    /**
     * Must run before OfflineEvents can reach onOfflineEvent; unsubscribe unregisters, so calls to
     * the two have to pair up.
     */
    public void onCreate()
    {
        EventBus.getDefault().register(this);
    }

    @Override
    public void subscribe()
    {
        super.subscribe();
        // Every subscribe rebuilds the list, so the view shows the SDK's current state each time
        // it subscribes.
        refeshList();
    }

    @Override
    public void unsubscribe()
    {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refeshList()
    {
        // Observable.just(null) only starts the chain. The map step builds the CityList, and the
        // subscriber stores and shows it.
        Subscription subscription = Observable.just(null)
                .compose(RxUtil.<Object>applySchedulers())
                .map(new Func1<Object, CityList>()
                {
                    @Override
                    public CityList call(Object o)
                    {
                        OfflineMapManager offlineMapManager = mOfflineRepository.getOfflineMapManager();
                        ArrayList<OfflineMapCity> downloadingCityList  = offlineMapManager
                                .getDownloadingCityList();
                        ArrayList<OfflineMapCity> downloadOfflineMapCityList = offlineMapManager
                                .getDownloadOfflineMapCityList();
                        // In-progress cities come first, and CityList is given their count so
                        // later code can tell where the finished cities start. For example, 2
                        // downloading and 3 finished cities give a 5-item list with count 2:
                        // indexes 0 and 1 are in progress.
                        List<OfflineMapCity>      list = new ArrayList<>();
                        if (downloadingCityList != null) {
                            list.addAll(downloadingCityList);
                        }
                        if (downloadOfflineMapCityList != null) {
                            list.addAll(downloadOfflineMapCityList);
                        }
                        // This local shadows the field of the same name. The field is replaced
                        // only when the subscriber receives the result.
                        CityList mData = new CityList(list, downloadingCityList == null ? 0 :
                                downloadingCityList.size());
                        boolean  hasLoading = false;
                        boolean  hasPausing = false;
                        //重新获取列表，先构造hasLoading和hasPausing
                        if (downloadingCityList != null && downloadingCityList.size() > 0) {
                            for (OfflineMapCity offlineMapCity : downloadingCityList) {
                                // LOADING and WAITING set hasLoading (LOADING falls through into
                                // WAITING, which sets the same flag), PAUSE and STOP set
                                // hasPausing, and every other state leaves both flags unchanged.
                                switch (offlineMapCity.getState()) {
                                    case OfflineMapStatus.SUCCESS:
                                        break;
                                    case OfflineMapStatus.LOADING:
                                        hasLoading = true;
                                    case OfflineMapStatus.WAITING:
                                        hasLoading = true;
                                        break;
                                    case OfflineMapStatus.PAUSE:
                                        hasPausing = true;
                                        break;
                                    case OfflineMapStatus.STOP:
                                        hasPausing = true;
                                        break;
                                    case OfflineMapStatus.ERROR:
                                        break;
                                    case OfflineMapStatus.CHECKUPDATES:
                                        break;
                                    case OfflineMapStatus.UNZIP:
                                        break;
                                    default:
                                        break;
                                }
                                // Once both flags are true, no later city can change them, so the
                                // scan stops early.
                                if (hasLoading && hasPausing) {
                                    break;
                                }
                            }
                            mData.hasLoading = hasLoading;
                            mData.hasPausing = hasPausing;
                        }
                        // 处理更新
                        if (downloadOfflineMapCityList != null && downloadOfflineMapCityList.size()
                                > 0) {
                            // Collects finished cities whose state is NEW_VERSION. The list is
                            // attached only if it has at least one entry; otherwise updataList
                            // keeps CityList's own value.
                            ArrayList<OfflineMapCity> updataList = new ArrayList<>();
                            for (OfflineMapCity offlineMapCity : downloadOfflineMapCityList) {
                                //有更新
                                if (offlineMapCity.getState() == OfflineMapStatus.NEW_VERSION) {
                                    updataList.add(offlineMapCity);

                                }
                            }
                            if (updataList.size() > 0) {
                                mData.updataList = updataList;
                            }
                        }
                        return mData;
                    }
                })
                .subscribe(new Action1<CityList>()
                {
                    @Override
                    public void call(CityList cityList)
                    {
                        // Stored before the view is updated, so later bulk actions act on the list
                        // that is on screen.
                        mData = cityList;
                        mView.setList(cityList);
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // Any failure in building the list is reported through the inherited
                        // helper, using the generic network error string.
                        showNetworkError(throwable, R.string.network_error, mView, mUserRepository);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void deleteCity(String s)
    {
        // Removes the named city's data through the SDK in the map step and only logs the outcome.
        // The list is not rebuilt here; it changes when onOfflineEvent receives a matching event.
        mSubscriptions.add(Observable.just(s).compose(RxUtil.<String>applySchedulers())
                .map(new Func1<String, String>()
                {
                    @Override
                    public String call(String s)
                    {
                        OfflineMapManager offlineMapManager = mOfflineRepository.getOfflineMapManager();
                        offlineMapManager.remove(s);
                        return s;
                    }
                }).subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String s)
                    {
                        Logger.i("删除：" + s);

                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        Logger.i("删除失败");
                    }
                }));
    }

    @Override
    public void updateCity(String s)
    {
        // Runs on the caller's thread. An AMapException is printed and swallowed, so callers get
        // no sign of failure.
        OfflineMapManager offlineMapManager = mOfflineRepository.getOfflineMapManager();
        try {
            offlineMapManager.updateOfflineCityByName(s);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadCity(String cityName)
    {
        // Both downloadCity and pauseCity make this same call with the same argument, so whether a
        // city starts or pauses is decided inside the repository.
        mOfflineRepository.asyncDownloadOrPause(cityName);
    }

    @Override
    public void pauseCity(String cityName)
    {
        mOfflineRepository.asyncDownloadOrPause(cityName);
    }

    @Override
    public void updateAll()
    {
        // Calls updateCity for each city in the cached updataList, then hides the update-all
        // control. Errors are dropped silently. With no cached list or no updates, the control is
        // still hidden.
        Subscription subscription = Observable.just(null)
                .compose(RxUtil.<Object>applySchedulers())
                .map(new Func1<Object, Object>()
                {
                    @Override
                    public Object call(Object o)
                    {
                        if (mData != null && mData.updataList != null && mData.updataList.size() >
                                0) {
                            for (OfflineMapCity city : mData.updataList) {
                                updateCity(city.getCity());//需要更新的每项都执行一次更新
                            }
                        }
                        return o;
                    }
                })
                .subscribe(new Action1<Object>()
                {
                    @Override
                    public void call(Object o)
                    {
                        mView.setUpdateAllDisplay(false);
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void downloadAll()
    {
        Subscription subscription = Observable.just(null)
                .compose(RxUtil.<Object>applySchedulers())
                .map(new Func1<Object, Object>()
                {
                    @Override
                    public Object call(Object o)
                    {
                        // Only the first downloadingCount entries of the cached list are
                        // in-progress cities, so the loop stops at that index. It works on a copy
                        // of the list taken when the step runs.
                        if (mData != null && mData.list != null && mData.downloadingCount > 0) {
                            int downloadingCount = mData.downloadingCount;
                            List<OfflineMapCity> offlineMapCities = new ArrayList<>();
                            offlineMapCities.addAll(mData.list);
                            for (int i = 0; i < offlineMapCities.size(); i++) {
                                if (i >= downloadingCount) {
                                    break;
                                }
                                OfflineMapCity offlineMapCity = offlineMapCities.get(i);
                                // Cities already in LOADING are skipped, and every other
                                // in-progress city goes to downloadCity. For example, with count 3
                                // and states LOADING, PAUSE, WAITING, downloadCity is called for
                                // the second and third cities only.
                                if (offlineMapCity.getState() != OfflineMapStatus.LOADING) {
                                    Logger.e("-----> 重新下载：" + offlineMapCity.getCity());
                                    downloadCity(offlineMapCity.getCity());
                                }
                            }
                        }

                        return o;
                    }
                })
                .subscribe(new Action1<Object>()
                {
                    @Override
                    public void call(Object o)
                    {
                        mView.setDownloadAllDisplay(false);
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void pauseAll()
    {
        Subscription subscription = Observable.just(null)
                .compose(RxUtil.<Object>applySchedulers())
                .map(new Func1<Object, Object>()
                {
                    @Override
                    public Object call(Object o)
                    {
                        // A single stop() call on the manager, with no per-city loop. The list is
                        // not refreshed here, only the pause-all control is hidden.
                        mOfflineRepository.getOfflineMapManager().stop();
                        return o;
                    }
                })
                .subscribe(new Action1<Object>()
                {
                    @Override
                    public void call(Object o)
                    {
                        mView.setPauseAllDisplay(false);
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event)
    {
        // Only the three action types below trigger a refresh; all other types are ignored. The
        // annotation delivers events on the main thread.
        switch (event.type) {
            case OfflineEvent.ACTION_DELETE_SUCCESS:
            case OfflineEvent.ACTION_UPDATE_STATUS:
            case OfflineEvent.ACTION_DOWNLOAD_COMPLETE:
                refeshList();
                break;
        }
    }
}
