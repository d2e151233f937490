/*
 * Binds CallInfor2 records into calllist_item rows showing a name, a location text, a phone
 * number, a time and a combined date line. Only the call icon is clickable. Its tap is passed to
 * the calllistitemlistener with the row position and the record, for the caller to act on.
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
import com.lorrovex.hzn.bean.CallInfor2;

import java.util.List;

public class CallListAdpter extends RecyclerView.Adapter<CallListAdpter.CallListHolder> {

    /**
     * Must be set before rows are bound; rows bound while it is null get no call-icon handler.
     */
    calllistitemlistener calllistitemlistener;
    Context context;
    List<CallInfor2> list;

    public CallListAdpter(List<CallInfor2> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public void setCalllistitemlistener(CallListAdpter.calllistitemlistener calllistitemlistener) {
        this.calllistitemlistener = calllistitemlistener;
    }

    @NonNull
    @Override
    public CallListAdpter.CallListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CallListHolder(LayoutInflater.from(context).inflate(R.layout.calllist_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CallListHolder holder, int position) {
        // Final so that the click handler below can capture it.
        final CallInfor2 callInfor2 = list.get(position);

        holder.personname.setText(callInfor2.getName());
        // Each A04xxx getter feeds the view named beside it, and the strings are shown exactly as
        // returned.
        holder.callwezhi.setText(callInfor2.getA04006());
        holder.tel.setText(callInfor2.getA04002());
        holder.time.setText(callInfor2.getA04004());
        // Two fields are joined by two spaces; for example, values X and Y become "X  Y".
        holder.date.setText(callInfor2.getA04001()+"  "+callInfor2.getA04003());


        if (calllistitemlistener != null) {
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time.
                    calllistitemlistener.calllistener(position,callInfor2);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface calllistitemlistener {
        void calllistener(int position,CallInfor2 callInfor2);
    }

    class CallListHolder extends RecyclerView.ViewHolder{
        TextView personname;
        TextView callwezhi;
        TextView time;
        TextView date;
        TextView tel;
        ImageView call;
        public CallListHolder(@NonNull View itemView) {
            super(itemView);
            personname = itemView.findViewById(R.id.calllist_item_personname);
            callwezhi = itemView.findViewById(R.id.calllist_item_callweizhi);
            time = itemView.findViewById(R.id.calllist_item_time);
            date = itemView.findViewById(R.id.calllist_item_date);
            tel = itemView.findViewById(R.id.calllist_item_tel);
            call = itemView.findViewById(R.id.calllist_item_call);
        }
    }
}
