/*
 * Shows student attendance records as expandable rows. Each row has a profile photo, name, class,
 * time and an attendance type coloured by category. Tapping the arrow flips the record's own check
 * flag and redraws every row, which switches between a short time line and a detail section with
 * the device direction and an attendance photo. The expanded state lives in the data objects, so
 * it survives scrolling and recycling. An optional Itemlistener gets row taps and attendance photo
 * taps.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentKaoqinInfor2;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class StudentAllKaoqingAdpter extends RecyclerView.Adapter<StudentAllKaoqingAdpter.StudentAllKaoqingHolder> {

    private Context context;
    private List<StudentKaoqinInfor2> list;

    public StudentAllKaoqingAdpter(Context context, List<StudentKaoqinInfor2> list) {
        this.context=context;;
        this.list=list;
    }
    /**
     * Null until setItmelistener is called. Rows bound while it is null get no row or photo click
     * handlers.
     */
    Itemlistener itemlistener;

    public void setItmelistener(Itemlistener itmelistener) {
        this.itemlistener = itmelistener;
    }

    @Override
    public StudentAllKaoqingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentAllKaoqingHolder(LayoutInflater.from(context).inflate(R.layout.student_all_kaoqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(StudentAllKaoqingHolder holder, final int position) {
        final StudentKaoqinInfor2 studentKaoqinInfor2=list.get(position);
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/"+studentKaoqinInfor2.getJHXKEYB()+".jpg",context,holder.personimage);
        // An expanded record shows the up arrow and the detail section and hides the summary time.
        // Only in this case is the attendance photo requested.
        if(studentKaoqinInfor2.getIscheck()) {
            holder.show.setImageResource(R.mipmap.kaoqin_jiantou_shang);
            holder.show_line.setVisibility(View.VISIBLE);
            holder.kaoqingtime1.setVisibility(View.GONE);
            GlideUtil.GetInstans().LoadPic("https://image.example/AttdImages/"+studentKaoqinInfor2.getJHXKEYA()+".jpg",context,holder.kaoqing_image);
        }
        else{
            holder.show.setImageResource(R.mipmap.kaoqin_jiantou_xia);
            holder.show_line.setVisibility(View.GONE);
            holder.kaoqingtime1.setVisibility(View.VISIBLE);
        }
        holder.personname.setText(studentKaoqinInfor2.getName());
        // Removes "0:00:00" from the date field. For example, "D 0:00:00" with time "T" becomes "D
        // " plus two spaces plus "T". The same text fills both the summary and the detail time.
        String date=studentKaoqinInfor2.getA05001().replace("0:00:00", "");
        String time=studentKaoqinInfor2.getA05002();

        String time1=date+"  "+time;
        holder.kaoqingtime1.setText(time1);
        holder.classstr.setText(studentKaoqinInfor2.getOrgName());
        // The A05007 value "in" or "out" picks the bracketed direction after the device name. Any
        // other value is shown as unknown.
        if (studentKaoqinInfor2.getA05007().equals("in")){
            holder.kaoqing_shebei.setText(studentKaoqinInfor2.getDevName()+"（进）");
        }else if (studentKaoqinInfor2.getA05007().equals("out")){
            holder.kaoqing_shebei.setText(studentKaoqinInfor2.getDevName()+"（出）");
        }else {
            holder.kaoqing_shebei.setText(studentKaoqinInfor2.getDevName()+"（未知）");
        }
        holder.kaoqing_time.setText(time1);
        holder.kaoqing_type.setText(studentKaoqinInfor2.getA05005());
        // Attendance types in the school-arrival and school-leaving group get the blue border, and
        // the three late types get the red one. Every other type, including unknown text, falls
        // through to yellow.
        if (studentKaoqinInfor2.getA05005().equals("上学")||studentKaoqinInfor2.getA05005().equals("上学（进校）")||
                studentKaoqinInfor2.getA05005().equals("上学（离寝）")||studentKaoqinInfor2.getA05005().equals("放学")||
                studentKaoqinInfor2.getA05005().equals("放学（进寝）")||studentKaoqinInfor2.getA05005().equals("放学（离校）")){
            holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_bulue_biankuang);
        }else if (studentKaoqinInfor2.getA05005().equals("迟到")||studentKaoqinInfor2.getA05005().equals("迟到（离寝）")
        ||studentKaoqinInfor2.getA05005().equals("迟到（进校）")){
            holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_red_biankuang);
        }else {
            holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_yellow_biankuang);

        }
        // The arrow toggles the flag on the record itself, and notifyDataSetChanged rebinds all
        // rows so this row redraws in its new state.
        holder.show.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                studentKaoqinInfor2.setIscheck(!studentKaoqinInfor2.getIscheck());
                notifyDataSetChanged();
            }
        });
        if(itemlistener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(position ,studentKaoqinInfor2);
                }
            });
            holder.kaoqing_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the same attendance image URL that the expanded row loads, together
                    // with the image view, so the receiver can show the photo full size.
                    itemlistener.imagelistener(position,holder.kaoqing_image,"https://image.example/AttdImages/"+studentKaoqinInfor2.getJHXKEYA()+".jpg");
                }
            });
        }
    }


    @Override
    public int getItemCount()
    {
        return list.size();
    }

    class StudentAllKaoqingHolder extends RecyclerView.ViewHolder{
        CircleImageView personimage;
        TextView personname,kaoqingtime1,classstr,kaoqing_type,kaoqing_shebei,kaoqing_time;
        ImageView show,kaoqing_image;
        LinearLayout show_line;
        public StudentAllKaoqingHolder(View itemView) {
            super(itemView);
            personimage=itemView.findViewById(R.id.student_all_kaoqing_item_personimage);
            personname=itemView.findViewById(R.id.student_all_kaoqing_item_personname);
            kaoqingtime1=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqingtime1);
            classstr=itemView.findViewById(R.id.student_all_kaoqing_item_class);
            show=itemView.findViewById(R.id.student_all_kaoqing_item_showimage);
            show_line=itemView.findViewById(R.id.student_all_kaoqing_item_show_line);
            kaoqing_image=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_image);
            kaoqing_type=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_type);
            kaoqing_shebei=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqin_shebei);
            kaoqing_time=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_time2);
            // Sets a grey border on the circular profile image once, when the holder is created.
            personimage.setBorderColor(context.getResources().getColor(R.color.huise_xian));
        }
    }
    /**
     * The first method receives row taps with the record. The second receives attendance photo
     * taps with the view and the photo URL.
     */
    public interface Itemlistener{
        void itemlistener(int position, StudentKaoqinInfor2 studentInfor);
        void imagelistener(int position,ImageView image,String url);
    }
}
