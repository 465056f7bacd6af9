/*
 * Shows the signed-in user's profile page: name, avatar, sex icon and default hotel are read from
 * stored user info, and buttons open the settings, profile, about, area and feedback screens.
 * ButterKnife injects the views in onCreateView, and initView fills them once the activity is
 * created and again whenever a SelectEvent arrives on the main thread through EventBus. The
 * fragment stays registered with EventBus from onCreate until onDestroy. Each initView run also
 * starts a contact-detail request, which PeopleDetailCallback handles.
 */
package com.nordeno.hs.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.account.FeedbackActivity;
import com.nordeno.hs.ui.account.MyInfoActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.mine.AboutActivity;
import com.nordeno.hs.ui.mine.SettingActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.CircleImageView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.work.area.AreaActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MineFragment extends BaseFragment {
    private View rootView;
    LinearLayout root;
    LinearLayout llMy;
    CircleImageView ivAvatar;
    View sex;
    /**
     * Background that the layout gives the sex view; it is kept so that any value other than male
     * can restore it after the male icon was set.
     */
    Drawable sexDefaultBackground;
    TextView tvName;
    TextView tvJob;
    TextView tvHotel;

    /**
     * Snapshot of stored user info taken by initView; onClick reads its avatar path, so initView
     * must have run before any click.
     */
    UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, rootView);
        // Must follow ButterKnife.bind, which assigns sex; it saves the layout's own background
        // before initView can replace it.
        sexDefaultBackground = sex.getBackground();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        // Read again from storage on every call, so a SelectEvent picks up changes saved
        // elsewhere.
        userInfo = PrefStore.getUserInfo(mContext);

        // Null parts become empty strings, so familyName "A" with a null name gives "A" rather
        // than "Anull".
        String userName = (userInfo.familyName == null ? "" : userInfo.familyName) + (userInfo.name == null ? "" : userInfo.name);
        AvatarLoader.loadAvatar(mContext, ivAvatar, userInfo.avatar, userName, true);
        //中文名 （英文名 姓）
        if (userInfo.nameEn != null) {
            // Trimming before the emptiness test means an English name made only of spaces counts
            // as absent; the trimmed value is written back into userInfo.
            userInfo.nameEn = userInfo.nameEn.trim();
        }
        if (userInfo.nameEn != null && !userInfo.nameEn.isEmpty()) {
            // Example: a name "AB", nameEn "Y" and fmyEn "Z" give "AB (Y Z)"; with fmyEn empty the
            // result is "AB (Y)".
            userName = userName + " (" + userInfo.nameEn;
            if (userInfo.fmyEn != null && !userInfo.fmyEn.isEmpty()) {
                userName = userName + " " + userInfo.fmyEn;
            }
            userName = userName + ")";
        }

        tvName.setText(userName);
        // Only "1" switches to the male icon. Any other value restores the layout's default.
        if (userInfo.sex != null && userInfo.sex.equals("1")) {
            sex.setBackgroundResource(R.drawable.man);
        } else {
            sex.setBackgroundDrawable(sexDefaultBackground);
        }
        tvHotel.setText(userInfo.defaultHotelName);

        // The height is 438/1080 of the screen width in integer arithmetic, so a 1080-pixel-wide
        // screen gives 438 pixels and a 720-pixel screen gives 292.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ToastUtil.getScreenSize(mContext).width * 438 / 1080);
        llMy.setLayoutParams(lp);

        loadPeopleDetail();

    }

    private void loadPeopleDetail() {
        HotelApi hotelApi = ApiClient.getApi();
        // The hotel id is read from storage again rather than from userInfo, and KvKeys.keySuffix
        // is passed as both of the first two arguments.
        Call<PeopleDetailResult> call = hotelApi.getLinkmanDetail(KvKeys.keySuffix, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));

        call.enqueue(new PeopleDetailCallback(this));
    }

    /**
     * Each view id that MineFragment_ViewBinding attaches a listener to has its own branch here;
     * ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting:
                showActivity(SettingActivity.class);
                break;
            case R.id.ll_my:
                showActivity(MyInfoActivity.class);
                break;
            case R.id.fl_avatar:
                // The preview opens only when a non-empty avatar path is stored; otherwise the tap
                // does nothing.
                if (userInfo.avatar != null && !userInfo.avatar.isEmpty()) {
                    BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                            .previewPhoto(userInfo.avatar); // 当前预览的图片路径
                    startActivity(photoPreviewIntentBuilder.build());
                }
                break;
            case R.id.btn_about:
                showActivity(AboutActivity.class);
                break;
            case R.id.ll_area:
                showActivity(AreaActivity.class);
                break;
            case R.id.btn_feedback:
                showActivity(FeedbackActivity.class);
                break;
            // These five entries only show a waiting toast and open no screen.
            case R.id.tv_safe_box:
            case R.id.tv_my_msg:
            case R.id.btn_no_disturb:
            case R.id.btn_auto_update:
            case R.id.tv_my_work:
                ToastUtil.showToast(mContext, R.string.waiting);
                break;
            case R.id.btn_popup_dialog:
                showPopupMenu();
                break;

        }
    }

    private void showPopupMenu() {
        // The popup is anchored to the root layout and reports the user's choice to
        // MineResultCallback.
        PopupDialogs.showBottomPopup(getActivity(), root, new MineResultCallback(this));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectEvent event) {
        initView();
    }


}
