/*
 * Shows a list of door entries, each as a check icon and a name, and lets a tap anywhere on a row
 * flip that entry's checked flag. The flag lives on the MenZaInfor objects in the list passed in,
 * so whoever owns that list can read the selection back from it. After each flip the whole adapter
 * is redrawn, which keeps every icon in line with its flag.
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
import com.lorrovex.hzn.bean.MenZaInfor;

import java.util.List;

public class MenzaList2Adpter extends RecyclerView.Adapter<MenzaList2Adpter.MenzaList2Holder> {

    List<MenZaInfor> list;
    Context context;

    public  MenzaList2Adpter(List<MenZaInfor> list,Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MenzaList2Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenzaList2Holder(LayoutInflater.from(context).inflate(R.layout.menza_list_item2,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MenzaList2Holder menzaList2Holder, int i) {
        MenZaInfor menZaInfor=list.get(i);
        // The icon is chosen from the flag on every bind, so a recycled holder never keeps the
        // previous row's icon.
        if(menZaInfor.getIscheck()){
            menzaList2Holder.image.setImageResource(R.mipmap.menza_yescheck);
        }else{
            menzaList2Holder.image.setImageResource(R.mipmap.menza_nocheck);
        }
        menzaList2Holder.name.setText(menZaInfor.getDoorName());
        menzaList2Holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menZaInfor.setIscheck(!menZaInfor.getIscheck());
                // Rebinds every row, not just this one; onBindViewHolder then reads the flipped
                // flag and swaps the icon.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MenzaList2Holder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;

        public MenzaList2Holder(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.menza_list_item2_image);
            name=itemView.findViewById(R.id.menza_list_item2_name);
        }
    }
}
