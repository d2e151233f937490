/*
 * Shows a work order's images from a mixed Object list and passes every tap to an OnImageOnclik
 * listener. A String entry of "add" or "" shows the photo placeholder, and any other string is
 * loaded through GlideUtil. onBindViewHolder does not set an image for entries that are not
 * Strings, but they still report taps.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class AddWorkOrderImageAdpter extends RecyclerView.Adapter<AddWorkOrderImageAdpter.AddWorkOrderImageHolder> {
    Context context;

    List<Object> list;

    /**
     * Read when a tap happens, so it can be set or replaced after the rows are bound.
     */
    OnImageOnclik onImageOnclik;

    public AddWorkOrderImageAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnImageOnclik(OnImageOnclik onImageOnclik) {
        this.onImageOnclik = onImageOnclik;
    }

    @NonNull
    @Override
    public AddWorkOrderImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddWorkOrderImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddWorkOrderImageHolder holder, int position) {
        // A non-String entry leaves the recycled ImageView showing whatever it had before.
        if (list.get(position) instanceof String){
            String string = (String) list.get(position);
            if (string.equals("add") || string.isEmpty()){
                holder.image.setImageResource(R.drawable.photo);
            }else {
                GlideUtil.GetInstans().LoadPic(string,context,holder.image);
            }
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageOnclik != null){
                    // The entry is fetched by the captured position when the tap happens. If the
                    // list changes without a rebind, the tap reports whatever now sits at that
                    // index.
                    onImageOnclik.result(list.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddWorkOrderImageHolder extends RecyclerView.ViewHolder{
        ImageView image;
        public AddWorkOrderImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface OnImageOnclik{
        void result(Object object,int position);
    }
}
