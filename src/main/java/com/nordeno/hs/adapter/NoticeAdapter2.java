/*
 * Binds each Notice to a row with a cover image loaded by Glide, a formatted title and an author
 * and publish-date line. A read-progress text appears only when the type given at construction is
 * 2.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

public class NoticeAdapter2 extends BaseDataAdapter<Notice> {

    private int type;
    private Context mContext;

    public NoticeAdapter2(Context context, List datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.type = type;
        this.mContext = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Notice todo, int position) {
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        Glide.with(mContext).load(todo.coverUrl).into(ivImg);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText(ToastUtil.formatText(todo.title));
        TextView tvInfo = (TextView) holder.getView(R.id.tv_info);
        // Author and date are joined with one space, with the date in year.month.day form.
        tvInfo.setText(todo.author + " " + DateUtil.formatDate(todo.publishtime, "yyyy.MM.dd"));
        TextView tvRead = (TextView) holder.getView(R.id.tv_read);
        if (type == 2) {
            tvRead.setVisibility(View.VISIBLE);
            // When all have read, a fixed resource text is shown. Otherwise, for read 3 of total
            // 5, the HTML is a coloured 3 followed by a resource suffix, then /5.
            if (todo.read == todo.total) {
                tvRead.setText(2131690393);
            } else {
                String readStatus = "<font color='#00a5d5'>" + todo.read + mContext.getResources().getString(2131690392) + "</font>/" + todo.total;
                tvRead.setText(Html.fromHtml(readStatus));
            }
        } else {
            tvRead.setVisibility(View.GONE);
        }
    }
}
