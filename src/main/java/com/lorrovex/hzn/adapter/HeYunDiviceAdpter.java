/*
 * Lists HeYunInfor devices with a name and an online or offline label, colour and icon. In check
 * mode each row's call button is swapped for a checkbox bound to the device's check flag. Taps on
 * the call button or checkbox go to an Itemlistener. A checkbox tap flips the flag on the
 * HeYunInfor itself before notifying the listener and rebinding all rows. Listeners are attached
 * during bind, so the Itemlistener must be set before rows are bound for those rows to respond.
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

import java.util.List;

public class HeYunDiviceAdpter extends RecyclerView.Adapter<HeYunDiviceAdpter.HeYunDiviceHolder> {

    Context context;
    List<HeYunInfor> list;
    Itemlistener itemlistener;
    /**
     * Set at construction; a null Boolean passed to the constructor would throw
     * NullPointerException when unboxed in onBindViewHolder.
     */
    Boolean ischeck=false;

    /**
     * Does not rebind, so rows already on screen get listeners only on their next bind.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public HeYunDiviceAdpter(Context context, List<HeYunInfor> list,Boolean ischeck) {
        this.context = context;
        this.list = list;
        this.ischeck=ischeck;
    }

    @NonNull
    @Override
    public HeYunDiviceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new HeYunDiviceHolder(LayoutInflater.from(context).inflate(R.layout.heyun_diviece_list_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeYunDiviceHolder heYunDiviceHolder, final int position) {
        final  HeYunInfor heYunInfor=list.get(position);
        heYunDiviceHolder.divicename.setText(heYunInfor.getName());

        // Only the exact string "1" counts as online. Any other value shows offline, and a null
        // status throws NullPointerException.
        if (heYunInfor.getIsonline().equals("1")){
            heYunDiviceHolder.type_text.setText("在线");
            heYunDiviceHolder.type_text.setTextColor(context.getResources().getColor(R.color.green_color));
            heYunDiviceHolder.type_image.setImageResource(R.mipmap.heyun_online);
        }else {
            heYunDiviceHolder.type_text.setText("离线");
            heYunDiviceHolder.type_text.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            heYunDiviceHolder.type_image.setImageResource(R.mipmap.heyun_outline);
        }


        // The visibility of call and checkBox is set only in check mode; otherwise both keep the
        // layout's own defaults.
        if (ischeck){
            heYunDiviceHolder.call.setVisibility(View.GONE);
            heYunDiviceHolder.checkBox.setVisibility(View.VISIBLE);

            // The checkbox is set from the model on every bind so a recycled row never keeps
            // another device's tick.
            if (heYunInfor.getCheck()){
                heYunDiviceHolder.checkBox.setChecked(true);
            }else {
                heYunDiviceHolder.checkBox.setChecked(false);
            }
        }

        if (itemlistener!=null){
            heYunDiviceHolder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time, so it is the index the row had when it
                    // was last bound.
                    itemlistener.setcalllistener(position,heYunInfor);
                }
            });

            heYunDiviceHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is flipped before the callback, so the listener sees the new value;
                    // notifyDataSetChanged then redraws every checkbox from the model.
                    heYunInfor.setCheck(!heYunInfor.getCheck());
                    itemlistener.setchecklistener(position,heYunInfor);
                    notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeYunDiviceHolder extends RecyclerView.ViewHolder {
            TextView divicename,divicenumber,type_text;
            ImageView call,type_image;
            CheckBox checkBox;
        public HeYunDiviceHolder(@NonNull View itemView) {
            super(itemView);

            divicename=itemView.findViewById(R.id.heyun_divice_list_item_name);
            divicenumber=itemView.findViewById(R.id.heyun_divice_list_item_number);
            type_text=itemView.findViewById(R.id.heyun_divice_list_item_type_text);
            call=itemView.findViewById(R.id.heyun_divice_list_item_call);
            type_image=itemView.findViewById(R.id.heyun_divice_list_item_type_image);

            checkBox=itemView.findViewById(R.id.heyun_divice_list_item_check);
        }
    }
    /**
     * Both callbacks receive the bound position and the same HeYunInfor object that is held in the
     * list.
     */
    public interface Itemlistener{
        void setcalllistener(int position, HeYunInfor heYunInfor);
        void setchecklistener(int position, HeYunInfor heYunInfor);
    }
}
