/*
 * Reply handler for a department's user list on the sub-department screen. onPreRequest refreshes
 * the adapter and requests sub-departments with the department's pick flag. On code 0, the
 * returned people are added to Realm when the department is picked and removed when it is not. A
 * failure reply shows a toast saying the department has no people.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.result.ContactsResult;
import com.nordeno.hs.util.ToastUtil;

class DepPickResultCallback extends ResultCallback<ContactsResult> {
  final ContactsSubActivity activity;
  final Dep dep;

  DepPickResultCallback(ContactsSubActivity activity, Dep dep) {
    this.activity = activity;
    this.dep = dep;
  }

  @Override
  public void onPreRequest() {
    activity.adapter.notifyDataSetChanged();

    activity.loadSubDepsForPick(dep.pick, activity.hotelId, dep.depId);

  }

  @Override
  public void onSuccess(ContactsResult body) {
    if (body.getCode() == 0) {
      if (dep.pick) {
        RealmDao.insertPeopleList(activity.realm, body.getData());
      } else {
        RealmDao.deletePeopleList(activity.realm, body.getData());
      }
    }
  }

  @Override
  public void onFailureData(ContactsResult body) {
    ToastUtil.showMessage(activity.mContext, "此部门下没有人员");
  }

  @Override
  public void onError(String msg) {
  }
}
