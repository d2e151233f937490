/*
 * Binds each conversation group to a row showing the other participant's name and avatar, the last
 * message and an unread badge. The userkey given to the constructor decides which side counts as
 * "other". If the user is the group's "from" side, the "to" side is shown; otherwise the "from"
 * side is shown. Row clicks go to an Itemlistener set after construction. The adapter keeps the
 * caller's list reference, so it reads that same list on every bind.
 */
package com.lorrovex.hzn.liuyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class ZaiXianAdpter extends RecyclerView.Adapter<ZaiXianAdpter.ZaiXianHloder> {
    Context context;
    List<HuiHuaGroupInfor>list;
    String userkey;
    Itemlistener itemlistener;

    /**
     * Only rows bound after this call get a click handler; rows bound while the listener was null
     * stay unclickable until they are bound again.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public ZaiXianAdpter(Context context, List<HuiHuaGroupInfor> list,String userkey) {
        this.context = context;
        this.list = list;
        this.userkey=userkey;
    }

    @NonNull
    @Override
    public ZaiXianHloder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ZaiXianHloder(LayoutInflater.from(context).inflate(R.layout.zaixian_item_layout,viewGroup,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ZaiXianHloder hloder, int position) {
        // Copied into a final local so the click handler can report the position as it was at bind
        // time.
        final  int postion=position;
        final   HuiHuaGroupInfor infor=list.get(position);
        // Example: userkey "A", from "A", to "B" shows B's name, and the avatar is built from "B".
        // If from is "B", it shows B's from-side name and avatar instead.
        if(userkey.equals(infor.getLeaveGroupFrom())){
            hloder.name.setText(infor.getLeaveGroupToName());
            // The avatar address is the other participant's key followed by ".jpg".
            GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+infor.getLeaveGroupTo()+".jpg",context,hloder.imae);
        } else {
            hloder.name.setText(infor.getLeaveGroupFromName());
            GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+infor.getLeaveGroupFrom()+".jpg",context,hloder.imae);
        }
        // An empty string or "0" hides the badge with INVISIBLE, so it keeps its space in the row;
        // any other string, such as "3", is shown as is.
        if(infor.getUnread().equals("")||infor.getUnread().equals("0")){
            hloder.unread.setVisibility(View.INVISIBLE);
        } else {
            hloder.unread.setVisibility(View.VISIBLE);
            hloder.unread.setText(infor.getUnread());
        }
        hloder.number.setText(infor.getLeaveGroupLastMessage());
        // The handler passes the bound HuiHuaGroupInfor along with the position, so the listener
        // does not need to index the list again.
        if(null!=itemlistener){
            hloder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(postion,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  interface  Itemlistener{
        public  void  setitemlistener(int postion,HuiHuaGroupInfor infor);
    }

    class  ZaiXianHloder extends RecyclerView.ViewHolder{
        CircleImageView imae;
        TextView name,number,unread;

        public ZaiXianHloder(@NonNull View itemView) {
            super(itemView);
            imae=itemView.findViewById(R.id.zaixian_item_personimage);
            name=itemView.findViewById(R.id.zaixian_item_personname);
            number=itemView.findViewById(R.id.zaixian_item_number);
            unread=itemView.findViewById(R.id.zaixian_item_unread);
        }
    }

}
