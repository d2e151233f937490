/*
 * Shows a list mixing header rows and item rows built from NewStudentKaoQinTongjiItemInfor
 * entries. getItemViewType maps type "head" to 1 and anything else to 2, onCreateViewHolder picks
 * the layout from that number, and onBindViewHolder repeats the "head" test so its cast matches
 * the holder that was created. Item rows whose name is not "0" and whose type is not "item2"
 * forward taps to the Itemlistener set through setItemlistener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.NewStudentKaoQinTongjiItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import java.util.List;

public class NewStudentKaoqinTongjiAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<NewStudentKaoQinTongjiItemInfor> list;
    Context context;
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }
    /**
     * Null until setItemlistener is called; it is checked at bind time, so rows bound before it is
     * set get no handler.
     */
    Itemlistener itemlistener;
    public NewStudentKaoqinTongjiAdpter(List<NewStudentKaoQinTongjiItemInfor> list, Context context, UserInfor me){
        this.list=list;
        this.context=context;
    }
    @Override
    public int getItemViewType(int position) {
        // getType() is called on every item, so every item needs a non-null type; item rows also
        // need a non-null name for the checks in onBindViewHolder.
        if (list.get(position).getType().equals("head")){
            return 1;
        }else {
            return 2;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 2 gives an item holder; any other value, which here means 1, gives the header
        // holder.
        if (viewType==2){
            return new NewStudentKaoqinTongjiHolder(LayoutInflater.from(context).inflate(R.layout.new_student_kaoqin_tongji_item,null));
        }else {
            return new NewStudentKaoqinTongjiHeadHolder(LayoutInflater.from(context).inflate(R.layout.new_student_kaoqin_tongji_head,null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        // Must stay in step with getItemViewType, or the cast below meets the wrong holder class.
        if (list.get(position).getType().equals("head")){
            ((NewStudentKaoqinTongjiHeadHolder)holder).t1.setText(list.get(position).getName());
        }else {
            NewStudentKaoqinTongjiHolder NewStudentKaoqinTongjiHolder =(NewStudentKaoqinTongjiHolder)holder;
            // A name of "0" shows as blank text; a name of "5" shows as "5".
            if (list.get(position).getName().equals("0")){
                NewStudentKaoqinTongjiHolder.t2.setText("");
            }else {
                NewStudentKaoqinTongjiHolder.t2.setText(list.get(position).getName());
            }
            // "item2" rows and "0" rows never get a click handler. A recycled holder has any
            // handler from an earlier row cleared here.
            if (itemlistener!=null&&!list.get(position).getType().equals("item2")&&!list.get(position).getName().equals("0")){
                NewStudentKaoqinTongjiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the item up at tap time using the position captured at bind.
                        itemlistener.itemlistener(position,list.get(position));
                    }
                });
            }else {
                NewStudentKaoqinTongjiHolder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewStudentKaoqinTongjiHolder extends RecyclerView.ViewHolder{
        TextView t2;
        public NewStudentKaoqinTongjiHolder(@NonNull View itemView) {
            super(itemView);
            t2=itemView.findViewById(R.id.t2);
        }
    }
    class  NewStudentKaoqinTongjiHeadHolder extends RecyclerView.ViewHolder{
        TextView t1;
        public NewStudentKaoqinTongjiHeadHolder(@NonNull View itemView) {
            super(itemView);
            t1=itemView.findViewById(R.id.t1);
        }
    }
    /**
     * Called only for clickable item rows, never for headers.
     */
    public interface  Itemlistener{
        void itemlistener(int position, NewStudentKaoQinTongjiItemInfor newStudentKaoQinTongjiItemInfor);
    }
}
