/*
 * On click, opens the reason popup through PopupDialogs.showItemPopup with the stored view, and a
 * picked reason is written into the stored EditText via TextSetCallback.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

final class ReasonInputClickListener implements View.OnClickListener {
    final Context context;
    final io.realm.Realm realm;
    final View view;
    final EditText text;

    ReasonInputClickListener(Context c, io.realm.Realm r, View v, EditText t) {
        context = c;
        realm = r;
        view = v;
        text = t;
    }

    @Override
    public void onClick(View v) {
        PopupDialogs.showItemPopup(context, realm, view, new TextSetCallback(this));
    }
}
