/*
 * Lets the user set a count for each bar good of a task, and keeps those counts per task in
 * preferences. initData either shows an empty message when "key_room_null" is set, or runs
 * loadGoods. loadGoods uses the cached JSON for the task if there is any, and only fetches from
 * the server when there is none, with the result handled by CheckBarGoodsCallback. showGoods
 * builds one row per good; its decrease and increase listeners find the good through an index tag.
 * doCommit saves the whole list back under the task id.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.model.result.BarGoodsResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 吧台商品
 */
public class CheckBarActivity extends BaseActivity {

    LinearLayout llGoods;
    ScrollView svHolder;

    private boolean roomNull;
    private String taskId;
    private LayoutInflater inflater;
    /**
     * Holds the list that is shown, changed through the row listeners and saved by doCommit.
     * loadGoods replaces it.
     */
    List<BarGoods> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427381);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(2131689737);
        inflater = getLayoutInflater();
        taskId = getIntent().getStringExtra("key_task_id");
        roomNull = getIntent().getBooleanExtra("key_room_null", false);

        emptyView.setCustomView(svHolder);
        // When true, no cache read or request happens at all.
        if (roomNull) {
            emptyView.showEmptyResource(2131690506);
        } else {
            emptyView.hide();
            loadGoods();
        }
    }

    private void loadGoods() {

        // 获取本地缓存
        goods = JsonUtil.parseList(PrefStore.getCheckBar(mContext, taskId), BarGoods.class);
        // A null result from parseList is handled the same as an empty cached list.
        if (goods == null || goods.size() == 0) {
            // A fresh list keeps goods non-null for showGoods and doCommit, even before the server
            // reply arrives.
            goods = new ArrayList<>();
            showLoading();
        } else {
            showGoods();
            // A cache hit returns before the request, so counts saved by an earlier doCommit take
            // priority over server data.
            return;
        }

        String groupId = ToastUtil.getGroupId(mContext);
        Call<BarGoodsResult> call = ApiClient.getApi().getWardDailyList(PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        call.enqueue(new CheckBarGoodsCallback(this));
        addCall(call);
    }

    final void showGoods() {
        int len = goods.size();
        for (int i = 0; i < len; i++) {
            final int index = i;
            BarGoods bg = goods.get(i);
            View v = inflater.inflate(2131427642, null);
            ImageView ivPic = v.findViewById(2131231114);
            TextView tvName = v.findViewById(2131231939);
            TextView tvNum = v.findViewById(2131231828);
            ImageView ivDecrease = v.findViewById(2131230802);
            ImageView ivAdd = v.findViewById(2131230783);

            ImageLoader.loadImage(mContext, bg.image, ivPic);
            // A null spec is appended as nothing. For example, nameCn "Cola" with spec "330ml"
            // shows "Cola330ml", and with a null spec shows "Cola".
            String stock = bg.spec==null?"":bg.spec;
            tvName.setText(bg.nameCn + stock);
            int n = bg.count;
            // A count of 0 or less leaves tvNum with whatever text the layout gives it.
            if (n > 0) {
                tvNum.setText(String.valueOf(n));
            }

            // Both buttons carry the row's index in goods under the same tag key, and each
            // listener also gets this row's tvNum.
            ivDecrease.setTag(2131690620, index);
            ivDecrease.setOnClickListener(new CheckBarDecreaseListener(this, tvNum));
            ivAdd.setTag(2131690620, index);
            ivAdd.setOnClickListener(new CheckBarIncreaseListener(this, tvNum));

            llGoods.addView(v);
        }
    }

    /**
     * Writes the full goods list, counts included, as JSON under taskId, which is the value
     * loadGoods reads back next time, then closes the screen.
     */
    public void doCommit(View v) {
        PrefStore.setCheckBar(mContext, taskId, new Gson().toJson(goods));
        finish();
    }


    @Override
    public void rightClicked() {

    }
}
