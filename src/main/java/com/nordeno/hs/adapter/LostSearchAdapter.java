/*
 * Binds search results of Lose records: the item name with the current keyword highlighted, a type
 * tag and image background chosen by type "01" or "02", the first image loaded with Glide, a
 * formatted date and the remark. setKeyword only stores the keyword, so the list must rebind
 * before a new keyword shows.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Lose;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.RoundAngleImageView;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

/**
 * 丢失物品搜索适配器
 *
 */
public class LostSearchAdapter extends BaseDataAdapter<Lose> {

    /**
     * May stay null until setKeyword runs; it is passed unchanged to ToastUtil.highlight.
     */
    private String keyword;

    /**
     * Passed to ToastUtil.highlight with the name and keyword. The returned string is parsed by
     * Html.fromHtml, so any markup it contains, such as this tag, is rendered rather than shown as
     * text.
     */
    private final String highlightTag = "<strong><font color='#6286f5'>";

    private Context context;

    public LostSearchAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Lose lost, int position) {

        TextView tv = (TextView) holder.getView(R.id.tv_thing);
        tv.setText(Html.fromHtml(ToastUtil
                .highlight(lost.goodName, keyword, highlightTag)));


        TextView tag = (TextView) holder.getView(R.id.tv_type);
        RoundAngleImageView iv = (RoundAngleImageView) holder.getView(2131231058);

        if (lost.type.equals("01")) {
            iv.setBackgroundResource(2131165408);
            tag.setBackgroundResource(2131165314);
            tag.setText(2131690136);
        } else if (lost.type.equals("02")) {
            iv.setBackgroundResource(2131165409);
            tag.setBackgroundResource(2131165318);
            tag.setText(2131690138);
        }

        if (lost.imgOne != null && !lost.imgOne.isEmpty()) {
            Glide.with(context).load(lost.imgOne)
                    .into(iv);
        } else {
            // Clearing cancels any pending load on a recycled view, so an earlier row's image
            // cannot land on an item without one.
            Glide.with(context).clear(iv);
        }

        tv = (TextView) holder.getView(R.id.tv_date);
        tv.setText(DateUtil.formatTime(lost.documentMakerTime));

        tv = (TextView) holder.getView(R.id.tv_desc);
        tv.setText(lost.remark);
    }
}
