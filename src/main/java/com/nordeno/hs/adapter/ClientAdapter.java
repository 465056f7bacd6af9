/*
 * Binds guest records into three HTML-formatted text blocks plus a VIP label and a group icon.
 * Before binding, a caller sets a search type and keyword with setSearchCondition. bindItem then
 * wraps the keyword in either the name or the room number through ToastUtil.highlight with a
 * font-colour prefix, and renders each block with Html.fromHtml. Empty text fields fall back to
 * the R.string.no text.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Client;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

public class ClientAdapter extends BaseDataAdapter<Client> {

    private Context context;

    /**
     * This HTML font-tag prefix is handed to ToastUtil.highlight. It only takes effect because
     * every text is later passed through Html.fromHtml.
     */
    private final String highlightStart = "<font color='#00a5d5'>";
    /**
     * A value of 1 highlights the keyword in the name, and any other value, including the default
     * 0, highlights it in the room number.
     */
    private int searchType;
    private String keyword;

    private String companyLabel;
    private String certNumberLabel;
    private String roomLabel;
    private String groupLabel;
    private String inDateLabel;
    private String outDateLabel;

    public ClientAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);

        // Labels are read once here, not on every bindItem.
        companyLabel = context.getResources().getString(R.string.in_company);
        certNumberLabel = context.getResources().getString(R.string.id_card);
        roomLabel = context.getResources().getString(R.string.room_right);
        groupLabel = context.getResources().getString(R.string.team);
        inDateLabel = context.getResources().getString(R.string.enter_day);
        outDateLabel = context.getResources().getString(R.string.out_day);

        this.context = context;
    }

    /**
     * Only stores the condition. Rows already bound keep their old highlighting until the list
     * rebinds them.
     */
    public void setSearchCondition(int searchType, String keyword) {
        this.searchType = searchType;
        this.keyword = keyword;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Client client, int position) {
        String name = client.name;
        // 2 (Client.sex) shows the women label; every other value shows the man label.
        String sex = client.sex == 2 ? context.getResources().getString(R.string.Women) : context.getResources().getString(R.string.Man);

        String telephone = client.telephone;
        // The phone line gets its own "<br/>" only when a number exists, so an empty number leaves
        // no blank line. For example, "123" gives "123<br/>" followed by the company line, while
        // null or "" gives just the company line.
        String phone = client.telephone;
        if (telephone != null && !telephone.isEmpty()) {
            phone += "<br/>";
        } else {
            phone = "";
        }
        String company = companyLabel + ": " + ((client.company != null && !client.company.isEmpty()) ? client.company : context.getResources().getString(R.string.no));
        String card = certNumberLabel + ": " + ((client.certNumber != null && !client.certNumber.isEmpty()) ? client.certNumber : context.getResources().getString(R.string.no));

        String room = (client.roomno != null && !client.roomno.isEmpty()) ? client.roomno : context.getResources().getString(R.string.no);
        String group = groupLabel + ": " + ((client.groupName != null && !client.groupName.isEmpty()) ? client.groupName : context.getResources().getString(R.string.no));
        String come = inDateLabel + ": " + client.inhotelDate + " " + client.inhotelTime;
        String leave = outDateLabel + ": " + client.checkoutDate + " " + client.checkoutTime;

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvManInfo = (TextView) holder.getView(R.id.tv_man_info);
        TextView tvGroupInfo = (TextView) holder.getView(R.id.tv_group_info);

        if (searchType == 1) {
            name = ToastUtil.highlight(name, keyword, highlightStart);
        } else {
            room = ToastUtil.highlight(room, keyword, highlightStart);
        }
        // The sex text is put in parentheses after the possibly highlighted name, for example
        // "Li(Man)".
        tvName.setText(Html.fromHtml(name + "(" + sex + ")"));
        String infoString = phone + company + "<br/>" + card;
        tvManInfo.setText(Html.fromHtml(infoString));

        String groupString = roomLabel + ": " + room + "<br/>" + group + "<br/>" + come + "<br/>" + leave;
        tvGroupInfo.setText(Html.fromHtml(groupString));

        TextView vip = (TextView) holder.getView(R.id.tv_vip);
        // Visibility depends on vipId, but the text shown is vipCode. INVISIBLE rather than GONE
        // keeps the label's space in the row.
        if (client.vipId != null && !client.vipId.isEmpty()) {
            vip.setText(client.vipCode);
            vip.setVisibility(View.VISIBLE);
        } else {
            vip.setVisibility(View.INVISIBLE);
        }

        View groupIcon = holder.getView(R.id.group_icon);
        // The group icon appears only when groupno is non-empty. INVISIBLE keeps the row layout
        // fixed.
        if (client.groupno != null && !client.groupno.isEmpty()) {
            groupIcon.setVisibility(View.VISIBLE);
        } else {
            groupIcon.setVisibility(View.INVISIBLE);
        }
    }
}
