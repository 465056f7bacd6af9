/*
 * Back-button handler for the chat screen. When the chat is the only activity in the task, it
 * first starts MainActivity, so leaving the chat still leaves a screen to return to. It then
 * performs the fragment's normal back action.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.view.View;

import com.hyphenate.util.EasyUtils;
import com.nordeno.hs.ui.MainActivity;

class ChatBackClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    ChatBackClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (EasyUtils.isSingleActivity(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            fragment.startActivity(intent);
        }
        fragment.onBackPressed();
    }
}
