/*
 * Handles a pick from ContainActivity's origin popup. The arrow icon always reverts, negative
 * positions are ignored, and nothing else happens unless the chosen name differs from the current
 * one. On a change it updates the label and origin fields and clears the type choice. It then
 * saves the origin name and id under hotel-scoped PrefStore keys, shows loading and calls
 * loadOrigins.
 */
package com.nordeno.hs.ui.work.contain;

import android.text.TextUtils;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;

class OriginSelectListener implements IntListener {
    final ContainActivity activity;

    OriginSelectListener(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int position) {
        activity.ivPop1.setImageResource(R.drawable.ic_caret_down_gray);
        // The icon is reset before this check, so a negative position still restores the arrow.
        if (position < 0) return;
        String currName = activity.originOptions.get(position).name;
        if (!TextUtils.equals(currName, activity.originName)) {
            activity.tvOrigin.setText(currName);
            activity.originName = currName;
            activity.originKey = activity.originOptions.get(position).id;

            // 若改变了，则清空type
            activity.typeName = null;
            activity.typeKey = null;

            // 缓存起来
            PrefStore.putString(activity.mContext,
                    PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_name1", activity.originName);
            PrefStore.putString(activity.mContext,
                    PrefStore.getUserInfo(activity.mContext).defaultHotelId + KvKeys.keySuffix + "contain_id1", activity.originKey);

            activity.showLoading();
            activity.loadOrigins();
        }
    }
}
