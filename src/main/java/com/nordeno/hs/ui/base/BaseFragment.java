package com.nordeno.hs.ui.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.ui.view.LoadingDialog;

/**
 * Base for the app's platform fragments (android.app.Fragment, because the screens hold them in
 * FragmentViewPagerAdapter through getFragmentManager()). emptyView is filled by
 * BaseFragment_ViewBinding and is null when the layout has no empty_view.
 */
public class BaseFragment extends Fragment {

    @Nullable
    public EmptyView emptyView;

    public Context mContext;
    protected LoadingDialog loadingDialog;
    private boolean loading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity; fragments cast it to BaseActivity to register their calls.
        mContext = getActivity();
        // Each fragment instance gets its own LoadingDialog.
        loadingDialog = new LoadingDialog();
    }

    public void showActivity(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        startActivity(intent);
    }

    public void showActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showLoading() {
        showLoading(getResources().getString(R.string.loading));
    }

    public void showLoading(String des) {
        // Same guard as BaseActivity: the flag and isAdded together stop a second show.
        if (loadingDialog != null && !loadingDialog.isAdded() && !loading) {
            try {
                loading = true;
                loadingDialog.setMessage(des);
                loadingDialog.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loading) {
            try {
                loading = false;
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
