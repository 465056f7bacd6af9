/*
 * Binds one borrowed-item record per row: the room number joined to the good name, the count, the
 * days and a computed amount, with the choose icon taken from the record's choose flag. The amount
 * and whether the choose row is shown depend on chargeType. A tap on that row goes to an
 * ItemClickListener2 built with this adapter and the row position.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.result.BorrowReturnResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class BorrowReturnAdapter extends BaseDataAdapter<BorrowReturnResult.BorrowReturn> {

    /**
     * Package-visible, so other classes in this package can read it; this class only stores it.
     */
    IntListener itemClickListener;

    public BorrowReturnAdapter(Context context, List datas, int layoutId, IntListener listener) {
        super(context, datas, layoutId);
        itemClickListener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, BorrowReturnResult.BorrowReturn returnInfo, final int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // Room number and good name are joined with no separator, so room 101 and good Towel show
        // as 101Towel.
        tvName.setText(returnInfo.borrowRoomNo + returnInfo.goodName);

        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        tvCount.setText(context.getResources().getString(R.string.num) + ": " + returnInfo.borrowCount);
        TextView tvDay = (TextView) holder.getView(R.id.tv_day);
        tvDay.setText(context.getString(R.string.borrow_days, String.valueOf(returnInfo.borrowDays)));
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        LinearLayout llChoose = (LinearLayout) holder.getView(R.id.ll_choose);
        String priceTotalValue = context.getResources().getString(R.string.currency);
        float realAmount = 0;
        // chargeType must not be null, since equals is called on it. 003 multiplies days, price
        // and count and shows the choose row; 001 uses price times count; 002 charges nothing; any
        // other code keeps 0 and leaves the row's visibility as it was.
        if (returnInfo.chargeType.equals("003")) {
            realAmount = returnInfo.borrowDays * returnInfo.chargePrice * returnInfo.borrowCount;
            llChoose.setVisibility(View.VISIBLE);
        } else if (returnInfo.chargeType.equals("001")) {
            realAmount = returnInfo.chargePrice * returnInfo.borrowCount;
            llChoose.setVisibility(View.INVISIBLE);
        } else if (returnInfo.chargeType.equals("002")) {
            realAmount = 0;
            llChoose.setVisibility(View.INVISIBLE);
        }
        // The float goes before the currency text: 3 days, price 10 and count 2 give 60, which
        // prints as 60.0 followed by the currency string.
        priceTotalValue = realAmount + priceTotalValue;
        tvPrice.setText(context.getResources().getString(R.string.amount) + priceTotalValue);
        llChoose.setOnClickListener(new ItemClickListener2(this, position));

        ImageView choose = (ImageView) holder.getView(R.id.iv_choose);
        if (returnInfo.choose) {
            choose.setImageResource(R.drawable.icon_choose);
        } else {
            choose.setImageResource(R.drawable.icon_nochoose);
        }
    }
}
