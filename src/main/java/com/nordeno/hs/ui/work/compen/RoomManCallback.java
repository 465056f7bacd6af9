/*
 * Fills CompenAddActivity's llRoom container with the guests of a room. A zero code clears the
 * container, then adds a title line made of prefix plus a string resource. After that it adds one
 * row per guest, each with a selection icon and an HTML info line. Each icon gets its own
 * RoomSelectListener built with the guest, the row index and the total row count. Failure data and
 * errors are both reported as toasts.
 */
package com.nordeno.hs.ui.work.compen;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media.R;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 查询房间住客
 */
class RoomManCallback extends ResultCallback<RoomManResult> {
    final CompenAddActivity activity;
    final String prefix;

    RoomManCallback(CompenAddActivity activity, String prefix) {
        this.activity = activity;
        this.prefix = prefix;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult body) {
        if (body.getCode() == 0) {
            // Clearing first means a repeated query replaces the previous guest rows instead of
            // appending to them.
            activity.llRoom.removeAllViews();
            TextView textView = (TextView) activity.inflater.inflate(2131427769, null);
            textView.setText(prefix + activity.getResources().getString(2131690503));
            activity.llRoom.addView(textView);

            // The row count is read once here and also handed to every row's listener.
            int size = body.getData().size();
            View view;
            ImageView iv;
            TextView tvInfo;
            for (int i = 0; i < size; i++) {
                final RoomManResult.RoomMan roomMan = body.getData().get(i);

                view = activity.inflater.inflate(2131427698, null);
                iv = view.findViewById(com.nordeno.hs.R.id.iv_sel);
                iv.setOnClickListener(new RoomSelectListener(this, iv, roomMan, size, i));

                tvInfo = view.findViewById(R.id.info);

                // Each value starts with ": " so that it reads after its grey label in the info
                // text.
                String name = ": " + roomMan.name;
                String accNo = ": " + roomMan.accountNo;
                String tel = ": " + roomMan.telephone;
                String stat = ": " + activity.getResources().getString(2131690593);

                if (roomMan.canSignbill) {
                    String signBill = ": " + activity.getResources().getString(2131690592);
                }

                // Builds two lines, name and account number, each led by a label from the activity
                // and coloured #666666 through font tags.
                String info = "<font color='#666666'>" + activity.clienName + "</font>" + name + "<br/>" +
                        "<font color='#666666'>" + activity.clientAccount + "</font>" + accNo;

                tvInfo.setText(Html.fromHtml(info));
                tvInfo.setText(Html.fromHtml(info));

                activity.llRoom.addView(view);
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult body) {
        ToastUtil.showRes(activity.mContext, 2131690507);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showText(activity.mContext, errMsg);
    }
}
