/*
 * Shows health-check form fields as label and value rows, editable or read-only depending on the
 * datatype given to the constructor. In "add" mode, each bind picks an editor mode from the
 * field's type and flag. It writes edited text back into the field bean itself and reports taps
 * and text events to the callback passed in. The caller keeps the same list, so it can read
 * entered values from its beans after editing.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.views.ItemEditTextView;

import java.util.List;

public class ItemHealthTijiaAdpter extends RecyclerView.Adapter<ItemHealthTijiaAdpter.ItemHealthTijiaHolder> {

    Context context;
    List<HealthFiedValue> list;
    /**
     * Required in "add" mode, since it is called without a null check; it may be null otherwise.
     */
    ItemOnclik itemOnclik;
    /**
     * Compared with "add" on each bind, so it must not be null. Any other value gives read-only
     * rows.
     */
    String datatype;

    public ItemHealthTijiaAdpter(Context context, String datatype, List<HealthFiedValue> list, ItemOnclik itemOnclik) {
        this.context = context;
        this.list = list;
        this.itemOnclik=itemOnclik;
        this.datatype=datatype;
    }

    @Override
    public ItemHealthTijiaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHealthTijiaHolder(LayoutInflater.from(context).inflate(R.layout.item_item_tijian, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHealthTijiaHolder holder, int p) {
        int i = p;

        HealthFiedValue value = list.get(i);
        // Example: a field named "Height" shows as "Height:".
        holder.name.setText(value.getFieldName() + ":");
        holder.itemEditTextView.setvalue(value.getValueString());

        // Mode choice: type "F" gives "en"; type "C" with an empty or null flag gives "e". Every
        // other case, including "C" with a flag set, gives "t".
        if (datatype.equals("add")){
            if (value.getFieldType().equals("F")){
                holder.itemEditTextView.setShowtype("en");
            }else{
                if (value.getFieldType().equals("C") && TextUtils.isEmpty(value.getFieldFlag())) {
                    holder.itemEditTextView.setShowtype("e");
                } else {
                    holder.itemEditTextView.setShowtype("t");
                }
            }

            // The callback is replaced on every bind, so on a recycled holder, edits go to the
            // bean now bound rather than the one shown before.
            holder.itemEditTextView.setResultCallback(new ItemEditTextView.ResultCallback() {
                @Override
                public void editcallback(String s) {
                    // The same text is stored both as the display string and as the value, in the
                    // bean held by the caller's list.
                    value.setValueString(s);
                    value.setValue(s);
                }

                @Override
                public void textcallback(String s) {
                    itemOnclik.itemResult(value);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focus moves to the editor first, then the caller is told which field was
                    // tapped.
                    holder.itemEditTextView.setfouse();
                    itemOnclik.itemResult(value);
                }
            });
        }else{
            // In read-only mode, no callbacks or click handler are set on the row.
            holder.itemEditTextView.setHint("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHealthTijiaHolder extends RecyclerView.ViewHolder {
        TextView name, value;
        ItemEditTextView itemEditTextView;

        public ItemHealthTijiaHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
            itemEditTextView = itemView.findViewById(R.id.item_edit_text);
        }
    }

    public interface ItemOnclik {
        void itemResult(HealthFiedValue value);
    }
}
