/*
 * Hosts a single NoticeListFragment set to type 2, so the list requests category "03" and each
 * item opens its detail with the delete option. setType runs before the fragment is added, which
 * matters because the fragment reads the type when its view is set up. The right menu does nothing
 * here.
 */
package com.nordeno.hs.ui.work.notice;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

public class NoticeMyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_my);

        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initFragment();
    }

    private void initFragment() {
        setTitle(R.string.my_notice);
        FragmentManager fm = getFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setType(2);
        transaction.add(R.id.frag_notice_my, fragment);
        transaction.commit();
    }

    @Override
    public void rightClicked() {

    }
}
