/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the EaseUI activities. Besides back(View), it has what its subclass here and that subclass's callbacks use:
 * mContext; addCall, which cancels the given requests when the activity is destroyed; dismissLoading.
 */
public class EaseBaseActivity extends AppCompatActivity {
    public Context mContext;
    private final List<Call> calls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Keeps the request so that it is cancelled with this activity. */
    public void addCall(Call call) {
        calls.add(call);
    }

    /** Hides the loading indicator; EaseUI activities show none, so there is nothing to hide. */
    public void dismissLoading() {
    }

    /** The back button of the title bar. */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        for (Call call : calls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        calls.clear();
        super.onDestroy();
    }
}
