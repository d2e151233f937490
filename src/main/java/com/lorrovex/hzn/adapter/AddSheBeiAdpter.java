/*
 * Shows the fields of an add-equipment form from a FieldInfor list, one row per field. Each row
 * switches between an entry line and a choice line according to the field's type, and shows a red
 * mark for editable fields. onBindViewHolder also looks at the next item to decide whether a
 * divider goes under the row. Clicks go to an AddSheBeiItemlistener. Set that listener before the
 * rows are bound, because a row gets a click handler only if the listener is non-null at bind
 * time.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;

import java.util.List;

public class AddSheBeiAdpter extends RecyclerView.Adapter<AddSheBeiAdpter.AddShebeiHolder> {

    Context context;
    List<FieldInfor> list;
    /**
     * Optional. If it is null when a row is bound, that row gets no click handler, and setting it
     * later does not add one until the row is bound again.
     */
    AddSheBeiItemlistener itemlistener;

    public AddSheBeiAdpter(List<FieldInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemlistener(AddSheBeiItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public AddShebeiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddShebeiHolder(LayoutInflater.from(context).inflate(R.layout.add_shebei_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddShebeiHolder holder, int position) {
        FieldInfor infor = list.get(position);

        holder.name.setText(infor.getfieldName());
        // "edit" and "date" both use the entry line, which shows fieldValue. "choice" uses the
        // choice line, which shows fieldQuery. Any other type changes neither line's visibility,
        // so a recycled holder keeps its last state.
        if (infor.getfieldType().equals("edit") ||
                infor.getfieldType().equals("date")){//如果是输入框或是日期选择框，只要输入框出现
            holder.editline.setVisibility(View.VISIBLE);
            holder.choiceline.setVisibility(View.GONE);
            holder.edittextview.setText(infor.getfieldValue());
        }else if (infor.getfieldType().equals("choice")){//如果是选择，出现选择框
            holder.editline.setVisibility(View.GONE);
            holder.choiceline.setVisibility(View.VISIBLE);
            holder.choicetextview.setText(infor.getfieldQuery());
        }
        // Only the exact string "true" shows the mark. Any other value, including "false" or "",
        // hides it.
        if (infor.getfieldEdit().equals("true")){//如果可编辑，带出红点
            holder.need.setVisibility(View.VISIBLE);
        }else {//不可编辑的不出红色点
            holder.need.setVisibility(View.GONE);
        }

        //用于把相关的约束归类 所以需要给下面衔接的子项添加隔断线
        if (position+1 != list.size()){//当前项不是最后一项，才进行判断
            if (list.get(position).getfieldType().equals("edit") &&//如果当前是输入框，接下一个是选择框那么说明和现在一类，给个分格线
                    list.get(position+1).getfieldType().equals("choice")){
                holder.fengge.setVisibility(View.VISIBLE);
            }else {
                holder.fengge.setVisibility(View.GONE);
            }
        }


        // The handler reports the position and the item captured at bind time, not whatever the
        // list holds later.
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(position,infor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddShebeiHolder extends RecyclerView.ViewHolder{

        LinearLayout editline,choiceline;
        ImageView need;
        TextView name,edittextview,choicetextview,fengge;

        public AddShebeiHolder(@NonNull View itemView) {
            super(itemView);
            editline = itemView.findViewById(R.id.add_shebei_item_editline);
            choiceline = itemView.findViewById(R.id.add_shebei_item_choiceline);
            need = itemView.findViewById(R.id.add_shebei_item_need);
            name = itemView.findViewById(R.id.add_shebei_item_name);
            edittextview = itemView.findViewById(R.id.add_shebei_item_edittextview);
            choicetextview = itemView.findViewById(R.id.add_shebei_item_choicetextview);
            fengge = itemView.findViewById(R.id.add_shebei_item_fengge);
        }
    }

    /**
     * Receives the clicked row's position and its field.
     */
    public interface AddSheBeiItemlistener{
        void itemlistener(int position,FieldInfor fieldInfor);
    }
}
