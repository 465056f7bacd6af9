/*
 * Binds compensation records into rows, always showing the goods name and room. The date and
 * amount come from either the registration fields or the compensation fields, depending on the
 * type chosen at construction.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Compen;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

public class CompenAdapter extends BaseDataAdapter<Compen> {
    /**
     * 0 selects registration time and registered amount; any other value selects compensation time
     * and real amount.
     */
    private int type;

    public CompenAdapter(Context con, List list, int id,int type) {
        super(con, list, id);
        this.type = type;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Compen compen, int position) {
        TextView name = (TextView) holder.getView(R.id.tv_thing);
        name.setText(compen.goodName);

        TextView date = (TextView) holder.getView(R.id.tv_conspensation_date);
        TextView count = (TextView) holder.getView(R.id.tv_conspensation_count);
        if (type == 0){//登记
            // Dates are shown in yyyy.MM.dd form through DateUtil.format.
            date.setText(DateUtil.format(compen.registTime,"yyyy.MM.dd"));
            count.setText(String.valueOf(compen.compensateRegisterAmount));
        }else {//赔偿
            date.setText(DateUtil.format(compen.compensateTime,"yyyy.MM.dd"));
            count.setText(String.valueOf(compen.compensateRealAmount));
        }

        TextView room = (TextView) holder.getView(R.id.tv_room);
        room.setText(compen.roomNo);
    }
}
