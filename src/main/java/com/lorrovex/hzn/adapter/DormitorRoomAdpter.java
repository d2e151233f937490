package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;

import java.util.List;

/**
 * Rooms of a floor, each a row of fields: the name (field "A02001") heads the row and the other
 * fields follow as "name: value". A tap opens the room, a long press asks to delete it.
 */
public class DormitorRoomAdpter extends RecyclerView.Adapter<DormitorRoomAdpter.RoomHolder> {
    List<List<FieldInfor>> list;
    Context context;
    Itemlistener itemlistener;

    public interface Itemlistener {
        void setitemlistener(int pos, List<FieldInfor> list);

        void setlonglistener(int pos, List<FieldInfor> list);
    }

    public DormitorRoomAdpter(List<List<FieldInfor>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public RoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(context).inflate(R.layout.dormintoty_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomHolder holder, int position) {
        final List<FieldInfor> fields = list.get(position);
        // Stays empty when the room has no A02001 field.
        String name = "";
        StringBuilder others = new StringBuilder();
        for (FieldInfor field : fields) {
            if ("A02001".equals(field.getfieldId())) {
                name = field.getfieldValue();
            } else if (!"JHXKEYA".equals(field.getfieldId()) && field.getfieldName() != null && !field.getfieldName().equals("")) {
                // Lines are joined with newlines. For example, fields A02001 "101", {Beds, 4} and
                // {Floor, 2} give the title "101" and the text "Beds: 4" then "Floor: 2" on the
                // next line.
                if (others.length() > 0) {
                    others.append("\n");
                }
                others.append(field.getfieldName()).append(": ").append(field.getfieldValue());
            }
        }
        holder.name.setText(name);
        holder.personname.setText(others.toString());
        // Hidden on every bind, so these views never show in this list.
        holder.allcount.setVisibility(View.GONE);
        holder.perosncount.setVisibility(View.GONE);
        holder.qinshiperson.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (itemlistener != null) {
                itemlistener.setitemlistener(holder.getAdapterPosition(), fields);
            }
        });
        // Returns true whether or not a listener is set, so a long press never also counts as a
        // click.
        holder.itemView.setOnLongClickListener(v -> {
            if (itemlistener != null) {
                itemlistener.setlonglistener(holder.getAdapterPosition(), fields);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RoomHolder extends RecyclerView.ViewHolder {
        TextView name, personname, allcount, perosncount, qinshiperson;

        RoomHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dormintory_room_item_name);
            personname = itemView.findViewById(R.id.dormintory_room_item_personname);
            allcount = itemView.findViewById(R.id.dormintory_room_item_allcount);
            perosncount = itemView.findViewById(R.id.dormintory_room_item_perosncount);
            qinshiperson = itemView.findViewById(R.id.dormintory_room_item_qinshiperson);
        }
    }
}
