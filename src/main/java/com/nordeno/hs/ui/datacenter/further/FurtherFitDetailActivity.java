/*
 * Detail list for one match result. It parses a FurtherFit from the JSON in the launching intent
 * and uses its key in the title and its items as the list data. A size from the intent appears in
 * a highlighted summary line and is also given to the adapter. refreshList adds the column header
 * once and pushes the items into the adapter; EmptyRetryCallback is given this activity for the
 * empty view's button.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.FurtherFitAdapter;
import com.nordeno.hs.model.result.FurtherFitResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class FurtherFitDetailActivity extends BaseActivity {
    ListView lvDetail;
    TextView tvSize;

    private String key;

    private FurtherFitResult.FurtherFit detail;
    private List<FurtherFitResult.FurtherFitItem> items = new ArrayList<>();
    private FurtherFitAdapter adapter;

    private int size;
    private boolean headerAdded = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427426);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        String data = getIntent().getStringExtra("key_data");
        detail = JsonUtil.fromJson(data, FurtherFitResult.FurtherFit.class);
        key = detail.key;
        items = detail.value;
        // Defaults to 0 when the intent carries no size.
        size = getIntent().getIntExtra("key_size", 0);
        setTitle(key + getResources().getString(2131690539));

        // The count is wrapped in a font tag so Html.fromHtml renders it in color inside the
        // summary text.
        String title = " <font color='#00a5d5'>" + size + "</font> " + getResources().getString(2131690543);
        tvSize.setText(Html.fromHtml(getResources().getString(2131689983) + title));

        emptyView.setCustomView(lvDetail);
        emptyView.setButtonListener(new EmptyRetryCallback(this));
        emptyView.showLoading(null);
        adapter = new FurtherFitAdapter(mContext, items, 2131427663, size);
        lvDetail.setAdapter(adapter);
        refreshList();
    }

    /**
     * headerAdded guards addHeaderView, because calling it again would stack another header above
     * the list on each refresh.
     */
    final void refreshList() {
        if (!headerAdded) {
            View view = View.inflate(mContext, 2131427748, null);
            lvDetail.addHeaderView(view);
            headerAdded = true;
        }
        emptyView.hide();
        adapter.setDatas(items);
        adapter.notifyDataSetChanged();
    }

    @Override public void rightClicked() {
    }
}
