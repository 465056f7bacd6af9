/*
 * Binds each meal order to a row with name, room info, phone and creation time, plus a marker view
 * that appears only for unread orders.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.MealOrderListResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class MealOrderAdapter extends BaseDataAdapter<MealOrderListResult.MealOrder> {

    private Context mContext;

    public MealOrderAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, MealOrderListResult.MealOrder todo, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(todo.name);
        TextView tvRoom = (TextView) holder.getView(R.id.tv_room);
        tvRoom.setText(todo.roomInfo);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        tvPhone.setText(todo.phone);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        tvTime.setText(todo.createtime);

        // The marker is set in both branches, so a reused row never keeps the previous order's
        // unread state; readState false means unread and shows it.
        View ifnew = holder.getView(2131231046);
        if (!todo.readState) {
            ifnew.setVisibility(View.VISIBLE);
        } else {
            ifnew.setVisibility(View.GONE);
        }
    }
}
