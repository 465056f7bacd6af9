/*
 * Binds each bar detail entry to a row with its image loaded from goodUrl, its name, and a price
 * line.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.BarDetailResult;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.ImageLoader;

import java.util.List;

public class BarDetailAdapter extends BaseDataAdapter<BarDetailResult.BarDetail> {

    private Context mContext;

    public BarDetailAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, BarDetailResult.BarDetail curr, int position) {
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPriceSingle = (TextView) holder.getView(R.id.tv_price_single);
        ImageLoader.loadImage(context,curr.goodUrl,ivImg);
        tvName.setText(curr.goodName);
        // Price and count are turned to strings and fill the resource format's placeholders in
        // that order, price first. This uses the inherited context field, not mContext.
        tvPriceSingle.setText(String.format(context.getString(2131689639),String.valueOf(curr.goodPrice),String.valueOf(curr.goodCount)));
    }
}
