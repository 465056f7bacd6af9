/*
 * Binds record history entries into list rows. A date banner is shown only on entries flagged as
 * the first entry of their date. Each row also shows the room, a creator line prefixed with the
 * res8 string, the site and package joined by a hyphen, and the creation time.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.ContainHisResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class ContainHisAdapter extends BaseDataAdapter<ContainHisResult.ContainHis> {

    private Context context3;

    public ContainHisAdapter(Context context, List datas, int layoutId){
        super(context, datas, layoutId);
        this.context3=context;
    }

    @Override
    public void bindItem(CommonViewHolder commonViewHolder, ContainHisResult.ContainHis info, int position) {
        LinearLayout llTop=(LinearLayout) commonViewHolder.getView(R.id.ll_top);
        // The banner is hidden explicitly for other entries, because a recycled row may still show
        // the banner of the entry it last held.
        if(info.ifDateFirst){
            llTop.setVisibility(View.VISIBLE);
            TextView tvTopDate=(TextView) commonViewHolder.getView(R.id.tv_top_date);
            tvTopDate.setText(info.recordDate);
        }else{
            llTop.setVisibility(View.GONE);
        }
        TextView tvRoom=(TextView) commonViewHolder.getView(R.id.tv_room);
        tvRoom.setText(info.roomNo);
        TextView tvName=(TextView) commonViewHolder.getView(R.id.tv_name);
        tvName.setText(context3.getString(R.string.res8)+info.createBy);
        TextView tvNode=(TextView) commonViewHolder.getView(R.id.tv_node);
        tvNode.setText(info.siteName+"-"+info.packageName);
        TextView tvTime=(TextView) commonViewHolder.getView(R.id.tv_time);
        tvTime.setText(info.createTime);
    }
}
