package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

/**
 * Organisations of one level of the org picker. A tap reports the entry; with ischeck true each
 * leaf (an entry without lower levels) also has a check box that keeps its Ischeck flag.
 */
public class DialogOrgContentAdpter extends RecyclerView.Adapter<DialogOrgContentAdpter.OrgHolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * Boxed: null counts the same as false, so no boxes are shown.
     */
    Boolean ischeck;
    Dangancontentitemlistener itemlistener;

    public interface Dangancontentitemlistener {
        void setitemlistener(int position, CodeInfor infor);
    }

    public DialogOrgContentAdpter(List<CodeInfor> list, Context context, Boolean ischeck) {
        this.list = list;
        this.context = context;
        this.ischeck = ischeck;
    }

    /**
     * Optional and may be set after construction. Until it is set, a tap on a leaf in check mode
     * still toggles its box.
     */
    public void setitemlistener(Dangancontentitemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public OrgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrgHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrgHolder holder, int position) {
        final CodeInfor infor = list.get(position);
        // An entry is a branch when it has a CrtCode that differs from its own id. With a null
        // CrtCode, or one equal to the id, it is a leaf; for example id and CrtCode both "01"
        // gives a leaf.
        boolean branch = infor.getCrtCode() != null && !infor.getCodeALLID().equals(infor.getCrtCode());
        holder.text.setText(infor.getCodeName());
        // Cleared before setChecked so that the listener left over from the item this holder
        // showed before does not write the new item's state into the old item.
        holder.check.setOnCheckedChangeListener(null);
        if (ischeck != null && ischeck && !branch) {
            holder.check.setVisibility(View.VISIBLE);
            // A null Ischeck shows as unchecked.
            holder.check.setChecked(infor.getIscheck() != null && infor.getIscheck());
            holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> infor.setIscheck(isChecked));
        } else {
            holder.check.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (ischeck != null && ischeck && !branch) {
                // toggle fires the checked-change listener set above, so Ischeck is already
                // updated when the item listener is told of the tap.
                holder.check.toggle();
            }
            if (itemlistener != null) {
                // The position is read at tap time, so it reflects moves and removals made after
                // the row was bound.
                itemlistener.setitemlistener(holder.getAdapterPosition(), infor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class OrgHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView text;

        OrgHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            text = itemView.findViewById(R.id.text);
        }
    }
}
