/*
 * Shows a tree of TreeNode objects as one flat RecyclerView list, where each open node's
 * descendants sit right after it. A click on the chosen view of a row with children either splices
 * the children into the shared list or removes them, flips the node's open flag, and then redraws
 * every row. Subclasses supply the item count and bind each row through a with-children or a leaf
 * method.
 */
package com.lorrovex.hzn.adapter.TreeAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonTreeAdapter extends RecyclerView.Adapter<CommonTreeAdapter.ViewHolder> {
    private int layout; // 一行的布局样式
    private int[] ids;  // 一行View的ID
    /**
     * Index into ids and into each holder's views; it must be below ids.length or binding throws.
     */
    private int nodeClickNumber;  // 第几个View点击打开节点
    /**
     * Stored as given and changed in place when nodes open or close, so the caller's list holds
     * the same rows.
     */
    private List<TreeNode> list; //数据
    /**
     * When true, every row goes through ItemViewHasChild, leaves included.
     */
    private boolean variable = false;  //当前一行是否是不规则的

    public CommonTreeAdapter(List<TreeNode> list, int layout, int[] ids, int nodeClickNumber){
        this.list = list;
        this.layout = layout;
        this.ids = ids;
        this.nodeClickNumber = nodeClickNumber;
    }

    //一行的布局不规则
    public CommonTreeAdapter(List<TreeNode> list, int layout, int[] ids, int nodeClickNumber, boolean show){
        this.list = list;
        this.layout = layout;
        this.ids = ids;
        this.nodeClickNumber = nodeClickNumber;
        this.variable = show;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row itself; every row inflates the
        // same layout, whatever the second argument is.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup,false);
        return new ViewHolder(v, ids);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final TreeNode treeNode = list.get(position);
        if (!variable){
            if (treeNode.getChilds().size()>0){
                ItemViewHasChild(holder, position, treeNode.getLevel(), treeNode.isOpenStatus());
            }else {
                ItemViewNoChild(holder, position, treeNode.getLevel());
            }
        }else {
            ItemViewHasChild(holder, position, treeNode.getLevel(), treeNode.isOpenStatus());
        }


        //设置点击监听
        holder.views[nodeClickNumber].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TreeNode currentNode = list.get(position);
                // Rows without children ignore the click.
                if (currentNode.getChilds().size()>0 && !currentNode.isOpenStatus()){
                    openChilds(currentNode, position);
                    currentNode.setOpenStatus(true);
                    notifyDataSetChanged();
                }else if (currentNode.getChilds().size()>0 && currentNode.isOpenStatus()){
                    closeChilds(currentNode);
                    currentNode.setOpenStatus(false);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View[] views;
        public ViewHolder(View itemView, int[] ids) {
            super(itemView);
            views = new View[ids.length];
            for (int i=0; i<views.length; i++){
                views[i] = itemView.findViewById(ids[i]);
            }
        }
    }

    //打开子节点
    public void openChilds(TreeNode treeNode, int position){
        List<TreeNode> childs = treeNode.getChilds();
        // Children go in order right after the parent; for [A, B] with A at 0 holding a1 and a2,
        // the list becomes [A, a1, a2, B].
        list.addAll(position+1, childs);
        for (TreeNode child: childs){
            // Children that were open when last closed are opened again; indexOf, which uses
            // equals, finds each child after its earlier siblings' descendants have been inserted.
            if (child.getChilds().size()>0 & child.isOpenStatus()){
                openChilds(child, list.indexOf(child));
            }
        }
    }

    //关闭子节点
    public void closeChilds(TreeNode treeNode){
        List<TreeNode> childs = treeNode.getChilds();
        // Removes every list element equal to any child, then recurses into open children to drop
        // their descendants; their open flags stay set, so reopening restores them.
        list.removeAll(childs);
        for (TreeNode child: childs){
            if (child.getChilds().size()>0&&child.isOpenStatus()){
                closeChilds(child);
            }
        }
    }

    //所有数据的总数
    protected abstract int getCount(List<TreeNode> list);

    //有子节点
    protected abstract void ItemViewHasChild(ViewHolder holder, int position, int level, boolean isOpen);

    //无子节点
    protected abstract void ItemViewNoChild(ViewHolder holder, int position, int level);
}
