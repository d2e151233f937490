/*
 * Shows AddFieldInfor choice fields as tappable rows, each with a name and a plus or minus icon.
 * One ishead flag, given at construction, sets the icon for every row. Taps pass the row's
 * position and field to a choiceitemlistener. Set that listener before binding, because the click
 * handler is attached only if the listener exists at that time.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AddFieldInfor;

import java.util.List;

public class AddStudentChoiceAdpter extends RecyclerView.Adapter<AddStudentChoiceAdpter.AddStudentChoiceHolder> {

    Context context;
    List<AddFieldInfor> list;

    /**
     * The default false is always replaced by the constructor argument. Because the flag is boxed,
     * a null argument makes onBindViewHolder throw when it unboxes it.
     */
    Boolean ishead = false;

    public AddStudentChoiceAdpter(List<AddFieldInfor> list, Context context, Boolean ishead) {
        this.list = list;
        this.context = context;
        this.ishead = ishead;
    }

    /**
     * Stays null until setItemlistener is called. Rows bound while it is null get no click
     * handler.
     */
    choiceitemlistener choiceitemlistener;

    public void setItemlistener(AddStudentChoiceAdpter.choiceitemlistener itemlistener) {
        this.choiceitemlistener = itemlistener;
    }

    @NonNull
    @Override
    public AddStudentChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the item layout's root are not
        // resolved against the RecyclerView.
        AddStudentChoiceHolder holder = new AddStudentChoiceHolder(LayoutInflater.from(context).inflate(R.layout.add_student_choiceitem,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddStudentChoiceHolder holder, int position) {
        AddFieldInfor infor = list.get(position);
        holder.name.setText(infor.getFieldName());

        // true gives every row the more_delete icon and false gives every row more_add. No row
        // picks its own icon.
        if (ishead){//加号 或  减号样式
            holder.image.setImageResource(R.drawable.more_delete);
        }else {
            holder.image.setImageResource(R.drawable.more_add);
        }

        // Passes the position and item captured at bind time.
        if (choiceitemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceitemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddStudentChoiceHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView name;

        public AddStudentChoiceHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.add_student_choiceitem_imageview);
            name = itemView.findViewById(R.id.add_student_choiceitem_name);
        }
    }

    /**
     * Receives the tapped position and field.
     */
    public interface choiceitemlistener{
        void setitemlistener(int i,AddFieldInfor infor);
    }
}
