/*
 * Browses a hotel's department tree one level at a time. Entering a department runs loadSubDeps,
 * which appends its name and id to depNames and depIds, adds a tab to linearLayout and requests
 * its sub-departments; goBack pops the last level and reloads the parent, or closes the screen at
 * the root. The two lists, the tab row and depLevel move together, with depLevel as the index of
 * the current department in both lists. In pick modes the choice is returned through setResult,
 * and onTriple toggles a department's pick state in the Realm that is opened with the activity and
 * closed in onDestroy.
 */
package com.nordeno.hs.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import lib.log.core.Logger;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.DepPickAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.IntTripleListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.ResetEvent;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.ContactsResult;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ContactsSubActivity extends BaseActivity implements IntTripleListener {

    LayoutInflater inflater;
    DepPickAdapter adapter;

    HorizontalScrollView horizontalScrollView;
    LinearLayout         linearLayout;
    ListView             lvItem;
    /**
     * Positions below the size of the current sublist are departments, so a click at 1 with three
     * sub-departments enters the second one; depLevel is raised before loadSubDeps so the new tab
     * carries the new level.
     */
    public void onItemClick(int position){
        Logger.log("position: " + position);
        int size1 = subDepInfo.sublist.size();
        if(position < size1){
            depLevel++;
            Dep dep = subDepInfo.sublist.get(position);
            depId = dep.depId;
            depName = dep.depName;
            loadSubDeps();
        }else {
            int p2 = position - size1;
        }
    }
    TextView             tvHotelName;
    LinearLayout         llPick;

    private String hotelName;
    int depLevel = 0;
    String hotelId;
    String depName;
    String depId;
    List<View> views = new ArrayList<>();
    List<String> depNames = new ArrayList<>();
    List<String> depIds = new ArrayList<>();
    SubDepListResult.SubDepInfo subDepInfo;
    String addOftenHint;
    // 用于查询 存储子部门
    Realm realm = Realm.getDefaultInstance();

    // 是否为选取成员
    boolean pickPerson = false;
    // 是否选取群聊成员
    private boolean pickChat = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_sub);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Intent intent = getIntent();
        hotelId = intent.getStringExtra("key_hotel_id");
        hotelName = intent.getStringExtra("key_hotel_name");
        depName = intent.getStringExtra("key_dep_name");
        depId = intent.getStringExtra("key_dep_id");
        pickPerson = intent.getBooleanExtra("key_pick_person", false);
        pickChat = getIntent().getBooleanExtra("key_pick_chat", false);

        // 若不是选择人则不显示 取消和确定按钮
        if(!pickPerson)
            llPick.setVisibility(View.GONE);
        tvHotelName.setText(hotelName);
        tvHotelName.setOnClickListener(new FinishClickListener(this));

        loadSubDeps();

    }

    /**
     * Undoes one level. With depLevel 1 and lists [A, B], B is dropped, A becomes current and is
     * dropped too, because loadSubDeps appends A again with a fresh tab; the parent's tab view is
     * removed for the same reason. The higher view index goes first so the lower index still
     * points at the right view.
     */
    private void goBack(){
        if(depLevel == 0){
            this.finish();
        }else {
            depNames.remove(depLevel);
            depIds.remove(depLevel);
            linearLayout.removeViewAt(depLevel + 1);
            linearLayout.removeViewAt(depLevel);
            depId = depIds.get(depLevel -1);
            depName = depNames.get(depLevel -1);
            depNames.remove(depLevel - 1);
            depIds.remove(depLevel - 1);
            --depLevel;
            loadSubDeps();
        }
    }

    final void deletePerson(final People target) {
        showLoading();
        // The person's id is sent with the current user's key, and DeleteContactSubCallback
        // receives the reply together with this person.
        Call<BaseResult> call = ApiClient.getApi().addToOften(KvKeys.keySuffix, target.userId);
        call.enqueue(new DeleteContactSubCallback(this, target));
        addCall(call);
    }

    /**
     * Callers must set depName and depId first; they are recorded as the newest level, so a level
     * being revisited has to be removed from both lists beforehand, as goBack does.
     */
    final void loadSubDeps(){
        setTitle(depName);
        depNames.add(depName);
        depIds.add(depId);

        View subView = inflater.inflate(R.layout.item_depth_tab, null);
        TextView textView = (TextView) subView.findViewById(R.id.tv_dep_title);
        textView.setText(depName);
        subView.setTag(R.id.layout_id, new Integer(depLevel));
        subView.setOnClickListener(new DepthTabClickListener(this));
        linearLayout.addView(subView);
        // The scroll is posted 100 ms later instead of run now, so it happens after the new tab
        // has been added to the row.
        new Handler().postDelayed(new ScrollToEndRunnable(this), 100);

        showLoading();
        Call<SubDepListResult> call = ApiClient.getApi().getSubDepartments(KvKeys.keySuffix, hotelId, depId);
        call.enqueue(new SubDepResultCallback(this));
        addCall(call);
    }

    /**
     * Only two of the three mode combinations act: with no pick mode the person's detail screen
     * opens, with pickChat the person is returned to the caller, and with pickPerson alone nothing
     * happens.
     */
    final void onPersonClicked(String userId, String userName) {
        // 个人通讯录（非选择人，选择人）
        if(!pickPerson && !pickChat){
            PeopleActivity.start(this, userId, pickPerson);
        }
        // 选择群聊人
        else if(pickChat){
            // KvKeys.keySuffix is the same value sent as the user id in this screen's requests, so
            // this stops picking oneself for a chat.
            if(userId.equals(KvKeys.keySuffix)){
                ToastUtil.showToast(mContext, R.string.prompt_chat_not_yourself);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_pick_chat", true);
            intent.putExtra("key_user_id", userId);
            intent.putExtra("key_user_name", userName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // 多选人确定
    public void doConfirm(View view){
        // Confirm and cancel both finish with RESULT_OK; the caller tells them apart only by the
        // boolean in key_pick_person.
        Intent intent = new Intent();
        intent.putExtra("key_pick_person", true);
        setResult(RESULT_OK, intent);
        finish();
    }
    // 多选人取消
    public void doCancel(View view){
        Intent intent = new Intent();
        intent.putExtra("key_pick_person", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 返回键处理
     */
    @Override
    public void back(final View view) {
        goBack();
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key press triggers goBack, and returning true stops the default back handling
        // from closing the activity at every level.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void rightClicked() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onTriple(int group, int child, int childChild) {
        // Only the group index is used to select a department in the current sublist; child and
        // childChild are ignored.
        Dep dep = subDepInfo.sublist.get(group);
        if (dep.pick) {
            dep.pick = false;
            RealmDao.deleteDepById(realm, dep.depId);
            // Unpicking also removes the current parent department from the stored picks and posts
            // a ResetEvent on the default EventBus.
            RealmDao.deleteDepById(realm, depId);
            EventBus.getDefault().post(new ResetEvent());
        } else {
            dep.pick = true;
            RealmDao.insertDep(realm, dep);
        }
        showLoading();
        // Every user of the toggled department is fetched in both directions;
        // DepPickResultCallback is given the department so it can read its new pick state.
        Call<ContactsResult> call = ApiClient.getApi().getAllUsers(dep.depId, hotelId);
        call.enqueue(new DepPickResultCallback(this, dep));
        addCall(call);
    }

    /**
     * Unlike loadSubDeps it adds no tab and shows no loading view; SubDepCallback2 stores or
     * deletes the direct sub-departments depending on pick.
     */
    void loadSubDepsForPick(final boolean pick, String hotelId, String depId) {
        Call<SubDepListResult> call = ApiClient.getApi().getSubDepartments(KvKeys.keySuffix, hotelId, depId);
        call.enqueue(new SubDepCallback2(this, pick));
        addCall(call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // A successful result for request code 0 closes this screen as well, passing
            // key_pick_person true on to its own caller.
            if (requestCode == 0) {
                Intent intent = new Intent();
                intent.putExtra("key_pick_person", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
