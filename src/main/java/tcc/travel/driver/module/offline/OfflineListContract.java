/*
 * Declares the calls between the open-city list screen and its presenter. The presenter loads the
 * full list or search results and starts city downloads; the view shows either kind of list,
 * switches to the download screen and supplies a Context.
 */
package tcc.travel.driver.module.offline;

import android.content.Context;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OpenCityEntity;

public interface OfflineListContract
{

    interface View extends IBaseView<Presenter>
    {
        void showOpenCityList(List<OpenCityEntity> list);

        void showSearchResult(List<OpenCityEntity> list);

        void switchToDownload();

        Context getContext();
    }


    interface Presenter extends IBasePresenter
    {

        void reqOpenCityList();

        void reqSearch(String query);

        void resetSearchSub();

        void downloadCityMap(OpenCityEntity city);

    }
}
