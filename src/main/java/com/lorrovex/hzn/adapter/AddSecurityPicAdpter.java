/*
 * Shows picture slots from path strings. A slot with a path loads that picture; an empty slot
 * shows a placeholder image. Taps and long taps pass the slot's path and position to the callback
 * given to the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class AddSecurityPicAdpter extends RecyclerView.Adapter<AddSecurityPicAdpter.AddSecurityPicHolder>{

    List<String>  list;

    Context context;

    /**
     * Must not be null: both handlers call it without checking, so a null callback throws on the
     * first tap.
     */
    ItemOnclick itemOnclick;

    public AddSecurityPicAdpter(Context context,List<String> list,ItemOnclick itemOnclick){
        this.list=list;
        this.context=context;
        this.itemOnclick=itemOnclick;
    }

    @Override
    public AddSecurityPicHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_add_security_pic,parent,false);


        return new AddSecurityPicHolder(view);
    }

    @Override
    public void onBindViewHolder(AddSecurityPicHolder holder, final int position) {


        String path=list.get(position);


        // TextUtils.isEmpty is true for both null and "", so either one gives the placeholder
        // image.
        if (!TextUtils.isEmpty(path)){

            GlideUtil.GetInstans().LoadPic(path,context,holder.imageView);

        }else {

            holder.imageView.setImageResource(R.mipmap.security_tupian);

        }



        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured at bind time, but the path is read from the list when
                // the tap happens.
                itemOnclick.onclickResult(list.get(position),position);
            }
        });


        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                itemOnclick.onLongClickResuklt(list.get(position),position);

                // Returning true consumes the long press, so no normal click is sent after it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddSecurityPicHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        public AddSecurityPicHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.staff_item_imageview);

        }
    }



    /**
     * Both methods receive the slot's path (named TAG) and its position; one fires on a tap, the
     * other on a long press.
     */
    public interface ItemOnclick{


        void onclickResult(String TAG,int position);

        void onLongClickResuklt(String TAG,int position);

    }
}
