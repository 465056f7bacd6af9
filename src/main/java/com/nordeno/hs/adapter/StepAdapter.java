/*
 * Binds numbered step cards: a tip, a name with the step's icon drawn above it, and a card. The
 * name text and the card background both use the colour at the row's own position in the array
 * passed to the constructor.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Step;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * 数字下标 列表
 */
public class StepAdapter extends BaseDataAdapter<Step> {

    /**
     * Indexed by position, so it needs at least one entry per item, or bindItem throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] colors;
    public StepAdapter(Context context, List datas, int layoutId, int[] color) {
        super(context, datas, layoutId);
        // The array is kept by reference, not copied, so later changes by the caller show up on
        // the next bind.
        this.colors = color;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Step step, int position) {
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        tvTip.setText(step.tip);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(step.name);
        tvName.setTextColor(colors[position]);
        // step.icon is used as a drawable resource id.
        Drawable drawable = context.getResources().getDrawable(step.icon);
        // setCompoundDrawables draws using the drawable's bounds. Without setBounds the icon would
        // have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvName.setCompoundDrawables(null, drawable, null, null);

        CardView tip = (CardView) holder.getView(R.id.card_tip);
        tip.setCardBackgroundColor(colors[position]);
    }
}
