/*
 * Lists FeedbackVO rows and lets at most one row be expanded at a time. onBind fills the texts,
 * shows the reply line only when a reply exists, and sets each row's expanded state from
 * openIndex. Tapping a row's header updates openIndex and calls notifyDataSetChanged, which
 * rebinds every row so that the previously open one collapses.
 */
package tcc.travel.driver.module.main.mine.help.feedback;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.FeedbackVO;

public class FeedbackAdapter extends SuperAdapter<FeedbackVO> {

    /**
     * Position of the open row. -1 means no row is open, so every row starts
     * collapsed.
     */
    private int openIndex = -1;

    public FeedbackAdapter(Context context) {
        super(context, new ArrayList<FeedbackVO>(), R.layout.item_feedback);
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, FeedbackVO item) {
        holder.setText(R.id.tv_title, item.content);
        holder.setText(R.id.tv_content, item.content);
        holder.setText(R.id.tv_reply, item.reply);
        TextView tv_reply = holder.getView(R.id.tv_reply);
        TextView tv_statue = holder.getView(R.id.tv_statue);
        RelativeLayout rl_mother = holder.getView(R.id.rl);
        LinearLayout ll_open = holder.getView(R.id.ll);

        // When the reply is null or empty, the status and reply texts are blank and the reply view
        // is hidden; otherwise the status string is shown and the reply appears after its prefix
        // string.
        tv_statue.setText(TextUtils.isEmpty(item.reply) ? "" : getContext().getResources().getString(R.string.raplyed));
        tv_reply.setText(TextUtils.isEmpty(item.reply) ? "" : getContext().getResources().getString(R.string.reply) + item.reply);
        tv_reply.setVisibility(TextUtils.isEmpty(item.reply) ? View.GONE : View.VISIBLE);

        ImageView iv_nav = holder.getView(R.id.iv_nav);

        // Only the tapped row can be open. A tap opens it while it is closed, and a second tap
        // closes it by clearing openIndex. Every other row is closed.
        if (openIndex == position) {
            // isOpen is overwritten on every bind, so it follows openIndex instead of keeping a
            // state of its own.
            item.isOpen = true;
            ll_open.setVisibility(View.VISIBLE);
            // The arrow is rotated -90 degrees when open and 90 degrees when closed.
            iv_nav.setRotation(-90f);
        } else {
            ll_open.setVisibility(View.GONE);
            item.isOpen = false;
            iv_nav.setRotation(90f);
        }

        rl_mother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with openIndex at -1, tapping row 2 sets it to 2; tapping row 2
                // again sets it back to -1; tapping row 4 while row 2 is open moves it straight to
                // 4.
                openIndex = openIndex == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
    }
}
