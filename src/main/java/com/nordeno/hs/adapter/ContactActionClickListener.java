package com.nordeno.hs.adapter;

import android.view.View;

import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.ui.account.PeopleActivity;

/**
 * Handles a click on the action icon of a contact row: opens the contact's details in the
 * adapter's pick mode.
 */
class ContactActionClickListener implements View.OnClickListener {
    final SearchContactResult.Contact contact;
    final ContactListAdapter owner;

    ContactActionClickListener(ContactListAdapter owner, SearchContactResult.Contact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        PeopleActivity.start(owner.activity, contact.linkmanId, owner.pickMode);
    }
}
