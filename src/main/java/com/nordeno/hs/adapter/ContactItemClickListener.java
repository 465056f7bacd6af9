/*
 * Handles a tap on a contact row of ContactListAdapter, reading the adapter's pickMode and
 * activity when the click happens. In pick mode the contact's fields are copied into a People and
 * passed with the activity to RealmDao.savePersonAndFinish. Otherwise the contact is stored with
 * ImManager.saveImUser, and ChatActivity is opened through goActivity with the contact's linkmanId
 * under the key userId.
 */
package com.nordeno.hs.adapter;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.ui.im.ChatActivity;

class ContactItemClickListener implements View.OnClickListener {
    final SearchContactResult.Contact contact;
    final ContactListAdapter owner;

    ContactItemClickListener(ContactListAdapter owner, SearchContactResult.Contact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    public void onClick(View view) {
        if (owner.pickMode) {
            People people = new People();
            people.userId = contact.linkmanId;
            people.userName = contact.linkmanName;
            people.phone = contact.linkmanPhone;
            people.avatar = contact.linkmanAvatar;
            people.job = contact.linkmanJob;
            RealmDao.savePersonAndFinish(people, owner.activity);
        } else {
            SearchContactResult.Contact c = contact;
            ImManager.saveImUser(c.linkmanId, c.linkmanName, c.linkmanAvatar, c.linkmanPhone, c.linkmanDeptName, c.linkmanJob);

            Bundle data = new Bundle();
            data.putString("userId", contact.linkmanId);

            owner.activity.goActivity(ChatActivity.class, data);
        }
    }
}
