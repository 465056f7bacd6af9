/*
 * Item picker for a popup list: on a tap it fades the stored view out over 300 ms, closes the
 * popup and passes the tapped entry to the callback with key 0.
 */
package com.nordeno.hs.ui.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

import java.util.List;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final View view;
    final PopupWindow popup;
    final KvListener callback;
    final List items;

    PopupItemClickListener(View view, PopupWindow window, KvListener callback, List list) {
        this.view = view;
        this.popup = window;
        this.callback = callback;
        this.items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{1.0f, 0.0f});
        ofFloat.setDuration(300);
        ofFloat.start();
        popup.dismiss();
        // position indexes items directly, so the list must follow the adapter's order and hold KV
        // objects, or the cast throws.
        callback.onEntry(0, (KV) items.get(position));
    }
}
