/*
 * Shows CallListQueryInfor results in the dangan_person_item layout: a photo, the name from A01002
 * and the A01001Text value in the view found by the persontel id. The row's call icon is hidden on
 * each bind. A whole-row tap is reported to CalllistqueryItemlistener with the bind-time position
 * and the record.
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
import com.lorrovex.hzn.bean.CallListQueryInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class CallListQueryAdpter extends RecyclerView.Adapter<CallListQueryAdpter.CallListQueryHolder> {
    CalllistqueryItemlistener itemlistener;
    Context context;
    List<CallListQueryInfor> list;

    public CallListQueryAdpter(List<CallListQueryInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemlistener(CallListQueryAdpter.CalllistqueryItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public CallListQueryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CallListQueryAdpter.CallListQueryHolder(LayoutInflater.from(context).inflate(R.layout.dangan_person_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CallListQueryHolder holder, int position) {
        final CallListQueryInfor infor = list.get(position);

        // Hidden on every bind, so a recycled row never shows it; this adapter attaches nothing to
        // it.
        holder.call.setVisibility(View.GONE);
        holder.name.setText(infor.getA01002());
        holder.filedname_value.setText(infor.getA01001Text());
        // The photo address is a fixed images prefix plus the record's JHXKEYA value and a .jpg
        // suffix. A null key yields a path containing "null", because string concatenation turns
        // null into that text.
        String image = "https://images.example/DataImages/" + infor.getJHXKEYA() + ".jpg";
        // Loading is handed to GlideUtil's person-picture loader with this context and the target
        // view.
        GlideUtil.GetInstans().LoadPic_person(image, context, holder.personimage);


        // Wired only when a listener exists at bind time, so setItemlistener must come before the
        // rows are bound.
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(position,infor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CallListQueryHolder extends RecyclerView.ViewHolder{
        ImageView personimage;
        ImageView call;
        TextView name;
        TextView filedname_value;
        public CallListQueryHolder(@NonNull View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.dangan_person_item_personimage);
            call = itemView.findViewById(R.id.dangan_person_item_call);
            name = itemView.findViewById(R.id.dangan_person_item_personname);
            filedname_value = itemView.findViewById(R.id.dangan_person_item_persontel);
        }
    }

    public interface CalllistqueryItemlistener{
        void itemlistener(int postion, CallListQueryInfor infor);
    }

}
