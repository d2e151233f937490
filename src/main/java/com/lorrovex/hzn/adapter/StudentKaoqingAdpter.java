/*
 * Shows NewStudentKaoqinInforTwo entries as rows with a name, a portrait loaded through GlideUtil,
 * and a text made of a fixed label followed by the entry's date and time. A registered
 * Itemlistener gets two callbacks: one for a tap on the row and one for a tap on the portrait.
 * Both are attached only when the listener is set before the row is bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class StudentKaoqingAdpter extends RecyclerView.Adapter<StudentKaoqingAdpter.StudentKaoqingHolder> {

    List<NewStudentKaoqinInforTwo> list;
    Context context;
    Itemlistener itemlistener;
    CodeInfor typeinfor;

    public StudentKaoqingAdpter(List<NewStudentKaoqinInforTwo> list, Context context,CodeInfor typeinfor) {
        this.list = list;
        this.context = context;
        this.typeinfor = typeinfor;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public StudentKaoqingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentKaoqingHolder(LayoutInflater.from(context).inflate(R.layout.student_kaoqing_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentKaoqingHolder studentKaoqingHolder, final int i) {

        final NewStudentKaoqinInforTwo kaoqinInfor = list.get(i);

        studentKaoqingHolder.personname.setText(kaoqinInfor.getName());

        GlideUtil.GetInstans().LoadPic_person(kaoqinInfor.getPortrait(),context, studentKaoqingHolder.personimage);
        // Removing the substring "0:00:00" strips a midnight time part from the date value,
        // leaving the date ahead of the separate time field.
        String date = kaoqinInfor.getAttdDate().replace("0:00:00","");
        // Two spaces separate the date and the time in the displayed text.
        studentKaoqingHolder.time.setText("最近考勤时间:"+date+"  "+kaoqinInfor.getAttdTime());

        if (itemlistener != null) {
            studentKaoqingHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(i,kaoqinInfor);
                }
            });

            // The portrait has its own click listener, so a tap on it goes to setimagelistener and
            // not to the row's setitemlistener.
            studentKaoqingHolder.personimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setimagelistener(i,kaoqinInfor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class StudentKaoqingHolder extends RecyclerView.ViewHolder {

        CircleImageView personimage;
        TextView personname;
        TextView time;
        TextView count;
        public StudentKaoqingHolder(@NonNull View itemView) {
            super(itemView);

            personimage = (CircleImageView)itemView.findViewById(R.id.student_kaoqing_item_personimage);
            personname = (TextView)itemView.findViewById(R.id.student_kaoqing_item_personname);
            time = (TextView)itemView.findViewById(R.id.student_kaoqing_item_time);
            count = (TextView)itemView.findViewById(R.id.student_kaoqing_item_count);


        }
    }

    /**
     * Both callbacks receive the bound position and entry; setimagelistener fires for the portrait
     * and setitemlistener for the rest of the row.
     */
    public interface Itemlistener {
        public void setimagelistener(int position, NewStudentKaoqinInforTwo kaoqinInfor);
        public void setitemlistener(int position, NewStudentKaoqinInforTwo kaoqinInfor);
    }
}
