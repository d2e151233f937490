/*
 * Renders approval-flow entries as rows with an icon, the flow name and an unread-count badge.
 * Icons load through GlideUtil only when the bean has a non-empty icon value. A click listener is
 * attached at bind time only if setOnitemlistener was called earlier, so the listener must be set
 * before rows are bound.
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
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ApplyApprovalAdpter extends RecyclerView.Adapter<ApplyApprovalAdpter.ApplyApprovalHolder> {
    List<ApplyApprovalInfor> list;
   Context context;
    public ApplyApprovalAdpter( List<ApplyApprovalInfor> list,Context context) {
        this.list = list;
        this.context=context;
    }
    /**
     * Call this before rows are bound; rows bound earlier get no click listener.
     */
    public void setOnitemlistener(onitemlistener onitemlistener) {
        this.onitemlistener = onitemlistener;
    }

    onitemlistener onitemlistener;
    @NonNull
    @Override
    public ApplyApprovalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root does not receive the RecyclerView's layout
        // params.
        ApplyApprovalHolder holder =new ApplyApprovalHolder( LayoutInflater.from(context).inflate(R.layout.apply_approval_func_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyApprovalHolder holder, int position) {

        final int pos = position;
        final ApplyApprovalInfor infor = list.get(position);
        // Skipped for a null or empty icon, and the recycled ImageView then keeps whatever image
        // it showed before.
        if(infor.getFlowIcon() != null&& !infor.getFlowIcon().equals("")) {
            GlideUtil.GetInstans().LoadPic(infor.getFlowIcon(),context,holder.imageView);
        }
        holder.textView.setText(infor.getFlowName());
        // The badge shows only for a count that is non-null, non-empty and not "0". The string is
        // displayed as-is: "5" shows 5, while "0" or "" hides the badge.
        if(infor.getUnreadcount()!=null&&!infor.getUnreadcount().equals("")&&!infor.getUnreadcount().equals("0")){
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(infor.getUnreadcount());
        }else {
            holder.unread.setVisibility(View.GONE);
        }

        if(onitemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Receives the position and bean captured when this row was bound.
                    onitemlistener.setonitem(pos,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the icon, name and unread-badge views of one row.
     */
    class ApplyApprovalHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        TextView unread;
        public ApplyApprovalHolder(@NonNull View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.apply_approval_func_item_image);
            textView=(TextView)itemView.findViewById(R.id.apply_approval_func_item_text);
            unread=(TextView)itemView.findViewById(R.id.unread_number);
        }
    }
    public interface onitemlistener{
        void setonitem(int postion, ApplyApprovalInfor infor);
    }
}
