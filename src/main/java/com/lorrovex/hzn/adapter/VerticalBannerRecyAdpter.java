/*
 * Binds staff records into a vertical banner list, one row per record showing name, type, address,
 * date and time straight from the bean. The list passed in is held as given, so the adapter has to
 * be notified before later changes to it show on screen. Rows get no click handling.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StaffInfor;

import java.util.List;

public class VerticalBannerRecyAdpter extends RecyclerView.Adapter<VerticalBannerRecyAdpter.VerticalBannerRecyHolder> {
    List<StaffInfor> list;
    Context context;

    public VerticalBannerRecyAdpter(List<StaffInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public VerticalBannerRecyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the RecyclerView adds the view
        // itself.
        return new VerticalBannerRecyHolder(LayoutInflater.from(context).inflate(R.layout.vertical_banner_item,parent,false));
    }

    @Override
    public void onBindViewHolder(VerticalBannerRecyHolder holder, int position) {
        // Each field is copied straight to its view with no formatting or empty-value fallback.
        holder.name.setText(list.get(position).getName());
        holder.mytype.setText(list.get(position).getType());
        holder.adress.setText(list.get(position).getAddress());
        holder.date.setText(list.get(position).getDate());
        holder.time.setText(list.get(position).getTime());
    }
    public  void   startanima(){
        Animation animationright = AnimationUtils.loadAnimation(context,R.anim.avatar_animation_right_in);
        Animation animationright2 =    AnimationUtils.loadAnimation(context,R.anim.avatar_animation_right_in);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the five text views once per inflated row.
     */
    class VerticalBannerRecyHolder extends  RecyclerView.ViewHolder{
        TextView name,mytype,adress,date,time;

        public VerticalBannerRecyHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView. findViewById(R.id.vertical_banner_item_name);
            mytype=(TextView)itemView. findViewById(R.id.vertical_banner_item_type);
            adress=(TextView)itemView. findViewById(R.id.vertical_banner_item_adress);
            date=(TextView)itemView. findViewById(R.id.vertical_banner_item_date);
            time=(TextView)itemView. findViewById(R.id.vertical_banner_item_time);
        }
    }
}
