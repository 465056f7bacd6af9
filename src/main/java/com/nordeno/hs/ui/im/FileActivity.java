/*
 * Lists favourite files from one folder or of one file type, 20 per page, with pull-to-refresh,
 * load-more and a long-press menu for delete, move and forward. The intent extra "open_from_type"
 * decides whether folderId or fileType is set, and which search endpoint loadFiles calls. Menu
 * actions store selectedPosition, and the dialog, activity-result and network callbacks read it
 * back later. For that reason the files list must not be reordered while they are pending. To
 * forward, the file is resolved to a local copy, downloaded first if needed, and then passed to
 * ChatActivity through ForwardFileRunnable.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FileAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.File;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.ListFavFileParams;
import com.nordeno.hs.model.params.RemoveFavParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.FavFileResult;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.FileOpener;
import com.nordeno.hs.util.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FileActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvFile;
    FileAdapter adapter;
    private final String typeAll = "01";
    private final String typeDoc = "02";
    private final String typeOther = "03";
    private String folderId;
    private String fileType;
    private final int defaultCode = 0;
    List<File> files = new ArrayList<>();
    /**
     * Zero-based page number sent with each list request; refresh resets it to 0 and load-more
     * increments it before requesting.
     */
    int pageIndex = 0;
    /**
     * Sort code sent with every list request.
     */
    String sortType = "01";
    private boolean openFromType;
    /**
     * Opened when the activity is constructed and closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        ActivityHelper.init(this);
        // Must run before initView, because the binding assigns pullHolder and lvFile, and
        // initView dereferences both.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    private void initView() {
        Intent intent = getIntent();
        openFromType = intent.getBooleanExtra("open_from_type", false);
        // Exactly one of fileType and folderId is filled; the other stays null and is sent as null
        // in ListFavFileParams.
        if (openFromType) {
            fileType = intent.getStringExtra("key_type");
        } else {
            folderId = intent.getStringExtra("key_folder_id");
        }
        setTitle(intent.getStringExtra("key_title"));
        setRightMenuTitle(R.string.menu);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        // The empty view wraps the refresh layout and shows loading until the first page answers;
        // its retry button goes through FileActivityRetryListener.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new FileActivityRetryListener(this));
        emptyView.showLoading(null);

        adapter = new FileAdapter(mContext, files, R.layout.item_file_choose);
        lvFile.setAdapter(adapter);
        loadFiles();

        registerForContextMenu(lvFile);
    }

    /**
     * Index into files of the row the context menu last acted on; delete, move and forward
     * callbacks rely on it still pointing at that row.
     */
    int selectedPosition;

    @Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getMenuInflater().inflate(R.menu.file_manage, menu);
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // This list has no header views, so the menu position indexes files directly.
        selectedPosition = info.position;

        if (item.getItemId() == R.id.delete) {
            PopupDialogs.showConfirmByResId(mContext, R.string.delete, new ItemDeleteCallback(this, selectedPosition));
        } else if (item.getItemId() == R.id.move) {
            File file = files.get(selectedPosition);
            String fromFolder = folderId;
            // In a type listing folderId is null, so the file's own folderId is sent as the source
            // folder.
            if (fromFolder == null) {
                fromFolder = file.folderId;
            }
            Bundle bundle = new Bundle();
            bundle.putString("file_name", file.fileName);
            bundle.putLong("file_size", file.fileContent);
            bundle.putString("file_type", file.fileType);
            bundle.putString("file_url", file.fileUrl);
            bundle.putString("folder_id", fromFolder);
            bundle.putString("file_id", file.id);
            // Request code 0 marks a move result and 1 a forward result in onActivityResult.
            goActivityForResult(PickFolderActivity.class, bundle, 0);
        } else if (item.getItemId() == R.id.forward) {
            Intent in = new Intent(mContext, ContactsActivity.class);
            in.putExtra("key_pick_chat", true);
            startActivityForResult(in, 1);
        }
        return true;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // In a folder listing a moved file no longer belongs to this folder, so its row is
                // dropped locally without reloading the list. A type listing keeps the row.
                if (!openFromType) {
                    removeFileAt(selectedPosition);
                }
            } else if (requestCode == 1) {
                String forwardUserid = data.getStringExtra("key_user_id");
                boolean isGroup = data.getBooleanExtra("is_group", false);
                fetchPeopleAndForward(forwardUserid, isGroup);
            }
        }
    }

    private void fetchPeopleAndForward(final String targetId, final boolean isGroup) {
        showLoading();
        // Groups skip the contact lookup. For a single user, ContactDetailCallback fetches and
        // caches the contact first, then resumes the same forward.
        if (isGroup) {
            openOrDownloadFile(selectedPosition, false, targetId, isGroup);
        } else {
            Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix, targetId, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
            call.enqueue(new ContactDetailCallback(this, targetId, isGroup));
            addCall(call);
        }
    }

    void forwardFile(final String targetId, final String filePath, final boolean isGroup) {
        // ForwardFileRunnable runs on a new thread rather than the UI thread.
        Thread thread = new Thread(new ForwardFileRunnable(this, targetId, isGroup, filePath));
        thread.start();
    }

    /**
     * An emptied list switches to the empty view instead of refreshing the adapter.
     */
    void removeFileAt(int selectedPosition) {
        files.remove(selectedPosition);
        if (files.size() == 0) {
            emptyView.showEmpty(null);
        } else {
            adapter.setDatas(files);
            adapter.notifyDataSetChanged();
        }
    }

    void removeFavorite(int selectedPosition) {
        // delete favorite
        final String fileId = files.get(selectedPosition).id;
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().deleteFiles(new RemoveFavParams(fileId));
        call.enqueue(new DeleteFileCallback(this, fileId, selectedPosition));
        addCall(call);
    }

    public void onItemClick(int position) {
        openOrDownloadFile(position, true, null, false);
    }

    /**
     * With ifOpen true the file is opened with FileOpener; otherwise it is forwarded to targetId.
     * A local path cached in PrefStore under the URL is reused only if that file still exists on
     * disk.
     */
    void openOrDownloadFile(int position, boolean ifOpen, final String targetId, final boolean isGroup) {
        // Passing the name through java.io.File.getName drops any directory part, so "a/b.pdf"
        // becomes "b.pdf"; String.valueOf turns a null name into "null".
        String fileName = new java.io.File(String.valueOf(files.get(position).fileName)).getName();
        String fileUrl = files.get(position).fileUrl;
        String localFile = PrefStore.getAttachLocalPath(mContext, fileUrl);
        lib.log.core.Logger.log("filePath: " + localFile);
        lib.log.core.Logger.log("fileUrl: " + fileUrl);
        if (localFile != null && new java.io.File(localFile).exists()) {
            if (ifOpen) {
                FileOpener.openFile(mContext, localFile);
            } else {
                forwardFile(targetId, localFile, isGroup);
            }
        } else {
            // complete file store path
            showLoading();
            String appPath = ToastUtil.getDownloadDir();
            // Each download gets its own folder named by the current time in milliseconds, giving
            // downloadDir/<millis>/name, so two files with the same name never overwrite each
            // other.
            String currFolderName = System.currentTimeMillis() + "";
            String currFolderPath = appPath + "/" + currFolderName;
            java.io.File file = new java.io.File(currFolderPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String filePath = currFolderPath + "/" + fileName;
            lib.log.core.Logger.log("download local file: " + filePath);

            com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(fileUrl);
            // The request is tagged with this activity. FileDownloadCallback2 receives the folder,
            // name, mode and target so it can carry out the same open or forward.
            request.tag(this);
            ((com.lzy.okgo.request.GetRequest) request).execute(new FileDownloadCallback2(this, currFolderPath, fileName, ifOpen, targetId, isGroup, fileUrl));
        }
    }

    void loadFiles() {
        // Page size is fixed at 20 and pageIndex picks the page.
        ListFavFileParams params = new ListFavFileParams(KvKeys.keySuffix, folderId, fileType, sortType, pageIndex, 20);
        Call<FavFileResult> call;
        if (openFromType) {
            call = ApiClient.getApi().searchFileListByFileType(params);
        } else {
            call = ApiClient.getApi().searchFileListByFolderId(params);
        }
        call.enqueue(new FileListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    @Override
    public void rightClicked() {
        Menu menuAll = new Menu();
        menuAll.menuname = getString(R.string.order_desc);
        Menu menuDoc = new Menu();
        menuDoc.menuname = getString(R.string.order_asc);
        Menu menuOther = new Menu();
        menuOther.menuname = getString(R.string.file_by_type);

        List<Menu> datas = new ArrayList<>();
        datas.add(menuAll);
        datas.add(menuDoc);
        // The by-type entry appears only in folder listings. Menu positions are desc 0, asc 1 and
        // by type 2, and FileTypeSelectListener interprets them.
        if (!openFromType)
            datas.add(menuOther);

        PopupDialogs.showMenuPopup(this, tvRight, 0, 0, datas, false, new FileTypeSelectListener(this));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        pageIndex = 0;
        loadFiles();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request; returning true tells BGARefreshLayout that a
        // load-more is running.
        pageIndex++;
        loadFiles();
        return true;
    }

}
