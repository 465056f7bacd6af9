/*
 * Base fragment that keeps its host activity as context and creates a fresh LoadingDialogX in
 * onCreate; its binding fills in the optional empty view.
 */
package com.nordeno.hs.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.ui.view.LoadingDialogX;

public class BaseFragmentX extends Fragment {

    @Nullable
    public EmptyView emptyView;

    public Context context;
    protected LoadingDialogX loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context holds the activity seen at onCreate and is not updated later.
        context = getActivity();
        loadingDialog = new LoadingDialogX();
    }
}
