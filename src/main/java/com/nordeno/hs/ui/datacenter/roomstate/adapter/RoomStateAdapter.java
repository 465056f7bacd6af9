/*
 * Renders room-state rows in one of two layouts chosen by each item's type. Type 1 shows a title
 * and three columns, with a background colour and an optional icon. Type 2 shows four columns.
 * Item types are set on the items before they reach the adapter, so a type other than 1 or 2 has
 * no registered layout.
 */
package com.nordeno.hs.ui.datacenter.roomstate.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.Roomstate2Result;

import java.util.List;

public class RoomStateAdapter extends BaseMultiItemQuickAdapter<Roomstate2Result.DataBean.DataListBean, BaseViewHolder> {
    public RoomStateAdapter(List<Roomstate2Result.DataBean.DataListBean> data) {
        super(data);
        addItemType(1, R.layout.item_data_roomstate_rv3);
        addItemType(2, R.layout.item_data_roomstate_rv2);
    }

    /**
     * Context.getColor(int), used for the row background, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, Roomstate2Result.DataBean.DataListBean item) {
        // Each visibility and background choice is set in both branches, because a recycled row
        // keeps whatever the previous item left on its views.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_left, item.getData1());
            helper.setText(R.id.tv_center, item.getData2());
            helper.setText(R.id.tv_right, item.getData3());

            if (item.isShowBg()) {
                helper.getView(R.id.linear).setBackgroundColor(mContext.getColor(R.color.light_gray2));
            } else {
                helper.getView(R.id.linear).setBackgroundColor(mContext.getColor(R.color.white));
            }

            ImageView iconImg = helper.getView(R.id.icon_img);

            if (item.isForecastRate()) {
                iconImg.setVisibility(View.VISIBLE);
                // Overwrites the center text set above, so forecast-rate rows show a fixed label
                // instead of getData2().
                helper.setText(R.id.tv_center, " 包含Dayuse");
            } else {
                iconImg.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_row_date, item.getTitle());
            helper.setText(R.id.tv_room, item.getData1());
            helper.setText(R.id.tv_rate, item.getData2());
            helper.setText(R.id.tv_incoming, item.getData3());
        }

    }

}
