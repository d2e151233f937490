/*
 * Shows students as rows, each built from a list of FieldInfor. Field 0 holds the portrait key,
 * field 1 the name, and field showpos a chosen field shown as its name and value. The portrait URL
 * is built from field 0 and loaded through GlideUtil. A registered Itemlistener receives taps on
 * the row and on the portrait; the portrait callback also receives the ImageView itself.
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
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class StudentListPersonAdpter extends RecyclerView.Adapter<StudentListPersonAdpter.StudentlistPersonHolder> {
    List<List<FieldInfor>> list;
    Context context;
    Itemlistener itemlistener;
    /**
     * Index into each student's field list for the memo line; a list too short for it shows an
     * empty memo.
     */
    int showpos;
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }
    public StudentListPersonAdpter(List<List<FieldInfor>> list, Context context,int showpos) {
        this.list = list;
        this.context = context;
        this.showpos = showpos;
    }
    @NonNull
    @Override
    public StudentlistPersonHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentlistPersonHolder(LayoutInflater.from(context).inflate(R.layout.student_apply_student_item,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(@NonNull final StudentlistPersonHolder studentlistPersonHolder, final int position) {
        // Items with fewer than two fields have their views cleared and are then skipped, so a
        // recycled holder does not keep the previous student's data.
        if (list.get(position).size()<=1){
            studentlistPersonHolder.personimage.setImageDrawable(null);
            studentlistPersonHolder.personname.setText("");
            studentlistPersonHolder.personmemo.setText("");
            return;
        }
        // Field 0's value is wrapped in a fixed server prefix and a .jpg suffix to form the image
        // URL.
        String portrat = list.get(position).get(0).getfieldValue();
        portrat = "https://image.school-portal.example/DataImages/"+portrat+".jpg";
        GlideUtil.GetInstans().LoadPic_person(portrat,context,studentlistPersonHolder.personimage);
        studentlistPersonHolder.personname.setText(list.get(position).get(1).getfieldValue());
        // With 5 fields, showpos 4 shows field 4 as "name:  value", while showpos 5 or more clears
        // the memo.
        if (list.get(position).size()>showpos)
            studentlistPersonHolder.personmemo.setText(list.get(position).get(showpos).getfieldName()+":  "+list.get(position).get(showpos).getfieldValue());
        else
            studentlistPersonHolder.personmemo.setText("");

            if (itemlistener != null) {
                studentlistPersonHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // list.get(position) is read at click time, so the callback gets whatever
                        // list sits at that index then, paired with the position captured at bind.
                        itemlistener.setitemlistener(position, list.get(position));
                    }
                });
                studentlistPersonHolder.personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Also hands over the holder's ImageView, which belongs to whichever row
                        // the holder currently shows.
                        itemlistener.setimagelistener(position, list.get(position),studentlistPersonHolder.personimage);
                    }
                });
            }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class StudentlistPersonHolder extends RecyclerView.ViewHolder {
        ImageView personimage;
        TextView personname;
        TextView personmemo;
        LinearLayout right_line;
        public StudentlistPersonHolder(@NonNull View itemView) {
            super(itemView);
            personimage = (ImageView)itemView.findViewById(R.id.student_apply_studnet_item_personimage);
            personname = (TextView)itemView.findViewById(R.id.student_apply_studnet_item_personname);
            personmemo = (TextView)itemView.findViewById(R.id.student_apply_studnet_item_persontel);
            right_line = (LinearLayout)itemView.findViewById(R.id.student_apply_studnet_item_right_line);
            // Hidden once per holder, because nothing in binding shows it again.
            right_line.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks receive the position and that student's full field list.
     */
    public interface Itemlistener {
        public void setimagelistener(int position, List<FieldInfor> fieldInfor, ImageView personimage);
        public void setitemlistener(int position, List<FieldInfor> fieldInfor);
    }
}
