/*
 * Binds each KV to a row showing its value text with the image hidden, and draws the divider line
 * on every row except the last.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class KVAdapter extends BaseDataAdapter<KV> {

    /**
     * Captured once from the list size at construction; later changes to the list do not update
     * it.
     */
    private int itemCount = 0;

    public KVAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        // Needs a non-null list, since size is called on it.
        itemCount = datas.size();
    }

    @Override
    public void bindItem(CommonViewHolder holder, KV menu, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(menu.value);
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        ivImg.setVisibility(View.GONE);
        View line = holder.getView(R.id.line);
        // Example: with 3 items, position 2 hides the line but keeps its space through INVISIBLE,
        // while positions 0 and 1 show it.
        if (position == itemCount - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        ivImg.setVisibility(View.GONE);
    }


}
