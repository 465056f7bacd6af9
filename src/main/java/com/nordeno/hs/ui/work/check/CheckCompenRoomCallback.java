/*
 * Builds the list of people for a room in CheckCompenActivity from a RoomManResult response. A
 * code 0 response first adds a header row holding the room number. It then adds one inflated row
 * per person, each with a sign icon, an HTML block of name, account and optional phone, and a
 * click listener given the row's index and the list size. When the activity already holds a
 * compensation account, only the matching row stays visible and gets the marked icon; svHolder is
 * then scrolled to the top. Data failures show a fixed toast and errors show the server message.
 */
package com.nordeno.hs.ui.work.check;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media.R;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.ToastUtil;

class CheckCompenRoomCallback extends ResultCallback<RoomManResult> {
    final CheckCompenActivity activity;
    CheckCompenRoomCallback(CheckCompenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult body) {
        // A non-zero code leaves the layout unchanged; rows are appended to llRoom without
        // clearing it, so a second successful response adds a second header and set of rows after
        // the first.
        if (body.getCode() == 0) {

            TextView tv_master = (TextView) activity.inflater.inflate(2131427769, null);
            tv_master.setText(activity.roomNo + activity.getResources().getString(2131690503));
            activity.llRoom.addView(tv_master);
            int size = body.getData().size();
            lib.log.core.Logger.log("size: " + size);

            // Stays -1 unless some row's account equals compenAccount; with several matches it
            // ends at the last matching index.
            int index_1 = -1;
            for (int i = 0; i < size; i ++) {
                int index = i;
                RoomManResult.RoomMan currUser = body.getData().get(index);

                View viewUser = activity.inflater.inflate(2131427698, null);
                ImageView ivSign = (ImageView) viewUser.findViewById(com.nordeno.hs.R.id.iv_sign);
                ivSign.setOnClickListener(new CheckRoomManClickListener(this, ivSign, currUser, size, index));
                TextView tvInfo = (TextView) viewUser.findViewById(R.id.info);

                lib.log.core.Logger.log("name: " + currUser.name);

                // 真实姓名：xxx
                String nameMana = ": " + currUser.name;
                String accNo = ": " + currUser.accountNo;
                // 联系电话：xxxxxxxxxxx
                String ph = ": " + currUser.telephone;
                String authText = ": " + activity.getResources().getString(2131690593);


                // 可以签署账单信息
                if (currUser.canSignbill) {
                    String billText = ": " + activity.getResources().getString(2131690592);
                }


                // name
                String info = "<font color='#666666'>" + activity.clienName + "</font>" + nameMana +
                        // acc
                        "<br/><font color='#666666'>" + activity.clientAccount + "</font>" + accNo;

                // The phone line is appended only when telephone is not null, so a row shows
                // either two or three lines.
                if (currUser.telephone != null) {
                    info += "<br/><font color='#666666'>" + activity.clientPhone + "</font>" + ph;
                }

                tvInfo.setText(Html.fromHtml(info));

                // With no compenAccount every row stays visible and none is marked; with
                // compenAccount A2 among rows A1, A2, A3, only A2's row remains visible with the
                // marked icon and index_1 becomes 1.
                if (activity.compenAccount != null) {
                    if (activity.compenAccount.equals(currUser.accountNo)) {
                        index_1 = index;
                        ivSign.setImageResource(2131165392);
                    } else {
                        viewUser.setVisibility(View.GONE);
                    }
                }

                activity.llRoom.addView(viewUser);
            }

            // hasChosen is set only when some row matched compenAccount.
            if (index_1 != -1) {
                activity.svHolder.scrollTo(0, 0);
                activity.hasChosen = true;
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult body) {
        ToastUtil.show(activity.mContext, 2131690507);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
