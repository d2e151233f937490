/*
 * Renders the flat cell list built for one table grid, choosing by runtime type. A DatasBean shows
 * its value, and a CodeInfor without children shows its name as a column title. A CodeInfor with
 * children shows its ID as a group heading above a row of its children's names. Each cell reports
 * its adapter position on long press to the optional ItemCallback, and entries of any other type
 * leave the holder's views as they were.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AssessmentBiaoGeInfor;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AssessmentSetTextAdpter extends RecyclerView.Adapter<AssessmentSetTextAdpter.AssessmentSetTextHolder> {
    Context context;
    List<Object>list;


    ItemCallback   itemCallba;
    public void setItemCallback(ItemCallback itemCallback){
        this.itemCallba=itemCallback;
    }
    public AssessmentSetTextAdpter(Context context, List<Object> list) {
        this.context=context;
        this.list=list;

    }

    @Override
    public AssessmentSetTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssessmentSetTextHolder(LayoutInflater.from(context).inflate(R.layout.item_assesssment_show_textview,parent,false));
    }

    @Override
    public void onBindViewHolder(AssessmentSetTextHolder holder, int position) {
        if(list.get(position) instanceof AssessmentBiaoGeInfor.DatasBean){
            AssessmentBiaoGeInfor.DatasBean datasBean=(AssessmentBiaoGeInfor.DatasBean)list.get(position);
            holder.textView.setText(datasBean.getValue());
            // Each branch sets the visibility of all three view groups, since a recycled holder
            // may have shown a different kind of cell.
            holder.textView.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
            holder.group_line.setVisibility(View.GONE);
        }else if(list.get(position) instanceof CodeInfor){
            CodeInfor  codeInfor=(CodeInfor)list.get(position);
            // A null children list is what marks a plain title; an empty but non-null list still
            // takes the group branch and shows only the heading.
            if (codeInfor.getChildren()==null){
                holder.title.setText(codeInfor.getCodeAllName());
                holder.title.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.GONE);
                holder.group_line.setVisibility(View.GONE);
            }else {
                holder.title.setVisibility(View.GONE);
                holder.textView.setVisibility(View.GONE);
                holder.group_line.setVisibility(View.VISIBLE);
                // For a group header the ID holds the group value set when the headers were built,
                // so it serves as the heading text.
                holder.group_title.setText(codeInfor.getCodeALLID());
                // Child title views are cleared first, because recycled holders keep the ones
                // added for an earlier group.
                holder.content_line.removeAllViews();
                for (int i=0;i<codeInfor.getChildren().size();i++){
                      View  view=LayoutInflater.from(context).inflate(R.layout.item_content_title,holder.content_line,false);
                    TextView  textView1=view.findViewById(R.id.text);
                    textView1.setText(codeInfor.getChildren().get(i).getCodeAllName());
                    holder.content_line.addView(view);
                }
            }
        }
        // The captured position is the one at bind time; returning true consumes the long press so
        // it is not also handled as a click.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(itemCallba!=null){
                    itemCallba.onlongcallback(position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class   AssessmentSetTextHolder extends RecyclerView.ViewHolder{
        TextView   textView;
        TextView   title;
        LinearLayout  group_line;
        LinearLayout  content_line;
        TextView  group_title;
        public AssessmentSetTextHolder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.text);
            title=itemView.findViewById(R.id.title);
            group_line=itemView.findViewById(R.id.line);
            content_line=itemView.findViewById(R.id.line_2);
            group_title=itemView.findViewById(R.id.group_title);
        }
    }
    public  interface ItemCallback{
       void   onlongcallback(int  position);
    }
}
