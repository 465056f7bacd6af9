/*
 * Binds contact search results into list rows, marks the current keyword in the name,
 * department-job line, hotel and phone, and loads each avatar through AvatarLoader. Every bind
 * attaches fresh listeners to the whole row and to the action icon, and the row listener reads
 * pickMode and activity from this adapter.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

public class ContactListAdapter extends BaseDataAdapter<SearchContactResult.Contact> {
    /**
     * Package-private so that ContactItemClickListener can read it; it is set only by the
     * constructor.
     */
    boolean pickMode=false;
    private String keyword;
    /**
     * An opening font tag handed to ToastUtil.highlight; the result is parsed by Html.fromHtml, so
     * the tag becomes a colour span in the text.
     */
    private final String highlightColor="<font color='#00a5d5'>";
    BaseActivity activity;

    public ContactListAdapter(Context context, List datas, int layoutId,boolean pickMode,BaseActivity activity){
        super(context, datas, layoutId);
        this.pickMode=pickMode;
        this.activity=activity;
    }

    /**
     * Takes effect on the next bind, since this method does not redraw the list itself.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bindItem(CommonViewHolder commonViewHolder, final SearchContactResult.Contact con, int position) {

        final ImageView ivAvatare=(ImageView) commonViewHolder.getView(R.id.iv_contact);
        AvatarLoader.loadAvatar(activity,ivAvatare,con.linkmanAvatar,con.linkmanName,false);

        TextView name = (TextView) commonViewHolder.getView(R.id.tv_contact_name);
        name.setText(Html.fromHtml(ToastUtil.highlight(con.linkmanName,keyword,highlightColor)));
        TextView job = (TextView) commonViewHolder.getView(R.id.tv_contact_job);
        String detail=con.linkmanDeptName+"-"+con.linkmanJob;
        job.setText(Html.fromHtml(ToastUtil.highlight(detail,keyword,highlightColor)));
        TextView hotel = (TextView) commonViewHolder.getView(R.id.tv_contact_hotel);
        hotel.setText(Html.fromHtml(ToastUtil.highlight(con.linkmanHotelName,keyword,highlightColor)));
        TextView phone = (TextView) commonViewHolder.getView(R.id.tv_contact_phone);
        phone.setText(Html.fromHtml(ToastUtil.highlight(con.linkmanPhone,keyword,highlightColor)));

        // Listeners are replaced on every bind, so a recycled row always points at the contact it
        // currently shows.
        View wholeLayout = commonViewHolder.getView(R.id.item_contact_ll);
        wholeLayout.setOnClickListener(new ContactItemClickListener(this, con));
        View actionLayout = commonViewHolder.getView(R.id.item_contact_iv_action);

        actionLayout.setOnClickListener(new ContactActionClickListener(this, con));
    }

}
