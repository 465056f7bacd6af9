/*
 * Opens an edit dialog titled by str_reason_typein with empty initial strings; the result goes to
 * a NewReasonCallback built from this listener, which carries the context, adapter and Realm that
 * onClick itself does not use.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ReasonAdapter;

final class ResourceMessageClickListener implements View.OnClickListener {
    final Context context;
    final ReasonAdapter adapter;
    final io.realm.Realm realm;

    ResourceMessageClickListener(Context context, ReasonAdapter adapter, io.realm.Realm realm) {
        this.context = context;
        this.adapter = adapter;
        this.realm = realm;
    }

    @Override
    public void onClick(View v) {
        PopupDialogs.showEditDialog(context, context.getResources().getString(R.string.str_reason_typein), "", "", new NewReasonCallback(this));
    }
}
