/*
 * Shows a mixed list as grey labels in the text_huise_delete row, with the delete icon hidden.
 * textOf supplies each label's text. Taps and long presses hand the entry object itself to the
 * ItemCallback. The callback can be set at any time after construction, because the listeners look
 * it up when pressed. The list is not changed here; the caller updates it and notifies.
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
import com.lorrovex.hzn.bean.NoreturnInfor;

import java.util.List;

/**
 * Shows each entry as a grey label: a String as it is, a student by name, a CodeInfor by its
 * name. Taps and long presses go to the optional ItemCallback.
 */
public class TextShowAdpter extends RecyclerView.Adapter<TextShowAdpter.TextShowHolder> {
    Context context;
    /**
     * Untyped so that one adapter can show Strings, students and CodeInfor entries side by side.
     */
    List<?> list;
    ItemCallback itemCallback;

    public interface ItemCallback {
        void itemcallback(Object result);

        void longCallback(Object result);
    }

    public TextShowAdpter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * No notify is needed: the listeners read this field at press time, so a new callback also
     * applies to rows already bound.
     */
    public void setItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public TextShowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextShowHolder(LayoutInflater.from(context).inflate(R.layout.text_huise_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextShowHolder holder, int position) {
        final Object item = list.get(position);
        holder.name.setText(textOf(item));
        // The shared row layout carries a delete icon, which is hidden here because this list is
        // read-only.
        holder.delete.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.itemcallback(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.longCallback(item);
            }
            // Returning true consumes the long press even with no callback, so no normal tap
            // follows it.
            return true;
        });
    }

    /**
     * The type checks run in order, student first. Anything else uses toString(), so a String
     * "Grade 3" shows as "Grade 3" and an Integer 7 as "7", while null becomes an empty label.
     */
    static String textOf(Object item) {
        if (item instanceof NoreturnInfor.StudentsBean) {
            return ((NoreturnInfor.StudentsBean) item).getName();
        } else if (item instanceof CodeInfor) {
            return ((CodeInfor) item).getCodeName();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the caller must pass a list.
        return list.size();
    }

    static class TextShowHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView delete;

        TextShowHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
