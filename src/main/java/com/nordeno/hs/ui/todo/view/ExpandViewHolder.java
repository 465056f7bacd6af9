/*
 * Holds the views of one expandable section row. It implements Expandable so that ExpandController
 * can show and hide the row's nested list and turn its arrow.
 */
package com.nordeno.hs.ui.todo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.todo.PriceDetailActivity;

public class ExpandViewHolder extends BaseViewHolder implements ExpandController.Expandable {
    RecyclerView expandView;
    RelativeLayout headerLayout;
    ImageView arrowImage;
    TextView titleView;

    public ExpandViewHolder(View itemView) {
        super(itemView);
        this.expandView = itemView.findViewById(R.id.expandView);
        this.headerLayout = itemView.findViewById(R.id.headerLayout);
        this.arrowImage = itemView.findViewById(R.id.arrow);
        this.titleView = itemView.findViewById(R.id.title);
        // Each new holder replaces the shared toggler in PriceDetailActivity. Any toggler will do,
        // because a toggler keeps only lastPosition, while the expanded positions live in the
        // controller's static list.
        PriceDetailActivity.expandHelper = ExpandController.getInstance().createToggler();
        // Rows start hidden and fully transparent, the same state a collapse without animation
        // leaves. convert then restores any saved expanded state.
        expandView.setVisibility(View.GONE);
        expandView.setAlpha(0f);
    }

    @Override
    public View getExpandView() {
        return expandView;
    }

    /**
     * Only rotates the arrow: true (expanding) turns it from 0 to 180 degrees, and false
     * (collapsing) turns it from 180 to 0.
     */
    @Override
    public void setExpanded(boolean expand) {
        // 根据需要自行更改此部分
        if (expand) {
            // The start angles are fixed, so a toggle made during a turn first jumps the arrow to
            // 0 or 180.
            ExpandController.getInstance().animateArrow(arrowImage, 0, 180);
        } else {
            ExpandController.getInstance().animateArrow(arrowImage, 180, 0);
        }
    }
}
