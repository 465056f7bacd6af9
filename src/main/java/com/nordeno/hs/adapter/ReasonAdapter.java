/*
 * Lists saved reasons and adds an edit mode in which each row shows a close view, wired to a
 * RemoveItemListener for that row's position.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.ReasonOften;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class ReasonAdapter extends BaseDataAdapter<ReasonOften> {

    // 编辑模式
    public boolean editMode;

    public ReasonAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        editMode = false;
    }

    /**
     * Appends to the shared data list and redraws at once, so the new reason shows as the last
     * row.
     */
    public void addReason(ReasonOften reasonOften) {
        datas.add(reasonOften);
        notifyDataSetChanged();
    }

    /**
     * Flipping the flag alone changes nothing on screen; notifyDataSetChanged rebinds the rows so
     * the close views show or hide.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ReasonOften reasonOften, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(reasonOften.reason);

        View close = holder.getView(R.id.iv_close);
        if (editMode) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }
        // The listener is set even while the close view is hidden, and it keeps the position as
        // bound; rows rebound after a change get listeners with their new positions.
        close.setOnClickListener(new RemoveItemListener(this, position));
    }
}
