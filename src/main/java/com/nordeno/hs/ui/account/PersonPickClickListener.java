/*
 * Toggles one person's pick on the sub-department screen, switching the pick icon and inserting or
 * deleting the person's Realm People row. Unpicking also deletes every department id in the
 * activity's depIds from Realm and posts ResetEvent, so ContactsActivity clears the department
 * pick at its stored position and redraws its tree.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.ResetEvent;
import com.nordeno.hs.model.normal.People;

import org.greenrobot.eventbus.EventBus;

class PersonPickClickListener implements View.OnClickListener {
  final SubDepResultCallback parent;
  final People person;
  final ImageView chooseView;

  PersonPickClickListener(SubDepResultCallback parent, People person, ImageView chooseView) {
    this.parent = parent;
    this.person = person;
    this.chooseView = chooseView;
  }

  @Override
  public void onClick(View v) {
    person.pick = !person.pick;
    if (person.pick) {
      chooseView.setImageResource(2131165392);
      RealmDao.insertPerson(parent.activity.realm, person);
    } else {
      chooseView.setImageResource(2131165393);
      RealmDao.deletePeopleByUserId(parent.activity.realm, person.userId);

      for (String depId : parent.activity.depIds) {
        RealmDao.deleteDepById(parent.activity.realm, depId);
      }

      EventBus.getDefault().post(new ResetEvent());
    }
  }
}
