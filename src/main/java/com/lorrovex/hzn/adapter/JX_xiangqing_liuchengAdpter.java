/*
 * Binds one step of a vertical timeline from a JX_xiangqing_liucheng. The step type decides
 * whether the title view shows and whether the connector line below it is drawn. The step's
 * subject and date are always set. The result code then picks the result text, the marker icon,
 * the line image and the text color. Colors are read through HeApplication's application context,
 * because this item view keeps no Context.
 */
package com.lorrovex.hzn.adapter;

import android.view.View;
import android.widget.TextView;

import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_xiangqing_liucheng;
import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

public class JX_xiangqing_liuchengAdpter extends MultiItemView<JX_xiangqing_liucheng> {

    @Override
    public void onBindViewHolder(ViewHolder holder, JX_xiangqing_liucheng infor, int position) {


        // Type "s" shows the title. Other types make it INVISIBLE rather than GONE, so every row
        // keeps the same spacing.
        if (infor.getType().equals("s")) {
            holder.getView(R.id.jx_xiangqing_liucheng_title).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.jx_xiangqing_liucheng_title).setVisibility(View.INVISIBLE);
        }
        // Type "e" removes the connector with GONE, and every other type shows it. For example, a
        // step of type "e" shows neither title nor line.
        if (infor.getType().equals("e")) {
            holder.getView(R.id.jx_xiangqing_liucheng_xian).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.jx_xiangqing_liucheng_xian).setVisibility(View.VISIBLE);
        }
        // This holds the subject view (the _km id), which is the view each result branch below
        // recolors.
        TextView result = (TextView) holder.getView(R.id.jx_xiangqing_liucheng_km);
        holder.setText(R.id.jx_xiangqing_liucheng_km, infor.getSubject());
        holder.setText(R.id.jx_xiangqing_liucheng_date, infor.getDate());
        // Code "01" shows the result text followed by the score in parentheses with "分", e.g. a
        // score of 90 ends in "(90分)". It uses a blue check icon, blue line and blue text.
        if (infor.getResulttype().equals("01")) {
            holder.setText(R.id.jx_xiangqing_liucheng_result, infor.getResult() + "(" + infor.getScore() + "分)");
            holder.setImageResource(R.id.jx_xiangqing_liucheng_image, R.mipmap.jx_gougou_bulue);
            holder.setImageResource(R.id.jx_xiangqing_liucheng_xian, R.mipmap.jx_xian_bulue);
            result.setTextColor(HeApplication.getAppContext().getResources().getColor(R.color.jx_bulue));
        } else if (infor.getResulttype().equals("04")) {
            holder.setText(R.id.jx_xiangqing_liucheng_result, "未考试");
            holder.setImageResource(R.id.jx_xiangqing_liucheng_image, R.mipmap.jx_gougou_huise);
            holder.setImageResource(R.id.jx_xiangqing_liucheng_xian, R.mipmap.jx_xian_hui);
            result.setTextColor(HeApplication.getAppContext().getResources().getColor(R.color.ziticolor_huise99));
        } else if (infor.getResulttype().equals("")) {
            holder.setText(R.id.jx_xiangqing_liucheng_result, "未登分");
            holder.setImageResource(R.id.jx_xiangqing_liucheng_image, R.mipmap.jx_gougou_huise);
            holder.setImageResource(R.id.jx_xiangqing_liucheng_xian, R.mipmap.jx_xian_hui);
            result.setTextColor(HeApplication.getAppContext().getResources().getColor(R.color.ziticolor_huise99));
        } else {
            holder.setText(R.id.jx_xiangqing_liucheng_result, infor.getResult() + "(" + infor.getScore() + "分)");
            holder.setImageResource(R.id.jx_xiangqing_liucheng_image, R.mipmap.jx_chacha);
            holder.setImageResource(R.id.jx_xiangqing_liucheng_xian, R.mipmap.jx_xian_red);
            result.setTextColor(HeApplication.getAppContext().getResources().getColor(R.color.jx_red));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.jx_xingqing_liucheng;
    }
}
