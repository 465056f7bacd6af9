package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

import java.util.List;

/**
 * Item click handler for a popup list of KV entries: it closes the popup, then hands the tapped
 * position and its entry to a KvListener.
 */
final class PopupKvClickListener implements AdapterView.OnItemClickListener {
    final PopupWindow window;
    final KvListener callback;
    final List list;

    PopupKvClickListener(PopupWindow window, KvListener callback, List list) {
        this.window = window;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        window.dismiss();
        // The list must line up with the adapter rows, since the clicked position indexes it
        // directly.
        callback.onEntry(position, (KV) list.get(position));
    }
}
