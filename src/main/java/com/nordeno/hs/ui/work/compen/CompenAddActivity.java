/*
 * Builds compensation records for one room. doFindRoom looks up the room, addNew opens
 * CompenChooseActivity under request code 1000, and each returned item becomes a row in llList. A
 * row can get up to four photos through the photo picker, and setPayed toggles a paid flag. The
 * lists itemNames, itemPrices and itemPhotos share one index with llList's children, and each
 * row's tag holds that index. doCommit validates the input, uploads compressed photos or submits
 * items directly, and finishCommit uses deletedIndexes to drop rows or leave the screen.
 */
package com.nordeno.hs.ui.work.compen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.RoundAngleImageView;
import com.nordeno.hs.ui.work.borrow.StockActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

// 补偿新增页面
public class CompenAddActivity extends BaseActivity {

    EditText etRoom;
    LinearLayout llRoom;
    LinearLayout llList;
    ImageView choose;
    EditText etContent;
    TextView tvSize;
    Button btnOk;

    /**
     * Flipped by setPayed and sent unchanged with every submitted item.
     */
    private boolean isPayed = false;

    /**
     * doFindRoom resets both before each lookup, and doCommit refuses to run while selectedRoomId
     * is null.
     */
    String selectedRoomId;
    String selectedRoomKey;
    /**
     * Parallel to itemPrices, itemPhotos and llList's children. Every add and remove must touch
     * all four at the same index.
     */
    private List<String> itemNames = new ArrayList<>();
    List<String> itemPrices = new ArrayList<>();
    /**
     * One list of local photo paths per item; an empty list means the item has no photos.
     */
    List<List<String>> itemPhotos = new ArrayList<>();
    LayoutInflater inflater;

    @Override
    public void rightClicked() {
        goActivity(StockActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427404);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(2131689834);
        inflater = getLayoutInflater();

        etRoom.addTextChangedListener(new RoomTextWatcher(this));
        etRoom.setOnEditorActionListener(new EditorActionListener(this));
        etContent.addTextChangedListener(new TextLengthWatcher(this));
    }

    public void addNew(View view) {
        goActivityForResult(CompenChooseActivity.class, 1000);
    }

    private void addItem(String name, String price) {
        View view = View.inflate(mContext, 2131427649, null);
        TextView tvName = view.findViewById(2131231939);
        View del = view.findViewById(2131230891);
        EditText evPrice = view.findViewById(2131230946);
        View imageAdd = view.findViewById(2131231057);

        itemNames.add(name);
        itemPrices.add(price);
        itemPhotos.add(new ArrayList<>());

        tvName.setText(name);
        evPrice.setText(price);

        // Read before addView, so the tag equals the new row's position. For example, with two
        // rows present the new row is tagged 2, which matches its slot in the three lists appended
        // just above.
        final int currIndex = llList.getChildCount();
        view.setTag(currIndex);

        evPrice.addTextChangedListener(new ItemPriceWatcher(this, view));

        imageAdd.setOnClickListener(new RemoveItemClickListener(this, view));
        del.setOnClickListener(new EditItemClickListener(this, view));

        llList.addView(view);
    }

    /**
     * Drops the row and its entries in all three lists, then retags the rows left as 0..count-1.
     * For example, removing index 1 from rows 0, 1, 2 retags the old row 2 as 1. When no rows
     * remain, the container shown on the first add is hidden again.
     */
    final void removeItem(int index) {
        llList.removeViewAt(index);
        itemNames.remove(index);
        itemPrices.remove(index);
        itemPhotos.remove(index);
        int count = llList.getChildCount();
        if (count == 0) {
            findViewById(2131231307).setVisibility(View.GONE);
        } else {
            for (int i = 0; i < count; i++) {
                View curr = llList.getChildAt(i);
                curr.setTag(i);
            }
        }
    }

    //图片展示在ui上
    private void showPhotos(final int index, ArrayList<String> picPaths) {
        // index is the request code that takePhoto used, which is the row position. picPaths must
        // be non-empty because its first path becomes the thumbnail.
        View view = llList.getChildAt(index);
        view.findViewById(2131231057).setVisibility(View.GONE);
        TextView tvCount = view.findViewById(2131231894);
        RoundAngleImageView ivImg = view.findViewById(2131231114);
        tvCount.setText(String.valueOf(picPaths.size()));
        Glide.with(mContext).load(picPaths.get(0)).into(ivImg);

        // Removing and then re-adding at the same index replaces the item's photo list without
        // shifting the other items.
        itemPhotos.remove(index);
        itemPhotos.add(index, picPaths);

        ivImg.setOnClickListener(new PhotoPreviewListener(this, picPaths));
    }

    public void doFindRoom(View view) {
        String roomId = etRoom.getText().toString().trim();
        // Input is trimmed, so whitespace alone counts as empty and only shows a toast.
        if (roomId.isEmpty()) {
            ToastUtil.showToast(mContext, 2131690498);
            return;
        }

        // The previous room display and selection are cleared before the request, so a stale room
        // cannot be committed while the lookup runs.
        llRoom.removeAllViews();
        selectedRoomId = null;
        selectedRoomKey = null;

        showLoading();
        Call<RoomManResult> call = ApiClient.getApi().getCompensateCustomerInfo(roomId,
                PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new RoomManCallback(this, roomId));
        addCall(call);
    }

    String clienName, clientAccount, clientPhone, clientAuth;

    /**
     * Each tap flips isPayed and swaps the check image to match.
     */
    public void setPayed(View view) {
        if (isPayed) {
            isPayed = false;
            choose.setImageResource(2131165393);
        } else {
            isPayed = true;
            choose.setImageResource(2131165392);
        }
    }

    public void doCommit(View view) {
        // Checks run in order: a room must be chosen, at least one item must exist, and every
        // price must be non-empty. The first failure shows its toast and stops.
        if (selectedRoomId == null) {
            ToastUtil.showToast(mContext, 2131689674);
            return;
        }
        if (itemNames.size() == 0) {
            ToastUtil.showToast(mContext, 2131689543);
            return;
        }
        content = etContent.getText().toString();

        for (String price : itemPrices) {
            if (price.isEmpty()) {
                ToastUtil.showToast(mContext, 2131689833);
                return;
            }
        }

        // Must be set before isAllWithoutPhotos runs, because that method compares its count
        // against itemCount.
        itemCount = itemNames.size();

        showLoading();

        // Both are reset so that results from an earlier commit do not mix into this one.
        deletedIndexes = new ArrayList<>();
        uploadedPhotos = new ArrayList<>();

        // When no item has photos, every item is submitted at once and uploadedPhotos stays empty.
        if (isAllWithoutPhotos()) {
            for (int j = 0; j < itemPhotos.size(); j++) {
                submitItem(j);
            }
        } else {
            // At the first item that has photos, one pass runs over all items and the break ends
            // the outer loop. For items A with two photos and B with none, two upload slots are
            // added, two uploads start for index 0, and submitItem(1) runs right away.
            for (int j = 0; j < itemPhotos.size(); j++) {
                if (itemPhotos.get(j).size() > 0) {
                    for (int i = 0; i < itemCount; i++) {
                        List<String> currUpedPhotos = new ArrayList<>();
                        uploadedPhotos.add(currUpedPhotos);

                        if (itemPhotos.get(i).size() > 0) {
                            for (String path : itemPhotos.get(i)) {
                                uploadPhoto(path, i);
                            }
                        } else {
                            submitItem(i);
                        }
                    }
                    break;
                }
            }
        }

    }

    int itemCount;
    List<List<String>> uploadedPhotos = new ArrayList<>();

    /**
     * Counts items whose photo list is empty. For example, three items with three empty lists give
     * true.
     */
    private boolean isAllWithoutPhotos() {
        int empty = 0;
        for (int i = 0; i < itemPhotos.size(); i++) {
            if (itemPhotos.get(i).size() <= 0) {
                empty++;
            }
        }
        return itemCount == empty;
    }

    private void uploadPhoto(String path, final int currIndex) {
        // Each photo is compressed at level 3 into the cache directory. The index goes to
        // FileUploadCallback so the result stays tied to its item.
        ImageCompressor compressor = new ImageCompressor(ImageCompressor.getCacheDir(this));
        compressor.load(new File(path));
        compressor.setLevel(3);
        compressor.setListener(new FileUploadCallback(this, currIndex));
        compressor.start();
    }

    /**
     * 上传图片
     *
     * @param file      完整路径
     * @param currIndex 当前项
     */
    void uploadFile(File file, final int currIndex) {
        // Sends a POST to uploadMsgUrl with a token header, fileName, fileType and the file as a
        // multipart part, tagged with this activity. Each builder step is cast back to PostRequest
        // before the next call.
        List<File> files = new ArrayList<>();
        files.add(file);

        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);

        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);
        request.tag(this);
        com.lzy.okgo.request.BaseRequest tokenRequest = (com.lzy.okgo.request.PostRequest) request;
        tokenRequest.headers("token", KvKeys.tag);
        com.lzy.okgo.request.BaseRequest nameRequest = (com.lzy.okgo.request.PostRequest) tokenRequest;
        nameRequest.params("fileName", fileName, new boolean[0]);
        com.lzy.okgo.request.BaseRequest typeRequest = (com.lzy.okgo.request.PostRequest) nameRequest;
        typeRequest.params("fileType", fileType, new boolean[0]);
        com.lzy.okgo.request.BaseBodyRequest fileRequest = (com.lzy.okgo.request.PostRequest) typeRequest;
        fileRequest.addFileParams("file", files);
        ((com.lzy.okgo.request.PostRequest) fileRequest).execute(new UploadCallback(this, currIndex));
    }

    //提交某一项
    public void submitItem(int currIndex) {
        String img1 = null,
                img2 = null,
                img3 = null,
                img4 = null;
        // Up to four image values are taken in order from the item's upload slot, and missing ones
        // stay null. A slot with two entries sets img1 and img2 only. An empty uploadedPhotos, as
        // on the no-photo path, sends all four as null.
        if (uploadedPhotos.size() > 0) {
            if (uploadedPhotos.get(currIndex) != null && uploadedPhotos.get(currIndex).size() > 0) {
                img1 = uploadedPhotos.get(currIndex).get(0);
            }
            if (uploadedPhotos.get(currIndex) != null && uploadedPhotos.get(currIndex).size() > 1) {
                img2 = uploadedPhotos.get(currIndex).get(1);
            }
            if (uploadedPhotos.get(currIndex) != null && uploadedPhotos.get(currIndex).size() > 2) {
                img3 = uploadedPhotos.get(currIndex).get(2);
            }
            if (uploadedPhotos.get(currIndex) != null && uploadedPhotos.get(currIndex).size() > 3) {
                img4 = uploadedPhotos.get(currIndex).get(3);
            }
        }
        String groupId = ToastUtil.getGroupId(mContext);
        // Every item is sent with the same room, paid flag and content text, and with its own
        // name, price and images.
        Call<BaseResult> call = ApiClient.getApi().compensateRegist(selectedRoomKey,
                itemNames.get(currIndex), itemPrices.get(currIndex),
                selectedRoomId, isPayed, content,
                img1, img2, img3, img4,
                KvKeys.keySuffix, groupId, PrefStore.getUserInfo(
                        mContext).defaultHotelId);
        // ItemResultCallback gets the item index, so each result maps back to its row.
        call.enqueue(new ItemResultCallback(this, currIndex));
        addCall(call);
    }

    /**
     * Positions recorded during a commit; finishCommit removes those rows or, if all are recorded,
     * leaves the screen.
     */
    List<Integer> deletedIndexes = new ArrayList<>();
    private String content;

    private boolean isDeleted(int index) {
        for (Integer deletedIndex : deletedIndexes) {
            // The Integer is unboxed, so the values are compared and not the references.
            if (deletedIndex == index) {
                return true;
            }
        }

        return false;
    }

    final void finishCommit() {
        // For three items with {0, 2} recorded, rows 2 and 0 are removed, one row stays, and the
        // confirmation dialog opens. When every index is recorded, a toast shows and
        // CompenActivity opens instead.
        if (deletedIndexes.size() < itemNames.size()) {
            int count = itemNames.size();
            // iterate backwards so removing an item keeps the remaining indexes valid
            for (int i = count - 1; i >= 0; i--) {
                if (isDeleted(i)) {
                    removeItem(i);
                }
            }
            PopupDialogs.showConfirmByResId(mContext, 2131690310,
                    new ResultListener(this));
        } else {
            ToastUtil.showToast(mContext, 2131689818);
            goActivity(CompenActivity.class);
        }
    }

    // 使用 bgaphotopicker 框架, 调用相机
    final void takePhoto(int index) {
        // Photos taken with the camera are stored under sstc/photo on external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        //调用相机与相册
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(4) // 图片选择张数的最大值
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        // The row index is the request code, which is how onActivityResult routes the chosen
        // photos back to that row. The limit of four matches the four image fields in submitItem.
        startActivityForResult(intent, index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 1000 means an item came back from
        // CompenChooseActivity, and any other code is read as a row index.
        if (resultCode == RESULT_OK) {
            //from layout
            if (requestCode == 1000) {
                addItem(data.getStringExtra("key_name"), data.getStringExtra("key_price"));
                // This is the same container that removeItem hides when the last row goes.
                findViewById(2131231307).setVisibility(View.VISIBLE);
            } else {    //from item
                ArrayList<String> picPaths = BGAPhotoPickerActivity.getSelectedPhotos(data);
                showPhotos(requestCode, picPaths);
            }
        }
    }
}
