/*
 * Fills the sub-department screen from a sub-department reply. On code 0 it stores the data on the
 * activity, removes footers added by an earlier reply, and syncs each sub-department's pick with
 * Realm. It then installs a new DepPickAdapter and adds one footer row per leader with avatar,
 * name, job and click handlers; in pick mode that row also has a pick icon that follows Realm.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.DepPickAdapter;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.ui.view.AvatarLoader;

class SubDepResultCallback extends ResultCallback<SubDepListResult> {
  final ContactsSubActivity activity;

  SubDepResultCallback(ContactsSubActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    activity.dismissLoading();
  }

  @Override
  public void onSuccess(SubDepListResult body) {
    if (body.getCode() == 0) {
      activity.subDepInfo = body.getData();
      // views holds the footers added by the previous reply; removing them first stops rows from
      // piling up when the data reloads.
      if (activity.views.size() > 0) {
        for (View view : activity.views) {
          activity.lvItem.removeFooterView(view);
        }
      }

      for (Dep dep : activity.subDepInfo.sublist) {
        // A sub-department counts as picked when the current department or the sub-department
        // itself is stored. Picked ones are written and the rest deleted, so Realm matches the
        // list: if the current department is stored, every sub-department becomes picked.
        if (RealmDao.existsDepById(activity.realm, activity.depId)
                || RealmDao.existsDepById(activity.realm, dep.depId)) {
          // 选中本身或者父部门
          dep.pick = true;
          RealmDao.insertDep(activity.realm, dep);
        } else {
          dep.pick = false;
          RealmDao.deleteDepById(activity.realm, dep.depId);
        }
      }

      activity.adapter = new DepPickAdapter(activity.mContext,
              activity.subDepInfo.sublist, 2131427679, activity,
              activity.realm, activity.pickPerson);
      activity.lvItem.setAdapter(activity.adapter);

      // People
      int peopleSize = activity.subDepInfo.leaderlist.size();
      if (peopleSize > 0) {
        for (int i = 0; i < peopleSize; i++) {
          People people = activity.subDepInfo.leaderlist.get(i);
          // 获取view
          View view = activity.inflater.inflate(2131427668, null);
          TextView name = view.findViewById(R.id.tv_contact_name);
          ImageView ivAvatare = view.findViewById(R.id.iv_avatar);
          ImageView choose = view.findViewById(R.id.iv_choose);
          TextView job = view.findViewById(R.id.tv_job);
          View blank = view.findViewById(R.id.blank);

          AvatarLoader.loadAvatar(activity.mContext, ivAvatare, people.avatar, people.userName, false);
          name.setText(people.userName);
          job.setText(people.job);

          // The spacer shows only above the first leader, and only when sub-department rows sit
          // above the footers.
          if (i == 0 && activity.subDepInfo.sublist.size() > 0) {
            blank.setVisibility(View.VISIBLE);
          }

          view.setOnLongClickListener(new PeopleLongClickListener(this, people));

          view.setOnClickListener(new PeopleClickListener(this, people));

          // Outside pick mode the pick icon is hidden and gets no listener.
          if (activity.pickPerson) {
            // The tick comes from Realm, not from the reply, so people picked earlier stay ticked
            // after a reload.
            if (RealmDao.existsPersonByUserId(activity.realm, people.userId)) {
              people.pick = true;
              choose.setImageResource(2131165392);
            } else {
              people.pick = false;
              choose.setImageResource(2131165393);
            }
            choose.setOnClickListener(new PersonPickClickListener(this, people, choose));
          } else {
            choose.setVisibility(View.GONE);
          }
          // 添加view
          activity.lvItem.addFooterView(view);
          // Recording the footer lets the next reply's cleanup remove it.
          activity.views.add(view);
        }
      }
    }
  }

  @Override
  public void onFailureData(SubDepListResult body) {
  }

  @Override
  public void onError(String msg) {
  }
}
