/*
 * Feeds a two-level expandable list where each group is a Hotel, shown with its name and a size
 * count, and each child is a Dep from that hotel's list, shown with its name and size. In pick
 * mode each child row also shows a choose image from the Dep's pick flag. A click on that image
 * passes through ChildChooseListener to the IntTripleListener with the group and child positions.
 * Both view methods index into the shared hotels list; rows are inflated once and reuse a view
 * holder kept in the tag.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.b.IntTripleListener;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.Hotel;

import java.util.ArrayList;
import java.util.List;

//酒店列表两级目录
public class HotelExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Hotel> hotels = new ArrayList<>();
    /**
     * Package-visible so ChildChooseListener, in the same package, can call it on a click.
     */
    IntTripleListener listener;
    /**
     * Set only in the constructor, so every row bound by one adapter uses the same mode.
     */
    private boolean pickMode;//是否选择模式

    public HotelExpandableAdapter(Context context, List<Hotel> data, IntTripleListener lis, boolean pickMode) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hotels = data;
        listener = lis;
        this.pickMode = pickMode;
    }

    /**
     * Swaps the list reference only; the list redraws after notifyDataSetChanged.
     */
    public void setData(List<Hotel> data) {
        hotels = data;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only asked for positions below getChildrenCount, which is zero when list is null, so
        // list is non-null here.
        Dep menu = hotels.get(groupPosition).list.get(childPosition);
        ChildViewHolder holder;
        if (row == null) {
            row = inflater.inflate(2131427679, null);
            holder = new ChildViewHolder();
            holder.name = (TextView) row.findViewById(2131231434);
            holder.image = (ImageView) row.findViewById(2131230858);
            holder.count = (TextView) row.findViewById(2131231591);
            row.setTag(holder);
        } else {
            holder = (ChildViewHolder) row.getTag();
        }
        //执行设置...
        holder.name.setText(menu.depName);
        // Shown in brackets; for example, a size of 4 gives (4).
        holder.count.setText("(" + menu.size + ")");
        // The choose image is only ever hidden in non-pick mode. Since the mode never changes for
        // this adapter, reused rows never need it made visible again.
        if (pickMode) {
            if (menu.pick) {
                holder.image.setImageResource(2131165392);
            } else {
                holder.image.setImageResource(2131165393);
            }
            // A new listener on each bind keeps the reported positions in step with the row's
            // current data, even when the row is reused.
            holder.image.setOnClickListener(new ChildChooseListener(this, groupPosition, childPosition));
        } else {
            holder.image.setVisibility(View.GONE);
        }
        return row;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A hotel with a null list has no children and expands to no rows.
        if (hotels.get(groupPosition).list == null) return 0;
        return hotels.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // A null hotels list counts as empty.
        if (hotels == null) return 0;
        return hotels.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View row = convertView;
        Hotel menu = hotels.get(groupPosition);
        GroupViewHolder holder;
        if (row == null) {
            row = inflater.inflate(2131427678, null);
            holder = new GroupViewHolder();
            holder.name = (TextView) row.findViewById(2131231434);
            holder.count = (TextView) row.findViewById(2131231591);
            row.setTag(holder);
        } else {
            holder = (GroupViewHolder) row.getTag();
        }
        //执行设置...
        holder.name.setText(menu.hotelName);
        holder.count.setText("(" + menu.size + ")");
        return row;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private class GroupViewHolder {
        TextView name;
        TextView count;
    }

    /**
     * Caches the child row's views; one instance lives in the tag of each inflated child row.
     */
    private class ChildViewHolder {
        TextView name;
        ImageView image;
        TextView count;
    }
}
