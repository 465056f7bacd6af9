/*
 * Shows each KV's value as a room label and styles it by the item's choose flag.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class KvAdapter extends BaseDataAdapter<KV> {

    public KvAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, KV kv, int position) {
        TextView tvRoom = (TextView) holder.getView(R.id.roomNo);
        tvRoom.setText(kv.value);
        // Both branches set background and text colour, so a recycled row never keeps the other
        // state's look: chosen items get shape_green_rect_default with ivory text, others
        // shape_green_rect with gl_green text.
        if (kv.choose) {
            tvRoom.setBackgroundResource(R.drawable.shape_green_rect_default);
            tvRoom.setTextColor(context.getResources().getColor(R.color.ivory));
        } else {
            tvRoom.setBackgroundResource(R.drawable.shape_green_rect);
            tvRoom.setTextColor(context.getResources().getColor(R.color.gl_green));
        }
    }
}
