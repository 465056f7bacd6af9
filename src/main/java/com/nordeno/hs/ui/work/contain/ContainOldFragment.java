/*
 * Lists usable records for one account and room, fetched in one request of up to 1000 items.
 * setQuery should run before the view is created: initView passes siteName to the adapter, and
 * loadUseableList reads accNo and roomNo. The list loads in onActivityCreated and again on each
 * ClearEvent from the default EventBus. mContext must be a BaseActivity, because each call is
 * registered through its addCall.
 */
package com.nordeno.hs.ui.work.contain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ContainUseableAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.ClearEvent;
import com.nordeno.hs.model.result.ContainUseableResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ContainOldFragment extends BaseFragment {
    ListView lvRemain;

    ContainUseableAdapter adapter;
    List<ContainUseableResult.ContainUseable> records = new ArrayList<>();
    private String siteName, roomNo, accNo;
    private View rootView;
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration here is paired with the unregister in onDestroy, so ClearEvent reloads
        // arrive for the fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contain_old, container, false);
        ButterKnife.bind(this, rootView);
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
        // lvRemain is the content behind the empty view, which shows loading until a response
        // arrives.
        emptyView.setCustomView(lvRemain);
        emptyView.setButtonListener(new ContainOldEmptyRetryListener(this));
        emptyView.showLoading(null);
        adapter = new ContainUseableAdapter(mContext, records, R.layout.item_container_remain1, siteName);
        lvRemain.setAdapter(adapter);
        loadUseableList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    final void loadUseableList() {
        Call<ContainUseableResult> call =
                ApiClient.getApi().searchHistory(accNo, roomNo, 1, 1000);
        call.enqueue(new ContainOldUseableCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * The values are only stored; nothing reloads until initView or a ClearEvent runs.
     */
    public void setQuery(String name, String roomNo, String accNo) {
        this.siteName = name;
        this.roomNo = roomNo;
        this.accNo = accNo;
    }


    /**
     * Delivered on the main thread, so the reload starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearEvent event) {
        loadUseableList();
    }
}
