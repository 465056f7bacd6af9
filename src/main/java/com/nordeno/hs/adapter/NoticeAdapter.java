/*
 * Binds each Notice to a row: an icon picked by notice type, the decoded title, creation time, a
 * source line, a progress line and a marker driven by readFlag. The flag given at construction
 * drives two choices. With no flag, the source line also shows the author and the progress line is
 * hidden. With a flag, the progress line shows read counts, or vote counts when the flag is "02".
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

/**
 * 通知列表适配器
 *
 */
public class NoticeAdapter extends BaseDataAdapter<Notice> {

    /**
     * Null selects the plain list; any non-null value shows progress, and "02" switches it from
     * reads to votes.
     */
    private String noticeType;
    private Context context;


    public NoticeAdapter(Context context, List datas, int layoutId, String flag) {
        super(context, datas, layoutId);
        noticeType = flag;
        this.context = context;
    }

    @Override
    public void bindItem(final CommonViewHolder holder, final Notice notice, int position) {

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        if (notice.type.equals("01")) {
            // Glide loads the local drawable by its Integer resource id through the same load call
            // used for other sources.
            Glide.with(context).load(Integer.valueOf(2131165588))
                    .into(ivImg);

        } else {
            Glide.with(context).load(Integer.valueOf(2131165610))
                    .into(ivImg);
        }

        TextView tv1 = (TextView) holder.getView(R.id.tv_title);
        tv1.setText(ToastUtil.decode(notice.title));

        tv1 = (TextView) holder.getView(R.id.tv_time);
        tv1.setText(DateUtil.format(notice.createTime, "yyyy.MM.dd HH:mm"));

        tv1 = (TextView) holder.getView(R.id.tv_author);
        String name = notice.groupName;
        if (noticeType == null) {
            name = name + " | " + notice.author;
        }
        tv1.setText(name);

        tv1 = (TextView) holder.getView(2131232006);
        if (noticeType != null) {
            tv1.setVisibility(View.VISIBLE);

            int count = notice.read;
            int resIdAll = 2131690393;
            int resIdRead = 2131690392;

            if (noticeType.equals("02")) {
                count = notice.vote;
                resIdAll = 2131690766;
                resIdRead = 2131690774;
            }

            // When the count reaches the total, a fixed summary text replaces the numbers. For
            // example, 5 of 5 shows that text, while 3 of 5 shows a coloured "3" followed by the
            // suffix string, then "/5".
            if (count == notice.total) {
                tv1.setText(resIdAll);
            } else {

                String str = "<font color='#00a5d5'>" + count + context.getResources().getString(resIdRead) + "</font>";
                str = str + "/" + notice.total;
                tv1.setText(Html.fromHtml(str));

            }
        } else {
            tv1.setVisibility(View.GONE);
        }

        View view = holder.getView(R.id.ifread);
        // Only the exact string "1" shows the view; null or any other value hides it.
        if (notice.readFlag != null && notice.readFlag.equals("1")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
