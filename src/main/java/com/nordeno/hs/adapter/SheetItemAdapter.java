/*
 * Binds report rows showing a name and a formatted amount. When an item carries a percentage, the
 * row also shows a comparison block. The comparison label comes from the date mode set through
 * setDateType, and the up, flat or down icon comes from the sign of the whole-number percentage.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.SheetResult;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

public class SheetItemAdapter extends BaseDataAdapter<SheetResult.ItemEntity> {

    /**
     * Compared against the SheetDatePicker mode constants. The default 0, or any value matching
     * none of them, gives the generic adapter_compare label.
     */
    private int dateType;

    public SheetItemAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    @Override
    public void bindItem(CommonViewHolder holder, SheetResult.ItemEntity itemEntity, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(itemEntity.name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        // A null amount is written back into the item as "0", so the data object itself changes
        // and later reads see "0".
        if (itemEntity.amount == null)
            itemEntity.amount = "0";
        tvPrice.setText(ToastUtil.formatMoney(itemEntity.amount));
        LinearLayout llCompare = (LinearLayout) holder.getView(R.id.ll_compare);
        if (itemEntity.percentage != null && !itemEntity.percentage.isEmpty()) {
            llCompare.setVisibility(View.VISIBLE);
            // The percentage is a fraction that is scaled and truncated toward zero. "0.125"
            // becomes 12, and "-0.005" becomes 0. A non-numeric string throws
            // NumberFormatException.
            int per = (int) (Float.parseFloat(itemEntity.percentage) * 100);
            TextView tvPer = (TextView) holder.getView(R.id.tv_per);
            tvPer.setText(per + "%");
            TextView tvCompare = (TextView) holder.getView(R.id.tv_compare);
            int idCompare = R.string.adapter_compare;
            if (dateType == SheetDatePicker.MODE_YEAR) {//年
                idCompare = R.string.adapter_year_compare;
            } else if (dateType == SheetDatePicker.MODE_MONTH) {
                idCompare = R.string.adapter_month_compare;
            } else if (dateType == SheetDatePicker.MODE_WEEK) {
                idCompare = R.string.adapter_week_compare;
            } else if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                idCompare = R.string.adapter_day_compare;
            }
            tvCompare.setText(context.getString(idCompare));
            ImageView ivGO = (ImageView) holder.getView(R.id.iv_go);
            // The icon follows the truncated value, so a small negative fraction such as -0.005
            // shows the flat icon.
            if (per < 0) {
                ivGO.setImageResource(R.drawable.ic_jiang);
            } else if (per == 0) {
                ivGO.setImageResource(R.drawable.ic_ping);
            } else {
                ivGO.setImageResource(R.drawable.ic_sheng);
            }

        } else {
            // INVISIBLE keeps the block's space, so rows with and without a comparison stay the
            // same height.
            llCompare.setVisibility(View.INVISIBLE);
        }
    }
}
