/*
 * Filters a KV list as the user types and pushes the matches into a KvAdapter3; only onTextChanged
 * does any work.
 */
package com.nordeno.hs.ui.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.nordeno.hs.adapter.KvAdapter3;
import com.nordeno.hs.model.normal.KV;

import java.util.ArrayList;
import java.util.List;

final class KvFilterWatcher implements TextWatcher {
    final List list;
    final KvAdapter3 adapter;

    KvFilterWatcher(List list, KvAdapter3 adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence filterStr = s;
        List<KV> mSortList = new ArrayList<>();
        // Empty or null text shows the full list; the adapter then gets the very list passed in,
        // not a copy.
        if (TextUtils.isEmpty(filterStr)) {
            mSortList = list;
        } else {
            mSortList.clear();
            for (KV kv : (List<KV>) list) {
                String name = kv.value;
                String pinyin = kv.namePinyin;
                // Case-insensitive match: the typed text may appear anywhere in value but must be
                // a prefix of namePinyin; "bj" matches a namePinyin of "beijing" but not one of
                // "xbj".
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1 ||
                        pinyin.toUpperCase().
                                startsWith(filterStr.toString().toUpperCase())) {
                    mSortList.add(kv);
                }
            }
        }
        adapter.setDatas(mSortList);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
