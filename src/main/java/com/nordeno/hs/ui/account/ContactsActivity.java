/*
 * Contacts screen with two or three tabs: frequent-contact groups, chat groups when the chat
 * client holds any, and an organisation tree of hotels and departments. onCreate reads the pick
 * flags from the Intent, builds the title and tabs, enqueues API calls answered by separate
 * callback classes, and then clears stored picks from Realm. Adapters report taps through
 * onTriple, which records picked people and departments as Realm rows and keeps each user's pick
 * the same in every group. EventBus events reset a department pick, reload chat groups, or add and
 * remove people in the last group.
 */
package com.nordeno.hs.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.adapter.GroupAdapter;
import com.nordeno.hs.adapter.HotelExpandableAdapter;
import com.nordeno.hs.adapter.PeopleExpandableAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.IntTripleListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.NoticeEvent;
import com.nordeno.hs.c.PeopleEvent;
import com.nordeno.hs.c.ResetEvent;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.Group;
import com.nordeno.hs.model.normal.Hotel;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.ContactsResult;
import com.nordeno.hs.model.result.GroupResult;
import com.nordeno.hs.model.result.OrgResult;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ContactsActivity extends BaseActivity implements IntTripleListener {

  /**
   * Only one of these three lists is visible at a time; updateTabs chooses it from currentCategory
   * and hasGroups.
   */
  ExpandableListView elvGroup;
  ExpandableListView elvOrg;
  ListView llGroup;
  HorizontalScrollView horizontalScrollView;
  LinearLayout linearLayout;
  LinearLayout llPick;
  // 滑动Tab
  private LayoutInflater inflater;
  private List<TextView> categoryViews;
  int currentCategory = 0;
  // 常用联系人
  PeopleExpandableAdapter groupAdapter;
  String addOftenHint, delOftenHint;
  /**
   * Frequent-contact groups shown by groupAdapter; pick toggles and PeopleEvent change these
   * objects in place and then pass the list back through setData.
   */
  List<Group> groups = new ArrayList<>();
  // 部门
  HotelExpandableAdapter orgAdapter;
  List<Hotel> hotels = new ArrayList<>();
  Realm realm = Realm.getDefaultInstance();
  int hotelIndex = -1;
  int depIndex = -1;
  /**
   * True when the chat client returned at least one group; this adds the middle tab and makes tab
   * 1 show llGroup instead of the org tree.
   */
  private boolean hasGroups = false;
  boolean pickPerson = false;
  boolean pickChat = false;
  private boolean pickSingle = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427407);
    ActivityHelper.addActivity(this);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    pickPerson = getIntent().getBooleanExtra("key_pick_person", false);
    if (!pickPerson) llPick.setVisibility(View.GONE);
    pickChat = getIntent().getBooleanExtra("key_pick_chat", false);
    pickSingle = getIntent().getBooleanExtra("key_pick_single", false);
    // initTitle must run before initTabs, because it fetches the LayoutInflater that initTabs uses
    // to create each tab view.
    initTitle();

    // hasGroups is still false here, so two tabs are built; loadChatGroups rebuilds them once it
    // knows whether chat groups exist.
    initTabs();

    initGroups();

    if (!pickPerson && !pickSingle) loadChatGroups();

    initOrg();

    RealmDao.deleteAllDeps(realm);
    RealmDao.deleteAllPeople(realm);
  }

  /**
   * Shows the loading indicator, attaches groupAdapter over the shared groups list, and requests
   * the frequent-contact groups; GroupListCallback handles the reply.
   */
  private void initGroups() {
    showLoading();

    elvGroup.setGroupIndicator(null);
    elvGroup.setOnChildClickListener(new ContactChildClickListener(this));
    elvGroup.setOnItemLongClickListener(groupLongClickListener);
    groupAdapter = new PeopleExpandableAdapter(this, groups, this, pickPerson);
    elvGroup.setAdapter(groupAdapter);

    Call<GroupResult> call = ApiClient.getApi().getOftenContactGroup(KvKeys.keySuffix);
    call.enqueue(new GroupListCallback(this));
    addCall(call);
  }

  final void loadOftenContacts() {
    Call<ContactsResult> call = ApiClient.getApi().getContacts(KvKeys.keySuffix);
    call.enqueue(new OftenContactsCallback(this));
    addCall(call);
  }

  private AdapterView.OnItemLongClickListener groupLongClickListener = new OftenLongClickListener(this);

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 0:
          Bundle bundle = data.getExtras();
          boolean ifPick = bundle.getBoolean("key_pick_person");
          boolean ifPickChat = bundle.getBoolean("key_pick_chat");
          if (ifPick) {
            // 选人完成
            doConfirm(null);
          } else if (ifPickChat) {
            // 跳转聊天
            String userId = bundle.getString("key_user_id");
            String userName = bundle.getString("key_user_name");
            Intent intent = new Intent();
            intent.putExtra("key_user_id", userId);
            intent.putExtra("key_user_name", userName);
            setResult(RESULT_OK, intent);
            finish();
          } else {
            // 取消
            doCancel(null);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Fills a new list with the chat client's groups, sorts it, sets hasGroups and rebuilds the
   * tabs, because the middle tab depends on hasGroups.
   */
  private void loadChatGroups() {
    List<EMGroup> grouplist = new ArrayList<>();
    GroupAdapter adapter = new GroupAdapter(mContext, grouplist, 2131427641, pickChat);
    llGroup.setAdapter(adapter);
    List<EMGroup> tempList = EMClient.getInstance().groupManager().getAllGroups();
    for (EMGroup group : tempList) {
      grouplist.add(group);
    }
    if (grouplist.size() > 0) {
      hasGroups = true;

      // Groups whose extension equals group_create_by_app sort after the rest, and
      // Collections.sort is stable, so order within each part is kept: A(app), B, C(app) becomes
      // B, A, C.
      Collections.sort(grouplist, (one, two) -> {
        boolean oneFlag = one.getExtension().equals("group_create_by_app");
        boolean twoFlag = two.getExtension().equals("group_create_by_app");
        if (oneFlag == twoFlag)
          return 0;
        if (oneFlag && !twoFlag)
          return 1;
        return -1;
      });

      llGroup.setOnItemClickListener(new GroupItemClickListener(this, grouplist));
    } else {
      hasGroups = false;
    }
    initTabs();
  }

  private void initOrg() {
    elvOrg.setGroupIndicator(null);
    elvOrg.setOnChildClickListener(new DepClickListener(this));
    orgAdapter = new HotelExpandableAdapter(this, hotels, this, pickPerson);
    elvOrg.setAdapter(orgAdapter);

    Call<OrgResult> call = ApiClient.getApi().getHotelGroup(KvKeys.keySuffix);
    call.enqueue(new OrgListCallback(this));
    addCall(call);
  }

  public void doConfirm(View view) {
    setResult(RESULT_OK, null);
    finish();
  }

  public void doCancel(View view) {
    finish();
  }

  /**
   * Labels are the first tab, the chat-groups tab only when hasGroups is true, and the last tab;
   * each TextView gets a TabClickListener2 holding its index.
   */
  private void initTabs() {
    List<String> cates = new ArrayList<>();
    cates.add(getString(2131689838));
    if (hasGroups) {
      cates.add(getString(2131690010));
    }
    cates.add(getString(2131689840));

    categoryViews = new ArrayList<>();

    // 动态设置Tab宽度
    linearLayout.removeAllViews();
    for (int i = 0; i < cates.size(); i++) {
      final TextView tv = (TextView) inflater.inflate(2131427750, null);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
      layoutParams.leftMargin = ToastUtil.dpToPx(mContext, 20.0F);
      layoutParams.rightMargin = ToastUtil.dpToPx(mContext, 20.0F);
      tv.setLayoutParams(layoutParams);
      // Each tab gets an equal share of the screen width minus its two 20dp margins: on a 1080 px
      // screen with three tabs and 40dp equal to 120 px, the text is 1080 / 3 - 120 = 240 px wide
      // and each tab spans 360 px.
      tv.setWidth(ToastUtil.getScreenSize(mContext).width / cates.size() - ToastUtil.dpToPx(mContext, 40.0F));
      tv.setText(cates.get(i));
      linearLayout.addView(tv);
      categoryViews.add(tv);

      final int pos = i;
      tv.setOnClickListener(new TabClickListener2(this, pos));
    }

    updateTabs();
  }

  private void initTitle() {
    if (pickChat || pickPerson)
      setTitle(2131689842);
    else
      setTitle(2131689841);

    if (!pickPerson && !pickChat) {
      setRightMenuRes(2131165596);
    }
    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public void rightClicked() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("key_pick_person", pickPerson);
    goActivityForResult(SearchContactActivity.class, bundle, 0);
  }

  /**
   * Marks only the current tab as selected and shows its list: tab 0 shows the frequent groups,
   * tab 1 the chat groups when hasGroups is true and otherwise the org tree, and any later tab the
   * org tree.
   */
  final void updateTabs() {
    for (TextView tv : categoryViews) {
      tv.setSelected(false);
    }
    // With three tabs and tab 2 selected, losing the chat groups leaves two tabs, so
    // currentCategory becomes 1, which then shows the org tree.
    if (currentCategory >= categoryViews.size()) currentCategory = categoryViews.size() - 1;
    categoryViews.get(currentCategory).setSelected(true);

    if (currentCategory == 0) {
      elvGroup.setVisibility(View.VISIBLE);
      elvOrg.setVisibility(View.GONE);
      llGroup.setVisibility(View.GONE);
    } else if (currentCategory == 1) {
      if (hasGroups) {
        elvOrg.setVisibility(View.GONE);
        elvGroup.setVisibility(View.GONE);
        llGroup.setVisibility(View.VISIBLE);
      } else {
        elvOrg.setVisibility(View.VISIBLE);
        elvGroup.setVisibility(View.GONE);
        llGroup.setVisibility(View.GONE);
      }
    } else {
      elvOrg.setVisibility(View.VISIBLE);
      elvGroup.setVisibility(View.GONE);
      llGroup.setVisibility(View.GONE);
    }
  }

  // 删除联系人
  final void deleteContact(final People target) {
    showLoading();

    Call<BaseResult> call = ApiClient.getApi().addToOften(KvKeys.keySuffix, target.userId);
    call.enqueue(new DeleteContactCallback(this, target));
    addCall(call);
  }

  // 删除群成员
  void deleteGroupMember(final People target, int position) {
    showLoading();

    Call<BaseResult> call = ApiClient.getApi().delOften(KvKeys.keySuffix, target.userId);
    call.enqueue(new DeleteMemberCallback(this, position));
    addCall(call);
  }

  // 常用联系人和员工id选中/非选中
  @Override
  public void onTriple(int type, int positionParent, int positionSub) {
    // Type 0 toggles a whole group, type 1 toggles one person at positionParent and positionSub,
    // and type 3 toggles a department; any other type is ignored.
    if (type == 0) {
      toggleGroup(positionParent);
    } else if (type == 1) {
      People people = groups.get(positionParent).list.get(positionSub);
      // Realm follows the new state: a picked person is inserted, and an unpicked one is deleted
      // by userId.
      people.pick = !people.pick;
      if (people.pick) {
        RealmDao.insertPerson(realm, people);
      } else {
        RealmDao.deletePeopleByUserId(realm, people.userId);
      }

      Group group1 = groups.get(positionParent);

      // 其他相同人员选中
      syncGroupPick(group1, people.pick, people.userId);

      for (Group group : groups) {
        if (!group.groupId.equals(group1.groupId)) {
          syncGroupPick(group, people.pick, people.userId);
        }
      }

      groupAdapter.setData(groups);
      groupAdapter.notifyDataSetChanged();
    } else if (type == 3) {
      toggleDep(positionParent, positionSub);
    }
  }

  // 分组全选
  private void toggleGroup(int positionParent) {
    // The transaction runs on the calling thread, so the adapter refresh below sees its changes.
    realm.executeTransaction(realm -> {
        // Inside one Realm transaction the group's flag flips and each member is set to it, copied
        // into Realm when picked or deleted by userId when not, and then pushed to the other
        // groups.
        Group group0 = groups.get(positionParent);
        group0.pick = !group0.pick;

        // Members are set to the new group flag, not toggled, so a group with two of three members
        // picked and its flag false ends with all three picked.
        for (People people0 : group0.list) {
          people0.pick = group0.pick;

          if (people0.pick) {
            realm.copyToRealm(people0, new ImportFlag[0]);
          } else {
            RealmQuery query = realm.where(People.class);
            query.equalTo("userId", people0.userId);
            RealmResults results = query.findAll();
            results.deleteAllFromRealm();
          }

          // 其他相同人员选中
          for (Group group : groups) {
            if (!group.groupId.equals(group0.groupId)) {
              syncGroupPick(group, people0.pick, people0.userId);
            }
          }
        }
      });


    groupAdapter.setData(groups);
    groupAdapter.notifyDataSetChanged();
  }

  // 部门id选中/非选中
  private void toggleDep(int positionParent, int positionSub) {
    // Flips the department pick and records it in Realm, then requests every user of that
    // department in the hotel; DepPeopleCallback receives dep, hotelId and depId.
    String hotelId = hotels.get(positionParent).hotelId;
    Dep dep = hotels.get(positionParent).list.get(positionSub);
    String depId = dep.depId;
    dep.pick = !dep.pick;
    if (dep.pick) {
      RealmDao.insertDep(realm, dep);
    } else {
      RealmDao.deleteDepById(realm, depId);
    }

    showLoading();

    Call<ContactsResult> call = ApiClient.getApi().getAllUsers(depId, hotelId);
    call.enqueue(new DepPeopleCallback(this, dep, hotelId, depId));
    addCall(call);
  }

  void loadSubDeps(boolean pick, String hotelId, String depId) {
    Call<SubDepListResult> call = ApiClient.getApi().getSubDepartments(KvKeys.keySuffix, hotelId, depId);
    call.enqueue(new SubDepCallback(this, pick));
    addCall(call);
  }

  // 其他相同人员选中
  private void syncGroupPick(Group group, boolean pick, String currUserId) {
    // Sets each entry for currUserId to pick; the group flag changes only if the group holds that
    // user, becoming pick when all members now match and false otherwise. With u1 picked and u2
    // not, picking u2 makes both true and the group picked; unpicking u1 leaves both false and the
    // flag false.
    boolean allsame = true;
    boolean contain = false;
    for (People people : group.list) {
      if (currUserId.equals(people.userId)) {
        people.pick = pick;
        contain = true;
      }
      if (people.pick != pick) {
        allsame = false;
      }
    }
    if (contain) {
      if (allsame) {
        group.pick = pick;
      } else {
        group.pick = false;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    realm.close();
  }

  // 重置部门
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ResetEvent event) {
    // Unpicks the department at hotelIndex and depIndex and redraws the tree;
    // PersonPickClickListener posts this event when a person is unpicked.
    hotels.get(hotelIndex).list.get(depIndex).pick = false;
    // setData
    orgAdapter.setData(hotels);
    orgAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(NoticeEvent event) {
    loadChatGroups();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PeopleEvent event) {
    // Only a last group with an empty groupId is edited: an added person goes to its front, and a
    // removed one is matched by userId.
    if (groups.get(groups.size() - 1).groupId.isEmpty()) {
      if (!event.ifAdd) {
        for (People people : groups.get(groups.size() - 1).list) {
          if (people.userId.equals(event.people.userId)) {
            // Removing during the for-each is allowed only because the loop breaks at once;
            // continuing would throw ConcurrentModificationException.
            groups.get(groups.size() - 1).list.remove(people);
            break;
          }
        }
      } else {
        groups.get(groups.size() - 1).list.add(0, event.people);
      }
      // setData
      groupAdapter.setData(groups);
      groupAdapter.notifyDataSetChanged();
    }
  }
}
