/*
 * Binds WorkInfor work-log entries to rows showing publisher, title, content, time and one image,
 * and passes row taps to an optional Onitemlistener. The image field holds '|'-separated parts,
 * and only the second part becomes a picture address. The tap listener is attached during binding,
 * so setOnitemlistener must be called before rows are bound for their taps to be reported.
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
import com.lorrovex.hzn.bean.WorkInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class WorkDocAdpter extends RecyclerView.Adapter<WorkDocAdpter.WorkDocHolder> {
    List<WorkInfor> list;
    Context context;
    public void setOnitemlistener(Onitemlistener onitemlistener) {
        this.onitemlistener = onitemlistener;
    }

    Onitemlistener onitemlistener;
    public interface Onitemlistener{
        void  setonitemlistener(int position,WorkInfor workInfor);
    }

    public WorkDocAdpter(List<WorkInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public WorkDocHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkDocHolder(LayoutInflater.from(context).inflate(R.layout.work_doc_item,parent,false));
    }

    @Override
    public void onBindViewHolder(WorkDocHolder holder, final int position) {
        final WorkInfor workInfor =list.get(position);
        holder.person.setText("发布人:"+workInfor.getA07RZZZ());
        holder.title.setText(workInfor.getA07RZBT());
        holder.content.setText(workInfor.getA07RZNR());
        holder.time.setText(workInfor.getA07RZSJ());

        // split takes a regex, so the bar is escaped. "a|b.jpg" gives ["a","b.jpg"] and loads the
        // base path plus "b.jpg". "a" or "a|" gives a single part, because trailing empty strings
        // are dropped, and falls back to an empty address.
        if(!workInfor.getA07RZTP().equals("")){
            String[] strings =workInfor.getA07RZTP().split("\\|");
            if(strings.length>1){
                GlideUtil.GetInstans().LoadPic("https://images.example/WorkLogImages/"+strings[1],context,holder.image);

            }else {
                GlideUtil.GetInstans().LoadPic("",context,holder.image);
            }

        }else {
            GlideUtil.GetInstans().LoadPic("",context,holder.image);
        }

        // position is declared final so the anonymous listener can capture it together with the
        // matching record, and the callback receives both for the row that was tapped.
        if(onitemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemlistener.setonitemlistener(position,workInfor);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class  WorkDocHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView title;
        TextView content;
        TextView person;
        TextView time;



        public WorkDocHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.work_doc_item_image);
            title = itemView.findViewById(R.id.work_doc_item_title);
            content = itemView.findViewById(R.id.work_doc_item_content);
            person = itemView.findViewById(R.id.work_doc_item_person);
            time = itemView.findViewById(R.id.work_doc_item_time);


        }
    }
}
