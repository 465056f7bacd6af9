/*
 * Feeds a two-level expandable list of consumption history. Each group is one BarHistory day,
 * showing its date, a labelled day total and an arrow that follows expansion; each child is one
 * BarAcc entry from that day's detailList. The list asks getGroupCount and getChildrenCount first,
 * then requests group and child views by position, and both index straight into the shared groups
 * list. Rows are inflated once and reuse a view holder stored in the row's tag. setData swaps that
 * list, and the owner decides when to refresh.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.BarAcc;
import com.nordeno.hs.model.result.BarHistoryResult;

import java.util.ArrayList;
import java.util.List;

//消费记录两级目录
public class BarHistoryExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts out empty, but the constructor replaces it with the caller's list, which may be null;
     * getGroupCount treats null as no groups.
     */
    private List<BarHistoryResult.BarHistory> groups = new ArrayList<>();

    public BarHistoryExpandableAdapter(Context context, List<BarHistoryResult.BarHistory> data) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        groups = data;
    }

    /**
     * Swaps the list reference only; nothing is redrawn until notifyDataSetChanged is called on
     * this adapter.
     */
    public void setData(List<BarHistoryResult.BarHistory> data) {
        groups = data;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions within the group, so an id only means something together with
        // its group position.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only reached for children that getChildrenCount reported, which happens only when
        // detailList is non-null.
        BarAcc menu = groups.get(groupPosition).detailList.get(childPosition);
        ChildViewHolder holder;
        // First use of a row: inflate it, look up the five text views once and keep them in the
        // tag, so later reuse skips findViewById.
        if (row == null) {
            row = inflater.inflate(2131427637, null);
            holder = new ChildViewHolder();
            holder.code = (TextView) row.findViewById(2131231440);
            holder.time = (TextView) row.findViewById(androidx.media.R.id.time);
            holder.room = (TextView) row.findViewById(2131231537);
            holder.user = (TextView) row.findViewById(2131231434);
            holder.money = (TextView) row.findViewById(2131231485);
            row.setTag(holder);
        } else {
            holder = (ChildViewHolder) row.getTag();
        }
        //执行设置...
        holder.code.setText(menu.salteCode);
        holder.time.setText(menu.accTime);
        holder.room.setText(menu.roomNo);
        // User and money text are a resource label followed directly by the value with no
        // separator; a null value prints as "null".
        holder.user.setText(context.getString(2131689538)+menu.userName);
        holder.money.setText(context.getString(2131690200) + menu.accMoney);
        return row;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A day with no detailList has zero children, so the list never asks for a child view of
        // that group.
        if (groups.get(groupPosition).detailList == null) return 0;
        return groups.get(groupPosition).detailList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as empty, so the view shows nothing rather than failing.
        if (groups == null) return 0;
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View row = convertView;
        BarHistoryResult.BarHistory menu = groups.get(groupPosition);
        GroupViewHolder holder;
        if (row == null) {
            row = inflater.inflate(2131427636, null);
            holder = new GroupViewHolder();
            holder.date = (TextView) row.findViewById(2131230884);
            holder.total = (TextView) row.findViewById(2131231744);
            holder.arrow = (ImageView) row.findViewById(R.id.iv_arrow);
            row.setTag(holder);
        } else {
            holder = (GroupViewHolder) row.getTag();
        }
        //执行设置...
        holder.date.setText(menu.accDate);
        holder.total.setText(context.getString(2131690664)+menu.todayTotal);
        // The arrow image is set on every bind from isExpanded. It flips each time the group is
        // expanded or collapsed, and a reused row never keeps an old arrow.
        if (isExpanded) {
            holder.arrow.setImageResource(2131165288);
        } else {
            holder.arrow.setImageResource(2131165280);
        }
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


    /**
     * Caches the group row's views; one instance lives in the tag of each inflated group row.
     */
    private class GroupViewHolder {
        TextView date;
        TextView total;
        ImageView arrow;
    }

    private class ChildViewHolder {
        TextView code;
        TextView time;
        TextView room;
        TextView user;
        TextView money;
    }
}
