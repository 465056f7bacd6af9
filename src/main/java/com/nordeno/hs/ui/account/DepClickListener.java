/*
 * Handles taps on a department row under a hotel. It records the hotel and department indexes on
 * the activity. It then opens ContactsSubActivity with the hotel and department ids and names, the
 * current pickPerson and pickChat flags, and request code 0.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.Hotel;

class DepClickListener implements ExpandableListView.OnChildClickListener {
    final ContactsActivity activity;

    DepClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

                @Override
                public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                    // The group position indexes activity.hotels and the child position indexes
                    // that hotel's list, so the adapter must keep the same order.
                    activity.hotelIndex = groupPosition;
                    activity.depIndex = childPosition;
                    Hotel hotel = activity.hotels.get(groupPosition);
                    Dep dep = hotel.list.get(childPosition);

                    Bundle options = new Bundle();
                    options.putString("key_hotel_id", hotel.hotelId);
                    options.putString("key_hotel_name", hotel.hotelName);
                    options.putString("key_dep_name", dep.depName);
                    options.putString("key_dep_id", dep.depId);
                    options.putBoolean("key_pick_person", activity.pickPerson);
                    options.putBoolean("key_pick_chat", activity.pickChat);
                    // Request code 0 is the value the activity's result handling receives for this
                    // sub-screen.
                    activity.goActivityForResult(ContactsSubActivity.class, options, 0);

                    return false;
                }
            }
