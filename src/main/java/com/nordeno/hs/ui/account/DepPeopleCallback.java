/*
 * Handles the people list returned for one department. In onPreRequest it refreshes the
 * organisation adapter from activity.hotels and calls loadSubDeps with the department's pick flag
 * and the extra id and name. On code 0 it stores each returned person in Realm when dep.pick is
 * true, or deletes the returned people from Realm when it is false.
 */
package com.nordeno.hs.ui.account;

import android.util.Log;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.ContactsResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class DepPeopleCallback extends ResultCallback<ContactsResult> {
    final ContactsActivity activity;
    final Dep dep;
    final String extraId;
    final String extraName;

    DepPeopleCallback(ContactsActivity activity, Dep dep, String extraId, String extraName) {
                        super();
        this.activity = activity;
        this.dep = dep;
        this.extraId = extraId;
        this.extraName = extraName;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.orgAdapter.setData(activity.hotels);
                        activity.orgAdapter.notifyDataSetChanged();

                        // The same dep.pick flag drives both this callback and loadSubDeps, so
                        // people and sub-departments are added or removed together.
                        activity.loadSubDeps(dep.pick, extraId, extraName);
                    }

                    @Override
                    public void onSuccess(ContactsResult result) {
                        if (result.getCode() == 0) {
                            // With pick true, every returned person is inserted one by one, and
                            // each avatar is logged. With pick false, the whole returned list is
                            // removed in one call.
                            if (dep.pick) {
                                List<People> data = result.getData();
                                for (People rec : data) {
                                    Log.d("ContactsLog", "avatar" + rec.avatar);
                                    RealmDao.insertPerson(activity.realm, rec);
                                }
                            } else {
                                RealmDao.deletePeopleList(activity.realm, result.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailureData(ContactsResult result) {
                        // A failure response shows a fixed message that the department has no
                        // people, and Realm is left unchanged.
                        ToastUtil.showMessage(activity.mContext, "此部门下没有人员");
                    }

                    /**
                     * Errors are ignored: no message is shown and Realm is not touched.
                     */
                    @Override
                    public void onError(String msg) {

                    }
                }
