/*
 * Binds a list of FeedBackRequestInfor replies into a two-sided conversation view, where each
 * row's layout holds two alternative blocks and only one is shown. A reply whose getA05002 value
 * equals the current user's getTeaKey fills block l1 with imageView1, name1 and content1. Any
 * other reply fills block l2 with its own views. Both cases build the avatar URL from the same
 * getA05002 value and fill the shared time view. The list and UserInfor references are stored as
 * passed, so the caller owns later changes and change notifications.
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
import com.lorrovex.hzn.bean.FeedBackRequestInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class FeedBackXiangqingAdpter extends RecyclerView.Adapter<FeedBackXiangqingAdpter.FeedBackXiangqingHolder> {
    List<FeedBackRequestInfor> list;
    Context context;
    /**
     * Compared against every row, so getTeaKey must return non-null: equals is called on that
     * value.
     */
    UserInfor userInfor;

    public FeedBackXiangqingAdpter(List<FeedBackRequestInfor> list, Context context, UserInfor userInfor) {
        this.list = list;
        this.context = context;
        this.userInfor = userInfor;
    }

    @NonNull
    @Override
    public FeedBackXiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedBackXiangqingHolder(LayoutInflater.from(context).inflate(R.layout.feedback_xiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackXiangqingHolder holder, int position) {
        FeedBackRequestInfor feedBackRequestInfor = list.get(position);
        // Because equals is called on the user's key, a null getA05002 on a row simply falls
        // through to the other block.
        if (userInfor.getTeaKey().equals(feedBackRequestInfor.getA05002())) {
            // Both visibilities are set on every bind because a recycled holder may still show the
            // block from its previous row.
            holder.l1.setVisibility(View.VISIBLE);
            holder.l2.setVisibility(View.GONE);
            holder.content1.setText(feedBackRequestInfor.getA05001());
            holder.time.setText(feedBackRequestInfor.getA05003());
            holder.name1.setText(feedBackRequestInfor.getReplyUserName());
            // The row's key sits between the fixed image path and a .jpg suffix, so a key of 42
            // gives a URL ending in 42.jpg.
            String picUrl = "https://image.app-server.example/DataImages/" + feedBackRequestInfor.getA05002() + ".jpg";
            GlideUtil.GetInstans().LoadPic_person(picUrl, context, holder.imageView1);
            // Returning here keeps the other-side binding below from overwriting this row.
            return;
        }
        // Rows from anyone else land here and mirror the branch above, using the second set of
        // views.
        holder.l1.setVisibility(View.GONE);
        holder.l2.setVisibility(View.VISIBLE);
        holder.content2.setText(feedBackRequestInfor.getA05001());
        holder.time.setText(feedBackRequestInfor.getA05003());
        holder.name2.setText(feedBackRequestInfor.getReplyUserName());
        String picUrl = "https://image.app-server.example/DataImages/" + feedBackRequestInfor.getA05002() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(picUrl, context, holder.imageView2);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FeedBackXiangqingHolder extends RecyclerView.ViewHolder {
        LinearLayout l1;
        LinearLayout l2;
        ImageView imageView1;
        ImageView imageView2;
        TextView name1;
        TextView name2;
        TextView time;
        TextView content1;
        TextView content2;

        public FeedBackXiangqingHolder(@NonNull View itemView) {
            super(itemView);
            l1 = itemView.findViewById(R.id.feedback_xiangqing_item_line1);
            l2 = itemView.findViewById(R.id.feedback_xiangqing_item_line2);
            imageView1 = itemView.findViewById(R.id.feedback_xiangqing_item_image1);
            imageView2 = itemView.findViewById(R.id.feedback_xiangqing_item_image2);
            name1 = itemView.findViewById(R.id.feedback_xiangqing_item_name1);
            name2 = itemView.findViewById(R.id.feedback_xiangqing_item_name2);
            time = itemView.findViewById(R.id.feedback_xiangqing_item_time);
            content1 = itemView.findViewById(R.id.feedback_xiangqing_item_content1);
            content2 = itemView.findViewById(R.id.feedback_xiangqing_item_content2);
        }
    }
}
