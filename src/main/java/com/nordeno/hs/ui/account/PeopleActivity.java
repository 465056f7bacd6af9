/*
 * Shows one contact's profile. onCreate binds the views and calls loadData, which reads the
 * contact id and pick flag from the intent. It then starts two requests, one for the contact's
 * detail and one for the isOften status; each callback is given this activity. showDetail fills
 * the header and info rows from detail, and builds one tab and one HotelInfoFragment per linked
 * hotel. selectTab keeps the highlighted tab and the pager page in step through currentTab.
 * sendMsg either saves the contact through RealmDao in pick mode or opens chat with the phone,
 * department and job that showDetail collected.
 */
package com.nordeno.hs.ui.account;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.media.R;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.params.FriendParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.im.ChatActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.CircleImageView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PeopleActivity extends BaseActivity {

    /**
     * Each view field is assigned by PeopleActivity_ViewBinding when ButterKnife.bind runs, and is
     * set back to null by its unbind.
     */
    ScrollView holder;
    TextView tvName;
    TextView tvFav;
    View sex;
    CircleImageView ivAvatar;
    LinearLayout llInfo;
    LinearLayout llTool;
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    ViewPager vpOrder;

    private LayoutInflater inflater;

    /**
     * phone, deptName and job stay "" unless showDetail finds values for them; openChat passes
     * them to ImManager as they are.
     */
    private String phone = "";
    private String deptName = "";
    private String job = "";
    /**
     * Read from the "key_pick_person" extra, it decides which path sendMsg takes.
     */
    private boolean pickMode = false;

    String linkmanId;
    String linkmanName;
    String avatarUrl;
    /**
     * showDetail, sendMsg and makeCall all dereference detail, so each must run only after it has
     * been assigned.
     */
    PeopleDetailResult.PeopleDetail detail;

    /**
     * Each entry gives one tab and one fragment. showDetail calls size() on it, so it must be
     * non-null by then.
     */
    List<PeopleDetailResult.LinkHotel> linkHotels;

    private List<TextView> tabViews;
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * Index used for both tabViews and the pager page; selectTab needs it to be below
     * tabViews.size().
     */
    int currentTab = 0;
    /**
     * Filled by buildTabs in the same order as tabViews, so index i in both refers to the same
     * linked hotel.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Stays false until something updates it; doFav picks addToOften or delOften from it.
     */
    boolean isFav = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427466);
        ActivityHelper.setup(this);
        // Binding must come before loadData, which touches llTool.
        ButterKnife.bind(this);
        loadData();
    }

    /**
     * Puts the id and pick flag under the same keys loadData reads back, and starts this screen
     * for a result with request code 0.
     */
    public static void start(BaseActivity context, String id, boolean pickMode) {
        Bundle bundle = new Bundle();
        bundle.putString("key_linkman_id", id);
        bundle.putBoolean("key_pick_person", pickMode);
        context.goActivityForResult(PeopleActivity.class, bundle, 0);
    }

    private void loadData() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setTitle(2131690320);

        Intent intent = getIntent();
        linkmanId = intent.getStringExtra("key_linkman_id");
        pickMode = intent.getBooleanExtra("key_pick_person", false);

        //查看自己的资料时隐藏操作栏
        if (linkmanId.equals(KvKeys.keySuffix)) {
            llTool.setVisibility(View.GONE);
        }

        showLoading();
        // The request sends KvKeys.keySuffix next to linkmanId, along with the user's default
        // hotel id and the group id.
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix, linkmanId, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new PeopleDetailCallback(this));
        addCall(call);

        //联系人状态
        loadFriendStatus();
    }

    /**
     * 联系人状态
     */
    private void loadFriendStatus() {
        // The status check uses the same pair of ids that doFav sends when it adds or removes the
        // contact.
        FriendParams params = new FriendParams(KvKeys.keySuffix, linkmanId);
        Call<StringResult> call = ApiClient.getApi().isOften(params);
        call.enqueue(new FavStatusCallback(this));
        addCall(call);
    }

    /**
     * The call is chosen from the current isFav. While isFav is still false, a tap always sends
     * addToOften, so isFav must match the server before the user taps.
     */
    public void doFav(View view) {
        showLoading();
        Call<BaseResult> call;
        if (isFav) {
            call = ApiClient.getApi().delOften(KvKeys.keySuffix, linkmanId);
        } else {
            call = ApiClient.getApi().addToOften(KvKeys.keySuffix, linkmanId);
        }
        call.enqueue(new FavToggleCallback(this));
        addCall(call);
    }

    /**
     * addInfoRows runs before the department lookup, and it fills phone when a phone row exists;
     * buildTabs needs linkHotels to be set.
     */
    final void showDetail() {
        holder.setVisibility(View.VISIBLE);
        avatarUrl = detail.linkmanAvatar;
        linkmanName = detail.linkmanName;
        AvatarLoader.loadAvatar(mContext, ivAvatar, avatarUrl, linkmanName, false);
        tvName.setText(detail.linkmanName);
        // Only the value "1" changes the sex background; any other value keeps the layout default.
        // A null linkmanSex would throw here.
        if (detail.linkmanSex.equals("1")) {
            sex.setBackgroundResource(2131165550);
        }
        addInfoRows();
        buildTabs();

        //部门信息
        if (linkHotels.size() > 0 && linkHotels.get(0).linkmanDeptInfoList.size() > 0) {
            deptName = linkHotels.get(0).linkmanDeptInfoList.get(0).deptName;
            job = linkHotels.get(0).linkmanDeptInfoList.get(0).job;
        }
    }

    /**
     * 构造工作tab
     */
    private void buildTabs() {
        // With no linked hotels, no tabs are built, so tabViews stays null and pagerAdapter is
        // never created.
        if (linkHotels.size() > 0) {
            tabViews = new ArrayList<>();
            int max = linkHotels.size();
            for (int i = 0; i < max; i++) {
                //填充菜单
                TextView tv = (TextView) inflater.inflate(2131427750, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every tab gets a 15dp left margin and only the last one also gets a right
                // margin. For three tabs the strip is 15, tab, 15, tab, 15, tab, 15.
                lp.leftMargin = ToastUtil.dp2px(mContext, 15f);
                if (i == max - 1)
                    lp.rightMargin = ToastUtil.dp2px(mContext, 15f);
                tv.setLayoutParams(lp);
                tv.setText(linkHotels.get(i).hotelName);
                tv.setTextSize(15);
                linearLayout.addView(tv);
                tabViews.add(tv);

                // pos is a fresh copy for each pass, so each listener keeps the index of its own
                // tab.
                final int pos = i;
                tv.setOnClickListener(new TabClickListener(this, pos));

                //创建Fragment放入队列
                HotelInfoFragment f = new HotelInfoFragment();
                f.setLinkHotel(linkHotels.get(i));
                fragments.add(f);
            }

            pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
            // Page changes in the pager go to TabPageChangeListener, which holds this activity.
            pagerAdapter.setExtraPageListener(new TabPageChangeListener(this));

            //选中第一个
            selectTab();
        }
    }

    /**
     * All tabs are cleared before one is set, so only one stays selected. The pager then scrolls
     * smoothly to the same index.
     */
    final void selectTab() {
        for (TextView tv : tabViews) {
            tv.setSelected(false);
        }
        tabViews.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);
    }

    /**
     * Rows are added in a fixed order: name, English name, phone, email, country, province, city.
     * A field that is null or empty gets no row. Only the phone row shows the call button.
     */
    private void addInfoRows() {
        //姓名
        if (detail.linkmanName != null && !detail.linkmanName.isEmpty()) {
            llInfo.addView(createInfoRow(2131690234, detail.linkmanName, false));
        }
        //英文名
        if (detail.linkmanEnName != null && !detail.linkmanEnName.isEmpty()) {
            llInfo.addView(createInfoRow(2131689954, detail.linkmanEnName, false));
        }
        //电话
        if (detail.linkmanPhone != null && !detail.linkmanPhone.isEmpty()) {
            llInfo.addView(createInfoRow(2131689707, detail.linkmanPhone, true));
            phone = detail.linkmanPhone;
        }
        //邮箱
        if (detail.linkmanEmail != null && !detail.linkmanEmail.isEmpty()) {
            llInfo.addView(createInfoRow(2131689947, detail.linkmanEmail, false));
        }
        //国家
        if (detail.linkmanCountry != null && !detail.linkmanCountry.isEmpty()) {
            llInfo.addView(createInfoRow(2131689859, detail.linkmanCountry, false));
        }
        //省份
        if (detail.linkmanProvice != null && !detail.linkmanProvice.isEmpty()) {
            llInfo.addView(createInfoRow(2131690369, detail.linkmanProvice, false));
        }
        //城市
        if (detail.linkmanCity != null && !detail.linkmanCity.isEmpty()) {
            llInfo.addView(createInfoRow(2131689777, detail.linkmanCity, false));
        }
    }

    /**
     * Inflates one row with no parent. title is a string resource id, and value is shown as given.
     * The call view keeps its layout visibility unless showCall is true.
     */
    private View createInfoRow(int title, String value, boolean showCall) {
        View vLine = inflater.inflate(2131427757, null);
        TextView tvTitle = (TextView) vLine.findViewById(R.id.title);
        TextView tvValue = (TextView) vLine.findViewById(2131232136);
        tvTitle.setText(title);
        tvValue.setText(value);

        View call = vLine.findViewById(2131230836);
        if (showCall) {
            call.setVisibility(View.VISIBLE);
            // CallClickListener is given this activity.
            call.setOnClickListener(new CallClickListener(this));
        }

        return vLine;
    }

    @Override
    public void rightClicked() {

    }

    /**
     * 进入聊天界面
     */
    private void openChat() {
        //保存当前的联系人
        ImManager.saveImUser(
                linkmanId,
                linkmanName,
                avatarUrl,
                phone,
                deptName,
                job
        );
        // ChatActivity gets only the id under "userId"; the rest of the contact data is handed
        // over through ImManager.saveImUser just above.
        Bundle bundle = new Bundle();
        bundle.putString("userId", linkmanId);
        goActivity(ChatActivity.class, bundle);
    }

    /**
     * In pick mode, a People is built from detail and passed to RealmDao.savePersonAndFinish with
     * this activity. Otherwise it goes to openChat.
     */
    public void sendMsg(View view) {
        if (pickMode) {
            //选择模式
            People person = new People();
            person.userId = linkmanId;
            person.userName = detail.linkmanName;
            person.phone = detail.linkmanPhone;
            person.avatar = detail.linkmanAvatar;
            // Pick mode needs detail loaded. Without a linked hotel with a department, job is empty.
            if (detail.linkHotelList.size() > 0 && detail.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
                person.job = detail.linkHotelList.get(0).linkmanDeptInfoList.get(0).job;
            } else {
                person.job = "";
            }
            RealmDao.savePersonAndFinish(person, this);
        } else {
            //其他模式，直接进入聊天
            openChat();
        }
    }

    public void makeCall(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number comes from detail.linkmanPhone, not from the phone field.
        Uri data = Uri.parse("tel:" + detail.linkmanPhone);
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * This only shows a toast.
     */
    public void makeTodo(View view) {
        ToastUtil.showToast(mContext, 2131690659);
    }
}
