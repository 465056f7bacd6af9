/*
 * A ListView adapter for repair records. getView inflates the row layout only for a new view,
 * caches its children in a RepairViewHolder tag, and fills room, name, building, status, begin and
 * end dates and fault reason. The choose icon and the room number both report the row position to
 * the same IntListener. updateTriangle recolours an on-screen row's triangle directly through the
 * SwipeMenuListView, and each rebind resets it to green. The triangle and icon are shown only when
 * PrefStore.isAuth returns true for app_faultremove.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Repair;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;
import com.nordeno.hs.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference, replaced by the constructor and setRepairs; rows read it
     * by position.
     */
    private List<Repair> repairs = new ArrayList<>();
    private int layoutId;
    private SwipeMenuListView listView;
    // 选择checkbox监听
    IntListener listener;

    public RepairAdapter(Context context, List<Repair> data,
                         int layout, SwipeMenuListView listView, IntListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutId = layout;
        repairs = data;

        this.listView = listView;
        this.listener = listener;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setRepairs(List<Repair> data) {
        this.repairs = data;
    }


    @Override
    public int getCount() {
        return repairs.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * 刷新三角标志
     */
    public void updateTriangle(int position,  int status) {
        // Positions are list positions, and the child index is their offset from the first visible
        // one: first visible 5 and position 7 give child 2. Rows outside the window are skipped
        // and get the green triangle from getView when they scroll in.
        int visibleFirstPosi = listView.getFirstVisiblePosition();
        int visibleLastPosi = listView.getLastVisiblePosition();

        // 要更新的View要在窗口内
        if (position >= visibleFirstPosi && position <= visibleLastPosi) {
            // 得到listview中元素的View
            View child = listView.getChildAt(position - visibleFirstPosi);
            // 得到控件
            View tvTrigle = child.findViewById(R.id.triangle);
            // 去处理
            if (tvTrigle != null) {
                if (status == 0) // close
                {
                    tvTrigle.setBackgroundResource(R.drawable.shape_gray_triangle);
                } else // open
                {
                    tvTrigle.setBackgroundResource(R.drawable.shape_green_triangle);
                }
            }
        }
    }

    private class RepairViewHolder
    {
        View triangle;
        ImageView icon;
        TextView roomNo;
        TextView name;
        TextView building;
        TextView status;
        TextView beginTime;
        TextView endTime;
        TextView reason;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RepairViewHolder holder;
        // The record is read before the view check, so position must lie within repairs.
        Repair repair = repairs.get(position);
        if (view == null) {
            view = inflater.inflate(layoutId, null);
            holder = new RepairViewHolder();
            
            holder.triangle = view.findViewById(R.id.triangle);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.roomNo = (TextView) view.findViewById(R.id.roomNo);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.building = (TextView) view.findViewById(R.id.building);
            holder.status = (TextView) view.findViewById(R.id.status);
            holder.beginTime = (TextView) view.findViewById(R.id.begin_time);
            holder.endTime = (TextView) view.findViewById(R.id.end_time);
            holder.reason = (TextView) view.findViewById(R.id.reason);

            // The holder is stored as the view's tag so a recycled row skips the findViewById
            // calls.
            view.setTag(holder);
        } else {
            holder = (RepairViewHolder) view.getTag();
        }

        // Reset to green on every bind, so a gray triangle set by updateTriangle lasts only until
        // the row is rebound.
        holder.triangle.setBackgroundResource(R.drawable.shape_green_triangle);

        if (repair.choose) {
            holder.icon.setImageResource(R.drawable.icon_choose);
        } else {
            holder.icon.setImageResource(R.drawable.icon_nochoose);
        }
        // A new listener on each bind captures the current position, so a recycled view reports
        // the row it now shows.
        holder.icon.setOnClickListener(new RepairPositionClickListener(this, position));

        holder.roomNo.setText(repair.roomNo);
        holder.roomNo.setOnClickListener(new RepairRoomClickListener(this, position));
        holder.name.setText(repair.name);
        holder.building.setText(repair.buildingNoValue);
        // status must not be null; only the exact value 01 gets repair_status_01, and any other
        // value shows repair_status.
        if (repair.status.equals("01")) {
            holder.status.setText(R.string.repair_status_01);
        } else {
            holder.status.setText(R.string.repair_status);
        }
        holder.beginTime.setText(DateUtil.format(repair.beginTime, "yyyy.MM.dd"));
        holder.endTime.setText(DateUtil.format(repair.endTime, "yyyy.MM.dd"));
        holder.reason.setText(context.getResources().getString(R.string.fault_reason) + ": " + repair.repairReason);


        if (PrefStore.isAuth(context, "app_faultremove")) {
            holder.triangle.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.triangle.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
        }

        return view;
    }
}
