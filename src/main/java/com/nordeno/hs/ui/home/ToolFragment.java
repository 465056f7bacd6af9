/*
 * Runs the home tool screen. It shows the default hotel, a notice strip and two grids of shortcuts
 * filtered by the user's stored permissions, and each tapped entry opens a work or data-center
 * activity. onActivityCreated wires the pull-to-refresh delegate, then calls initView and
 * loadHotelList. Each network request is enqueued with a callback object that is given this
 * fragment, and the call is handed to the host activity through addCall, so responses arrive
 * asynchronously in no fixed order. Clicks start activities, open hotel or side popups, or
 * collapse and expand a grid with a short scale animation. EventBus events, received from onCreate
 * to onDestroy, reload notices, rebuild both menus or push badge counts into the tool adapter, and
 * a scanned QR code can switch the login to another hotel after confirmation.
 */
package com.nordeno.hs.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.MenuAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.CountSummary;
import com.nordeno.hs.c.ExitEvent;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.LoginCaptureModel;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.CalUndoneResult;
import com.nordeno.hs.model.result.HotelListResult;
import com.nordeno.hs.model.result.LoginResult;
import com.nordeno.hs.model.result.NoticeListResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.datacenter.further.FurtherActivity;
import com.nordeno.hs.ui.datacenter.income.SheetActivity;
import com.nordeno.hs.ui.datacenter.market.MarketComeActivity;
import com.nordeno.hs.ui.datacenter.origin.ClientOriginActivity;
import com.nordeno.hs.ui.datacenter.pjboard.PjBoardActivity;
import com.nordeno.hs.ui.datacenter.roomboard.RoomBoardActivity;
import com.nordeno.hs.ui.datacenter.roomstate.RoomstateActivity;
import com.nordeno.hs.ui.datacenter.seven.SevenActivity;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.RoundAngleImageView;
import com.nordeno.hs.ui.view.mzbanner.MZBannerView;
import com.nordeno.hs.ui.view.mzbanner.holder.Holder;
import com.nordeno.hs.ui.work.FloorRoomActivity;
import com.nordeno.hs.ui.work.bar.BarActivity;
import com.nordeno.hs.ui.work.borrow.BorrowActivity;
import com.nordeno.hs.ui.work.calendar.CalendarActivity;
import com.nordeno.hs.ui.work.checklist.CheckListActivity;
import com.nordeno.hs.ui.work.client.ClientActivity;
import com.nordeno.hs.ui.work.compen.CompenActivity;
import com.nordeno.hs.ui.work.contain.ContainActivity;
import com.nordeno.hs.ui.work.inspection.InspectionListActivity;
import com.nordeno.hs.ui.work.lose.LoseActivity;
import com.nordeno.hs.ui.work.mainten.MyMaintenActivity;
import com.nordeno.hs.ui.work.meal.MealActivity;
import com.nordeno.hs.ui.work.qroom.QRoomActivity;
import com.nordeno.hs.ui.work.repair.RepairActivity;
import com.nordeno.hs.ui.work.room.RoomActivity;
import com.nordeno.hs.ui.work.status.StatusActivity;
import com.nordeno.hs.ui.work.trace.TraceActivity;
import com.nordeno.hs.ui.work.vipcalendar.VipMotivationalActivity;
import com.nordeno.hs.util.ConfirmDialog;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.DeviceId;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import lib.common.util.text.StringUtils;
import com.nordeno.hs.util.JsonUtil;
import lib.log.core.Logger;

/**
 * Implements the refresh delegate so that pullHolder calls back into
 * onBGARefreshLayoutBeginRefreshing on a pull; load-more is declined.
 */
public class ToolFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    MZBannerView banner;
    TextView tvMore;
    NineView gridView;
    NineView gridData;

    TextView tvNews;
    TextView tvTodo;
    TextView tvMsg;
    TextView tvPlan;

    View noticeLine;
    ImageView ivHotel;
    RelativeLayout llTop;
    TextView tvHotel;
    ImageView ivScan;
    BGARefreshLayout pullHolder;
    LinearLayout llData;
    /**
     * Both flags start true, meaning both grids are open; each toggle method flips its flag before
     * it picks the animation direction.
     */
    boolean dataExpanded = true;
    boolean toolExpanded = true;

    /**
     * Handed to the dropdown popup in showHotelPicker; it has no initializer, so it stays null
     * until something assigns it.
     */
    List<KV> hotelList;
    MenuAdapter toolAdapter;
    MenuAdapter dataAdapter;
    /**
     * Each load method replaces these with new lists, so the adapters keep the list they were
     * built with until setMenus passes them the new one.
     */
    private List<Menu> toolMenus;
    private List<Menu> dataMenus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the three @Subscribe methods receive
        // events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout parameters here; ButterKnife then binds this fragment
        // to the inflated view.
        rootView = inflater.inflate(2131427623, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The false argument turns off the load-more footer, which matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        // Both steps only enqueue requests, so the hotel list and the initView data may come back
        // in either order.
        initView();
        loadHotelList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // initView also runs on every pull-to-refresh, so each refresh rebuilds both adapters and
        // repeats the automatic login inside initMenus.
        ImManager.notifyUnreadCount();
        tvHotel.setText(PrefStore.getUserInfo(mContext).defaultHotelName);
        // Notices, menus and the undone count are requested for the hotel that is stored as
        // default at this moment.
        loadNotices();
        initMenus();
        loadUndoneCount();
    }

    /**
     * Builds the notice request from the constant "04", KvKeys.keySuffix, the stored default hotel
     * id and the group id from ToastUtil, and leaves the response to NoticeListCallback.
     */
    final void loadNotices() {
        Logger.log("读取，hoteId：" + PrefStore.getUserInfo(mContext).defaultHotelId);
        String type = ToastUtil.getGroupId(mContext);
        String param = KvKeys.keySuffix;
        Call<NoticeListResult> call = ApiClient.getApi().getPublishList("04", param, PrefStore.getUserInfo(mContext).defaultHotelId, type);
        call.enqueue(new NoticeListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * Hides the banner and puts fixed text in tvNews. The more link and its divider appear only
     * with the app_publish_new permission; the click listener is attached either way, but a GONE
     * view takes no clicks.
     */
    final void initNotice() {
        banner.setVisibility(View.GONE);
        tvNews.setText(2131690272);
        if (hasAuth("app_publish_new")) {
            tvMore.setText(2131689861);
            tvMore.setVisibility(View.VISIBLE);
            noticeLine.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
            noticeLine.setVisibility(View.GONE);
        }
        tvNews.setOnClickListener(new NoticeListClickListener(this));
        tvMore.setOnClickListener(new NoticeAddClickListener(this));
    }

    /**
     * Each list must be loaded before its adapter is built, because the adapter receives the list
     * reference at construction. autoLogin runs last, after both grids are wired.
     */
    private void initMenus() {
        loadToolMenus();
        toolAdapter = new MenuAdapter(mContext, toolMenus);
        gridView.setAdapter(toolAdapter);
        gridView.setOnItemClickListener(new ToolItemClickListener(this));

        loadDataMenus();
        dataAdapter = new MenuAdapter(mContext, dataMenus);
        gridData.setAdapter(dataAdapter);
        gridData.setOnItemClickListener(new ToolSecondaryItemClickListener(this));

        autoLogin();
    }

    /**
     * Spins the arrow from 0 to 180 degrees over 300 ms and opens the dropdown anchored at llTop.
     * The animation always starts from 0, and the chosen hotel goes to HotelPickListener.
     */
    public void showHotelPicker() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(ivHotel, "rotation", 0, 180);
        oa.setDuration(300);
        oa.start();

        PopupDialogs.showDropdownPopup(getActivity(), hotelList, llTop, new HotelPickListener(this));
    }

    /**
     * Shows the loading indicator first, then sends the user id, the target hotel id and the JPush
     * registration id. The hotel name and id go to HotelSwitchCallback together with the fragment.
     */
    final void switchHotel(final String hotelId, final String hotelName) {
        showLoading();
        String userId = PrefStore.getUserInfo(mContext).id;
        String registrationId = JPushInterface.getRegistrationID(mContext);
        Call<BaseResult> call = ApiClient.getApi().changeHotel(userId, hotelId, registrationId);
        call.enqueue(new HotelSwitchCallback(this, hotelName, hotelId));
        ((BaseActivity) mContext).addCall(call);
    }

    final void startScan() {
        showActivity(CaptureActivity.class);
    }

    /**
     * Reads the saved credentials as an array and uses elements 0 and 1 as the first two login
     * arguments, so the stored value must hold at least two entries.
     */
    final void autoLogin() {
        String[] loginInfo = PrefStore.getLoginCredentials(mContext);
        HotelApi api = ApiClient.getApi();
        // Initializes the device id before it is read statically below
        new DeviceId(mContext);
        // Besides the credentials, the request carries the device UUID, the registration id from
        // ToastUtil and a false flag.
        Call<LoginResult> call = api.loginNew(loginInfo[0], loginInfo[1],
                DeviceId.getDeviceUuid().toString(), ToastUtil.getRegistrationId(), false);
        call.enqueue(new LoginCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    public void showTopPopup() {
        PopupDialogs.showSidePopup(getActivity(), llTop, new ReloadCallback(this));
    }

    /**
     * Requests the count of undone calendar items for today in the default hotel and group; the
     * answer goes to CalUndoneCallback.
     */
    private void loadUndoneCount() {
        Logger.log("读取，hoteId：" + PrefStore.getUserInfo(mContext).defaultHotelId);
        // Formatting the current time as yyyy-MM-dd and parsing it back with the same pattern
        // keeps only the calendar day, so a call at 15:42 sends the start of that day.
        Call<CalUndoneResult> call = ApiClient.getApi().getUnDoneCount(
                DateUtil.parseDate(DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd"),
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new CalUndoneCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * Dispatches on the clicked view's id. Two ids open the hotel picker, two open
     * CalendarActivity, and ids that no case matches are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231164:
                Bundle bundel = new Bundle();
                bundel.putString("activity_key", "SettingActivity");
                // Starts the scanner with scanRequestCode so that onActivityResult can recognise
                // the returning result.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), scanRequestCode, bundel);
                break;
            case 2131231112:
                showHotelPicker();
                break;
            case 2131231891:
                showHotelPicker();
                break;
            case 2131231138:
                showTopPopup();
                break;
            case 2131231301:
                onShortcutClick();
                break;
            case 2131231350:
                onExtraClick();
                break;
            case R.id.rl_plan:
            case 2131231318:
                showActivity(CalendarActivity.class);
                break;
            case 2131231234:
                ToastUtil.showToast(mContext, 2131690659);
                break;
            case 2131231742:
                toggleDataPanel();
                break;
            case 2131231743:
                toggleToolPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Collapsing (flag true) shows the title, hides the divider and animates the scale from 1 to 0
     * with the arrow turning from 0 to 180 degrees. Expanding reverses this: the scale goes from 0
     * to 1 and the arrow turns from 180 back to 0, over 200 ms.
     */
    private void toggleDataPanel() {
        TextView toolTitle = (TextView) rootView.findViewById(2131231734);
        View lineTool = rootView.findViewById(2131231208);
        ImageView ivIndicator = (ImageView) rootView.findViewById(2131230761);

        float fromValue = 0;
        float toValue = 1;
        float fromRotate = 0;
        float toRotate = 180;

        if (dataExpanded) {
            toolTitle.setVisibility(View.VISIBLE);
            lineTool.setVisibility(View.GONE);
            dataExpanded = false;
            fromValue = 1;
            toValue = 0;
        } else {
            toolTitle.setVisibility(View.GONE);
            lineTool.setVisibility(View.VISIBLE);
            dataExpanded = true;
            fromRotate = 180;
            toRotate = 0;
        }

        // This reads the flag after the flip, so it runs only when expanding: the grid must be
        // visible before it scales up from 0, or the growth would not be seen.
        if (dataExpanded) {
            gridData.setVisibility(View.VISIBLE);
        }
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(ivIndicator, "rotation", fromRotate, toRotate);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(gridData, "scaleX", fromValue, toValue);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(gridData, "scaleY", fromValue, toValue);
        AnimatorSet set = new AnimatorSet();
        set.play(rotationAnimator).with(translationXAnimator).with(translationYAnimator);
        set.setDuration(200);
        set.start();

        // The listener, given this fragment, is attached after start, while the 200 ms animation
        // is still running.
        set.addListener(new GridHideAnimatorListener(this));

    }

    /**
     * Same scheme as toggleDataPanel, applied to the tool grid with its own title, divider, arrow
     * and the toolExpanded flag.
     */
    private void toggleToolPanel() {
        TextView toolTitle = (TextView) rootView.findViewById(2131231736);
        View lineTool = rootView.findViewById(2131231209);
        ImageView ivIndicator = (ImageView) rootView.findViewById(2131230762);

        float fromValue = 0;
        float toValue = 1;
        float fromRotate = 0;
        float toRotate = 180;

        if (toolExpanded) {
            toolTitle.setVisibility(View.VISIBLE);
            lineTool.setVisibility(View.GONE);
            toolExpanded = false;
            fromValue = 1;
            toValue = 0;
        } else {
            toolTitle.setVisibility(View.GONE);
            lineTool.setVisibility(View.VISIBLE);
            toolExpanded = true;
            fromRotate = 180;
            toRotate = 0;
        }

        if (toolExpanded) {
            gridView.setVisibility(View.VISIBLE);
        }
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(ivIndicator, "rotation", fromRotate, toRotate);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(gridView, "scaleX", fromValue, toValue);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(gridView, "scaleY", fromValue, toValue);
        AnimatorSet set = new AnimatorSet();
        set.play(rotationAnimator).with(translationXAnimator).with(translationYAnimator);
        set.setDuration(200);
        set.start();

        set.addListener(new GridViewHideAnimatorListener(this));
    }

    private void onExtraClick() {
    }

    private void onShortcutClick() {
    }

    /**
     * Branches follow the array order in loadToolMenus, from 0 to 18. Every branch except 10 logs
     * a tracking event before opening its activity, 10 only shows a toast, and any position
     * outside 0 to 18 does nothing.
     */
    void openToolActivity(int position) {
        if (position == 0) {
            ToastUtil.trackEvent(mContext, "contacts_click");
            showActivity(ContactsActivity.class);
        } else if (position == 1) {
            ToastUtil.trackEvent(mContext, "borrow_click");
            showActivity(BorrowActivity.class);
        } else if (position == 2) {
            ToastUtil.trackEvent(mContext, "compen_click");
            showActivity(CompenActivity.class);

        } else if (position == 3) {
            ToastUtil.trackEvent(mContext, "lost_click");
            showActivity(LoseActivity.class);

        } else if (position == 4) {
            ToastUtil.trackEvent(mContext, "repair_click");
            showActivity(RepairActivity.class);

        } else if (position == 5) {
            ToastUtil.trackEvent(mContext, "member_click");
            showActivity(ClientActivity.class);

        } else if (position == 6) {
            ToastUtil.trackEvent(mContext, "mainten_click");
            showActivity(MyMaintenActivity.class);

        } else if (position == 7) {
            ToastUtil.trackEvent(mContext, "room_click");
            showActivity(RoomActivity.class);

        } else if (position == 8) {
            ToastUtil.trackEvent(mContext, "status_click");
            showActivity(StatusActivity.class);

        } else if (position == 9) {
            ToastUtil.trackEvent(mContext, "bar_click");
            showActivity(BarActivity.class);

        } else if (position == 10) {
            ToastUtil.showToast(mContext, 2131690659);

        } else if (position == 11) {
            ToastUtil.trackEvent(mContext, "inspection_click");
            showActivity(InspectionListActivity.class);

        } else if (position == 12) {
            ToastUtil.trackEvent(mContext, "vc_click");
            showActivity(CheckListActivity.class);

        } else if (position == 13) {
            ToastUtil.trackEvent(mContext, "meal_click");
            showActivity(MealActivity.class);

        } else if (position == 14) {
            ToastUtil.trackEvent(mContext, "room_contain_click");
            showActivity(ContainActivity.class);
        } else if (position == 15) {
            ToastUtil.trackEvent(mContext, "qroom_click");
            showActivity(QRoomActivity.class);
        } else if (position == 16) {
            ToastUtil.trackEvent(mContext, "vip_motivational_click");
            showActivity(VipMotivationalActivity.class);
        } else if (position == 17) {
            ToastUtil.trackEvent(mContext, "trace_click");
            showActivity(TraceActivity.class);
        } else if (position == 18) {
            ToastUtil.trackEvent(mContext, "floor_status_click");
            showActivity(FloorRoomActivity.class);
        }
    }

    /**
     * Branches follow the array order in loadDataMenus, from 0 to 7. Each branch logs an event and
     * then opens its activity; other positions do nothing.
     */
    void openDataActivity(int position) {
        if (position == 0) {
            ToastUtil.trackEvent(mContext, "biz_income_click");
            showActivity(SheetActivity.class);

        } else if (position == 1) {
            ToastUtil.trackEvent(mContext, "market_come_click");
            showActivity(MarketComeActivity.class);

        } else if (position == 2) {
            ToastUtil.trackEvent(mContext, "further_click");
            showActivity(FurtherActivity.class);

        } else if (position == 3) {
            ToastUtil.trackEvent(mContext, "seven_forecast_click");
            showActivity(SevenActivity.class);

        } else if (position == 4) {
            ToastUtil.trackEvent(mContext, "roomstate_click");
            showActivity(RoomstateActivity.class);
        } else if (position == 5) {
            ToastUtil.trackEvent(mContext, "room_board_click");
            showActivity(RoomBoardActivity.class);
        } else if (position == 6) {
            ToastUtil.trackEvent(mContext, "pj_board_click");
            showActivity(PjBoardActivity.class);
        } else if (position == 7) {
            ToastUtil.trackEvent(mContext, "client_origin_click");
            showActivity(ClientOriginActivity.class);
        }
    }

    /**
     * Asks for the hotels linked to the logged-in staff id; the result is left to
     * HotelListCallback.
     */
    private void loadHotelList() {
        String userId = PrefStore.getUserInfo(mContext).id;
        Call<HotelListResult> call = ApiClient.getApi().findHotelsByStaff(userId);
        call.enqueue(new HotelListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * menuNames, menuIcon and auth are matched by position, so adding a menu means editing all
     * three arrays at the same position. A new list is built each call, so
     * adapters that already exist keep the old list until setMenus is called.
     */
    public void loadToolMenus(){
        toolMenus = new ArrayList<>();

        int[] menuNames = {
                2131689841, 2131689657, 2131689827, 2131690140, 2131690445, 2131689793, 2131690142,
                2131690537, 2131690538, 2131689636, 2131689602, 2131690075, 2131689754, 2131690188,
                2131690490, 2131690384, 2131690756, 2131690714, 2131689984
        };
        int[] menuIcon = {
                2131165779, 2131165775, 2131165791, 2131165795, 2131165780, 2131165777, 2131165788,
                2131165796, 2131165799, 2131165774, 2131165773, 2131165786, 2131165776, 2131165790,
                2131165798, 2131165794, 2131165613, 2131165612, 2131165781
        };
        String[] auth = {
                "app_contacts",
                "app_borrow",
                "app_compensate",
                "app_lose",
                "app_fault",
                "app_customerInfo",
                "app_engRepair",
                "app_roomStatus",
                "app_roomStatusImg",
                "app_daily",
                "app_dispatch",
                "app_task",
                "app_codeOfConduct",
                "app_codeOfOrder",
                "app_room_contain",
                "app_qroom",
                "app_vip",
                "app_trace",
                "app_floor_status"
        };

        // The loop is bounded by menuNames, so menuIcon and auth must be at least as long.
        // Menu.index keeps the array slot: if only app_contacts and app_customerInfo pass, the
        // list holds two menus, with index 0 and index 5.
        int size = menuNames.length;
        for (int i = 0; i < size; i++) {
            if (hasAuth(auth[i])) {
                Menu m = new Menu();
                m.menuname = getResources().getString(menuNames[i]);
                m.menuicon = menuIcon[i];
                m.index = i;
                toolMenus.add(m);
            }
        }
    }

    /**
     * Uses the same parallel-array filtering as loadToolMenus. It also touches llData, so it may
     * run only while the view exists.
     */
    public void loadDataMenus(){
        dataMenus = new ArrayList<>();
        int[] menuNames = {
                2131690065,
                2131690183,
                2131689996,
                2131690580,
                2131690550,
                2131690486,
                2131690344,
                2131689795,
        };
        int[] menuIcon = {
                2131165785,
                2131165789,
                2131165782,
                2131165801,
                2131165800,
                2131165797,
                2131165793,
                2131165778,
        };
        String[] auth = {
                "app_bscd",
                "app_market_come",
                "app_roomStatusCal",
                "app_seven_forecast",
                "app_room_state",
                "app_room_board",
                "app_pj_board",
                "app_client_origin",
        };

        int size = menuNames.length;
        for (int i = 0; i < size; i++) {
            if (hasAuth(auth[i])) {
                Menu m = new Menu();
                m.menuname = getResources().getString(menuNames[i]);
                m.menuicon = menuIcon[i];
                m.index = i;
                dataMenus.add(m);
            }
        }
        // With no data permission at all, the whole data section is hidden instead of showing an
        // empty grid.
        if (dataMenus.size() == 0) {
            llData.setVisibility(View.GONE);
        } else {
            llData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Some keys are widened or fixed here. app_lose passes if any of six stored permissions is
     * present, so a user holding only app_loseback still sees the lost-items entry. app_fault and
     * app_maindata each accept one alternative. app_dispatch and app_wash always return false, and
     * app_room_contain always returns true.
     */
    private boolean hasAuth(String auth) {
        if (auth.equals("app_lose")) {
            return PrefStore.isAuth(mContext, "app_lose") ||
                    PrefStore.isAuth(mContext, "app_claim") ||
                    PrefStore.isAuth(mContext, "app_handle") ||
                    PrefStore.isAuth(mContext, "app_loseadd") ||
                    PrefStore.isAuth(mContext, "app_losedel") ||
                    PrefStore.isAuth(mContext, "app_loseback");
        } else if (auth.equals("app_maindata")) {
            return PrefStore.isAuth(mContext, "app_maindata") || PrefStore.isAuth(mContext, "app_bscd");
        } else if (auth.equals("app_fault")) {
            return PrefStore.isAuth(mContext, "app_fault") || PrefStore.isAuth(mContext, "app_faultread");
        } else if (auth.equals("app_dispatch")) {
            return false;
        } else if (auth.equals("app_wash")) {
            return false;
        } else if (auth.equals("app_room_contain")) {
            return true;
        } else {
            // Every other key is checked directly against the stored permissions.
            return PrefStore.isAuth(mContext, auth);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterEvent event) {
        // Reloads only the notice request; menus and counts are left as they are.
        loadNotices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExitEvent event) {
        // The permissions may have changed, so both lists are rebuilt. The load methods create new
        // lists, which is why each adapter must be given the new list through setMenus before it
        // is notified.
        loadToolMenus();
        loadDataMenus();

        toolAdapter.setMenus(toolMenus);
        toolAdapter.notifyDataSetChanged();
        dataAdapter.setMenus(dataMenus);
        dataAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountSummary event) {
        // A value of -1 or below means the event carries no count of that kind. For example,
        // inspectionSize 3 with mealSize -1 updates only the notice count.
        int inspectionSize = event.inspectionSize;
        if(inspectionSize > -1){
            toolAdapter.setNoticeCount(inspectionSize);
            toolAdapter.notifyDataSetChanged();
        }

        int mealSize = event.mealSize;
        if(mealSize > -1){
            toolAdapter.setPendingCount(mealSize);
            toolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadHotelList();
        initView();
        // Stops the refresh after a fixed 1000 ms delay, whether or not the requests have
        // finished.
        new Handler().postDelayed(new RefreshEndRunnable(this), 1000);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that there is nothing more to load.
        return false;
    }

    /**
     * Must match the request code the scan click passes to startActivityForResult.
     */
    private int scanRequestCode = 1; //扫描二维码后返回

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("qr code:" + requestCode);
        // A result is handled only when the result code is 0x00a1 and the request code is
        // scanRequestCode. The scanned text is read from the qr_scan_result extra.
        if (resultCode == 0x00a1) {
            if (requestCode == scanRequestCode) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("qr_scan_result");
                Logger.log("qr code:" + result);
                handleQrCode(result);
            }
        }
    }

    /**
     * An empty result shows the failure message and stops. Otherwise the text is parsed as JSON
     * into a LoginCaptureModel, and any exception during parsing or dialog setup shows the same
     * message.
     */
    private void handleQrCode(String result) {
        if (StringUtils.isEmpty(result)) {
            ToastUtil.showMessage(mContext, "该二维码解析失败请重新扫描");
            return;
        }
        try {
            LoginCaptureModel loginCaptureModel = JsonUtil.parseObject(result, LoginCaptureModel.class);
            // 重新登录并切换至[XXX酒店]
            ConfirmDialog noticeReadDialog = new ConfirmDialog(mContext);
            noticeReadDialog.setTitleText("重新登录并切换至");
            noticeReadDialog.setMessage(loginCaptureModel.getHotelName());
            noticeReadDialog.setNoButton("取消", (ConfirmDialog.NoClickListener) () -> noticeReadDialog.dismiss());
            // Confirming logs out first, then stores the scanned group id as the login partner and
            // the scanned hotel as the default, and finally shows a message ending with the hotel
            // name. Cancel only closes the dialog.
            noticeReadDialog.setYesButton("确定", (ConfirmDialog.YesClickListener) () -> {
                noticeReadDialog.dismiss();
                ToastUtil.logout(mContext);
                PrefStore.setLoginPartner(mContext, loginCaptureModel.getGroupId());
                PrefStore.setDefaultHotel(mContext, loginCaptureModel.getHotelId(), loginCaptureModel.getHotelName());
                ToastUtil.showMessage(mContext, mContext.getResources().getString(2131690614)+loginCaptureModel.getHotelName());
            });
            noticeReadDialog.show();
        } catch (Exception e) {
            ToastUtil.showMessage(mContext, "该二维码解析失败请重新扫描");
        }

    }

    /**
     * createView must run before onBind, because onBind writes into the views cached by
     * createView.
     */
    public class BannerHolder implements Holder<Notice>
    {
        /**
         * Holds the enclosing fragment, taken from the outer instance when the holder is created.
         */
        final ToolFragment fragment = ToolFragment.this;
        private RoundAngleImageView coverImage;
        private TextView titleView;

        @Override
        public View createView(Context context) {
            // Inflated with no parent, so the banner view supplies its own place in the page.
            View rootView = LayoutInflater.from(context).inflate(2131427521, null);
            coverImage = (RoundAngleImageView) rootView.findViewById(2131231517);
            titleView = (TextView) rootView.findViewById(2131230896);
            return rootView;
        }


        @Override
        public void onBind(Context context, int position, Notice notice) {
            // Glide loads the cover URL into the view cached by createView.
            Glide.with(context).load(notice.coverUrl).into(coverImage);
            titleView.setText(ToastUtil.formatText(notice.title));
            // Each bind replaces the click listener, so a reused view always opens the notice it
            // currently shows.
            coverImage.setOnClickListener(new NoticeClickListener(this, notice));
        }
    }
}
