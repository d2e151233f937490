/*
 * Lists grow detail records showing date, result and memo, with a four-column grid of pictures
 * under each record. The record's images are copied into a String list for AddSecurityPicAdpter.
 * Tapping a picture opens the record's image list at that index through ImageCameraHelper, but
 * only when the context is a LifecycleOwner. Long clicks do nothing.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.ArrayList;
import java.util.List;

public class StudentGrowDeailsAdpter extends RecyclerView.Adapter<StudentGrowDeailsAdpter.StudentGrowDeailsHolder> {

    List<StudentGrowItemInfor.InfoBean.ListBeanX> list;
    Context context;

    public StudentGrowDeailsAdpter(Context context, List<StudentGrowItemInfor.InfoBean.ListBeanX> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public StudentGrowDeailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentGrowDeailsHolder holder=new StudentGrowDeailsHolder(LayoutInflater.from(context).inflate(R.layout.item_student_deails,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentGrowDeailsHolder holder, int position) {
        final StudentGrowItemInfor.InfoBean.ListBeanX  infor=list.get(position);
        holder.title.setText(infor.getDate());
        holder.result.setText(infor.getResult());
        holder.memo.setText(infor.getMemo());
        // When there are no images the grid adapter is cleared, so a recycled holder shows no
        // pictures.
        if(infor.getImages()!=null && infor.getImages().size()>0){
            // Each image element is cast to String, so every entry of getImages must be a String
            // or the cast throws ClassCastException.
            List<String> list=new ArrayList<>();
            for (int j = 0; j < infor.getImages().size(); j++) {
                list.add((String) infor.getImages().get(j));
            }
            holder.picrecy.setAdapter(new AddSecurityPicAdpter(context, list, new AddSecurityPicAdpter.ItemOnclick() {
                @Override
                public void onclickResult(String result, int pos) {
                    // With a context that is not a LifecycleOwner, taps on pictures are ignored.
                    if(context instanceof LifecycleOwner) {
                        // Passes the record's whole image list with the tapped index rather than
                        // the single tapped URL.
                        ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context,
                                infor.getImages(), pos, false);
                    }
                }

                @Override
                public void onLongClickResuklt(String result, int pos) {

                }
            }));
        } else {
            holder.picrecy.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentGrowDeailsHolder extends RecyclerView.ViewHolder{
        TextView title,result,memo;
        RecyclerView picrecy;
        public StudentGrowDeailsHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            result=itemView.findViewById(R.id.result);
            memo=itemView.findViewById(R.id.memo);
            picrecy=itemView.findViewById(R.id.pic_recy);
            // The four-column grid is set once per holder, so binding only swaps the adapter.
            picrecy.setLayoutManager(new GridLayoutManager(context,4));
        }
    }
}
