/*
 * Connects MineFragment to its inflated layout by looking up each required view, assigning the
 * fragment's view fields and installing a separate click listener on each clickable view. The
 * constructor keeps every clickable view in a private field, so unbind can later detach the
 * listeners and clear both those fields and the fragment's view fields. unbind may run once only,
 * and both the constructor and unbind chain to the base binding.
 */
package com.nordeno.hs.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;
import com.nordeno.hs.ui.view.CircleImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; null marks bindings that were already
     * released.
     */
    private MineFragment target;
    private View llMyView;
    private View feedbackView;
    private View aboutView;
    private View popupTriggerView;
    /**
     * placeholderView1 to placeholderView5 hold the five views whose fragment branch only shows a
     * waiting toast.
     */
    private View placeholderView1;
    private View placeholderView2;
    private View placeholderView3;
    private View placeholderView4;
    private View placeholderView5;
    private View settingView;
    private View areaView;
    private View avatarView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        super(target, source);

        this.target = target;

        // The findRequired helpers throw when the id is absent from the layout, and the quoted
        // description goes into that error message.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // ll_my is both a field and a click target, so it is found once, cast for the field and
        // also kept as llMyView for unbind.
        View content = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onClick'");
        target.llMy = Utils.castView(content, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        llMyView = content;
        content.setOnClickListener(new MineFragmentClickListener1(this, target));
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.sex = Utils.findRequiredView(source, R.id.sex, "field 'sex'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);

        // Click-only views are looked up without being stored on the fragment, and the same local
        // variable is reused for each one.
        View listener = Utils.findRequiredView(source, R.id.btn_popup_dialog, "method 'onClick'");
        popupTriggerView = listener;
        // Each listener receives this binding and the fragment, and every view gets its own
        // listener class.
        listener.setOnClickListener(new MineFragmentClickListener2(this, target));
        listener = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
        settingView = listener;
        listener.setOnClickListener(new MineFragmentClickListener3(this, target));
        listener = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
        feedbackView = listener;
        listener.setOnClickListener(new MineFragmentClickListener4(this, target));
        listener = Utils.findRequiredView(source, R.id.fl_avatar, "method 'onClick'");
        avatarView = listener;
        listener.setOnClickListener(new MineFragmentClickListener5(this, target));
        listener = Utils.findRequiredView(source, R.id.btn_about, "method 'onClick'");
        aboutView = listener;
        listener.setOnClickListener(new MineFragmentClickListener6(this, target));
        listener = Utils.findRequiredView(source, R.id.btn_no_disturb, "method 'onClick'");
        placeholderView1 = listener;
        listener.setOnClickListener(new MineFragmentClickListener7(this, target));
        listener = Utils.findRequiredView(source, R.id.btn_auto_update, "method 'onClick'");
        placeholderView2 = listener;
        listener.setOnClickListener(new MineFragmentClickListener8(this, target));
        listener = Utils.findRequiredView(source, R.id.tv_my_work, "method 'onClick'");
        placeholderView3 = listener;
        listener.setOnClickListener(new MineFragmentClickListener9(this, target));
        listener = Utils.findRequiredView(source, R.id.tv_safe_box, "method 'onClick'");
        placeholderView4 = listener;
        listener.setOnClickListener(new MineFragmentClickListener10(this, target));
        listener = Utils.findRequiredView(source, R.id.tv_my_msg, "method 'onClick'");
        placeholderView5 = listener;
        listener.setOnClickListener(new MineFragmentClickListener11(this, target));
        listener = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
        areaView = listener;
        listener.setOnClickListener(new MineFragmentClickListener12(this, target));
    }

    @Override
    public void unbind() {
        MineFragment temp = target;
        // A null target means unbind already ran; the exception stops a second pass over view
        // fields that are already null.
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call hits the guard above.
        target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be released while
        // the fragment object itself lives on.
        temp.root = null;
        temp.llMy = null;
        temp.ivAvatar = null;
        temp.sex = null;
        temp.tvName = null;
        temp.tvJob = null;
        temp.tvHotel = null;

        // Each listener is detached before its reference is dropped, so the views stop holding
        // objects that point back to this binding and the fragment.
        llMyView.setOnClickListener(null);
        llMyView = null;
        popupTriggerView.setOnClickListener(null);
        popupTriggerView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        placeholderView1.setOnClickListener(null);
        placeholderView1 = null;
        placeholderView2.setOnClickListener(null);
        placeholderView2 = null;
        placeholderView3.setOnClickListener(null);
        placeholderView3 = null;
        placeholderView4.setOnClickListener(null);
        placeholderView4 = null;
        placeholderView5.setOnClickListener(null);
        placeholderView5 = null;
        areaView.setOnClickListener(null);
        areaView = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
