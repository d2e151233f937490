/*
 * Binds a list of SecurityInfor records to rows that show the reported issue, place, checker,
 * check time and receiver, plus a signature label and two four-column image grids. The label's
 * text depends on whether the record already has a receiver signature and on whether its receiver
 * matches the teaKey of the UserInfor given to the constructor. Tapping the label passes the
 * record to the ItemOnclick set through setItemOnclick. Each grid is filled by its own
 * AddSecurityPicAdpter, and a tapped image opens ImageCameraHelper's viewer when the context is a
 * LifecycleOwner.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SecurityInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.ArrayList;
import java.util.List;

public class SecurityListAdpter extends RecyclerView.Adapter<SecurityListAdpter.SecurityListHolder> {

    Context context;
    List<SecurityInfor> list;
    /**
     * Optional. It stays null until setItemOnclick runs, and the click handler checks for null
     * before forwarding.
     */
    ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * Called on a tap of a row's signature label. It gets the bound record in all three label
     * states, so the receiver decides what a tap means.
     */
    public interface ItemOnclick{
        void signCallback(SecurityInfor item);
    }

    /**
     * The current user. onBindViewHolder calls getTeaKey on it without a null check for every row
     * that has no signature, so the constructor must get a non-null user whose key is non-null.
     */
    UserInfor userInfor;

    public SecurityListAdpter(Context context, List<SecurityInfor> list, UserInfor userInfor) {
        this.context = context;
        this.list = list;
        this.userInfor = userInfor;
    }

    @NonNull
    @Override
    public SecurityListAdpter.SecurityListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecurityListAdpter.SecurityListHolder(LayoutInflater.from(context).inflate(R.layout.item_secutiry_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityListAdpter.SecurityListHolder holder, int position) {
        // Reads the record at this position and fills each text view straight from its getters.
        SecurityInfor securityInfor = list.get(position);

        //出现问题的详细信息
        holder.content.setText(securityInfor.getContent());
        //地点
        holder.adress.setText(securityInfor.getAddress());
        //检测人员
        holder.push_name.setText(securityInfor.getCheckerName());
        //检测时间
        holder.push_time.setText(securityInfor.getCheckTime());
        //接收人员
        holder.recive_name.setText(securityInfor.getReciverName());
        //是否签名
        if (TextUtils.isEmpty(securityInfor.getReciverSign())){
            //判断是否是当前用户的
            if (userInfor.getTeaKey().equals(securityInfor.getReciver())){
                // The signature is empty and the record belongs to the current user, so the label
                // invites a signature and takes the highlight colour. For any other user the label
                // only reads as unsigned, and the text colour is left as it was.
                holder.recive_sign.setText("点击签名");
                holder.recive_sign.setTextColor(context.getResources().getColor(R.color.check_color));
            }else {
                holder.recive_sign.setText("未签名");
            }
        }else {
            // A signature is present, so the row reads as signed in the highlight colour, whoever
            // is viewing.
            holder.recive_sign.setTextColor(context.getResources().getColor(R.color.check_color));
            holder.recive_sign.setText("已签名");
        }
        //点击签名
        holder.recive_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still reaches
                // rows that are already on screen.
                if (itemOnclick!=null){
                    itemOnclick.signCallback(securityInfor);
                }
            }
        });

        //隐患图片
        if (securityInfor.getImage()!=null&&securityInfor.getImage().size()>0){
            // Hazard images are copied into a new list that both the nested adapter and the tap
            // handler use, so a tapped index is checked against the same list the grid shows.
            holder.recy.setVisibility(View.VISIBLE);
            List<String> imagePaths = new ArrayList<>();
            for (int i = 0; i < securityInfor.getImage().size(); i++) {
                imagePaths.add(securityInfor.getImage().get(i));
            }
            AddSecurityPicAdpter addSecurityPicAdpter = new AddSecurityPicAdpter(context, imagePaths, new AddSecurityPicAdpter.ItemOnclick() {
                @Override
                public void onclickResult(String item, int position) {
                    // The viewer opens only when the index lies inside the list and the context is
                    // a LifecycleOwner. Otherwise the tap does nothing. With three images,
                    // positions 0 to 2 open the viewer at that image.
                    if (imagePaths!=null&&!imagePaths.isEmpty()&&position<imagePaths.size()){
                        if (context instanceof LifecycleOwner){
                            ImageCameraHelper.INSTANCE.showImage((LifecycleOwner)context,imagePaths,position,false);
                        }
                    }
                }

                // Long presses on images are ignored.
                @Override
                public void onLongClickResuklt(String item, int position) {

                }
            });

            holder.recy.setAdapter(addSecurityPicAdpter);
        }else {
            // A null or empty image list hides the grid, so the row collapses without an empty
            // gap.
            holder.recy.setVisibility(View.GONE);
        }


        //整改图片
        if (securityInfor.getDealImage() != null&&securityInfor.getDealImage().size()>0){
            // Rectification images go through the same steps as hazard images. Visibility is
            // switched on the line2 container, while the adapter is set on recy2 inside it.
            holder.line2.setVisibility(View.VISIBLE);
            List<String> dealImagePaths = new ArrayList<>();
            for (int i = 0; i < securityInfor.getDealImage().size(); i++) {
                dealImagePaths.add(securityInfor.getDealImage().get(i));
            }
            AddSecurityPicAdpter addSecurityPicAdpter = new AddSecurityPicAdpter(context, dealImagePaths, new AddSecurityPicAdpter.ItemOnclick() {
                @Override
                public void onclickResult(String item, int position) {
                    if (dealImagePaths!=null&&!dealImagePaths.isEmpty()&&position<dealImagePaths.size()){
                        if (context instanceof LifecycleOwner){
                            ImageCameraHelper.INSTANCE.showImage((LifecycleOwner)context,dealImagePaths,position,false);
                        }
                    }
                }

                @Override
                public void onLongClickResuklt(String item, int position) {

                }
            });
            holder.recy2.setAdapter(addSecurityPicAdpter);
        }else {
            holder.line2.setVisibility(View.GONE);
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's views. Both grids get a four-column GridLayoutManager once here, so binding
     * only has to swap adapters.
     */
    class SecurityListHolder extends RecyclerView.ViewHolder{
        TextView adress;
        RecyclerView recy;
        TextView push_name;
        TextView push_time;
        TextView recive_name;
        TextView recive_sign;
        TextView content;
        RecyclerView recy2;
        LinearLayout line2;
        public SecurityListHolder(@NonNull View itemView) {
            super(itemView);
            content=itemView.findViewById(R.id.item_security_content);
            adress=itemView.findViewById(R.id.item_security_pos);
            recy=itemView.findViewById(R.id.item_security_recy);
            push_name=itemView.findViewById(R.id.item_security_push);
            push_time=itemView.findViewById(R.id.item_security_time);
            recive_name=itemView.findViewById(R.id.item_security_recive);
            recive_sign=itemView.findViewById(R.id.item_security_sign);
            recy2=itemView.findViewById(R.id.item_security_recy2);
            line2=itemView.findViewById(R.id.line2);
            recy2.setLayoutManager(new GridLayoutManager(context,4));
            recy.setLayoutManager(new GridLayoutManager(context,4));
        }
    }
}
