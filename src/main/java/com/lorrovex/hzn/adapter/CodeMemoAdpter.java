/*
 * Shows CodeInfor entries with name, memo and a check icon driven by getIscheck. Taps are reported
 * through an optional Itemlistener with the item and position.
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

public class CodeMemoAdpter extends RecyclerView.Adapter<CodeMemoAdpter.CodeMemoHolder>{

    List<CodeInfor> list;

    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public CodeMemoAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CodeMemoAdpter.CodeMemoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CodeMemoAdpter.CodeMemoHolder(LayoutInflater.from(context).inflate(R.layout.item_code_memo,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeMemoAdpter.CodeMemoHolder holder, int position) {

        CodeInfor infor=list.get(position);

        holder.name.setText(infor.getCodeAllName());
        holder.memo.setText(infor.getCodeMemo());

        // getIscheck returns a Boolean object, so null is handled separately and counts as
        // unchecked. The icon is visible only for TRUE. Every branch sets visibility so recycled
        // holders drop the previous row's state.
        if (infor.getIscheck()!=null){
            if (infor.getIscheck()==true){
                holder.check.setVisibility(View.VISIBLE);
            }else{
                holder.check.setVisibility(View.GONE);
            }
        }else{
            holder.check.setVisibility(View.GONE);
        }

       // The click handler is attached only when a listener was set before this row was bound.
       if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.getitemlistener(infor,position);
                }
            });
        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the name, memo and check views once per holder.
     */
    class CodeMemoHolder extends RecyclerView.ViewHolder{

        public CodeMemoHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.code_name);
            memo=itemView.findViewById(R.id.code_memo);
            check=itemView.findViewById(R.id.code_check);
        }

        TextView name;
        TextView memo;

        ImageView check;
    }

    /**
     * Callback for row taps, receiving the item and its bound position.
     */
    public interface Itemlistener{
        void getitemlistener(CodeInfor infor,int postion);
    }
}
