/*
 * Shows parent feedback entries, each with time, title, content, student name and an avatar. The
 * avatar is loaded through GlideUtil from an image URL built from the entry's A04003 value. An
 * optional Itemlistener, set through setItemlistener, receives the position and entry of a tapped
 * row.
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
import com.lorrovex.hzn.bean.ParentFeedBack;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ParentFeedBackAdpter extends RecyclerView.Adapter<ParentFeedBackAdpter.ParentFeedBackHolder> {
    List<ParentFeedBack> list;
    Context context;
    Itemlistener itemlistener;

    /**
     * Takes effect only for rows bound afterwards, so call it before the list is first displayed.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public ParentFeedBackAdpter(List<ParentFeedBack> feedbacks, Context context) {
        this.list = feedbacks;
        this.context = context;
    }

    @Override
    public ParentFeedBackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.parent_feedback_item, parent, false);
        return new ParentFeedBackHolder(view);
    }

    @Override
    public void onBindViewHolder(ParentFeedBackHolder holder, int position) {
        ParentFeedBack parentFeedBack = list.get(position);
        holder.time.setText(parentFeedBack.getA04004());
        holder.title.setText(parentFeedBack.getA04001());
        holder.content.setText(parentFeedBack.getA04002());
        holder.name.setText(parentFeedBack.getStuName());
        // The image address is a fixed base path plus A04003 and ".jpg". A null A04003 therefore
        // produces the text "null" in the path.
        GlideUtil.GetInstans().LoadPic_person("https://image.schoolapp.example/DataImages/" + parentFeedBack.getA04003() + ".jpg", context, holder.imageView);
        // When no listener is set, no click handler is attached during this bind.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when this row was bound, together with the
                    // entry shown at that time.
                    itemlistener.setitemlistener(position, parentFeedBack);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the avatar and the four text views once per inflated feedback row.
     */
    class ParentFeedBackHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title, content;
        TextView time,name;

        public ParentFeedBackHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.feed_back_item_image);
            title = itemView.findViewById(R.id.feedback_item_title);
            content = itemView.findViewById(R.id.feedback_item_content);
            time = itemView.findViewById(R.id.feedback_item_time);
            name = itemView.findViewById(R.id.feedback_item_name);
        }
    }

    public interface Itemlistener {
        void setitemlistener(int position, ParentFeedBack parentFeedBack);
    }
}
