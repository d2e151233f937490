/*
 * Shows a mixed list of CodeInfor and TeaInfor entries, and picks a code row or a person row for
 * each entry by its runtime type. Each row has a checkbox tied to the entry's ischeck flag. A
 * checkbox tap flips the flag on the caller's object and then redraws the list. Code rows take
 * their text color from the code memo. Person rows load a round photo whose address is built from
 * the entry's key. A tap on the whole row goes to an optional listener with state 1.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class AddNoiceNewsItemAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Raw list, so it can hold both entry types; each entry is sorted by its runtime type.
     */
    List list;
    /**
     * View type ids: 1 for code rows, 2 for person rows. Entries of any other type get type 0.
     */
    int CodeType=1;
    int PersonType=2;

    public AddNoiceNewsItemAdpter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public int getItemViewType(int position) {
        // The same instanceof test is used again in binding, so each holder is always cast to the
        // class that was created for its type.
        if (list.get(position) instanceof CodeInfor) {
            return CodeType;
        } else if (list.get(position) instanceof TeaInfor) {
            return PersonType;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the code layout for type 1 and the person layout for type 2.
        if (viewType == CodeType) {
            View view = LayoutInflater.from(context).inflate(R.layout.add_noicenews_choice_item1, parent, false);
            return new AddNoiceItemcodeHolder(view);
        } else if (viewType == PersonType) {
            View view = LayoutInflater.from(context).inflate(R.layout.add_noicenews_choice_item2, parent, false);
            return new AddNoiceItemPersonHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (list.get(position) instanceof CodeInfor) {
            final CodeInfor codeInfor = (CodeInfor) list.get(position);
            ((AddNoiceItemcodeHolder) holder).name.setText(codeInfor.getCodeAllName());
            // The memo must hold a decimal integer, which is used as a color resource id. A memo
            // that is not a number throws NumberFormatException here.
            int color=Integer.parseInt(codeInfor.getCodeMemo());
            ((AddNoiceItemcodeHolder) holder).name.setTextColor(context.getResources().getColor(color));
            ((AddNoiceItemcodeHolder) holder).checkBox.setChecked(codeInfor.getIscheck());
            ((AddNoiceItemcodeHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the shared entry, then redraws so the checkbox matches it.
                    // A click listener is used instead of a checked-change listener, so the
                    // setChecked call during binding never fires it.
                    codeInfor.setIscheck(!codeInfor.getIscheck());
                    notifyDataSetChanged();
                }
            });
        } else if (list.get(position) instanceof TeaInfor) {
            final TeaInfor teainfor = (TeaInfor) list.get(position);
            ((AddNoiceItemPersonHolder) holder).name.setText(teainfor.getA01001());
            // The photo address is a fixed image folder, then the entry's JHXKEYA value, then
            // ".jpg".
            String url = "https://image.schoolapp.example/DataImages/" + teainfor.getJHXKEYA() + ".jpg";
            // Loads the photo through the person-picture loader into the round image view.
            GlideUtil.GetInstans().LoadPic_person(url, context, ((AddNoiceItemPersonHolder) holder).image);
            ((AddNoiceItemPersonHolder) holder).checkBox.setChecked(teainfor.getIscheck());
            ((AddNoiceItemPersonHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as for code rows: flips the person's flag and redraws every row.
                    teainfor.setIscheck(!teainfor.getIscheck());
                    notifyDataSetChanged();
                }
            });
        }
        // Row taps work for both entry types and always report state 1, with the bound position
        // and the entry at that position.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position, list.get(position), 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddNoiceItemcodeHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        public AddNoiceItemcodeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.codename);
            checkBox = (CheckBox) itemView.findViewById(R.id.code_check);
        }
    }


    class AddNoiceItemPersonHolder extends RecyclerView.ViewHolder {
        TextView name;
        CircleImageView image;
        CheckBox checkBox;
        public AddNoiceItemPersonHolder(View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.person_image);
            name = (TextView) itemView.findViewById(R.id.person_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.person_checkbox);
        }
    }

    /**
     * Receives the position, the entry object and a state code; this adapter sends only 1.
     */
    public interface Itemlistener {
        void setitemlistener(int postion, Object o, int state);
    }
}
