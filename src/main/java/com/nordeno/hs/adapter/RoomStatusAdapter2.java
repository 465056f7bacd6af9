/*
 * Binds a compact grid cell for one room. The cell shows a background colour from occupancy and
 * repair state, room number and type, a cleaning tag, a repair code, and at most one arrival icon
 * and one departure icon. Vacant rooms switch to the "_r" icon variants and a bordered background.
 * Repair state is applied after occupancy, so it overrides the occupancy colours.
 */
package com.nordeno.hs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import lib.common.util.text.StringUtils;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.RoomStatusView;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * 房态列表 九宫格
 */
public class RoomStatusAdapter2 extends BaseDataAdapter<RoomStatusView> {

    public RoomStatusAdapter2(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindItem(CommonViewHolder holder, RoomStatusView statusView, int position) {
        FrameLayout flHolder = (FrameLayout) holder.getView(R.id.fl_holder);
        View reach = holder.getView(R.id.v_reach);
        View leave = holder.getView(R.id.v_leave);
        int colorBg = context.getResources().getColor(R.color.X2);
        int colorNo = R.color.black;
        int colorType = R.color.black;
        int srcYudi = R.drawable.ic_yudi;
        int srcYuandi = R.drawable.ic_yuandi;
        int srcYuli = R.drawable.ic_yuli;
        // A stewardStatus other than "01" or "00" keeps the X2 background and the default icons. A
        // null stewardStatus throws here.
        if (statusView.stewardStatus.equals("01")) {//占住
            colorBg = context.getResources().getColor(R.color.green);
        } else if (statusView.stewardStatus.equals("00")) {//空闲
            colorNo = R.color.textHint;
            colorBg = 0;
            colorType = R.color.textWhite;
            srcYudi = R.drawable.ic_yudi_r;
            srcYuandi = R.drawable.ic_yuandi_r;
            srcYuli = R.drawable.ic_yuli_r;
        }
        String repairStatus = statusView.repairStatus;
        if (repairStatus != null && !repairStatus.isEmpty()) {
            // The repair background is picked in this order: the item's colour string, then X2 for
            // "OOO", then orange for any other code. Color.parseColor throws
            // IllegalArgumentException on an unparseable string.
            if (!StringUtils.isEmpty(statusView.colour)) {
                colorBg = Color.parseColor(statusView.colour);
                colorNo = R.color.black;
                colorType = R.color.black;
            } else if ("OOO".equals(statusView.repairStatus)) {//维修房
                colorBg = context.getResources().getColor(R.color.X2);
                colorNo = R.color.black;
                colorType = R.color.black;
            } else {//维修房
                colorBg = context.getResources().getColor(R.color.orange);
                colorNo = R.color.black;
                colorType = R.color.black;
            }
        }
        if (colorBg == 0) {
            flHolder.setBackgroundResource(R.drawable.bg_bottom_border);
        } else {
            flHolder.setBackgroundColor(new Integer(colorBg));
        }

        TextView tvRoom = (TextView) holder.getView(R.id.tv_room);
        tvRoom.setText(statusView.roomNo);
        tvRoom.setTextColor(context.getResources().getColor(colorNo));
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        tvType.setText(statusView.roomModel);
        tvType.setTextColor(context.getResources().getColor(colorType));
        View cleanTag = holder.getView(R.id.clean_tag);
        // An unknown cleaning code keeps the recycled background but is still made visible. A null
        // code leaves the tag untouched.
        if (statusView.cleanStatus != null) {//清洗状态标志
            if (statusView.cleanStatus.equals("D")) {
                cleanTag.setBackgroundResource(R.drawable.bg_d);
            } else if (statusView.cleanStatus.equals("C")) {
                cleanTag.setBackgroundResource(R.drawable.bg_c);
            } else if (statusView.cleanStatus.equals("P")) {
                cleanTag.setBackgroundResource(R.drawable.bg_p);
            } else if (statusView.cleanStatus.equals("I")) {
                cleanTag.setBackgroundResource(R.drawable.bg_i);
            }
            cleanTag.setVisibility(View.VISIBLE);
        }
        TextView tvRepair = (TextView) holder.getView(R.id.tv_repair);
        // The repair code is shown and hides the cleaning tag. Otherwise the text is cleared so a
        // recycled cell shows no stale code.
        if (repairStatus != null && !repairStatus.isEmpty()) {//维修房
            tvRepair.setText(statusView.repairStatus);
            cleanTag.setVisibility(View.INVISIBLE);
        } else {
            tvRepair.setText("");
        }

        // Both arrival kinds share one view, and the near arrival wins. If both flags are "01",
        // only srcYudi is shown.
        if (statusView.arrivalsStatus != null && statusView.arrivalsStatus.equals("01")) {
            reach.setVisibility(View.VISIBLE);
            reach.setBackgroundResource(srcYudi);
        } else if (statusView.farArrivalsStatus != null && statusView.farArrivalsStatus.equals("01")) {//远迪
            reach.setVisibility(View.VISIBLE);
            reach.setBackgroundResource(srcYuandi);
        } else {
            reach.setVisibility(View.GONE);
        }
        if (statusView.dueOutStatus != null && statusView.dueOutStatus.equals("01")) {//预离
            leave.setVisibility(View.VISIBLE);
            leave.setBackgroundResource(srcYuli);
        } else {
            leave.setVisibility(View.GONE);
        }
    }
}
