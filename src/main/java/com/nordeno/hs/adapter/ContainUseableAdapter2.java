/*
 * Binds capacity rows in which every row shows the site name given at construction, plus one
 * item's total, used and usable counts and its package name. Each row's use button gets a
 * PositionClickListener built with this adapter and the row position, and the adapter keeps the
 * IntListener in a package-visible field.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.result.ContainUseableResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class ContainUseableAdapter2 extends BaseDataAdapter<ContainUseableResult.ContainUseable> {

    IntListener listener;
    private String siteName;


    public ContainUseableAdapter2(Context ctx, List list, int layoutId, String siteName, IntListener listener) {
        super(ctx, list, layoutId);
        this.listener = listener;
        this.siteName = siteName;
    }

    @Override
    public void bindItem(CommonViewHolder holder, ContainUseableResult.ContainUseable contain, int position) {
        TextView tvPj = holder.getView(R.id.tv_pj_name);
        tvPj.setText(siteName);

        TextView tvContain = holder.getView(R.id.tv_contain);
        tvContain.setText(contain.totalNum);

        TextView tvUsed = holder.getView(R.id.tv_used);
        tvUsed.setText(contain.usedNum);

        TextView tvUseable = holder.getView(R.id.tv_useable);
        tvUseable.setText(contain.usableNum);

        TextView tvInfo = holder.getView(R.id.tv_type);
        tvInfo.setText(contain.packageName);


        TextView tvUse = holder.getView(R.id.tv_use);
        // This is a plain string match, so only exactly "0" hides the button, and usableNum must
        // be non-null; INVISIBLE rather than GONE keeps the button's space, so the row layout does
        // not shift.
        if (contain.usableNum.equals("0")) {
            tvUse.setVisibility(View.INVISIBLE);
        } else {
            tvUse.setVisibility(View.VISIBLE);
        }

        tvUse.setOnClickListener(new PositionClickListener(this, position));
    }

}
