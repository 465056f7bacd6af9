package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the dialer with the tapped member's phone number, which the row carries as a tag.
 */
class CallMemberClickListener implements View.OnClickListener {
    final CallListActivity activity;

    CallMemberClickListener(CallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = (String) view.getTag(2131690620);
        // A member without a number has nothing to dial.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
