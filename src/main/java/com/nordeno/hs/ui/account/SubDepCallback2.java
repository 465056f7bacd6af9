/*
 * Applies a department pick to its direct sub-departments. On a reply with code 0, each listed
 * sub-department is inserted into the activity's Realm when pick is true and deleted by id when it
 * is false. Only one level below is handled, and failure or error replies leave the stored picks
 * unchanged.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.result.SubDepListResult;

class SubDepCallback2 extends ResultCallback<SubDepListResult> {
        final ContactsSubActivity activity;
        final boolean pick;

        SubDepCallback2(ContactsSubActivity activity, final boolean pick) {
            this.activity = activity;
            this.pick = pick;
        }

        @Override
        public void onPreRequest() {
            // The loading view is cleared in onPreRequest, not in the outcome methods.
            activity.dismissLoading();
        }

        @Override
        public void onSuccess(SubDepListResult subDepListResult) {
            if (subDepListResult.getCode() == 0) {
                SubDepListResult.SubDepInfo data = subDepListResult.getData();
                for (Dep dep : data.sublist) {
                    if (pick) {
                        RealmDao.insertDep(activity.realm, dep);
                    } else {
                        RealmDao.deleteDepById(activity.realm, dep.depId);
                    }
                }
            }
        }

        @Override
        public void onFailureData(SubDepListResult subDepListResult) {

        }

        @Override
        public void onError(String errorMsg) {

        }
    }
