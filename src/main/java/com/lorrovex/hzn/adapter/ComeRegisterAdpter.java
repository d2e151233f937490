/*
 * Shows each ComeRegister as a row with a name, a time, a memo and a photo fetched from a remote
 * image path. Tapping a row opens ComeRegisterXiangqing and passes the whole bean to it as the
 * "infor" extra.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ComeRegisterXiangqing;
import com.lorrovex.hzn.bean.ComeRegister;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ComeRegisterAdpter extends RecyclerView.Adapter<ComeRegisterAdpter.ComeRegisterHolder> {
    /**
     * The caller's list is kept by reference; rows reflect it only after the caller notifies the
     * adapter of changes.
     */
    List<ComeRegister> list;
    Context context;

    public ComeRegisterAdpter(List<ComeRegister> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ComeRegisterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComeRegisterHolder(LayoutInflater.from(context).inflate(R.layout.comeregister_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ComeRegisterHolder holder, int position) {
        final ComeRegister comeRegister = list.get(position);

        holder.name.setText(comeRegister.getA01001());
        holder.time.setText(comeRegister.getA01006());
        holder.memo.setText(comeRegister.getA01011());
        // The image path is a fixed base followed by JHXKEYA and ".jpg"; for example, key "7"
        // gives the base plus "7.jpg".
        String imgpath = "http://images.example/DataImages/"+comeRegister.getJHXKEYA()+".jpg";

        GlideUtil.GetInstans().LoadPic_person(imgpath,context,holder.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context should be an Activity. Starting an activity from a non-Activity
                // context without FLAG_ACTIVITY_NEW_TASK throws on Android.
                Intent intent = new Intent(context, ComeRegisterXiangqing.class);
                // putExtra accepts this bean only because ComeRegister is Serializable or
                // Parcelable, and the detail screen has to read it back under the same "infor"
                // key.
                intent.putExtra("infor",comeRegister);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ComeRegisterHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        TextView time;
        TextView memo;
        public ComeRegisterHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.comeregister_image);
            name = itemView.findViewById(R.id.comeregister_name);
            time = itemView.findViewById(R.id.comeregister_time);
            memo = itemView.findViewById(R.id.comeregister_memo);
        }
    }
}
