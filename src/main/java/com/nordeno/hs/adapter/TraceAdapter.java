/*
 * Binds a trace timeline that mixes date headers and trace messages in one list.
 * BaseMultiItemQuickAdapter picks the layout from each DataBean's item type, and convert fills the
 * matching views. A header shows the date and a today label; a message shows code, remark, room
 * number, operator, quantity and an arrange button whose taps go to the child click listener.
 */
package com.nordeno.hs.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.TraceListResult;

import java.util.List;

public class TraceAdapter extends BaseMultiItemQuickAdapter<TraceListResult.DataBean, BaseViewHolder> {

    public TraceAdapter(List<TraceListResult.DataBean> data) {
        super(data);
        // 1：日期项，2：消息项
        addItemType(1, R.layout.item_trace_time);
        addItemType(2, R.layout.item_trace_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceListResult.DataBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.time, item.getTraceDate());
                TextView today = helper.getView(R.id.today);
                // GONE removes the today label from headers for other days, including recycled
                // headers that showed it before.
                if (item.isTody()) {
                    today.setVisibility(View.VISIBLE);
                } else {
                    today.setVisibility(View.GONE);
                }
                break;
            case 2:
                helper.setText(R.id.code, item.getContentCode());
                helper.setText(R.id.remark, "备注：" + item.getRemark());
                // roomno goes through String.valueOf, so setText gets text.
                helper.setText(R.id.roomno, String.valueOf(item.getRoomno()));
                helper.setText(R.id.operator, "操作员：" + item.getOperator());
                helper.setText(R.id.number, " 数量：" + item.getNumber());

                TextView arrange = helper.getView(R.id.arrange);
                //安排,status为1时表示取消安排，0，表示安排
                if (item.getStatus() == 1) {
                    // A status of 1 gives the grey cancel-arrange button; any other status, not
                    // only 0, gives the green arrange button.
                    arrange.setText("取消安排");
                    arrange.setTextColor(mContext.getResources().getColor(2131034321));
                    arrange.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_round_grey));
                } else {
                    arrange.setText("安排");
                    arrange.setTextColor(mContext.getResources().getColor(R.color.white));
                    arrange.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_round_green));
                }
                helper.addOnClickListener(R.id.arrange);
                break;
        }

    }
}
