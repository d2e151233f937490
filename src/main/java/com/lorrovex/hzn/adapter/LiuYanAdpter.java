/*
 * Shows LiuYanInfor messages in meeting_liuyan_item rows with the writer's name, time, text and a
 * round avatar. The avatar address is not stored on the record but assembled per row from its
 * leave key, and GlideUtil's person loader fetches it into the RoundedImageView.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LiuYanInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LiuYanAdpter extends RecyclerView.Adapter<LiuYanAdpter.LiuYanHolder> {
    List<LiuYanInfor> list;

    Context context;

    public LiuYanAdpter(Context context, List<LiuYanInfor> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public LiuYanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiuYanHolder(LayoutInflater.from(context).inflate(R.layout.meeting_liuyan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LiuYanHolder holder, int position) {
        LiuYanInfor liuYanInfor = list.get(position);
        holder.personname.setText(liuYanInfor.getLeavename());
        holder.time.setText(liuYanInfor.getLeavetime());
        holder.content.setText(liuYanInfor.getContent());
        // The address is the fixed image base, then the leave key, then .jpg; a key of 42 loads
        // 42.jpg from that base, and a null key becomes the text null.jpg through string
        // concatenation.
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/" + liuYanInfor.getLeavekey() + ".jpg", context, holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its four views once when the row is inflated, so binding only sets their contents.
     */
    class LiuYanHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView personname;
        TextView time;
        TextView content;

        public LiuYanHolder(View view) {
            super(view);
            image = (RoundedImageView) view.findViewById(R.id.meeting_liuyan_item_personimage);
            personname = (TextView) view.findViewById(R.id.meeting_liuyan_item_personname);
            time = (TextView) view.findViewById(R.id.meeting_liuyan_item_timer);
            content = (TextView) view.findViewById(R.id.meeting_liuyan_item_content);

        }
    }
}
