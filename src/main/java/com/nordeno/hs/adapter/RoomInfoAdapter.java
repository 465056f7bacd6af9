/*
 * Binds a detailed room-status row. The row shows a background colour chosen from occupancy and
 * repair state, room number and type text in matching colours, a cleaning tag, a usage icon, the
 * customer name, and thirteen on/off flag icons. Repair state is applied after occupancy, so it
 * overrides the occupancy colours. Each flag icon shows its "on" image only when its field equals
 * "01".
 */
package com.nordeno.hs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.util.text.StringUtils;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.RoomStatusView;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

/**
 * 房态列表 带详细信息 列表布局
 */
public class RoomInfoAdapter extends BaseDataAdapter<RoomStatusView> {

    public RoomInfoAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindItem(CommonViewHolder holder, RoomStatusView statusView, int position) {
        FrameLayout flHolder = (FrameLayout) holder.getView(R.id.fl_holder);
        View use = holder.getView(R.id.v_use);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        tvType.setText(statusView.roomModel);

        int colorBg = context.getResources().getColor(R.color.X2);
        int colorNo = R.color.black;
        int colorType = R.color.black;
        // The icon starts as ic_use and is swapped to ic_repaired only for rooms with a repair
        // status.
        int bgUse = R.drawable.ic_use;
        // A stewardStatus other than "01" or "00" keeps the X2 background and leaves the use
        // view's visibility as the recycled view had it. A null stewardStatus throws here.
        if (statusView.stewardStatus.equals("01")) {//占住
            colorBg = context.getResources().getColor(R.color.green);
            use.setVisibility(View.GONE);
        } else if (statusView.stewardStatus.equals("00")) {//空闲
            colorNo = R.color.textHint;
            colorBg = 0;
            colorType = R.color.textWhite;
            use.setVisibility(View.VISIBLE);
        }
        View cleanTag = holder.getView(R.id.clean_tag);
        String repairStatus = statusView.repairStatus;
        // The repair background is picked in this order: the item's own colour string first, then
        // X2 for "OOO", then orange for any other code. In every case the text is drawn black.
        // Color.parseColor throws IllegalArgumentException on an unparseable colour.
        if (repairStatus != null && !repairStatus.isEmpty()) {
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
            // The use view is shown only for "OOO" and "OOS". Other repair codes hide it, even on
            // a vacant room that set it visible above.
            if ("OOO".equals(statusView.repairStatus) || "OOS".equals(statusView.repairStatus)) {
                use.setVisibility(View.VISIBLE);
            } else {
                use.setVisibility(View.GONE);
            }
            bgUse = R.drawable.ic_repaired;
            // For rooms under repair, the repair code replaces the room model as the type text.
            tvType.setText(statusView.repairStatus);
        }
        tvType.setTextColor(context.getResources().getColor(colorType));

        if (colorBg == 0) {
            flHolder.setBackgroundResource(R.drawable.bg_bottom_border);
        } else {
            flHolder.setBackgroundColor(new Integer(colorBg));
        }
        use.setBackgroundResource(bgUse);
        TextView tvRoom = (TextView) holder.getView(R.id.tv_room);
        tvRoom.setText(statusView.roomNo);
        tvRoom.setTextColor(context.getResources().getColor(colorNo));

        // An unrecognised cleaning code leaves the tag's previous background but still makes it
        // visible. A null code leaves both the background and the visibility as the recycled view
        // had them.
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
        // The repair state takes precedence over the cleaning tag, so a repaired room hides the
        // tag even when it was just made visible.
        if (repairStatus != null && !repairStatus.isEmpty()) {//维修房
            cleanTag.setVisibility(View.INVISIBLE);
        }

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // The name is cleared explicitly, so a recycled row never shows the previous room's
        // customer.
        if (statusView.customerName != null) tvName.setText(statusView.customerName);
        else tvName.setText("");

        ImageView yudi = (ImageView) holder.getView(R.id.yudi);
        // For this flag and every following one, null or any value other than "01" shows the "off"
        // image. Each icon is therefore reset on every bind.
        if (statusView.arrivalsStatus != null && statusView.arrivalsStatus.equals("01")) {
            yudi.setImageResource(R.drawable.ic_yudi_on);
        } else {
            yudi.setImageResource(R.drawable.ic_yudi_off);
        }
        ImageView yuandi = (ImageView) holder.getView(R.id.yuandi);
        if (statusView.farArrivalsStatus != null && statusView.farArrivalsStatus.equals("01")) {
            yuandi.setImageResource(R.drawable.ic_yuandi_on);
        } else {
            yuandi.setImageResource(R.drawable.ic_yuandi_off);
        }
        ImageView zhongdian = (ImageView) holder.getView(R.id.zhongdian);
        if (statusView.clockRoomStatus != null && statusView.clockRoomStatus.equals("01")) {
            zhongdian.setImageResource(R.drawable.ic_zhongdian_on);
        } else {
            zhongdian.setImageResource(R.drawable.ic_zhongdian_off);
        }
        ImageView yuli = (ImageView) holder.getView(R.id.yuli);
        if (statusView.dueOutStatus != null && statusView.dueOutStatus.equals("01")) {
            yuli.setImageResource(R.drawable.ic_yuli_on);
        } else {
            yuli.setImageResource(R.drawable.ic_yuli_off);
        }
        ImageView tuandui = (ImageView) holder.getView(R.id.tuandui);
        if (statusView.groupStatus != null && statusView.groupStatus.equals("01")) {
            tuandui.setImageResource(R.drawable.ic_tuandui_on);
        } else {
            tuandui.setImageResource(R.drawable.ic_tuandui_off);
        }
        ImageView chaoe = (ImageView) holder.getView(R.id.chaoe);
        if (statusView.excessStatus != null && statusView.excessStatus.equals("01")) {
            chaoe.setImageResource(R.drawable.ic_chaoe_on);
        } else {
            chaoe.setImageResource(R.drawable.ic_chaoe_off);
        }
        ImageView baomi = (ImageView) holder.getView(R.id.baomi);
        if (statusView.secrecyStatus != null && statusView.secrecyStatus.equals("01")) {
            baomi.setImageResource(R.drawable.ic_baomi_on);
        } else {
            baomi.setImageResource(R.drawable.ic_baomi_off);
        }
        ImageView liuyan = (ImageView) holder.getView(R.id.liuyan);
        if (statusView.messageStatus != null && statusView.messageStatus.equals("01")) {
            liuyan.setImageResource(R.drawable.ic_liuyan_on);
        } else {
            liuyan.setImageResource(R.drawable.ic_liuyan_off);
        }
        ImageView ziyong = (ImageView) holder.getView(R.id.ziyong);
        if (statusView.usedHouseStatus != null && statusView.usedHouseStatus.equals("01")) {
            ziyong.setImageResource(R.drawable.ic_ziyong_on);
        } else {
            ziyong.setImageResource(R.drawable.ic_ziyong_off);
        }
        ImageView mianfei = (ImageView) holder.getView(R.id.mianfei);
        if (statusView.freeHouseStatus != null && statusView.freeHouseStatus.equals("01")) {
            mianfei.setImageResource(R.drawable.ic_mianfei_on);
        } else {
            mianfei.setImageResource(R.drawable.ic_mianfei_off);
        }
        ImageView lianfang = (ImageView) holder.getView(R.id.lianfang);
        if (statusView.linkHouseStatus != null && statusView.linkHouseStatus.equals("01")) {
            lianfang.setImageResource(R.drawable.ic_lianfang_on);
        } else {
            lianfang.setImageResource(R.drawable.ic_lianfang_off);
        }
        ImageView vip = (ImageView) holder.getView(R.id.vip);
        if (statusView.vipStatus != null && statusView.vipStatus.equals("01")) {
            vip.setImageResource(R.drawable.ic_vip_on);
        } else {
            vip.setImageResource(R.drawable.ic_vip_off);
        }
    }
}
