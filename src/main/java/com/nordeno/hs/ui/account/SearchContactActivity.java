/*
 * Contact search screen. The editor action on etKeyword leads to doSearch, which sends the trimmed
 * keyword with the group id and hands the reply to SearchContactCallback. Tapping a result opens
 * PeopleActivity for that contact's linkmanId. In pick mode, set by key_pick_person, a RESULT_OK
 * return for request code 0 is passed back to this screen's caller and the screen closes.
 */
package com.nordeno.hs.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ContactListAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchContactActivity extends BaseActivity {

    EditText etKeyword;
    ListView lvResult;
    LinearLayout llShow;

    /**
     * The same list object is given to ContactListAdapter and indexed by onItemClick, so a tapped
     * position is looked up in this list.
     */
    List<SearchContactResult.Contact> contacts = new ArrayList<>();
    ContactListAdapter adapter;

    String keyword;
    private boolean pickPerson = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contact);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initList();
    }

    private void initList() {
        // The default is false, so a plain search only opens a profile. The flag is also passed to
        // the adapter and to PeopleActivity.
        pickPerson = getIntent().getBooleanExtra("key_pick_person", false);

        adapter = new ContactListAdapter(mContext, contacts, R.layout.item_people, pickPerson, this);
        lvResult.setAdapter(adapter);

        etKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    final void doSearch() {

        keyword = etKeyword.getText().toString().trim();

        // An empty keyword sends nothing and leaves the earlier results on screen.
        if (keyword.isEmpty()) {
            return;
        }
        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        Call<SearchContactResult> call = ApiClient.getApi().searchDetail(keyword, groupId);
        call.enqueue(new SearchContactCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned intent carries only key_pick_person set to true; nothing from the child's
        // data is forwarded.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {

            Intent intent = new Intent();
            intent.putExtra("key_pick_person", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void onItemClick(int position) {
        PeopleActivity.start(this, contacts.get(position).linkmanId, pickPerson);
    }

    public void cancelSearch(View view) {
        finish();
    }
}
