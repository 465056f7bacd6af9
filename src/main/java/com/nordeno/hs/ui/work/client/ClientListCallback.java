package com.nordeno.hs.ui.work.client;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ClientListResult;

/**
 * 获取客户信息列表回调
 */
class ClientListCallback extends ResultCallback<ClientListResult> {
	final ClientActivity activity;

	ClientListCallback(ClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreRequest() {
		// Page 1 comes from a new search or a refresh, so both indicators end; later pages only
		// end load-more.
		if (activity.page == 1) {
			activity.dismissLoading();
			activity.pullHolder.endRefreshing();
		} else {
			activity.pullHolder.endLoadingMore();
		}
	}

	@Override
	public void onSuccess(ClientListResult body) {
		if (body.getCode() == 0) {
			if (activity.page == 1) {
				// Page 1 swaps in the returned list; setDatas below hands the new list to the
				// adapter.
				activity.clients = body.getData();
			} else {
				activity.clients.addAll(body.getData());
			}
			activity.emptyView.hide();
			// Highlighting follows the search type and keyword of the last search.
			activity.clientAdapter.setSearchCondition(activity.searchType, activity.keyword);
			activity.clientAdapter.setDatas(activity.clients);
			activity.clientAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailureData(ClientListResult body) {
		// Failures on later pages keep the rows already shown and step the page back.
		if (activity.page == 1) {
			if (activity.searchType == 0) {
				// Within code searches, code 15 gets its own message.
				if (body.getCode() == 15) {
					activity.emptyView.showEmptyResource(R.string.no_such_bitwise_code);
				} else {
					activity.emptyView.showEmptyResource(R.string.no_such_client_code);
				}
			} else {
				activity.emptyView.showEmptyResource(R.string.no_such_client_name);
			}
		} else {
			// The page was not loaded, so the next load-more asks for it again.
			activity.page--;
		}
	}

	@Override
	public void onError(String msg) {
		// The error text only replaces the list on page 1; a later page steps back.
		if (activity.page == 1) {
			activity.emptyView.showError(msg);
		} else {
			activity.page--;
		}
	}
}
