/*
 * Binds AddTraceActivity's views in the Butter Knife style. The constructor looks up each required
 * view by id, assigns it to the activity's fields, and attaches click actions to the department
 * text, the content text and the submit button, and unbind undoes all of this. findRequiredView
 * throws if the layout lacks a view, so the ids here must exist in the activity's layout.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddTraceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddTraceActivity target;

    private View viewTvSelectsection;
    private View viewTvContent;
    private View viewBtnSubmit;

    @UiThread
    public AddTraceActivity_ViewBinding(AddTraceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_selectsection, "field 'mTvSelectsection' and method 'onViewClicked'");
        target.mTvSelectsection = Utils.castView(view, R.id.tv_selectsection, "field 'mTvSelectsection'", TextView.class);
        // The raw views are kept so that unbind can detach their click listeners.
        viewTvSelectsection = view;
        view.setOnClickListener(new AddTraceClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onViewClicked'");
        target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        viewTvContent = view;
        view.setOnClickListener(new AddTracePrimaryClickAction(this, target));
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mEtNumbe = Utils.findRequiredViewAsType(source, R.id.et_numbe, "field 'mEtNumbe'", EditText.class);
        target.mTvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'mTvDateBegin'", TextView.class);
        target.mTvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
        // The submit button has no field, only a click action, so it is looked up but never cast.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new AddTraceSecondaryClickAction(this, target));
    }

    @Override
    public void unbind() {
        AddTraceActivity target = this.target;
        // A second unbind throws because the first unbind already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target and the view fields, and removing the listeners before super.unbind,
        // leaves no references from the binding to the activity or its views.
        this.target = null;

        target.mTvSelectsection = null;
        target.mTvContent = null;
        target.mEtRemark = null;
        target.mEtNumbe = null;
        target.mTvDateBegin = null;
        target.mTvDateEnd = null;

        viewTvSelectsection.setOnClickListener(null);
        viewTvSelectsection = null;
        viewTvContent.setOnClickListener(null);
        viewTvContent = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        super.unbind();
    }
}
