/*
 * Binds the packages of one site into list rows. The site name is fixed at construction and shown
 * above each package name, followed by creation time and creator. A dot marks only the first entry
 * as selected.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.ContainUseableResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class ContainUseableAdapter extends BaseDataAdapter<ContainUseableResult.ContainUseable> {

    private String siteName;

    public ContainUseableAdapter(Context context, List datas, int layoutId,String siteName){
        super(context, datas, layoutId);
        this.siteName=siteName;
    }

    @Override
    public void bindItem(CommonViewHolder commonViewHolder, ContainUseableResult.ContainUseable compen, int position) {
        TextView tvPj=(TextView) commonViewHolder.getView(R.id.tv_pack);
        tvPj.setText(siteName+"\n"+compen.packageName);
        TextView tvTime=(TextView) commonViewHolder.getView(R.id.tv_time);
        tvTime.setText(compen.createTime);
        TextView tvName=(TextView) commonViewHolder.getView(R.id.tv_name);
        tvName.setText(compen.createBy);
        View point=(View) commonViewHolder.getView(R.id.v_point);
        // Both branches set the dot, because a recycled view that moves away from position 0 would
        // otherwise keep the selected drawable.
        if(position==0){
            point.setBackgroundResource(R.drawable.indicator_selected);
        }else{
            point.setBackgroundResource(R.drawable.indicator_unselected);
        }
    }
}
