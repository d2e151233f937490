package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

import network.ServerAddress;

/**
 * Students found on a floor, each a row of fields: photo (by the "JHXKEYA" key), name (field
 * "name") and telephone (the field whose name holds "电话"); the call icon dials it. A tap reports
 * the student's fields.
 */
public class DormitorFloorStudentListAdpter extends RecyclerView.Adapter<DormitorFloorStudentListAdpter.StudentHolder> {
    List<List<FieldInfor>> list;
    Context context;
    Itemlistener itemlistener;

    public interface Itemlistener {
        void setitemlistener(int position, List<FieldInfor> list);
    }

    public DormitorFloorStudentListAdpter(List<List<FieldInfor>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public StudentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentHolder(LayoutInflater.from(context).inflate(R.layout.dormitory_floor_studentlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentHolder holder, int position) {
        final List<FieldInfor> fields = list.get(position);
        // Start empty so that a student without one of these fields shows a blank rather than a
        // value left from a recycled row.
        String key = "", name = "", tel = "";
        // The checks run in order, so a field that matches by id is never tested as a telephone
        // field. When several fields match the same kind, the last one wins.
        for (FieldInfor field : fields) {
            if ("JHXKEYA".equals(field.getfieldId())) {
                key = field.getfieldValue();
            } else if ("name".equals(field.getfieldId())) {
                name = field.getfieldValue();
            } else if (field.getfieldName() != null && field.getfieldName().contains("电话")) {
                tel = field.getfieldValue();
            }
        }
        holder.name.setText(name);
        holder.tel.setText(tel);
        // The photo address is the key followed by ".jpg".
        GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://images.example/DataImages/" + key + ".jpg"), context, holder.image);
        // Copied into a final local because tel is reassigned in the loop and a lambda may only
        // capture effectively final variables.
        final String phone = tel;
        // The icon is hidden when there is no number, so the dialer is never opened with an empty
        // number.
        holder.call.setVisibility(phone == null || phone.equals("") ? View.GONE : View.VISIBLE);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        holder.call.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        holder.itemView.setOnClickListener(v -> {
            if (itemlistener != null) {
                // Passes the full field list, so the listener sees fields this row does not
                // display.
                itemlistener.setitemlistener(holder.getAdapterPosition(), fields);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class StudentHolder extends RecyclerView.ViewHolder {
        CircleImageView image;
        TextView name, tel;
        ImageView call;

        StudentHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dormitory_floor_studentlist_item_image);
            name = itemView.findViewById(R.id.dormitory_floor_studentlist_item_name);
            tel = itemView.findViewById(R.id.dormitory_floor_studentlist_item_tel);
            call = itemView.findViewById(R.id.dormitory_floor_studentlist_item_call);
        }
    }
}
