/*
 * Shows one image per AddDynamic.ImageDisplayItem. An entry named "add" shows the built-in photo
 * drawable, and any other entry has its path loaded into the ImageView through GlideUtil. Taps
 * report only the position, so the listener has to look the entry up in the same list to tell the
 * add slot from a picture.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddDynamic;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class AddDynamicAdpter extends  RecyclerView.Adapter<AddDynamicAdpter.AddDynamicHolder>{
    List<AddDynamic.ImageDisplayItem> list;
    Context context;

    Onitemlistener onitemlistener;

    public void setonitemlistener(Onitemlistener onitemlistener){
        this.onitemlistener=onitemlistener;
    }

      public interface    Onitemlistener{
          void setonitemlistener(int position);
      }

    public AddDynamicAdpter(List<AddDynamic.ImageDisplayItem> list, Context context){
        this.list=list;
        this.context=context;
    }
    @Override
    public AddDynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes of the item's root in the XML are not applied
        // when it is inflated.
        return new AddDynamicHolder(LayoutInflater.from(context).inflate(R.layout.add_dynamic_item_image,null));
    }

    @Override
    public void onBindViewHolder(AddDynamicHolder holder, final int position) {
        // name must be non-null, because equals is called on it.
        if (list.get(position).name.equals("add")){
            holder.image.setImageResource(R.drawable.photo);
        }else {
            GlideUtil.GetInstans().LoadPic_noPalce(list.get(position).path,context,holder.image);
        }
        // The click handler is attached only if a listener was set before this bind.
        if (onitemlistener!=null) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemlistener.setonitemlistener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    class AddDynamicHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public AddDynamicHolder(View inflate) {
            super(inflate);
            image=inflate.findViewById(R.id.add_dynamic_image);
        }
    }
}
