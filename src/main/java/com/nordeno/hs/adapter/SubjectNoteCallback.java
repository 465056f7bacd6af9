/*
 * Handles the reply to saving note text for one check-list row. On code 0 it stores the text; for
 * type 1 it also marks the row answered with the current time. It then recomputes the row's status
 * and refreshes. Failure and error replies show a toast.
 */
package com.nordeno.hs.adapter;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.RotationEvent;
import com.nordeno.hs.model.result.AnswerResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SubjectNoteCallback extends ResultCallback<AnswerResult> {
    final CheckListAdapter owner;
    final int position;
    final String content;
    final int type;

    SubjectNoteCallback(CheckListAdapter owner, int position, String content, int type) {
        this.owner = owner;
        this.position = position;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onPreRequest() {
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(AnswerResult body) {
        if (body.getCode() == 0) {
            owner.rows.get(position).askContent = content;
            if (type == 1) {
                owner.rows.get(position).state = true;
                owner.rows.get(position).askTime = DateUtil.format(System.currentTimeMillis(), "HH:mm:ss");
            }
            // Status is recomputed after content and state are written, so computeStatus sees the
            // new values.
            owner.rows.get(position).status = owner.computeStatus(owner.rows.get(position));
            String key = owner.rows.get(position).subjectFlowId;
            // The same once-per-subjectFlowId guard as for answers: only the first successful save
            // for a subject posts the RotationEvent.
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
