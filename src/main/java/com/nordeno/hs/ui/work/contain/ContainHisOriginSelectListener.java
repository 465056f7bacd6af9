/*
 * Applies a pick from the origin popup in ContainHisActivity. The arrow icon is always reset, and
 * a different origin clears the chosen type and reloads the types with a loading indicator.
 */
package com.nordeno.hs.ui.work.contain;

import android.text.TextUtils;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;

class ContainHisOriginSelectListener implements IntListener {
    final ContainHisActivity activity;

    ContainHisOriginSelectListener(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        activity.ivPop1.setImageResource(R.mipmap.arrow_bottom);
        // A negative value means nothing was picked, so only the arrow is reset.
        if (value >= 0) {
            String currName = activity.originList.get(value).name;
            // Picking the origin already shown does nothing. Clearing typeName lets the type
            // callback fall back to the first type of the new origin.
            if (!TextUtils.equals(currName, activity.originName)) {
                activity.tvOrigin.setText(currName);
                activity.originName = currName;
                activity.originCode = activity.originList.get(value).id;
                activity.typeName = null;
                activity.typeCode = null;
                activity.showLoading();
                activity.loadTypesByOrigin();
            }
        }
    }
}
