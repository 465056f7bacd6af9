/*
 * Submits how one lost or found record was handled. It reads the mode, record id and status from
 * the intent, and chooses a title from the mode and status. The person, phone and content inputs
 * are hidden unless the status is "02". doCommit sends the id, a fixed key from KvKeys, the three
 * typed texts and the status through handleLoseClaim, with LoseManaCallback handling the reply.
 */
package com.nordeno.hs.ui.work.lose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.params.LoseManaParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import retrofit2.Call;

public class LoseManaActivity extends BaseActivity {
    LinearLayout llNormal;
    EditText etMan;
    EditText etPhone;
    EditText etContent;
    Button btnOk;
    TextView tvSize;

    private String man;
    private String phone;
    private String content;

    /**
     * The record id comes from the "key_id" extra and is sent unchanged in the request.
     */
    private String id;

    private int type;// 0 lost, 1 fund
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_my);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("key_type", 0);
        id = intent.getStringExtra("key_id");
        status = intent.getStringExtra("key_status");

        // equals is called on status, so the intent must carry "key_status". Type 0 with "02"
        // shows giveBack and type 1 with "02" shows pickup. Every other case shows Imminent and
        // hides llNormal.
        if (type == 0 && status.equals("02")) {
            setTitle(R.string.giveBack);
        } else if (type == 1 && status.equals("02")) {
            setTitle(R.string.pickup);
        } else {
            setTitle(R.string.Imminent);
            llNormal.setVisibility(View.GONE);
        }

        // The watcher receives the activity, so it can react as the content text changes.
        etContent.addTextChangedListener(new TextSizeWatcher(this));
    }

    @Override
    public void rightClicked() {

    }

    public void doCommit(View view) {
        LoseManaParams params;
        // The texts are read exactly as typed, with no check at this point. Fields under a hidden
        // llNormal are still read and sent.
        man = etMan.getText().toString();
        phone = etPhone.getText().toString();
        content = etContent.getText().toString();

        params = new LoseManaParams(id, KvKeys.keySuffix, man, phone, content, status);
        Call<BaseResult> call = ApiClient.getApi().handleLoseClaim(params);
        call.enqueue(new LoseManaCallback(this));
        // Registering the call with the base activity hands it the request alongside the callback.
        addCall(call);
    }
}
