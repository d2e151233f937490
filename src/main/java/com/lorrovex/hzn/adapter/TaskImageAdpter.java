/*
 * Binds a list of task images to a RecyclerView, one row per entry, showing the entry's modified
 * file when that file exists on disk and its original URI otherwise. Taps on the row and on the
 * relshPigai view go to the ItemCallback given to the constructor, so the host decides what each
 * tap does.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TaskImageInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class TaskImageAdpter extends RecyclerView.Adapter<TaskImageAdpter.TaskImageHiolder> {
    Context context;
    List<TaskImageInfor> list;
    ItemCallback itemCallback;

    /**
     * The list is kept by reference, so the host's later changes to it appear only after the host
     * calls one of the adapter's notify methods.
     */
    public TaskImageAdpter(Context context, List<TaskImageInfor> list,ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback=itemCallback;
    }

    @Override
    public TaskImageHiolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskImageHiolder(LayoutInflater.from(context).inflate(R.layout.item_rouns_image, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskImageHiolder holder, int position) {
        final TaskImageInfor infor=list.get(position);
        // The file is checked on disk at every bind, so if a modified file is deleted later, the
        // row falls back to the URI and hides relshPigai.
        if (infor.getModifyFile() == null || !infor.getModifyFile().exists()) {
            holder.relshPigai.setVisibility(View.GONE);
            GlideUtil.GetInstans().LoadPic(infor.getUri(),context,holder.taskDealsYesImage);
        }else {
            holder.relshPigai.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(infor.getModifyFile().getPath(),context,holder.taskDealsYesImage);
        }
        // Listeners are set again on each bind because holders are recycled, and the final infor
        // captured here belongs to this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.itemCallback(infor);
            }
        });
        // A GONE view takes no taps, so relshCallback fires only for entries whose modified file
        // existed when the row was bound.
        holder.relshPigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.relshCallback(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TaskImageHiolder extends RecyclerView.ViewHolder{
        HCImageView taskDealsYesImage;
        TextView relshPigai;
        public TaskImageHiolder(View itemView) {
            super(itemView);
            taskDealsYesImage=(HCImageView)itemView.findViewById(R.id.task_deals_yes_image);
            relshPigai=(TextView)itemView.findViewById(R.id.relsh_pigai);
        }
    }

    /**
     * itemCallback receives taps on the whole row, and relshCallback receives taps on the
     * relshPigai view.
     */
    public interface ItemCallback{
        void itemCallback(TaskImageInfor infor);
        void relshCallback(TaskImageInfor infor);
    }
}
