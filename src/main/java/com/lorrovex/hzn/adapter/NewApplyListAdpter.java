/*
 * Shows application records as rows with up to four field values, and supports a selection mode.
 * In normal mode, a tap on the row passes the record to ItemCallback. In check mode, a tap on the
 * row or on its checkbox toggles the row's index in checkIndexes, reports the whole index list to
 * ItemCheckChangeCallback, and redraws that row. checkAll, checkUnAll and setCheckModel reset the
 * selection and refresh every row, and getCheckItems maps the stored indexes back to records. A
 * long press on the row container passes the record to an optional listener.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;

import java.util.ArrayList;
import java.util.List;

public class NewApplyListAdpter extends RecyclerView.Adapter<NewApplyListAdpter.NewApplyListHolder> {
    Context context;
    List<NewApplyListInfor> list;
    ItemCallback itemCallback;

    /**
     * Starts as false, so checkboxes stay hidden until setCheckModel(true).
     */
    private boolean checkModel = false;
    /**
     * The selection is stored as adapter positions, not records. getCheckItems resolves them
     * against the list as it is at call time, so they refer to the same records only while the
     * list's order and size are unchanged.
     */
    private final ArrayList<Integer> checkIndexes = new ArrayList<>();

    public NewApplyListAdpter(Context context, List<NewApplyListInfor> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    /**
     * Switching mode either way clears the selection and refreshes, so entering check mode always
     * starts with nothing checked.
     */
    public void setCheckModel(boolean checkModel) {
        this.checkModel = checkModel;
        checkUnAll();
    }

    public boolean isCheckModel() {
        return checkModel;
    }

    public void setItemCheckChangeCallback(ItemCheckChangeCallback itemCheckChangeCallback) {
        this.itemCheckChangeCallback = itemCheckChangeCallback;
    }

    public void setItemContainerLongClickListener(ItemContainerLongClickListener itemContainerLongClickListener) {
        this.itemContainerLongClickListener = itemContainerLongClickListener;
    }

    /**
     * Selects every index from 0 to size-1. With 3 records, checkIndexes becomes [0, 1, 2]. The
     * callback receives the adapter's own list object, not a copy.
     */
    public void checkAll() {
        checkIndexes.clear();
        for (int i = 0; i < list.size(); i++) {
            checkIndexes.add(i);
        }

        notifyDataSetChanged();

        if (itemCheckChangeCallback != null) {
            itemCheckChangeCallback.itemCallback(checkIndexes);
        }
    }

    public void checkUnAll() {
        checkIndexes.clear();
        notifyDataSetChanged();

        if (itemCheckChangeCallback != null) {
            itemCheckChangeCallback.itemCallback(checkIndexes);
        }
    }

    /**
     * Records come back in the order their indexes were added. After checkAll that is list order.
     * After single taps it is tap order: tapping row 2 and then row 0 gives [record 2, record 0].
     */
    public List<NewApplyListInfor> getCheckItems() {
        List<NewApplyListInfor> checkItems = new ArrayList<>();
        for (int  i: checkIndexes) {
            checkItems.add(list.get(i));
        }

        return checkItems;
    }

    @NonNull
    @Override
    public NewApplyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewApplyListHolder(LayoutInflater.from(context).inflate(R.layout.item_newapply_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull NewApplyListHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listeners below capture this index at bind time.
        int index = holder.getBindingAdapterPosition();

        if (checkModel) {
            holder.cb.setVisibility(View.VISIBLE);
            // setChecked runs on every bind, so a recycled checkbox is reset to this row's state.
            holder.cb.setChecked(checkIndexes.contains(index));
        } else {
            holder.cb.setVisibility(View.GONE);
        }

        List<FieldsBean> item = list.get(index).getFieldsBeanList();

        holder.vContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemContainerLongClickListener != null) {
                    itemContainerLongClickListener.onLongClick(list.get(index));
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        @SuppressLint("NotifyDataSetChanged")
        View.OnClickListener onClickListener = view -> {
            if (checkModel) {
                // Boxing with Integer.valueOf makes remove act on the value. remove(int) would
                // instead delete the element at that position inside checkIndexes.
                if (checkIndexes.contains(index)) {
                    checkIndexes.remove(Integer.valueOf(index));
                } else {
                    checkIndexes.add(index);
                }

                if (itemCheckChangeCallback != null) {
                    itemCheckChangeCallback.itemCallback(checkIndexes);
                }

                // Redrawing only this row re-runs the bind above, which sets the checkbox from
                // checkIndexes.
                this.notifyItemChanged(index);
            } else {
                // Outside check mode, itemCallback is called with no null check, so the
                // constructor must receive a non-null callback.
                itemCallback.itemCallback(list.get(index));
            }
        };

        holder.itemView.setOnClickListener(onClickListener);
        // A tap on the checkbox runs the same toggle as a tap on the row. The following rebind
        // then sets its checked state from checkIndexes.
        holder.cb.setOnClickListener(onClickListener);

        // The first four shown fields fill text1 to text4 in order, and the loop stops after the
        // fourth. Rows with fewer shown fields leave the remaining views empty.
        holder.text1.setText("");
        holder.text2.setText("");
        holder.text3.setText("");
        holder.text4.setText("");
        // showNumber counts the shown fields met so far. Fields [hidden, A, B] put A in text1 and
        // B in text2, and text3 and text4 stay empty.
        int showNumber = 0;
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).isShow()) {
                if (showNumber == 0) {
                    holder.text1.setText(item.get(i).getValue());
                } else if (showNumber == 1) {
                    holder.text2.setText(item.get(i).getValue());
                } else if (showNumber == 2) {
                    holder.text3.setText(item.get(i).getValue());
                } else if (showNumber == 3) {
                    holder.text4.setText(item.get(i).getValue());
                    break;
                }

                showNumber ++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemCallback {
        void itemCallback(NewApplyListInfor infor);
    }

    /** An ItemCallback that receives the tapped row as itemlistener(item). */
    public interface Itemlistener extends ItemCallback {
        void itemlistener(NewApplyListInfor infor);

        @Override
        default void itemCallback(NewApplyListInfor infor) {
            itemlistener(infor);
        }
    }

    public interface ItemContainerLongClickListener {
        void onLongClick(NewApplyListInfor infor);
    }

    /**
     * Receives the adapter's own checkIndexes list, which keeps changing as the selection changes.
     */
    public interface ItemCheckChangeCallback {
        void itemCallback(ArrayList<Integer> checkIndexes);
    }

    static class NewApplyListHolder extends RecyclerView.ViewHolder {
        TextView text1, text2, text3, text4;
        CheckBox cb;
        LinearLayout vContainer;

        public NewApplyListHolder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_check);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            vContainer = itemView.findViewById(R.id.v_container);
        }
    }

    /**
     * Both listeners are null-checked before use, so either may be left unset.
     */
    ItemCheckChangeCallback itemCheckChangeCallback;
    ItemContainerLongClickListener itemContainerLongClickListener;
}
