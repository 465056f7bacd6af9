/*
 * Binds room occupant entries into list rows, showing each entry's name, room number and account
 * number in three text views.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class RoomManAdapter extends BaseDataAdapter<RoomManResult.RoomMan> {

    private Context context2;

    public RoomManAdapter(Context context, List datas, int layoutId){
        super(context, datas, layoutId);
        this.context2=context;
    }

    /**
     * All three texts are set from the current entry, so a recycled row keeps nothing from the
     * occupant it showed before.
     */
    @Override
    public void bindItem(CommonViewHolder commonViewHolder, RoomManResult.RoomMan info, int position) {
        TextView tvName=(TextView) commonViewHolder.getView(R.id.tv_name);
        tvName.setText(info.name);
        TextView tvRoom=(TextView) commonViewHolder.getView(R.id.tv_room);
        tvRoom.setText(info.roomNo);
        TextView tvCode=(TextView) commonViewHolder.getView(R.id.tv_code);
        tvCode.setText(info.accountNo);
    }
}
