/*
 * Click handler for one added sub-department row; it reads the level and options stored as tags on
 * the TextView and opens a picker for that level.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.view.PopupDialogs;

import java.util.List;

/**
 * 子部门切换的回调
 */
class SubDepClickListener implements View.OnClickListener {

    final SubDepListCallback outer;
    final TextView view;
    SubDepClickListener(SubDepListCallback outer, TextView view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Both tags are written by SubDepListCallback when the row is created.
        int currIndex = (int) view.getTag(R.string.tag_first);
        // The popup type is the stored level plus one, so a row tagged 2 opens popup type 3.
        List<KV> tmpList = (List<KV>) view.getTag(R.string.tag_status);
        //显示当前级别的部门
        PopupDialogs.showSortPopup(outer.activity.mContext, currIndex + 1, R.string.depLevel, tmpList, outer.activity, outer.activity.root);
    }
}
