/*
 * Searches lose records by keyword. The keyboard search action and the loadData click both trim
 * etKeyword into keyword and do nothing if it is empty. Otherwise they call search, which sends
 * keyword, the group id and the default hotel id to matchLose, with the reply handled by
 * SearchCallback. The empty view's retry calls search directly with the stored keyword, and
 * tapping a result opens LoseDetailActivity.
 */
package com.nordeno.hs.ui.work.lose;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.LostSearchAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Lose;
import com.nordeno.hs.model.params.LoseSearchParams;
import com.nordeno.hs.model.result.LoseListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LoseSearchActivity extends BaseActivity {

    ListView lvLose;
    EditText etKeyword;

    /**
     * Stays null until a search action reads the text box. The empty view's retry button sends
     * whatever value is stored here.
     */
    String keyword = null;
    List<Lose> results = new ArrayList<>();
    LostSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_losesearch);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.search_title);
        adapter = new LostSearchAdapter(mContext, results, R.layout.adapter_loseresult);
        lvLose.setAdapter(adapter);

        emptyView.setCustomView(lvLose);
        emptyView.setButtonListener(new EmptyView.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                search();
            }
        });
        // The screen starts in the empty no_result state with the search icon, before any search
        // has run.
        emptyView.showEmpty(getResources().getString(R.string.no_result));
        emptyView.setIconResource(R.drawable.empty_search);

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false leaves other editor actions
                // to their default handling. Unlike loadData, this path neither hides the keyboard
                // nor shows the loading indicator.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etKeyword.getText().toString().trim();
                    if (!keyword.isEmpty()) {
                        search();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void loadData(View v) {
        keyword = etKeyword.getText().toString().trim();
        // An empty keyword returns before the loading indicator is shown, so no indicator is left
        // waiting for a reply.
        if (keyword.isEmpty()) {
            return;
        }
        ToastUtil.hideKeyboard(this);
        showLoading();
        search();
    }

    public void onItemClick(int position) {
        Bundle b = new Bundle();
        // A result of type "01" maps to key_type 0 and any other type to 1. The position indexes
        // results directly, with no header offset.
        b.putInt("key_type", results.get(position).type.equals("01") ? 0 : 1);
        b.putString("key_id", results.get(position).id);
        goActivity(LoseDetailActivity.class, b);
    }

    public void search() {
        // The group id and hotel id are read on each call, so a retry uses the current stored
        // values.
        LoseSearchParams lsearch = new LoseSearchParams(keyword, ToastUtil.getGroupId(mContext),
                PrefStore.getUserInfo(mContext).defaultHotelId);
        Call<LoseListResult> c = ApiClient.getApi().matchLose(lsearch);
        c.enqueue(new SearchCallback(this));
        addCall(c);
    }

    @Override
    public void rightClicked() {

    }
}
