/*
 * Binds Area items to rows that act either as group headers or as content rows, using the choose
 * flag to tell them apart. A header shows only the area name; a content row shows labelled area
 * and building names.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class AreaGroupAdapter extends BaseDataAdapter<Area> {

    private Context mContext;

    public AreaGroupAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Area area, int position) {
        TextView tvGroup = (TextView) holder.getView(R.id.tv_group);
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
        // choose false means a content row and true means a header. Each branch sets the
        // visibility of both views, so a recycled row switched from header to content, or back,
        // never shows both.
        if (!area.choose) {
            llContent.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.GONE);

            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            tvName.setText(mContext.getString(2131690219) + ": " + area.areaName);
            TextView tvBuiding = (TextView) holder.getView(R.id.tv_builing);
            tvBuiding.setText(mContext.getString(2131690782) + ": " + area.buildingName);

        } else {
            llContent.setVisibility(View.GONE);
            tvGroup.setVisibility(View.VISIBLE);
            tvGroup.setText(area.areaName);
        }
    }
}
