/*
 * Binds each trace record to a row: date, content code, department, person count and remark, plus
 * an arrangement status. Status 1 shows "已安排" in one colour along with the operator and operation
 * time. Any other status shows "未安排" in another colour and blanks both operator fields.
 */
package com.nordeno.hs.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.VipTraceListResult;
import com.nordeno.hs.util.DateUtil;

public class VipTraceListAdapter extends BaseQuickAdapter<VipTraceListResult.DataBean, BaseViewHolder> {
    public VipTraceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTraceListResult.DataBean item) {
        helper.setText(2131232114, item.getTraceDate());
        helper.setText(R.id.tv_content, item.getContentCode());
        helper.setText(R.id.tv_organization, item.getDepartment());
        helper.setText(R.id.tv_person_count, String.valueOf(item.getNumber()));
        helper.setText(R.id.tv_person, item.getRemark());
        if (item.getStatus() == 1) {
            helper.setText(2131232113, "已安排");
            ((TextView) helper.getView(2131232113)).setTextColor(mContext.getResources().getColor(2131034321));
            helper.setText(R.id.tv_operator_person, "操作员：" + item.getOperator());
            helper.setText(R.id.tv_operator_time, DateUtil.format(item.getOperatorTime(), "yyyy/MM/dd HH:mm:ss"));
        } else {
            helper.setText(2131232113, "未安排");
            ((TextView) helper.getView(2131232113)).setTextColor(mContext.getResources().getColor(2131034242));
            // Cleared explicitly so a recycled row that last showed an arranged item does not keep
            // its operator and time.
            helper.setText(R.id.tv_operator_person, "");
            helper.setText(R.id.tv_operator_time, "");
        }
    }
}
