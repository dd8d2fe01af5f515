/*
 * Binds each BankEntity to an item_select_bank row. The list starts empty and is filled later when
 * the view calls setAll.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.BankEntity;

public class SelectBankAdapter extends SuperAdapter<BankEntity> {

    public SelectBankAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_select_bank);
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, BankEntity item) {

        // Glide loads the logo URL into the row's ImageView, with the request tied to the
        // adapter's context. The bank name is then set as text on the same row.
        Glide.with(getContext())
                .load(item.getLogoUrl())
                .into((ImageView) viewHolder.getView(R.id.imgLogo));
        viewHolder.setText(R.id.tv_bank, item.getBankName());

    }
}
