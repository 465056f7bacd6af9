/*
 * Shows the pending-inspection list by adding an InspectionListFragment of task type "1" into the
 * container layout. The right menu opens the completed list in InspectionDoneActivity.
 */
package com.nordeno.hs.ui.work.inspection;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

/*
* 巡检
* */
public class InspectionListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initFragment();
    }

    private void initFragment() {
        setTitle(R.string.xunjian);
        setRightMenuRes(R.drawable.done);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        InspectionListFragment inspectionListFragment = new InspectionListFragment();
        // The type is set before the transaction adds the fragment, so it is present when the
        // fragment starts.
        inspectionListFragment.setTaskType("1");
        transaction.add(R.id.container, inspectionListFragment);
        transaction.commit();
    }

    @Override
    public void rightClicked() {
        // The done icon set in initFragment opens the completed inspections.
        goActivity(InspectionDoneActivity.class);
    }

}
