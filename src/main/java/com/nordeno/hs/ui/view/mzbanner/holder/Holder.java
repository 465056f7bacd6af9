/*
 * Contract for a banner page: build its view once, then bind data by position.
 */
package com.nordeno.hs.ui.view.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
