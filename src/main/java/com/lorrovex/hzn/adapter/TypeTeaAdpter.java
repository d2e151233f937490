/*
 * Lists TeaInfor entries, each with a name and a photo whose URL is built from the entry's JHXKEYA
 * value. Taps are reported with the position and the entry to an onItemlistener set through
 * setitemlistener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class TypeTeaAdpter extends RecyclerView.Adapter<TypeTeaAdpter.TypeTeaHolder> {
    List<TeaInfor> list;
    Context context;
    onItemlistener onitemlistener ;

    /**
     * Only rows bound after this call get a click handler, so set the listener before the rows
     * bind or call notifyDataSetChanged afterwards.
     */
    public void setitemlistener(onItemlistener onitemlistener){
        this.onitemlistener=onitemlistener;
    };
    public interface onItemlistener{
        void setitemlistener(int position,TeaInfor infor);
    }
    public TypeTeaAdpter(List<TeaInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TypeTeaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeTeaHolder(LayoutInflater.from(context).inflate(R.layout.type_tea_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final TypeTeaHolder holder, final int position) {
        final TeaInfor infor  =  list.get(position);
        holder.name.setText(infor.getA01003());
        // The URL is a fixed base followed by JHXKEYA and ".jpg". String concatenation turns a
        // null key into the text "null" inside the URL.
        String url="https://images.example/DataImages/"+ infor.getJHXKEYA() +".jpg";
        GlideUtil.GetInstans().LoadPic_person(url,context,holder.image);

        // While the listener is null no handler is set, so a recycled holder keeps whatever
        // handler it had before.
        if (onitemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, so it matches the list only
                    // while the list is not changed without a rebind.
                    onitemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TypeTeaHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name;
        public TypeTeaHolder(View itemView) {
            super(itemView);
            image=(ImageView)itemView.findViewById(R.id.type_tea_item_image);
            name=(TextView)itemView.findViewById(R.id.type_tea_item_name);
        }
    }
}
