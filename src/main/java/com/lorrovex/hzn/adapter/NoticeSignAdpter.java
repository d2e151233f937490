/*
 * Binds sign-status records into rows that hold two alternative layouts, toggled per row. One
 * layout is for unsigned records and shows the name and organization. The other is for signed
 * records and adds a trimmed sign time and the signature image. A tap on the signature image goes
 * to an optional OnItemOclick, which is checked when the tap happens.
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
import com.lorrovex.hzn.bean.NoticeSignInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class NoticeSignAdpter extends RecyclerView.Adapter<NoticeSignAdpter.NoticeSignHolder> {

    List<NoticeSignInfor> list;
    Context context;

    public NoticeSignAdpter(Context context, List<NoticeSignInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NoticeSignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeSignHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_sign,parent,false));
    }

    OnItemOclick onItemOclick;

    public void setOnItemOclick(OnItemOclick onItemOclick) {
        this.onItemOclick = onItemOclick;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeSignHolder holder, int position) {

        NoticeSignInfor signInfor = list.get(position);

        // A record counts as unsigned when its sign value is empty or its state equals "未签"; both
        // getters must return non-null for equals to work.
        if (signInfor.getSign().equals("") || signInfor.getState().equals("未签")){
            // Both layouts are toggled on every bind because holders are reused between signed and
            // unsigned rows.
            holder.sign_line.setVisibility(View.GONE);
            holder.unsign_line.setVisibility(View.VISIBLE);

            holder.unsign_person_name.setText(signInfor.getName());
            holder.unsign_person_org.setText(signInfor.getOrg());
        }else {//已签
            holder.sign_line.setVisibility(View.VISIBLE);
            holder.unsign_line.setVisibility(View.GONE);

            holder.sign_person_name.setText(signInfor.getName());
            holder.sign_person_org.setText(signInfor.getOrg());

            // Replaces "T" with a space and keeps the part before the first dot, so
            // "...T08:30:15.250" becomes "... 08:30:15".
            String[] strings = signInfor.getSignTime().replace("T"," ").split("\\.");
            // split drops trailing empty strings, so a time made only of dots yields an empty
            // array, and the time is then cleared.
            if (strings.length > 0){
                holder.sign_time.setText(strings[0]);
            }else {
                holder.sign_time.setText("");
            }

            GlideUtil.GetInstans().LoadPic(signInfor.getSign(), context, holder.sign_pic);
            holder.sign_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOclick != null)
                        onItemOclick.image(signInfor.getSign(),signInfor.getSignTime(),holder.sign_pic);
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NoticeSignHolder extends RecyclerView.ViewHolder{

        LinearLayout sign_line;
        LinearLayout unsign_line;
        TextView sign_person_name;
        TextView sign_person_org;
        TextView unsign_person_name;
        TextView unsign_person_org;
        ImageView sign_pic;
        TextView sign_time;

        public NoticeSignHolder(@NonNull View itemView) {
            super(itemView);

            sign_line = itemView.findViewById(R.id.sign_line);
            unsign_line = itemView.findViewById(R.id.unsign_line);
            sign_person_name = itemView.findViewById(R.id.sign_person_name);
            sign_person_org = itemView.findViewById(R.id.sign_person_org);
            unsign_person_name = itemView.findViewById(R.id.unsign_person_name);
            unsign_person_org = itemView.findViewById(R.id.unsign_person_org);
            sign_pic = itemView.findViewById(R.id.sign_pic);
            sign_time = itemView.findViewById(R.id.sign_time);

        }
    }

    /**
     * Signature-tap callback: receives the image address, the raw sign time and the tapped
     * ImageView.
     */
    public interface OnItemOclick{

        void image(String file,String time,ImageView imageView);
    }
}
