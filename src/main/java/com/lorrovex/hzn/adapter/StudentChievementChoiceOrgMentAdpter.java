/*
 * Displays code entries by CodeAllName with a check box that marks them as chosen, in
 * single-select or multi-select mode. Each box click flips the item's Ischeck flag. Unless morestu
 * is true, it then clears the flag on every entry whose CodeALLID differs, and rebinds the list.
 * With onlystudent true the box is visible only for entries whose CodeBS is "stu". Row clicks go
 * to the Itmelistener when one was set before binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class StudentChievementChoiceOrgMentAdpter extends RecyclerView.Adapter<StudentChievementChoiceOrgMentAdpter.StudentChievementChoiceOrgMentHolder> {

    List<CodeInfor> list;
    Context context;
    /**
     * When false, box visibility is never set here, so it stays as the layout defines it.
     */
    Boolean onlystudent=false;
    Itmelistener itmelistener;
    /**
     * True allows several checked entries; false keeps at most one distinct CodeALLID checked by
     * clearing the others on each click.
     */
    Boolean morestu=false;
    public StudentChievementChoiceOrgMentAdpter(List<CodeInfor> list, Context context,Boolean onlystudent,Boolean morestu) {
        this.list = list;
        this.context = context;
        this.onlystudent=onlystudent;
        this.morestu=morestu;
    }

    public void setItmelistener(Itmelistener itmelistener) {
        this.itmelistener = itmelistener;
    }

    @NonNull
    @Override
    public StudentChievementChoiceOrgMentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentChievementChoiceOrgMentHolder holder=new StudentChievementChoiceOrgMentHolder(LayoutInflater.from(context).inflate(R.layout.student_achievement_choiceorg_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentChievementChoiceOrgMentHolder holder, final int position) {
        CodeInfor codeInfor=list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());
        if(onlystudent){
          if(codeInfor.getCodeBS().equals("stu")){
              holder.checkBox.setVisibility(View.VISIBLE);
          }else {
              holder.checkBox.setVisibility(View.INVISIBLE);
          }
        }
        // The box is always set from the flag, so recycled holders redraw the correct state after
        // each rebind.
        if(codeInfor.getIscheck()){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // E.g. with morestu false and A checked, clicking B sets B true and clears A;
                    // clicking B again sets B false and leaves nothing checked. Entries sharing
                    // B's CodeALLID keep their flags.
                    codeInfor.setIscheck(!codeInfor.getIscheck());
                if(!morestu){
                    for(int i=0;i<list.size();i++){
                        if(!list.get(i).getCodeALLID().equals(codeInfor.getCodeALLID())){
                            list.get(i).setIscheck(false);
                        }
                    }
                }
                // Rebinds every row so that the boxes cleared in the loop redraw from their flags.
                notifyDataSetChanged();
            }
        });
        if(itmelistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                itmelistener.itemlistener(position,codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentChievementChoiceOrgMentHolder extends RecyclerView.ViewHolder{
        TextView name;
        CheckBox checkBox;
        public StudentChievementChoiceOrgMentHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.choiceorg_item_name);
            checkBox=itemView.findViewById(R.id.choiceorg_item_checkbox);
        }
    }

    public interface Itmelistener{
        void itemlistener(int pos,CodeInfor codeInfor);
    }
}
