/*
 * Shows a mixed list of MainBean and InfoBean sections, each with a title and a nested vertical
 * list; InfoBean sections also get a horizontal summary strip and an arrow icon. Binding checks
 * each element's type and builds fresh inner adapters: ItemItemGrowMainAdpter for MainBean, and
 * ItemItemGrowInforAdpter plus ItemItemInforTongjiAdpter for InfoBean. Clicks inside an InfoBean's
 * inner list or its summary both end in ItemOnCilckCallBack.mainCallback with that section's type
 * and title. Elements of any other type are not bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;

import java.util.List;

public class StudentGrowAdpter extends RecyclerView.Adapter<StudentGrowAdpter.StudentGrowHolder> {

    /**
     * Holds MainBean and InfoBean objects side by side; one view type and one layout serve both.
     */
    List<Object> list;
    Context context;
    ItemOnCilckCallBack itemOnCilckCallBack;

    public StudentGrowAdpter(List<Object> list, Context context, ItemOnCilckCallBack itemOnCilckCallBack) {
        this.list = list;
        this.context = context;
        this.itemOnCilckCallBack=itemOnCilckCallBack;
    }

    @NonNull
    @Override
    public StudentGrowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentGrowHolder holder=new StudentGrowHolder(LayoutInflater.from(context).inflate(R.layout.item_student_grow,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentGrowHolder holder, int position) {
        // MainBean rows hide the summary strip and the arrow, so a holder recycled from an
        // InfoBean row does not keep them.
        if(list.get(position) instanceof StudentGrowItemInfor.MainBean){
            StudentGrowItemInfor.MainBean mainBean= (StudentGrowItemInfor.MainBean) list.get(position);
            holder.recy1.setVisibility(View.GONE);
            holder.title.setText(mainBean.getTitle());
            holder.recy2.setAdapter(new ItemItemGrowMainAdpter(context,mainBean.getList()));
            holder.jiantou.setVisibility(View.GONE);

        }else if(list.get(position) instanceof StudentGrowItemInfor.InfoBean){
            final StudentGrowItemInfor.InfoBean  inforslist= (StudentGrowItemInfor.InfoBean) list.get(position);
            holder.title.setText(inforslist.getTitle());
            holder.jiantou.setVisibility(View.VISIBLE);
            // The inner adapter's callback carries no data, so every click inside it reports the
            // same section type and title.
            holder.recy2.setAdapter(new ItemItemGrowInforAdpter(context, inforslist.getList(), new ItemItemGrowInforAdpter.ItemOnclickCallback() {
                @Override
                public void callback() {
                    itemOnCilckCallBack.mainCallback(inforslist.getType(),inforslist.getTitle());
                }
            }));
            // A null or empty summary hides the strip; otherwise a new adapter is set and its
            // callback is attached right after, through a cast of the adapter just set.
            if (inforslist.getSummary() != null && inforslist.getSummary().size()>0){
                holder.recy1.setVisibility(View.VISIBLE);
                holder.recy1.setAdapter(new ItemItemInforTongjiAdpter(context,inforslist.getSummary()));
                ((ItemItemInforTongjiAdpter)holder.recy1.getAdapter()).setItemCallback(new ItemItemInforTongjiAdpter.ItemCallback() {
                    @Override
                    public void callback(StudentGrowItemInfor.InfoBean.SummaryBean bean) {
                        // The clicked SummaryBean is not used; only the section's type and title
                        // are passed on.
                        itemOnCilckCallBack.mainCallback(inforslist.getType(),inforslist.getTitle());
                    }
                });
            }else {
                holder.recy1.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentGrowHolder extends  RecyclerView.ViewHolder{
        TextView title;
        RecyclerView recy1;
        RecyclerView recy2;
        ImageView jiantou;
        TextView bg_text;
        public StudentGrowHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            recy1=itemView.findViewById(R.id.recy1);
            recy2=itemView.findViewById(R.id.recy2);
            jiantou=itemView.findViewById(R.id.image);
            bg_text=itemView.findViewById(R.id.bg_text);
            // Layout managers are set once per holder, vertical for recy2 and horizontal for
            // recy1, so binding only swaps the adapters.
            recy2.setLayoutManager(new LinearLayoutManager(context));
            recy1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        }
    }

    public interface ItemOnCilckCallBack{
        void inforCallback(String fileType, String fileText);
        void mainCallback(String fileType,String fileText);
    }
}
