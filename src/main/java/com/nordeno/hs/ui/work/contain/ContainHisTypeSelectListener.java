/*
 * Applies a pick from the type popup: the arrow is reset, and a non-negative index shows that
 * type, stores its name and code, and reloads history.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;

class ContainHisTypeSelectListener implements IntListener {
    final ContainHisActivity activity;

    ContainHisTypeSelectListener(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        activity.ivPop2.setImageResource(R.mipmap.arrow_bottom);
        if (value >= 0) {
            // Unlike the origin picker, picking the current type again still reloads history.
            String currName = activity.typeList.get(value).name;
            activity.tvType.setText(currName);
            activity.typeName = currName;
            activity.typeCode = activity.typeList.get(value).id;
            activity.loadHistory(false);
        }
    }
}
