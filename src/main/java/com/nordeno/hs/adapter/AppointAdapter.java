/*
 * Binds each Appoint to one list row: the choose icon, code, appointment status, title with
 * optional description, room and member counts, and a time label. A tap on the choose icon goes
 * through AppointChooseListener, which reports the row position to the IntListener given at
 * construction. The adapter only displays the choose flag; changing it is left to that listener.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.Appoint;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * 预约列表适配器
 *
 */
public class AppointAdapter extends BaseDataAdapter<Appoint> {

    private Context context;

    /**
     * Package-private so AppointChooseListener can reach it when a choose icon is tapped.
     */
    IntListener listener;

    public AppointAdapter(Context context, List datas,
                          int layoutId, IntListener listener) {
        super(context, datas, layoutId);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Appoint appoint, int position) {

        final ImageView iv = (ImageView) holder.getView(R.id.iv_choose);
        // The icon is set in both branches so a recycled row never keeps the previous item's
        // choose state.
        if (appoint.choose) {
            iv.setImageResource(2131165392);
        } else {
            iv.setImageResource(2131165393);
        }
        // A new listener is made on each bind and captures this row's position, so a recycled view
        // reports the item it now shows.
        iv.setOnClickListener(new AppointChooseListener(this, position));

        TextView tv = (TextView) holder.getView(2131231814);
        tv.setText(context.getString(2131690783) + ": " + appoint.code);

        tv = (TextView) holder.getView(R.id.tv_status);
        if (appoint.appoint) {
            tv.setText(2131689925);
            tv.setTextColor(context.getResources().getColor(2131034199));
        } else {
            tv.setText(2131690261);
            tv.setTextColor(context.getResources().getColor(2131034319));
        }

        tv = (TextView) holder.getView(2131231898);

        holder.getView(R.id.iv_type);

        // When desc is null only the title line appears; otherwise the description follows on a
        // second line.
        tv.setText(context.getString(2131690236) + ": " + appoint.title +
                (appoint.desc == null ? "" : "\n" + appoint.desc));

        tv = (TextView) holder.getView(R.id.tv_room_num);
        tv.setText(String.valueOf(appoint.roomCount));
        tv = (TextView) holder.getView(R.id.tv_member_num);
        tv.setText(String.valueOf(appoint.memberCount));

        tv = (TextView) holder.getView(R.id.tv_time);
        tv.setText("2018-05-14 12:09");
    }
}
