/*
 * Lists devices, each row with a name, an online or offline label, four action texts and a
 * three-column grid of the device's doors drawn by MenzaList2Adpter. Taps on the action texts go
 * to one Itmelistener with the row position, a fixed type string and the row's MenZalistInfor, so
 * the host decides what each action does. The listener has to be set through setitemlistener
 * before rows are bound; rows bound while it is null get no action handlers set. Door selections
 * made in the grid are written straight into the device's own door objects.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MenZalistInfor;

import java.util.List;

public class MenzaListAdpter extends RecyclerView.Adapter<MenzaListAdpter.MenzaListHolder> {


    List<MenZalistInfor> list;
    Context context;

    public  MenzaListAdpter(List<MenZalistInfor> list,Context context){
        this.list=list;
        this.context=context;
    }

    /**
     * Optional receiver for the action taps; it is read at bind time, not at tap time.
     */
    Itmelistener itmelistener;

    public void setitemlistener(Itmelistener itmelistener){
        this.itmelistener=itmelistener;
    }


    /**
     * Receives the bound position, the type string that tells which of the four texts was tapped,
     * and the device row itself.
     */
    public interface Itmelistener{
        public void itemlistener(int position,String type,MenZalistInfor menZalistInfor);
    }

    @Override
    public MenzaListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenzaListHolder(LayoutInflater.from(context).inflate(R.layout.menza_list_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MenzaListHolder menzaListHolder, int i) {
       final int position=i;
       final MenZalistInfor menZalistInfor=list.get(i);
       // The inner adapter is replaced when the row has doors and cleared when it has none.
       if(menZalistInfor.getDeviceDoors().size()>0){
           // A new inner adapter is built on every bind around the device's own door list, so
           // toggles in the grid change those objects directly.
           menzaListHolder.recy.setAdapter(new MenzaList2Adpter(menZalistInfor.getDeviceDoors(),context));
       }else{
           menzaListHolder.recy.setAdapter(null);
       }

       menzaListHolder.name.setText(menZalistInfor.getDeviceName());
       // Only status "1" counts as online and shows 在线 in the online color; any other value, such
       // as "0", shows 离线 in the offline color.
       if(menZalistInfor.getDeviceStatus().equals("1")){
           menzaListHolder.line.setText("在线");
           menzaListHolder.line.setTextColor(context.getResources().getColor(R.color.online));
       }else{
           menzaListHolder.line.setText("离线");
           menzaListHolder.line.setTextColor(context.getResources().getColor(R.color.outline));
       }
       if(itmelistener!=null){
           menzaListHolder.t1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Each action text sends its own fixed code: t1 "260", t2 "261", t3 "262" and
                   // zc "263", with the position and row captured at bind time.
                   itmelistener.itemlistener(position,"260",menZalistInfor);
               }
           });
           menzaListHolder.t2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   itmelistener.itemlistener(position,"261",menZalistInfor);
               }
           });
           menzaListHolder.t3.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   itmelistener.itemlistener(position,"262",menZalistInfor);
               }
           });
           menzaListHolder.zc.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   itmelistener.itemlistener(position,"263",menZalistInfor);
               }
           });
       }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MenzaListHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView zc;
        RecyclerView recy;
        TextView t1;
        TextView t2;
        TextView t3;
        TextView line;

        public MenzaListHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.menza_list_item_name);
            zc=itemView.findViewById(R.id.menza_list_item_zc);
            recy=itemView.findViewById(R.id.menza_list_item_recy);
            t1=itemView.findViewById(R.id.menza_list_item_t1);
            t2=itemView.findViewById(R.id.menza_list_item_t2);
            t3=itemView.findViewById(R.id.menza_list_item_t3);
            line=itemView.findViewById(R.id.menza_list_item_line);
            // The layout manager is set once per holder, so the inner grid keeps three columns
            // across rebinds while only its adapter is swapped.
            recy.setLayoutManager(new GridLayoutManager(context,3));
        }
    }
}
