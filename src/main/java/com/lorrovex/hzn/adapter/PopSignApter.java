/*
 * Lists CodeInfor entries as CheckContentView rows that show each entry's full name, and passes a
 * tapped entry to the ItemOnclickCallBack given at construction. isShowCheck, true by default,
 * decides whether stored check states are drawn at all.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.views.CheckContentView;

import java.util.List;

public class PopSignApter extends RecyclerView.Adapter<PopSignApter.PopSignHolder> {

    Context context;
    ItemOnclickCallBack itemOnclickCallBack;
    Boolean isShowCheck = true;
    /**
     * Public, so code outside the adapter can reach the same list that getItemCount and
     * onBindViewHolder read.
     */
    public List<CodeInfor> list;

    /**
     * The new value affects only rows bound after this call; rows already on screen keep their
     * tick until the adapter is notified.
     */
    public void setIsShowCheck(Boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    public PopSignApter(Context context, List<CodeInfor> list,ItemOnclickCallBack itemOnclickCallBack) {
        this.context = context;
        this.list = list;
        this.itemOnclickCallBack = itemOnclickCallBack;
    }

    @NonNull
    @Override
    public PopSignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopSignHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_sign,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PopSignHolder holder, int position) {
        CodeInfor infor = list.get(position);
        holder.checkContentView.setstr(infor.getCodeAllName());
        // When isShowCheck is false every row is drawn unchecked, whatever getIscheck holds. When
        // it is true, a null getIscheck counts as unchecked.
        if (isShowCheck) {
            if (infor.getIscheck() != null && infor.getIscheck()) {
                holder.checkContentView.setCheck(true);
            }else {
                holder.checkContentView.setCheck(false);
            }
        }else {
            holder.checkContentView.setCheck(false);
        }
        // A tap anywhere on the row calls the callback without a null check, so the constructor
        // must receive a non-null one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclickCallBack.callback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PopSignHolder extends RecyclerView.ViewHolder {

        CheckContentView checkContentView;
        public PopSignHolder(@NonNull View itemView) {
            super(itemView);
            checkContentView = itemView.findViewById(R.id.content_view);
        }
    }

    public interface ItemOnclickCallBack {
        void callback(CodeInfor codeInfor);
    }
}
