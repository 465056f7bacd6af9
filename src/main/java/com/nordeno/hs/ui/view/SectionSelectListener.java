/*
 * Scrolls the list to the first row of the letter picked on a SideBar, using the adapter's section
 * lookup.
 */
package com.nordeno.hs.ui.view;

import android.widget.ListView;

import com.nordeno.hs.adapter.KvAdapter3;

final class SectionSelectListener implements SideBar.OnLetterChangedListener {
    final KvAdapter3 adapter;
    final ListView listView;

    SectionSelectListener(KvAdapter3 adapter, ListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onLetterChanged(String s) {
        //该字母首次出现的位置
        int position = adapter.getPositionForSection(s.charAt(0));//此处的参数s的长度必须为1，不能为空
        // -1 means there is no entry for that letter, so the list does not move.
        if (position != -1) {
            listView.setSelection(position);
        }
    }
}
