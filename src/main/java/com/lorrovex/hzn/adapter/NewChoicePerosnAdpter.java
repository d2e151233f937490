/*
 * Shows ChatPersoninfor entries as rows with avatar, name, organisation and a CheckBox for picking
 * people. Selection state lives in each entry's check flag, not in the adapter. A checkbox tap
 * flips that flag on the entry in the shared list, rebinds every row, and then reports the
 * position and entry to Itemlistener. The caller can therefore read the current selection straight
 * from the list it passed in.
 */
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ChatPersoninfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewChoicePerosnAdpter extends RecyclerView.Adapter<NewChoicePerosnAdpter.NewChoicePerosnHolder> {
    Context context;
    List<ChatPersoninfor> list;
    Itemlistener itemlistener;

    public NewChoicePerosnAdpter(Context context, List<ChatPersoninfor> list, Itemlistener itemlistener) {
        this.context = context;
        this.list = list;
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public NewChoicePerosnHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        NewChoicePerosnHolder holder = new NewChoicePerosnHolder(LayoutInflater.from(context).inflate(R.layout.meeting_person_item,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewChoicePerosnHolder viewHolder, int i) {
        ChatPersoninfor personinfor = list.get(i);
        viewHolder.name.setText(personinfor.getName());
        viewHolder.classname.setText(personinfor.getOrgName());
        GlideUtil.GetInstans().LoadPic_person(personinfor.getImage(),context,viewHolder.image);
        // A null check flag counts as unchecked. The CheckBox is set explicitly on every bind
        // because a recycled view keeps whatever checked state it last had.
        if (personinfor.getCheck()!=null){
            viewHolder.checkBox.setChecked(personinfor.getCheck());
        }else {
            viewHolder.checkBox.setChecked(false);
        }
        // With a null listener, no click handler is attached during this bind, so taps do not
        // update the entry's flag from here.
        if (itemlistener!=null){
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the flag on the list entry itself: null becomes true, true becomes
                    // false, and false becomes true.
                    if (personinfor.getCheck()!=null){
                        personinfor.setCheck(!personinfor.getCheck());
                    }else {
                        personinfor.setCheck(true);
                    }
                    // Rebinds all rows so every CheckBox is set again from its entry's flag. The
                    // callback then runs with the entry already updated.
                    notifyDataSetChanged();
                    itemlistener.setitemlistener(i,personinfor);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewChoicePerosnHolder extends RecyclerView.ViewHolder{
        RoundedImageView image;
        TextView name,classname;
        CheckBox checkBox;
        public NewChoicePerosnHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.meeting_person_item_image);
            name = itemView.findViewById(R.id.meeting_person_item_personname);
            classname = itemView.findViewById(R.id.meeting_person_item_class);
            checkBox = itemView.findViewById(R.id.meeting_person_item_check);
        }
    }
    public interface Itemlistener{
        void setitemlistener(int position,ChatPersoninfor check);
    }
}
