package com.nordeno.hs.ui.work.notice;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.NoticeReadAdapter;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.NoticeReadResult;

import java.util.List;

/**
 * Loads one list, chosen by typeCode: "02" fills readList, and any other value fills unreadList.
 */
class NoticeReadCallback extends ResultCallback<NoticeReadResult> {

    final NoticeReadActivity activity;
    final String typeCode;

    NoticeReadCallback(NoticeReadActivity activity, String typeCode) {
        this.activity = activity;
        this.typeCode = typeCode;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        // The root view becomes visible once a response arrives.
        activity.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(NoticeReadResult body) {
        if (body.getCode() == 0) {
            List<NoticeReadResult.Read> temp = body.getData();
            if (typeCode.equals("02")) {
                // Results are appended; earlier entries stay.
                activity.readList.addAll(temp);
                // The empty marker is shown only for an empty read list and is never hidden here.
                if (activity.readList.size() == 0) {
                    activity.shownull.setVisibility(View.VISIBLE);
                }
            } else {
                activity.unreadList.addAll(temp);
            }
            // The adapter is always rebuilt over readList, even after an unread load. Both
            // counters refresh on every call.
            activity.adapter = new NoticeReadAdapter(activity.mContext, activity.readList, R.layout.adapter_notice_read);
            activity.lvResult.setAdapter(activity.adapter);
            activity.btnRead.setText(activity.getResources().getString(R.string.notice_read_nums, String.valueOf(activity.readList.size())));
            activity.btnUnread.setText(activity.getResources().getString(R.string.notice_unread_nums, String.valueOf(activity.unreadList.size())));
        }
    }

    @Override
    public void onFailureData(NoticeReadResult body) {
    }

    @Override
    public void onError(String err) {
    }
}
