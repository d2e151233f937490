/*
 * Lists CodeInfor entries as selectable rows, each showing the entry's full name beside one shared
 * time code string. onBindViewHolder colours both texts by the entry's check flag and wires the
 * row click to the Itemlistener. The caller then does the selection and the redrawing.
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

public class CJFenxiChoiceKaoshiAdpter extends RecyclerView.Adapter<CJFenxiChoiceKaoshiAdpter.CJFenxiChoiceKaoshiHolder> {

    /**
     * Set through setItemlistener. Rows bound while it is null get no click handler from this
     * adapter, so set it before the list is shown or rebind afterwards.
     */
    Itemlistener itemlistener;

    Context context;
    List<CodeInfor> list;
    /**
     * The same value appears in every row's time field and is fixed at construction.
     */
    String timecode;

    public CJFenxiChoiceKaoshiAdpter(List<CodeInfor> list, String timecode, Context context) {
        this.list = list;
        this.timecode = timecode;
        this.context = context;
    }


    public void setItemlistener(CJFenxiChoiceKaoshiAdpter.Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public CJFenxiChoiceKaoshiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CJFenxiChoiceKaoshiHolder(LayoutInflater.from(context).inflate(R.layout.cj_fenxi_kaoshi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CJFenxiChoiceKaoshiHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        // Checked rows use ziticolor_light for both name and time, and the others use
        // ziticolor_huise. The flag only changes the colour here; a click does not toggle it.
        if (codeInfor.getIscheck()){
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_light));
            holder.time.setTextColor(context.getResources().getColor(R.color.ziticolor_light));
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
            holder.time.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
        }
        holder.time.setText(timecode);
        holder.name.setText(codeInfor.getCodeAllName());
        if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, together with the
                    // entry bound with it.
                    itemlistener.setitemlistener(position,codeInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CJFenxiChoiceKaoshiHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView name;

        public CJFenxiChoiceKaoshiHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.cj_fenxi_kaoshi_item_time);
            name = itemView.findViewById(R.id.cj_fenxi_kaoshi_item_name);
        }
    }

    public interface Itemlistener {
        void setitemlistener(int postion, CodeInfor codeInfor);
    }
}
