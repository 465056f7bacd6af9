/*
 * Binds each AppointSub to a list row. The selection image is chosen by the item's choose flag,
 * the code gets a resource label, and the status text and colour are chosen by the appoint flag;
 * info and time text follow. A click on the selection image goes to an ItemClickListener built
 * with this adapter and the row position. The IntListener passed to the constructor is kept in a
 * package-visible field.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.AppointSub;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class AppointAdapter2 extends BaseDataAdapter<AppointSub> {

    private Context mContext;
    /**
     * Package-visible rather than private, so any class in this package can read it.
     */
    IntListener listener;

    public AppointAdapter2(Context context, List datas, int layoutId, IntListener lis) {
        super(context, datas, layoutId);
        this.mContext = context;
        listener = lis;
    }

    @Override
    public void bindItem(CommonViewHolder holder, final AppointSub appoint, final int position) {
        final ImageView ivChoose = (ImageView) holder.getView(R.id.iv_choose);
        if (appoint.choose) {
            ivChoose.setImageResource(2131165392);
        } else {
            ivChoose.setImageResource(2131165393);
        }
        // A new listener is made on every bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        ivChoose.setOnClickListener(new ItemClickListener(this, position));
        TextView tvCode = (TextView) holder.getView(R.id.tv_code);
        tvCode.setText(mContext.getString(2131690625) + ": " + appoint.code);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        if (appoint.appoint) {
            tvStatus.setText(2131689925);
            tvStatus.setTextColor(mContext.getResources().getColor(2131034199));
        } else {
            tvStatus.setText(2131690261);
            tvStatus.setTextColor(mContext.getResources().getColor(2131034319));
        }
        TextView tvInfo = (TextView) holder.getView(R.id.tv_info);
        holder.getView(2131232048);
        // Unlike the other fields, the info and time lines do not read from appoint, so every row
        // shows the same text after the prefix.
        tvInfo.setText(mContext.getString(2131689539) + "1902\n王小明");
        ((TextView) holder.getView(R.id.tv_time)).setText("2018-05-14 12:09");
    }
}
