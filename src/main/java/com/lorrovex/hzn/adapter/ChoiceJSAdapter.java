/*
 * Expandable list adapter for choosing among GroupItems grouped under Group headers. Group rows
 * show the name, the number of children and an arrow that points up when expanded and right when
 * collapsed; child rows show the item's name. The list is held by reference, and ids are plain
 * positions, so they are not stable.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;

import java.util.List;

/**
 * Two-level choice list: each Group with its GroupItems (its city list), by name.
 */
public class ChoiceJSAdapter extends BaseExpandableListAdapter {
    Context context;
    List<Group> list;
    Activity activity;

    public ChoiceJSAdapter(Context context, List<Group> list, Activity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null city list counts as zero children, so such a group shows 0 and has no rows.
        List<GroupItem> items = list.get(groupPosition).getCityList();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only called for positions below getChildrenCount, so the city list is non-null here.
        return list.get(groupPosition).getCityList().get(childPosition);
    }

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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.layout_group, null);
        TextView titleName = view.findViewById(R.id.title_name);
        TextView titleNum = view.findViewById(R.id.title_num);
        ImageView selectDown = view.findViewById(R.id.select_down);
        // The arrow is set on every bind because a reused view may still show the other state.
        selectDown.setBackgroundResource(isExpanded ? R.drawable.up_select : R.drawable.right_select);
        titleName.setText(list.get(groupPosition).getName());
        // The count comes from getChildrenCount, so it matches the rows shown.
        titleNum.setText(String.valueOf(getChildrenCount(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.list_items, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(((GroupItem) getChild(groupPosition, childPosition)).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the list passes their clicks on to its listener.
        return true;
    }
}
