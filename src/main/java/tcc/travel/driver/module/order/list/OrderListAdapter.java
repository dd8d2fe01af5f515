/*
 * Binds order summaries into rows of a refreshable list that starts out empty. Each row shows the
 * departure date and time, origin, destination and a status label. The date header is hidden when
 * the previous item falls on the same formatted day, so rows group by day only if the list is
 * already ordered by departure. The status text and selected state are derived from mainStatus,
 * payStatus and subStatus.
 */
package tcc.travel.driver.module.order.list;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.DateUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.OrderSummaryVO;

public class OrderListAdapter extends RefreshAdapter<OrderSummaryVO> {

    public OrderListAdapter(Context context, int layoutId) {
        super(context, new ArrayList<OrderSummaryVO>(), layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OrderSummaryVO vo) {
        // Both strings come from the same getDepartTime millis. The date pattern has no year, so
        // two orders on the same month and day in different years count as the same day and share
        // one header.
        String date = DateUtil.formatDate(new Date(vo.getDepartTime()), "MM月dd日");
        String time = DateUtil.formatDate(new Date(vo.getDepartTime()), "HH:mm");

        // The date header is only shown when the day differs from the previous item
        if (position == 0) {
            holder.setVisibility(R.id.tv_date, View.VISIBLE);
        } else {
            OrderSummaryVO lastVo = mList.get(position - 1);
            String lastDate = DateUtil.formatDate(new Date(lastVo.getDepartTime()), "MM月dd日");
            if (date.equals(lastDate)) {
                holder.setVisibility(R.id.tv_date, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_date, View.VISIBLE);
            }
        }

        holder.setText(R.id.tv_date, date);
        holder.setText(R.id.tv_time, time);
        holder.setText(R.id.tv_start, vo.getOriginAddress());
        holder.setText(R.id.tv_end, vo.getDestAddress());
        TextView typeTv = holder.getView(R.id.tv_type);
        // The type label is hidden for every row regardless of the order's data.
        typeTv.setVisibility(View.GONE);

        setStatusDisplay(holder, vo);
    }

    /**
     * 状态
     */
    private void setStatusDisplay(SuperViewHolder holder, OrderSummaryVO item) {
        // If either status is null, tv_status is left exactly as it was and is neither cleared nor
        // reset.
        if (item.mainStatus == null
                || item.subStatus == null) {
            return;
        }
        String statusStr = "";
        boolean selected = true;

        // 30 gives the fare plus the unpaid text, selected; 40 gives the fare plus the paid text,
        // unselected. For 90 with payStatus 200, the label shows the fare as unpaid and stays
        // selected. Otherwise subStatus 90301 gives the closed text, any other value gives the
        // cancelled text, and both are unselected.
        switch (item.mainStatus) {
            case 30:
                statusStr = item.getStrFare() + "  未支付";
                break;
            case 40:
                statusStr = item.getStrFare() + "  已支付";
                selected = false;
                break;
            case 90: {
                if (item.payStatus != null
                        && item.payStatus == 200) {
                    statusStr = item.getStrFare() + "  未支付";
                } else {
                    statusStr = item.subStatus == 90301 ? "已关闭" : "已取消";
                    selected = false;
                }
            }
            break;
            // Any other mainStatus falls back to subStatus. An unlisted subStatus leaves the text
            // empty and the label unselected.
            default: {
                switch (item.subStatus) {
                    case 20100:
                        statusStr = "未开始";
                        break;
                    case 20200:
                    case 20300:
                    case 20400:
                        statusStr = "进行中";
                        break;
                    case 20500:
                        statusStr = item.getStrFare() + "  未支付";
                        break;
                    default:
                        selected = false;
                        break;
                }
            }
        }
        TextView statusTv = holder.getView(R.id.tv_status);
        statusTv.setText(statusStr);
        // selected stays true only for the unpaid, not-started and in-progress cases set above.
        statusTv.setSelected(selected);
    }
}
