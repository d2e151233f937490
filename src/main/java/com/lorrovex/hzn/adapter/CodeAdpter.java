/*
 * Shows CodeInfor entries as rows with a single name. updateList swaps in a new list and refreshes
 * every row. An optional Itemlistener receives the tapped item and its position.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class CodeAdpter  extends RecyclerView.Adapter<CodeAdpter.CodeHolder>{

    List<CodeInfor> list;

    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public CodeAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the list reference, so later binds and getItemCount read only the new list.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void updateList(List<CodeInfor> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CodeAdpter.CodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CodeAdpter.CodeHolder(LayoutInflater.from(context).inflate(R.layout.type_code_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeAdpter.CodeHolder holder, int position) {

        CodeInfor infor=list.get(position);

        holder.name.setText(infor.getCodeAllName());

        // The listener is attached only if one was set before this bind. Rows bound earlier have
        // no click handler until they are rebound.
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

    class CodeHolder extends RecyclerView.ViewHolder{

        public CodeHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.type_code_name);
        }

        TextView name;

    }

    /**
     * Callback for row taps, receiving the item and the position it was bound at.
     */
    public interface Itemlistener{
        void getitemlistener(CodeInfor infor,int postion);
    }
}
