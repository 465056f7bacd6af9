/*
 * Shows a price plan as an expandable list with one group row per plan, titled by room and share
 * number. Each group's children are a header row per member, followed by one row per priced date.
 * onCreate builds the rows from the intent before setupRecycler hands them to an ExpandAdapter, so
 * buildExpandItems has to run first. ExpandController is a shared singleton, so its state is reset
 * each time the list is set up. Row taps go to PriceDetailItemClickListener.
 */
package com.nordeno.hs.ui.todo;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.PriceWarrantResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.todo.view.ExpandAdapter;
import com.nordeno.hs.ui.todo.view.ExpandController;
import com.nordeno.hs.ui.todo.view.ExpandItem;
import com.nordeno.hs.ui.todo.view.ExpandViewHolder;
import com.nordeno.hs.util.ActivityHelper;

import lib.common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailActivity extends BaseActivity {

    public static ExpandController.ExpandToggler<ExpandViewHolder> expandHelper;
    RecyclerView recyclerView;
    private ExpandAdapter expandAdapter;
    private ArrayList<ExpandItem> expandItems;
    /**
     * Plan the caller passes under key_price_warrant_info. It is read once in buildExpandItems.
     */
    private PriceWarrantResult.DataBean.RsvInfoBean rsvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        buildExpandItems();
        setupRecycler();
    }

    @Override
    public void rightClicked() {
    }

    /**
     * Resets the shared ExpandController so expansion state from an earlier screen does not carry
     * over. It then attaches an adapter that uses the child layout over the rows built in
     * buildExpandItems.
     */
    private void setupRecycler() {
        ExpandController expandController = ExpandController.getInstance();
        expandController.reset();
        expandController.setKeepOneOpen(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        expandAdapter = new ExpandAdapter(R.layout.expand_item_price_child, expandItems);

        ExpandController.getInstance().clearExpanded();

        recyclerView.setAdapter(expandAdapter);

        expandAdapter.setListener(new PriceDetailItemClickListener(this));
    }

    private void buildExpandItems() {
        setTitle(R.string.add_price_info);
        emptyView.showLoading(null);
        // The intent must carry extras holding this serializable. A missing bundle throws a
        // NullPointerException here.
        rsvInfo = (PriceWarrantResult.DataBean.RsvInfoBean) getIntent().getExtras().getSerializable("key_price_warrant_info");

        expandItems = new ArrayList<>();


        // A null or empty plan list shows the empty view and returns early. expandItems stays
        // empty and the adapter gets an empty list.
        if (rsvInfo.getPricePlanList() == null || rsvInfo.getPricePlanList().size() == 0) {
            emptyView.showEmpty(null);
            return;
        }


        for (int i = 0; i < rsvInfo.getPricePlanList().size(); i++) {
            // Replaces the loading view as soon as there is at least one plan to show.
            emptyView.hide();

            PriceWarrantResult.DataBean.RsvInfoBean.PricePlanListBean pricePlanListBean = rsvInfo.getPricePlanList()
                    .get(i);
            String title = "";
            ExpandItem parent = new ExpandItem();
            // 1 = group row
            parent.setType(1);
            // Title joins room and share numbers, e.g. room 1201 and share 3 give "房号：1201
            // 合住号：3"; a part is skipped when StringUtils.isEmpty is true for it.
            if (!StringUtils.isEmpty(pricePlanListBean.getRoomNo())) {
                title = "房号：" + pricePlanListBean.getRoomNo() + "   ";
            }
            if (!StringUtils.isEmpty(pricePlanListBean.getShareNo())) {

                title += "合住号：" + pricePlanListBean.getShareNo();
            }
            parent.setTitle(title);
            List<ExpandItem.ExpandChild> child = new ArrayList<>();
            List<PriceWarrantResult.DataBean.RsvInfoBean.PricePlanListBean.MemberPriceListBean> memberPriceList = rsvInfo.getPricePlanList()
                    .get(i)
                    .getMemberPriceList();

            // Each member adds one header row followed by one row per date. For example, two
            // members with three dates each give 2 + 6 = 8 children under that plan.
            for (int j = 0; j < memberPriceList.size(); j++) {
                // 1 = member header row, 2 = per-date price row
                ExpandItem.ExpandChild user = new ExpandItem.ExpandChild(memberPriceList.get(j)
                        .getName(), getString(R.string.date), getString(R.string.standard_price), 1);
                child.add(user);
                for (int y = 0; y < memberPriceList.get(j)
                        .getPriceList()
                        .size(); y++) {
                    PriceWarrantResult.DataBean.RsvInfoBean.PricePlanListBean.MemberPriceListBean.PriceListBean priceListBean = memberPriceList.get(j)
                            .getPriceList()
                            .get(y);
                    // The date row holds the date, standard price and discount price as text.
                    user = new ExpandItem.ExpandChild(priceListBean.getDate(),
                            String.valueOf(priceListBean.getStandardPrice()),
                            String.valueOf(priceListBean.getDiscountPrice()),
                            2);
                    child.add(user);
                }

            }

            // Groups are added in the same order as the plan list.
            parent.setUsers(child);
            expandItems.add(parent);
        }
    }


}
