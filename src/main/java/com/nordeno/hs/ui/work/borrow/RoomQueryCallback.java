/*
 * Receives the accounts found for a room number and rebuilds llRoom from them. The first child is
 * a title row, and each account row at position j+1 gets a RoomChooseClickListener with its index
 * and the total count. Those two values let the listener later remove the other rows. Failures
 * show either a fixed toast or the error message.
 */
package com.nordeno.hs.ui.work.borrow;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.ToastUtil;

class RoomQueryCallback extends ResultCallback<RoomManResult> {
    final DoBorrowActivity activity;
    final String roomNumber;

    RoomQueryCallback(DoBorrowActivity activity, String s) {
        this.activity = activity;
        roomNumber = s;
    }

    @Override
    public void onPreRequest() {
        // Hides the loading indicator shown by doFindRoom.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult body) {
        if (body.getCode() == 0) {
            // Cleared again here so that the layout is exactly title plus one row per account,
            // which is what RoomChooseClickListener's removal relies on.
            activity.llRoom.removeAllViews();
            TextView tvTitle = (TextView) activity.inflater.inflate(R.layout.item_krzl, null);
            tvTitle.setText(roomNumber + activity.getResources().getString(R.string.txt_krxx));
            activity.llRoom.addView(tvTitle);

            // 列出房间下的所有账号
            int count = body.getData().size();
            for (int j = 0; j < count; j++) {
                final int index = j;
                RoomManResult.RoomMan roomMan = body.getData().get(index);

                View view = activity.inflater.inflate(R.layout.item_roomman, null);
                // 多选框
                final ImageView ivChoose = (ImageView) view.findViewById(R.id.choose);
                ivChoose.setOnClickListener(new RoomChooseClickListener(this, ivChoose, roomMan, count, index ));
                // 账号信息
                TextView tvInfo = (TextView) view.findViewById(androidx.media.R.id.info);
                String name = ": " + roomMan.name;
                String account = ": " + roomMan.accountNo;
                String phone = ": " + roomMan.telephone;
                String auth = ": " + activity.getResources().getString(R.string.txt_common_common);
                if(roomMan.canSignbill) {
                    auth = ": " + activity.getResources().getString(R.string.txt_auth_signed);
                }
                // Labels are wrapped in grey font tags and the values follow; Html.fromHtml turns
                // the markup and <br/> line breaks into styled text.
                String infoStr = "<font color='#666666'>" + activity.clienName + "</font>" + name
                        + "<br/><font color='#666666'>" + activity.clientAccount + "</font>" + account;
                // The phone line is added only when telephone is not null, so an account without a
                // phone shows two lines.
                if(roomMan.telephone != null) {
                    infoStr += ("<br/><font color='#666666'>" + activity.clientPhone + "</font>" + phone);
                }
                tvInfo.setText(Html.fromHtml(infoStr));

                activity.llRoom.addView(view);
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult body) {
        ToastUtil.showToast(activity.mContext, R.string.txt_room_query_failed);
    }

    @Override
    public void onError(String msg) {
        // Unlike onFailureData, this shows the error message itself rather than a fixed string.
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
