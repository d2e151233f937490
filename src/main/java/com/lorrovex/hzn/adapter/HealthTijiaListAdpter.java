/*
 * Lists examination records with one row per inner list of field values, each row showing two
 * values, two label-value pairs and a person picture. The caller supplies the list and a callback
 * at construction. A row tap hands the row's whole field list back to that callback.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class HealthTijiaListAdpter extends RecyclerView.Adapter<HealthTijiaListAdpter.HealthTijiaListHolder>{

    Context context;
    List<List<HealthFiedValue>> list;

    Itemonclick itemonclick;

    /**
     * The callback is invoked without a null check when a row is tapped, so it must not be null.
     */
    public HealthTijiaListAdpter(Context context, List<List<HealthFiedValue>> list,Itemonclick itemonclick) {
        this.context = context;
        this.list = list;
        this.itemonclick=itemonclick;
    }

    public interface Itemonclick{
        void itemresult(List<HealthFiedValue> valueList);
    }

    @NonNull
    @Override
    public HealthTijiaListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthTijiaListHolder(LayoutInflater.from(context).inflate(R.layout.item_health_tijian,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HealthTijiaListHolder holder, int position) {

        List<HealthFiedValue> list1=list.get(position);
        // Fields are read by fixed index: 0 and 1 as plain values, 2 and 3 as name plus value, and
        // 4 as the picture address given to GlideUtil. Rows with four or fewer fields set nothing,
        // so their views keep what the recycled holder last showed.
        if (list1.size()>4)
        {
            holder.text1.setText(list1.get(0).getValueString());
            holder.text2.setText(list1.get(1).getValueString());

            holder.text3.setText(list1.get(2).getFieldName());
            holder.text3_value.setText(list1.get(2).getValueString());

            holder.text4.setText(list1.get(3).getFieldName());
            holder.text4_value.setText(list1.get(3).getValueString());

            GlideUtil.GetInstans().LoadPic_person(list1.get(4).getValueString(),context,holder.personimage);
        }

        // Set even for short rows, so tapping one still reports its list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemonclick.itemresult(list1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HealthTijiaListHolder extends RecyclerView.ViewHolder{

        CircleImageView personimage;
        TextView text1,text2,text3,text3_value,text4,text4_value;

        public HealthTijiaListHolder(@NonNull View itemView) {
            super(itemView);
            personimage=(CircleImageView)itemView.findViewById(R.id.personimage);
            text1=(TextView)itemView.findViewById(R.id.text1);
            text2=(TextView)itemView.findViewById(R.id.text2);
            text3=(TextView)itemView.findViewById(R.id.text3);
            text3_value=(TextView)itemView.findViewById(R.id.text3_value);
            text4=(TextView)itemView.findViewById(R.id.text4);
            text4_value=(TextView)itemView.findViewById(R.id.text4_value);
        }
    }

}
