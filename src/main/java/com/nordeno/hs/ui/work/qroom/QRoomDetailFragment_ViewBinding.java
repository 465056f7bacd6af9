/*
 * Binds QRoomDetailFragment's recylerview field to the view with id recylerview and clears it on
 * unbind; ButterKnife throws at bind time if that view is missing or is not a RecyclerView.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class QRoomDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private QRoomDetailFragment target;

    @UiThread
    public QRoomDetailFragment_ViewBinding(QRoomDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QRoomDetailFragment target = this.target;
        // A second unbind throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerview = null;

        super.unbind();
    }
}
