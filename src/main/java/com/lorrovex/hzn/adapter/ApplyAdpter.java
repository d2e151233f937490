/*
 * Renders a list of rows in which each row is a list of FieldInfor name/value pairs, using the
 * apply_fragment_item layout. For each row, onBindViewHolder walks every field and routes it by
 * its field name to one view: status text and colour, date, number, avatar image, applicant name
 * or unread badge. If an Itemlistener was set through setonItemlistener, it is attached as the
 * row's click handler at bind time and receives the row's field list and position.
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
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;
import network.ServerAddress;

public class ApplyAdpter extends RecyclerView.Adapter<ApplyAdpter.ApplyHolder> {
    List<List<FieldInfor>> list;
    Context context;
    Itemlistener itemlistener;
   /**
    * The listener is only read inside onBindViewHolder, so setting it after rows are bound affects
    * only rows bound afterwards.
    */
   public void setonItemlistener(Itemlistener itemlistener){
        this.itemlistener=itemlistener;
    }

    public ApplyAdpter(List<List<FieldInfor>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ApplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root layout params from the item XML
        // are not resolved against the RecyclerView.
        return new ApplyHolder(LayoutInflater.from(context).inflate(R.layout.apply_fragment_item,null));
    }

    @Override
    public void onBindViewHolder(ApplyHolder holder, final int position) {
        final List<FieldInfor> listinfor = list.get(position);
        // Fields are matched by name, not by index, so their order in the row does not matter. A
        // view whose field is absent keeps whatever an earlier bind of this holder set.
        for (int i = 0; i <listinfor.size() ; i++) {
            // The status text comes from getfieldQuery, while the colour is chosen from
            // getfieldValue. Values other than "01", "02" and "03" leave the colour unchanged.
            // getfieldValue must be non-null here, or equals throws.
            if (listinfor.get(i).getfieldName().equals("申请状态")){
                holder.type.setText(listinfor.get(i).getfieldQuery());
                if (listinfor.get(i).getfieldValue().equals("01")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor));
                }else if (listinfor.get(i).getfieldValue().equals("02")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
                }else if (listinfor.get(i).getfieldValue().equals("03")){
                    holder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                }
            }
            if(listinfor.get(i).getfieldName().equals("申请日期")){holder.time.setText(listinfor.get(i).getfieldValue());}
            if(listinfor.get(i).getfieldName().equals("申请编号")){holder.bianhao.setText(listinfor.get(i).getfieldValue());}
            if(listinfor.get(i).getfieldName().equals("申请人")){
                // The image URL is the base address, then the field value, then ".jpg". For
                // example, the value "A12" gives base + "A12.jpg".
                String urlstring = ServerAddress.of("https://images.example/DataImages/") + listinfor.get(i).getfieldValue() + ".jpg";
                GlideUtil.GetInstans().LoadPic_noPalce(urlstring,context,holder.imageView);
            }
            if(listinfor.get(i).getfieldName().equals("申请人姓名")){
                holder.name.setText(listinfor.get(i).getfieldValue());
            }
            if(listinfor.get(i).getfieldName().equals("未读数")){
                // A null, empty or "0" value hides the badge. Any other value, for example "3", is
                // shown exactly as given.
                if(listinfor.get(i).getfieldValue()==null ||listinfor.get(i).getfieldValue().equals("") || listinfor.get(i).getfieldValue().equals("0")){
                    holder.unread.setVisibility(View.GONE);
                }else{
                    holder.unread.setVisibility(View.VISIBLE);
                    holder.unread.setText(listinfor.get(i).getfieldValue());
                }
            }
        }
        // The click passes the same field list object held in the data list, plus the position
        // captured at this bind.
        if (itemlistener!=null){holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemlistener.itemlistener(listinfor,position);
            }
        });}

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ApplyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name, time, bianhao, type;
        TextView unread;


        public ApplyHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.apply_fragment_item_image);
            name = (TextView) view.findViewById(R.id.apply_fragment_item_name);
            time = (TextView) view.findViewById(R.id.apply_fragment_item_time);
            bianhao = (TextView) view.findViewById(R.id.apply_fragment_item_bianhao);
            type = (TextView) view.findViewById(R.id.apply_fragment_item_type);
            unread = (TextView) view.findViewById(R.id.unread_number);

        }
    }
    /**
     * A callback for row taps, receiving the row's FieldInfor list and its adapter position.
     */
    public interface Itemlistener{
        void itemlistener(List<FieldInfor> listinfor, int position);
    }
    /** An Itemlistener that receives the row as setonItemAdapter(fields, position). */
    public interface Onitemlistener extends Itemlistener {
        void setonItemAdapter(List<FieldInfor> infors, int position);

        @Override
        default void itemlistener(List<FieldInfor> listinfor, int position) {
            setonItemAdapter(listinfor, position);
        }
    }
}
