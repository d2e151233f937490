/*
 * Binds QinQingInfor beans to student_qinqin_item rows, filling three text fields from getA98001,
 * getA98002 and getA98003. There are two tap targets per row. The call image goes to setcall and
 * the rest of the row goes to setoncitem. The listener is optional and can be given after
 * construction through setonclik.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.QinQingInfor;

import java.util.List;

public class StudentQinginAdpter extends  RecyclerView.Adapter<StudentQinginAdpter.StudentQinginHolder>{
    Context context;
    List<QinQingInfor> list;
    Setonclick setonclick;
    /**
     * This may be called at any time, even after rows are bound, because each click reads the
     * field when it happens.
     */
    public void setonclik(Setonclick setonclick){
        this.setonclick=setonclick;
    }
    /**
     * The arguments come in the order list, then context, unlike the other adapters here.
     */
    public StudentQinginAdpter(List<QinQingInfor> list, Context context) {
         this.context = context;
        this.list=list;
    }
    @Override
    public StudentQinginHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new StudentQinginHolder(LayoutInflater.from(context)
                .inflate(R.layout.student_qinqin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentQinginHolder holder, int position) {
        final QinQingInfor qinQingInfor = list.get(position);
        holder.qinqin_name.setText(qinQingInfor.getA98001());
        holder.qinqin_guanxi.setText(qinQingInfor.getA98002());
        holder.qinqin_tel.setText(qinQingInfor.getA98003());
        // A tap on the call image is handled by the image's own listener and does not reach the
        // row listener set below.
        holder.call_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Both click paths check the listener at click time. Taps before setonclik is
                 // called, or with null, are ignored.
                 if (setonclick!=null){
                     setonclick.setcall(qinQingInfor);
                 }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setonclick!=null){
                    setonclick.setoncitem(qinQingInfor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentQinginHolder extends  RecyclerView.ViewHolder{
         TextView qinqin_name,qinqin_guanxi,qinqin_tel;
        ImageView call_image;
        public StudentQinginHolder(View itemView) {
            super(itemView);
            qinqin_name=itemView.findViewById(R.id.student_qinqin_item_name);
            qinqin_guanxi=itemView.findViewById(R.id.student_qinqin_item_guanxi);
            qinqin_tel=itemView.findViewById(R.id.student_qinqin_item_tel);
            call_image=itemView.findViewById(R.id.student_qinqin_item_call);
        }
    }
    /**
     * setoncitem handles a tap on the row and setcall a tap on the call image. Both receive the
     * row's bean.
     */
    public  interface Setonclick{
         void setoncitem(QinQingInfor qinQingInfor);
         void setcall(QinQingInfor qinQingInfor);
    }

}
