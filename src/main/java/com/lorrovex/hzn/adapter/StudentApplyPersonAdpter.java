/*
 * Shows a list of applicants as rows with a photo, a name, one chosen field and a check box, where
 * each row's data is a list of field entries rather than named properties. The field at index 0
 * builds the photo URL and index 1 gives the name, while the constructor's pos picks which field's
 * name and value fill the memo line. Checking a box flips the item's stored flag, reports the new
 * state through the Itemlistener, and rebinds the whole list so every box matches its flag. Click
 * handlers are attached only if a listener was set before the rows are bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class StudentApplyPersonAdpter extends RecyclerView.Adapter<StudentApplyPersonAdpter.StudentApplyPersonHolder> {

    List<StudentApplyInfor> list;
    Context context;
    /**
     * Index into each item's field list for the memo line; e.g. showpos 3 shows the fourth field
     * as "name:  value", and a row with only three fields gets an empty memo.
     */
    int showpos;
    public StudentApplyPersonAdpter(List<StudentApplyInfor> list, Context context,int pos) {
        this.list = list;
        this.context = context;
        this.showpos=pos;
    }

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handlers for the
     * item, the photo or the check box.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public StudentApplyPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentApplyPersonHolder holder=new StudentApplyPersonHolder(LayoutInflater.from(context).inflate(R.layout.student_apply_student_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder( StudentApplyPersonHolder holder, final int position) {

        // Only rows with at least two fields are filled, because indices 0 and 1 are read without
        // further checks; rows with fewer fields are not touched here.
        if(list.get(position).getList().size()>1){
            // The photo URL is a fixed DataImages path plus the first field's value and ".jpg",
            // handed with the image view to GlideUtil's LoadPic_person.
            final String urlstr="https://image.campus-portal.example/DataImages/"+list.get(position).getList().get(0).getfieldValue()+".jpg";
            GlideUtil.GetInstans().LoadPic_person(urlstr,context,holder.personimage);
            holder.personname.setText(list.get(position).getList().get(1).getfieldValue());
            // The size must exceed showpos for get(showpos) to be in range; e.g. size 3 with
            // showpos 3 falls through to the empty text.
            if(list.get(position).getList().size()>showpos){
                holder.personmemo.setText(list.get(position).getList().get(showpos).getfieldName()+":  "+list.get(position).getList().get(showpos).getfieldValue());
            }else {
                holder.personmemo.setText("");

            }

            // The box state comes only from the item's flag, so a recycled holder does not keep
            // the previous row's check.
            if(list.get(position).isIScheck()){
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }

            if(itemlistener!=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setitemlistener(position,list.get(position));
                    }
                });
                holder.personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setimagelistener(position,list.get(position),holder.personimage);
                    }
                });
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is toggled first so the listener receives the new state, then
                        // notifyDataSetChanged rebinds every row from the flags.
                        list.get(position).setIScheck(!list.get(position).isIScheck());
                        itemlistener.setchecklistener(position,list.get(position),list.get(position).isIScheck());
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentApplyPersonHolder extends  RecyclerView.ViewHolder{
        ImageView personimage;
        TextView personname;
        TextView personmemo;
        TextView check;
        CheckBox checkBox;
        public StudentApplyPersonHolder(@NonNull View itemView) {
            super(itemView);
            personimage=itemView.findViewById(R.id.student_apply_studnet_item_personimage);
            personname=itemView.findViewById(R.id.student_apply_studnet_item_personname);
            personmemo=itemView.findViewById(R.id.student_apply_studnet_item_persontel);
            check=itemView.findViewById(R.id.student_apply_studnet_item_check);
            checkBox=itemView.findViewById(R.id.student_apply_studnet_item_checkbox);
        }
    }

    /**
     * Each callback gets the bound position and the item; setchecklistener gets the flag as it is
     * after toggling.
     */
    public interface  Itemlistener{
        void setitemlistener(int pos, StudentApplyInfor infor);
        void setimagelistener(int pos,StudentApplyInfor infor, ImageView imageView);
        void setchecklistener(int pos,StudentApplyInfor infor,Boolean ischeck);
    }

}
