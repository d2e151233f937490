/*
 * Lists subjects or exams under a shared time code, so every row shows the same timecode string
 * next to its entry's name. Checked entries show the image with light-coloured text, and unchecked
 * ones show grey text with the image hidden. A tap reports the position and entry to Itemlistener
 * when one was set before binding.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class CJFenxiChoiceKMOrKaoshiAdpter extends RecyclerView.Adapter<CJFenxiChoiceKMOrKaoshiAdpter.CJFenxiChoiceKMOrKaoshiHolder> {
    Context  context;
    List<CodeInfor> list;
    Itemlistener itemlistener;
    String  timecode;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * The time code is fixed at construction and shown unchanged on every row. The list is used as
     * given, so its check flags must be updated and the adapter notified for the highlight to
     * move.
     */
    public CJFenxiChoiceKMOrKaoshiAdpter(List<CodeInfor> list,String  timecode, Context context) {
        this.list=list;
        this.context=context;
        this.timecode=timecode;
    }

    @NonNull
    @Override
    public CJFenxiChoiceKMOrKaoshiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CJFenxiChoiceKMOrKaoshiHolder(LayoutInflater.from(context).inflate(R.layout.cj_fenxi_choice_kmkaoshi,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CJFenxiChoiceKMOrKaoshiHolder holder, final int position) {
        final CodeInfor codeInfor=list.get(position);
        // Both branches set the image and both colours, since a recycled holder keeps whatever the
        // last bound row left.
        if (codeInfor.getIscheck()){
             holder.image.setVisibility(View.VISIBLE);
             holder.time.setTextColor(context.getResources().getColor(R.color.ziticolor_light));
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_light));

        }else {
            holder.time.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
            holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
            // INVISIBLE keeps the image's space in the layout, so the texts stay in place whether
            // or not a row is checked.
            holder.image.setVisibility(View.INVISIBLE);
        }
        holder.time.setText(timecode);
        holder.name.setText(codeInfor.getCodeAllName());
        // Without a listener no click handler is attached; the position handed over is the one
        // captured at this bind.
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
    class  CJFenxiChoiceKMOrKaoshiHolder extends RecyclerView.ViewHolder{
        TextView time;
        TextView  name;
        ImageView  image;
        public CJFenxiChoiceKMOrKaoshiHolder(View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.cj_fenxi_choice_kmkaoshi_time);
            name=itemView.findViewById(R.id.cj_fenxi_choice_kmkaoshi_kmorkaoshi);
            image=itemView.findViewById(R.id.cj_fenxi_choice_kmkaoshi_image);
        }
    }

    public interface  Itemlistener{
      public  void  setitemlistener(int position,CodeInfor codeInfor);
    }

}
