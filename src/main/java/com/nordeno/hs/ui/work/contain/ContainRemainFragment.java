/*
 * Lists packages still usable for an account, room, package and site, and consumes one when an
 * item is clicked. Callers set every query value through setQuery before the view is created.
 * initView then builds the adapter with siteName and a click listener and calls loadUseableList.
 * useRoom sends a consume request built from the same stored values, and the layout inflated is
 * the same one ContainOldFragment uses.
 */
package com.nordeno.hs.ui.work.contain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ContainUseableAdapter2;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.params.ContainUseParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.ContainUseableResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ContainRemainFragment extends BaseFragment {
    ListView lvRemain;
    ContainUseableAdapter2 adapter;

    private String siteCode;
    private String packageId;
    private String accNo;
    private String roomNo;

    List<ContainUseableResult.ContainUseable> records = new ArrayList<>();
    String siteName;
    LayoutInflater inflater;
    private String siteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View rootView;

    boolean pendingRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lvRemain id comes from this shared layout, so the binding class expects it there.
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
        emptyView.setCustomView(lvRemain);
        emptyView.setButtonListener(new ContainRemainEmptyRetryListener(this));
        emptyView.showLoading(null);
        adapter = new ContainUseableAdapter2(mContext, records, R.layout.item_container_remain2, siteName,
                new ContainRemainItemClickListener(this));
        lvRemain.setAdapter(adapter);
        loadUseableList();
    }

    /**
     * Builds ContainUseParams from the stored query fields, with null as its sixth argument, after
     * showing the loading indicator.
     */
    final void useRoom(String detailId, String packageName) {
        showLoading();
        ContainUseParams params =
                new ContainUseParams(accNo, this.roomNo,
                        siteId,
                        siteCode,
                        siteName, null, packageId);
        Call<BaseResult> call = ApiClient.getApi().consume(params);
        // packageName is handed to ContainRemainDeleteCallback along with this fragment.
        call.enqueue(new ContainRemainDeleteCallback(this, packageName));
        ((BaseActivity) mContext).addCall(call);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Arguments are sent in the order accNo, roomNo, packageId, siteCode; siteId is not part of
     * this query.
     */
    final void loadUseableList() {
        Call<ContainUseableResult> call =
                ApiClient.getApi().getUsablePackageList(accNo, roomNo, packageId, siteCode);
        call.enqueue(new ContainUseableCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * All six arguments are strings, so order matters: siteId comes before siteCode, matching the
     * order ContainUseParams receives them in useRoom.
     */
    public void setQuery(String accNo, String roomNo, String packageId, String siteId,
                         String siteCode, String siteName) {
        this.accNo = accNo;
        this.roomNo = roomNo;
        this.packageId = packageId;
        this.siteCode = siteCode;
        this.siteId = siteId;
        this.siteName = siteName;
    }

}
