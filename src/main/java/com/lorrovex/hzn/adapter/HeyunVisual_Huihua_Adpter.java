/*
 * Lists conversation groups between two users, showing for each the other party's name and photo,
 * the last message, its time and an unread badge. Each bind decides which side of the group is the
 * other party by comparing the signed-in user's key, passed to the constructor, with the group's
 * sender key. The chosen key and name are then handed to the click listener. The caller therefore
 * learns whom to open a chat with without repeating that check.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.liuyan.HuiHuaGroupInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class HeyunVisual_Huihua_Adpter extends RecyclerView.Adapter<HeyunVisual_Huihua_Adpter.HeyunVisual_Huihua_Holder> {
    private Context context;
    private List<HuiHuaGroupInfor> list;
    /**
     * The signed-in user; its key must not be null, since bind calls equals on it for every row.
     */
    private UserInfor userInfor;
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeyunVisual_Huihua_Adpter(Context context, List<HuiHuaGroupInfor> list, UserInfor userInfor) {
        this.context = context;
        this.list = list;
        this.userInfor = userInfor;
    }

    @Override
    public HeyunVisual_Huihua_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeyunVisual_Huihua_Holder(LayoutInflater.from(context).inflate(R.layout.heyun_visual_phone_huihua_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HeyunVisual_Huihua_Holder holder, int p) {
        int position = p;
        String finalStucard = "", finalStuname = "";
        // Example: with user key "A", a group from "A" to "B" shows B's name and photo and passes
        // B's key and name on tap. A group from "B" to "A" takes the else branch and also passes
        // B.
        if (userInfor.getUserKey().equals(list.get(position).getLeaveGroupFrom())) {
            holder.personname.setText(list.get(position).getLeaveGroupToName());

            // The photo address is a fixed image path followed by the other party's key and
            // ".jpg".
            String person_iamgpath = "https://img.campus-app.example/DataImages/" + list.get(position).getLeaveGroupTo() + ".jpg";
            GlideUtil.GetInstans().LoadPic_person(person_iamgpath, context, holder.personimage);

            finalStucard = list.get(position).getLeaveGroupTo();
            finalStuname = list.get(position).getLeaveGroupToName();
        } else {
            holder.personname.setText(list.get(position).getLeaveGroupFromName());

            String person_iamgpath = "https://img.campus-app.example/DataImages/" + list.get(position).getLeaveGroupFrom() + ".jpg";
            GlideUtil.GetInstans().LoadPic_person(person_iamgpath, context, holder.personimage);

            finalStucard = list.get(position).getLeaveGroupFrom();
            finalStuname = list.get(position).getLeaveGroupFromName();
        }
        holder.time.setText(list.get(position).getLeaveGroupLastTime());
        holder.content.setText(list.get(position).getLeaveGroupLastMessage());
        // The badge is hidden for an empty string or "0" and otherwise shows the count text as
        // given; a null unread value would throw here. Visibility is set in both branches because
        // a recycled holder may still carry the previous row's state.
        if (list.get(position).getUnread().equals("") || list.get(position).getUnread().equals("0")) {
            holder.unread.setVisibility(View.GONE);
        } else {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(list.get(position).getUnread());
        }

        if (itemlistener != null) {
            // The two strings are reassigned above, so they are not effectively final. These
            // copies let the anonymous listener capture them.
            String finalStucard1 = finalStucard;
            String finalStuname1 = finalStuname;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position, finalStucard1, finalStuname1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeyunVisual_Huihua_Holder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname, time, content, unread;

        public HeyunVisual_Huihua_Holder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.heyun_visual_phone_huihua_item_personimage);
            personname = itemView.findViewById(R.id.heyun_visual_phone_huihua_item_personname);
            time = itemView.findViewById(R.id.heyun_visual_phone_huihua_item_time);
            content = itemView.findViewById(R.id.heyun_visual_phone_huihua_item_content);
            unread = itemView.findViewById(R.id.heyun_visual_phone_huihua_item_unread);
        }
    }

    /**
     * Receives the bound index plus the key and name of the other party, not of the signed-in
     * user.
     */
    public interface Itemlistener {
        void setitemlistener(int position, String stucard, String stuname);
    }
}
