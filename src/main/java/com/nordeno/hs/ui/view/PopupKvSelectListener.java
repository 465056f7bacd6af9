package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.adapter.KvAdapter3;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

/**
 * Picks a KV from a popup but reads the entry from a KvAdapter3, so it follows the adapter's
 * current rows, including a filtered set.
 */
final class PopupKvSelectListener implements AdapterView.OnItemClickListener {
    final KvListener callback;
    final int position;
    final KvAdapter3 adapter;
    final PopupWindow window;

    PopupKvSelectListener(KvListener callback, int position, KvAdapter3 adapter, PopupWindow window) {
        this.callback = callback;
        this.position = position;
        this.adapter = adapter;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
        // The callback gets the constructor's position, not position1, alongside the tapped entry;
        // the popup closes after the callback returns.
        callback.onEntry(position, (KV) adapter.getItem(position1));
        window.dismiss();
    }
}
