package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddnewsTwoActivity;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;

import java.util.List;

/**
 * Receivers to choose for a notice: groups with their people, each with a check box. Checking a
 * group checks all of its people (Group observes its items); the screen then refreshes its list
 * of chosen receivers. isOpen tells which groups are expanded.
 */
public class MySelectExpandableListAdapter extends BaseExpandableListAdapter {
    Context context;
    List<Group> list;
    /**
     * Used only to call reFlashGridView after a group's box changes.
     */
    AddnewsTwoActivity activity;
    /**
     * Indexed by group position and maintained by the screen.
     */
    boolean[] isOpen;

    public MySelectExpandableListAdapter(Context context, List<Group> list, AddnewsTwoActivity activity, boolean[] isOpen) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        this.isOpen = isOpen;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<GroupItem> items = list.get(groupPosition).getCityList();
        // A group with a null item list counts as having no children, so getChild is never asked
        // for one.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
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
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_pop_check, null);
        final Group group = list.get(groupPosition);
        TextView text = view.findViewById(R.id.text);
        CheckBox check = view.findViewById(R.id.check);
        // A null array, or a group past its end, counts as closed.
        boolean open = isOpen != null && groupPosition < isOpen.length && isOpen[groupPosition];
        // For example, an open group named Teachers with 3 people shows "▼ Teachers(3)".
        text.setText((open ? "▼ " : "▶ ") + group.getName() + "(" + getChildrenCount(groupPosition) + ")");
        // Any checked-change listener is removed before setChecked, so drawing the stored state
        // never counts as a user change.
        check.setOnCheckedChangeListener(null);
        check.setChecked(group.isChecked());
        // A click listener is used, not a checked-change listener, so only a user tap reaches the
        // group. The group is flipped first, then redrawn from its state, and only then does the
        // screen rebuild its chosen list, so the screen reads the new state.
        check.setOnClickListener(v -> {
            group.changeChecked();
            notifyDataSetChanged();
            activity.reFlashGridView();
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_pop_check, null);
        GroupItem item = (GroupItem) getChild(groupPosition, childPosition);
        TextView text = view.findViewById(R.id.text);
        CheckBox check = view.findViewById(R.id.check);
        text.setText(item.getName());
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isChecked());
        // The row click (the screen's child listener) toggles the item, so the box only shows it.
        check.setClickable(false);
        // In a list row, a focusable box could take the focus and stop the row receiving the
        // click; non-focusable, the tap goes to the row.
        check.setFocusable(false);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
