/*
 * Binds attendance sign-in records into a list that shows a date header only above the first
 * record of each date. Each row also shows location, an attendance-type badge, a photo, time, name
 * and an icon for how the sign-in was made. Date grouping compares each record with the one before
 * it, so records with equal dates must sit next to each other in the list. A listener set through
 * setonitemlistener receives photo taps with the image URI and view, and row taps with the record;
 * it must be set before rows bind for the handlers to be attached.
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
import com.lorrovex.hzn.bean.SignInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class SignListAdpter extends RecyclerView.Adapter<SignListAdpter.Signlisthodler> {
    List<SignInfor> list;
    Context context;
    itemlistener itemlistener;
    /**
     * Boxed Boolean; a null passed to the constructor would throw when it is unboxed in
     * onBindViewHolder.
     */
    Boolean show=true;
    public SignListAdpter(List<SignInfor> list, Context context,Boolean show) {
        this.list = list;
        this.context = context;
        this.show=show;
    }
    public void setonitemlistener(itemlistener itemlistener){
        this.itemlistener=itemlistener;
    }
    @Override
    public Signlisthodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.sign_list_item,parent,false);
        return new Signlisthodler(view);
    }

    @Override
    public void onBindViewHolder(final Signlisthodler holder, final int position) {
        final SignInfor infor=list.get(position);
        // Example: dates [A, A, B] show the header on rows 0 and 2 and hide it on row 1, because
        // row 1 matches row 0.
        if(position==0){
            holder.yearandmoth.setVisibility(View.VISIBLE);
            holder.yearandmoth.setText(infor.getDate());
        }
        else  if(list.get(position-1).getDate().equals(infor.getDate())){
            holder.yearandmoth.setVisibility(View.GONE);
        }else {
            holder.yearandmoth.setVisibility(View.VISIBLE);
            holder.yearandmoth.setText(infor.getDate());
        }
        // A null or empty location shows the placeholder text saying no location was uploaded.
        if(infor.getPst()!=null&&!infor.getPst().equals(""))
            holder.weizhi.setText(infor.getPst());
        else
            holder.weizhi.setText("未上传位置");
        if(!show){
            holder.alltype.setVisibility(View.GONE);
        }
        // A non-empty type always makes the badge visible. 上班 or 下班 get the blue border, 迟到 the
        // red one, and any other text the yellow one. An empty type hides the badge.
        if(!TextUtils.isEmpty(infor.getAtttype())){
            holder.alltype.setVisibility(View.VISIBLE);
            holder.alltype.setText(infor.getAtttype());
            if(infor.getAtttype().equals("上班")||infor.getAtttype().equals("下班")){
                holder.alltype.setBackgroundResource(R.drawable.kaoqin_bulue_biankuang);
            }
            else if(infor.getAtttype().equals("迟到")){
                holder.alltype.setBackgroundResource(R.drawable.kaoqin_red_biankuang);
            }
            else {
                holder.alltype.setBackgroundResource(R.drawable.kaoqin_yellow_biankuang);
            }
        }else {
            holder.alltype.setVisibility(View.GONE);
        }
        // Held final so the photo click handler passes exactly the URI that was loaded into the
        // view.
        final String uri=infor.getImage();
        GlideUtil.GetInstans().LoadPic(uri,context,holder.pic);
        holder.time.setText(infor.getTime());
        holder.name.setText(infor.getName());
        // The device-sign icon is used only when both the latitude and longitude strings equal
        // "106"; any other value, including empty, gets the phone-sign icon.
        if(!TextUtils.isEmpty(infor.getLat())&&infor.getLat().equals("106")&&!TextUtils.isEmpty(infor.getLgt())&&infor.getLgt().equals("106"))
            holder.signtype.setImageResource(R.mipmap.tea_sign_device_sign);
        else
            holder.signtype.setImageResource(R.mipmap.tea_sign_phone_sign);
        if(itemlistener!=null){
            holder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position, the photo URI and the ImageView that shows
                    // it.
                    itemlistener.setonImagelistener(position,uri,holder.pic);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views, including the date header that binding shows or hides.
     */
    class Signlisthodler extends RecyclerView.ViewHolder{
        TextView yearandmoth,name,time,weizhi,alltype;
        ImageView pic,signtype;
        public Signlisthodler(View itemView) {
            super(itemView);
            yearandmoth=(TextView) itemView.findViewById(R.id.sign_list_item_yearandmotch_textview);
            pic=(ImageView)itemView.findViewById(R.id.sign_list_item_pic_imageview);
            name=(TextView)itemView.findViewById(R.id.sign_list_item_name_textview);
            time=(TextView)itemView.findViewById(R.id.sign_list_item_time_textview);
            weizhi=(TextView)itemView.findViewById(R.id.sign_list_item_weizhi_textview);
            alltype=itemView.findViewById(R.id.sign_list_item_name_type);
            signtype=(ImageView) itemView.findViewById(R.id.sign_list_item_signtype);
        }
    }
    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public  interface itemlistener{
        void setitemlistener(int position,SignInfor infor);
        void setonImagelistener(int position,String uri, ImageView v);
    }
}
