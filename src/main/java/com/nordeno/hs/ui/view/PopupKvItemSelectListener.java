package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

import java.util.List;

/**
 * Reports a KV picked from a popup list to a KvListener, then closes the popup.
 */
final class PopupKvItemSelectListener implements AdapterView.OnItemClickListener {
    final KvListener callback;
    final int position;
    final List list;
    final PopupWindow window;

    PopupKvItemSelectListener(KvListener callback, int position, List list, PopupWindow window) {
        this.callback = callback;
        this.position = position;
        this.list = list;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
        // The index sent is the constructor's position and the entry comes from the tapped row;
        // built with 3, a tap on row 0 reports 3 with item 0.
        callback.onEntry(position, (KV) list.get(position2));
        window.dismiss();
    }
}
