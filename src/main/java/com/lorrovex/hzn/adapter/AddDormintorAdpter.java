/*
 * Renders AddFieldInfor fields as rows that hold either an edit area or a choice area. A non-empty
 * getSelectBS makes a choice row with its own icon and the getISMultiple text. Otherwise type "C"
 * gives an edit row, and type "D" gives a choice row with a different icon and the default value.
 * The type string passed at construction matters only for "room" and "bed", where the field with
 * ID "001" uses the second edit box edit2 instead of edit. Taps on a choice row and touches on
 * either edit box go to the Itemlistener with the field, which leaves picking and text capture to
 * the caller.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AddFieldInfor;

import java.util.List;

public class AddDormintorAdpter extends  RecyclerView.Adapter<AddDormintorAdpter.AddDormintorHolder>{
    List<AddFieldInfor> list;
    Context context;
    /**
     * Compared with equals during binding, so it must be non-null.
     */
    String type;
    public AddDormintorAdpter(List<AddFieldInfor> list, Context context, String type){
        this.list=list;
        this.context=context;
        this.type=type;
    }

    Itemlistener itemlistener;

    public interface Itemlistener{
        void setkitemlistener(final int position, AddFieldInfor my);

        void setTextchange(AddFieldInfor my, EditText editText);
    }

    public void setItemlistener(Itemlistener itemlistener){
        this.itemlistener=itemlistener;
    }

    @Override
    public AddDormintorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddDormintorHolder(LayoutInflater.from(context).inflate(R.layout.add_dormintor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddDormintorHolder holder, final int position) {
        AddFieldInfor addFieldInfor=list.get(position);
        holder.name.setText(addFieldInfor.getFieldName());
        // getSelectBS and getFieldType must be non-null, because equals is called on them.
        if (addFieldInfor.getSelectBS().equals("")){
            // Among fields without a selection, only types "C" and "D" set the visibility of the
            // two lines.
            if (addFieldInfor.getFieldType().equals("C")){
                holder.edit_line.setVisibility(View.VISIBLE);
                holder.choice_line.setVisibility(View.GONE);
                if (type.equals("room")||type.equals("bed")){
                    // Example: with "bed", field "001" shows edit2 holding its default value and
                    // hides edit, while field "002" shows edit.
                    if (addFieldInfor.getFieldID().equals("001")){
                        holder.edit2.setVisibility(View.VISIBLE);
                        holder.edit.setVisibility(View.GONE);
                        holder.edit2.setText(addFieldInfor.getDefaultValue());
                    }else {
                        holder.edit2.setVisibility(View.GONE);
                        holder.edit.setVisibility(View.VISIBLE);
                        holder.edit.setText(addFieldInfor.getDefaultValue());
                    }
                }else {
                    holder.edit2.setVisibility(View.GONE);
                    holder.edit.setVisibility(View.VISIBLE);
                    holder.edit.setText(addFieldInfor.getDefaultValue());
                }
            }else if (addFieldInfor.getFieldType().equals("D")){
                holder.choice_line.setVisibility(View.VISIBLE);
                holder.edit_line.setVisibility(View.GONE);
                // Both kinds of choice row use the same ImageView, so the icon is reset on every
                // bind and a recycled row never keeps the other branch's icon.
                holder.right_image.setImageResource(R.mipmap.riqi);
                holder.choice.setText(addFieldInfor.getDefaultValue());
            }
        }else {
            holder.choice_line.setVisibility(View.VISIBLE);
            holder.edit_line.setVisibility(View.GONE);
            holder.right_image.setImageResource(R.mipmap.jiantou_xia);
            holder.choice.setText(addFieldInfor.getISMultiple());
        }
        // Handlers are attached only when a listener exists at bind time. Each touch handler
        // returns false so the EditText still gets focus.
        if (itemlistener!=null){
            holder.choice_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position from bind time and the field, so the caller can update
                    // that field and notify the adapter.
                    itemlistener.setkitemlistener(position,addFieldInfor);
                }
            });
            holder.edit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    itemlistener.setTextchange(addFieldInfor,holder.edit);
                    return false;
                }
            });
            holder.edit2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    itemlistener.setTextchange(addFieldInfor,holder.edit2);
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddDormintorHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout edit_line;
        LinearLayout choice_line;
        TextView choice;
        EditText edit;
        ImageView right_image;
        EditText edit2;

        public AddDormintorHolder(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.add_dormintor_item_name);
            edit_line=inflate.findViewById(R.id.add_dormintor_item_edit_line);
            choice_line=inflate.findViewById(R.id.add_dormintor_item_choice_line);
            choice=inflate.findViewById(R.id.add_dormintor_item_choice_text);
            edit=inflate.findViewById(R.id.add_dormintor_item_edit);
            right_image=inflate.findViewById(R.id.add_dormintor_item_right_image);
            edit2=inflate.findViewById(R.id.add_dormintor_item_edit2);
        }
    }
}
