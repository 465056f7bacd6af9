/*
 * Activity that picks files from six source tabs, each page a FileListFragment whose type comes
 * from tabTypes. It owns the picked list shared by all tabs, compared by absolute path. Fragments
 * add or remove through it, and after each change it posts an IndexEvent so the other tabs rescan
 * their marks. TabLayoutListener builds the tabs and pages after the first layout; tab taps and
 * page swipes both lead to updateTabSelection, and confirmPick returns the picked paths.
 */
package com.nordeno.hs.ui.view.finder;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.hyphenate.util.TextFormater;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.c.IndexEvent;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.umeng.umzid.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilePicker extends BaseActivity {
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    ViewPager vpOrder;
    TextView tvPick;
    Button btnPick;

    private final int tabCount = 6;

    LayoutInflater inflater;
    List<TextView> tabViews;
    ArrayList<Fragment> pages = new ArrayList<>();
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * Index into tabViews, pages and tabTypes; tab taps and page swipes set it before calling
     * updateTabSelection.
     */
    int currentTab = 0;

    boolean isSingle = false;
    /**
     * Shared by all tabs and unique by absolute path; two File objects for the same path count as
     * one pick.
     */
    private List<java.io.File> pickedFiles = new ArrayList<>();
    // 各标签页对应的文件来源类型
    final int[] tabTypes = {0, 1, 2, 3, 4, 5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initPage();
    }

    /**
     * The result arrives in the caller's onActivityResult under requestCode; is_single is the only
     * extra sent.
     */
    public static void startFromActivity(Activity context, boolean isSingle, int requestCode) {
        Intent intent = new Intent(context, FilePicker.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_single", isSingle);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment context, boolean isSingle, int requestCode) {
        Intent intent = new Intent(context.getActivity(), FilePicker.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_single", isSingle);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }


    private void initPage() {
        setTitle(R.string.title_file);
        isSingle = getIntent().getBooleanExtra("is_single", false);
        inflater = getLayoutInflater();
        // The tabs wait for the first layout pass because their width comes from the scroll view's
        // measured width.
        setupTabs();
        if (isSingle) {
            findViewById(2131231479).setVisibility(View.GONE);
            findViewById(2131231317).setVisibility(View.GONE);
        }
    }

    private void setupTabs() {
        final String[] cates = {
                getString(2131690289),
                getString(R.string.app_name),
                getString(R.string.title_wechat),
                "QQ",
                getString(R.string.title_dingtalk),
                getString(R.string.file_full)
        };

        tabViews = new ArrayList<>();

        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new TabLayoutListener(this, cates));
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Needs tabViews already filled by TabLayoutListener, or get(currentTab) throws.
     */
    final void updateTabSelection() {
        for (TextView currView : tabViews) {
            currView.setSelected(false);
        }
        tabViews.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);
    }

    /**
     * A path that is already picked is not added again, but the summary and the event still run.
     */
    public void addPickedFile(java.io.File file) {
        if (!isPicked(file)) {
            pickedFiles.add(file);
        }
        updatePickSummary();
        // Fragments whose type differs from this one rescan, which leaves the tapped tab to update
        // its own row.
        EventBus.getDefault().post(new IndexEvent(tabTypes[currentTab]));
    }

    public void removePickedFile(java.io.File file) {
        for (java.io.File curr : pickedFiles) {
            if (curr.getAbsolutePath().equals(file.getAbsolutePath())) {
                // The break is needed: continuing the for-each after remove may throw
                // ConcurrentModificationException.
                pickedFiles.remove(curr);
                break;
            }
        }
        updatePickSummary();
        EventBus.getDefault().post(new IndexEvent(tabTypes[currentTab]));
    }

    public boolean isPicked(java.io.File file) {
        for (java.io.File curr : pickedFiles) {
            if (curr.getAbsolutePath().equals(file.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, files of 1000 and 500 bytes show count 2 and a 1500-byte total formatted by
     * TextFormater.getDataSize. Zero picks disables btnPick.
     */
    private void updatePickSummary() {
        int size = pickedFiles.size();
        if (size > 0) {
            long fileSize = 0;
            for (java.io.File file : pickedFiles) {
                fileSize += file.length();
            }
            tvPick.setText(mContext.getString(R.string.log_pick_count_prefix, String.valueOf(size), TextFormater.getDataSize(fileSize)));
            btnPick.setEnabled(true);
        } else {
            tvPick.setText(R.string.log_pick_empty);
            btnPick.setEnabled(false);
        }
    }

    /**
     * confirmPick reads nothing from v, so PickConfirmListener can pass null. The total of all
     * picks must pass isWithinSize with the same arguments as each single file. The paths then
     * return under picked_path with result -1 (RESULT_OK).
     */
    public void confirmPick(View v) {
        ArrayList<String> data = new ArrayList<>();
        long fileSize = 0;
        for (java.io.File curr : pickedFiles) {
            data.add(curr.getAbsolutePath());
            fileSize += curr.length();
        }
        if (ToastUtil.isWithinSize(fileSize, 5, "M")) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("picked_path", data);
            setResult(-1, intent);
            finish();
        } else {
            ToastUtil.showToastRes(mContext, R.string.log_is_over);
        }
    }
}
