/*
 * Shows device details as one header image followed by one row per FieldInfor. Positions are
 * shifted by one: position 0 is the header and position n shows list entry n-1, which is why
 * getItemCount adds one. The header's image is chosen from the isonline flag given to the
 * constructor. Field rows show name, value and a modify icon, and report taps to the
 * ShebeixiangqingListener set through setitemlistener.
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
import com.lorrovex.hzn.bean.FieldInfor;

import java.util.List;

public class SheBeiXiangQingAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * onBindViewHolder unboxes this when it binds the header, so the constructor must receive a
     * non-null value.
     */
    Boolean isonline=false;

    public SheBeiXiangQingAdpter(List<FieldInfor> list, Context context, Boolean isonline) {
        this.list = list;
        this.context = context;
        this.isonline = isonline;
    }

    List<FieldInfor> list;

    public void setitemlistener(ShebeixiangqingListener itemlistener) {
        this.itemlistener = itemlistener;
    }

    ShebeixiangqingListener itemlistener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0, per getItemViewType. Every other position uses the
        // field row layout.
        if (viewType==1){
                    return new ShenBeiXiangQingHeadHolder(LayoutInflater.from(context).inflate(R.layout.shebei_xiangqing_headview,parent,false));
        }else {
            return new ShenBeiXiangQingItemHolder(LayoutInflater.from(context).inflate(R.layout.shebei_xiangqing_item,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShenBeiXiangQingHeadHolder){
            // Picks the online or offline image from the flag fixed at construction.
            if (isonline){
                ((ShenBeiXiangQingHeadHolder)holder).image.setImageResource(R.mipmap.shebei_online2);
            }else {
                ((ShenBeiXiangQingHeadHolder)holder).image.setImageResource(R.mipmap.shebei_outline2);
            }

        }else {
            // Maps the adapter position back to the list index. For example, position 3 binds list
            // entry 2.
            if (position>0){
               FieldInfor fieldInfor=list.get(position-1);
                ((ShenBeiXiangQingItemHolder)holder).name.setText(fieldInfor.getfieldName());
                ((ShenBeiXiangQingItemHolder)holder).value.setText(fieldInfor.getfieldValue());
                // An empty field type hides the modify icon and any other type shows it.
                // getfieldType must not return null here.
                if (fieldInfor.getfieldType().equals("")){
                    ((ShenBeiXiangQingItemHolder)holder).modify.setVisibility(View.GONE);
                }else {
                    ((ShenBeiXiangQingItemHolder)holder).modify.setVisibility(View.VISIBLE);
                }
                // The listener is checked at bind time. The callback gets the adapter position,
                // which is one more than the field's index in the list.
                if (itemlistener!=null){
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.itemlistener(position,fieldInfor);
                        }
                    });
                }
            }
        }



    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header alone.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return 1;
        }else {
            return 2;
        }
    }
    class  ShenBeiXiangQingHeadHolder extends RecyclerView.ViewHolder{
        ImageView image;
        public ShenBeiXiangQingHeadHolder(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.shebei_xiangqing_headview_imageview);
        }
    }
    class  ShenBeiXiangQingItemHolder extends RecyclerView.ViewHolder{
        TextView name,value;
        ImageView modify;
        public ShenBeiXiangQingItemHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.shebei_xiangqing_item_name);
            value=itemView.findViewById(R.id.shebei_xiangqing_item_value);
            modify=itemView.findViewById(R.id.shebei_xiangqing_item_modify);
        }
    }

    /**
     * postion is the adapter position, which is the list index plus one.
     */
    public interface ShebeixiangqingListener{
        void itemlistener(int postion,FieldInfor fieldInfor);
    }
}
