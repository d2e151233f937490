/*
 * Lays out a mixed list as an attendance grid. The type of each element decides how its cell is
 * drawn: ClassAttendanceInfor cells are grey names with a right divider, String cells are black
 * headings with a bottom divider, and CoursesBean cells show a state with both dividers. Only
 * course cells respond to taps, and they pass the bean and its position to an optional
 * ItemOnclikBack. The caller's list order alone fixes where each cell lands.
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
import com.lorrovex.hzn.bean.ClassAttendanceInfor;

import java.util.List;

public class ClassAttendanceAdpter extends RecyclerView.Adapter<ClassAttendanceAdpter.ClassAttendanceHolder> {
    Context context;
    List<Object> list;
    ItemOnclikBack itemOnclikBack;

    /**
     * The callback field is read when a tap happens, not when the row is bound, so setting it
     * after rows are shown still takes effect.
     */
    public void setItemOnclikBack(ItemOnclikBack itemOnclikBack) {
        this.itemOnclikBack = itemOnclikBack;
    }

    public ClassAttendanceAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ClassAttendanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassAttendanceHolder(LayoutInflater.from(context).inflate(R.layout.item_classattendance_layout,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ClassAttendanceHolder holder, final int position) {
        Object o = list.get(position);
        // Size and background are reset before the type checks because only one course state
        // changes them. Without this reset, a reused holder would keep the 10-size text and the
        // tinted background.
        holder.text.setTextSize(12);
        holder.text.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.itemView.setOnClickListener(null);

        // An element of any other type keeps the reset styling, has no click listener, and its
        // text is left over from whatever was last bound to the holder.
        if (o instanceof ClassAttendanceInfor){
            ClassAttendanceInfor infor = (ClassAttendanceInfor) o;
            holder.text.setText(infor.getName());
            holder.bottom_xian.setVisibility(View.GONE);
            holder.right_xian.setVisibility(View.VISIBLE);
            holder.text.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));

        }else if (o instanceof String){
            String infor = (String) o;
            holder.text.setText(infor);
            holder.right_xian.setVisibility(View.GONE);
            holder.bottom_xian.setVisibility(View.VISIBLE);
            holder.text.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        }else if (o instanceof ClassAttendanceInfor.CoursesBean){
             final ClassAttendanceInfor.CoursesBean infor = (ClassAttendanceInfor.CoursesBean) o;
            holder.text.setText(infor.getState());
            holder.right_xian.setVisibility(View.VISIBLE);
            holder.bottom_xian.setVisibility(View.VISIBLE);
            holder.text.setTextColor(context.getResources().getColor(R.color.online));
            // getState() must not be null, because equals is called on it here. A state equal to
            // this literal keeps its own text but is drawn with a tinted background and white text
            // at size 10.
            if (infor.getState().equals("点击签到")){

                holder.text.setBackgroundColor(context.getResources().getColor(R.color.blue_touming));
                holder.text.setTextColor(context.getResources().getColor(R.color.white));

                holder.text.setTextSize(10);
                    }else {
           // A state equal to this second literal is replaced by a fixed label in the course
           // colour. Any other state keeps its own text and turns red.
           if (infor.getState().equals("正常")){
               holder.text.setText("已签");
            }else {
               holder.text.setText(infor.getState());
                holder.text.setTextColor(context.getResources().getColor(R.color.holo_red_light));
            }
            }
            // Only course cells get a listener; the listener is cleared at the start of each bind,
            // so header cells reusing a holder do not fire the callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclikBack != null){
                        // The position passed is the one captured at bind time for this course
                        // cell.
                        itemOnclikBack.itemcallback(infor,position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ClassAttendanceHolder extends RecyclerView.ViewHolder{
        TextView text;
        TextView bottom_xian;  //分割线
        TextView right_xian;  //分割线
        public ClassAttendanceHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);

            right_xian = itemView.findViewById(R.id.right_xian);
            bottom_xian = itemView.findViewById(R.id.bottom_xian);
        }
    }
    /**
     * Receives the tapped course bean and its bind-time position. It is called only for
     * CoursesBean cells, and only when a callback has been set.
     */
    public interface ItemOnclikBack{
        void itemcallback(ClassAttendanceInfor.CoursesBean infor, int position);
    }
}
