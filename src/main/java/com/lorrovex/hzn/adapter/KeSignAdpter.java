/*
 * Binds KeSignInfor records to item_ke_sign rows, one row per record, showing a photo, name, time,
 * a weekday-period-subject line, a position and a coloured result badge. Tapping the photo opens
 * BigPicActivity with the image address and animates the thumbnail into it when the platform
 * accepts the options. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.KeSignInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class KeSignAdpter extends RecyclerView.Adapter<KeSignAdpter.KeSignHolder> {

    /**
     * Typed as Activity rather than Context because makeSceneTransitionAnimation needs the
     * Activity that hosts the shared view.
     */
    Activity context;

    List<KeSignInfor> list;

    public KeSignAdpter(Activity context, List<KeSignInfor> list) {

        this.context = context;
        this.list = list;

    }

    @Override
    public KeSignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeSignHolder(LayoutInflater.from(context).inflate(R.layout.item_ke_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(final KeSignHolder holder, int position) {
        // Final so the click listener below can capture this row's record; every bind installs a
        // new listener, so a recycled holder never opens the previous row's picture.
        final KeSignInfor signInfor = list.get(position);
        GlideUtil.GetInstans().LoadPic(signInfor.getImage(), context, holder.sign_image);
        holder.person_name.setText(signInfor.getName());
        holder.sign_time.setText(signInfor.getDatetime());
        // Joins the weekday DataUtil.getWeek derives from the date, the period index and the
        // subject; with index 3 and subject Math the line is the weekday, then 第3节, then Math,
        // separated by two spaces.
        holder.sign_content.setText(DataUtil.getWeek(signInfor.getDate()) + "  第" + signInfor.getIndex() + "节  " + signInfor.getSubject());
        holder.sign_pos.setText(signInfor.getPosition());
        holder.sign_type.setText(signInfor.getResult());
        // The badge background is chosen by exact text match: 正常 and 迟到 each get their own
        // drawable, and every other result falls to the third.
        if (signInfor.getResult().equals("正常")) {
            holder.sign_type.setBackgroundResource(R.drawable.kaoqin_bulue_biankuang);
        } else if (signInfor.getResult().equals("迟到")) {
            holder.sign_type.setBackgroundResource(R.drawable.kaoqin_red_biankuang);
        } else {
            holder.sign_type.setBackgroundResource(R.drawable.kaoqin_yellow_biankuang);
        }
        holder.sign_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", signInfor.getImage());
                ActivityOptionsCompat options;
                // Pairs the tapped thumbnail with the transition name 123 for the shared-element
                // animation.
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                        holder.sign_image, "123");
                // If starting with the animation options throws IllegalArgumentException, the same
                // intent is started again without options, so the picture still opens without the
                // transition.
                try {
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class KeSignHolder extends RecyclerView.ViewHolder {
        ImageView sign_image;
        TextView person_name;
        TextView sign_type;
        TextView sign_time;
        TextView sign_content;
        TextView sign_pos;

        public KeSignHolder(View view) {
            super(view);
            sign_image = (ImageView) view.findViewById(R.id.item_ke_sign_image);
            person_name = (TextView) view.findViewById(R.id.item_ke_sign_name);
            sign_type = (TextView) view.findViewById(R.id.item_ke_sign_type);
            sign_time = (TextView) view.findViewById(R.id.item_ke_sign_time);
            sign_content = (TextView) view.findViewById(R.id.item_ke_sign_content);
            sign_pos = (TextView) view.findViewById(R.id.item_ke_sign_pos);

        }
    }

}
