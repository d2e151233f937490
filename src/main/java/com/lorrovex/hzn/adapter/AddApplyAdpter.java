/*
 * Turns a list of AddFieldInfor fields into rows that show the field name with a trailing colon
 * and one of three value areas: a choice line when getSelectBS is non-empty, a date line for field
 * type "D", or an edit line for anything else. When built with issave true, each row also gets a
 * toggle that flips the field's saved flag and rebinds the whole list. Row taps go to the
 * OnMyitemlistener, which must be registered before rows are bound, because the click handler is
 * attached only when it is non-null. The adapter keeps the caller's list object, so changes to
 * that list need a notify call.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AddFieldInfor;

import java.util.List;

public class AddApplyAdpter extends  RecyclerView.Adapter<AddApplyAdpter.AddApplyHolder>{
    List<AddFieldInfor> list;
    Context context;
    /**
     * Must be non-null, because onBindViewHolder unboxes it to decide whether rows show the save
     * toggle.
     */
    Boolean issave;
    public AddApplyAdpter(List<AddFieldInfor> list, Context context, Boolean issave){
        this.list=list;
        this.context=context;
        this.issave=issave;
    }


    /**
     * Stays null until setOnitemlistener is called, and rows bound before then get no click
     * handler until they are bound again.
     */
    OnMyitemlistener onMyitemlistener;
    public interface OnMyitemlistener{
        void setonitemlistener(int position, AddFieldInfor my);
    }

    public void setOnitemlistener(OnMyitemlistener onMyitemlistener){
        this.onMyitemlistener=onMyitemlistener;
    }

    @Override
    public AddApplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddApplyHolder(LayoutInflater.from(context).inflate(R.layout.add_apply_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddApplyHolder holder, int position) {
        AddFieldInfor addFieldInfor=list.get(position);
        holder.name.setText(addFieldInfor.getFieldName()+":");
        // getSelectBS must be non-null here. A non-empty value marks a choice field, whose text
        // comes from getISMultiple rather than from the default value.
        if (!addFieldInfor.getSelectBS().equals("")){
            holder.type.setText(addFieldInfor.getISMultiple());
            // Every branch sets all three lines because holders are recycled: a holder last used
            // for a date row must hide its time line when it now shows a choice.
            holder.type_line.setVisibility(View.VISIBLE);
            holder.time_line.setVisibility(View.GONE);
            holder.edit_line.setVisibility(View.GONE);
        }else {
            // Only the exact type "D" is shown as a date; any other type falls through to plain
            // text.
            if (addFieldInfor.getFieldType().equals("D")){
                holder.time.setText(addFieldInfor.getDefaultValue());
                holder.edit_line.setVisibility(View.GONE);
                holder.type_line.setVisibility(View.GONE);
                holder.time_line.setVisibility(View.VISIBLE);
            }else {
                holder.edit.setText(addFieldInfor.getDefaultValue());
                holder.edit_line.setVisibility(View.VISIBLE);
                holder.type_line.setVisibility(View.GONE);
                holder.time_line.setVisibility(View.GONE);
            }
        }
      if (issave){
          holder.save.setVisibility(View.VISIBLE);
          // The save state lives in the field's saved flag, so FieldType keeps the field's type.
          if (addFieldInfor.isSaved()){
              holder.save.setText("已保存");
          }else {
              holder.save.setText("保存");
          }
          // Example: a field with saved false shows 保存. A tap sets it true and the rebind shows
          // 已保存, and a second tap flips it back.
          holder.save.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (addFieldInfor.isSaved()){
                      addFieldInfor.setSaved(false);
                  }else {
                      addFieldInfor.setSaved(true);
                  }
                  // Rebinds every row so the label reads 已保存 or 保存 again from the flipped
                  // flag.
                  notifyDataSetChanged();
              }
          });
      }else {
          holder.save.setVisibility(View.GONE);
      }

        // The listener gets the position this row had when it was bound, together with its field.
        if (onMyitemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMyitemlistener.setonitemlistener(position,addFieldInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddApplyHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout edit_line;
        TextView edit;
        LinearLayout time_line;
        TextView time;
        LinearLayout type_line;
        TextView type;
        TextView save;

        public AddApplyHolder(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.add_apply_item_name);
            edit_line =inflate.findViewById(R.id.add_apply_item_edit_line);
            edit=inflate.findViewById(R.id.add_apply_item_edit);
            time_line=inflate.findViewById(R.id.add_apply_item_time_line);
            time=inflate.findViewById(R.id.add_apply_item_time);
            type_line=inflate.findViewById(R.id.add_apply_item_type_line);
            type=inflate.findViewById(R.id.add_apply_item_type);
            save=inflate.findViewById(R.id.add_apply_item_save);
        }
    }
}
