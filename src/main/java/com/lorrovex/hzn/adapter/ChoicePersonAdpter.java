/*
 * Shows a checkable list of TeaInfor rows, each with two text fields, an avatar loaded through
 * GlideUtil and a CheckBox that mirrors the row's check flag. The adapter works directly on the
 * caller's list. A tap on the CheckBox flips the flag on that shared TeaInfor object, redraws
 * every row and then reports the position and object to the Itemlistener. The listener has to be
 * set before rows are bound, because click handlers are attached only when one is present.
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
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ChoicePersonAdpter extends RecyclerView.Adapter<ChoicePersonAdpter.ChoicePersonHolder> {

    /**
     * Kept by reference from the constructor and read on every bind and count, so the caller's
     * later edits appear once a notify call is made.
     */
    List<TeaInfor> list;
    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public ChoicePersonAdpter(List<TeaInfor> list, Context context){
        this.list=list;
        this.context=context;

    }
    @NonNull
    @Override
    public ChoicePersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        view= LayoutInflater.from(context).inflate(R.layout.meeting_person_item,parent,false);


        return new ChoicePersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoicePersonHolder holder, int position) {
        TeaInfor teaInfor=list.get(position);

        holder.classname.setText(teaInfor.getA01002Text());
        holder.name.setText(teaInfor.getA01003());

        // The avatar address is the row's getJHXKEYA() value between a fixed prefix and a ".jpg"
        // suffix.
        String yh_Tx = "https://image.campus.example/DataImages/" + teaInfor.getJHXKEYA() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(yh_Tx, context, holder.image);

        // Set on every bind because holders are recycled; without it a reused CheckBox would show
        // the previous row's state.
        holder.checkBox.setChecked(teaInfor.getIscheck());


        // With no listener set, no click handler is attached, so taps never change the flag stored
        // in TeaInfor.
        if (itemlistener!=null){
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is flipped before the full redraw, so the rebind reads the new
                    // value into every visible CheckBox.
                    teaInfor.setIscheck(!teaInfor.getIscheck());

                    ChoicePersonAdpter.this.notifyDataSetChanged();

                    // position and teaInfor are the values captured when this row was bound.
                    itemlistener.setitemlistener(position,teaInfor);

                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoicePersonHolder extends RecyclerView.ViewHolder{

        RoundedImageView image;

        TextView name;

        TextView classname;

        CheckBox checkBox;
        public ChoicePersonHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.meeting_person_item_image);
            name=itemView.findViewById(R.id.meeting_person_item_personname);
            classname=itemView.findViewById(R.id.meeting_person_item_class);
            checkBox=itemView.findViewById(R.id.meeting_person_item_check);
        }

    }

    public interface  Itemlistener{

     void   setitemlistener(int position, TeaInfor teaInfor);
    }
}
