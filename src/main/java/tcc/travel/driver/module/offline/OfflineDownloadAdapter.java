/*
 * Draws offline-map cities as one list split at mIndex. Rows before mIndex are in-progress
 * downloads with a size, a progress bar and a percentage. Rows from mIndex on are finished maps.
 * The first row of each section shows a section tag. setAll(items, index) sets the split and the
 * data together.
 */
package tcc.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.R;

public class OfflineDownloadAdapter extends SuperAdapter<OfflineMapCity> {
    /**
     * Number of in-progress rows at the head of the list. It must be set before the rows bind,
     * which setAll(items, index) ensures by assigning it first.
     */
    private int mIndex;

    public OfflineDownloadAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_download);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OfflineMapCity city) {
        holder.setText(R.id.tv_name, city.getCity());

        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        TextView tvStatus = holder.getView(R.id.tv_status);

        String buf;
        int color;
        // With mIndex 2: rows 0 and 1 are in-progress and only row 0 has the downloading tag, row
        // 2 carries the finished tag, and rows 3 and up have none. With mIndex 0, row 0 gets the
        // finished tag.
        if (layoutPosition < mIndex) {
            // 正在下载
            if (layoutPosition == 0) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tag, R.string.offline_download_ing);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_size, SizeUtils.bytes2mb(city.getSize()));

            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            int complete;
            // State 1 forces a full bar of 100 whatever getcompleteCode reports.
            if (city.getState() == 1) {
                complete = 100;
            }else {
                complete = city.getcompleteCode();
            }
            progressBar.setProgress(complete);

            // States 0, 1 and 2 show the plain percentage in blue. Any other state in this section
            // shows the paused prefix in red, so completeCode 40 in state 3 reads "已暂停 40%".
            if (city.getState() == 0 || city.getState() == 1
                    || city.getState() == 2) {
                buf = complete + "%";
                color = R.color.main_blue;
            } else {
                buf = "已暂停 " + complete + "%";
                color = R.color.main_red;
            }
        } else {
            // 已下载完
            if (layoutPosition == mIndex) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tag, R.string.offline_download_complete);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            // Each branch sets the tag, size, bar and status, so a recycled row never keeps values
            // from its earlier city.
            holder.setText(R.id.tv_size, "");

            progressBar.setVisibility(View.GONE);
            // Only state 7 gets the update label. Every other finished row reads as complete.
            if (city.getState() == 7) {
                buf = "更新";
            } else {
                buf = "完成";
            }
            color = R.color.text_primary;
        }
        tvStatus.setText(buf);
        tvStatus.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * mIndex is assigned before the list is replaced, so the refresh triggered by setAll already
     * uses the new split.
     */
    public void setAll(List<OfflineMapCity> items, int index) {
        mIndex = index;
        this.setAll(items);
    }

    public int getIndex() {
        return mIndex;
    }
}
