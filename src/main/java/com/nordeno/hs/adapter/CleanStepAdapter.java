/*
 * Binds each clean step to a one-based number and a status icon. The icon depends on two things:
 * whether the row is the selected one, and whether the step's flag is "02".
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.CleanStep;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class CleanStepAdapter extends BaseDataAdapter<CleanStep> {

    /**
     * The field starts at 0, so the first row is drawn as selected until a caller sets another
     * index.
     */
    private int selectedPosition;

    public CleanStepAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Only stores the index. Rows already on screen keep their icons until the list binds them
     * again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void bindItem(CommonViewHolder holder, CleanStep kv, int position) {
        View status = holder.getView(R.id.status);
        TextView tvIndex = (TextView) holder.getView(R.id.tv_index);
        tvIndex.setText(String.valueOf(position + 1));
        if (selectedPosition == position) {
            // A flag of "02" picks the over icon, and any other value picks doing or wait. A null
            // stepFlag throws NullPointerException here.
            if (kv.stepFlag.equals("02")) {
                status.setBackgroundResource(R.drawable.ic_over_selected);
            } else {
                status.setBackgroundResource(R.drawable.ic_doing_selected);
            }
        } else {
            if (kv.stepFlag.equals("02")) {
                status.setBackgroundResource(R.drawable.ic_over);
            } else {
                status.setBackgroundResource(R.drawable.ic_wait);
            }
        }
    }
}
