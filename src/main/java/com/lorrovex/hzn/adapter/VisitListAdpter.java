/*
 * Shows visit records in a RecyclerView and sends every button or row tap to one
 * SetOnclickCallback. onCreateViewHolder inflates a row into a VisitListHolder. onBindViewHolder
 * then fills in the text, loads the visitor photo, uses the two state codes to pick which action
 * buttons or result label to show, and attaches click listeners. The list is kept by reference, so
 * the item count and the bound data follow what the caller's list holds at bind time.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.VisitInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class VisitListAdpter extends RecyclerView.Adapter<VisitListHolder>{

    Context context;
    List<VisitInfor> list;
    /**
     * This may stay null. It can be set before or after rows are bound, because every listener
     * checks it when tapped.
     */
    SetOnclickCallback setOnclickCallback;
    public VisitListAdpter(Context context,List<VisitInfor> list) {
        this.context = context;
        this.list = list;

    }

    public void setSetOnclickCallback(SetOnclickCallback setOnclickCallback) {
        this.setOnclickCallback = setOnclickCallback;
    }

    /**
     * Each method gets the tapped record and the adapter position it was bound at. The three
     * button callbacks can only fire from buttons the state logic made visible, and item fires for
     * taps on the row view itself.
     */
    public interface SetOnclickCallback{
         void jiejian(VisitInfor visitInfor,int position);
         void jujue(VisitInfor visitInfor,int position);
         void fangxing(VisitInfor visitInfor,int position);
         void item(VisitInfor visitInfor,int position);
    }

    @Override
    public VisitListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VisitListHolder(LayoutInflater.from(context).inflate(R.layout.item_myvisit_list,parent,false));
    }

    @Override
    public void onBindViewHolder(VisitListHolder holder, int position) {


        final VisitInfor visitInfor =list.get(position);
        holder.date.setText("时间："+visitInfor.getVisitTime());
        holder.person_name.setText("姓名："+visitInfor.getName());
        holder.jiejian_type.setText("状态: "+visitInfor.getInStateText());
        holder.fangxing_type.setText("结果："+visitInfor.getOutStateText());
        // Only the record id varies in the photo address, so each visit's image is the id plus
        // ".jpg" under one fixed base path.
        GlideUtil.GetInstans().LoadPic_person2("http://images.example/VisitImages/"+visitInfor.getId()+".jpg",context,holder.person_image);



        // In-state "0" shows the two first-stage buttons. In-state "1" hides them and lets the
        // out-state choose: "0" shows the fangxing button, while "1" or "2" shows a grey result
        // label. In-state "2" shows the in-state text as a red result label. For example, inState
        // "1" with outState "2" leaves only result_type visible, grey, holding getOutStateText().
        if(visitInfor.getInState().equals("0")){

            holder.fangxing.setVisibility(View.GONE);
            holder.jiejian.setVisibility(View.VISIBLE);
            holder.jujue.setVisibility(View.VISIBLE);
            holder.result_type.setVisibility(View.GONE);
        }else if(visitInfor.getInState().equals("1")){
            holder.jiejian.setVisibility(View.GONE);
            holder.jujue.setVisibility(View.GONE);
            if(visitInfor.getOutState().equals("0")){
                holder.fangxing.setVisibility(View.VISIBLE);
                holder.result_type.setVisibility(View.GONE);
            }else if(visitInfor.getOutState().equals("1")){
                holder.fangxing.setVisibility(View.GONE);
                holder.result_type.setVisibility(View.VISIBLE);
                holder.result_type.setText(visitInfor.getOutStateText());
                holder.result_type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(visitInfor.getOutState().equals("2")){
                holder.fangxing.setVisibility(View.GONE);
                holder.result_type.setVisibility(View.VISIBLE);
                holder.result_type.setText(visitInfor.getOutStateText());
                holder.result_type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }

        }else if(visitInfor.getInState().equals("2")){
            holder.fangxing.setVisibility(View.GONE);
            holder.jiejian.setVisibility(View.GONE);
            holder.jujue.setVisibility(View.GONE);
            holder.result_type.setVisibility(View.VISIBLE);
            holder.result_type.setText(visitInfor.getInStateText());
            holder.result_type.setTextColor(context.getResources().getColor(R.color.red_feng));
        }


        // The listeners are replaced on every bind, so a recycled holder reports the record and
        // position of its current row, not the row it showed before.
        holder.jiejian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnclickCallback!=null){
                    setOnclickCallback.jiejian(visitInfor,position);
                }
            }
        });

        holder.jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnclickCallback!=null){
                    setOnclickCallback.jujue(visitInfor,position);
                }
            }
        });

        holder.fangxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnclickCallback!=null){
                    setOnclickCallback.fangxing(visitInfor,position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnclickCallback!=null){
                    setOnclickCallback.item(visitInfor,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
