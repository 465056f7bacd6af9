/*
 * Handles the reply to a boolean answer for one check-list row. On code 0 it marks the row
 * answered, with the chosen value and the current time, and refreshes. Failure and error replies
 * show a toast.
 */
package com.nordeno.hs.adapter;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.RotationEvent;
import com.nordeno.hs.model.result.AnswerResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SubjectAnswerCallback extends ResultCallback<AnswerResult> {
    final CheckListAdapter owner;
    final int position;
    final boolean checked;

    SubjectAnswerCallback(CheckListAdapter owner, int position, boolean checked) {
        this.owner = owner;
        this.position = position;
        this.checked = checked;
    }

    @Override
    public void onPreRequest() {
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(AnswerResult body) {
        // A reply with a non-zero code leaves the row unchanged and shows nothing.
        if (body.getCode() == 0) {
            owner.rows.get(position).state = true;
            owner.rows.get(position).choice = checked;
            owner.rows.get(position).askTime = DateUtil.format(System.currentTimeMillis(), "HH:mm:ss");
            String key = owner.rows.get(position).subjectFlowId;
            // answeredMap is keyed by subjectFlowId, so the RotationEvent carrying doneDegree is
            // posted only the first time a subject is answered; later answers to it only update
            // the row.
            if (!owner.answeredMap.containsKey(key)) {
                owner.answeredMap.put(key, true);
                EventBus.getDefault().post(new RotationEvent(body.getData().doneDegree));
            }

            owner.refresh();
        }
    }

    @Override
    public void onFailureData(AnswerResult body) {
        ToastUtil.show(owner.context, R.string.commit_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(owner.context, msg);
    }
}
