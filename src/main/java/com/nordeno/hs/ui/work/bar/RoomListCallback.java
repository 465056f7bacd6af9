/*
 * Turns the room search answer into BarActivity's list of guest rows. Each row has an HTML text of
 * room, name, account and optional phone, plus a choose icon wired to RoomChooseListener. When the
 * activity already has a guestId, the matching row is shown selected, the rest are hidden and
 * hasRoomLock is set. On failure or error the list is emptied and hidden, and a toast is shown.
 */
package com.nordeno.hs.ui.work.bar;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.ToastUtil;

class RoomListCallback extends ResultCallback<RoomManResult> {
    final BarActivity activity;

    RoomListCallback(BarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // The loading dialog is dismissed here rather than in each outcome.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult body) {
        if (body.getCode() == 0) {
            // Old rows are removed first, so a repeat search replaces the rows rather than
            // appending to them.
            activity.llRoom.removeAllViews();
            activity.llRoom.setVisibility(View.VISIBLE);

            // Stays -1 unless a row's account matches an existing guestId.
            int index = -1;
            int count = body.getData().size();
            if (count > 0) {
                // Both views switch only when there is at least one row; with none, they keep
                // their current state.
                activity.findViewById(R.id.line1).setVisibility(View.GONE);
                activity.findViewById(2131231206).setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < count; i++) {
                RoomManResult.RoomMan roomMan = body.getData().get(i);
                View view = View.inflate(activity.mContext, R.layout.item_lv_room, null);

                ImageView choose = (ImageView) view.findViewById(R.id.chooseIcon);
                // Every listener gets the full row count and its own position so it can hide or
                // show its sibling rows.
                choose.setOnClickListener(new RoomChooseListener(this, choose, roomMan, count, i));

                TextView info = (TextView) view.findViewById(R.id.info);
                String room = ": " + roomMan.roomNo;
                String name = ": " + roomMan.name;
                String accountNo = ": " + roomMan.accountNo;
                String phone = ": " + roomMan.telephone;
                String recAccount = ": " + activity.getResources().getString(R.string.c_rec_account_unstatater);
                if (roomMan.canSignbill) {
                    recAccount = ": " + activity.getResources().getString(R.string.c_rec_account_statater);
                }
                // Each label is a grey font tag from the activity's strings, followed by ": " and
                // the value; a null name or number prints as null.
                String str = ("<font color='#666666'>" + activity.clientRoom + "</font>" + room)
                        + ("<br/><font color='#666666'>" + activity.clienName + "</font>" + name)
                        + ("<br/><font color='#666666'>" + activity.clientAccount + "</font>" + accountNo);
                String telephone = roomMan.telephone;
                // The phone line is added only for a non-null, non-empty number.
                if (telephone != null && !telephone.isEmpty()) {
                    str = str + ("<br/><font color='#666666'>" + activity.clientPhone + "</font>" + phone);
                }

                info.setText(Html.fromHtml(str));
                // With a guestId set, accountNo must be non-null. Non-matching rows are hidden,
                // and if several rows match, the last one sets index. For example, a guestId equal
                // to the account of row 1 of three gives index 1, with rows 0 and 2 gone.
                if (activity.guestId != null) {
                    if (roomMan.accountNo.equals(activity.guestId)) {
                        index = i;
                        choose.setImageResource(R.drawable.common_btn_select);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }

                activity.llRoom.addView(view);
            }
            if (index != -1) {
                activity.svHolder.scrollTo(0, 0);
                // The lock matches the selected state, so the next click on the icon runs
                // RoomChooseListener's release branch.
                activity.hasRoomLock = true;
            } else {
                // No row matched an earlier selection, or none was made: show every row and release
                // the lock.
                for (int i = 0; i < activity.llRoom.getChildCount(); i++) {
                    activity.llRoom.getChildAt(i).setVisibility(View.VISIBLE);
                }
                activity.hasRoomLock = false;
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult body) {
        // Failure and error both clear and hide the list, so no rows from an earlier search stay
        // selectable.
        activity.llRoom.removeAllViews();
        activity.llRoom.setVisibility(View.GONE);
        ToastUtil.showToast(activity.mContext, R.string.network_error_query_room);
    }

    @Override
    public void onError(String msg) {
        activity.llRoom.removeAllViews();
        activity.llRoom.setVisibility(View.GONE);
        ToastUtil.showError(activity.mContext, msg);
    }
}
