/*
 * Binds the screening screen's views to fields of a StatusScreenActivity and attaches click
 * listeners to the two arrows and the reset and submit buttons. For each clickable view it finds
 * the view once, casts it into the target's field and keeps the plain view in a member so unbind
 * can detach its listener. unbind nulls the target's fields, removes the four listeners and then
 * calls the base unbind; a second call throws.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class StatusScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind; unbind tests it to reject a second call.
     */
    private StatusScreenActivity target;

    /**
     * These four are kept only so unbind can remove the listeners set in the constructor.
     */
    private View oneImgView;
    private View twoImgView;
    private View resetView;
    private View submitView;

    @UiThread
    public StatusScreenActivity_ViewBinding(StatusScreenActivity target, View source) {
        super(target, source);

        this.target = target;

        // The view is found once and used twice: cast for the field and as a plain View for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_oneimg, "field 'mIvOneimg' and method 'onViewClicked'");
        target.mIvOneimg = Utils.castView(view, R.id.iv_oneimg, "field 'mIvOneimg'", ImageView.class);
        oneImgView = view;
        view.setOnClickListener(new StatusScreenClickListener(this, target));

        target.mEtStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'mEtStart'", EditText.class);
        target.mEtEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'mEtEnd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_twoimg, "field 'mIvTwoimg' and method 'onViewClicked'");
        target.mIvTwoimg = Utils.castView(view, R.id.iv_twoimg, "field 'mIvTwoimg'", ImageView.class);
        twoImgView = view;
        view.setOnClickListener(new StatusScreenClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        resetView = view;
        view.setOnClickListener(new StatusScreenClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_comit, "field 'mTvComit' and method 'onViewClicked'");
        target.mTvComit = Utils.castView(view, R.id.tv_comit, "field 'mTvComit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new StatusScreenClickListener4(this, target));

        // linearLayout3 must be set here because onCreate calls setFilterState, which uses it,
        // right after binding.
        target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'linearLayout3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatusScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvOneimg = null;
        target.mEtStart = null;
        target.mEtEnd = null;
        target.mIvTwoimg = null;
        target.mTvReset = null;
        target.mTvComit = null;
        target.linearLayout3 = null;

        // Removing each listener before dropping the reference means clicks no longer reach the
        // unbound target.
        oneImgView.setOnClickListener(null);
        oneImgView = null;
        twoImgView.setOnClickListener(null);
        twoImgView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
