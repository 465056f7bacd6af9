/*
 * Handles a sub-department reply during registration; it converts the departments into KV options,
 * adds one more selectable row under the holder, and records it in the activity's level lists.
 */
package com.nordeno.hs.ui.account;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.SubDepListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 子部门列表返回
 */
class SubDepListCallback extends ResultCallback<SubDepListResult> {
    final RegisterActivity activity;

    SubDepListCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(SubDepListResult body) {
        if (body.getCode() == 0) {
            // An empty sublist adds no row and leaves subLevelCount unchanged.
            List<com.nordeno.hs.model.normal.Dep> deps = body.getData().sublist;
            int count = deps.size();
            if (count > 0) {
                List<KV> options = new ArrayList<KV>();
                // Each KV gets depId in both key and id and depName in both value and name, so
                // readers of either pair see the same data.
                for (com.nordeno.hs.model.normal.Dep dep : deps) {
                    KV kv = new KV();
                    kv.key = dep.depId;
                    kv.value = dep.depName;
                    kv.id = dep.depId;
                    kv.name = dep.depName;
                    options.add(kv);
                }

                // The counter goes up before tagging; if it starts at 0, the first row is tagged 1
                // and its click opens popup type 2.
                activity.subLevelCount++;

                // With a null parent the inflated root keeps none of its XML layout parameters
                // until addView gives it default ones.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity.mContext).inflate(R.layout.b_item_register_dep, null, false);
                TextView subStatus = (TextView) linearLayout.findViewById(R.id.tvDep);
                subStatus.setTag(R.string.tag_first, new Integer(activity.subLevelCount));
                subStatus.setTag(R.string.tag_status, options);
                // The listener reads the tags when clicked, so later changes to them take effect.
                subStatus.setOnClickListener(new SubDepClickListener(this, subStatus));
                activity.holder.addView(linearLayout);

                // Both lists get one entry per row in the same order, so index i in each refers to
                // the same level.
                activity.subLayouts.add(linearLayout);
                activity.subTextViews.add(subStatus);
            }
        }
    }

    @Override
    public void onFailureData(SubDepListResult body) {
    }

    @Override
    public void onError(String msg) {

    }
}
