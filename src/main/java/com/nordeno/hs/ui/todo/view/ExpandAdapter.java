/*
 * Binds the outer list of expandable sections. Each item gets a title, a header whose click
 * toggles it through the shared toggler in PriceDetailActivity, and a nested list of children.
 * Every bind first restores the section's saved expanded or collapsed state without animation. It
 * then builds a fresh inner adapter whose layout and layout manager depend on the item type.
 * Clicks on a child's name reach the listener given to setListener.
 */
package com.nordeno.hs.ui.todo.view;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.todo.PriceDetailActivity;

import java.util.List;

public class ExpandAdapter extends BaseQuickAdapter<ExpandItem, ExpandViewHolder> {
    private BottomAdapter bottomAdapter;
    OnItemSelectListener listener;

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public ExpandAdapter(int layoutResId, @Nullable List<ExpandItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull ExpandViewHolder helper, ExpandItem item) {
        // Holders are reused for other positions, so the nested list's visibility is reset from
        // the controller's saved positions on every bind. Without this, a reused holder would keep
        // the previous row's state. expandHelper is set in the ExpandViewHolder constructor, which
        // runs before any bind.
        PriceDetailActivity.expandHelper.toggleAt(helper, helper.getLayoutPosition());
        helper.headerLayout.setOnClickListener(new HeaderClickListener(this, helper));
        RecyclerView expandView = helper.expandView;
        helper.titleView.setText(item.getTitle());

        expandView.setNestedScrollingEnabled(false);
        expandView.setHasFixedSize(true);
        // Type 1 shows the children as a vertical list of user rows and type 2 as a four-column
        // grid of cards. Only these two types choose a layout manager and an adapter here.
        if (item.getType() == 1) {
            expandView.setLayoutManager(new LinearLayoutManager(mContext));
            bottomAdapter = new BottomAdapter(R.layout.item_price_user, item.getUsers());
        } else if (item.getType() == 2) {
            expandView.setLayoutManager(new GridLayoutManager(mContext, 4));
            bottomAdapter = new BottomAdapter(R.layout.activity_price_card_info, item.getUsers());
        }
        expandView.setAdapter(bottomAdapter);
        // The listener is attached to the inner adapter, so the position it reports is the child's
        // index in this item's list, not the outer item's position.
        bottomAdapter.setOnItemChildClickListener(new ChildClickListener(this));
    }

    /**
     * “二级”Adapter
     */
    public class BottomAdapter extends BaseQuickAdapter<ExpandItem.ExpandChild, BaseViewHolder> {

        public BottomAdapter(int layoutResId, @Nullable List<ExpandItem.ExpandChild> data) {
            super(layoutResId, data);
        }

        /**
         * Serves both child layouts. The name, standard price and discount views are filled only
         * when the current layout contains them, which is why each one is null-checked. The
         * priceUserName container is used without a check.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, ExpandItem.ExpandChild item) {
            ConstraintLayout relativeLayout = helper.getView(R.id.priceUserName);
            TextView textView = helper.getView(R.id.userName);
            TextView standardPrice = helper.getView(R.id.standardPrice);
            TextView discount = helper.getView(R.id.discount);
            // Status 1 selects one background and name-text color pair; any other status selects
            // the second pair.
            if (item.getStatus() == 1) {
                relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.b_56));
            } else {
                relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.ebeced));
            }

            if (textView != null) {
                if (item.getStatus() == 1) {
                    helper.setTextColor(R.id.userName, mContext.getResources().getColor(R.color.cor_ffffff));
                } else {
                    helper.setTextColor(R.id.userName, mContext.getResources().getColor(R.color.c_242c30));
                }
                // Only the name view is registered for child clicks, here and in both branches
                // below, so only taps on the name reach ChildClickListener.
                helper.setText(R.id.userName, item.getName()).addOnClickListener(R.id.userName);
            }

            if (standardPrice != null) {
                helper.setText(R.id.standardPrice, item.getStandardPrice()).addOnClickListener(R.id.userName);
            }

            if (discount != null) {
                helper.setText(R.id.discount, item.getDiscount()).addOnClickListener(R.id.userName);
            }
        }
    }

    /**
     * Receives the child's position as a decimal string, as built by ChildClickListener.
     */
    public interface OnItemSelectListener {
        void onItemSelected(String position);
    }
}
