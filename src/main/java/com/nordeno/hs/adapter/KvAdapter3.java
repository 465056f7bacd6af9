package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * The letter-indexed list of the indexed popup: shows each entry's value; entries are grouped by
 * the first letter of namePinyin, which the side bar jumps to.
 */
public class KvAdapter3 extends BaseDataAdapter<KV> {

    public KvAdapter3(Context context, List datas) {
        super(context, datas, R.layout.item_popup);
    }

    /**
     * Swaps the list and redraws, so a search filter shows its matches at once.
     */
    @Override
    public void setDatas(List<KV> list) {
        super.setDatas(list);
        notifyDataSetChanged();
    }

    /**
     * The first position whose namePinyin starts with the given letter (case-insensitive), or -1
     * when no entry does.
     */
    public int getPositionForSection(int section) {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            String pinyin = getItem(i).namePinyin;
            if (pinyin != null && !pinyin.isEmpty()
                    && Character.toUpperCase(pinyin.charAt(0)) == Character.toUpperCase((char) section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void bindItem(CommonViewHolder holder, KV kv, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(kv.value);
    }
}
