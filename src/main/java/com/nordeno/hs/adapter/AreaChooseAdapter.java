/*
 * Binds each Area to a choosable row: the name after a resource label, and one of two image
 * resources picked by the area's choose flag.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class AreaChooseAdapter extends BaseDataAdapter<Area> {

    private Context mContext;

    public AreaChooseAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Area area, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(mContext.getString(2131690219) + ": " + area.areaName);
        ImageView choose = (ImageView) holder.getView(2131230858);
        // Both branches set an image, so a recycled row never keeps the previous item's choice
        // mark.
        if (area.choose) {
            choose.setImageResource(2131165392);
        } else {
            choose.setImageResource(2131165393);
        }
    }
}
