/*
 * Binds WorkOrderInfor tickets to rows showing requester, content, time, state, a preview of the
 * latest reply, an unread marker and an evaluation button. Two inputs besides the list shape each
 * row: userInfor's teaKey decides the unread marker, and seleftype decides whether an unevaluated
 * closed ticket gets a clickable evaluation button. Taps go to ItemOclik, with result for the
 * whole row and pinjia for the evaluation button.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WorkOrderInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import java.util.List;

public class WorkOrderAdpter extends RecyclerView.Adapter<WorkOrderAdpter.WorkOrderHolder> {
    Context context;
    List<WorkOrderInfor> list;
     /**
      * Only the value "0" makes the evaluation button clickable; any other value shows the
      * non-clickable label instead.
      */
     String seleftype;
    UserInfor userInfor;

    public void setItemOclik(ItemOclik itemOclik) {
        this.itemOclik = itemOclik;
    }

    ItemOclik itemOclik;

    /**
     * This is optional. Both calls check it at tap time, so it can be set after rows are bound.
     */
    public interface  ItemOclik{
        void  result(WorkOrderInfor workOrderInfor);
        void pinjia(WorkOrderInfor workOrderInfor);

    }

   public WorkOrderAdpter(Context context, List<WorkOrderInfor> list, String seleftype,UserInfor userInfor) {
        this.context = context;
        this.list = list;
        this.seleftype=seleftype;
        this.userInfor=userInfor;

    }

    /**
     * This only stores the new mode. Rows already on screen show it once they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setSeleftype(String seleftype) {
        this.seleftype = seleftype;
    }

    @Override
    public WorkOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkOrderHolder(LayoutInflater.from(context).inflate(R.layout.item_work_order,parent,false));
    }

    @Override
    public void onBindViewHolder(WorkOrderHolder holder, int position) {

        final WorkOrderInfor workOrderInfor=list.get(position);

        holder.personname.setText(workOrderInfor.getUserName());
        holder.work_content.setText(workOrderInfor.getContent());



        // The marker shows when the last reply key equals the current user's teaKey.
        // TextUtils.isEmpty also catches null, so a ticket without that key hides the marker
        // without calling equals on it.
        if(!TextUtils.isEmpty(workOrderInfor.getLastReply())&& workOrderInfor.getLastReply().equals(userInfor.getTeaKey())){
            holder.noread.setVisibility(View.VISIBLE);

        }else {
            holder.noread.setVisibility(View.GONE);

        }

        // The preview shows the reply text when there is some. With empty text, it shows one fixed
        // label if the reply has at least one image and the no-message label if it has none; a
        // null image list counts as none. A missing reply also gets the no-message label.
        if(workOrderInfor.getLatestReplay()!=null){
           if( TextUtils.isEmpty(workOrderInfor.getLatestReplay().getContent())){
               if( workOrderInfor.getLatestReplay().getImage()==null || workOrderInfor.getLatestReplay().getImage().size()<=0){
                   holder.work_message.setText("暂无消息");
               }else {
                   holder.work_message.setText("图片");
               }
           }else {
               holder.work_message.setText(workOrderInfor.getLatestReplay().getContent());
           }
        }else {
            holder.work_message.setText("暂无消息");
        }




        holder.work_date.setText(workOrderInfor.getTime());
        holder.work_state.setText(workOrderInfor.getStateText());



        // State "2" counts as closed: closed icon, grey state text, and a visible evaluation
        // button whose look depends on whether a comment key exists and on seleftype. Every other
        // state hides the button and shows the open icon with light-blue text.
        if(workOrderInfor.getState().equals("2")){
            holder.work_state_image.setImageResource(R.mipmap.work_order_close);
            holder.work_state.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            holder.pinjia.setVisibility(View.VISIBLE);
            if(workOrderInfor.getComment().getKey().equals("")){
                if (seleftype.equals("0")){
                    holder.pinjia.setBackgroundResource(R.drawable.school_bulueyuan_biankuang);
                    holder.pinjia.setTextColor(context.getResources().getColor(R.color.bulue));
                    holder.pinjia.setText("评价");
                    holder.pinjia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemOclik!=null){
                                itemOclik.pinjia(workOrderInfor);
                            }

                        }
                    });
                }else {
                    holder.pinjia.setBackgroundResource(R.drawable.huise_biankuang);
                    holder.pinjia.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                    holder.pinjia.setText("未评价");
                    // Clearing the listener matters because holders are recycled. A holder last
                    // bound to an evaluable ticket would otherwise still fire pinjia for this
                    // ticket.
                    holder.pinjia.setOnClickListener(null);
                }

            }else {
                holder.pinjia.setBackgroundResource(R.drawable.huise_biankuang);
                holder.pinjia.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                holder.pinjia.setText("已评价");
                holder.pinjia.setOnClickListener(null);
            }

        }else {
            holder.pinjia.setVisibility(View.GONE);
            holder.pinjia.setOnClickListener(null);
            holder.work_state_image.setImageResource(R.mipmap.work_order_open);
            holder.work_state.setTextColor(context.getResources().getColor(R.color.bulue_qian));

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(itemOclik!=null){
                    itemOclik.result(workOrderInfor);
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return list.size();
    }
    class  WorkOrderHolder extends RecyclerView.ViewHolder{
        TextView personname;
        TextView work_state;
        TextView work_date;
        TextView work_content;
        ImageView work_state_image;
        TextView work_message;
        TextView pinjia;
        ImageView noread;
        public WorkOrderHolder(View itemView) {
            super(itemView);
            personname=itemView.findViewById(R.id.work_order_name);
            work_state=itemView.findViewById(R.id.work_order_type);
            work_date=itemView.findViewById(R.id.work_order_date);
            work_content=itemView.findViewById(R.id.work_order_content);
            work_state_image=itemView.findViewById(R.id.work_order_type_image);
            work_message=itemView.findViewById(R.id.work_order_message);
            pinjia=itemView.findViewById(R.id.work_order_pinjia);
            noread=itemView.findViewById(R.id.noread_image);
        }
    }
}
