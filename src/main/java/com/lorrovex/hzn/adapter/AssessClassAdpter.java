/*
 * Binds one row per organisation. The row shows the organisation name, with each literal
 * occurrence of the current query highlighted, and a flow of tappable chips, one per data entry,
 * each labelled with its name and total. Tapping the row reports the organisation, and tapping a
 * chip reports the organisation together with that entry; both go to the ItemCallback given at
 * construction. setQueryStr only affects rows bound afterwards, so the adapter has to be refreshed
 * before a new query shows.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AssessClassInforOneInfor;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssessClassAdpter extends RecyclerView.Adapter<AssessClassAdpter.AssessClassHolder> {

    Context context;
    List<AssessClassInforOneInfor>list;

    ItemCallback  itemCallback;

    /**
     * Must not be given null, because binding calls equals on the query; an empty string turns
     * highlighting off.
     */
    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    String queryStr = "";
    public AssessClassAdpter(Context context, List<AssessClassInforOneInfor> list, ItemCallback itemCallback) {
       this.context=context;
       this.list=list;
       this.itemCallback=itemCallback;
    }

    @Override
    public AssessClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new  AssessClassHolder(LayoutInflater.from(context).inflate(R.layout.item_assess_class,parent,false));
    }

    @Override
    public void onBindViewHolder(AssessClassHolder holder, int position) {
        AssessClassInforOneInfor  inforOneInfor=list.get(position);
        // With an empty query the name is shown as plain text and no spans are built.
        if (queryStr.equals("")){
            holder.className.setText(inforOneInfor.getOrgName());
        }else {
            SpannableStringBuilder stringBuilder=new SpannableStringBuilder(inforOneInfor.getOrgName()); //字符串
            // Pattern.quote makes the query match literally, so a dot or bracket is not read as
            // regex syntax. Matches do not overlap, so query "aa" in "aaa" marks only the first
            // two characters.
            Matcher matcher=Pattern.compile(Pattern.quote(queryStr)).matcher(stringBuilder);
            // Each match gets a red background and white text over the same range; for query "ab"
            // in "abcab" the spans cover 0-2 and 3-5.
            while (matcher.find()){
                int start=matcher.start();
                int end=matcher.end();
                //设置背景
                BackgroundColorSpan backgroundColorSpan=new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3));
                stringBuilder.setSpan(backgroundColorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置字体颜色
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.WHITE);
                stringBuilder.setSpan(foregroundColorSpan,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            }
            holder.className.setText(stringBuilder);
        }
        // Holders are recycled, so chips left from a previously bound organisation are cleared
        // before the new ones are added.
        holder.flowLayout.removeAllViews();
        for (int i=0;i<inforOneInfor.getData().size();i++){
            AssessClassInforOneInfor.DataBean  dataBean=inforOneInfor.getData().get(i);
            View  view=LayoutInflater.from(context).inflate(R.layout.item_flow,holder.flowLayout,false);
            TextView  textView=view.findViewById(R.id.text);
            textView.setText(dataBean.getName()+"("+dataBean.getTotal()+")");
            holder.flowLayout.addView(view);
            // The listener captures this row's organisation and entry. itemCallback is called
            // without a null check, so it has to be supplied at construction.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallback.itemcallback(inforOneInfor,dataBean);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.callback(inforOneInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class  AssessClassHolder extends RecyclerView.ViewHolder{
        TextView className;
        FlowLayout  flowLayout;
        public AssessClassHolder(View itemView) {
            super(itemView);
            className=itemView.findViewById(R.id.item_assessment_class_name);
            flowLayout=itemView.findViewById(R.id.item_assessment_class_flowlayout);
        }
    }
    public  interface ItemCallback{
       void callback(AssessClassInforOneInfor inforOneInfor);
       void itemcallback(AssessClassInforOneInfor inforOneInfor, AssessClassInforOneInfor.DataBean dataBean);
    }
}
