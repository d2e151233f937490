/*
 * Turns a list of rows into summary items in a RecyclerView, where each row is a list of field
 * records. Binding a row scans every field and routes it by field id into the holder's text, color
 * or image views. An optional approval record decides which field id fills the number line. A
 * click listener supplied before binding receives the row's field list and its position.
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
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class AllApplyAdpter extends RecyclerView.Adapter<AllApplyAdpter.ApplyHolder> {
    /**
     * One entry per RecyclerView item; getItemCount reads its size and onBindViewHolder looks rows
     * up by position.
     */
    List<List<FieldInfor>> list;
    Context context;
    Itemlistener itemlistener;
    /**
     * When this is set and its flow type is "00", the number line comes from the "Apart" field;
     * otherwise it comes from "A01001".
     */
    ApplyApprovalInfor applyApprovalInfor;

    public void setApplyApprovalInfor(ApplyApprovalInfor applyApprovalInfor) {
        this.applyApprovalInfor = applyApprovalInfor;
    }

    public void setonItemlistener(Itemlistener itemlistener){

        this.itemlistener = itemlistener;
    }
    public AllApplyAdpter( List<List<FieldInfor>> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent; RecyclerView attaches the returned holder's view
        // itself.
        return new ApplyHolder(LayoutInflater.from(context).inflate(R.layout.apply_fragment_item,null));
    }

    @Override
    public void onBindViewHolder(AllApplyAdpter.ApplyHolder holder, int position) {

        List<FieldInfor> listinfor  = list.get(position);
        // Every field in the row is checked against every id, so if two fields share an id, the
        // later one's value wins in the view.
        for (int i = 0 ; i< listinfor.size();i++){
            if ( listinfor.get(i).getfieldId().equals("A01005")){
                holder.type.setText(listinfor.get(i).getfieldQuery());
                // The field value picks one of three color resources for the type text; any other
                // value leaves whatever color the view already had, which may come from a recycled
                // row.
                if (listinfor.get(i).getfieldValue().equals("01")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor));
                }else if (listinfor.get(i).getfieldValue().equals("02")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
                }else if (listinfor.get(i).getfieldValue().equals("03")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                }
            }
            if ( listinfor.get(i).getfieldId().equals("A01004")){
                holder.time.setText(listinfor.get(i).getfieldValue());
            }
            // This test sits inside the loop, so it is evaluated again for each field; it only
            // changes which field id is accepted.
            if (applyApprovalInfor!= null && applyApprovalInfor.getFlowType().equals("00")){
                if ( listinfor.get(i).getfieldId().equals("Apart")){
                    holder.bianhao.setText(listinfor.get(i).getfieldName()+":  "+listinfor.get(i).getfieldValue());
                }
            }else {
                if ( listinfor.get(i).getfieldId().equals("A01001")){
                    holder.bianhao.setText(listinfor.get(i).getfieldName()+":  "+listinfor.get(i).getfieldValue());
                }
            }

            if ( listinfor.get(i).getfieldId().equals("A01002")){
                // The image address is built from the field value plus a .jpg suffix and handed to
                // GlideUtil to load into the avatar view.
                String name = "http://images.school.example/DataImages/"+listinfor.get(i).getfieldValue()+".jpg";
                GlideUtil.GetInstans().LoadPic_noPalce(name,context,holder.imageView);
            }
            if ( listinfor.get(i).getfieldId().equals("A01002Text")){
                holder.name.setText(listinfor.get(i).getfieldValue());
            }

            if ( listinfor.get(i).getfieldId().equals("A01003")){
                holder.pos.setText(listinfor.get(i).getfieldQuery());
            }
            // Runs once per field, so a row with an empty field list skips it and the badge keeps
            // its current visibility.
            holder.unread.setVisibility(View.GONE);
        }


        // The listener is attached only if setonItemlistener was called before this row binds. The
        // handler reports the position captured when the row was bound.
        if (this.itemlistener!= null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.itemlistener(listinfor,position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }




    /**
     * Looks each child view up once when the item is created, so binding only sets values on them.
     */
    class ApplyHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView name,time,bianhao,type,unread,pos;

        public ApplyHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.apply_fragment_item_image);
            name = itemView.findViewById(R.id.apply_fragment_item_name);
            time = itemView.findViewById(R.id.apply_fragment_item_time);
            bianhao = itemView.findViewById(R.id.apply_fragment_item_bianhao);
            type = itemView.findViewById(R.id.apply_fragment_item_type);
            unread = itemView.findViewById(R.id.unread_number);
            pos = itemView.findViewById(R.id.pos);

        }
    }
    /**
     * Implemented by the screen that sets it through setonItemlistener, to react to a tapped row.
     */
    public interface Itemlistener{
        void  itemlistener( List<FieldInfor> list,int position);
    }
}
