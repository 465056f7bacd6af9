/*
 * A ListView adapter that draws one row per room status and recycles rows through a tagged
 * RoomStatusViewHolder. A row takes one of two looks. With no repair list it shows front, steward
 * and clean status letters, a Sleep or Skip label and stay dates; otherwise it shows repair text
 * and repair dates with red buttons. Guest name and VIP label come from the first customer, and a
 * group mark from the group name. The choose icon and room number report the position to the
 * shared IntListener, and updateTriangle recolours an on-screen triangle without a rebind.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.normal.RoomStatus;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;
import com.nordeno.hs.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomStatusAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference; setRooms replaces it without notifying the ListView.
     */
    private List<RoomStatus> rooms = new ArrayList<>();
    private int layoutId;
    private SwipeMenuListView listView;
    // 选择checkbox监听
    IntListener listener;

    public RoomStatusAdapter(Context context, List<RoomStatus> data,
                         int layout, SwipeMenuListView listView, IntListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutId = layout;
        rooms = data;

        this.listView = listView;
        this.listener = listener;
    }

    public void setRooms(List<RoomStatus> data) {
        this.rooms = data;
    }


    @Override
    public int getCount() {
        return rooms.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns null; callers read records from their own list.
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
        // The child index is position minus the first visible position: first visible 3 and
        // position 4 give child 1. Off-screen positions are ignored, and the next getView resets
        // the triangle to green anyway.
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

    private class RoomStatusViewHolder {
        View triangle;
        ImageView icon;
        TextView roomNo;

        TextView statusText;
        TextView buildingNo;

        TextView guestName;
        TextView vipLabel;

        TextView inDate;
        TextView checkoutDate;

        TextView button1;
        TextView button2;

        TextView skipLabel;

        View groupMark;

        RelativeLayout customerLayout;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        RoomStatusViewHolder holder;
        RoomStatus repair = rooms.get(position);
        if (view == null) {
            view = inflater.inflate(layoutId, null);
            holder = new RoomStatusViewHolder();
            
            holder.triangle = view.findViewById(R.id.triangle);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.roomNo = (TextView) view.findViewById(R.id.roomNo);

            // Ids do not match field names here: statusText sits on R.id.name, guestName on
            // R.id.tv_name, and the two dates on begin_time and end_time.
            holder.statusText = (TextView) view.findViewById(R.id.name);
            holder.buildingNo = (TextView) view.findViewById(R.id.building);

            holder.guestName = (TextView) view.findViewById(R.id.tv_name);
            holder.vipLabel = (TextView) view.findViewById(R.id.vip_label);

            holder.inDate = (TextView) view.findViewById(R.id.begin_time);
            holder.checkoutDate = (TextView) view.findViewById(R.id.end_time);

            holder.skipLabel = (TextView) view.findViewById(R.id.skip);

            holder.customerLayout = (RelativeLayout) view.findViewById(R.id.customer_layout);
            holder.button1 = (TextView) view.findViewById(R.id.btn1);
            holder.button2 = (TextView) view.findViewById(R.id.btn2);

            holder.groupMark = view.findViewById(R.id.gm);

            view.setTag(holder);
        } else {
            holder = (RoomStatusViewHolder) view.getTag();
        }

        // Every bind resets the triangle to green, undoing any gray set by updateTriangle.
        holder.triangle.setBackgroundResource(R.drawable.shape_green_triangle);

        if (repair.choose) {
            holder.icon.setImageResource(R.drawable.icon_choose);
        } else {
            holder.icon.setImageResource(R.drawable.icon_nochoose);
        }
        // A fresh listener on each bind keeps the captured position in step with the recycled
        // view.
        holder.icon.setOnClickListener(new RoomClickListener(this, position));

        holder.roomNo.setText(repair.roomno);
        holder.roomNo.setOnClickListener(new RoomPositionClickListener(this, position));

        // A null repair list selects the housekeeping look and a non-null one the repair look.
        // Each branch sets text, colour, background and visibility of both buttons, the skip label
        // and both dates, so a recycled row never keeps the other look.
        List<String> repairList = repair.repair;
        if (repairList == null) {
            // Missing front and steward statuses count as V and a missing clean status as empty;
            // for example front null, steward O and clean null show V O with the Sleep label.
            String front = repair.frontStatus != null ? repair.frontStatus: "V";
            String steward = repair.stewardStatus != null ? repair.stewardStatus: "V";
            String clean = repair.cleanStatus != null ? repair.cleanStatus: "";
            // Only the two mixed pairs get a label: V with O shows Sleep, O with V shows Skip.
            // Equal letters or any other values hide the label but keep its space.
            if (front.equals("V") && steward.equals("O")) {
                holder.skipLabel.setVisibility(View.VISIBLE);
                holder.skipLabel.setText("Sleep");
            } else if (front.equals("O") && steward.equals("V")) {
                holder.skipLabel.setVisibility(View.VISIBLE);
                holder.skipLabel.setText("Skip");
            } else {
                holder.skipLabel.setVisibility(View.INVISIBLE);
            }
            // Steward and clean letters are joined with no space, so O, V and C read O VC.
            holder.statusText.setText(front + " " + steward + clean);

            holder.button1.setText(R.string.to_house);
            holder.button2.setText(R.string.to_room);
            holder.button1.setTextColor(context.getResources().getColor(R.color.white));
            holder.button2.setTextColor(context.getResources().getColor(R.color.white));
            holder.button1.setBackgroundResource(R.color.btn_green_selector);
            holder.button2.setBackgroundResource(R.color.btn_orange_selector);

            // inhotelDate decides both the buttons and the dates. When it is set, checkoutDate
            // must also be set, and both must be whole-number strings, or Long.parseLong throws
            // NumberFormatException.
            if (repair.inhotelDate != null) {
                holder.button1.setVisibility(View.VISIBLE);
                holder.button2.setVisibility(View.VISIBLE);
                holder.inDate.setText(DateUtil.format(Long.parseLong(repair.inhotelDate), "yyyy.MM.dd"));
                holder.checkoutDate.setText(DateUtil.format(Long.parseLong(repair.checkoutDate), "yyyy.MM.dd"));
            } else {
                holder.button1.setVisibility(View.INVISIBLE);
                holder.button2.setVisibility(View.INVISIBLE);

                holder.inDate.setText("");
                holder.checkoutDate.setText("");
            }

        } else {
            // The repair list must hold at least four entries: index 1 is the status text, and
            // indexes 2 and 3 are numeric strings for the two dates; index 0 is not read here.
            holder.statusText.setText(repairList.get(1));
            holder.skipLabel.setVisibility(View.INVISIBLE);
            holder.button1.setText(R.string.repair_complete);
            holder.button2.setText(R.string.repair);
            holder.button1.setBackgroundResource(R.color.shape_red_rect_button);
            holder.button2.setBackgroundResource(R.color.shape_red_rect_button);
            holder.button1.setTextColor(context.getResources().getColor(R.color.gray_light));
            holder.button2.setTextColor(context.getResources().getColor(R.color.gray_light));
            holder.button1.setVisibility(View.VISIBLE);
            holder.button2.setVisibility(View.VISIBLE);

            holder.inDate.setText(DateUtil.format(Long.parseLong(repair.repair.get(2)), "yyyy.MM.dd"));
            holder.checkoutDate.setText(DateUtil.format(Long.parseLong(repair.repair.get(3)), "yyyy.MM.dd"));

        }
        holder.buildingNo.setText(repair.buildingno);

        List<RoomStatus.Customer> customers = repair.customers;
        // Only the first customer is shown; a null or empty list hides the customer block and the
        // VIP label.
        if (customers == null || customers.size() == 0) {
            holder.customerLayout.setVisibility(View.INVISIBLE);

            holder.vipLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.customerLayout.setVisibility(View.VISIBLE);
            holder.guestName.setText(repair.customers.get(0).name);
            // The VIP label appears only when the first customer's vipId is non-null and
            // non-empty.
            if (repair.customers.get(0).vipId != null && !repair.customers.get(0).vipId.isEmpty()) {
                holder.vipLabel.setVisibility(View.VISIBLE);
            } else {
                holder.vipLabel.setVisibility(View.INVISIBLE);
            }
        }
        String gn = repair.groupName;
        // Any non-empty groupName shows the group mark; null or empty hides it but keeps its
        // space.
        if (gn != null && !gn.isEmpty()) {
            holder.groupMark.setVisibility(View.VISIBLE);
        } else {
            holder.groupMark.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
