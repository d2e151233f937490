/*
 * Shows a strip of RichInfor options, each with an icon and a name, on a green_color background
 * when checked and huise_xian otherwise. A tap flips the option's check flag, unless its type is
 * RichEditorFragment.TUPIAN, then reports the option to the ItmeOnclik listener and redraws the
 * list. Taps do nothing until setItmeOnclik has been called.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.RichInfor;
import com.lorrovex.hzn.fragment.RichEditorFragment;

import java.util.List;

public class RichAdpter extends RecyclerView.Adapter<RichAdpter.RichHolder> {
    Context context;
    List<RichInfor> list;
    ItmeOnclik itmeOnclik;

    public void setItmeOnclik(ItmeOnclik itmeOnclik) {
        this.itmeOnclik = itmeOnclik;
    }

    public RichAdpter(Context context, List<RichInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RichHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RichHolder(LayoutInflater.from(context).inflate(R.layout.item_rich,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RichHolder holder, int position) {
        RichInfor richInfor = list.get(position);
        holder.name.setText(richInfor.getName());
        // getIcon() must return a drawable resource id, since it goes straight to
        // setImageResource.
        holder.image.setImageResource(richInfor.getIcon());
        // A null check flag counts as unchecked.
        if(richInfor.getCheck()!=null&&richInfor.getCheck()){
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.green_color));
        }else {
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
        }
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itmeOnclik!=null){
                    // getType() must be non-null. Null counts as unchecked, so the first tap sets
                    // true, and a TUPIAN option keeps its flag. The flip happens before item(), so
                    // the listener sees the new value.
                    if(!richInfor.getType().equals(RichEditorFragment.TUPIAN)) richInfor.setCheck(richInfor.getCheck()==null||!richInfor.getCheck());
                    itmeOnclik.item(richInfor);
                    // Redraws all rows rather than only this one, so flags changed elsewhere in
                    // the list by the listener also show.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RichHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        LinearLayout line;
        public RichHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            line=itemView.findViewById(R.id.item_style_line);
        }
    }

    public interface ItmeOnclik{
        void item(RichInfor richInfor);
    }
}
