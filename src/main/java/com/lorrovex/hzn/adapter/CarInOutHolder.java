/*
 * Holds the five views of one carinout_item row, looked up once in the constructor so
 * CarInOutAdpter's onBindViewHolder can fill them without repeated findViewById calls. It is
 * package-private, so only code in the adapter package can create it.
 */
package com.lorrovex.hzn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;

class CarInOutHolder extends RecyclerView.ViewHolder {
    TextView name;

    TextView number;
    TextView time;
    TextView type;

    ImageView image;

    public CarInOutHolder(@NonNull View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.carinout_name);
        number = (TextView) itemView.findViewById(R.id.carinout_number);
        time = (TextView) itemView.findViewById(R.id.carinout_time);
        type = (TextView) itemView.findViewById(R.id.carinout_type);
        image = (ImageView) itemView.findViewById(R.id.car_image);
    }
}
