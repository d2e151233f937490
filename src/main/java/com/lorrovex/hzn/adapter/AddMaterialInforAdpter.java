/*
 * Lists material purchase rows with a 1-based row number and eight text columns. In edit mode it
 * also lets the user remove a row after a confirm dialog. The state string given to the
 * constructor decides whether the delete icon shows. Removal changes the caller's list directly,
 * so the caller sees the shorter list too. After a removal, every row is redrawn so the numbers
 * close the gap.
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
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.List;

public class AddMaterialInforAdpter extends RecyclerView.Adapter<AddMaterialInforAdpter.AddMaterialInforHolder> {

    /**
     * Shared with the caller; rows removed here are gone from the caller's list as well.
     */
    List<MaterialItemInfor.ItemsBean> list;
    Context context;

    String state;// 用于判断该界面是否为 edit

    public AddMaterialInforAdpter(Context context,List<MaterialItemInfor.ItemsBean>  list,String state){
        this.list=list;
        this.context=context;
        this.state=state;
    }

    @Override
    public AddMaterialInforHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_add_material,parent,false);

        return new AddMaterialInforHolder(view);
    }

    @Override
    public void onBindViewHolder(AddMaterialInforHolder holder, int position) {
        // Final so the delete dialog callback can remove this exact object later.
        final MaterialItemInfor.ItemsBean infor =list.get(position);

        holder.itemAddT1.setText(infor.getName());

        holder.itemAddT2.setText(infor.getType());

        holder.itemAddT3.setText(infor.getUnit());

        holder.itemAddT4.setText(infor.getColor());

        holder.itemAddT5.setText(infor.getNumber());

        holder.itemAddT6.setText(infor.getPrice());

        holder.itemAddT7.setText(infor.getTotal());

        holder.itemAddT8.setText(infor.getMemo());

        // The int addition runs before the string concatenation, so position 0 shows "1" and
        // position 4 shows "5".
        holder.itemNo.setText( position+1 + "");

        // Only the exact value "edit" shows the delete icon; any other value hides it. A null
        // state throws, because equals is called on it.
        if (state.equals("edit")) {

            holder.delete.setVisibility(View.VISIBLE);
        }else {

            holder.delete.setVisibility(View.GONE);
        }



        // The handler is attached in every mode, but it can only be reached through the icon, and
        // the icon is hidden unless the mode is edit.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens a dialog with an empty title and two buttons, and acts only when the
                // callback reports true.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否移除该采购", "确定", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean state) {

                        if (state) {//做真删除

                            // Removes by object, not by position, so the captured item is the one
                            // that goes even if earlier removals moved it. A full redraw then
                            // renumbers the rows that remain.
                            list.remove(infor);
                            notifyDataSetChanged();

                        }
                    }
                });





            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddMaterialInforHolder extends RecyclerView.ViewHolder{


        /**
         * itemNo shows the row number; the eight columns after it show name, type, unit, color,
         * quantity, unit price, total price and memo.
         */
        TextView
                itemNo
                ,itemAddT1//名称
                , itemAddT2// 类型
                ,itemAddT3//单位
                ,itemAddT4//颜色
                ,itemAddT5//数量
                ,itemAddT6//单价（元）
                ,itemAddT7//总价（元）
                ,itemAddT8;//备注

        ImageView delete;

        public AddMaterialInforHolder(View itemView) {
            super(itemView);



            itemNo = (TextView)itemView.findViewById(R.id.item_no);

            itemAddT1 = (TextView) itemView.findViewById(R.id.item_add_t1);

            itemAddT2 = (TextView) itemView.findViewById(R.id.item_add_t2);

            itemAddT3 = (TextView) itemView.findViewById(R.id.item_add_t3);

            itemAddT4 = (TextView) itemView.findViewById(R.id.item_add_t4);

            itemAddT5 = (TextView) itemView.findViewById(R.id.item_add_t5);

            itemAddT6 = (TextView) itemView.findViewById(R.id.item_add_t6);

            itemAddT7 = (TextView) itemView.findViewById(R.id.item_add_t7);

            itemAddT8 = (TextView) itemView.findViewById(R.id.item_add_t8);

            delete = (ImageView) itemView.findViewById(R.id.delete);



        }
    }
}
