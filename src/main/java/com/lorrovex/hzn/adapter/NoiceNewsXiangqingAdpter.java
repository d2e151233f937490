/*
 * Shows a list of images, each loaded through GlideUtil and capped at 80% of the screen width.
 * Tapping an image opens BigPicActivity with the image address in the "uri" extra, using a
 * shared-element transition from the tapped view. The context must be an Activity, since the click
 * handler casts it to one to build the transition.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class NoiceNewsXiangqingAdpter extends RecyclerView.Adapter<NoiceNewsXiangqingAdpter.noicexiangqingHolder> {

    List<DynamicInfor>list;
    Context context;

    public NoiceNewsXiangqingAdpter(List<DynamicInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public NoiceNewsXiangqingAdpter.noicexiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new noicexiangqingHolder(LayoutInflater.from(context).inflate(R.layout.noicenews_xiangqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull noicexiangqingHolder holder, int position) {
        DynamicInfor infor = list.get(position);
        GlideUtil.GetInstans().LoadPic(infor.getimgUrl(), context, holder.imageView);

        // Built during bind, so a tap opens the address of the record bound to this holder at that
        // time.
        Intent intent = new Intent(context, BigPicActivity.class);
        intent.putExtra("uri",infor.getimgUrl());

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped image is paired with the given transition name; the animation links
                // only to a view in the started screen that carries the same name.
                ActivityOptionsCompat compat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.imageView,"123");

                // If starting with the transition bundle throws IllegalArgumentException, the
                // screen is started plainly with the same intent, without the animation.
                try {
                    ActivityCompat.startActivity(context, intent, compat.toBundle());
                }catch (IllegalArgumentException e){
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

    class noicexiangqingHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        public noicexiangqingHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.noicenews_xiangqing_item_image);

            // Set once per holder from the screen width; for example, a width of 1080 gives a
            // maximum of 864 after the int cast drops any fraction.
            imageView.setMaxWidth((int) (DataUtil.getScreenWidth(context) * 0.8));
        }
    }
}
