/*
 * Lists student cards with photo, name and phone number, in one of two modes chosen by setischeck:
 * a call button per row, or a checkbox that mirrors each item's check flag. All taps go to an
 * optional Itemlistener, which receives the item with its position, or the photo view with its
 * address. The listener is attached during binding, so SetItemlistener must be called before rows
 * are bound, or the list redrawn afterwards, for taps to work.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class SchoolBindCardAdpter extends RecyclerView.Adapter<SchoolBindCardAdpter.SchoolBindCardHodler> {

    List<SchoolCardInfor> list;
    Context context;
    /**
     * Starts false, so rows show the call button until setischeck(true) is called.
     */
    Boolean ischeck = false;

    public SchoolBindCardAdpter(List<SchoolCardInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public interface Itemlistener {
        void setitemlistener(SchoolCardInfor infor, int position);

        void setcalllistener(SchoolCardInfor infor, int position);

        void setimagelistener(View view, String url);

        void setchcklistener(SchoolCardInfor infor, int position);
    }

    Itemlistener itemlistener;

    /**
     * Takes effect only for rows bound after this call; rows already bound keep their earlier
     * listeners, or none.
     */
    public void SetItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    /**
     * Returns this so it can be chained after the constructor. Pass a non-null value, since the
     * field is unboxed in onBindViewHolder; rows already on screen change only after a notify
     * call.
     */
    public SchoolBindCardAdpter setischeck(Boolean isCheck) {
        this.ischeck = isCheck;
        return this;
    }

    @Override
    public SchoolBindCardHodler onCreateViewHolder(ViewGroup parent, int viewType) {

        SchoolBindCardHodler hodler = new SchoolBindCardHodler(LayoutInflater.from(context).inflate(R.layout.school_bindcard_item,
                parent, false));

        return hodler;
    }

    @Override
    public void onBindViewHolder(final SchoolBindCardHodler holder, final int position) {
        final SchoolCardInfor infor = list.get(position);

        holder.name.setText(infor.getStudentName());
        // Prefixes the phone number with a fixed label.
        holder.classname.setText("联系电话:  " + infor.getTelephone());
        // The photo address is built from a fixed base, the student key and a .jpg suffix; the
        // photo tap below builds the same address, so both must change together.
        GlideUtil.GetInstans().LoadPic_person("https://img.example/DataImages/" + infor.getStudentKey() + ".jpg",
                context, holder.personimage);
        // in check mode the call button is replaced by a checkbox
        if (ischeck) {
            holder.call.setVisibility(View.GONE);
            holder.check.setVisibility(View.VISIBLE);
            // A null flag counts as unchecked. The checkbox is set from the item on each bind, so
            // a recycled row does not keep the previous student's tick.
            if (infor.getIscheck() != null && infor.getIscheck()) {
                holder.check.setChecked(true);
            } else {
                holder.check.setChecked(false);
            }
        } else {
            holder.call.setVisibility(View.VISIBLE);
            holder.check.setVisibility(View.GONE);
        }

        // With no listener set, no click handlers are attached, and any that a recycled holder got
        // earlier stay in place.
        if (itemlistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one given at bind time and captured by the listener; it
                    // is not read again when the tap happens.
                    itemlistener.setitemlistener(infor, position);
                }
            });
            holder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setcalllistener(infor, position);
                }
            });
            // The checkbox toggles itself on tap; this only reports the item and does not update
            // its flag, so the owner must set it or the tick is lost on the next bind.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setchcklistener(infor, position);
                }
            });
            // Passes the photo view together with the same address used to load it.
            holder.personimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setimagelistener(holder.personimage, "https://img.example/DataImages/" + infor.getStudentKey() + ".jpg");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SchoolBindCardHodler extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView name, classname;
        ImageView call;
        CheckBox check;

        public SchoolBindCardHodler(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.bingcard_item_personimage);
            name = itemView.findViewById(R.id.bingcard_item_personname);
            classname = itemView.findViewById(R.id.bingcard_item_personclass);
            call = itemView.findViewById(R.id.bingcard_item_call);
            check = itemView.findViewById(R.id.bingcard_item_check);
        }
    }


}
