/*
 * Binds each Borrow to a row showing its count, its time reformatted as a date, and the goods
 * name. Two flags fixed at construction decide whether a choose mark is shown and whether the room
 * number is shown.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Borrow;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

//借用归还列表
public class BorrowAdapter extends BaseDataAdapter<Borrow> {

    /**
     * When true, the room number is hidden.
     */
    private boolean inCheck;
    /**
     * When true, the choose image is shown and reflects the item's choose flag; when false it is
     * left as the layout defines it.
     */
    private boolean inChoose;

    public BorrowAdapter(Context context, List datas, int layoutId, boolean inChoose, boolean ifInCheck) {
        super(context, datas, layoutId);
        this.inChoose = inChoose;
        this.inCheck = ifInCheck;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Borrow borrow, int position) {
        TextView tvRoom = (TextView) holder.getView(R.id.tv_room);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        tvCount.setText(String.valueOf(borrow.count));
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        // The stored time text is parsed and then reformatted, so only its date part is shown, in
        // yyyy-MM-dd form.
        tvTime.setText(DateUtil.formatDate(DateUtil.parse(borrow.time), "yyyy-MM-dd"));
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(borrow.goodName);
        if (inChoose) {
            ImageView ivChoose = (ImageView) holder.getView(R.id.iv_choose);
            ivChoose.setVisibility(View.VISIBLE);
            if (borrow.choose) {
                ivChoose.setImageResource(2131165392);
            } else {
                ivChoose.setImageResource(2131165393);
            }
        }
        // Visibility is set in both branches so reused rows stay consistent; the room text is set
        // only when the room is shown.
        if (inCheck) {
            tvRoom.setVisibility(View.GONE);
        } else {
            tvRoom.setVisibility(View.VISIBLE);
            tvRoom.setText(borrow.roomNo);
        }
    }
}
