package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

import network.ServerAddress;

/**
 * All admins with photo and name; the delete icon reports the admin to the Callback.
 */
public class DeletePersonApdrer extends RecyclerView.Adapter<DeletePersonApdrer.DeletePersonHolder> {
    Context context;
    List<DormitoryFloorInfor.AdminsBean> list;
    /**
     * May be null; then the delete icon does nothing.
     */
    Callback callback;

    public interface Callback {
        void deletecallback(DormitoryFloorInfor.AdminsBean bean);
    }

    public DeletePersonApdrer(Context context, List<DormitoryFloorInfor.AdminsBean> list, Callback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public DeletePersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeletePersonHolder(LayoutInflater.from(context).inflate(R.layout.delete_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeletePersonHolder holder, int position) {
        final DormitoryFloorInfor.AdminsBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // The photo address is built from the admin's key followed by ".jpg" and is loaded into
        // the circular image of this row.
        GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://images.example/DataImages/" + bean.getKey() + ".jpg"), context, holder.image);
        // The lambda captures the bean of this bind. When the holder is rebound for another admin,
        // the listener is replaced, so a tap always reports the admin currently shown.
        holder.delete.setOnClickListener(v -> {
            if (callback != null) {
                // Only reports the admin; this adapter never removes it from list. The owner must
                // update the list and notify before the row disappears.
                callback.deletecallback(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DeletePersonHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView delete;
        CircleImageView image;

        DeletePersonHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.delete_person_name);
            delete = itemView.findViewById(R.id.delete_person_delete);
            image = itemView.findViewById(R.id.delete_person_image);
        }
    }
}
