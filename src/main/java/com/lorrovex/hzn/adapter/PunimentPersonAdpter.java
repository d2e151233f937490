/*
 * Shows the students of one record as read-only cards, each with a photo loaded through
 * GlideUtil's person loader, a name and an organisation. A new instance is created for each bind
 * in PunimentDeailsInforAdpter and PunishmentListAdpter, so the list it receives is only read,
 * never changed.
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
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PunimentPersonAdpter extends RecyclerView.Adapter<PunimentPersonAdpter.PunimentPersonHolder> {
    Context context;
    List<PunimentInfor.StudentsBean> list;

    public PunimentPersonAdpter(Context context, List<PunimentInfor.StudentsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PunimentPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunimentPersonHolder(LayoutInflater.from(context).inflate(R.layout.puniment_add_item_person,parent,false));
    }

    @Override
    public int getItemCount() {
        // The list is dereferenced directly, so a null list fails as soon as the RecyclerView asks
        // for the count.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PunimentPersonHolder holder, int position) {
        PunimentInfor.StudentsBean infor = list.get(position);
        GlideUtil.GetInstans().LoadPic_person(infor.getStudentImage(),context,holder.personImage);
        holder.personName.setText(infor.getStudentName());
        holder.personClass.setText(infor.getStudentOrg());
        // The item layout includes a delete icon, and it is hidden on every bind because this list
        // only displays students.
        holder.delete.setVisibility(View.GONE);
    }

    class PunimentPersonHolder extends RecyclerView.ViewHolder {
        HCImageView personImage;
        TextView personName;
        TextView personClass;
        ImageView delete;
        public PunimentPersonHolder(@NonNull View itemView) {
            super(itemView);
            personImage=itemView.findViewById(R.id.person_image);
            personName=itemView.findViewById(R.id.person_name);
            personClass=itemView.findViewById(R.id.person_class);
            delete=itemView.findViewById(R.id.delete);
        }
    }
}
