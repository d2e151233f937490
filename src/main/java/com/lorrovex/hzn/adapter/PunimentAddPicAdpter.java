/*
 * Shows a grid of CodeFile pictures and reports deletes and taps to the ItemCallback. Nothing here
 * changes the list, so the callback owner must remove entries and call a notify method. Each bind
 * loads the picture through GlideUtil and re-installs both click listeners for that row's
 * CodeFile. isshowDelete toggles the delete icon on every row at once by rebinding the whole grid.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

/**
 * Picture grid of CodeFiles: a local file shows from its File, a server one from its address. The
 * delete icon (shown unless isshowDelete(false)) and a tap on the picture go to the ItemCallback.
 */
public class PunimentAddPicAdpter extends RecyclerView.Adapter<PunimentAddPicAdpter.PicHolder> {
    Context context;
    List<CodeFile> list;
    ItemCallback itemCallback;
    /**
     * Starts true, so delete icons show until isshowDelete(false) is called.
     */
    boolean showDelete = true;

    public interface ItemCallback {
        void deletecallback(CodeFile codeFile);

        void itemcallback(CodeFile codeFile, int position);
    }

    public PunimentAddPicAdpter(Context context, List<CodeFile> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    public void isshowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Rebinds all rows, because each row reads showDelete only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.puniment_add_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        final CodeFile codeFile = list.get(position);
        // A local file is loaded when one is set; otherwise the server address from getUri() is
        // used, and with both null GlideUtil is handed null.
        Object source = codeFile.getFile() != null ? codeFile.getFile() : codeFile.getUri();
        GlideUtil.GetInstans().LoadPic(source, context, holder.image);
        holder.delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's codeFile, so a recycled holder reports the entry it was
        // last bound to.
        holder.delete.setOnClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.deletecallback(codeFile);
            }
        });
        holder.image.setOnClickListener(v -> {
            if (itemCallback != null) {
                // getAdapterPosition is read at tap time, so it stays correct after inserts or
                // removals above this row; while a change is still pending layout it is
                // RecyclerView.NO_POSITION (-1).
                itemCallback.itemcallback(codeFile, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike PunimentPicAdpter, this does not guard against a null list, so the list must be
        // non-null.
        return list.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        HCImageView image;
        ImageView delete;

        PicHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
