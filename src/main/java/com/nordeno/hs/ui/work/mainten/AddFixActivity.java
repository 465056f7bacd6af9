/*
 * Screen for filing a repair report against the business, flow and task ids passed in its intent.
 * It holds a description watched by ContentTextWatcher, up to four photos, a parts list and a
 * partner list. Parts and partners are kept in PrefStore under the task id and are rebuilt into
 * views on each onResume, so changes written there show up when the screen resumes;
 * onActivityResult writes picked contacts there this way. On commit, remote photos are kept while
 * local ones go through compression and upload, and submitFix sends everything as AddFixParams
 * built from the activity's fields.
 */
package com.nordeno.hs.ui.work.mainten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.params.AddFixParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.model.result.PartnerResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 添加报修
 */
public class AddFixActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    LinearLayout llDevs, llMen;
    EditText etContent;
    TextView tvSize, tvImgSize, tvTotal;
    Button btnOk;
    /**
     * Partners for this task as parsed from PrefStore. It may include the current user, whom
     * refreshPeople and buildCoopJson skip by userId.
     */
    List<People> peopleList;
    /**
     * Rebuilt from PrefStore on every onResume. Each entry's position is its index at load time,
     * and unitPriceAll is its formatted line total.
     */
    List<DeviceResult.Device> devices;
    private String businessId, flowId;
    String taskId;
    private String content;
    BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Image references read by submitFix. Null means no photos, and only the first four entries
     * are sent.
     */
    List<String> photoPaths;

    /**
     * The default Realm is opened when the activity is constructed and closed in onDestroy; here
     * it is read only for the partner refresh in onActivityResult.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_repair_add);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.title_repair);

        Intent intent = getIntent();
        // These three extras key every request and every PrefStore read on this screen, so taskId
        // must be present before loadDevices or refreshPeople run.
        businessId = intent.getStringExtra("key_business_id");
        flowId = intent.getStringExtra("key_flow_id");
        taskId = intent.getStringExtra("key_task_id");

        etContent.addTextChangedListener(new ContentTextWatcher(this));

        // The cap of four matches the "/4" counters and the four picture slots in submitFix.
        mPhotosSnpl.setMaxItemCount(4);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);

        // Partner data is requested once per creation, and PartnerCallback handles the response.
        fetchRepairCoop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes the part and partner lists reflect anything stored in PrefStore
        // while another screen was open, such as after pickDevs.
        loadDevices();
    }

    private void loadDevices() {
        double total = 0.0d;

        devices = JsonUtil.parseList(PrefStore.getDevices(mContext, taskId), DeviceResult.Device.class);

        final int count = devices.size();

        for (int i = 0; i < count; i++) {
            int currIndex = i;
            int num = devices.get(i).count;
            devices.get(currIndex).position = currIndex;
            // The line total is count times the parsed unit price: for example, 3 × "12.5" = 37.5,
            // stored as "37.50". Locale.US keeps the decimal point a dot. A null or non-numeric
            // unitPrice makes parseDouble throw here.
            double temp = num * Double.parseDouble(devices.get(currIndex).unitPrice);
            total += temp;
            devices.get(currIndex).unitPriceAll = String.format(Locale.US, "%.2f", temp);
        }

        llDevs.removeAllViews();

        // total
        View v = View.inflate(mContext, R.layout.item_from_device, null);
        // The summary row is inflated now but appended after all device rows, so the total sits at
        // the bottom.
        TextView tvDevName = (TextView) v.findViewById(R.id.tv_device_name);
        tvTotal = (TextView) v.findViewById(R.id.tv_device_count);


        for (int i = 0; i < count; i++) {
            DeviceResult.Device data = devices.get(i);

            View item = View.inflate(mContext, R.layout.item_from_device_checked, null);

            String specs = TextUtils.isEmpty(data.spec) ? "" : ("/" + data.spec);
            String brand = TextUtils.isEmpty(data.brand) ? "" : ("/" + data.brand);
            TextView tvName = (TextView) item.findViewById(R.id.tv_device_name);
            EditText etCount = (EditText) item.findViewById(R.id.tv_size);
            EditText etPrice = (EditText) item.findViewById(R.id.et_device_price);
            ImageView ivAdd = (ImageView) item.findViewById(R.id.add);
            ImageView ivMinus = (ImageView) item.findViewById(R.id.minus);

            tvName.setText(data.partName + specs + brand);
            etCount.setText(String.valueOf(data.count));
            etPrice.setText(String.valueOf(data.unitPriceAll));

            // Each row's controls receive the device's index, its two EditTexts and the Device
            // itself, so edits can be tied back to this entry.
            ivAdd.setOnClickListener(new PlusClickListener(this, etPrice, devices.get(i).position, etCount, data));
            ivMinus.setOnClickListener(new MinusClickListener(this, data, devices.get(i).position, etPrice, etCount));

            etCount.addTextChangedListener(new CountTextWatcher(this, devices.get(i).position, etCount, etPrice, data));
            etPrice.addTextChangedListener(new PriceTextWatcher(this, devices.get(i).position, etCount, data));
            llDevs.addView(item);

        }

        tvDevName.setText(getString(R.string.title_hj));
        // Unlike the line totals, this uses the default locale, and the format leaves a trailing
        // space after the amount.
        tvTotal.setText("￥" + String.format("%.2f ", total));
        llDevs.addView(v);

        // The partner views are rebuilt after the parts on every load.
        refreshPeople();
    }

    /**
     * Replaces a device by id: the first entry with the same id is removed, and dev is appended
     * only when its count is above zero, so a count of 0 deletes it. For [A, B], updating A with
     * count 2 gives [B, A].
     */
    public void updateDevice(DeviceResult.Device dev) {

        //找到对应的，然后删除
        int size = devices.size();
        for (int i = 0; i < size; i++) {
            DeviceResult.Device devTemp = devices.get(i);
            if (devTemp.id.equals(dev.id)) {
                devices.remove(i);
                break;
            }
        }

        if (dev.count > 0) {
            devices.add(dev);
        }
    }

    private void fetchRepairCoop() {
        showLoading();

        Call<PartnerResult> call = ApiClient.getApi().getRepairCoop(businessId);
        call.enqueue(new PartnerCallback(this));
        addCall(call);
    }


    private void refreshPeople() {
        peopleList = JsonUtil.parseList(PrefStore.getMaintenPartner(mContext, taskId), People.class);

        llMen.removeAllViews();

        //先将自己插在头上
        String value;

        // The current user is always shown first as principal, with userId set to KvKeys.keySuffix
        // and a name made by joining familyName and name, each null treated as empty. Stored
        // partners with that same userId are then skipped so the user is not listed twice.
        People defaultPeople = new People();
        defaultPeople.userId = KvKeys.keySuffix;
        UserInfo u = PrefStore.getUserInfo(mContext);
        value = u.familyName;
        StringBuilder userNameBuilder = new StringBuilder().append(value == null ? "" : value);
        value = u.name;
        defaultPeople.userName = userNameBuilder.append(value == null ? "" : value).toString();
        defaultPeople.job = u.jobName;

        addPersonView(defaultPeople, true);

        for (People people : peopleList) {
            if (people.userId.equals(KvKeys.keySuffix)) {
                continue;

            } else {
                addPersonView(people, false);
            }
        }
    }

    /**
     * Only the principal row gets a role text and the goldenRod color; partner rows keep whatever
     * role text the layout defines.
     */
    final void addPersonView(People people, boolean isMine) {
        View v = View.inflate(mContext, R.layout.item_partener_repair, null);
        TextView tvName = (TextView) v.findViewById(R.id.tv_device_name);
        TextView tvMangaer = (TextView) v.findViewById(R.id.tv_people_manager);
        TextView tvRole = (TextView) v.findViewById(R.id.tv_people_role);

        tvName.setText(people.userName);

        tvMangaer.setText(people.job);

        if (isMine) {
            tvRole.setText(R.string.title_principal);
            tvRole.setTextColor(getResources().getColor(R.color.goldenRod));
        }
        llMen.addView(v);
    }

    /**
     * 添加配件
     */
    public void pickDevs(View v) {
        Bundle bundle = new Bundle();
        // The task id is passed along; this screen rereads its parts from PrefStore under the same
        // taskId in onResume.
        bundle.putString("key_task_id", taskId);
        goActivity(DevicesListActivity.class, bundle);
    }

    /**
     * 添加合作人
     */
    public void pickMen(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_pick_person", true);
        // Request code 0 is the one onActivityResult maps to the partner refresh.
        goActivityForResult(ContactsActivity.class, bundle, 0);
    }


    /**
     * Serializes every device as {partId, count, money}, where money is the unit price, not the
     * line total. An empty list returns null instead of "[]".
     */
    private String buildPartsJson() {
        String partJson = null;
        int count = 0;

        JSONArray json = new JSONArray();
        for (DeviceResult.Device device : devices) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("partId", device.id);
                obj.put("count", device.count);
                obj.put("money", device.unitPrice);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            json.put(obj);
            count++;
        }

        if (count > 0) {
            partJson = json.toString();
        }

        return partJson;
    }

    private String buildCoopJson() {
        String coopJson = null;
        int count = 0;

        JSONArray json = new JSONArray();
        for (People people : peopleList) {
            String id = people.userId;

            // The current user is never sent as a partner, so a list holding only the user yields
            // null.
            if (id.equals(KvKeys.keySuffix)) continue;

            JSONObject obj = new JSONObject();
            try {
                obj.put("coopId", people.userId);
                obj.put("coopName", people.userName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            json.put(obj);
            count++;
        }

        if (count > 0) {
            coopJson = json.toString();
        }

        return coopJson;
    }

    /**
     * 点击确认之后的执行事件
     */
    public void doCommit(View v) {
        // Remote paths (those containing "http") are kept as they are, and local files are
        // compressed first. When every photo is remote, the size check submits once after the last
        // one. With any local photo, this loop never reaches that size, so submitFix is not called
        // from here.
        content = etContent.getText().toString();

        if (mPhotosSnpl.getItemCount() > 0) {
            showLoading();

            // A fresh list is made on each commit, so references from an earlier attempt are not
            // carried over.
            photoPaths = new ArrayList<>();

            for (String path : mPhotosSnpl.getData()) {
                if (path.contains("http")) {
                    photoPaths.add(path);
                    if (photoPaths.size() == mPhotosSnpl.getData().size()) {
                        submitFix();
                    }

                } else {
                    compressImage(path);
                }
            }
        } else {
            // Without photos, the request goes straight out with all four picture slots null.
            photoPaths = null;
            submitFix();
        }
    }


    private void compressImage(String path) {
        ImageCompressor compressor = new ImageCompressor(ImageCompressor.getCacheDir(this));

        compressor.load(new File(path));
        // Compression runs at level 3 into the activity's cache directory, and the result is
        // handed to FileCallback.
        compressor.setLevel(3);
        compressor.setListener(new FileCallback(this));
        compressor.start();
    }


    void uploadImage(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);

        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);

        // Sends one file as a multipart POST to HotelApi.uploadMsgUrl. It carries the token header
        // from KvKeys.tag, a name and type derived from the path by ToastUtil helpers, and a tag
        // set to this activity; FixUploadCallback receives the result.
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);
        request.tag(this);
        request.headers("token", KvKeys.tag);
        request.params("fileName", fileName, new boolean[0]);
        request.params("fileType", fileType, new boolean[0]);
        request.addFileParams("file", files);
        request.execute(new FixUploadCallback(this));
    }

    /**
     * 提交报修
     */
    public void submitFix() {

        showLoading();

        String ntestimg = ToastUtil.getGroupId(mContext);

        String pic1, pic2, pic3, pic4;
        pic1 = pic2 = pic3 = pic4 = null;
        // pic1 to pic4 take the first four entries in order. For example, two photos fill pic1 and
        // pic2 and leave pic3 and pic4 null; entries beyond four are ignored.
        if (photoPaths != null && photoPaths.size() > 0) {
            pic1 = photoPaths.get(0);
        }

        if (photoPaths != null && photoPaths.size() > 1) {
            pic2 = photoPaths.get(1);
        }

        if (photoPaths != null && photoPaths.size() > 2) {
            pic3 = photoPaths.get(2);
        }

        if (photoPaths != null && photoPaths.size() > 3) {
            pic4 = photoPaths.get(3);
        }

        // Parts and partners go in as JSON strings or null. KvKeys.keySuffix is the same value
        // used as the current user's id in the partner list.
        AddFixParams params = new AddFixParams(flowId, businessId, taskId
                , content, buildPartsJson()
                , buildCoopJson()
                , pic1, pic2, pic3, pic4
                , KvKeys.keySuffix
                , PrefStore.getUserInfo(mContext).defaultHotelId
                , ntestimg);

        Call<BaseResult> call = ApiClient.getApi().submitEngRepair(params);
        call.enqueue(new FixSubmitCallback(this));
        addCall(call);

    }


    private void choosePhotos() {
        // Photos taken with the camera are written to a folder on external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "acmesoft/photo");

        // Choosing is limited to the free slots: with the cap of 4 and one photo already shown, at
        // most 3 more can be picked. The result returns under request code 1.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir)
                .pauseOnScroll(false)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .build();

        startActivityForResult(photoPickerIntent, 1);
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choosePhotos();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
        // The counter is refreshed from the remaining data after each removal.
        tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                .isFromTakePhoto(false)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .selectedPhotos(models)
                .previewPhotos(models)
                .build();

        // The preview result (code 2) replaces the whole photo set, so photos deselected there are
        // dropped.
        startActivityForResult(photoPickerPreviewIntent, 2);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));

                    tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
                    break;
                case 2:
                    mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));

                    tvImgSize.setText(mPhotosSnpl.getData().size() + "/4");
                    break;
                case 0:
                    // Every People record in the default Realm becomes this task's stored partner
                    // list, overwriting the old one, before the views are rebuilt.
                    List<People> ls = RealmDao.getAllPeople(realm);
                    PrefStore.setMaintenPartner(mContext, taskId, new Gson().toJson(ls));

                    refreshPeople();
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed last; no Realm read may follow onDestroy.
        realm.close();
    }

    @Override
    public void rightClicked() {
        // The right title-bar action opens MaintenLogActivity.
        goActivity(MaintenLogActivity.class);
    }

}
