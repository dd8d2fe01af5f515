/*
 * Declares only the map view type, whose presenter parameter is the base presenter.
 */
package tcc.travel.driver.module.amap;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 地图。The map works on its own, driven by MapEvent and the location client, so it has no
 * presenter; the view is what AMapModule hands to the graph.
 */
public interface AMapContract {

    /**
     * Adds nothing to IBaseView.
     */
    interface View extends IBaseView<IBasePresenter> {
    }
}
