/*
 * Forwards item clicks on the department list to ContactsSubActivity.onItemClick, passing only the
 * position; the parent, the row view and the row id are dropped.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.AdapterView;

class DepItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsSubActivity_ViewBinding binding;
    final ContactsSubActivity activity;

    DepItemClickListener(ContactsSubActivity_ViewBinding binding, ContactsSubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
