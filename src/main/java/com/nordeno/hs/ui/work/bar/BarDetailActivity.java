/*
 * Shows one bar order. The header (room, time, guest and price) comes from the launching intent,
 * and the order lines come from the server. onCreate binds the views before initView runs, because
 * initView writes to them straight away. initView then fills the header, puts the list into its
 * loading state and starts loadDetail.
 */
package com.nordeno.hs.ui.work.bar;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.BarDetailAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.BarHistoryDetailParams;
import com.nordeno.hs.model.result.BarDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 吧台订单详情
 */
public class BarDetailActivity extends BaseActivity {
    ListView lvDetail;
    TextView tvRoom;
    TextView tvTime;
    TextView tvName;
    TextView tvPrice;

    BarDetailAdapter adapter;
    /**
     * These are the line items the list shows; the adapter is built over this same list object.
     */
    List<BarDetailResult.BarDetail> details = new ArrayList<>();

    /**
     * These hold the intent extras; each one is null when the launcher did not put that key.
     */
    private String keyId, title, roomNo, time, guestName, price, code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bar_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        
        initView();
    }
    
    private void initView() {
        keyId = getIntent().getStringExtra("key_id");
        title = getIntent().getStringExtra("node");
        roomNo = getIntent().getStringExtra("room");
        time = getIntent().getStringExtra("time");
        guestName = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        code = getIntent().getStringExtra("code");
        
        setTitle(title);
        // A missing extra still renders, because string concatenation turns null into the text
        // "null" after the label.
        tvRoom.setText(getString(R.string.bar_room)+roomNo);
        tvTime.setText(time);
        tvName.setText(getString(R.string.bar_name)+guestName);
        tvPrice.setText(getString(R.string.o_yajin)+getString(R.string.unit_yuan)+price);

        emptyView.setCustomView(lvDetail);
        emptyView.setButtonListener(new EmptyDetailRetryListener(this));
        emptyView.showLoading(null);
        
        adapter = new BarDetailAdapter(mContext, details, R.layout.item_bar_detail);
        lvDetail.setAdapter(adapter);
        
        loadDetail();
    }

    @Override
    public void rightClicked() {
        
    }

    /**
     * The method is package-visible so other classes in this package can call it again. The params
     * carry the order key and code plus the user's default hotel id and group id.
     */
    final void loadDetail() {
        Call<BarDetailResult> call = ApiClient.getApi().getDetailByHistoryId(new BarHistoryDetailParams(keyId,
                code, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new BarDetailCallback(this));

        addCall(call);
    }
}
