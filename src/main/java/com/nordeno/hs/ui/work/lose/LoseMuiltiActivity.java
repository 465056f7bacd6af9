/*
 * Lists lose records for multi-selection and starts batch actions on the chosen ones. Refresh,
 * load-more, the empty view's retry and every SearchEvent all go through loadData, whose reply is
 * handled by LoseListCallback2. Each tap flips an item's choose flag, and updateSelection then
 * rebuilds the comma-separated selectedIds and shows or hides the action bars. doGave, doMana and
 * doDel act on selectedIds, and deleteSelected's success posts a SearchEvent that reloads the
 * list.
 */
package com.nordeno.hs.ui.work.lose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.LostAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.normal.Lose;
import com.nordeno.hs.model.params.IdsParams;
import com.nordeno.hs.model.params.ListLoseParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LoseListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoseMuiltiActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvLose;
    TextView tvGave;
    LinearLayout llMana;
    LinearLayout llGave;

    int index = 0;
    /**
     * Read from key_type in the intent. Value 0 requests list type "01" and lets the manage bar
     * appear; any other value requests "02", and value 1 also relabels tvGave and hides llMana.
     */
    private int type;
    List<Lose> loseList = new ArrayList<>();
    LostAdapter adapter;
    boolean isLoading = false;
    LayoutInflater inflater;
    /**
     * Holds the ids of the chosen items, joined by commas and rebuilt by updateSelection. When it
     * is empty, every action method stops with a hint.
     */
    private String selectedIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_losemuiti);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the SearchEvent subscriber does not
        // outlive the activity.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        inflater = getLayoutInflater();
        setTitle(R.string.title_losemuiti);
        index = getIntent().getIntExtra("key_index", 0);
        type = getIntent().getIntExtra("key_type", 0);
        // With type 1, the button text changes to sure_return and the manage bar is hidden from
        // the start. updateSelection never shows it again for this type.
        if (type == 1) {
            tvGave.setText(R.string.sure_return);
            llMana.setVisibility(View.GONE);
        }

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(holder);
        pullHolder.setDelegate(this);

        // emptyView wraps pullHolder, so the loading, empty and error states take the place of the
        // list area.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new EmptyView.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                loadData();
            }
        });
        emptyView.showLoading(null);
        // beginRefreshing calls the delegate set above, onBGARefreshLayoutBeginRefreshing, which
        // runs loadData. This is where the first load starts.
        pullHolder.beginRefreshing();

        adapter = new LostAdapter(mContext, loseList, R.layout.adapter_lostgave, true, type);
        lvLose.setAdapter(adapter);
    }

    final void loadData() {
        // Type 0 requests list type "01"; any other type requests "02".
        String ldType = type == 0 ? "01" : "02";
        String groupId = ToastUtil.getGroupId(mContext);
        // Always asks for page 1 with up to 1000 rows and zero begin and end times, so a load-more
        // repeats the same first-page request.
        ListLoseParams lloseParams = new ListLoseParams(ldType, null, 0L, 0L, 1, 1000,
                PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        Call<LoseListResult> c = ApiClient.getApi().searchLoseListByType(lloseParams);
        c.enqueue(new LoseListCallback2(this));
        addCall(c);
    }

    public void onItemClick(int position) {
        // Row 0 is not mapped to loseList. A tap on row 3 flips loseList index 2, and a tap on row
        // 0 does nothing.
        int rightPosition = position - 1;

        if (rightPosition >= 0) {
            loseList.get(rightPosition).choose = !loseList.get(rightPosition).choose;
            adapter.setDatas(loseList);
            adapter.notifyDataSetChanged();
            // 设置显示
            updateSelection();
        }
    }

    /**
     * 拼接选中项的id；若选中项中有状态不是“01”的，隐藏操作按钮
     */
    final void updateSelection() {
        // Rebuilt from scratch on every call, so it follows the current choose flags rather than
        // the order of taps.
        selectedIds = "";
        boolean hideMana = false;
        for (Lose l : loseList) {
            if (l.choose) {
                if (selectedIds.isEmpty()) {
                    selectedIds = l.id;
                } else {
                    // Ids are joined in list order. For example, chosen items with ids 5 and 9
                    // give "5,9".
                    selectedIds += "," + l.id;
                }

                // Any chosen item whose status is not "01" hides both bars. With nothing chosen,
                // hideMana stays false and the bars are shown.
                if (!l.status.equals("01")) {
                    hideMana = true;
                }
            }
        }

        if (hideMana) {
            llGave.setVisibility(View.GONE);
            llMana.setVisibility(View.GONE);
        } else {
            llGave.setVisibility(View.VISIBLE);
            // llMana is shown again only for type 0.
            if (type == 0) {
                llMana.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more sends the same page-1 request as a refresh.
        loadData();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent event) {
        loadData();
    }


    public void doGave(View v) {
        if (selectedIds.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.select_lose_hint);
            return;
        }
        Bundle b = new Bundle();
        b.putInt("key_type", type);
        // doGave and doMana differ only in the key_status they pass to LoseManaActivity, "02"
        // versus "03", alongside the type and the joined ids.
        b.putString("key_status", "02");
        b.putString("key_id", selectedIds);
        goActivity(LoseManaActivity.class, b);
    }

    public void doMana(View v) {
        if (selectedIds.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.select_lose_hint);
            return;
        }
        Bundle b = new Bundle();
        b.putInt("key_type", type);
        b.putString("key_status", "03");
        b.putString("key_id", selectedIds);
        goActivity(LoseManaActivity.class, b);
    }

    public void doDel(View v) {
        if (selectedIds.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.select_lose_hint);
            return;
        }
        // Deletion runs only after the user picks the positive button in the confirm dialog.
        PopupDialogs.showConfirm(mContext, getResources().getString(R.string.confirm_delete),
                new BoolResultListener() {
                    @Override
                    public void onResult(boolean isPositive) {
                        if (isPositive) {
                            deleteSelected();
                        }
                    }
                });
    }

    final void deleteSelected() {
        showLoading();
        // The whole comma-joined selection goes in one request.
        Call<BaseResult> c = ApiClient.getApi().deleteLoseDocuments(new IdsParams(selectedIds));
        c.enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                // The indicator is cleared first, so it goes away whatever the reply contains.
                dismissLoading();
                BaseResult brst = response.body();
                // A null body or a nonzero code ends with no message. On success, the posted
                // SearchEvent makes onMessageEvent reload the list.
                if (brst != null && brst.getCode() == 0) {

                    ToastUtil.showToast(mContext, R.string.delete_success);
                    EventBus.getDefault().post(new SearchEvent());
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                // A transport failure is only logged after the indicator is cleared, so the user
                // sees no message.
                dismissLoading();
                lib.log.core.Logger.log(t.toString());
            }
        });
        addCall(c);
    }
}
