/*
 * Binds the fragment's llGoods field to the required R.id.ll_goods LinearLayout, on top of the
 * base binding, and clears it on unbind.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class DevicesFragment_ViewBinding extends BaseFragment_ViewBinding {

    private DevicesFragment target;

    @UiThread
    public DevicesFragment_ViewBinding(DevicesFragment target, View source) {
        super(target, source);

        this.target = target;

        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DevicesFragment target = this.target;
        // Unbinding twice throws because the first unbind drops target; the reference is cleared
        // before the field so the binding keeps none afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGoods = null;
        super.unbind();
    }
}
