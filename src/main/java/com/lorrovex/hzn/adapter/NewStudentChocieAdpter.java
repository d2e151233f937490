/*
 * Lists CodeInfor entries with a trailing icon and reports taps through ItemOncilkCallback, in one
 * of two modes fixed at construction. In mode "c" the icon shows each entry's checked state; in
 * any other mode it shows an arrow. After setQuerystr stores a non-empty query, every literal
 * occurrence of the query in a name is painted in white on the jx_red color.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewStudentChocieAdpter extends RecyclerView.Adapter<NewStudentChocieAdpter.NewStudentChocieHolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * The constructor replaces this default. Only "c" changes behaviour, and a null value would
     * fail at equals.
     */
    String showtype = "s";
    ItemOncilkCallback itemOncilkCallback;
    /**
     * The empty default means names are shown without highlighting until a query is set.
     */
    String querystr = "";
    public NewStudentChocieAdpter(List<CodeInfor> list, Context context,String showtype
    ,ItemOncilkCallback itemOncilkCallback) {
        this.list = list;
        this.context = context;
        this.showtype=showtype;
        this.itemOncilkCallback=itemOncilkCallback;
    }

    @Override
    public NewStudentChocieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewStudentChocieHolder(LayoutInflater.from(context).inflate(R.layout.item_ns_shcool, parent, false));
    }

    /**
     * This only stores the query; visible rows repaint with the new highlights only after the
     * caller triggers a notify call.
     */
    public void setQuerystr(String querystr) {
        this.querystr = querystr;
    }

    @Override
    public void onBindViewHolder(NewStudentChocieHolder holder, int position) {
        CodeInfor code = list.get(position);
        if (showtype.equals("c")) {
            // A null Ischeck counts as unchecked.
            if (code.getIscheck() != null && code.getIscheck()) {
                holder.imageView.setImageResource(R.mipmap.question_yescheck);
            } else {
                holder.imageView.setImageResource(R.mipmap.question_nocheck);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.security_jiantou);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOncilkCallback.callback(code);
            }
        });
        // An empty query skips the spans entirely. The query must not be null, because equals is
        // called on it.
        if (querystr.equals("")) {
            holder.name.setText(code.getCodeAllName());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(code.getCodeAllName());
            //设置高亮样式一：

            //按字面匹配查询文字，区分大小写
            Pattern p = Pattern.compile(Pattern.quote(querystr));
            Matcher m = p.matcher(builder);
            // Matches do not overlap, because each search resumes where the previous match ended.
            // For example, query "aa" in "aaa" highlights only the first two characters.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.jx_red)),start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span flags only affect text inserted later at the span edges; for display,
                // both spans cover exactly start to end.
                builder.setSpan(new ForegroundColorSpan(Color.WHITE),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.name.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewStudentChocieHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;

        public NewStudentChocieHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public interface ItemOncilkCallback {
        void callback(CodeInfor code);
    }
}
