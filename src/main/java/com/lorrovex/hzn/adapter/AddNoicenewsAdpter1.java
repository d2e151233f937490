/*
 * Shows expandable groups. Each group row has a name, a horizontal strip of heading entries and a
 * three-column grid of items that can be checked. It nests AddNoiceNewsHeadAdpter and
 * AddNoiceNewsItemAdpter inside each row. Every event goes to one listener as the group position,
 * an inner position, an object and a type code. Type 1 is an item tap, 2 a heading tap, 3 a name
 * tap and 4 an arrow tap. Whether the grid shows is read from the group's isshow flag each time
 * the row is bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AddNocieInfor;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AddNoicenewsAdpter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


  /**
   * Each group holds its own heading list, item list and isshow flag; the inner adapters share
   * these lists by reference.
   */
  List<AddNocieInfor> list;
  Context context;
  public AddNoicenewsAdpter1(List<AddNocieInfor> list, Context context){
      this.list=list;
      this.context=context;
  }
  Itemlistener itemlistener;
  public void setItemlistener(Itemlistener itemlistener){
      this.itemlistener=itemlistener;
  }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.add_noicenews_choice,parent,false);
        return new AddNoicenewsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each bind creates new inner adapters and layout managers from this group's lists,
        // replacing whatever the reused row held before.
        AddNocieInfor infor=list.get(position);
        ((AddNoicenewsItemHolder)holder).name.setText(infor.getName());
        // The heading list is built only when the path is non-empty; otherwise the row's heading
        // list is cleared.
        if (infor.getHeadlist().size()>0) {
            ((AddNoicenewsItemHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((AddNoicenewsItemHolder) holder).recyclerView.setAdapter(new AddNoiceNewsHeadAdpter(infor.getHeadlist(), context));
            ((AddNoicenewsItemHolder) holder).recyclerView.smoothScrollToPosition(infor.getHeadlist().size() - 1);
            // Turns heading taps into type 2 events, passing the group position and the heading's
            // position and CodeInfor.
            if (itemlistener != null) {
                ((AddNoiceNewsHeadAdpter) ((AddNoicenewsItemHolder) holder).recyclerView.getAdapter())
                        .setitemlistener(new AddNoiceNewsHeadAdpter.Itemlistener() {
                            @Override
                            public void setitemlistener(int position2, CodeInfor infor) {
                                // The outer position is the group position captured at bind;
                                // position2 is the heading's index within the strip.
                                itemlistener.setitemlistener(position, position2, infor, 2);
                            }
                        });
            }
        } else {
            ((AddNoicenewsItemHolder) holder).recyclerView.setAdapter(null);
        }
        ((AddNoicenewsItemHolder)holder).recyclerView2.setLayoutManager(new GridLayoutManager(context,3));
        ((AddNoicenewsItemHolder)holder).recyclerView2.setAdapter(new AddNoiceNewsItemAdpter(infor.getItemlist(),context));
        ((AddNoicenewsItemHolder)holder).recyclerView2.getAdapter();
        ((AddNoiceNewsItemAdpter)((AddNoicenewsItemHolder)holder).recyclerView2.getAdapter())
                .setItemlistener(new AddNoiceNewsItemAdpter.Itemlistener() {
            // Item taps are forwarded with the group position in front. The outer listener is
            // checked at tap time, so if none is set the tap is dropped.
            @Override
            public void setitemlistener(int postion,Object o,int state) { //state  1  条目点击
                if (itemlistener != null) {
                    itemlistener.setitemlistener(position,postion,o,state);
                }
            }
        });
      // The isshow flag decides both whether the grid is visible and which arrow icon shows: a
      // down arrow when the group is open, a flat arrow when it is closed.
      if (infor.getIsshow()){
          ((AddNoicenewsItemHolder)holder).recyclerView2.setVisibility(View.VISIBLE);
          ((AddNoicenewsItemHolder)holder).imageView.setImageResource(R.mipmap.jiantou_xia2);
      }else{
          ((AddNoicenewsItemHolder)holder).recyclerView2.setVisibility(View.GONE);
          ((AddNoicenewsItemHolder)holder).imageView.setImageResource(R.mipmap.jiatou_heng);
      }
        // The name and the arrow report types 3 and 4 with inner position 0 and a null object.
        // Only the group position carries meaning for these two.
        if (itemlistener!=null){
            ((AddNoicenewsItemHolder)holder).name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,0,null,3);
                }
            });
            ((AddNoicenewsItemHolder)holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,0,null,4);
                }
            });
         }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class AddNoicenewsItemHolder extends RecyclerView.ViewHolder{
        TextView name;
        RecyclerView recyclerView,recyclerView2;
        ImageView imageView;
        public AddNoicenewsItemHolder(View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.add_noicenew_choice_name);
            recyclerView=(RecyclerView) itemView.findViewById(R.id.add_noicenew_choice_recy);
            recyclerView2=(RecyclerView) itemView.findViewById(R.id.add_noicenew_choice_recy2);
            imageView=(ImageView) itemView.findViewById(R.id.add_noicenew_choice_image);
        }
    }

    /**
     * position1 is the group, item2 the inner position, o the tapped object or null, and type is
     * 1–4 as above.
     */
    public interface Itemlistener{
        void setitemlistener(int position1,int item2,Object o,int type);
    }
}
