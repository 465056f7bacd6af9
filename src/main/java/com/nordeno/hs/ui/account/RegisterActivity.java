/*
 * Registration form that collects name, phone, SMS code, sex, hotel and department, then submits
 * them. Hotel and department lists come from the server and are shown in popups; a pick calls back
 * into onEntry, which stores the id and clears deeper levels. Each department or sub-department
 * pick requests that entry's children through SubDepListCallback. The sub-level rows are tracked
 * in subLayouts, subTextViews and subLevelCount, and removed by removeSubLevelsFrom.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import lib.log.core.Logger;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.DepListResult;
import com.nordeno.hs.model.result.HotelListResult;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.mine.ContentActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.ValidCodeButton;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity implements KvListener {

    /**
     * These are popup type codes handed to PopupDialogs and returned to onEntry. onEntry treats
     * any type above 1 as a sub-department level, with type 2 meaning the first sub-level.
     */
    private final int HOTEL_TYPE = 0;
    private final int DEP_TYPE = 1;
    EditText etName;
    EditText etPhone;
    EditText etCode;
    RadioGroup rgSex;
    TextView tvHotel;
    TextView tvDep;
    CheckBox cbProtocol;
    LinearLayout root;
    ValidCodeButton btnCode;
    LinearLayout holder;

    /**
     * An empty string means nothing is chosen yet. doRegister calls isEmpty on hotelId and depId,
     * so these must never be set to null.
     */
    private String hotelId = "";
    private String depId = "";
    private String subDepId = "";
    String sex = "0";

    List<KV> hotelList;
    List<KV> depList;

    List<KV> subDepList;
    List<KV> subSubDepList;
    List<LinearLayout> subLayouts = new ArrayList<>();
    List<TextView> subTextViews = new ArrayList<>();
    /**
     * Counts the sub-department rows currently shown. removeSubLevelsFrom keeps it equal to the
     * sizes of subLayouts and subTextViews.
     */
    int subLevelCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.register);
        rgSex.setOnCheckedChangeListener(new RegisterGenderListener(this));
    }

    public void getHotels(View view) {
        // Once loaded, the hotel list is reused and the popup opens with no new request; a null or
        // empty list is fetched again.
        if (hotelList != null && hotelList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, HOTEL_TYPE, R.string.hotel, hotelList, this, root);
            return;
        }
        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        Call<HotelListResult> call = ApiClient.getApi().findHotelList(groupId);
        call.enqueue(new HotelListCallback(this));
        addCall(call);
    }

    public void getDeps(View view) {
        // Departments are fetched on every tap, unlike hotels, so the list always matches the
        // hotel chosen last.
        if (hotelId == null || hotelId.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.selectHotelFirst);
            return;
        }

        showLoading();
        Call<DepListResult> call = ApiClient.getApi().getHotelDepartments(hotelId);
        call.enqueue(new DepListCallback(this));
        addCall(call);
    }

    public void loadSubDeps(String depId) {
        showLoading();
        // The first argument is always empty here. hotelId scopes the lookup, and depId is the
        // parent whose children are requested.
        Call<SubDepListResult> call = ApiClient.getApi().getSubDepartments("", hotelId, depId);
        call.enqueue(new SubDepListCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }

    public void doRegister(View view) {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputName);
            return;
        }

        // Spaces are stripped only for this check; the name sent still keeps its inner spaces.
        if (!ToastUtil.isValidName(name.replace(" ", ""))) {
            ToastUtil.showToast(mContext, R.string.nameNotNumber);
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputPhone);
            return;
        }

        if (!ToastUtil.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, R.string.phoneWrong);
            return;
        }

        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputCode);
            return;
        }

        if (hotelId.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.selectHotelFirst);
            return;
        }

        if (depId.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.chooseDep);
            return;
        }

        if (!cbProtocol.isChecked()) {
            ToastUtil.showToast(mContext, R.string.tickProtocol);
            return;
        }

        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        // subDepId, not depId, is sent: it equals depId right after a department pick and is
        // replaced by each deeper pick. For example, picking department D and then sub-level S
        // sends S. A stale subDepId left over from an earlier hotel cannot be sent, because depId
        // is empty until a new department is picked.
        Call<BaseResult> call = ApiClient.getApi().regist(name, phone, code, sex, hotelId, subDepId, groupId);
        call.enqueue(new RegisterResultCallback(this));
        addCall(call);
    }

    public void sendCode(View view) {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.inputPhone);
            return;
        }

        if (!ToastUtil.isMobileNumber(phone)) {
            ToastUtil.showToast(mContext, R.string.phoneWrong);
            return;
        }

        btnCode.showCountingDown();
        Call<BaseResult> call = ApiClient.getApi().getIdentifyingCode(phone, "01");
        call.enqueue(new RegisterCodeCallback(this));
        addCall(call);
    }

    @Override
    public void onEntry(int type, KV item) {
        if (type == HOTEL_TYPE) {
            // Resetting depId forces a new department pick before registering. subDepId is not
            // reset here.
            removeSubLevelsFrom(0); // 选择了另一个酒店，所有数据全部清空
            hotelId = item.key;
            tvHotel.setText(item.value);
            tvHotel.setTextColor(getResources().getColor(R.color._333333));
            depId = "";
            tvDep.setText(R.string.chooseOne);
            tvDep.setTextColor(getResources().getColor(R.color._999999));
        } else if (type == DEP_TYPE) {
            removeSubLevelsFrom(0);
            depId = item.key;
            // Starting subDepId at the department itself means registering with no sub-level
            // chosen still sends a usable id.
            subDepId = depId;
            tvDep.setText(item.value);
            tvDep.setTextColor(getResources().getColor(R.color._333333));
            loadSubDeps(depId); // 获取下级部门
        } else if (type > 1) {
            // Type 2 gives currSubIndex 1. Levels from index 1 upward are removed, and
            // subTextViews.get(0) shows the choice. So the row just picked from stays, and every
            // deeper row goes.
            int currSubIndex = type - 1;
            removeSubLevelsFrom(currSubIndex);
            subDepId = item.key;

            subTextViews.get(currSubIndex - 1).setText(item.value);
            subTextViews.get(currSubIndex - 1).setTextColor(getResources().getColor(R.color._333333));
            loadSubDeps(subDepId);
        }
    }

    /**
     * Removes sub-level rows from the last one down to currIndex, so earlier indices stay valid
     * while removing. Holder children are offset by 3, which requires the first three children of
     * holder to be the fixed rows. Example: subLevelCount 3 and currIndex 1 remove index 2 and
     * then 1, which are holder children 5 and 4, leaving a count of 1.
     */
    private void removeSubLevelsFrom(int currIndex) {
        int count = subLevelCount;
        for (int index = subLevelCount - 1; index >= currIndex; index--) {
            if (index < 0) continue;
            subLayouts.remove(index);
            subTextViews.remove(index);
            holder.removeViewAt(index + 3); // remove后subLevelCount--
            Logger.log("remove index : " + index);
            count--;
        }
        subLevelCount = count;
    }

    public void goProtocol(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", getResources().getString(R.string.protocol_str));
        goActivity(ContentActivity.class, bundle);
    }
}
