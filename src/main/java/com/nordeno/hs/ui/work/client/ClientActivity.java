/*
 * Runs the client search screen: a keyword is classified as a client code or a client name and
 * sent as a paged request of 10 rows for the user's default hotel and group. ClientListCallback
 * reads page, keyword, searchType and clients back from this activity to replace or extend the
 * list, while pull-to-refresh reloads page 1 and load-more fetches the next page.
 */
package com.nordeno.hs.ui.work.client;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ClientAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Client;
import com.nordeno.hs.model.params.ClientInfoParams;
import com.nordeno.hs.model.result.ClientListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 客户查找页
 */

public class ClientActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

	BGARefreshLayout pullHolder;
	ListView lvClient;
	EditText etKeyword;
	View del;

	/**
	 * Holds the current page, starting at 1. Load-more raises it before the request, and
	 * ClientListCallback lowers it again when that page fails.
	 */
	int page = 1;
	private String clientCode = null;  //	客户代码
	String keyword = null;
	private String clientName = null; // 客户名搜索关键词
	/**
	 * Replaced by the page-1 result and extended by later pages in ClientListCallback.
	 */
	List<Client> clients = new ArrayList<>();
	ClientAdapter clientAdapter;
	int searchType = 0; // 1为名称  0为代码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client);
		ActivityHelper.init(this);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.client_title);

		BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
		pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
		pullHolder.setDelegate(this);
		clientAdapter = new ClientAdapter(mContext, clients, R.layout.item_client);
		lvClient.setAdapter(clientAdapter);
		emptyView.setCustomView(pullHolder);
		emptyView.setButtonListener(new EmptyRetryListener(this));
		emptyView.showEmpty(getResources().getString(R.string.enter_keyword));
		emptyView.setIconResource(R.drawable.empty_icon_person);

		etKeyword.addTextChangedListener(new KeywordWatcher(this));

		del.setOnClickListener(new ClearKeywordListener(this));

		etKeyword.setOnEditorActionListener(new KeywordEditorActionListener(this));
	}

	/**
	 * 根据关键字搜索
	 */
	public void loadData(View view) {
		// A new search always restarts at page 1, even when the keyword is empty and nothing is
		// sent.
		page = 1;
		keyword = etKeyword.getText().toString().trim();
		if (keyword.isEmpty()) {
			ToastUtil.showToast(mContext, R.string.enter_keyword);
			return;
		}
		ToastUtil.hideKeyboard(this);
		// Both filters are reset so only one of them is sent.
		clientCode = null;
		clientName = null;
		// A keyword that ToastUtil.isCode accepts and that has at most 4 characters is searched as
		// a code. A 5-character keyword, or one that isCode rejects, is searched by name.
		if (ToastUtil.isCode(keyword) && keyword.length() < 5) {
			clientCode = keyword;
			searchType = 0;
		} else {
			clientName = keyword;
			searchType = 1;
		}
		showLoading();
		loadClients();
	}

	public void loadClients() {
		// Requests 10 clients per page for the user's default hotel and current group.
		Call<ClientListResult> call = ApiClient.getApi().getCustomerInfoList(new ClientInfoParams(clientCode, clientName, page, 10,
				PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
		call.enqueue(new ClientListCallback(this));
		addCall(call);
	}

	@Override
	public void rightClicked() {

	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// Refresh reuses the last search filters; before any search both filters are null.
		page = 1;
		loadClients();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		page++;
		loadClients();
		return true;
	}
}
