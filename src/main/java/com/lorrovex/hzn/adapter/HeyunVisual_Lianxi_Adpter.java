/*
 * Lists contacts with a photo, a label combining two names, and an online or offline marker. Each
 * bind reads the entry at the given index and builds the photo address from its key. It then picks
 * text, color and icon from the entry's online flag. When a listener is set, the bind also wires a
 * row tap that reports the index and entry.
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
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class HeyunVisual_Lianxi_Adpter extends RecyclerView.Adapter<HeyunVisual_Lianxi_Adpter.HeyunVisual_Lianxi_Holder> {
    List<HeYunInfor> list;
    Context context;
    UserInfor userInfor;
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeyunVisual_Lianxi_Adpter(Context context, List<HeYunInfor> list,UserInfor userInfor) {
        this.list = list;
        this.context = context;
        this.userInfor=userInfor;
    }

    @Override
    public HeyunVisual_Lianxi_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeyunVisual_Lianxi_Holder(LayoutInflater.from(context).inflate(R.layout.heyun_visual_phone_lianxi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HeyunVisual_Lianxi_Holder holder, int p) {
        int position = p;

        // Shown as "X ( Y )", where X comes from getStuname and Y from getName, with spaces inside
        // the brackets.
        holder.personname.setText(list.get(position).getStuname() + " ( " + list.get(position).getName() + " )");

        // The same fixed image path as the conversation list, with the entry's key and ".jpg"
        // appended.
        String person_iamgpath = "https://img.campus-app.example/DataImages/" + list.get(position).getStukey() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(person_iamgpath, context, holder.personimage);

        // Only the exact string "1" counts as online; "0", an empty string or any other value
        // takes the offline branch, and a null flag throws. Text, color and icon are all set in
        // each branch, so a recycled row keeps none of the previous state.
        if (!list.get(position).getIsonline().equals("1")) {
            holder.type_text.setText("离线");
            holder.type_text.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.type_image.setImageResource(R.mipmap.heyun_outline);
        } else {
            holder.type_text.setText("在线");
            holder.type_text.setTextColor(context.getResources().getColor(R.color.green_color));
            holder.type_image.setImageResource(R.mipmap.heyun_online);
        }

        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is fixed at bind time, but the entry is read from the list when
                    // the tap happens. It therefore reflects whatever the list holds at that index
                    // then.
                    itemlistener.setitemlistener(position, list.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeyunVisual_Lianxi_Holder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname, type_text;
        ImageView type_image;

        public HeyunVisual_Lianxi_Holder(View itemView) {
            super(itemView);

            personimage = itemView.findViewById(R.id.heyun_visual_phone_lianxi_item_personimage);
            personname = itemView.findViewById(R.id.heyun_visual_phone_lianxi_item_personname);
            type_text = itemView.findViewById(R.id.heyun_visual_phone_lianxi_item_type_text);
            type_image = itemView.findViewById(R.id.heyun_visual_phone_lianxi_item_type_image);
        }
    }

    /**
     * Receives the tapped index and the contact entry.
     */
    public interface Itemlistener {
        void setitemlistener(int position, HeYunInfor info);
    }
}
