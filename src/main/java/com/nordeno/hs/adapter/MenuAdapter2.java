/*
 * Binds each Menu to a row with its name and, when it has one, its icon resource.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class MenuAdapter2 extends BaseDataAdapter<Menu> {

    public MenuAdapter2(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, Menu menu, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(menu.menuname);
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        int menuicon = menu.menuicon;
        // A menuicon of 0 means no icon, so the image is removed from the layout with GONE instead
        // of being set to resource 0.
        if (menuicon != 0) {
            ivImg.setImageResource(menuicon);
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
    }
}
