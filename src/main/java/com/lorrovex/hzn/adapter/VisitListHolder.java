/*
 * Holds the views of one visit row, looked up once when the row is inflated, so VisitListAdpter
 * can rebind them without searching the layout again.
 */
package com.lorrovex.hzn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;

class VisitListHolder extends RecyclerView.ViewHolder {
    ImageView person_image;
    TextView person_name;
    TextView date;
    TextView jiejian_type;
    TextView jiejian;
    TextView jujue;
    TextView fangxing;
    TextView fangxing_type;
    TextView result_type;
    public VisitListHolder(View itemView) {
        super(itemView);
        person_image= itemView.findViewById(R.id.person_image);
        person_name = itemView.findViewById(R.id.person_name);
        date= itemView.findViewById(R.id.date);
        jiejian_type = itemView.findViewById(R.id.jiejian_type);
        jiejian = itemView.findViewById(R.id.jiejian);
        jujue = itemView.findViewById(R.id.jujue);
        // The fangxing field is bound to the view with id fangxin, so layout edits must keep that
        // id.
        fangxing= itemView.findViewById(R.id.fangxin);
        fangxing_type = itemView.findViewById(R.id.fangxing_type);
         result_type = itemView.findViewById(R.id.result_type);
    }
}
