/*
 * Lists the files for one picker tab, scanning on a worker thread and binding the results on the
 * UI thread. fileType 5 browses external storage folder by folder; the other types show plain
 * files from fixed source folders. onItemClick opens a folder, confirms a single pick, or toggles
 * the file in the host FilePicker's shared list. IndexEvent posts make the other tabs rescan so
 * their marks follow that list.
 */
package com.nordeno.hs.ui.view.finder;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.adapter.FinderAdapter;
import com.nordeno.hs.c.IndexEvent;
import com.nordeno.hs.model.normal.Finder;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.umzid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileListFragment extends BaseFragment {

    private View rootView;

    BGARefreshLayout pullHolder;
    ListView lvFinder;
    TextView tvUp;

    // 文件来源类型（5 为浏览存储目录）
    int fileType;
    // 当前目录
    File currentDir;
    // 外部存储根目录
    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    FinderAdapter adapter;
    /**
     * scanDirectory appends to this list, so a clean rescan needs a new list first, as
     * LoadDirRunnable and onMessageEvent do.
     */
    List<Finder> files = new ArrayList<>();//目录下的文件
    private LayoutInflater inflater;
    private boolean isSingle;

    public FileListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_file_list, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new EmptyRetryListener(this));
        emptyView.showLoading(null);

        adapter = new FinderAdapter(mContext, files, R.layout.list_item_file, isSingle);
        lvFinder.setAdapter(adapter);
        tvUp.setOnClickListener(new UpClickListener(this));

        // Type 5 also starts here: LoadRootsRunnable scans rootPath, and currentDir stays null
        // until a folder is opened.
        loadRoots();
    }

    public void onItemClick(int position) {
        File currFile = files.get(position).file;
        // Only type 5 descends into folders; the other types never list folders, because
        // scanDirectory drops them.
        if (fileType == 5 && currFile.isDirectory()) {
            currentDir = currFile;
            loadCurrentDir();
        } else {
            // Single mode asks first; PickConfirmListener then adds the file and calls
            // confirmPick.
            if (isSingle) {
                PopupDialogs.showConfirm(mContext, getString(R.string.log_is_uploading)
                        + currFile.getName() + "?", new PickConfirmListener(this, currFile));

            } else {
                if (files.get(position).isPick) {
                    ((FilePicker) getActivity()).removePickedFile(currFile);
                    files.get(position).isPick = false;
                } else {
                    // The file is added only when ToastUtil.isWithinSize accepts its length with 5
                    // and "M"; otherwise only a toast is shown.
                    if (ToastUtil.isWithinSize(currFile.length(), 5, "M")) {
                        ((FilePicker) getActivity()).addPickedFile(currFile);
                        files.get(position).isPick = true;
                    } else {
                        ToastUtil.showToast(mContext, "该文件已经超过限制范围哦");
                    }
                }
                // This tab is rebound here because the IndexEvent from FilePicker carries the
                // current tab's type, which onMessageEvent ignores for this fragment.
                adapter.setDatas(files);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null currentDir means rootPath. The up view is hidden only when the absolute path string
     * equals rootPath exactly, so any subfolder shows it.
     */
    final void loadCurrentDir() {
        if (currentDir == null) {
            currentDir = new File(rootPath);
        }
        if (currentDir.getAbsolutePath().equals(rootPath)) {
            tvUp.setVisibility(View.GONE);
        } else {
            tvUp.setVisibility(View.VISIBLE);
        }
        emptyView.showLoading(null);
        new Thread(new LoadDirRunnable(this)).start();
    }

    final void loadRoots() {
        new Thread(new LoadRootsRunnable(this)).start();
    }

    public void setPickMode(int type, boolean isSingle) {
        fileType = type;
        this.isSingle = isSingle;

    }

    /**
     * Runs on loader threads. Adds a Finder tagged with appType for each direct child of path,
     * without recursion. A missing path, or one whose listFiles is null, adds nothing.
     */
    void scanDirectory(String path, String appType) {
        File dir = new File(path);
        if (dir.exists()) {
            File[] fileOrDirs = dir.listFiles();
            if (fileOrDirs == null) {
                return;
            }
            for (File file : fileOrDirs) {
                if (file.getName().startsWith(".")) {
                    continue;
                }
                if (fileType != 5 && file.isDirectory()) {
                    continue;
                }
                Finder finder = new Finder(file, appType);
                // Marks come from the host's shared list by absolute path, so a file picked in one
                // tab shows as picked in any tab that lists it.
                if (((FilePicker) getActivity()).isPicked(file)) {
                    finder.isPick = true;
                } else {
                    finder.isPick = false;
                }
                files.add(finder);
            }
        }

    }

    /**
     * Each tab whose type differs from the event rescans so its marks follow the shared list. Type
     * 5 reloads its current folder; the others start from an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexEvent event) {
        int currIndex = event.currIndex;
        if (currIndex != fileType) {
            if (fileType == 5) {
                loadCurrentDir();
            } else {
                files = new ArrayList<>();
                emptyView.showLoading(null);
                loadRoots();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
