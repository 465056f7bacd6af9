/*
 * Binds department rows that show each name and its member count in parentheses, e.g. size 4 gives
 * "(4)". In pick mode each row's check icon follows the Dep's pick flag, and taps on it go through
 * PickClickListener to the IntTripleListener; otherwise the icon is removed.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntTripleListener;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

import io.realm.Realm;

/**
 * 部门列表选项
 */
public class DepPickAdapter extends BaseDataAdapter<Dep> {


    IntTripleListener listener;

    private Realm realm;
    private boolean pickMode;


    public DepPickAdapter(Context context, List list, int layoutId, IntTripleListener listener, Realm realm, boolean pickMode) {
        super(context, list, layoutId);
        this.listener = listener;
        this.realm = realm;
        this.pickMode = pickMode;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Dep dep, int position) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(dep.depName);

        TextView size = holder.getView(R.id.tv_size);
        size.setText("(" + dep.size + ")");

        ImageView choose = holder.getView(R.id.iv_choose);
        //选中按钮
        if (pickMode) {
            if (dep.pick) {
                choose.setImageResource(R.drawable.image_select);
            } else {
                choose.setImageResource(R.drawable.image_no_select);
            }
            choose.setOnClickListener(new PickClickListener(this, position));
        } else {
            // pickMode is fixed in the constructor, so every row of one adapter takes the same
            // branch and a recycled view never needs its icon made visible again.
            choose.setVisibility(View.GONE);
        }

    }


}
