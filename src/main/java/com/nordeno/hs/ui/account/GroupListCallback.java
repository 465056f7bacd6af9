/*
 * Handles the group list response for the contacts screen. On code 0 it hides the loading
 * indicator, replaces activity.groups with the returned list and refreshes the group adapter. An
 * error shows its message, and a failure response changes nothing.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.GroupResult;
import com.nordeno.hs.util.ToastUtil;

class GroupListCallback extends ResultCallback<GroupResult> {
    final ContactsActivity activity;

    GroupListCallback(ContactsActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onPreRequest() {
                        // OftenContactsCallback appends to whichever list activity.groups holds
                        // when its response arrives. This callback replaces that list, so the
                        // frequent-contacts group is kept, at the end, only if this response is
                        // handled first.
                        activity.loadOftenContacts();
                    }

                    @Override
                    public void onSuccess(GroupResult result) {
                        if (result.getCode() == 0) {
                            activity.dismissLoading();
                            // The returned list object itself becomes activity.groups, and later
                            // appends go into it.
                            activity.groups = result.getData();

                            activity.groupAdapter.setData(activity.groups);
                            activity.groupAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailureData(GroupResult result) {

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
