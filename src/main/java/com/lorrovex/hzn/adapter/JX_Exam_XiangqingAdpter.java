/*
 * Binds a list of TeaInfor records into rows that show a photo, the A01001 and A01004 text, and a
 * right-hand label whose content depends on two constructor flags. When isshow is false the label
 * is hidden. When typeing is "now" the label becomes a remove button that reports the row to the
 * Itemlistener. Otherwise the label shows a result state taken from A01002, and a score taken from
 * A01003. The listener is only checked during binding, so setItemlistener has to be called before
 * rows are bound for the remove clicks to be wired.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class JX_Exam_XiangqingAdpter extends RecyclerView.Adapter<JX_Exam_XiangqingAdpter.JX_Exam_XiangqingHolder> {
    Context context;
    List<TeaInfor> list;
    /**
     * Mode string compared with "now" in onBindViewHolder; any other value selects the result
     * display.
     */
    String typeing;
    /**
     * The constructor overwrites this default; false hides the label view entirely.
     */
    Boolean isshow = false;
    /**
     * Optional; while null, remove clicks are not wired.
     */
    Itemlistener itemlistener;

    public JX_Exam_XiangqingAdpter(Context context, List<TeaInfor> list, String typeing, Boolean isshow) {

        this.context = context;
        this.list = list;
        this.typeing = typeing;
        this.isshow = isshow;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public JX_Exam_XiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself.
        return new JX_Exam_XiangqingHolder(LayoutInflater.from(context).inflate(R.layout.jx_xiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JX_Exam_XiangqingHolder holder, int position) {
        TeaInfor tea = list.get(position);
        holder.name.setText(tea.getA01001());
        holder.idcard.setText(tea.getA01004());
        // The photo URL is built from the record's JHXKEYA value plus ".jpg" and loaded through
        // GlideUtil.
        GlideUtil.GetInstans().LoadPic_person("https://photos.campus.example/DataImages/" + tea.getJHXKEYA() + ".jpg", context, holder.imageView);
        if (isshow) {
            if (typeing.equals("now")) {
                holder.type.setText("移除");
                holder.type.setBackgroundResource(R.drawable.juered_biankuang4);
                if (itemlistener != null) {
                    holder.type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position and tea are captured at bind time, so the callback receives
                            // the index the row had when it was last bound.
                            itemlistener.deletelistener(position, tea);
                        }
                    });
                }
            } else {
                // An empty A01002 means there is no result yet: the score view is hidden and a
                // grey "暂无成绩" label on white is shown instead.
                if (tea.getA01002().equals("")) {
                    holder.score.setVisibility(View.GONE);
                    holder.type.setText("暂无成绩");
                    holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                    holder.type.setBackgroundColor(Color.WHITE);
                } else {
                    // "01" counts as passed and gets a blue background. Any other non-empty code
                    // falls to the failed branch with a red background. Both show A01003 followed
                    // by "分", e.g. 85 becomes "85分".
                    if (tea.getA01002().equals("01")) {
                        holder.score.setVisibility(View.VISIBLE);
                        holder.type.setText("已通过");
                        holder.score.setText(tea.getA01003()+"分");
                        holder.type.setTextColor(context.getResources().getColor(R.color.white));
                        holder.type.setBackgroundResource(R.drawable.bulueyuan_biankuang);
                    } else {
                        holder.type.setText("未通过");
                        holder.score.setVisibility(View.VISIBLE);
                        holder.score.setText(tea.getA01003()+"分");
                        holder.type.setTextColor(context.getResources().getColor(R.color.white));
                        holder.type.setBackgroundResource(R.drawable.redyuan_biankuang);
                    }
                }

            }
        } else {
            // Only the label view is hidden in this mode; the score view is not touched.
            holder.type.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five child views of jx_xiangqing_item so binding does not search the view tree on
     * every bind.
     */
    class JX_Exam_XiangqingHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView idcard;
        TextView score;
        TextView type;
        CircleImageView imageView;

        public JX_Exam_XiangqingHolder(View view) {
            super(view);
            imageView = (CircleImageView) view.findViewById(R.id.jx_exam_xiangqing_item_image);
            name = (TextView) view.findViewById(R.id.jx_exam_xiangqing_item_name);
            score = (TextView) view.findViewById(R.id.jx_exam_xiangqing_item_score);
            type = (TextView) view.findViewById(R.id.jx_exam_xiangqing_item_type);
            idcard = (TextView) view.findViewById(R.id.jx_exam_xiangqing_item_idcard);
        }
    }

    /**
     * Callback for the remove button, given the bound position and record.
     */
    public interface Itemlistener {
        public void deletelistener(int position, TeaInfor student);
    }
}
