/*
 * Displays one mixed list of CodeInfor and ChatPersoninfor entries in a RecyclerView, using a
 * single row layout that has three alternative sections. onBindViewHolder checks each entry's
 * runtime type and shows the matching section. CodeInfor entries get the line1 header with checked
 * styling and an optional loading animation. ChatPersoninfor entries get line2 or line3, depending
 * on their person type. Row clicks and phone-icon clicks go back to the caller through
 * ItemOnclick, which must be registered with setItemOnclick. The adapter keeps the caller's list
 * reference, so later changes to that list show up after the caller notifies the adapter.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ChatPersoninfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class NewChatTongxunLuAdpter extends RecyclerView.Adapter<NewChatTongxunLuAdpter.NewChatTongxunLuHolder> {
    Context context;
    /**
     * Holds entries of different types. Only CodeInfor and ChatPersoninfor entries get section
     * content. Any other type changes no section visibility and still gets the row click listener.
     */
    List<Object> list;
    /**
     * Receives row and phone-icon clicks. It stays null until setItemOnclick is called.
     */
    ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    String data_type;
    public NewChatTongxunLuAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NewChatTongxunLuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        NewChatTongxunLuHolder holder = new NewChatTongxunLuHolder(LayoutInflater.from(context).inflate(R.layout.item_newchat_tongxunlu,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewChatTongxunLuHolder viewHolder, int i) {
        // CodeInfor entries show only the line1 header. All three sections get their visibility
        // set here because a recycled holder may still show a person section.
        if (list.get(i) instanceof CodeInfor){
            viewHolder.line1.setVisibility(View.VISIBLE);
            viewHolder.line2.setVisibility(View.GONE);
            viewHolder.line3.setVisibility(View.GONE);
            CodeInfor infor = (CodeInfor) list.get(i);
            viewHolder.line1_orgname.setText(infor.getCodeAllName());
            // getIscheck may return null, and null is styled the same as false: white background,
            // right arrow and black text. Only an explicit true gives the grey background, down
            // arrow and blue text.
            if (infor.getIscheck()!=null&& infor.getIscheck()==true){
                viewHolder.line1.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
                viewHolder.line1_image.setImageResource(R.mipmap.newchat_xia);
                viewHolder.line1_orgname.setTextColor(context.getResources().getColor(R.color.bulue));
            }else {
                viewHolder.line1.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.line1_image.setImageResource(R.mipmap.newchat_right);
                viewHolder.line1_orgname.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }
            // The loading animation appears only when codeMemo is exactly "load". INVISIBLE,
            // unlike GONE, keeps the icon's space in the layout, so the header does not shift when
            // loading ends.
            if (infor.getCodeMemo()!=null &&infor.getCodeMemo().equals("load")){
                viewHolder.loading.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic_noPalce(R.drawable.chat_loading,context,viewHolder.loading);
            }else {
                viewHolder.loading.setVisibility(View.INVISIBLE);
            }
        }else if (list.get(i) instanceof ChatPersoninfor){
            ChatPersoninfor personinfor = (ChatPersoninfor) list.get(i);
            // A personType of exactly "0" selects line2, which shows only name and avatar. Any
            // other value, including null, selects line3, which also shows the organisation name.
            if (personinfor.getPersonType()!=null&&personinfor.getPersonType().equals("0")){
                viewHolder.line1.setVisibility(View.GONE);
                viewHolder.line2.setVisibility(View.VISIBLE);
                viewHolder.line3.setVisibility(View.GONE);
                viewHolder.line2_personName.setText(personinfor.getName());
                GlideUtil.GetInstans().LoadPic_person(personinfor.getImage(),context,viewHolder.line2_personImage);
            }else {
                viewHolder.line1.setVisibility(View.GONE);
                viewHolder.line2.setVisibility(View.GONE);
                viewHolder.line3.setVisibility(View.VISIBLE);
                viewHolder.line3_personName.setText(personinfor.getName());
                viewHolder.line3_Orgname.setText(personinfor.getOrgName());
                GlideUtil.GetInstans().LoadPic_person(personinfor.getImage(),context,viewHolder.line3_personImage);
            }
            // The userId field is displayed in the phone text view for both person sections.
            viewHolder.tv_nt_phone.setText(personinfor.getUserId());

            // The callback receives the entry at index i and the position captured when this row
            // was bound.
            viewHolder.iv_nt_phone.setOnClickListener(view -> itemOnclick.phone(list.get(i),i));
        }
        // The listener is set again on every bind, so a recycled holder reports the entry now
        // bound to it rather than the previous one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnclick!=null){
                    itemOnclick.result(list.get(i),i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the views of all three sections once per inflated row, so binding only toggles
     * visibility and fills in data.
     */
    class NewChatTongxunLuHolder extends RecyclerView.ViewHolder{
        LinearLayout line1,line2,line3;
        ImageView iv_nt_phone;
        ImageView  line1_image,loading;
        TextView line1_orgname,tv_nt_phone;


        CircleImageView line2_personImage,line3_personImage;
        TextView line2_personName,line3_personName,line3_Orgname;
        public NewChatTongxunLuHolder(@NonNull View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.item_newchat_tongxun_line1);
            line1_image = itemView.findViewById(R.id.item_newchat_tongxun_line1_image);
            line1_orgname = itemView.findViewById(R.id.item_newchat_tongxun_line1_orgname);
            loading = itemView.findViewById(R.id.item_newchat_tongxun_line1_loading);


            line2 = itemView.findViewById(R.id.item_newchat_tongxun_line2);
            line2_personImage = itemView.findViewById(R.id.item_newchat_tongxun_line2_image);
            line2_personName = itemView.findViewById(R.id.item_newchat_tongxun_line2_name);

            line3 = itemView.findViewById(R.id.item_newchat_tongxun_line3);
            line3_personImage = itemView.findViewById(R.id.item_newchat_tongxun_line3_image);
            line3_personName = itemView.findViewById(R.id.item_newchat_tongxun_line3_name);
            line3_Orgname = itemView.findViewById(R.id.item_newchat_tongxun_line3_orgname);

            iv_nt_phone = itemView.findViewById(R.id.iv_nt_phone);
            tv_nt_phone = itemView.findViewById(R.id.tv_nt_phone);
        }
    }
    public interface ItemOnclick{

        void phone(Object object,int position);
        void result(Object object,int position);
    }
}
