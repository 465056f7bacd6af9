/*
 * Fills MealDetailActivity with the line items of a meal order once the detail request returns.
 * Each item inflates an item_mealdetail row showing name, quantity and line price, and that row is
 * appended to llMealHolder. A running quantity and a BigDecimal price total are kept alongside,
 * and the summary then goes into tvTotal as HTML with the count in grey. Failure data shows a
 * not-found toast, and errors show the raw message.
 */
package com.nordeno.hs.ui.work.meal;

import android.text.Html;

import java.math.BigDecimal;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MealDetailResult;
import com.nordeno.hs.util.ToastUtil;

class MealDetailCallback extends ResultCallback<MealDetailResult> {
    final MealDetailActivity activity;

    MealDetailCallback(MealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MealDetailResult result) {
        // An empty data list, or a non-zero code, leaves the screen untouched.
        if (result.getCode() == 0 && result.getData().size() > 0) {
            int totalCount = 0;
            BigDecimal totalPrice = BigDecimal.ZERO;
            for (MealDetailResult.MealInfo curr : result.getData()) {
                View orderItemView = View.inflate(activity.mContext, R.layout.item_mealdetail, null);
                TextView tvName = (TextView) orderItemView.findViewById(R.id.tv_name);
                TextView tvCount = (TextView) orderItemView.findViewById(R.id.tv_count);
                TextView tvTotalPrice = (TextView) orderItemView.findViewById(R.id.tv_total_price);
                tvName.setText(curr.specName);
                tvCount.setText("X" + curr.specCount);
                // The price goes through its String form so BigDecimal keeps the decimal as
                // printed; for example, price 12.5 with specCount 3 gives 37.5 exactly, with no
                // binary rounding from a double product.
                BigDecimal linePrice = new BigDecimal(String.valueOf(curr.price))
                        .multiply(BigDecimal.valueOf(curr.specCount));
                tvTotalPrice.setText("￥" + linePrice.toPlainString());

                // Example: items of 2 at 12.5 and 1 at 8 give totalCount 3 and a total price of
                // 33.
                totalCount += curr.specCount;
                totalPrice = totalPrice.add(linePrice);

                // Rows are appended to whatever llMealHolder already holds; this callback does not
                // clear it first.
                activity.llMealHolder.addView(orderItemView);
            }

            activity.tvTotal.setText(Html.fromHtml("<font color='#999999'>"
                    + activity.getString(R.string.item_count, String.valueOf(totalCount)) + "</font>"
                    + "￥" + totalPrice.toPlainString()));
        }
    }

    @Override
    public void onFailureData(MealDetailResult result) {
        ToastUtil.show(activity.mContext, R.string.toast_order_not_found);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
