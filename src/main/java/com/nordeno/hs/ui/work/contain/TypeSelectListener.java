/*
 * Handles a pick from ContainActivity's type popup. It resets the arrow icon and ignores negative
 * positions. Otherwise it sets the label and type fields from typeOptions at that position and
 * saves the name and id under hotel-scoped PrefStore keys. Unlike OriginSelectListener, it acts
 * even when the same entry is chosen again, and it starts no request.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;

class TypeSelectListener implements IntListener {
    final ContainActivity activity;

    TypeSelectListener(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int position) {
        activity.ivPop2.setImageResource(R.drawable.ic_caret_down_gray);
        if (position < 0) return;
        String currName = activity.typeOptions.get(position).name;
        activity.tvType.setText(currName);
        activity.typeName = currName;
        activity.typeKey = activity.typeOptions.get(position).id;
        PrefStore.putString(activity.mContext,
                PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_name2", activity.typeName);
        PrefStore.putString(activity.mContext,
                PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_id2", activity.typeKey);
    }
}
