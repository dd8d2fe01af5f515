/*
 * Binds each withdrawal record to one item_withdrawal_record row: the amount as a formatted fee,
 * the time to the minute, and a status label chosen from the record's numeric code.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.NumberUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.WithdrawaleRecordVO;

public class WithdrawalRecordAdapter extends RefreshAdapter<WithdrawaleRecordVO> {
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public WithdrawalRecordAdapter(Context context) {
        super(context, new ArrayList<WithdrawaleRecordVO>(), R.layout.item_withdrawal_record);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,
                       WithdrawaleRecordVO itemModel) {
        TextView tv_tilte = ((TextView) holder.getView(R.id.tv_tilte));
        // Math.abs makes the shown amount positive whatever its stored sign, so -50.5 and 50.5
        // render the same before NumberUtil formats them into the withdraw_fee string.
        tv_tilte.setText(getContext().getResources().getString(R.string.withdraw_fee, NumberUtil.getFormatValue(Math.abs(itemModel.money))));
        holder.setText(R.id.tv_date, sf.format(new Date(itemModel.date)));
        String statue = "";
        // Codes 1 to 4 map to fixed labels; any other code returns early and leaves tv_statue
        // untouched.
        switch (itemModel.statue) {
            case 1:
                statue = "待审核";
                break;
            case 2:
                statue = "提现成功";
                break;
            case 3:
                statue = "提现失败";
                break;
            case 4:
                statue = "打款中";
                break;
            default:
                return;
        }
        holder.setText(R.id.tv_statue, statue);

    }
}
