/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.ui;

import android.os.Bundle;

import com.nordeno.hs.ui.base.BaseFragment;

/**
 * Base of the EaseUI fragments: once the activity exists it calls initView, then setUpView. This app's copy of EaseUI
 * was built on the app's own BaseFragment (its subclasses use BaseFragment's mContext, showActivity and showLoading,
 * and MsgFragment_ViewBinding extends BaseFragment_ViewBinding), so this one is too.
 */
public abstract class EaseBaseFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected abstract void initView();

    protected abstract void setUpView();
}
