/*
 * Binds each Lose record to a row showing the item name, its document date as yyyy.MM.dd and a
 * status label whose wording depends on the flag given at construction. When inChoose is set, a
 * choose icon is made visible and shows the item's choose flag. Status "01" gets its own colour in
 * both modes; type 0 labels three status codes, and any other type labels two.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Lose;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

/**
 * 丢失物品列表数据适配器
 *
 */
public class LostAdapter extends BaseDataAdapter<Lose> {

    /**
     * When false, this adapter does not touch the choose icon's visibility, so the icon keeps
     * whatever the layout declares.
     */
    private boolean inChoose;

    private int type;

    public LostAdapter(Context context, List datas, int layoutId, boolean inChoose, int flag) {
        super(context, datas, layoutId);
        this.inChoose = inChoose;
        this.type = flag;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Lose lost, int position) {

        if (inChoose) {
            ImageView iv = (ImageView) holder.getView(R.id.iv_choose);
            iv.setVisibility(View.VISIBLE);
            if (lost.choose) {
                iv.setImageResource(2131165392);
            } else {
                iv.setImageResource(2131165393);
            }
        }

        TextView tv = (TextView) holder.getView(R.id.tv_thing);
        tv.setText(lost.goodName);

        tv = (TextView) holder.getView(R.id.tv_date);
        tv.setText(DateUtil.format(lost.documentMakerTime, "yyyy.MM.dd"));

        tv = (TextView) holder.getView(R.id.tv_status);
        // The colour is reset first, so a recycled row left with the "01" colour falls back to the
        // default colour for other statuses.
        tv.setTextColor(context.getResources().getColor(2131034318));
        // lost.status must be non-null, since equals is called on it in both branches.
        if (type == 0) {
            if (lost.status.equals("01")) {
                tv.setTextColor(context.getResources().getColor(2131034302));
                tv.setText(context.getString(2131690265));
            } else if (lost.status.equals("02")) {
                tv.setText(context.getString(2131690799));
            } else if (lost.status.equals("03")) {
                tv.setText(context.getString(2131690800));
            }
        } else {
            if (lost.status.equals("01")) {
                tv.setTextColor(context.getResources().getColor(2131034302));
                tv.setText(context.getString(2131690264));
            } else if (lost.status.equals("02")) {
                tv.setText(context.getString(2131690798));
            }
        }
    }
}
