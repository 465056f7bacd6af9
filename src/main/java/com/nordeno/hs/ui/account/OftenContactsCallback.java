/*
 * Builds the frequent-contacts group for the contacts screen and appends it to activity.groups. On
 * code 0 the group holds the returned people; on a failure response it holds an empty list, so a
 * group is added either way. In both cases it refreshes the group adapter and expands every group
 * in elvGroup. Errors add nothing.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Group;
import com.nordeno.hs.model.result.ContactsResult;

import java.util.ArrayList;

class OftenContactsCallback extends ResultCallback<ContactsResult> {
    final ContactsActivity activity;

    OftenContactsCallback(ContactsActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(ContactsResult result) {
                        if (result.getCode() == 0) {
                            Group group = new Group();
                            group.list = result.getData();

                            // The empty groupId marks this group. DeleteMemberCallback checks the
                            // last group for an empty groupId before removing a member from it.
                            group.groupId = "";
                            group.groupName = activity.mContext.getResources().getString(R.string.oft_contact);
                            group.hotelId = "";
                            group.hotelName = "";
                            // Each response appends one more group, so two responses without
                            // replacing activity.groups in between give two frequent-contacts
                            // groups.
                            activity.groups.add(group);

                            activity.groupAdapter.setData(activity.groups);//更新联系人列表
                            activity.groupAdapter.notifyDataSetChanged();
                            int size = activity.groups.size();
                            // Every group is expanded, not only the new one; for example, with
                            // three groups, indexes 0, 1 and 2 are expanded.
                            for (int i = 0; i < size; i++) {
                                activity.elvGroup.expandGroup(i);
                            }
                        }
                    }

                    @Override
                    public void onFailureData(ContactsResult result) {
                        // On failure the group gets a fresh empty list, with the same empty ids
                        // and the same name as on success.
                        Group group = new Group();
                        group.list = new ArrayList<>();

                        group.groupId = "";
                        group.groupName = activity.mContext.getResources().getString(R.string.oft_contact);
                        group.hotelId = "";
                        group.hotelName = "";
                        activity.groups.add(group);

                        activity.groupAdapter.setData(activity.groups);//更新联系人列表
                        activity.groupAdapter.notifyDataSetChanged();
                        int size = activity.groups.size();
                        for (int i = 0; i < size; i++) {
                            activity.elvGroup.expandGroup(i);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }
