/*
 * Binds retained-room statistic rows; each shows the title with its percent in parentheses and a
 * left marker tinted with the item's colour string.
 */
package com.nordeno.hs.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomstateViewResult;
import com.nordeno.hs.util.RoundLinerLayout;

public class RetainStatisAdapter extends BaseQuickAdapter<RoomstateViewResult.RetainStatis, BaseViewHolder> {

    public RetainStatisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomstateViewResult.RetainStatis item) {

        // 设置文字
        helper.setText(2131231997, item.title + "(" + item.percent + ")");
        RoundLinerLayout viewLeft = helper.getView(R.id.view_left);
        // The marker is tinted and given an 8 radius only for a non-empty colour, which
        // Color.parseColor must be able to read, such as "#FF0000".
        if (!lib.common.util.text.StringUtils.isEmpty(item.colour)) {
            viewLeft.setBackgroundColor(new Integer(Color.parseColor(item.colour)));
            viewLeft.setRoundRadius(8.0F);
        }

    }


}
