/*
 * Shows a strip of code names, one row per CodeInfor. A tapped entry's position and object are
 * reported to an optional listener. Binding attaches the click handler only if the listener is
 * already present.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AddNoiceNewsHeadAdpter extends RecyclerView.Adapter<AddNoiceNewsHeadAdpter.AddNoicenewHeadHolder> {
    List<CodeInfor> list;
    Context context;
    public AddNoiceNewsHeadAdpter(List<CodeInfor> list,Context context){
        this.list=list;
        this.context=context;
    }
    Itemlistener itemlistener;
    public void setitemlistener(Itemlistener itemlistener){

        this.itemlistener=itemlistener;
    }

    @Override
    public AddNoicenewHeadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.dangan_headlist_item,parent,false);
        return new AddNoicenewHeadHolder(view);
    }

    @Override
    public void onBindViewHolder(AddNoicenewHeadHolder holder,  final int position) {
        // The row text comes from the code's short name.
        holder.name.setText(list.get(position).getCodeName());

        // Without a listener, rows get no click handler at all, so taps do nothing.
        if(itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, together with the object found
                    // there when the tap happens.
                    itemlistener.setitemlistener(position,list.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddNoicenewHeadHolder extends RecyclerView.ViewHolder{

        TextView name;
        public AddNoicenewHeadHolder(View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.dangan_headlist_item_name);
        }
    }

    /**
     * Receives the tapped position and its CodeInfor.
     */
    public interface  Itemlistener{
        void setitemlistener(int postion,CodeInfor infor);
    }
}
