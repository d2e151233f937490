/*
 * Lists notice recipients. Each row loads a person picture through GlideUtil and shows the name
 * and organisation name of one GetNoticePersonInfor. Tapping the picture opens BigPicActivity with
 * the picture address and the type "person", using a shared-element scene transition on the tapped
 * image. If building or starting that transition throws, the same intent is started without it, so
 * the picture still opens without the animation.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.GetNoticePersonInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class GetNoticePersonAdpter extends RecyclerView.Adapter<GetNoticePersonAdpter.GetNoticePersonHolder>{
    /**
     * Held as an Activity rather than a plain Context, because makeSceneTransitionAnimation takes
     * an Activity.
     */
    Activity context;
    List<GetNoticePersonInfor> list;
    public GetNoticePersonAdpter( Activity  context,List<GetNoticePersonInfor> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public GetNoticePersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetNoticePersonHolder(LayoutInflater.from(context).inflate(R.layout.adpter_getnotice_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GetNoticePersonAdpter.GetNoticePersonHolder holder, int position) {
        GetNoticePersonInfor getNoticePersonInfor = list.get(position);
        GlideUtil.GetInstans().LoadPic_person(getNoticePersonInfor.getImage(),context,holder.personimage);
        holder.person_name.setText(getNoticePersonInfor.getName());
        holder.person_class.setText(getNoticePersonInfor.getOrgName());
        // Each bind replaces the previous listener, so a recycled image always opens the picture
        // of the row it currently shows.
        holder.personimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri",getNoticePersonInfor.getImage());
                intent.putExtra("type","person");
                try {
                    // The framework pairs this view with the view in the opened screen that has
                    // the same transition name, "123", to run the shared-element animation.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context,holder.personimage,"123");
                    ActivityCompat.startActivity(context,intent,activityOptionsCompat.toBundle());
                }catch (Exception e){
                    // Fallback for any exception on the transition path: the same intent is
                    // started without options.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three views once per inflated row, so binding does not search the view tree again.
     */
    public class GetNoticePersonHolder extends RecyclerView.ViewHolder{
        ImageView personimage;
        TextView person_name;
        TextView person_class;
        public GetNoticePersonHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.person_image);
            person_name = itemView.findViewById(R.id.person_name);
            person_class = itemView.findViewById(R.id.person_class);
        }
    }
}
