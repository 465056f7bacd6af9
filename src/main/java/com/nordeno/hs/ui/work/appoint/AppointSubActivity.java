/*
 * Shows a list of sub-appointment entries whose rows can be selected, with a bottom button bar
 * that changes with the selection. onCreate binds the views and then calls initView, which wires
 * up the empty view, creates the adapter over the shared appointSubs list and fills that list with
 * sample data. The adapter reports row toggles back through onValue. onValue flips the entry's
 * choose flag, counts the chosen and the already assigned entries, and passes a status to
 * updateButtonVisibility.
 */
package com.nordeno.hs.ui.work.appoint;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.AppointAdapter2;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.AppointSub;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class AppointSubActivity extends BaseActivity implements IntListener {

    ListView lvApppint;
    TextView btnCancel;
    TextView btnDel;
    Button btnAppoint;
    LinearLayout llBtns;

    private AppointAdapter2 adapter;
    /**
     * Status codes that onValue passes to updateButtonVisibility: none, all or only some of the
     * chosen entries are assigned.
     */
    private final int STATUS_UNAPPOINTED = 0x00;
    private final int STATUS_APPOINTED = 0x01;
    private final int STATUS_PARTIAL = 0x02;

    private List<AppointSub> appointSubs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_sub);
        ActivityHelper.init(this);
        // Binding has to happen before initView, because initView uses lvApppint right away.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(getString(R.string.del_appoint) + ": H253412");
        setRightMenuRes(R.mipmap.icon_add);

        // Registers the list with the empty view and starts in its loading state until loadData
        // calls hide.
        emptyView.setCustomView(lvApppint);
        emptyView.setButtonListener(new AppointSubEmptyRetryListener(this));
        emptyView.showLoading(null);
        // The adapter gets this activity as its IntListener, so its per-row callbacks arrive in
        // onValue.
        adapter = new AppointAdapter2(mContext, appointSubs, R.layout.item_appoint_sub, this);
        lvApppint.setAdapter(adapter);

        loadData();
    }

    // Fills the list with sample entries
    void loadData() {
        // Builds ten entries with codes H246230 to H246239; even indices get a description and are
        // marked assigned, odd indices stay unassigned.
        for(int i = 0; i<10; i++){
            AppointSub sub = new AppointSub();
            sub.title = "例行做房";
            sub.code = "H24623" + i;

            if(i%2 == 0){
                sub.desc = "上周粉刷墙面，注意要好好吸吸尘";
                sub.appoint = true;
            }
            sub.roomCount = 2;
            sub.memberCount = 3;
            sub.status = "01";
            appointSubs.add(sub);
        }

        // Entries are appended rather than replaced, so each retry through the empty view adds ten
        // more.
        emptyView.hide();

        adapter.setDatas(appointSubs);
        adapter.notifyDataSetChanged();
    }

    public void goAdd(View view){

    }

    public void doCancel(View view){

    }

    public void doDel(View view){

    }

    public void doAppoint(View view){

    }

    @Override
    public void rightClicked() {

    }

    public void onItemClick(int position){

    }

    @Override
    public void onValue(int position) {
        // Toggles the tapped entry; position must be a valid index into appointSubs.
        appointSubs.get(position).choose = !appointSubs.get(position).choose;
        adapter.setDatas(appointSubs);
        adapter.notifyDataSetChanged();

        // Counts the chosen entries and how many of those are assigned; for example, choosing
        // entries 0, 1 and 2 gives total 3 and appointed 2, which leads to STATUS_PARTIAL.
        int total = 0;
        int appointed = 0;
        for(AppointSub sub : appointSubs){
            if(sub.choose) {
                total++;
                if(sub.appoint)
                    appointed++;
            }
        }
        // With nothing chosen, appointed and total are both 0, so this branch runs with total 0
        // and the bar is hidden.
        if(appointed == 0)//全都未分配
            updateButtonVisibility(STATUS_UNAPPOINTED, total);
        else if (appointed == total)//全都已分配
            updateButtonVisibility(STATUS_APPOINTED, total);
        else//部分已分配
            updateButtonVisibility(STATUS_PARTIAL, total);
    }

    private void updateButtonVisibility(int status, int total){
        // Any selection first shows the bar: none assigned offers delete and assign, all assigned
        // offers only cancel, and a mix hides the bar again.
        if (total > 0){//有订单被选中
            llBtns.setVisibility(View.VISIBLE);
            switch (status){
                case STATUS_UNAPPOINTED://全都未分配
                    btnDel.setVisibility(View.VISIBLE);
                    btnAppoint.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.GONE);
                    break;
                case STATUS_APPOINTED://全都已分配
                    // The bar is hidden and then shown again, so it ends visible with only the
                    // cancel button showing.
                    llBtns.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.VISIBLE);
                    btnDel.setVisibility(View.GONE);
                    btnAppoint.setVisibility(View.GONE);
                    llBtns.setVisibility(View.VISIBLE);
                    break;
                case STATUS_PARTIAL://部分已分配
                    llBtns.setVisibility(View.GONE);
                    break;
            }
        }else{
            llBtns.setVisibility(View.GONE);
        }
    }

}
