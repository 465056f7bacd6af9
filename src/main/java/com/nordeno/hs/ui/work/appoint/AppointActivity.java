/*
 * Lists appointments, currently filled with ten built-in sample rows, and lets the user tick rows
 * through the adapter's onValue callback. Each tick recounts the chosen rows and how many of them
 * are booked, and that split decides whether the llBtns button bar shows and whether btnEdit is
 * offered. The right menu button opens AppointFilterActivity with request code 0, whose confirmed
 * choices come back in onActivityResult.
 */
package com.nordeno.hs.ui.work.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.AppointAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.Appoint;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定
 */
public class AppointActivity extends BaseActivity implements IntListener {
    ListView lvApppint;


    TextView btnEdit;
    TextView btnDel;
    Button btnAppoint;
    LinearLayout llBtns;

    /**
     * Compile-time constants, which is what lets updateButtons use them as switch labels.
     */
    private final int statusNone = 0;
    private final int statusAll = 0;
    private final int statusDone = 1;
    private final int statusPending = 2;

    private AppointAdapter adapter;
    private List<Appoint> appoints = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.advancedOrder);
        setRightMenuRes(R.drawable.ic_search_w_64);

        emptyView.setCustomView(lvApppint);
        emptyView.setButtonListener(new AppointEmptyRetryListener(this));
        // The loading state is shown here and hidden again at the end of fillDemoData.
        emptyView.showLoading(null);

        adapter = new AppointAdapter(mContext, appoints, R.layout.item_lv_appoint, this);
        lvApppint.setAdapter(adapter);

        // Clearing the saved-filter flag each time this screen opens makes AppointFilterActivity
        // start from its defaults instead of restoring old choices.
        PrefStore.setAppointFilter(mContext, false);
        fillDemoData();
    }

    final void fillDemoData() {
        for (int i = 0; i < 10; i++) {
            Appoint appoint = new Appoint();
            appoint.title = "例行做房";
            appoint.code = "H24623" + i;
            // Even rows get a description and count as booked, so rows 0, 2, 4, 6 and 8 are
            // booked, and the codes run from H246230 to H246239.
            if (i % 2 == 0) {
                appoint.desc = "上周粉刷墙面，注意要好好吸吸尘";
                appoint.appoint = true;
            }
            appoint.roomCount = 2;
            appoint.memberCount = 3;
            appoint.status = "01";
            appoints.add(appoint);
        }
        emptyView.hide();
        adapter.setDatas(appoints);
        adapter.notifyDataSetChanged();
    }

    public void goAdd(View v) {
    }

    public void doEdit(View v) {
    }

    public void doDel(View v) {
    }

    public void doAppoint(View v) {
    }

    @Override
    public void rightClicked() {
        goActivityForResult(AppointFilterActivity.class, 0);
    }


    public void onItemClick(int pos) {
        goActivity(AppointSubActivity.class);
    }

    @Override
    public void onValue(int pos) {
        appoints.get(pos).choose = !appoints.get(pos).choose;
        adapter.setDatas(appoints);
        adapter.notifyDataSetChanged();

        int totalCount = 0;
        int appointCount = 0;
        // E.g. ticking rows 0 and 1 gives total 2 and booked 1, the pending case; ticking only row
        // 1 gives total 1 and booked 0, the none case.
        for (Appoint appoint : appoints) {

            if (appoint.choose) {
                totalCount++;
                if (appoint.appoint) {
                    appointCount++;
                }
            }
        }
        if (appointCount == 0) {
            updateButtons(statusNone, totalCount);
        } else if (appointCount == totalCount) {
            updateButtons(statusDone, totalCount);
        } else {
            updateButtons(statusPending, totalCount);
        }
    }

    private void updateButtons(int status, int totalCount) {
        // With nothing chosen the bar hides, whatever status was passed.
        if (totalCount > 0) {
            llBtns.setVisibility(View.VISIBLE);
            switch (status) {
                // Only when no chosen row is booked does the bar stay visible, and edit is offered
                // for exactly one chosen row.
                case statusNone:
                    if (totalCount > 1) {
                        btnEdit.setVisibility(View.GONE);
                    } else {
                        btnEdit.setVisibility(View.VISIBLE);
                    }
                    break;
                case statusDone:
                    llBtns.setVisibility(View.GONE);
                    break;
                case statusPending:
                    llBtns.setVisibility(View.GONE);
                    break;
            }
        } else {
            llBtns.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; AppointFilterActivity's cancel returns 1, so it is ignored
        // here, and the extra keys must match those written by its doConfirm.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    String filterType = data.getStringExtra("key_type");
                    String filterStatus = data.getStringExtra("key_status");
                    String filterKeyword = data.getStringExtra("key_keyword");
                    long filterTime = data.getLongExtra("key_time", 0);
                }
                break;
        }
    }
}
