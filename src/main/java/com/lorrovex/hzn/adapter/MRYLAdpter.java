/*
 * Shows MRYLInfor records as mryl_item_layout rows with subject, organisation, start and end
 * values, student and question counts, and a status label. The status comes from comparing
 * DataUtil.getBeforeDate with the record's end value through DataUtil.getDatecha4, and row taps go
 * to an optional Itemlistener together with the row's position.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MRYLInfor;
import com.lorrovex.hzn.utils.DataUtil;

import java.util.List;

public class MRYLAdpter extends RecyclerView.Adapter<MRYLAdpter.MRYLHolder> {

    Context context;
    List<MRYLInfor> list;

    public MRYLAdpter(Context context, List<MRYLInfor> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Optional; it is read while binding, so it must be set before rows are bound, or the adapter
     * notified afterwards, for rows to become clickable.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public MRYLHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MRYLHolder(LayoutInflater.from(context).inflate(R.layout.mryl_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MRYLHolder holder, final int position) {
        final MRYLInfor mrylInfor = list.get(position);
        holder.km.setText(mrylInfor.getA01002Text());
        holder.starttime.setText(mrylInfor.getA01004());
        holder.endtime.setText(mrylInfor.getA01005());
        holder.stucount.setText(mrylInfor.getStudentCount());
        holder.tmcount.setText(mrylInfor.getSubjectCount());
        holder.org.setText(mrylInfor.getA01001Text());
        // Only the sign of getDatecha4's result matters: zero or more shows 进行中 in blue and any
        // negative value shows 已结束 in grey, so a result of exactly 0 still counts as running.
        long aLong = DataUtil.getDatecha4(DataUtil.getBeforeDate(), mrylInfor.getA01005());
        if (aLong >= 0) {
            holder.type_text.setText("进行中");
            holder.type_text.setTextColor(context.getResources().getColor(R.color.bulue));
        } else {
            holder.type_text.setText("已结束");
            holder.type_text.setTextColor(context.getResources().getColor(R.color.ziticolor_huise));
        }

        // The click listener is attached only when a listener exists at bind time, and it passes
        // the position captured during this bind along with the record.
        if (itemlistener != null) {
             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     itemlistener.setitemlistener(position,mrylInfor);
                 }
             });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MRYLHolder extends RecyclerView.ViewHolder {
        TextView km;
        TextView org;
        TextView type_text;
        TextView tmcount;
        TextView stucount;
        TextView starttime;
        TextView endtime;
        ImageView type_image;

        public MRYLHolder(View view) {
            super(view);
            km = (TextView) view.findViewById(R.id.mryl_item_km);
            org = (TextView) view.findViewById(R.id.mryl_item_org);
            type_text = (TextView) view.findViewById(R.id.mryl_item_type_text);
            tmcount = (TextView) view.findViewById(R.id.mryl_item_tmcount);
            stucount = (TextView) view.findViewById(R.id.mryl_item_stucount);
            starttime = (TextView) view.findViewById(R.id.mryl_item_starttime);
            endtime = (TextView) view.findViewById(R.id.mryl_item_endtime);
            type_image = (ImageView) view.findViewById(R.id.mryl_item_type_image);
        }
    }

    /**
     * Receives the adapter position from bind time and the record that was bound at it.
     */
    public interface Itemlistener{
        void setitemlistener(int position, MRYLInfor mrylInfor);
    }

}
