/*
 * Fills rows of the offline-map open-city list with each city's name, its size and download state,
 * and a section tag. In normal mode a tag heads each run of rows that share the same isCurrent
 * value, labelled current or open; in search mode only the first row carries the search tag.
 */
package tcc.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.OpenCityEntity;

/**
 * 离线地图的开通城市列表 适配器
 */
public class OfflineListAdapter extends SuperAdapter<OpenCityEntity>
{

    /**
     * Set through setAll and read in onBind to choose how section tags are shown.
     */
    boolean mIsSearch;

    public OfflineListAdapter(Context context)
    {
        super(context, new ArrayList<OpenCityEntity>(), R.layout.item_offline_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int type, int position, OpenCityEntity city)
    {
        holder.setText(R.id.tv_name, city.cityName);
        // States 4 and 1 get the downloaded prefix and a selected status view; any other state
        // shows only the size, unselected.
        if (city.state == 4 || city.state == 1) {
            holder.setText(R.id.tv_status, "已下载 " + SizeUtils.bytes2mb(city.size));
            holder.getView(R.id.tv_status).setSelected(true);
        } else {
            holder.setText(R.id.tv_status, SizeUtils.bytes2mb(city.size));
            holder.getView(R.id.tv_status).setSelected(false);
        }
        if (mIsSearch) {//搜索
            holder.getView(R.id.tv_tag).setVisibility(position == 0 ? View.VISIBLE:View.GONE);
            holder.setText(R.id.tv_tag, R.string.offline_list_search);
        } else {//未搜索
            //第一项显示，其余与前一项的isCurrent不同的才显示
            boolean tagGone = position == 0 ? false : mList.get(position - 1).isCurrent == city
                    .isCurrent;
            holder.getView(R.id.tv_tag).setVisibility(tagGone ? View.GONE : View.VISIBLE);
            holder.setText(R.id.tv_tag, city.isCurrent ? R.string.offline_list_current : R.string
                    .offline_list_open);
        }
    }

    public void setAll(List<OpenCityEntity> list, boolean isSearch)
    {
        // The flag is set before the data is replaced, so the bind pass triggered by setAll reads
        // the new mode.
        mIsSearch = isSearch;
        setAll(list);
    }


}
