/*
 * Edits the signed-in user's extra profile. onCreate binds the views, fillForm copies saved user
 * info into the form, and two lookups start: loadCountries (getCerttyp, handled by
 * ProfileCodeCallback) and the education options. A picker tap either shows a cached list or
 * fetches one, and the chosen entry comes back through onEntry. onEntry stores the entry's key in
 * a code field; a new country clears province and city, and a new province clears city. goNext
 * checks the text fields, then opens PwdActivity straight away if every value is empty, or else
 * submits them all with getPerfectInfo.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.common.util.text.StringUtils;

import butterknife.ButterKnife;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.CodeValidator;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class ProfileActivity extends BaseActivity implements KvListener {

    /**
     * These type values go out with each picker or request and come back in onEntry to choose
     * which field the entry fills. TYPE_CODE fills postCode and tvCode.
     */
    private final int TYPE_EDU = 0;
    private final int TYPE_COUNTRY = 1;
    private final int TYPE_PROVINCE = 2;
    private final int TYPE_CITY = 3;
    private final int TYPE_CODE = 4;

    /**
     * When eduOptions or countryOptions is null or empty, the matching picker fetches the list
     * again instead of showing a popup.
     */
    List<KV> eduOptions;//学历列表

    List<KV> countryOptions;//国家列表
    List<KV> provinceOptions;

    EditText etNameEnglish;
    EditText etEmail;
    EditText etRel1;
    EditText etRel2;
    EditText etRel1Phone;
    EditText etRel2Phone;
    TextView tvEdu;
    EditText etCode;
    TextView tvCountry;
    TextView tvProvince;
    TextView tvCity;
    TextView tvCode;
    TextView tvBirthday;
    EditText etAddress;

    /**
     * An empty code means nothing has been chosen. goNext sends these codes as they are and counts
     * them in its all-empty test.
     */
    String eduKey = "";
    String countryKey = "";
    private String countryCode = "";
    private String provinceCode = "";
    private String cityCode = "";
    String postCode = "";

    /**
     * Sent as cardNo in getPerfectInfo and checked in goNext's all-empty test.
     */
    String cardNo = "";
    String degreeInfo;

    /**
     * Anchor view for the sort and indexed list popups.
     */
    LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427473);
        ActivityHelper.setup(this);
        // Binding must come before initView, because fillForm writes into the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131689973);
        setRightMenuTitle(2131690059);

        // fillForm runs before the lookups, so the saved area codes are in place before any picker
        // can be opened.
        fillForm();
        loadCountries();
        loadEduOptions(1);
    }

    /**
     * Each value is read through its own PrefStore.getUserInfo call. Text fields get "" in place
     * of a null or empty value.
     */
    private void fillForm() {
        String nameEn = PrefStore.getUserInfo(mContext).nameEn;
        String email = PrefStore.getUserInfo(mContext).email;
        String emergency1 = PrefStore.getUserInfo(mContext).emergency1;
        String emergency2 = PrefStore.getUserInfo(mContext).emergency2;
        String emergencyNo1 = PrefStore.getUserInfo(mContext).emergencyNo1;
        String emergencyNo2 = PrefStore.getUserInfo(mContext).emergencyNo2;
        String cardNo = PrefStore.getUserInfo(mContext).cardNo;
        // Shown as id + "+" + code; for example, id 3 and code "B" show "3+B". When either part
        // is missing, edu is empty.
        String edu = PrefStore.getUserInfo(mContext).degreesId == null || PrefStore.getUserInfo(mContext).degreesCode == null
                ? "" : PrefStore.getUserInfo(mContext).degreesId + "+" + PrefStore.getUserInfo(mContext).degreesCode;
        degreeInfo = edu;
        String address = PrefStore.getUserInfo(mContext).address;
        String birthday = PrefStore.getUserInfo(mContext).birthDate;
        String countryName = PrefStore.getUserInfo(mContext).countryName;
        // The area codes come from the store, so getProvince and getCity work without picking
        // again, and goNext sends the saved codes unchanged.
        countryCode = PrefStore.getUserInfo(mContext).countryCode;
        String provinceName = PrefStore.getUserInfo(mContext).provinceName;
        provinceCode = PrefStore.getUserInfo(mContext).provinceCode;
        String cityName = PrefStore.getUserInfo(mContext).cityName;
        cityCode = PrefStore.getUserInfo(mContext).cityCode;


        etNameEnglish.setText(StringUtils.isEmpty(nameEn) ? "" : nameEn);
        etEmail.setText(StringUtils.isEmpty(email) ? "" : email);
        etRel1.setText(StringUtils.isEmpty(emergency1) ? "" : emergency1);
        etRel2.setText(StringUtils.isEmpty(emergency2) ? "" : emergency2);
        etRel1Phone.setText(StringUtils.isEmpty(emergencyNo1) ? "" : emergencyNo1);
        etRel2Phone.setText(StringUtils.isEmpty(emergencyNo2) ? "" : emergencyNo2);
        tvCity.setText(StringUtils.isEmpty(cityName) ? "" : cityName);//城市
        tvEdu.setText(StringUtils.isEmpty(edu) ? "" : edu);//学历
        etCode.setText(StringUtils.isEmpty(cardNo) ? "" : cardNo);//证件号
        etAddress.setText(StringUtils.isEmpty(address) ? "" : address);
        // DateUtil.formatDate is applied only when a birthday is stored.
        tvBirthday.setText(StringUtils.isEmpty(birthday) ? "" : DateUtil.formatDate(birthday));
        tvCountry.setText(StringUtils.isEmpty(countryName) ? "" : countryName);
        tvProvince.setText(StringUtils.isEmpty(provinceName) ? "" : provinceName);
    }

    @Override
    public void rightClicked() {
        //跳过填表
        PopupDialogs.showChoiceDialog(mContext, 2131690060, 2131690290,
                2131690004, new LoginResultListener(this));
    }

    public void getDate(View view) {
        // The picked day is handed to BirthdayPickListener, which holds this activity.
        PopupDialogs.showSingleDayPicker(mContext, true, new BirthdayPickListener(this));
    }

    public void getEdu(View view) {
        // A cached list is shown as a sort popup. Otherwise the options are fetched again with
        // TYPE_EDU.
        if (eduOptions != null && eduOptions.size() > 0) {
            PopupDialogs.showSortPopup(mContext, TYPE_EDU, 2131689945, eduOptions, this, root);
        } else {
            loadEduOptions(TYPE_EDU);
        }
    }

    /**
     * 获取学历信息
     */
    private void loadEduOptions(int type) {
        showLoading();
        Call<KvListResult> call = ApiClient.getApi().getDegressInfos(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new ProfileKvListCallback(this, type));
        addCall(call);
    }

    /**
     * Stores the key for goNext and shows the value in the colour used for chosen values, the same
     * one onEntry uses.
     */
    final void setEdu(String key, String value) {
        eduKey = key;
        tvEdu.setText(value);
        tvEdu.setTextColor(getResources().getColor(2131034318));
    }

    public void loadCountries() {
        Call<KvListResult> call = ApiClient.getApi().getCerttyp(PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new ProfileCodeCallback(this));
        addCall(call);
    }

    public void getCountry(View view) {
        loadAreas(TYPE_COUNTRY);
    }

    public void getProvince(View view) {
        // A province can only be picked once a country code exists; a city likewise needs a
        // province code and shows the same toast.
        if (StringUtils.isEmpty(countryCode)) {
            ToastUtil.showToast(this, 2131689607);
            return;
        }
        loadAreas(TYPE_PROVINCE);
    }

    public void getCity(View view) {
        if (StringUtils.isEmpty(provinceCode)) {
            ToastUtil.showToast(this, 2131689607);
            return;
        }
        loadAreas(TYPE_CITY);
    }

    public void loadAreas(int type) {
        // Only countries are served from cache. Provinces and cities depend on the parent code, so
        // they are fetched each time.
        if (type == TYPE_COUNTRY && countryOptions != null && countryOptions.size() > 0) {
            PopupDialogs.showIndexedListPopup(mContext, TYPE_COUNTRY, 2131689859, countryOptions, this, root);
            return;
        }

        showLoading();

        String areatype = "";
        String pId = "";
        String provinceId = "";
        // Country: areatype "0" with no ids. Province: "1" with provinceId = countryCode. City:
        // "2" with pId = countryCode and provinceId = provinceCode. Note that getAreaData takes
        // provinceId before pId.
        switch (type) {
            case TYPE_COUNTRY:
                areatype = "0";
                break;
            case TYPE_PROVINCE:
                areatype = "1";
                provinceId = countryCode;
                break;
            case TYPE_CITY:
                areatype = "2";
                pId = countryCode;
                provinceId = provinceCode;
                break;
        }

        // Arguments go in the order areatype, provinceId, pId. An unknown type sends three empty
        // strings.
        Call<KvListResult> call = ApiClient.getApi().getAreaData(
                areatype, provinceId, pId
        );
        // PickerDataCallback gets the type, so the result can be matched to the picker that asked
        // for it.
        call.enqueue(new PickerDataCallback(this, type));
        addCall(call);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Every field is optional: an
     * empty value passes, and a non-empty one must be valid.
     */
    public void goNext(View view) {
        String nameEn = etNameEnglish.getText().toString().trim();
        //验证英文名
        if (!nameEn.isEmpty() && !ToastUtil.isEnglishName(nameEn.replace(" ", ""))) {
            ToastUtil.showToast(mContext, 2131689955);
            return;
        }

        String email = etEmail.getText().toString().trim();
        //验证邮箱
        if (!email.isEmpty() && !ToastUtil.isEmail(email)) {
            ToastUtil.showToast(mContext, 2131689949);
            return;
        }

        String rel1 = etRel1.getText().toString().trim();
        String rel1Phone = etRel1Phone.getText().toString().trim();
        //验证紧急联系人姓名
        if (!rel1.isEmpty() && !ToastUtil.isValidName(rel1.replace(" ", ""))) {
            ToastUtil.showToast(mContext, 2131690428);
            return;
        }
        //验证电话
        if (!rel1Phone.isEmpty() && !ToastUtil.isPhone(rel1Phone)) {
            ToastUtil.showToast(mContext, 2131690432);
            return;
        }
        // A phone without a name is rejected; a name without a phone is allowed. The second
        // contact is handled the same way below.
        if (rel1.isEmpty() && !rel1Phone.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690430);
            return;
        }

        String rel2 = etRel2.getText().toString().trim();
        String rel2Phone = etRel2Phone.getText().toString().trim();
        //验证紧急联系人姓名
        if (!rel2.isEmpty() && !ToastUtil.isValidName(rel2.replace(" ", ""))) {
            ToastUtil.showToast(mContext, 2131690429);
            return;
        }
        //验证电话
        if (!rel2Phone.isEmpty() && !ToastUtil.isPhone(rel2Phone)) {
            ToastUtil.showToast(mContext, 2131690433);
            return;
        }
        if (rel2.isEmpty() && !rel2Phone.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690431);
            return;
        }

        String address = etAddress.getText().toString().trim();

        String idno = etCode.getText().toString().trim();
        // An id number is accepted only after postCode has been chosen through the TYPE_CODE
        // entry.
        if (postCode.isEmpty() && !idno.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690056);
            return;
        }
        //验证证件
        CodeValidator validator = new CodeValidator();
        // The validator also runs on an empty idno, but the second clause lets an empty value
        // pass.
        if (!validator.isValidIdNumber(idno) && !idno.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690054);
            return;
        }
        // The area codes are loaded from the store, so a saved country alone makes this test false
        // and sends the request.
        if (nameEn.isEmpty() && email.isEmpty() && cardNo.isEmpty() &&
                rel1.isEmpty() && rel2.isEmpty() && rel1Phone.isEmpty() &&
                rel2Phone.isEmpty() && eduKey.isEmpty() && countryCode.isEmpty() &&
                provinceCode.isEmpty() && cityCode.isEmpty() &&
                address.isEmpty() && postCode.isEmpty() && idno.isEmpty()) {
            goActivity(PwdActivity.class);
        } else {
            showLoading();
            // Values are passed by position, so their order has to match getPerfectInfo's
            // parameters.
            Call<BaseResult> call = ApiClient.getApi().getPerfectInfo(KvKeys.keySuffix, nameEn, email, cardNo, rel1, rel2, rel1Phone, rel2Phone, eduKey, countryCode, provinceCode, cityCode, address, postCode, idno);
            // On this path PwdActivity is reached through PwdRouteCallback, which holds this
            // activity.
            call.enqueue(new PwdRouteCallback(this));
            addCall(call);
        }
    }

    @Override
    public void onEntry(int type, KV kv) {
        // Each branch stores kv.key in the matching code field and shows kv.value in the selected
        // colour.
        if (type == TYPE_EDU) {
            setEdu(kv.key, kv.value);
        } else if (type == TYPE_COUNTRY) {
            //国家变更后，省份置空
            countryCode = kv.key;
            tvCountry.setText(kv.value);
            tvCountry.setTextColor(getResources().getColor(2131034318));

            // The province goes back to its hint text and hint colour, so a province from the old
            // country can't be sent.
            provinceCode = "";
            tvProvince.setText(2131690370);
            tvProvince.setTextColor(getResources().getColor(2131034231));

            cityCode = "";
            tvCity.setText(2131689778);
            tvCity.setTextColor(getResources().getColor(2131034231));
        } else if (type == TYPE_PROVINCE) {
            //省份变更后，城市置空
            provinceCode = kv.key;
            tvProvince.setText(kv.value);
            tvProvince.setTextColor(getResources().getColor(2131034318));

            // Only the city is reset here; the country is kept.
            cityCode = "";
            tvCity.setText(2131689778);
            tvCity.setTextColor(getResources().getColor(2131034231));
        } else if (type == TYPE_CITY) {
            cityCode = kv.key;
            tvCity.setText(kv.value);
            tvCity.setTextColor(getResources().getColor(2131034318));
        } else if (type == TYPE_CODE) {
            // postCode is what goNext requires before it accepts an id number.
            postCode = kv.key;
            tvCode.setText(kv.value);
            tvCode.setTextColor(getResources().getColor(2131034318));
        }
    }

}
