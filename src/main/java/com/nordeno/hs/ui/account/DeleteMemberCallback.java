/*
 * Handles the response to deleting a member from the contacts list. On code 0 it shows the
 * delete_success toast. If the last group in activity.groups has an empty groupId, it removes the
 * entry at position from that group and refreshes the adapter.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class DeleteMemberCallback extends ResultCallback<BaseResult> {
    final ContactsActivity activity;
    final int position;

    DeleteMemberCallback(ContactsActivity activity, int position) {
                        super();
        this.activity = activity;
        this.position = position;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (result.getCode() == 0) {
                            ToastUtil.showToast(activity.mContext, R.string.delete_success);

                            // OftenContactsCallback appends the frequent-contacts group with
                            // groupId "", so only that group is edited here when it is last.
                            // Position must be a valid index in its list; for example, position 2
                            // in a three-person list removes the third person.
                            if (activity.groups.get(activity.groups.size() - 1).groupId.isEmpty()) {
                                activity.groups.get(activity.groups.size() - 1).list.remove(position);
                                activity.groupAdapter.setData(activity.groups);
                                activity.groupAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailureData(BaseResult result) {
                        ToastUtil.showToast(activity.mContext, R.string.delete_failure);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error text is shown as given by the request layer.
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
