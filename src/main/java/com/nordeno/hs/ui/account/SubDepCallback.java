/*
 * Handles the sub-department list for a department. On code 0, each returned sub-department is
 * inserted into Realm when recursive is true, or deleted from Realm by its depId when false.
 * Failure and error responses change nothing.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.result.SubDepListResult;

class SubDepCallback extends ResultCallback<SubDepListResult> {
    final ContactsActivity activity;
    /**
     * recursive decides between adding and removing, and it applies the same way to every item in
     * the list.
     */
    final boolean recursive;

    SubDepCallback(ContactsActivity activity, boolean recursive) {
                        super();
        this.activity = activity;
        this.recursive = recursive;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(SubDepListResult result) {
                        if (result.getCode() == 0) {
                            SubDepListResult.SubDepInfo data = result.getData();
                            for (Dep dep : data.sublist) {
                                // Only the sublist returned here is processed; this callback makes
                                // no request for deeper levels.
                                if (recursive) {
                                    RealmDao.insertDep(activity.realm, dep);
                                } else {
                                    RealmDao.deleteDepById(activity.realm, dep.depId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailureData(SubDepListResult result) {
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }
