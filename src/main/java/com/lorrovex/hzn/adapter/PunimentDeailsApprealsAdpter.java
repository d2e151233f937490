/*
 * Lists appeals. Each row shows the appealer's name and photo, a fixed reply label, an optional
 * memo and a three-column grid of images. Tapping the reply label hands the appeal to
 * ItemCallback.chatCallback. Tapping an image opens an image viewer through ImageCameraHelper at
 * that image. The rows themselves have no tap handler.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PunimentDeailsApprealsAdpter extends RecyclerView.Adapter<PunimentDeailsApprealsAdpter.PunimentDeailsApprealsHolder>{

    Context context;
    List<PunimentInfor.appresls> list;

    ItemCallback itemCallback;

    public interface ItemCallback {
        void chatCallback(PunimentInfor.appresls appresls);
    }

    public PunimentDeailsApprealsAdpter(Context context, List<PunimentInfor.appresls> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public PunimentDeailsApprealsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunimentDeailsApprealsHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_chat,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunimentDeailsApprealsHolder holder, int position) {
        PunimentInfor.appresls appresls = list.get(position);
        holder.personName.setText(appresls.getAppealerName());
        GlideUtil.GetInstans().LoadPic_person(appresls.getAppealerImage(),context,holder.personImage);
        // The label is a fixed string, not a count. Only this label is clickable, and it calls the
        // callback without a null check, so the constructor needs a non-null one.
        holder.chatCount.setText("信息回复");
        holder.chatCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.chatCallback(appresls);
            }
        });
        // A null or empty memo hides the view with GONE, so it takes no space. Otherwise the view
        // is made visible again, which a reused row needs if it was hidden for an earlier appeal.
        if (!TextUtils.isEmpty(appresls.getMemo())) {
            holder.messageText.setVisibility(View.VISIBLE);
            holder.messageText.setText(appresls.getMemo());
        }else {
            holder.messageText.setVisibility(View.GONE);
        }

        // A new three-column GridLayoutManager is attached on every bind and replaces the one a
        // reused holder already had.
        holder.messageRecy.setLayoutManager(new GridLayoutManager(context,3));
        // With no images the old adapter is detached, so a recycled row shows no pictures.
        if (appresls.getImages() != null && appresls.getImages().size() > 0) {
            // Each bind builds a fresh PunimentPicAdpter over this appeal's images. A tapped image
            // is passed on with the full image list and its index, so the viewer can page through
            // all of them.
            holder.messageRecy.setAdapter(new PunimentPicAdpter(context, appresls.getImages(), new PunimentPicAdpter.ItemCallBack() {
                @Override
                public void itemcallabck(String str, int positon) {
                    // Image taps open the viewer only when the context is a LifecycleOwner;
                    // otherwise they do nothing.
                    if (context instanceof LifecycleOwner) {
                        ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context,appresls.getImages(),positon,false);
                    }
                }
            }));
        } else {
            holder.messageRecy.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PunimentDeailsApprealsHolder extends RecyclerView.ViewHolder {

        HCImageView personImage;
        TextView personName,chatCount,messageText;
        RecyclerView messageRecy;
        public PunimentDeailsApprealsHolder(@NonNull View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.person_image);
            personName = itemView.findViewById(R.id.person_name);
            chatCount = itemView.findViewById(R.id.chat_count);
            messageText = itemView.findViewById(R.id.message_text);
            messageRecy = itemView.findViewById(R.id.message_recy);
        }
    }
}
