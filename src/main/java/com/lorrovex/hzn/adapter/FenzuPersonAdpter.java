/*
 * Lists FenzuPersonInfor records as rows showing an avatar, name, card, phone and group name. A
 * long press on a row and a tap on its avatar go to the ItemOclick listener. The avatar tap also
 * hands over the ImageView itself, so the caller can work with that exact view. A tap on a
 * non-empty phone number opens the dialer with that number. Every listener is rebound on each
 * bind, so callbacks always carry the record the row was last bound to.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FenzuPersonInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class FenzuPersonAdpter extends RecyclerView.Adapter<FenzuPersonAdpter.FenzuPersonHolder> {
    Context context;
    List<FenzuPersonInfor> list;

    public interface ItemOclick {
        void onLongClick(FenzuPersonInfor fenzuPersonInfor);

        void onImageClick(FenzuPersonInfor fenzuPersonInfor, ImageView imageView);
    }

    ItemOclick itemOclick;

    public void setItemOclick(ItemOclick itemOclick) {
        this.itemOclick = itemOclick;
    }

    public FenzuPersonAdpter(Context context, List<FenzuPersonInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FenzuPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FenzuPersonHolder(LayoutInflater.from(context).inflate(R.layout.item_fenzu_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FenzuPersonHolder holder, int position) {
        FenzuPersonInfor infor = list.get(position);
        // getDataImage is passed directly to the loader as the picture location, with no URL built
        // around it.
        GlideUtil.GetInstans().LoadPic_person(infor.getDataImage(), context, holder.imageView);
        holder.name.setText(infor.getDataName());
        holder.card.setText(infor.getDataCard());
        holder.tel.setText(infor.getDataPhone());
        holder.fenzu.setText(infor.getIdName());

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemOclick != null)
                    itemOclick.onLongClick(infor);
                // Returns true, marking the long press as handled by this row.
                return true;
            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOclick != null)
                    itemOclick.onImageClick(infor, holder.imageView);
            }
        });

        // getDataPhone must be non-null, because equals is called on it. An empty string leaves
        // the phone text untappable.
        if (!infor.getDataPhone().equals("")) {
            holder.tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);// 设置动作
                    Uri data = Uri.parse("tel:" + infor.getDataPhone());// 设置数据
                    intent.setData(data);// 把动作和数据　传给 打电话程序（Intent更偏向于一个中间 人）
                    context.startActivity(intent);

                }
            });
        } else {
            // a recycled row must not keep dialing the previous person's number
            holder.tel.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class FenzuPersonHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;
        TextView tel;
        TextView card;
        TextView fenzu;

        public FenzuPersonHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fenzu_person_image);
            name = itemView.findViewById(R.id.fenzu_person_name);
            tel = itemView.findViewById(R.id.fenzu_person_tel);
            card = itemView.findViewById(R.id.fenzu_person_card);
            fenzu = itemView.findViewById(R.id.fenzu_person_fenzu);
        }
    }
}
