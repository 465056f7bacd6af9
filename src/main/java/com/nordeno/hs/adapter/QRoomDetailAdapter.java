/*
 * Binds room detail entries for a BaseQuickAdapter list, writing the number, time string, room
 * number, room model and room status into five text views.
 */
package com.nordeno.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.QRoomDetailResult;

public class QRoomDetailAdapter extends BaseQuickAdapter<QRoomDetailResult.DataBean, BaseViewHolder> {

    public QRoomDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QRoomDetailResult.DataBean item) {
        // qroomNo goes through String.valueOf, so setText always receives text.
        helper.setText(R.id.tv_information,String.valueOf(item.getQroomNo()));
        helper.setText(R.id.tv_time,item.getQroomTimeStr());
        helper.setText(R.id.tv_room_number,item.getRoomNo());
        helper.setText(R.id.tv_room_template_name,item.getRoomModel());
        helper.setText(R.id.tv_room_status_name,item.getRoomStatus());
    }
}
