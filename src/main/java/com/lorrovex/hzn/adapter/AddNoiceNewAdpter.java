/*
 * Shows picked pictures followed by one final add tile. The last list entry is never loaded as a
 * picture; that row shows the second image view instead. Picture tiles are made square, and their
 * size depends on the screen width and the list length. An optional listener receives add-tile
 * taps, and picture taps with the position and path.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class AddNoiceNewAdpter extends  RecyclerView.Adapter<AddNoiceNewAdpter.AddNoiceNewsHolder>{

    List<String> list;
    Context context;
    public AddNoiceNewAdpter(List<String> list,Context context){
      this.list=list;
      this.context=context;
    }
    ItemListener itemListener;
    public void setItemListener(ItemListener itemListener){
        this.itemListener=itemListener;
    }
    @Override
    public AddNoiceNewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(
                R.layout.add_noicenew_item,parent,false);
        return new AddNoiceNewsHolder(view);
    }

    @Override
    public void onBindViewHolder(AddNoiceNewsHolder holder, final int position) {

        // The last position always becomes the add tile, whatever its string holds. With a
        // one-entry list, only the add tile shows.
        if (list.size()==position+1){  //最后一个时
            holder.imageView1.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.VISIBLE);
        }else{
            int width=0;
            // The list size counts the add tile, so a size of 2 means one picture and 3 means two.
            // On a 1080-pixel-wide screen that gives tiles of 1080, 540 and otherwise 360 pixels,
            // using integer division.
            if (list.size()==2){   //两张图时的自适应
                width=DataUtil.getScreenWidth(context);
            }else if (list.size()==3) {  //三张图时的自适应
                width = DataUtil.getScreenWidth(context) / 2;
            }else{                         //其他时自适应
                width = DataUtil.getScreenWidth(context) / 3;
            }
            // Reuses the view's existing layout params and sets width and height to the same
            // value, so every picture tile is square.
            ViewGroup.LayoutParams layoutParams=holder.imageView1.getLayoutParams();
            layoutParams.height=width;
            layoutParams.width=width;
            holder.imageView1.setLayoutParams(layoutParams);

            holder.imageView1.setVisibility(View.VISIBLE);
            holder.imageView2.setVisibility(View.GONE);
            // Loads the path into the first image view with no placeholder image.
            GlideUtil.GetInstans().LoadPic_noPalce(list.get(position),context,holder.imageView1);
        }

        // Click handlers are attached only if a listener was already set when the row is bound.
        // Rows bound before setItemListener get no handlers until they are bound again.
        if (itemListener!=null){
            holder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.setimage2();
                }
            });
            holder.imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time and the path read at tap time.
                    itemListener.setImage1(position,list.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddNoiceNewsHolder extends RecyclerView.ViewHolder{
        ImageView imageView1,imageView2;
        public AddNoiceNewsHolder(View itemView) {
            super(itemView);
            imageView1=(ImageView) itemView.findViewById(R.id.add_noicenew_item_image1);
            imageView2=(ImageView) itemView.findViewById(R.id.add_noicenew_item_image2);
        }
    }
    /**
     * setimage2 fires for the add tile; setImage1 fires for a picture with its position and path.
     */
    public interface ItemListener{
        void setimage2();
        void setImage1(int position,String path);
    }
}
