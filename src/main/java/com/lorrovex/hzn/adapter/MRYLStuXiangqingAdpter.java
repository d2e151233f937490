/*
 * Shows one row per TMInfor with its title and an answer state read from getIsAnswer(). Null or
 * empty means unanswered and shows grey text with a grey check icon. "1" means correct and shows
 * green text with a tick. Any other value counts as wrong and shows red text with a cross.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TMInfor;

import java.util.List;

public class MRYLStuXiangqingAdpter extends RecyclerView.Adapter<MRYLStuXiangqingAdpter.MRYLStuXiangqingHolder> {

    Context context;
    List<TMInfor> list;

    public MRYLStuXiangqingAdpter(Context context, List<TMInfor> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MRYLStuXiangqingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MRYLStuXiangqingHolder(LayoutInflater.from(context).inflate(R.layout.mryl_stuxiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MRYLStuXiangqingHolder holder, int position) {
        TMInfor tmInfor = list.get(position);
        holder.title.setText(tmInfor.getTMtitle());
        Log.i("my", "tmInfor.getIsAnswer()==" + tmInfor.getIsAnswer());
        // Null is tested before equals, so a missing value counts as unanswered instead of
        // throwing.
        if (tmInfor.getIsAnswer() == null || tmInfor.getIsAnswer().equals("")) {
            holder.type.setText("未回答");
            holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
            holder.image.setImageResource(R.mipmap.check_huise);
        } else {
            if (tmInfor.getIsAnswer().equals("1")) {
                holder.type.setText("正确");
                holder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                holder.image.setImageResource(R.mipmap.gougou_4);
            } else {
                holder.type.setText("错误");
                holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
                holder.image.setImageResource(R.mipmap.chacha);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's image and two text views, looked up once per inflated row.
     */
    class MRYLStuXiangqingHolder extends RecyclerView.ViewHolder {
        TextView title, type;
        ImageView image;

        public MRYLStuXiangqingHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.mryl_stuxiangqing_item_image);
            title = itemView.findViewById(R.id.mryl_stuxiangqing_item_title);
            type = itemView.findViewById(R.id.mryl_stuxiangqing_item_type);
        }
    }
}
