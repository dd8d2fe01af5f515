/* Stand-in for the maker's base library (anda.travel.view.refreshview), which no registry serves:
   the callbacks of ExRefreshView. */
package anda.travel.view.refreshview;

public interface RefreshViewListener {

    void onRefresh();

    void onLoadMore();
}
