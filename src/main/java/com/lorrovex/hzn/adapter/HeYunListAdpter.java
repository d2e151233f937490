/*
 * Binds a list of HeYunInfor entries into heyun_list_item rows, each showing a name, an id, an
 * online or offline image, and either a check box or a call icon. The adapter-wide ischeck flag
 * picks which of those two controls every row shows, while each entry's own check flag sets the
 * box's state. Taps on a row or on its call icon go to the Itemlistener. Taps on the box flip the
 * entry's flag in place and redraw the whole list. The setters only store their values, so a
 * change to ischeck or to the listener shows up after the next bind.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class HeYunListAdpter extends RecyclerView.Adapter<HeYunListAdpter.HeYunListHolder> {
    Context context;
    List<HeYunInfor> list;
    /**
     * Selection mode for the whole list: true shows the check box and hides the call icon in every
     * row, and it starts false, so rows first appear with the call icon.
     */
    Boolean ischeck = false;
    Itemlistener itemlistener;

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeYunListAdpter(Context context, List<HeYunInfor> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Callbacks for a tap on the row and for a tap on the row's call icon; both receive the bound
     * position and entry.
     */
    public interface Itemlistener {
        void setitemlistener(int position, HeYunInfor heYunInfor);

        void setcalllistener(int position, HeYunInfor heYunInfor);
    }

    @NonNull
    @Override
    public HeYunListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeYunListHolder(LayoutInflater.from(context).inflate(R.layout.heyun_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HeYunListHolder holder, int position) {
        HeYunInfor heYunInfor = list.get(position);
        // The unread badge is hidden for every row, and nothing in this adapter ever shows it.
        holder.unread.setVisibility(View.GONE);
        // Name, id and icon are filled for every row, so a recycled holder never keeps the text
        // and image of whatever row it showed before.
        holder.personname.setText(heYunInfor.getName());
        holder.persontel.setText(heYunInfor.getId());
        // An isonline value of "1" shows the shebei_online2 image, and any other value shows
        // shebei_outline2.
        if (heYunInfor.getIsonline().equals("1")) {
            holder.personimage.setImageResource(R.mipmap.shebei_online2);
        } else {
            holder.personimage.setImageResource(R.mipmap.shebei_outline2);
        }

        if (heYunInfor.getCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        if (ischeck) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.call.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.call.setVisibility(View.VISIBLE);
        }


        // All three click listeners are set only when an Itemlistener exists at bind time, so
        // without one even the check box does not toggle the entry.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setitemlistener(position, heYunInfor);
                }
            });

            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setcalllistener(position, heYunInfor);
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the entry's own flag and rebinds every row, so the box reflects the
                    // new state; e.g. an unchecked entry becomes checked on the first tap and
                    // unchecked again on the second.
                    heYunInfor.setCheck(!heYunInfor.getCheck());
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeYunListHolder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname;
        TextView persontel;
        TextView unread;
        CheckBox checkBox;
        ImageView call;

        public HeYunListHolder(@NonNull View itemView) {
            super(itemView);
            this.personimage = (CircleImageView) itemView.findViewById(R.id.heyun_list_item_personimage);
            this.personname = (TextView) itemView.findViewById(R.id.heyun_list_item_personname);
            this.persontel = (TextView) itemView.findViewById(R.id.heyun_list_item_number);
            this.unread = (TextView) itemView.findViewById(R.id.heyun_list_item_unread);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.heyun_list_item_tadiobutton);
            this.call = (ImageView) itemView.findViewById(R.id.heyun_list_item_call);
        }
    }
}
