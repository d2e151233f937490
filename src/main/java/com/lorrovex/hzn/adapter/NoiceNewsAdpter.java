/*
 * Binds notice records into rows and decides which status views are visible from the showType
 * string fixed at construction: "show", "my" or "shenpi". Each mode sets the status image, the
 * sign label and the approve button from the record's state, approve and sign fields. Click,
 * long-press and approve-button events go to an optional Itemlistener set with setItemlistener.
 * Every handler checks for the listener when it fires, so it may be set after rows are bound.
 * State, approve and signInfo are compared with equals on the values returned, so they must be
 * non-null in the modes that read them.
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
import com.lorrovex.hzn.bean.NewNoticeInfor;

import java.util.List;

public class NoiceNewsAdpter extends RecyclerView.Adapter<NoiceNewsAdpter.NoiceNewsHolder> {

    List<NewNoticeInfor>list;
    Context context;


    Itemlistener itemlistener;
    /**
     * Compared by equals in every bind, so it must be non-null; any other value changes no status
     * views and leaves them as the layout or a previous bind left them.
     */
    String showType;

    public NoiceNewsAdpter(List<NewNoticeInfor> list, Context context,String showType) {
        this.list = list;
        this.context = context;
        this.showType = showType;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public NoiceNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new NoiceNewsHolder(LayoutInflater.from(context).inflate(R.layout.noicenews_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoiceNewsHolder holder, int position) {

        NewNoticeInfor infor = list.get(position);
        holder.title.setText(infor.getTitle());
        holder.content.setText(infor.getContent());
        holder.time.setText(infor.getTime());
        holder.personname.setText(infor.getName());

        // "show" mode: the approve button is hidden, and the image shows the unread icon only when
        // state equals "01".
        if (showType.equals("show")){
            holder.shenpi_tongguo.setVisibility(View.GONE);
            if (infor.getState().equals("01")){
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.noicenews_noread);
            }else {
                holder.image.setVisibility(View.GONE);
            }
            //"" 未签名，"图片"--已签名
            if (infor.getSignInfo().equals("")){
                holder.getpushlist.setVisibility(View.INVISIBLE);
                holder.sign_type.setText("未签名");
                holder.sign_type.setTextColor(context.getResources().getColor(R.color.jue_red));
            }else {
                holder.getpushlist.setVisibility(View.VISIBLE);
                holder.getpushlist.setText("已签名");
                holder.sign_type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                holder.sign_type.setText(infor.getSignTime());
            }
        }else if (showType.equals("my")){
            // "my" mode: the image is always visible and shows the pass icon only when approve
            // equals "02", otherwise the wait icon, and the label shows the signed and unsigned
            // counts.
            holder.shenpi_tongguo.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            if (infor.getApprove().equals("02")){
                holder.image.setImageResource(R.mipmap.notice_tongguo);
            }else {
                holder.image.setImageResource(R.mipmap.notice_wait);
            }
            holder.sign_type.setText("已签名："+infor.getSigned()+"  未签名："+infor.getUnsign());
            holder.sign_type.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
        }else if(showType.equals("shenpi")){
            // Made visible again because the else branch below hides it and holders are reused
            // across rows.
            holder.sign_type.setVisibility(View.VISIBLE);
            holder.sign_type.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));

            // "shenpi" mode: approve "02" shows the pass icon and counts; any other value hides
            // both and shows the approve button instead.
            if (infor.getApprove().equals("02")){
                holder.image.setVisibility(View.VISIBLE);
                holder.shenpi_tongguo.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.notice_tongguo);
                holder.sign_type.setText("已签名："+infor.getSigned()+"  未签名："+infor.getUnsign());
            }else {
                holder.sign_type.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
                holder.shenpi_tongguo.setVisibility(View.VISIBLE);
            }
        }

        // Attached in every mode, but the button can be tapped only where it is visible, which is
        // "shenpi" mode with approve other than "02".
        holder.shenpi_tongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemlistener != null){
                    itemlistener.tongguo(infor);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemlistener != null){
                    // Passes the position captured at bind time with its record.
                    itemlistener.setitemlistener(position,infor);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemlistener != null){
                    itemlistener.longresult(infor);
                }
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NoiceNewsHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView title;
        TextView content;
        TextView xiangqing;
        TextView time;
        TextView personname;
        TextView getpushlist;
        TextView sign_type;
        TextView shenpi_tongguo;



        public NoiceNewsHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.noicenews_item_image);
            title = itemView.findViewById(R.id.noicenews_item_title);
            content = itemView.findViewById(R.id.noicenews_item_content);
            xiangqing = itemView.findViewById(R.id.noicenews_item_xiangqing);
            time = itemView.findViewById(R.id.noicenews_item_time);
            personname = itemView.findViewById(R.id.noicenews_item_personname);
            getpushlist = itemView.findViewById(R.id.getlist);
            sign_type = itemView.findViewById(R.id.sign_type);
            shenpi_tongguo = itemView.findViewById(R.id.shenpi_tongguo);


        }
    }

    /**
     * setitemlistener reports row taps with position and record, longresult reports long presses,
     * and tongguo reports the approve button.
     */
    public interface Itemlistener{

        public void setitemlistener(int result, NewNoticeInfor infor);

        public void longresult(NewNoticeInfor infor);

        public void tongguo(NewNoticeInfor infor);
    }

}
