/*
 * Shows a work log detail as a list: the first row is a header filled from one WorkInfor, and each
 * following row is an image, one per string in the list. Position 0 maps to the header and
 * position p ≥ 1 maps to list element p - 1, which is why getItemCount adds one. Item taps report
 * the adapter position and the matching string to an optional WorkItemListener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WorkInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class WorkXiangqingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    WorkInfor infor;
    List<String> list;
    /**
     * Must be set before rows are bound; binding attaches a tap handler only while it is non-null.
     */
    WorkItemListener itemListener;
    public void setWorkItemlistener(WorkItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public  interface WorkItemListener{
        void setonitemlistener(int position,String name);
    }
     /**
      * Keeps the list by reference; the header row is counted on top of its size.
      */
     public WorkXiangqingAdapter(List<String> list, WorkInfor infor, Context context) {
        this.context = context;
        this.infor = infor;
        this.list = list;
     }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 and 2 are the values returned by getItemViewType.
        if (viewType==1){ //表头
            return new WorkHeadHolder(LayoutInflater.from(context).inflate(R.layout.work_xiangqing_headview,parent,false));
          }else { //表项
            return new WorkItemHolder(LayoutInflater.from(context).inflate(R.layout.work_xiangqing_item,parent,false));
        }
     }
     private void loadhead(WorkHeadHolder holder){
          holder.content.setText(infor.getA07RZNR());
          holder.person.setText("发布人:"+infor.getA07RZZZ());
          holder.time.setText(infor.getA07RZSJ());
          holder.title.setText(infor.getA07RZBT());
      }
    private void loadItem(WorkItemHolder holder,int position){
        // Position 0 is the header, so e.g. the item at position 3 loads list element 2 appended
        // to the fixed base path.
        if (position!=0){
            GlideUtil.GetInstans().LoadPic("https://images.example/WorkLogImages/"+list.get(position-1),context,holder.image);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         if (holder instanceof WorkHeadHolder){ //是表头
             WorkHeadHolder headHolder=(WorkHeadHolder)holder;
             loadhead(headHolder);
         }else { //表项
             WorkItemHolder workItemHolder=(WorkItemHolder)holder;
             loadItem(workItemHolder,position);
             if (itemListener!=null){
                 holder.itemView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // Uses the position captured at bind time, e.g. a tap on position 2
                         // reports list element 1.
                         itemListener.setonitemlistener(position,list.get(position-1));
                     }
                 });
             }
         }

    }

    @Override
    public int getItemCount() {
        // Plus one for the header, so an empty list still shows the header row.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
             return 1; //表头
        }else {
             return 2; //表项
        }
    }


     class WorkHeadHolder extends RecyclerView.ViewHolder{
         TextView title,content,person,time;
         public WorkHeadHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.work_xiangqing_title);
            content=itemView.findViewById(R.id.work_xiangqing_content);
            person=itemView.findViewById(R.id.work_xiangqing_person);
            time=itemView.findViewById(R.id.work_xiangqing_time);
         }
     }

    class WorkItemHolder extends RecyclerView.ViewHolder{
        ImageView image;
        public WorkItemHolder(@NonNull View itemView) {
            super(itemView);
             image=itemView.findViewById(R.id.work_xiangqing_item_image);
        }
    }

}
