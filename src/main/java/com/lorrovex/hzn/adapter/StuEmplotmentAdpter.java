/*
 * Binds a list of student employment records to rows that show name, grade, company, memo, start
 * and end times, and a student photo. The photo is loaded through GlideUtil from a URL built from
 * the record's student key. Rows are display only, with no click callbacks. The adapter reads the
 * list it was given rather than copying it.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Employment;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class StuEmplotmentAdpter extends RecyclerView.Adapter<StuEmplotmentAdpter.StuEmplotmentHolder> {

    List<Employment> list;
    Context context;

    public StuEmplotmentAdpter(List<Employment> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public StuEmplotmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StuEmplotmentHolder(LayoutInflater.from(context).inflate(R.layout.stu_emploment_item,parent,false));
    }

    @Override
    public void onBindViewHolder(StuEmplotmentHolder holder, int position) {
        Employment employment=list.get(position);
        holder.name.setText(employment.getName());
        holder.company.setText(employment.getCompany());
        holder.classstr.setText(employment.getGrade());
        holder.memo.setText(employment.getMemo());
        holder.starttime.setText(employment.getStartTime());
        holder.endtime.setText(employment.getEndTime());
        // The photo URL is the image base path, then the student key, then ".jpg". LoadPic_person
        // takes care of loading it into the row's image.
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/"+employment.getStuKey()+".jpg",context,holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds each row's views once so binding can reuse them.
     */
    class StuEmplotmentHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name,classstr,company,memo,starttime,endtime;
        public StuEmplotmentHolder(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.stu_employment_item_image);
            name=itemView.findViewById(R.id.stu_employment_item_name);
            classstr=itemView.findViewById(R.id.stu_employment_item_class);
            company=itemView.findViewById(R.id.stu_employment_item_company);
            memo=itemView.findViewById(R.id.stu_employment_item_memo);
            starttime=itemView.findViewById(R.id.stu_employment_item_starttime);
            endtime=itemView.findViewById(R.id.stu_employment_item_endtime);
        }
    }
}
