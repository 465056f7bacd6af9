/*
 * Renders the guest search results for AddMealActivity into llRoom. Each RoomMan gets an inflated
 * item_addmeal_search row with an HTML summary of room, name and, when present, phone, plus a
 * choose button wired to RoomChooseClickListener. If the activity already holds a roomId, the
 * matching guest is shown checked, the other rows are hidden, and roomChosen is set so the next
 * tap deselects. Failure data and errors clear and hide the list with a toast.
 */
package com.nordeno.hs.ui.work.meal;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.ToastUtil;

class RoomListCallback extends ResultCallback<RoomManResult> {

    final AddMealActivity activity;

    RoomListCallback(AddMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RoomManResult result) {
        if (result.getCode() == 0) {
            // Old rows are cleared first, so a new search replaces the list rather than extending
            // it.
            activity.llRoom.removeAllViews();
            // With no guests the list is hidden and the method returns before the divider lines
            // are touched.
            if (result.getData().size() == 0) {
                activity.llRoom.setVisibility(View.GONE);
                ToastUtil.show(activity.mContext, R.string.toast_room_not_found);
                return;
            }

            activity.llRoom.setVisibility(View.VISIBLE);
            // 根据返回的房间人数绘制布局

            final int rooms = result.getData().size();
            // Swaps the line1 divider for line once rows exist.
            if (rooms > 0) {
                activity.findViewById(R.id.line1).setVisibility(View.GONE);
                activity.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }

            // Stays -1 unless a row matches the preselected roomId.
            int index = -1;

            for (int i = 0; i < rooms; i++) {
                final int position = i;

                final RoomManResult.RoomMan roomMan = result.getData().get(position);
                View roomItemView = View.inflate(activity.mContext, R.layout.item_addmeal_search, null);
                final ImageView imgChoose = (ImageView) roomItemView.findViewById(R.id.img_choose);
                // The row count and this row's index are passed so the listener can hide or show
                // sibling rows by index.
                imgChoose.setOnClickListener(new RoomChooseClickListener(this, imgChoose, roomMan, rooms, position));
                TextView tvInfo = (TextView) roomItemView.findViewById(R.id.info);

                // Each value is prefixed with ": " so it reads after its label.
                String roomNo = ": " + roomMan.roomNo;
                String name = ": " + roomMan.name;
                String no = ": " + roomMan.clientId;
                String phone = ": " + roomMan.phone;

                // Labels come from activity fields and are wrapped in grey font tags while values
                // keep the default colour; for example, room 301 yields the room label followed by
                // ": 301".
                String room =
                        "<font color='#666666'>" + activity.clientRoom + "</font>"
                                + roomNo;

                String nameHtml =
                        "<br/><font color='#666666'>" + activity.clienName + "</font>"
                                + name;

                String phoneHtml =
                        "<br/><font color='#666666'>" + activity.clientPhone + "</font>"
                                + phone;

                String html = room + nameHtml;

                // The phone line is appended only when the phone is non-null and non-empty.
                if (roomMan.phone != null && !roomMan.phone.isEmpty()) {
                    html += phoneHtml;
                }

                tvInfo.setText(Html.fromHtml(html));

                // With no roomId every row stays visible; with one, non-matching rows are hidden
                // and the match is shown checked.
                if (activity.roomId != null) {
                    if (roomMan.clientId.equals(activity.roomId)) {
                        index = i;
                        imgChoose.setImageResource(R.drawable.btn_checked);
                    } else {
                        roomItemView.setVisibility(View.GONE);
                    }
                }
                activity.llRoom.addView(roomItemView);
            }

            // 已找到预选的客人时，滚动到顶部并标记为已选
            if (index != -1) {
                // Matches the state a manual selection leaves, so RoomChooseClickListener treats
                // the next tap as a deselect.
                activity.svHolder.scrollTo(0, 0);
                activity.roomChosen = true;
            }
        }
    }

    @Override
    public void onFailureData(RoomManResult result) {
        // Failure data and errors clear and hide the list the same way; only the toast text
        // differs.
        activity.llRoom.removeAllViews();
        activity.llRoom.setVisibility(View.GONE);
        ToastUtil.show(activity.mContext, R.string.toast_room_not_found);
    }

    @Override
    public void onError(String msg) {
        activity.llRoom.removeAllViews();
        activity.llRoom.setVisibility(View.GONE);
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
