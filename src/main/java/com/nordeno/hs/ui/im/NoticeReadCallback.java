package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.NoticeReadAdapter;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeReadResult;

import java.util.List;

/**
 * type is the kind of this request: "0" and "2" append to readList, anything else to unreadList.
 * It is separate from activity.type, which only picks the button labels.
 */
class NoticeReadCallback extends ResultCallback<NoticeReadResult> {
    final GroupNoticeReadActivity activity;
    final String type;

    NoticeReadCallback(GroupNoticeReadActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        activity.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(NoticeReadResult result) {
        if (result.getCode() == 0) {
            List<NoticeReadResult.Read> temp = result.getData();

            if (type.equals("0") || type.equals("2")) {
                // 已读
                activity.readList.addAll(temp);
                if (activity.readList.size() == 0) {
                    activity.shownull.setVisibility(View.VISIBLE);
                }
            } else {
                // 未读
                activity.unreadList.addAll(temp);
            }

            activity.readAdapter = new NoticeReadAdapter(activity.mContext,
                    activity.readList, R.layout.item_person_read_status);
            activity.lvResult.setAdapter(activity.readAdapter);

            int readStrResId = R.string.group_read;
            int unreadStrResId = R.string.group_unread;
            // For activity.type "02", the plain read and unread strings replace the group ones.
            // The counts come from the two list sizes.
            if (activity.type.equals("02")) {
                readStrResId = R.string.read;
                unreadStrResId = R.string.unread;
            }
            activity.btnRead.setText(activity.getResources().getString(readStrResId,
                    String.valueOf(activity.readList.size())));
            activity.btnUnread.setText(activity.getResources().getString(unreadStrResId,
                    String.valueOf(activity.unreadList.size())));
        }
    }

    @Override
    public void onFailureData(NoticeReadResult result) {
        // The empty placeholder is shown on any failure.
        activity.shownull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorMsg) {

    }
}
