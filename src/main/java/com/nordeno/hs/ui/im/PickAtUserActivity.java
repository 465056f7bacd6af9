/*
 * Shows the members of a Hyphenate group, chosen by the "groupId" extra, as a sorted contact list
 * to pick from. loadMembers merges members, admins and the owner. Members with a local ImUser
 * record become EaseUser rows, and every other id triggers a network detail request whose callback
 * holds that id. When the current user owns the group, a header row for all group members is
 * added. A background thread task starts after the first listing.
 */
package com.nordeno.hs.ui.im;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class PickAtUserActivity extends EaseBaseActivity {
    String groupId;
    ListView listView;
    EMGroup group;
    /**
     * Header row kept so it can be removed later; it is null whenever no header is attached.
     */
    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_at_user);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        setTitle(R.string.pick_members);

        // The group is looked up in the SDK by the "groupId" extra, and loadMembers reads it
        // directly.
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);

        EaseSidebar sidebar = (EaseSidebar) findViewById(R.id.sidebar);
        listView = (ListView) findViewById(R.id.list);
        // Linking the sidebar to the list lets its index letters scroll the list.
        sidebar.setListView(listView);
        // Members known locally are listed first; the background task starts only after that.
        loadMembers();
        loadUserInfoInBackground();
    }

    void loadUserInfoInBackground() {
        // The task runs on a plain Thread, so any view changes it makes must be posted back to the
        // UI thread.
        new Thread(new PickAtUserLoadTask(this)).start();
    }

    void loadMembers() {
        // The list from getMembers receives the admins and then the owner before the loop runs
        // over it.
        List<String> members = group.getMembers();
        List<EaseUser> users = new ArrayList<>();
        //添加成员列表中包含群管理员
        members.addAll(group.getAdminList());
        //添加成员列表中包含群主
        members.add(group.getOwner());
        String emPeopleId;
        for (String s : members) {
            emPeopleId = s;
            // Only ids with a local ImUser record are shown now; each other id gets its own detail
            // request, so three unknown members mean three enqueued calls.
            ImUser user = RealmDao.getImUser(emPeopleId);
            if (user != null) {
                EaseUser easeUser = EaseUserUtils.getUserInfo(emPeopleId);
                users.add(easeUser);
            } else {
                loadUserDetail(emPeopleId);
            }
        }
        // Rows are sorted by UserSortComparator, which is built with this activity.
        Collections.sort(users, new UserSortComparator(PickAtUserActivity.this));
        // The owner gets the header row; for anyone else, a header left from an earlier call is
        // removed, so repeated loadMembers calls stay consistent.
        boolean isMeOwer = EMClient.getInstance().getCurrentUser().equals(group.getOwner());
        if (isMeOwer) {
            addOwnerHeader();
        } else {
            if (headerView != null) {
                listView.removeHeaderView(headerView);
                headerView = null;
            }
        }
        // A new adapter is set on every call. The item listener gets the owner flag because, with
        // the header attached, list positions include that extra first row.
        listView.setAdapter(new UserContactAdapter(PickAtUserActivity.this, 0, users));
        listView.setOnItemClickListener(new PickAtUserItemClickListener(PickAtUserActivity.this, isMeOwer));
    }

    private void addOwnerHeader(){
        // The count check stops repeated calls from stacking headers; if one is already attached,
        // nothing is inflated.
        if (listView.getHeaderViewsCount() == 0){
            // Inflating with listView as parent and false gives the header list layout params
            // without attaching it twice.
            View headerView = LayoutInflater.from(this).inflate(R.layout.ease_search_bar,
                    listView, false);
            ImageView avatar = (ImageView) headerView.findViewById(R.id.avatar);
            TextView nick = (TextView) headerView.findViewById(R.id.tvUsername);
            nick.setText(getString(R.string.all_group_members));
            avatar.setImageResource(R.drawable.em_group_icon);
            listView.addHeaderView(headerView);
            this.headerView = headerView;
        }
    }

    private void loadUserDetail(String emPeopleId) {
        // The group and the user's default hotel go with each member lookup.
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix, emPeopleId,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        // The callback gets this activity and the id of the member that was missing locally.
        call.enqueue(new PeopleDetailCallback(this, emPeopleId));
        addCall(call);
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * adapter
     */
    private class UserContactAdapter extends EaseContactAdapter{

        /**
         * resource is passed straight to EaseContactAdapter; loadMembers passes 0.
         */
        public UserContactAdapter(Context context, int resource, List<EaseUser> objects) {
            super(context, resource, objects);
        }
    }
}
