/*
 * Shows health-record fields (HealthFiedValue) under group headings. When showType is "add" the
 * rows form an editable form; otherwise they are a read-only view. A row shows its heading when
 * its group differs from the previous row's, so rows of one group must be next to each other. In
 * add mode, ItemEditTextView's callback writes edits straight into the bound item, so the caller's
 * list holds the entered values. In both modes, taps report the item to ItemOnclik.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.views.ItemEditTextView;

import java.util.List;

public class AddZizhuAdpter extends RecyclerView.Adapter<AddZizhuAdpter.AddZizhuHolder> {

    Context context;
    List<HealthFiedValue> list;
    String showType;
    /**
     * Called without null checks from every row's handlers, so it must be non-null.
     */
    ItemOnclik itemOnclik;
    public AddZizhuAdpter(Context context, List<HealthFiedValue> list, String showType, ItemOnclik itemOnclik) {
        this.context = context;
        this.list = list;
        this.showType = showType;
        this.itemOnclik = itemOnclik;
        Log.i("hcc","list=="+list.size());
    }

    @NonNull
    @Override
    public AddZizhuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddZizhuHolder(LayoutInflater.from(context).inflate(R.layout.item_add_zizhu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddZizhuHolder holder, int position) {
        HealthFiedValue healthFiedValue = list.get(position);
        // For example, groups [A, A, B] show a heading on rows 0 and 2 only. getFieldGroup() must
        // be non-null for the comparison.
        if (position == 0){
            holder.title.setVisibility(View.VISIBLE);
        }else {
            if (!list.get(position).getFieldGroup().equals(list.get(position-1).getFieldGroup())){
                holder.title.setVisibility(View.VISIBLE);
            }else {
                holder.title.setVisibility(View.GONE);
            }
        }
        holder.title.setText(healthFiedValue.getFieldGroup());
        holder.name.setText(healthFiedValue.getFieldName());
        // The raw value is shown in add mode, and in view mode for every field whose id is not
        // "sign". A null or empty value shows as "".
        if (showType.equals("add") || !healthFiedValue.getFieldId().equals("sign")){
            if (!TextUtils.isEmpty(healthFiedValue.getValueString())){
                holder.itemEditTextView.setvalue(healthFiedValue.getValueString());
            }else {
                holder.itemEditTextView.setvalue("");
            }
        }else {//非添加类型的签名字段只显示提示文字
            Log.i("hcc","sign=="+healthFiedValue.getValueString());
            if (!TextUtils.isEmpty(healthFiedValue.getValueString())){
                holder.itemEditTextView.setvalue("点击查看图片");
            }else {
                holder.itemEditTextView.setvalue("未签名");
            }
        }

        if (showType.equals("add")){//添加类型
            // "F" gets show type "en". "C" with an empty flag gets "e". Everything else, including
            // "C" with a flag set, gets "t".
            if (healthFiedValue.getFieldType().equals("F")){//如果是浮点类型
                holder.itemEditTextView.setShowtype("en");
            }else if (healthFiedValue.getFieldType().equals("C") &&
                    TextUtils.isEmpty(healthFiedValue.getFieldFlag())){
                //如果是字符类型，并且还没有子项
                holder.itemEditTextView.setShowtype("e");
            }else {//当是整数等类型时候
                holder.itemEditTextView.setShowtype("t");
            }
            holder.itemEditTextView.setResultCallback(new ItemEditTextView.ResultCallback() {
                @Override
                public void editcallback(String result) {
                    Log.i("hcc","ssss=="+result);
                    // Both the string value and the plain value get the same text, so either
                    // getter sees the edit.
                    healthFiedValue.setValueString(result);
                    healthFiedValue.setValue(result);
                }

                @Override
                public void textcallback(String result) {
                    itemOnclik.itemResult(healthFiedValue);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focuses the entry before reporting, so a tap anywhere on the row puts focus
                    // on its field.
                    holder.itemEditTextView.setfouse();
                    itemOnclik.itemResult(healthFiedValue);
                }
            });
        }else {//非添加类型
            holder.itemEditTextView.setShowtype("t");
            holder.itemEditTextView.setHint(" ");//设置hint为空格
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclik.itemResult(healthFiedValue);
                }
            });

            // In view mode both callbacks only report the item, and nothing is written back to it.
            holder.itemEditTextView.setResultCallback(new ItemEditTextView.ResultCallback() {
                @Override
                public void editcallback(String result) {
                    itemOnclik.itemResult(healthFiedValue);
                }

                @Override
                public void textcallback(String result) {
                    itemOnclik.itemResult(healthFiedValue);
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class AddZizhuHolder extends RecyclerView.ViewHolder{
        TextView title,name;
        ItemEditTextView itemEditTextView;
        public AddZizhuHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            itemEditTextView = itemView.findViewById(R.id.value);
        }
    }

    public interface ItemOnclik{
        void itemResult(HealthFiedValue healthFiedValue);
    }
}
