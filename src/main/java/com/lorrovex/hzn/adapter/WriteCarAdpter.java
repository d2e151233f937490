/*
 * Lists vehicle records with name, plate and a status label, highlighting every occurrence of a
 * search keyword inside the plate. The keyword set through setkeyword is read only when rows are
 * bound, so rows already on screen change only after the adapter is notified. Taps and long
 * presses go to the onItemCallback given at construction; taps get through only after the record's
 * status and plate pass checks.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WriteCarInfor;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WriteCarAdpter extends RecyclerView.Adapter<WriteCarAdpter.WriteCarHolder> {
    List<WriteCarInfor> list;
    Context context;
    onItemCallback onItemCallback;
    /**
     * Empty means no highlighting; it must be non-null since equals is called on it.
     */
    String keyword = "";

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The callback is invoked with no null check, so it must be non-null for taps and long presses
     * to work.
     */
    public WriteCarAdpter(List<WriteCarInfor> list, Context context, com.lorrovex.hzn.adapter.WriteCarAdpter.onItemCallback onItemCallback) {
        this.context = context;
        this.list = list;
        this.onItemCallback = onItemCallback;
    }

    @NonNull
    @Override
    public WriteCarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WriteCarHolder(LayoutInflater.from(context).inflate(R.layout.item_writecar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WriteCarHolder holder, int position) {
        WriteCarInfor infor = list.get(position);
        holder.name.setText(infor.getA01002());
        holder.type.setText(infor.getA01006Text());
        // Status code "1" is green; every other value, "0" included, is orange.
        if (infor.getA01006().equals("1")) {
            holder.type.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            holder.type.setTextColor(context.getResources().getColor(R.color.orange));
        }
        if (keyword.equals("")) { // 用户没有输入车牌
            holder.car_number.setText(infor.getA01001());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(infor.getA01001());
            // Pattern.quote makes the keyword match literally, so characters like . or + are not
            // regex operators. For plate "A1BA1" and keyword "A1" the loop finds [0,2) and [3,5)
            // and colours both.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) { // 查找是否有满足条件的子字符串
                int start = matcher.start(); // 满足条件的子字符串起始位置
                int end = matcher.end(); // 满足条件的子字符串结束位置
                // Each match gets a background span and a white foreground span over the same
                // range.
                builder.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体背景色
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字体颜色
            }
            holder.car_number.setText(builder); // 将构建好的SpannableStringBuilder对象设置给TextView
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" blocks the callback with a notice; any other status goes on to the
                // plate check.
                if (infor.getA01006().equals("0")) { // 同步
                    Toasty.info(context, "该车牌同步中...").show();
                } else { // 同步正常
                    // Null or empty plates never reach itemcallback.
                    if (infor.getA01001() == null || infor.getA01001().equals("")) {
                        Toasty.info(context, "该车牌不能为空").show();
                    } else {
                        onItemCallback.itemcallback(infor);
                    }
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemCallback.longcallback(infor);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class WriteCarHolder extends RecyclerView.ViewHolder {
        TextView name, car_number, type;

        public WriteCarHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_write_name);
            car_number = itemView.findViewById(R.id.item_write_carnumber);
            type = itemView.findViewById(R.id.item_write_type);
        }
    }

    public interface onItemCallback {
        void itemcallback(WriteCarInfor infor);

        void longcallback(WriteCarInfor infor);
    }
}
