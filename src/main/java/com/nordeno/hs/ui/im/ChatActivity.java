package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.hyphenate.easeui.EaseConstant;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

/**
 * Hosts ChatFragment, which draws the whole chat screen (title bar, messages, input). The intent
 * extras become the fragment's arguments: "userId" (peer or group id), "chatType" (1 single,
 * the default; 2 group; 3 chat room), and optionally "forward_msg_id" (a message id, or
 * "forward_file"), "forward_file_path" and "search_cursor_msg".
 */
public class ChatActivity extends BaseActivity {

    /**
     * The open chat screen, or null; other screens call finish() on it.
     */
    public static BaseActivity instance;

    ChatFragment chatFragment;
    String toChatUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        ActivityHelper.init(this);
        instance = this;

        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        if (savedInstanceState == null) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(args);
            getFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        } else {
            chatFragment = (ChatFragment) getFragmentManager().findFragmentById(R.id.container);
        }
    }

    /**
     * A chat opened again for the same peer stays as it is; one for another peer replaces this
     * screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra(EaseConstant.EXTRA_USER_ID);
        if (toChatUsername != null && toChatUsername.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (chatFragment != null) {
            chatFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void rightClicked() {
    }
}
