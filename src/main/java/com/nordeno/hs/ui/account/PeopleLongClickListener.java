/*
 * Long-press handler for a person row; it opens a confirm dialog with the activity's addOftenHint
 * and AddOftenConfirmListener.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.ui.view.PopupDialogs;

/**
 * 长按联系人的回调
 */
class PeopleLongClickListener implements View.OnLongClickListener {
    final SubDepResultCallback outer;
    final People people;

    PeopleLongClickListener(SubDepResultCallback outer, People people) {
        this.outer = outer;
        this.people = people;
    }

    @Override
    public boolean onLongClick(View view) {
        //显示是否设为常用联系人
        PopupDialogs.showConfirm(outer.activity.mContext, outer.activity.addOftenHint, new AddOftenConfirmListener(this));
        // Returning false leaves the long press unconsumed, so Android may also treat the release
        // as a click.
        return false;
    }
}
