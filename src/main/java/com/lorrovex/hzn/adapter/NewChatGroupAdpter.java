/*
 * Shows a list of chat conversations. Each row holds the other party's name, id and avatar, the
 * last message after emoji parsing, its time and an unread badge. Which side of the conversation
 * counts as the other party depends on myuser. Row taps are passed to an optional ItemOnclik.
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
import com.lorrovex.hzn.bean.NewChatGroupInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class NewChatGroupAdpter extends RecyclerView.Adapter<NewChatGroupAdpter.NewChatGroupHolder> {
    Context context;
    List<NewChatGroupInfor> list;
    /**
     * This must be non-null before the first bind, since binding calls getUserKey on it.
     */
    UserInfor myuser;

    ItemOnclik itemOnclik;
    /**
     * The listener is read at click time, so one set after binding still reaches rows that are
     * already shown.
     */
    public void setItemOnclik(ItemOnclik itemOnclik){
        this.itemOnclik = itemOnclik;
    }

    public NewChatGroupAdpter(Context context, UserInfor myuser, List<NewChatGroupInfor> list){
        this.list= list;
        this.context = context;
        this.myuser = myuser;
    }

    /**
     * This replaces the current user for later binds only; rows already bound are not refreshed.
     */
    public void setuser(UserInfor user){
        this.myuser = user;
    }

    @NonNull
    @Override
    public NewChatGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewChatGroupHolder(LayoutInflater.from(context).inflate(R.layout.item_newchat_group_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewChatGroupHolder holder, int position) {
        final NewChatGroupInfor infor = list.get(position);
        // The badge shows the count only when it is positive; zero or a negative count hides it. A
        // count of 3 is shown as "3".
        if (infor.getUnRead()>0){
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(""+infor.getUnRead());
        }else{
            holder.unread.setVisibility(View.GONE);
        }

        // When the current user sent the conversation, the recipient's name, EasemobId and avatar
        // are shown; otherwise the sender's are. The avatar URL is built from the party's TeaKey
        // plus ".jpg".
        if (myuser.getUserKey().equals(infor.getFromKey())){
            holder.person_name.setText(infor.getToName()+"("+infor.getToEasemobId()+")");
            GlideUtil.GetInstans().LoadPic("https://images.school.example/DataImages/"+infor.getToTeaKey()+".jpg",context,
                    holder.person_image);
        }else{
            holder.person_name.setText(infor.getFromName()+"("+infor.getFromEasemobId()+")");
            GlideUtil.GetInstans().LoadPic("https://images.school.example/DataImages/"+infor.getFromTeaKey()+".jpg",context,
                    holder.person_image);
        }

        holder.message.setText(DataUtil.ParseEmoji(infor.getLastMessage(),context));
        holder.message_time.setText(DataUtil.ParseTime(infor.getLastTime()));
        // A new listener is set on each bind so the click captures this row's conversation, not
        // one from an earlier binding of the recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnclik!=null){
                    itemOnclik.itemOnclik(infor);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewChatGroupHolder extends RecyclerView.ViewHolder{
        CircleImageView person_image;
        TextView person_name,message,unread,message_time;

        public NewChatGroupHolder(@NonNull View itemView) {
            super(itemView);
            person_image = itemView.findViewById(R.id.item_chat_group_person_image);
            person_name = itemView.findViewById(R.id.item_chat_group_person_name);
            message = itemView.findViewById(R.id.item_chat_group_new_message);
            unread = itemView.findViewById(R.id.item_chat_group_unread);
            message_time = itemView.findViewById(R.id.message_time);
        }
    }

    /**
     * This is called with the tapped row's conversation record.
     */
    public interface ItemOnclik{
        void itemOnclik(NewChatGroupInfor infor);
    }
}
