/*
 * Lists subjects by name, drawing checked entries in the light colour and unchecked ones in grey
 * for both text views. A tap passes the row's position and entry to Itemlistener, if one was set.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class CJFenxiChoiceKMAdpter extends RecyclerView.Adapter<CJFenxiChoiceKMAdpter.CJFenxiChoiceKMHolder> {
    List<CodeInfor>  list;
    Itemlistener itemlistener;
    Context context;

    /**
     * The listener is only attached in onBindViewHolder, so it must be set before rows are bound,
     * or the adapter notified afterwards, for taps to be reported.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * The list is used as given, and each entry's check flag decides its colours.
     */
    public CJFenxiChoiceKMAdpter(List<CodeInfor> list, Context context) {
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public CJFenxiChoiceKMHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CJFenxiChoiceKMHolder(LayoutInflater.from(context).inflate(R.layout.cj_fenxi_km_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CJFenxiChoiceKMHolder holder, final int position) {
        final CodeInfor codeInfor=list.get(position);
        // Both colours are set in each branch, so a recycled holder never keeps the previous row's
        // checked look.
        if (codeInfor.getIscheck()){
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_light));
            holder.qujian.setTextColor(context.getResources().getColor(R.color.ziticolor_light));

        }else {
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
            holder.qujian.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
        }
        holder.name.setText(codeInfor.getCodeAllName());
        // Without a listener no click handler is attached here; the position handed over is the
        // one captured at this bind.
        if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position ,codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class CJFenxiChoiceKMHolder extends RecyclerView.ViewHolder{
        TextView  name;
        TextView qujian;

        public CJFenxiChoiceKMHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.cj_fenxi_km_item_name);
            qujian=itemView.findViewById(R.id.cj_fenxi_km_item_qujian);
        }
    }
    public interface  Itemlistener{
        public  void  setitemlistener(int position,CodeInfor  codeInfor);
    }
}
