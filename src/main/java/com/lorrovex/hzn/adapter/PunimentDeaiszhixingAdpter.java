/*
 * Lists the executions of a punishment, one card per PunimentInfor.Execute showing submitter name,
 * time and memo. When an execution has pictures, its card holds a nested three-column grid driven
 * by PunimentPicAdpter. A tap on a picture opens ImageCameraHelper's viewer over that execution's
 * picture list at the tapped position. The viewer needs the adapter's context to be a
 * LifecycleOwner, such as an AppCompatActivity; with any other context, picture taps do nothing.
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
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.List;

/**
 * The executions of a punishment: who ran it, when, the memo and its pictures.
 */
public class PunimentDeaiszhixingAdpter extends RecyclerView.Adapter<PunimentDeaiszhixingAdpter.ZhixingHolder> {
    Context context;
    List<PunimentInfor.Execute> list;

    public PunimentDeaiszhixingAdpter(Context context, List<PunimentInfor.Execute> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ZhixingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZhixingHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_item_zhixing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZhixingHolder holder, int position) {
        final PunimentInfor.Execute execute = list.get(position);
        holder.name.setText(execute.getSubmitterName());
        holder.time.setText(execute.getTime());
        holder.memo.setText(execute.getMemo());
        // A null or empty picture list hides the grid instead of binding an empty one.
        if (execute.getImages() != null && execute.getImages().size() > 0) {
            holder.recy.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind, so a recycled card drops the
            // previous execution's pictures instead of mixing them in.
            holder.recy.setLayoutManager(new GridLayoutManager(context, 3));
            holder.recy.setAdapter(new PunimentPicAdpter(context, execute.getImages(), (str, pos) -> {
                // The cast is guarded, so a plain Context such as an application context turns the
                // tap into a no-op rather than a ClassCastException.
                if (context instanceof LifecycleOwner) {
                    ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, execute.getImages(), pos, false);
                }
            }));
        } else {
            // Hiding matters on reuse: a recycled card may still show the grid of an earlier
            // execution that had pictures.
            holder.recy.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list is read directly and must be non-null.
        return list.size();
    }

    static class ZhixingHolder extends RecyclerView.ViewHolder {
        TextView name, time, memo;
        RecyclerView recy;

        ZhixingHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            memo = itemView.findViewById(R.id.memo);
            recy = itemView.findViewById(R.id.recy);
        }
    }
}
