/*
 * Binds StaffInfor records to rows showing photo, name, type, address, memo, start date and time,
 * and an end status. A record whose end value is an empty string shows as not ended, with its
 * expected end time. Any other record shows as ended, with the actual end time. Taps on the row
 * and on the photo go to separate methods of the one setonitemlick listener set through
 * setSetonitemlick.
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
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class StaffListAdpter extends RecyclerView.Adapter<StaffListAdpter.StaffListHolder> {

    Context context;
    List<StaffInfor> list;
    /**
     * Optional. Both click handlers are attached only when this is set before the row is bound.
     */
    setonitemlick setonitemlick;

    public void setSetonitemlick(setonitemlick setonitemlick) {
        this.setonitemlick = setonitemlick;
    }

    public StaffListAdpter(List<StaffInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public StaffListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StaffListHolder(LayoutInflater.from(context).inflate(R.layout.staff_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StaffListHolder holder, int position) {
        holder.adress.setText(list.get(position).getAddress());
        holder.shiyou.setText(list.get(position).getMemo());
        // Start is the date and the time joined by one space; for example, values d and 08:30 show
        // as "d 08:30".
        holder.starttime.setText(list.get(position).getDate()+" "+list.get(position).getTime());

        // An exact empty string means not ended: green status, the expected-end label and the time
        // from getYjend. Any other value counts as ended and shows in grey with the actual end
        // time. getEnd must not return null.
        if (list.get(position).getEnd().equals("")){
            holder.isend.setText("（未结束）");
            holder.isend.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.endtime_memo.setText("预计结束:");
            holder.endtime.setText(list.get(position).getYjend());
        }else {
            holder.isend.setText("（已结束）");
            holder.isend.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.endtime_memo.setText("结束时间:");
            holder.endtime.setText(list.get(position).getEnd());
        }

        holder.name.setText(list.get(position).getName());
        holder.mytype.setText(list.get(position).getType());

        // Photo loading is handed to GlideUtil with the record's image URL, the context and the
        // target view.
        GlideUtil.GetInstans().LoadPic_person(list.get(position).getImgUrl(),context,holder.personimage);


        if (setonitemlick!=null){
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   setonitemlick.itemoncliklistener(position);
               }
           });

            // The photo has its own click listener, so a tap on it goes to Imagelistener instead
            // of the row's itemoncliklistener.
            holder.personimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setonitemlick.Imagelistener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both callbacks share one interface, so an implementer must handle the photo tap and the row
     * tap. Each receives the position captured at binding.
     */
    public interface setonitemlick {
        void Imagelistener(int position);

        void itemoncliklistener(int position);
    }

    class StaffListHolder extends  RecyclerView.ViewHolder{
        CircleImageView personimage;
        TextView name,mytype,adress,endtime,endtime_memo,starttime,isend,shiyou;

        /**
         * Looks up every row view once, so binding only sets text, colours and listeners.
         */
        public StaffListHolder(@NonNull View itemView) {
            super(itemView);
            personimage=itemView.findViewById(R.id.staff_list_item_personimage);
            name=itemView.findViewById(R.id.staff_list_item_personname);
            mytype=itemView.findViewById(R.id.staff_list_item_type);
            adress=itemView.findViewById(R.id.staff_list_item_address);
            endtime=itemView.findViewById(R.id.staff_list_item_endtime);
            endtime_memo=itemView.findViewById(R.id.staff_list_item_endtime_memo);
            starttime=itemView.findViewById(R.id.staff_list_item_starttime);
            isend=itemView.findViewById(R.id.staff_list_item_isend);
            shiyou=itemView.findViewById(R.id.staff_list_item_shiyou);

        }
    }
}
