/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nordeno.hs.ui.base.BaseFragment;

/**
 * Base of the EaseUI fragments: once the activity exists it calls initView, then setUpView. This app's copy of EaseUI
 * was built on the app's own BaseFragment (its subclasses use BaseFragment's mContext, showActivity and showLoading,
 * and MsgFragment_ViewBinding extends BaseFragment_ViewBinding), so this one is too.
 */
public abstract class EaseBaseFragment extends BaseFragment {
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    /** Hides the soft keyboard if a view of the activity has the focus. */
    protected void hideSoftKeyboard() {
        Activity activity = getActivity();
        if (activity == null || inputMethodManager == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
