/*
 * List adapter that puts one text per KV item into tv_name, preferring the name.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * 显示name的列表，name为空时显示value
 */
public class KvAdapter2 extends BaseDataAdapter<KV> {

    public KvAdapter2(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, KV kv, int position) {
        String name = kv.name;
        // A null or empty name falls back to value, so a KV with name "" and value "A1" shows
        // "A1".
        if (name == null || name.isEmpty()) name = kv.value;
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(name);
    }
}
