/*
 * Binds one row per day of rooms-left data, comparing each day's leaveRoomCount with the size
 * given at construction and coloring the shortfall and weekend days.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.FurtherFitResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class FurtherFitAdapter extends BaseDataAdapter<FurtherFitResult.FurtherFitItem> {

    private int size;

    public FurtherFitAdapter(Context ctx, List list, int layoutId, int size) {
        super(ctx, list, layoutId);
        this.size = size;
    }

    @Override
    public void bindItem(CommonViewHolder holder, FurtherFitResult.FurtherFitItem fit, int position) {

        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvWeek = holder.getView(R.id.tv_week);
        TextView tvLeft = holder.getView(R.id.tv_left);
        TextView tvLack = holder.getView(R.id.tv_lack);

        // dateAndWeek must hold the date and the weekday separated by a space; without a space,
        // date[1] throws ArrayIndexOutOfBoundsException.
        String[] date = fit.dateAndWeek.split(" ");

        tvDate.setText(date[0]);
        tvWeek.setText(date[1]);
        tvLeft.setText(String.valueOf(fit.leaveRoomCount));
        // The shortfall is rooms left minus size: 3 left with size 5 shows -2 in red, while a
        // result of 0 or more uses the third text color.
        int lack = fit.leaveRoomCount - size;
        tvLack.setText(String.valueOf(lack));
        if (lack < 0) {
            tvLack.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvLack.setTextColor(context.getResources().getColor(R.color.text_color_third));
        }

        // The weekday text is matched against the localized saturday and sunday strings.
        if (date[1].equals(context.getResources().getString(R.string.saturday))
                ||date[1].equals(context.getResources().getString(R.string.sunday))) {
            tvWeek.setTextColor(context.getResources().getColor(R.color.text_color_fifth));
        }else {
            tvWeek.setTextColor(context.getResources().getColor(R.color.text_color));
        }

    }
}
