/*
 * Shows a form to publish a notice with a title, author, body, one cover photo, picked people and
 * optional attachment files. doCommit validates the form, checks that the cover is within 5 M,
 * shows a loading indicator and compresses the cover; uploadFiles then either commits straight
 * away or starts one upload per attachment, whose callback records returned URLs in uploadedUrls
 * by absolute path. commitNotice joins the names and URLs into comma lists and enqueues
 * publishNotice. onActivityResult dispatches picker results by request code: 0 for people, 1 and 3
 * for photos, 2 for files, 4 for a cropped file. The Realm instance is opened when the activity is
 * constructed and closed in onDestroy.
 */
package com.nordeno.hs.ui.work.notice;

import android.app.Activity;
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
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.params.CommitNoticeParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.finder.FilePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class NoticeAddActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    EditText etTitle;
    EditText etAuthor;
    EditText etContent;
    TextView tvSize;

    BGASortableNinePhotoLayout mPhotosSnpl;
    AutoLinefeedLayout alPersons;

    LinearLayout alFiles;
    Button btnOk;

    /**
     * Opened at construction, read in onActivityResult for picked people, and closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    List<People> selectedPeople = new ArrayList<>();
    List<String> selectedFilePaths = new ArrayList<>();

    /**
     * Recreated on each commit attempt; commitNotice reads index 0, so it must hold the cover URL
     * by then.
     */
    List<String> photoUrls;

    /**
     * Comma-joined user ids of selectedPeople, rebuilt by refreshPersonIds; an empty string when
     * nobody is selected.
     */
    private String personIds = "";

    private String title;
    private String author;
    private String content;
    private LayoutInflater inflater;

    /**
     * Its absolute path is added as the cover when a request code 4 result arrives, so it must
     * point at the cropped image before that.
     */
    File cropFile;

    /**
     * Keyed by absolute file path, the same key commitNotice uses to look URLs up.
     */
    Map<String, String> uploadedUrls = new HashMap<>();

    /**
     * Filled from string resources by the view binding rather than in onCreate.
     */
    String pickFileTitle;
    String pickFileString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_add);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.notice_btn_add);
        inflater = getLayoutInflater();
        // Counts the body against its limit of 2000 characters.
        etContent.addTextChangedListener(new NoticeTextWatcher(this));

        // One item at most, so the layout holds a single cover photo; the delegate routes add,
        // delete and tap events back to this activity.
        mPhotosSnpl.setMaxItemCount(1);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
    }

    /**
     * Checks title, body, cover photo and people in that order; the first failing check shows its
     * toast and stops the commit.
     */
    public void doCommit(View view) {
        title = etTitle.getText().toString();
        author = etAuthor.getText().toString();
        content = etContent.getText().toString();

        if (title == null || title.isEmpty()) {
            ToastUtil.show(mContext, R.string.notice_input_can_not_empty);
            return;
        }
        if (content == null || content.isEmpty()) {
            ToastUtil.show(mContext, R.string.notice_book_input);
            return;
        }
        if (mPhotosSnpl.getItemCount() == 0) {
            ToastUtil.show(mContext, R.string.notice_book_at_least);
            return;
        }

        if (selectedPeople.size() == 0) {
            ToastUtil.show(mContext, R.string.notice_no_person);
            return;
        }
        if (mPhotosSnpl.getItemCount() > 0) {
            // A fresh list per attempt keeps a URL from an earlier attempt from being reused.
            photoUrls = new ArrayList<>();
            // Only the first photo is measured; a file over the 5 M limit stops the commit without
            // showing the loading indicator.
            if (ToastUtil.isWithinSize(new File(mPhotosSnpl.getData().get(0)).length(), 5, "M"
            )) {
                showLoading();
                uploadPhoto(mPhotosSnpl.getData().get(0));
            } else {
                ToastUtil.show(mContext, R.string.notice_size_5M);
            }
        } else {
            ToastUtil.show(mContext, R.string.notice_pic_size);
        }
    }

    /*********************** 封面图压缩开始 ****************************/
    private void uploadPhoto(String filePath) {
        // Compresses into the compressor's cache directory at level 3; the result reaches
        // NoticeAttachCallback asynchronously.
        ImageCompressor compressor = new ImageCompressor(
                ImageCompressor.getCacheDir(this));
        compressor.load(new File(filePath));
        compressor.setLevel(3);
        // Only the compressed file is uploaded as the cover; a failure closes the loading indicator.
        compressor.setListener(new NoticeAttachCallback(this));
        compressor.start();

    }
    /*********************** 封面图压缩结束 ****************************/

    final void uploadFiles() {
        if (selectedFilePaths.size() == 0) {
            commitNotice();
            return;
        }

        for (String path : selectedFilePaths) {
            File file = new File(path);
            uploadFile(file);
        }
    }

    /**
     * Wraps the single file in a list because addFileParams takes a list; the name and type sent
     * are derived from the absolute path.
     */
    void uploadFile(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());

        String fileType = ToastUtil.getFileType(fileName);

        // Multipart upload: token, file name and type, then the file itself
        com.lzy.okgo.request.PostRequest txtRequestBuilder = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(HotelApi.uploadMsgUrl);
        txtRequestBuilder.tag(this);
        txtRequestBuilder.headers("token", KvKeys.tag);
        // The empty boolean array only fills the varargs parameter of OkGo's params method.
        txtRequestBuilder.params("fileName", fileName, new boolean[0]);
        txtRequestBuilder.params("fileType", fileType, new boolean[0]);
        txtRequestBuilder.addFileParams("file", files);

        // 第一个上传的是封面图，之后再上传附件；NoticeUploadCallback 按文件绝对路径记录返回的地址
        txtRequestBuilder.execute(new NoticeUploadCallback(this, file.getAbsolutePath()));
    }

    /**
     * Walks selectedFilePaths in order, so names and URLs line up by position; for example, two
     * files x.doc and y.pdf with URLs u1 and u2 give "x.doc,y.pdf" and "u1,u2". With no files both
     * values stay null. A path with no entry in uploadedUrls contributes null as the first value,
     * or the text "null" after a comma.
     */
    public void commitNotice() {
        // Throws if photoUrls is empty, so the cover URL must be stored before this runs.
        String imageUrl = photoUrls.get(0);

        String attachUrls = null;
        String attachNames = null;
        boolean ifFirst = true;
        for (String path : selectedFilePaths) {
            String currFileName = ToastUtil.getFileName(path);
            if (ifFirst) {
                attachNames = currFileName;
                attachUrls = uploadedUrls.get(new File(path).getAbsolutePath());
                ifFirst = false;
                continue;
            }

            attachNames = attachNames + "," + currFileName;
            attachUrls = attachUrls + "," + uploadedUrls.get(new File(path).getAbsolutePath());
        }

        String touserids = ToastUtil.getGroupId(mContext);

        HotelApi api = ApiClient.getApi();
        // Title and body go through ToastUtil.encode; the author is sent exactly as typed.
        CommitNoticeParams params = new CommitNoticeParams(
                ToastUtil.encode(title),
                author,
                ToastUtil.encode(content),
                imageUrl,
                attachUrls,
                attachNames,
                personIds,
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                touserids
        );
        Call<BaseResult> call = api.publishNotice(params);
        call.enqueue(new NoticeAddCallback(this));
        // Hands the call to BaseActivity's addCall after it has been enqueued.
        addCall(call);
    }

    /*********************** 照片选择/预览开始 ****************************/

    private void openPhotoPicker() {
        // Camera shots are stored under sstc/photo in external storage; the choose limit is the
        // max minus the current count, 1 - 0 = 1 when no cover is set yet.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "sstc/photo");
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(mContext)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .pauseOnScroll(false)
                .build();
        // Request code 1 is handled in onActivityResult, which copies the first chosen photo.
        startActivityForResult(intent, 1);
    }

    @SuppressWarnings("unused")
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        openPhotoPicker();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the current photos with request code 3; with a cover already set, the
        // choose limit is 1 - 1 = 0.
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .previewPhotos(models)
                .selectedPhotos(models)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(intent, 3);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }
    /*********************** 照片选择/预览结束 ****************************/

    @SuppressWarnings("unused")
    @Override
    public void rightClicked() {

    }

    /**
     * Uses request code 0; on success onActivityResult reads the picked people from Realm rather
     * than from the result intent.
     */
    public void pickPerson(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_pick_person", true);
        goActivityForResult(ContactsActivity.class, bundle, 0);
    }

    /**
     * Builds a path under sstc/photo named by the current time in milliseconds that keeps the
     * source's type, so a .png source gives "<millis>.png".
     */
    private String buildPhotoPath(String path) {
        String fileType = ToastUtil.getFileType(path);
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/sstc/photo/" + System.currentTimeMillis() + "." + fileType;
    }

    /**
     * The copy runs on a new thread through PhotoCopyRunnable, so the UI thread is not blocked by
     * file I/O.
     */
    private void copyPhotoAsync(String path) {
        String newPath = buildPhotoPath(path);
        lib.log.core.Logger.log("path: " + path);
        lib.log.core.Logger.log("newPath: " + newPath);
        new Thread(new PhotoCopyRunnable(this, path, newPath)).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled picker, whose data may be null, is
        // never read.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    List<People> pickedPeople = RealmDao.getAllPeople(realm);

                    int size = pickedPeople.size();
                    // Iterates backwards so removing index i does not shift entries still to be
                    // visited; people whose userId is already selected are dropped, so picking
                    // someone twice adds no second chip.
                    for (int i = size - 1; i >= 0; i--) {
                        People people = pickedPeople.get(i);

                        boolean ifRemove = false;
                        for (People currPeople : selectedPeople) {
                            if (currPeople.userId.equals(people.userId)) {
                                ifRemove = true;
                                break;
                            }
                        }
                        if (ifRemove) {
                            pickedPeople.remove(i);
                        }
                    }

                    for (People currPeople : pickedPeople) {
                        View roomView = inflater.inflate(R.layout.left_icon_layout, null);

                        ImageView ivAvatare = (ImageView) roomView.findViewById(R.id.iv_avatar);
                        AvatarLoader.loadAvatar(mContext, ivAvatare, currPeople.avatar, currPeople.userName, false);

                        TextView tvName = (TextView) roomView.findViewById(R.id.tv_name);
                        tvName.setText(currPeople.userName);

                        View close = roomView.findViewById(R.id.fl_close);
                        // The user id tag lets the close handler find the matching chip and list
                        // entry.
                        close.setTag(R.string.item_id, currPeople.userId);
                        close.setOnClickListener(v -> {
                            String closeUserId = (String) v.getTag(R.string.item_id);
                            int childCount = alPersons.getChildCount();
                            // Removes the first chip whose close view carries the same user id.
                            for (int i = 0; i < childCount; i++) {
                                View child = alPersons.getChildAt(i);
                                View childClose = child.findViewById(R.id.fl_close);
                                if (childClose != null && closeUserId.equals(childClose.getTag(R.string.item_id))) {
                                    alPersons.removeView(child);
                                    break;
                                }
                            }

                            // Removes every selected entry with that id, walking backwards so the
                            // indexes stay valid.
                            for (int i = selectedPeople.size() - 1; i >= 0; i--) {
                                if (selectedPeople.get(i).userId.equals(closeUserId)) {
                                    selectedPeople.remove(i);
                                }
                            }
                            refreshPersonIds();
                        });
                        alPersons.addView(roomView);
                    }
                    // Adds the new people after their chips are built, then rebuilds personIds.
                    selectedPeople.addAll(pickedPeople);

                    refreshPersonIds();
                    break;
                case 1:
                    // Only the first selected photo is used, matching the one-item limit of the
                    // photo layout.
                    copyPhotoAsync(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
                    break;
                case 3:
                    copyPhotoAsync(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).get(0));
                    break;
                case 2:
                    // File picker results come as the "picked_path" list; addFileRow skips any
                    // path that is already listed.
                    List<String> resultList = data.getStringArrayListExtra("picked_path");
                    for (String path : resultList) {
                        lib.log.core.Logger.log("picked file path: " + path);
                        addFileRow(path);
                    }
                    break;
                case 4:
                    lib.log.core.Logger.log("cropUri: " + cropFile.getAbsolutePath());
                    mPhotosSnpl.addLastItem(cropFile.getAbsolutePath());
                    break;
            }
        }
    }

    /**
     * Joins the user ids of selectedPeople with commas, so ids 7 and 9 give "7,9" and an empty
     * list gives "".
     */
    final void refreshPersonIds() {
        personIds = "";
        boolean ifFirst = true;
        for (People people : selectedPeople) {
            if (ifFirst) {
                personIds = people.userId;
                ifFirst = false;
                continue;
            }

            personIds += ("," + people.userId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened when the activity was constructed.
        realm.close();
    }

    public void pickFile(View view) {
        // Request code 2 routes the picked paths to addFileRow.
        FilePicker.startFromActivity(this, false, 2);
    }

    /**
     * Ignores a path that is already listed, so each attachment appears once in both the list and
     * the view.
     */
    private void addFileRow(String path) {
        for (String curr : selectedFilePaths) {
            if (curr.equals(path)) {
                return;
            }
        }

        View roomView = inflater.inflate(R.layout.bottom_line_text_layout, null);
        ImageView logo = (ImageView) roomView.findViewById(R.id.iv_logo);

        TextView tvName = (TextView) roomView.findViewById(R.id.tv_name);

        String fileType = ToastUtil.getFileType(path);
        if (fileType != null) {
            // Branches are tested in order and the first match wins; since contains is used,
            // "docx" already matches "doc". When fileType is null the logo keeps its layout
            // default.
            if (fileType.contains("doc") || fileType.contains("docx")) {
                logo.setBackgroundResource(R.drawable.doc_icon);
            } else if (fileType.contains("xls") || fileType.contains("xlsx")) {
                logo.setBackgroundResource(R.drawable.excel_icon);
            } else if (fileType.contains("ppt") || fileType.contains("pptx")) {
                logo.setBackgroundResource(R.drawable.powerpoint_icon);
            } else if (fileType.contains("txt")) {
                logo.setBackgroundResource(R.drawable.txt_icon);
            } else if (fileType.contains("pdf")) {
                logo.setBackgroundResource(R.drawable.pdf_icon);
            } else if (fileType.contains("jpg") || fileType.contains("png") || fileType.contains("jpeg")) {
                // Image files show their own thumbnail through Glide instead of a type icon.
                Glide.with(mContext).load(path).into(logo);
            } else {
                logo.setBackgroundResource(R.drawable.file_icon);
            }
        }

        tvName.setText(ToastUtil.getFileName(path));

        View close = roomView.findViewById(R.id.fl_close);
        close.setTag(R.string.item_id, path);
        close.setOnClickListener(v -> {
            String closePath = (String) v.getTag(R.string.item_id);
            // Removes the path from the list first, then the row whose close view carries the same
            // tag.
            selectedFilePaths.remove(closePath);

            int lineCount = alFiles.getChildCount();
            for (int i = 0; i < lineCount; i++) {
                View child = alFiles.getChildAt(i);
                View childClose = child.findViewById(R.id.fl_close);

                if (childClose != null && closePath.equals(childClose.getTag(R.string.item_id))) {
                    alFiles.removeView(child);
                    return;
                }
            }
        });
        alFiles.addView(roomView);
        // The path is recorded only after its row is on screen, which keeps the list and the rows
        // in the same order.
        selectedFilePaths.add(path);
    }
}
