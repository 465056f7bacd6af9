/*
 * Tap handler for one person row that opens the contact's details through the outer
 * SubDepResultCallback's activity.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import com.nordeno.hs.model.normal.People;

/**
 * 点击联系人的回调
 */
class PeopleClickListener implements View.OnClickListener {

    final SubDepResultCallback outer;
    final People people;

    PeopleClickListener(SubDepResultCallback outer, People people) {
        this.outer = outer;
        this.people = people;
    }

    /**
     * Only the person's userId and userName are passed on.
     */
    @Override
    public void onClick(View v) {
        //直接进入联系人详情
        outer.activity.onPersonClicked(people.userId, people.userName);
    }
}
