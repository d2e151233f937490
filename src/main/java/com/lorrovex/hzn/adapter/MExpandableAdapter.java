package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.views.MExpandableListView;

import java.util.List;

/**
 * Two-level archive list: the groups are glist, the children of a group are the entries of clist
 * that DataUtil.judgeclist places under it. It also fills the pinned header of the
 * MExpandableListView with the name of the group at the top.
 */
public class MExpandableAdapter extends BaseExpandableListAdapter implements MExpandableListView.HeaderAdapter {
    List<LocalInformation> glist;
    List<LocalInformation> clist;
    Context context;
    /**
     * Needed only by getHeaderState, to check whether a group is expanded.
     */
    MExpandableListView listView;

    public MExpandableAdapter(List<LocalInformation> glist, List<LocalInformation> clist, Context context, MExpandableListView listView) {
        this.glist = glist;
        this.clist = clist;
        this.context = context;
        this.listView = listView;
    }

    /**
     * Recomputed on every call. Counting, the group view and each child view all repeat the same
     * DataUtil.judgeclist work, and changes to clist show up on the next call.
     */
    private List<LocalInformation> children(int groupPosition) {
        return DataUtil.judgeclist(glist.get(groupPosition), clist);
    }

    @Override
    public int getGroupCount() {
        // A null glist gives no groups, so the other group methods are never reached.
        return glist == null ? 0 : glist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return glist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is unique only within its group; hasStableIds returns false to match.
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
        // The up arrow marks an expanded group and the right arrow a collapsed one.
        selectDown.setBackgroundResource(isExpanded ? R.drawable.up_select : R.drawable.right_select);
        titleName.setText(glist.get(groupPosition).getName());
        // The count is the number of children that judgeclist finds, recomputed here.
        titleNum.setText(String.valueOf(getChildrenCount(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.list_items, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(((LocalInformation) getChild(groupPosition, childPosition)).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns one of the HeaderAdapter constants for the row at the top of the list, where
     * childPosition -1 means the group row itself.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // A negative group means no group is at the top, so there is no header.
        if (groupPosition < 0) {
            return PINNED_HEADER_GONE;
        }
        // Checked before the expanded test. When the last child of a group reaches the top, the
        // header is pushed up by the next group's row; for a group with 3 children this happens at
        // child 2. A group with no children gives -1 here, so its own row counts as its last, even
        // when collapsed.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return PINNED_HEADER_PUSHED_UP;
        }
        // A collapsed group shown at the top has no children under it, so it needs no pinned
        // header.
        if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return PINNED_HEADER_GONE;
        }
        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        TextView titleName = header.findViewById(R.id.title_name);
        // The header view may lack this text view, and the position may be out of range while the
        // list changes, so both are checked before the name is read.
        if (titleName != null && groupPosition >= 0 && groupPosition < getGroupCount()) {
            titleName.setText(glist.get(groupPosition).getName());
        }
    }
}
