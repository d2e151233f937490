/*
 * Renders a list of repeatable entry groups, each one a List<FieldsBean>. A row shows its 1-based
 * number, a nested NewApplyFuncShowAdpter over the group's shown fields, and an optional delete
 * button. The value of the group's field whose id is "key" (case-insensitive) is passed to the
 * nested adapter as its id, together with the shared modify callback. Confirming a delete removes
 * the group from the caller's list, refreshes every row, and then calls
 * ItemCallback.deleteCallback.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewApplyFuncAddItemAdpter extends RecyclerView.Adapter<NewApplyFuncAddItemAdpter.NewApplyFuncAddItemHolder> {
    //适配器List<List<FieldsBean>>
    AppCompatActivity context;
    /**
     * The outer list is held by reference, so deleting here changes the caller's list directly.
     */
    List<List<FieldsBean>> list;
    ItemCallback itemCallback;
    NewApplyFuncShowAdpter.OnModifyCallback onModifyCallback;
    //是否显示删除按钮
    Boolean isdelete = true;

    public NewApplyFuncAddItemAdpter(AppCompatActivity context, List<List<FieldsBean>> list, ItemCallback itemCallback,NewApplyFuncShowAdpter.OnModifyCallback onModifyCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
        this.onModifyCallback = onModifyCallback;
    }

    /**
     * Nothing is redrawn here; only rows bound after the change pick up the new visibility.
     */
    public void setIsdelete(Boolean isdelete) {
        this.isdelete = isdelete;
    }

    @NonNull
    @Override
    public NewApplyFuncAddItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewApplyFuncAddItemHolder(LayoutInflater.from(context).inflate(R.layout.newapply_func_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewApplyFuncAddItemHolder holder, @SuppressLint("RecyclerView") int position) {
        List<FieldsBean> item = list.get(position);
        // The displayed number is position+1, so the first group shows "1".
        holder.number.setText(position+1+"");
        // The id stays null when no field's id matches "key". The match ignores case, so "KEY" and
        // "Key" also count. Lowercasing with Locale.ROOT keeps the match the same under every
        // device locale.
        String id=null;
        for (FieldsBean bean:item){
            if (bean.getId().toLowerCase(Locale.ROOT).equals("key")){
                //不区分大小写
                id=bean.getValue();
                break;
            }
        }
        // Only fields whose isShow is true reach the nested adapter, in their original order. The
        // key field is included only if it is itself marked shown.
        List<FieldsBean> show= new ArrayList<>();
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).isShow()){
                show.add(item.get(i));
            }
        }
        // Each bind builds a fresh nested adapter, so a recycled row never keeps the fields of
        // another group.
        NewApplyFuncShowAdpter newApplyFuncShowAdpter = new NewApplyFuncShowAdpter(context, show, id, onModifyCallback);
        holder.recy.setAdapter(newApplyFuncShowAdpter);

        if(isdelete){
            holder.delete.setVisibility(View.VISIBLE);
        }else {
            holder.delete.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(view1 -> {
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该项?", "确定", "取消", b -> {
                if(b){
                    // remove(Object) drops the first group equal to the one captured at bind time,
                    // not the one at an index. It therefore still works after positions have
                    // shifted.
                    list.remove(item);
                    // The full refresh also rebinds the rows after the removed one, so their
                    // numbers close the gap. For example, deleting row 2 of 3 turns the old "3"
                    // into "2".
                    notifyDataSetChanged();
                    // The callback runs only after the list and the view have been updated.
                    itemCallback.deleteCallback();
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewApplyFuncAddItemHolder extends RecyclerView.ViewHolder {
        TextView number;
        RecyclerView recy;
        ImageView delete;
        public NewApplyFuncAddItemHolder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
            recy = itemView.findViewById(R.id.recy);
            delete = itemView.findViewById(R.id.delete);
            // The layout manager is set once per holder. Every nested RecyclerView gets its own
            // vertical LinearLayoutManager, which it needs before it can show items.
            recy.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public interface ItemCallback {
        void deleteCallback();
    }
}
