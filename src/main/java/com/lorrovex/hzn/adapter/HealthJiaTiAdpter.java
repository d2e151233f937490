/*
 * Binds HealthTijiaoInfor member entries into iten_health_jiati rows. Each row has a photo loaded
 * through GlideUtil, a name, a phone number, the relation in parentheses, and a type label colored
 * by its type code. Tapping the photo opens BigPicActivity with the image address under "uri" and
 * "type" set to "all", using a shared-element transition from the photo when one can be built.
 * Tapping the phone number opens the system dialer with that number filled in. The adapter takes
 * an Activity rather than a plain Context because it starts activities and builds the transition
 * from it.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class HealthJiaTiAdpter extends RecyclerView.Adapter<HealthJiaTiAdpter.HealthJiaTiHolder> {
    List<HealthTijiaoInfor.MembersBean> list;
    Activity activity;

    public HealthJiaTiAdpter(List<HealthTijiaoInfor.MembersBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public HealthJiaTiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthJiaTiHolder(LayoutInflater.from(activity).inflate(R.layout.iten_health_jiati, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HealthJiaTiHolder holder, int position) {
        HealthTijiaoInfor.MembersBean membersBean = list.get(position);
        GlideUtil.GetInstans().LoadPic(membersBean.getMemberImage(), activity, holder.image);
        holder.name.setText(membersBean.getName());
        holder.tel.setText(membersBean.getTelephone());
        // The relation is wrapped in parentheses, e.g. a relation "A" is shown as "(A)".
        holder.guanli.setText("(" + membersBean.getRelation() + ")");
        holder.person_type.setText(membersBean.getTypeText());
        // Type codes "01" to "05" each map to one color, and any other code leaves whatever text
        // color the recycled view already had.
        if (membersBean.getType().equals("01")) {
            holder.person_type.setTextColor(activity.getResources().getColor(R.color.health_green_01));
        } else if (membersBean.getType().equals("02")) {
            holder.person_type.setTextColor(activity.getResources().getColor(R.color.health_yellow_02));
        } else if (membersBean.getType().equals("03")) {
            holder.person_type.setTextColor(activity.getResources().getColor(R.color.health_yellow_03));
        } else if (membersBean.getType().equals("04")) {
            holder.person_type.setTextColor(activity.getResources().getColor(R.color.health_red_04));
        } else if (membersBean.getType().equals("05")) {
            holder.person_type.setTextColor(activity.getResources().getColor(R.color.health_red_05));
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, BigPicActivity.class);
                intent.putExtra("uri", membersBean.getMemberImage());
                intent.putExtra("type", "all");
                try {
                    // The photo is the shared element, under the transition name "123"; if
                    // building the options or starting with them throws, the catch starts the same
                    // intent without the animation.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.image, "123");
                    ActivityCompat.startActivity(activity, intent, options.toBundle());
                } catch (Exception e) {
                    activity.startActivity(intent);
                }
            }
        });

        holder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + membersBean.getTelephone()));
                activity.startActivity(dialIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HealthJiaTiHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, tel, guanli, person_type;

        public HealthJiaTiHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.jiati_image);
            name = (TextView) itemView.findViewById(R.id.jiati_name);
            guanli = (TextView) itemView.findViewById(R.id.jiati_guanxi);
            tel = (TextView) itemView.findViewById(R.id.jiati_tel);
            person_type = (TextView) itemView.findViewById(R.id.jiati_type);
        }
    }
}
