/*
 * Shows a help screen: onCreate sets the layout, runs ActivityHelper.init and ButterKnife binding,
 * then sets the title.
 */
package com.nordeno.hs.ui.work.status;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

public class StatusHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statushelp);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        setTitle(R.string.title_status_help);
    }

    /**
     * Overridden with an empty body, so the rightClicked hook does nothing on this screen.
     */
    @Override
    public void rightClicked() {
    }
}
