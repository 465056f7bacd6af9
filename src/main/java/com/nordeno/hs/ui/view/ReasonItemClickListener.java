/*
 * Handles taps in the reason list in one of two modes set by the adapter: edit mode opens an edit
 * dialog for the tapped reason, otherwise the reason is picked.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ReasonAdapter;
import com.nordeno.hs.b.StringListener;

final class ReasonItemClickListener implements AdapterView.OnItemClickListener {
    final ReasonAdapter adapter;
    final Context context;
    final io.realm.Realm realm;
    final PopupWindow window;
    final StringListener callback;

    ReasonItemClickListener(ReasonAdapter adapter, Context c, io.realm.Realm realm, PopupWindow window, StringListener callback) {
        this.adapter = adapter;
        this.context = c;
        this.realm = realm;
        this.window = window;
        this.callback = callback;
    }

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.isEditMode()) {
            // The dialog is prefilled with the current text and its result goes to
            // ReasonEditCallback, which updates this adapter and Realm; the popup stays open.
            PopupDialogs.showEditDialog(context,
                    context.getResources().getString(R.string.modify_common_reason),
                    adapter.getItem(position).reason, "", new ReasonEditCallback(this, position));
        } else {
            // Pick mode closes the popup before passing the text on.
            window.dismiss();
            callback.onString(adapter.getItem(position).reason);
        }

    }
}
