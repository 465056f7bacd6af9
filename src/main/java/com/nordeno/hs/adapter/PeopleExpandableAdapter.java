/*
 * Expandable list of groups of people. Each group row shows its name, member count and hotel name,
 * and each child row shows a person's name and avatar. In pick mode both kinds of row show a pick
 * icon reflecting the model's pick flag, and taps go through GroupPickListener and
 * ChildPickListener to the IntTripleListener. The adapter never flips pick itself, so the caller
 * updates the models and refreshes the list. setData swaps the backing list without notifying, so
 * notifyDataSetChanged must follow it.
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
import com.nordeno.hs.b.IntTripleListener;
import com.nordeno.hs.model.normal.Group;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员分组选择适配器
 *
 */
public class PeopleExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * This empty list is replaced by the constructor argument, which may be null; getGroupCount
     * treats null as zero groups.
     */
    private List<Group> groups = new ArrayList<>();

    private BaseActivity activity;

    private LayoutInflater inflater;

    /**
     * Package-private so the pick listeners in this package can call it directly.
     */
    IntTripleListener listener;

    /**
     * Fixed at construction; when false, the pick icons are hidden and no click listeners are
     * attached.
     */
    private boolean pickMode;

    public PeopleExpandableAdapter(BaseActivity context, List<Group> list, IntTripleListener listener,
                                   boolean pickMode) {
        activity = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groups = list;
        this.listener = listener;
        this.pickMode = pickMode;
    }

    public void setData(List<Group> groups) {
        this.groups = groups;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final Group m = groups.get(groupPosition);

        GroupViewHolder gvh;
        // Views are inflated only when there is none to recycle; the holder stored in the tag
        // avoids repeated findViewById lookups on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(2131427664,
                    null);
            gvh = new GroupViewHolder();

            gvh.rootView = convertView.findViewById(R.id.rl_group_root);
            gvh.tvGroupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            gvh.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            gvh.tvHotelName = (TextView) convertView.findViewById(R.id.tv_hotel_name);
            gvh.ivPick = (ImageView) convertView.findViewById(R.id.iv_pick);

            convertView.setTag(gvh);
        } else {
            gvh = (GroupViewHolder) convertView.getTag();
        }
        gvh.tvGroupName.setText(m.groupName);
        // A group with a null member list shows "(0)", which matches getChildrenCount.
        gvh.tvCount.setText("(" + (m.list == null ? 0 : m.list.size()) + ")");
        gvh.tvHotelName.setText(m.hotelName);

        // The background is set in both branches so a recycled group row reflects its current
        // expanded state.
        if (isExpanded) {
            gvh.rootView.setBackgroundResource(2131165410);
        } else {
            gvh.rootView.setBackgroundResource(2131165809);
        }
        if (pickMode) {
            if (m.pick) {
                gvh.ivPick.setImageResource(2131165392);
            } else {
                gvh.ivPick.setImageResource(2131165393);
            }

            gvh.ivPick.setOnClickListener(new GroupPickListener(this, groupPosition));
        } else {
            // pickMode never changes after construction, so a row hidden here is never reused in
            // pick mode.
            gvh.ivPick.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getGroupCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groups.get(groupPosition).list == null) {
            return 0;
        }
        return groups.get(groupPosition).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null; this adapter's view methods read the groups list directly instead.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Ids come from positions only: group 2 gets id 2, and the first child of any group gets id 0.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // The group's list must be non-null here; getChildrenCount returns 0 for a null list, so
        // no child views are requested for such a group.
        final People m = groups.get(groupPosition).list.get(childPosition);

        ChildViewHolder cvh;
        if (convertView == null) {
            convertView = inflater.inflate(2131427666,
                    null);
            cvh = new ChildViewHolder();
            // The child layout reuses the id tv_group_name for the person's name.
            cvh.tvName = (TextView) convertView.findViewById(R.id.tv_group_name);
            cvh.ivAvatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            cvh.ivPick = (ImageView) convertView.findViewById(R.id.iv_pick);
            convertView.setTag(cvh);
        } else {
            cvh = (ChildViewHolder) convertView.getTag();
        }
        cvh.tvName.setText(m.userName);
        if (pickMode) {
            if (m.pick) {
                cvh.ivPick.setImageResource(2131165392);
            } else {
                cvh.ivPick.setImageResource(2131165393);
            }

            cvh.ivPick.setOnClickListener(new ChildPickListener(this, groupPosition, childPosition));

        } else {
            cvh.ivPick.setVisibility(View.GONE);
        }
        // Called on every bind so a recycled row loads this person's avatar rather than keeping
        // the previous one.
        AvatarLoader.loadAvatar(activity, cvh.ivAvatar, m.avatar,
                m.userName, false);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Each holder caches one row's views and is kept in that row's tag.
     */
    private class ChildViewHolder {
        TextView tvName;
        ImageView ivAvatar;
        ImageView ivPick;
    }

    private class GroupViewHolder {
        View rootView;
        TextView tvGroupName;
        TextView tvCount;
        TextView tvHotelName;
        ImageView ivPick;
    }
}
