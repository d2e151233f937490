/*
 * Shows TMInfor questions as mryl_push_item rows with a title, content, a question-type label and
 * a check icon. Two taps are reported through one optional Itemlistener: tapping the row and
 * tapping the details text each pass the bound position and record to their own callback. The
 * adapter only displays the check flag; changing it is left to the listener's owner, who then
 * notifies the adapter.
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
import com.lorrovex.hzn.bean.TMInfor;

import java.util.List;

public class MRYLPushAdper extends RecyclerView.Adapter<MRYLPushAdper.MRYLPushHolder> {

    List<TMInfor> list;

    Context context;

    public MRYLPushAdper(Context context, List<TMInfor> list) {
        this.list = list;
        this.context = context;
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MRYLPushHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MRYLPushHolder(LayoutInflater.from(context).inflate(R.layout.mryl_push_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MRYLPushHolder holder, final int position) {
        final TMInfor tmInfor = list.get(position);
        holder.title.setText(tmInfor.getTMtitle());
        holder.content.setText(tmInfor.getTMcontent());
        // Type codes map by exact string: 01 to single choice, 02 to multiple choice, 03 to
        // true-or-false; any other code sets no text on the label.
        if (tmInfor.getTMtype().equals("01")) {
            holder.type.setText("单项选择题");
        } else if (tmInfor.getTMtype().equals("02")) {
            holder.type.setText("多项项选择题");
        } else if (tmInfor.getTMtype().equals("03")) {
            holder.type.setText("判断题");
        }
        // getIscheck is unboxed here, so it must not return null; true shows the green check icon
        // and false the grey one.
        if (tmInfor.getIscheck()) {
            holder.image.setImageResource(R.mipmap.check_green);
        } else {
            holder.image.setImageResource(R.mipmap.check_huise);
        }
        // Both click handlers are attached only when a listener is set at bind time; the row tap
        // goes to setitemlistener and the details tap to setxiangqinglistener.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position, tmInfor);
                }
            });
            holder.xiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setxiangqinglistener(position, tmInfor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MRYLPushHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView xiangqing;
        TextView content;
        TextView type;

        public MRYLPushHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.mryl_push_item_image);
            title = (TextView) view.findViewById(R.id.mryl_push_item_title);
            xiangqing = (TextView) view.findViewById(R.id.mryl_push_item_xiangqing);
            content = (TextView) view.findViewById(R.id.mryl_push_item_content);
            type = (TextView) view.findViewById(R.id.mryl_push_item_type);
        }
    }

    /**
     * Both methods must be implemented; the second fires only for taps on the details text view.
     */
    public interface Itemlistener {
        void setitemlistener(int position, TMInfor mrylInfor);

        void setxiangqinglistener(int position, TMInfor mrylInfor);

    }

}
