/*
 * Lists CodeInfor rows numbered from 1, with two text fields and a block view that can be
 * highlighted, and reports touches and long presses to the OnItemCallback given at construction.
 * setISDrag switches the block between two modes. When it is true, a touch marks the row checked,
 * paints it with the check colour and forwards the holder, row and index through ontoucallback.
 * When it is false, the touch listener is removed. The background is recomputed from the row's
 * check flag on every bind, so a checked row keeps its highlight after scrolling. A change to
 * ISDrag affects only rows bound afterwards, so visible rows need a notify call to pick it up.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class ChoiceVideoAdpter extends RecyclerView.Adapter<ChoiceVideoAdpter.ChoiceVideoHolder> {


    List<CodeInfor> list;

    Context context;

    OnItemCallback onItemCallback;

    /**
     * Read only at bind time; it starts false, so rows ignore touches until setISDrag(true) is
     * followed by a rebind.
     */
    Boolean ISDrag=false;

    public void setISDrag(Boolean ISDrag) {
        this.ISDrag = ISDrag;
    }

    public ChoiceVideoAdpter(Context context, List<CodeInfor> list,OnItemCallback onItemCallback) {
        this.context = context;
        this.list = list;
        this.onItemCallback=onItemCallback;
    }

    @NonNull
    @Override
    public ChoiceVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;

                 view= LayoutInflater.from(context).inflate(R.layout.item_chocie_video_layout,parent,false);

        return new ChoiceVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceVideoHolder holder, int position) {

         CodeInfor codeInfor=list.get(position);
           // The shown number is position plus one; for example, position 0 shows "1".
           holder.sort.setText((position+1)+"");
           holder.name.setText(codeInfor.getCodeAllName());
           holder.zuzhang.setText(codeInfor.getCodeALLID());


         if (ISDrag){


             // Each touch event on the block (down, move, up) calls back again. Returning true
             // consumes the events, so while drag mode is on, touches on the block do not reach
             // its long-press listener.
             holder.checkbg.setOnTouchListener(new View.OnTouchListener() {
                 @Override
                 public boolean onTouch(View v, MotionEvent event) {



                     // The flag is set on the list entry and the background is painted at once, so
                     // the highlight shows before any rebind.
                     list.get(position).setIscheck(true);
                     holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
                     onItemCallback.ontoucallback(holder,list.get(position),position);


                     return true;
                 }
             });

         }else{

             // The listener has to be cleared because a recycled holder bound earlier in drag mode
             // would otherwise keep it.
             holder.checkbg.setOnTouchListener(null);

         }

         // getIscheck returns a Boolean, so a null value counts as unchecked. Both colours are set
         // explicitly because holders are recycled.
         if (codeInfor.getIscheck()!=null&&codeInfor.getIscheck()==true) {
             holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.check_color));


          }else{
             holder.checkbg.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));


         }

        // Attached in both modes, with the codeInfor and position captured at this bind.
        holder.checkbg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                onItemCallback.onlongCallBack(holder,codeInfor,position);


                return true;
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoiceVideoHolder extends RecyclerView.ViewHolder{

        TextView name;
        TextView zuzhang;
        TextView sort;
        //拖动块
        TextView checkbg;
        public ChoiceVideoHolder(@NonNull View itemView) {
            super(itemView);

            checkbg=itemView.findViewById(R.id.check_bg);

            sort=itemView.findViewById(R.id.sort);

            name=itemView.findViewById(R.id.name);
            zuzhang=itemView.findViewById(R.id.zuzhang);

        }
    }

    public interface  OnItemCallback{

        void onitemCallback(CodeInfor codeInfor);

        void ontoucallback(RecyclerView.ViewHolder viewHolder,CodeInfor codeInfor,int index);

        void onlongCallBack(RecyclerView.ViewHolder viewHolder,CodeInfor codeInfor, int possition);
    }
}
