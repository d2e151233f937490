/*
 * Shows the chosen people as rows with a photo, the code name and the full code name, and hands a
 * tapped entry to ItemCallback.deleteCallabck. The adapter only reports the tap; removing the
 * entry is left to the callback. Because the adapter reads the caller's list directly, the caller
 * must change that list and notify the adapter.
 */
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
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PunimentAddPersonAdpter extends RecyclerView.Adapter<PunimentAddPersonAdpter.PunimentAddPersonHolder> {

    Context context;
    List<CodeInfor> list;
    ItemCallback itemCallback;

    public interface ItemCallback {
        void deleteCallabck(CodeInfor infor);
    }

    public PunimentAddPersonAdpter(Context context, List<CodeInfor> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public PunimentAddPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunimentAddPersonHolder(LayoutInflater.from(context).inflate(R.layout.puniment_add_item_person,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunimentAddPersonHolder holder, int position) {
        CodeInfor infor = list.get(position);
        // The photo is looked up by getCodeID rather than by an image field, and a new GlideUtil
        // load into the holder's HCImageView starts on every bind.
        GlideUtil.GetInstans().LoadPic_person(infor.getCodeID(),context,holder.personImage);
        holder.personName.setText(infor.getCodeName());
        holder.personClass.setText(infor.getCodeAllName());
        // A tap anywhere on the row triggers deleteCallabck, which is called without a null check,
        // so the constructor needs a non-null callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.deleteCallabck(infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PunimentAddPersonHolder extends RecyclerView.ViewHolder {

        HCImageView personImage;
        TextView personName,personClass;
        ImageView delete;
        public PunimentAddPersonHolder(@NonNull View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.person_image);
            personName = itemView.findViewById(R.id.person_name);
            personClass = itemView.findViewById(R.id.person_class);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
