/*
 * Lets the user choose a favourites folder for a file described by intent extras. After the folder
 * list loads, tapping a folder shows a file dialog with a listener that keeps the position.
 * addFavorite saves the file into the chosen folder, and moveFavorite moves the entry named by
 * "file_id"; both index folders by that position. The right menu button creates a folder through
 * an edit dialog and createFolder. Each request is enqueued with a callback holding this activity
 * and registered through addCall.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FolderAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.normal.Folder;
import com.nordeno.hs.model.params.AddFavParams;
import com.nordeno.hs.model.params.AddFolderParams;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.params.MoveFavParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.FavResult;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PickFolderActivity extends BaseActivity {
    ListView lvFolder;
    FolderAdapter adapter;
    /**
     * Backing list given to the adapter; every position-based method here indexes into it.
     */
    List<Folder> folders = new ArrayList<>();
    String msgId;
    String folderId;
    /**
     * Entry id sent by moveFavorite; it is null when the "file_id" extra is absent.
     */
    String fileId;
    private String fileName;
    private String fileUrl;
    private String fileType;
    /**
     * Size from the "file_size" extra, or 0 when the extra is absent.
     */
    private long fileSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_folder);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        initFileParams();
    }

    private void initFileParams() {
        Intent intent = getIntent();
        fileName = intent.getStringExtra("file_name");
        fileSize = intent.getLongExtra("file_size", 0);
        fileType = intent.getStringExtra("file_type");
        fileUrl = intent.getStringExtra("file_url");
        msgId = intent.getStringExtra("msg_id");
        folderId = intent.getStringExtra("folder_id");
        fileId = intent.getStringExtra("file_id");

        setTitle(R.string.collect_folder);
        setRightMenuTitle(R.string.new_folder_short);

        adapter = new FolderAdapter(mContext, folders, R.layout.item_folder, false);
        lvFolder.setAdapter(adapter);

        // The empty view stands in for the list while loading, and its retry button listener holds
        // this activity.
        emptyView.setCustomView(lvFolder);
        emptyView.setButtonListener(new PickFolderRetryListener(this));
        emptyView.showLoading(null);

        loadFolders();
    }
    @Override
    public void rightClicked() {
        // The edit dialog starts with empty text, and its listener holds this activity so the
        // entered name can reach createFolder.
        PopupDialogs.showEditDialog(mContext, getString(R.string.folder_name), "",
                getString(R.string.folder_create), new PickFolderNameListener(this));
    }

    final void loadFolders() {
        // BaseInfoParams here carries only the key suffix, with both other arguments null.
        Call<FavResult> call = ApiClient.getApi()
                .getAllFolder(new BaseInfoParams(KvKeys.keySuffix, null, null));
        call.enqueue(new PickFolderListCallback(this));
        addCall(call);
    }

    /**
     * showLoading is called before sending; nothing in this method hides it again.
     */
    final void createFolder(String name) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi()
                .addNewFolder(new AddFolderParams(KvKeys.keySuffix, name));
        call.enqueue(new PickFolderDeleteCallback(this));
        addCall(call);
    }

    public void onItemClick(int position) {
        // The dialog gets the file fields from initFileParams, the folder's name, and a flag that
        // is true when folderType equals "2".
        PopupDialogs.showFileDialog(mContext, fileName, fileSize, fileType, fileUrl,
                folders.get(position).folderName,
                folders.get(position).folderType.equals("2"),
                new PickFolderResultListener(this, position));
    }

    /**
     * Saves the file described by the extras into the folder at position, using that folder's
     * folderId.
     */
    final void addFavorite(int position) {
        showLoading();
        Call<StringResult> call = ApiClient.getApi()
                .saveFile(new AddFavParams(KvKeys.keySuffix, folders.get(position).folderId, fileName,
                        fileUrl, fileType, fileSize));
        call.enqueue(new PickFolderSaveCallback(this, position));
        addCall(call);
    }

    /**
     * Moves entry fileId into the folder at position; unlike addFavorite, only ids are sent.
     */
    final void moveFavorite(int position) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi()
                .moveFileToNewFolder(new MoveFavParams(KvKeys.keySuffix, folders.get(position).folderId, fileId));
        call.enqueue(new PickFolderCallback(this, position));
        addCall(call);
    }
}
