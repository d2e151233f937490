/*
 * Shows CodeInfor entries for choosing people or organisations, with an optional check image per
 * row. show_type decides whether the check image is shown, and each entry's getIscheck value
 * decides the row's background and check drawable. The adapter never changes the check state
 * itself: it only reports taps through SetOnItemClik, so the caller must update the entries and
 * refresh the rows.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class HealthChoicePersonOrgAdpter  extends RecyclerView.Adapter<HealthChoicePersonOrgAdpter.HealthChoicePersonOrgHolder> {

    //人员多选adpter

    SetOnItemClik setOnItemClik;
    Context context;
    List<CodeInfor> list;
    /**
     * The value "P" hides the check image on every row; any other value shows it.
     */
    String show_type;//记录是否是多选人员
    public void setSetOnItemClik(SetOnItemClik setOnItemClik) {
        this.setOnItemClik = setOnItemClik;
    }

    public HealthChoicePersonOrgAdpter(Context context,List<CodeInfor> list,String show_type) {
       this.context = context;
       this.list = list;
       this.show_type = show_type;
    }

    @NonNull
    @Override
    public HealthChoicePersonOrgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthChoicePersonOrgHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_person_org,parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull HealthChoicePersonOrgHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());
        if(show_type.equals("P")){
            holder.checkBox.setVisibility(View.GONE);
        }else{
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // A null check value counts as unchecked. Both branches set the background and the
        // drawable so a recycled row carries no stale selection.
        if(codeInfor.getIscheck() != null && codeInfor.getIscheck()){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.check_color));
            holder.checkBox.setImageResource(R.drawable.check_allcheck3);
        }else{
            holder.checkBox.setImageResource(R.drawable.check_allnocheck3);
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The row and the check image have separate listeners: a tap on the check image calls
        // check, while a tap elsewhere on the row calls result.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnItemClik != null){
                    setOnItemClik.result(codeInfor);
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(setOnItemClik!= null){
                    setOnItemClik.check(codeInfor);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class  HealthChoicePersonOrgHolder extends RecyclerView.ViewHolder{
        TextView name;
        ImageView checkBox;
        public HealthChoicePersonOrgHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.check);
        }
    }

    public interface  SetOnItemClik{
        public void result(CodeInfor codeInfor);
        public void check(CodeInfor codeInfor);
    }
}
