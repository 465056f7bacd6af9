/*
 * Shows the user's favourite folders beneath a header of file-type shortcuts and reloads them on
 * every onResume. loadFolders fetches the folder list. refreshFolderList pulls out the folder of
 * type "2", redraws the adapter, adds the header once and then asks for per-type file counts.
 * Create, rename and delete go through dialogs whose callback classes call createFolder,
 * renameFolder and deleteFolder. Because the header takes list position 0, list positions are one
 * ahead of indexes into folders.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FolderAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Folder;
import com.nordeno.hs.model.params.AddFolderParams;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.params.DelFavParams;
import com.nordeno.hs.model.params.RenameFavParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.FavResult;
import com.nordeno.hs.model.result.FavTypeResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FolderActivity extends BaseActivity {

    ListView lvFolder;
    private FolderAdapter adapter;
    /**
     * Guards addHeaderView so repeated refreshes, one per onResume, never stack extra headers.
     */
    private boolean headerAdded = false;
    /**
     * Id of the type-"2" folder, kept after that folder is removed from the visible list.
     */
    String defaultFolderId;
    List<Folder> folders = new ArrayList<>();
    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.my_file);
        setRightMenuTitle(R.string.add);
        registerForContextMenu(lvFolder);

        // Inflated once and reused; it is attached to the list only in refreshFolderList.
        headerView = View.inflate(mContext, R.layout.folder_header, null);
        adapter = new FolderAdapter(mContext, folders, R.layout.adapter_folder_list, true);
        lvFolder.setAdapter(adapter);
        emptyView.setCustomView(lvFolder);
        emptyView.setButtonListener(new FolderEmptyRetryListener(this));
        emptyView.showLoading(null);

        bindHeaderClicks();
    }

    @Override protected void onResume() {
        super.onResume();

        // Reloading on resume makes changes made in FileActivity, such as moves and deletes, show
        // up on return.
        loadFolders();
    }

    /**
     * These extras are the ones FileActivity.initView reads; open_from_type true selects type
     * mode.
     */
    void openFileTypeList(String fileType, String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("open_from_type", true);
        bundle.putString("key_type", fileType);
        bundle.putString("key_title", title);
        goActivity(FileActivity.class, bundle);
    }

    /**
     * Folder mode: FileActivity queries by key_folder_id and leaves the type unset.
     */
    void openFolderFiles(String folderId, String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("open_from_type", false);
        bundle.putString("key_folder_id", folderId);
        bundle.putString("key_title", title);
        goActivity(FileActivity.class, bundle);
    }

    @Override
    public void rightClicked() {
        PopupDialogs.showEditDialog(mContext, getString(R.string.folder_name), "", getString(R.string.determine), new FolderResultCallback(this));
    }

    void showCreateFolderDialog() {
        // With no lock password stored, the user is offered a choice dialog; otherwise the
        // password dialog is shown.
        if (PrefStore.getLockPwd(mContext) == null)
            PopupDialogs.showChoiceDialog(mContext, R.string.folder_lock_tips, R.string.cancel, R.string.function, new FolderLockCallback(this));
        else
            PopupDialogs.showPasswordDialog(mContext, new FolderConfirmCallback(this));
    }

    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Header rows get no context menu, so delete and rename can never target the shortcut
        // header.
        if (((AdapterView.AdapterContextMenuInfo) menuInfo).position < lvFolder.getHeaderViewsCount()) return;
        getMenuInflater().inflate(R.menu.folder_manage, menu);
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Subtracts the single header, so list position 3 maps to folders index 2.
        int position = info.position - 1;
        if (item.getItemId() == R.id.delete) {
            PopupDialogs.showConfirmByResId(mContext, R.string.folder_delete_confirm,
                    new FolderDeleteConfirmCallback(this, position)
            );
        } else if (item.getItemId() == R.id.rename) {
            PopupDialogs.showEditDialog(mContext, getString(R.string.folder_rename_hint),
                    folders.get(position).folderName,
                    getString(R.string.determine),
                    new FolderSelectCallback(this, position));
        }
        return true;
    }

    public void onItemClick(int position) {
        // Position 0 is the header; position 1 opens folders[0].
        if (position < lvFolder.getHeaderViewsCount()) return;
        openFolderFiles(folders.get(position - 1).folderId, folders.get(position - 1).folderName);
    }

    void loadFolders() {
        Call<FavResult> call = ApiClient.getApi().getAllFolder(new BaseInfoParams(KvKeys.keySuffix, null, null));
        call.enqueue(new FolderListCallback(this));
        addCall(call);
    }

    void createFolder(String name) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().addNewFolder(new AddFolderParams(KvKeys.keySuffix, name));
        // The create response is handled by FolderDeleteResultCallback.
        call.enqueue(new FolderDeleteResultCallback(this));
        addCall(call);
    }

    void deleteFolder(int position) {
        showLoading();
        final String folderId = folders.get(position).folderId;
        Call<BaseResult> call = ApiClient.getApi().deleteFolderById(new DelFavParams(folderId));
        call.enqueue(new FolderFileDeleteCallback(this, folderId));
        addCall(call);
    }

    void renameFolder(int position, String name) {
        showLoading();
        final String folderId = folders.get(position).folderId;
        Call<BaseResult> call = ApiClient.getApi().uploadFolderName(new RenameFavParams(KvKeys.keySuffix, folderId, name));
        call.enqueue(new FolderMoveCallback(this));
        addCall(call);
    }

    void refreshFolderList() {
        // Removing during the for-each is safe only because the loop breaks at once; only the
        // first folder of type "2" is removed.
        for (Folder f : folders) {
            if (f.folderType.equals("2")) {
                defaultFolderId = f.folderId;
                folders.remove(f);
                break;
            }
        }
        adapter.setDatas(folders);
        adapter.notifyDataSetChanged();

        if (!headerAdded) {
            lvFolder.addHeaderView(headerView);
            headerAdded = true;
        }

        // Per-type counts are requested only after the folder list has been applied.
        Call<FavTypeResult> call = ApiClient.getApi().getTotalForFileType(new BaseInfoParams(KvKeys.keySuffix, null, null));
        call.enqueue(new FileTypeCountCallback(this));
        addCall(call);
    }

    /**
     * Each header shortcut gets its own listener object bound to this activity.
     */
    private void bindHeaderClicks() {
        headerView.findViewById(R.id.all_file).setOnClickListener(new FolderTypeClickListener(this));
        headerView.findViewById(R.id.doc_type).setOnClickListener(new WordTypeListener(this));
        headerView.findViewById(R.id.excel_type).setOnClickListener(new ExcelTypeListener(this));
        headerView.findViewById(R.id.ppt_type).setOnClickListener(new PptTypeListener(this));
        headerView.findViewById(R.id.other_type).setOnClickListener(new OtherTypeListener(this));
        headerView.findViewById(R.id.pdf_type).setOnClickListener(new FolderPdfClickListener(this));
        headerView.findViewById(R.id.title_user).setOnClickListener(new FolderTitleClickListener(this));
        headerView.findViewById(R.id.tv_utils).setOnClickListener(new FolderReloadClickListener(this));
    }
}
