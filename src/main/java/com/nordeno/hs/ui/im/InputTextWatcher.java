package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * In a group chat, typing "@" opens the member picker (request code 15); the picked name comes
 * back to ChatFragment.onActivityResult.
 */
class InputTextWatcher implements TextWatcher {
    final ChatFragment fragment;

    InputTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a single typed "@" opens the picker, not one pasted with other text.
        if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
            Intent intent = new Intent(fragment.getActivity(), PickAtUserActivity.class);
            intent.putExtra("groupId", fragment.toChatUsername);
            fragment.startActivityForResult(intent, 15);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
