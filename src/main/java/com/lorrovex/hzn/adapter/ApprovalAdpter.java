/*
 * Lists approval applications where each row is itself a list of FieldInfor. Binding scans the
 * fields by display name to fill in the avatar, applicant name, date, number and status. The type
 * string given at construction switches between modes. "yes" hides the NEW badge and colours the
 * status by the field value; "no" shows the badge and a fixed pending label. Clicks pass the row's
 * field list and position to an Itemlistener that must be set before binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class ApprovalAdpter extends RecyclerView.Adapter<ApprovalAdpter.ApplyHolder> {
    /**
     * Read at bind time; set it before rows are bound, or those rows get no click listener.
     */
    Itemlistener itemlistener;

    public void setonItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }



    List<List<FieldInfor>> list;
    Context context;
    /**
     * Compared against "yes" and "no", so it must be non-null; any other value shows the badge but
     * never sets the status text.
     */
    String isapproval;
    public ApprovalAdpter(List<List<FieldInfor>> list,Context context,String type) {
        this.list = list;
        this.context=context;
        this.isapproval=type;
    }

    @NonNull
    @Override
    public ApplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root does not get the RecyclerView's layout
        // params.
        ApplyHolder holder=new ApplyHolder(LayoutInflater.from(context).inflate(R.layout.apply_fragment_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyHolder holder, int position) {

        final List<FieldInfor> listinfor = list.get(position);
        final int pos=position;

        // Only "yes" hides the badge; every other value, including "no", shows it with the text
        // NEW at 8sp.
        if(isapproval.equals("yes")){
           holder.unread.setVisibility(View.GONE);
        }else {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText("NEW");
            holder.unread.setTextSize(8);

        }
       // Fields are matched by exact display name. When several fields share a name, the last one
       // wins. When a field is missing, the recycled view keeps its previous text.
       for (int i=0;i<listinfor.size();i++){
          if(listinfor.get(i).getfieldName().equals("申请状态")){
              if(isapproval.equals("no")){
                  holder.type.setText("待审批");
                  holder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
              }else if(isapproval.equals("yes")){
                  // In "yes" mode the text comes from the field's query text, and its colour
                  // follows the raw value. "01", "02" and "03" each map to a colour resource; any
                  // other value keeps the previous colour.
                  holder.type.setText(listinfor.get(i).getfieldQuery());
                  if(listinfor.get(i).getfieldValue().equals("01")){
                      holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor));
                  }else if(listinfor.get(i).getfieldValue().equals("02")){
                      holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
                  }else if(listinfor.get(i).getfieldValue().equals("03")){
                      holder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                  }

              }
          }
           if(listinfor.get(i).getfieldName().equals("申请日期")){
               holder.time.setText(listinfor.get(i).getfieldValue());
           }
           if(listinfor.get(i).getfieldName().equals("申请编号")){
               holder.bianhao.setText(listinfor.get(i).getfieldValue());
           }
           if(listinfor.get(i).getfieldName().equals("申请人")){
               // The avatar address is built from the applicant field value plus a .jpg suffix and
               // loaded through GlideUtil.
               String url="http://image.avatars.example/DataImages/" + listinfor.get(i).getfieldValue() + ".jpg";
               GlideUtil.GetInstans().LoadPic(url,context,holder.imageView);
           }
           if(listinfor.get(i).getfieldName().equals("申请人姓名")){
               holder.name.setText(listinfor.get(i).getfieldValue());
           }
       }
        if(itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's whole field list and the position captured at bind time.
                    itemlistener.itemlistener(listinfor,pos);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ApplyHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView name;
        TextView time;
        TextView bianhao;
        TextView type;
        TextView unread;
        public ApplyHolder(@NonNull View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.apply_fragment_item_image);
            name=(TextView) itemView.findViewById(R.id.apply_fragment_item_name);
            time=(TextView)itemView.findViewById(R.id.apply_fragment_item_time);
            bianhao=(TextView)itemView.findViewById(R.id.apply_fragment_item_bianhao);
            type=(TextView)itemView.findViewById(R.id.apply_fragment_item_type);
            unread=(TextView)itemView.findViewById(R.id.unread_number);

         }
    }
    public interface Itemlistener{
        void itemlistener(List<FieldInfor> infor,int postion);
    }
}
