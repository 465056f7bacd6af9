/*
 * Handles the server reply to deleting a contact from ContactsActivity by toasting the outcome
 * and, on success, broadcasting a PeopleEvent for that person.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.PeopleEvent;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除详情联系人的回调
 */
class DeleteContactCallback extends ResultCallback<BaseResult> {
    final ContactsActivity activity;
    final People people;

    DeleteContactCallback(ContactsActivity activity, People people) {
        this.activity = activity;
        this.people = people;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // Only code 0 counts as success; any other code reaching onSuccess gives no toast and no
        // event.
        if (body.getCode() == 0) {
            ToastUtil.showRes(activity.mContext, R.string.deleteContactSuccess);
            // Subscribers on the default EventBus get the removed person together with the true
            // flag.
            EventBus.getDefault().post(new PeopleEvent(people, true));
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Code -1 and every other failure code are shown with two different string resources.
        if (body.getCode() == -1) {
            ToastUtil.showRes(activity.mContext, R.string.deleteContactFailed);
        } else {
            ToastUtil.showRes(activity.mContext, R.string.delContactFailed);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }
}
