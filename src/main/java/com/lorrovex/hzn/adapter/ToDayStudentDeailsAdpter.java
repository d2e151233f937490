/*
 * Shows each student's latest attendance record (avatar, name, org, bed, device name, time and
 * captured image) in rows that expand and collapse. The expanded flag is stored on each
 * ToDayStudentInfor through setCheck, so it survives recycling and scrolling. The arrow icon and
 * the visible time field follow that flag at every bind. Tapping the captured image opens
 * BigPicActivity, using a shared-element transition when one can be built.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.ToDayStudentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class ToDayStudentDeailsAdpter extends RecyclerView.Adapter<ToDayStudentDeailsAdpter.ToDayStudentDeailsHolder> {
    List<ToDayStudentInfor> list;
    /**
     * An Activity is required because the scene-transition options below are built from an
     * Activity.
     */
    Activity context;

    public ToDayStudentDeailsAdpter(Activity context,List<ToDayStudentInfor> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public ToDayStudentDeailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToDayStudentDeailsHolder(LayoutInflater.from(context).inflate(R.layout.student_all_kaoqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final ToDayStudentDeailsHolder holder, int position) {
        // getCheck() returns a Boolean that may be null. Null and false both mean collapsed, which
        // matches the toggle in the click handler below.
        final ToDayStudentInfor studentInfor=list.get(position);
        if(studentInfor.getCheck()!=null&&studentInfor.getCheck()){
            // Expanded rows show showline and hide kaoqinTime2Text, and collapsed rows do the
            // opposite. Both time fields get the same text below, so whichever one is visible
            // shows the last attendance time.
            holder.showline.setVisibility(View.VISIBLE);
            holder.kaoqinTime2Text.setVisibility(View.GONE);
            // The arrow resource is picked from the same flag on every bind, so a recycled holder
            // never keeps another row's arrow.
            holder.showimage.setImageResource(R.mipmap.kaoqin_jiantou_shang);
        }else {
            holder.kaoqinTime2Text.setVisibility(View.VISIBLE);
            holder.showline.setVisibility(View.GONE);
            holder.showimage.setImageResource(R.mipmap.kaoqin_jiantou_xia);
        }
        // The avatar goes through LoadPic_person and the attendance image through LoadPic, so each
        // image uses its own GlideUtil loader.
        GlideUtil.GetInstans().LoadPic_person(studentInfor.getDataImage(),context,holder.personImage);
        GlideUtil.GetInstans().LoadPic(studentInfor.getLastAttdImage(),context,holder.kaoqinImage);
        holder.stuNameText.setText(studentInfor.getName());
        holder.stuOrgText.setText(studentInfor.getOrg());
        holder.kaoqinTimeText.setText(studentInfor.getLastAttdTime());
        holder.kaoqinTime2Text.setText(studentInfor.getLastAttdTime());
        holder.bedText.setText(studentInfor.getBed());
        holder.deviceNameText.setText(studentInfor.getLastAttdName());
        // The click handler flips the flag on the model and not on the holder, so the state stays
        // with the data when views are reused.
        holder.showimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null flag counts as collapsed here too, so the first tap expands the row.
                // notifyDataSetChanged rebinds every
                // row, not just this one.
                studentInfor.setCheck(!Boolean.TRUE.equals(studentInfor.getCheck()));
                notifyDataSetChanged();
            }
        });
        // The holder parameter is final, so the transition uses this row's own image view as the
        // shared element.
        holder.kaoqinImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, BigPicActivity.class);
                intent.putExtra("uri",studentInfor.getLastAttdImage());
                intent.putExtra("type","");
                try {
                    // For the animation to connect, "123" must match the transition name on the
                    // receiving view in BigPicActivity.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,holder.kaoqinImage,"123");
                    ActivityCompat.startActivity(context,intent,options.toBundle());
                }catch (Exception e){
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ToDayStudentDeailsHolder extends RecyclerView.ViewHolder{
        CircleImageView personImage;
        TextView stuNameText,stuOrgText,kaoqinTypeText,kaoqinTimeText,bedText,deviceTypeText,deviceNameText,kaoqinTime2Text;
        ImageView kaoqinImage,showimage;
        LinearLayout showline;
        public ToDayStudentDeailsHolder(View itemView) {
            super(itemView);
            personImage=(CircleImageView)itemView.findViewById(R.id.student_all_kaoqing_item_personimage);
            stuNameText=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_personname);
            stuOrgText=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_class);
            kaoqinImage=(ImageView)itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_image);
            bedText=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_type);
            deviceTypeText=(TextView)itemView.findViewById(R.id.device);
            deviceNameText=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_kaoqin_shebei);
            kaoqinTypeText=(TextView)itemView.findViewById(R.id.kaoqin_time);
            kaoqinTimeText=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_time2);
            showline=(LinearLayout)itemView.findViewById(R.id.student_all_kaoqing_item_show_line);
            kaoqinTime2Text=(TextView)itemView.findViewById(R.id.student_all_kaoqing_item_kaoqingtime1);
            showimage=(ImageView) itemView.findViewById(R.id.student_all_kaoqing_item_showimage);
        }
    }
}
