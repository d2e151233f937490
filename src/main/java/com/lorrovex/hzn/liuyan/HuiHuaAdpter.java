/*
 * Shows a chat conversation as a RecyclerView list, one message per row. A message sent by the
 * account given to the constructor appears as a bubble on the right, and any other message appears
 * on the left. onCreateViewHolder inflates one row layout that holds eight bubble containers, and
 * HuiHuaHolder caches their views. onBindViewHolder picks one container from the message type and
 * the sender, fills in its text, avatar and media through Glide, and wires taps on media to the
 * Itemlistener. Set the listener before rows are bound, or taps on them are not reported.
 */
package com.lorrovex.hzn.liuyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Keeps the caller's list by reference rather than copying it, so changes the caller makes to that
 * list show up here once RecyclerView is told to refresh.
 */
public class HuiHuaAdpter extends RecyclerView.Adapter<HuiHuaAdpter.HuiHuaHolder> {
     Context context;
     List<HuiHuaPersonInfor> list ;
     /**
      * Compared with each message's sender key to decide which side the message goes on. It also
      * forms the file name of this account's own avatar.
      */
     String cardstr;//当前手机绑定的账号
     /**
      * Tap callbacks supplied by the hosting screen. In this adapter, setonclik is invoked for
      * taps on picture, voice and video bubbles. It receives the bound position, the message and
      * the view that was tapped.
      */
     public interface  Itemlistener{
            void setonclik(int position, HuiHuaPersonInfor personInfor, View view);
            void setLongclik(int position,HuiHuaPersonInfor personInfor);
     }
     Itemlistener itemlistener;
     /**
      * Call this before rows are bound. onBindViewHolder attaches click handlers only when the
      * listener is non-null at bind time, so rows bound earlier get no handler until they are
      * bound again.
      */
     public void setItemlistener(Itemlistener itemlistener){
            this.itemlistener=itemlistener;
     }
     /**
      * context is used both for inflating rows and for Glide loads. cardstr is the key of the
      * account whose messages go on the right.
      */
     public HuiHuaAdpter(Context context, List<HuiHuaPersonInfor> list,String cardstr){
            this.context=context;
            this.list=list;
           this.cardstr=cardstr;
     }
     @Override
     public HuiHuaHolder onCreateViewHolder(ViewGroup parent, int viewType) {

         // attachToRoot is false because RecyclerView adds the row itself. Passing the parent
         // still lets the row's layout width and height parameters take effect.
         View root= LayoutInflater.from(context).inflate(R.layout.huihua_item_layout,parent,false);
         HuiHuaHolder huiHuaHolder=new HuiHuaHolder(root);
         return huiHuaHolder;
     }

    @Override
    public void onBindViewHolder(final HuiHuaHolder holder, final int position) {
        final HuiHuaPersonInfor huiHuaPersonInfor=list.get(position);
           Boolean result=false;
           holder.time.setText(huiHuaPersonInfor.getLeaveDate());//时间
           // An avatar address is the DataImages path followed by an account key and ".jpg". For
           // cardstr "A1" the own avatar is A1.jpg.
           final String imageUrl_self="https://images.app.example/DataImages/"+cardstr+".jpg";
           String imageUrl_other="";
           Boolean isleft=true;
           // If this account sent the message, it goes on the right and the other party is the
           // receiver. Otherwise it goes on the left and the other party is the sender. For
           // cardstr "A1", both A1→B2 and B2→A1 give B2 as the other party. Right-side bubbles
           // show imageUrl_self and left-side bubbles show imageUrl_other.
           if (huiHuaPersonInfor.getLeaveFromUserKey().equals(cardstr)){
               isleft=true;
               result=true;
               imageUrl_other="https://images.app.example/DataImages/"+huiHuaPersonInfor.getLeaveToUserKey()+".jpg";
           }else{
               isleft=false;
               result=false;
               imageUrl_other="https://images.app.example/DataImages/"+huiHuaPersonInfor.getLeaveFromUserKey()+".jpg";
           }

           // Type codes: "0" text, "1" picture, "2" voice, "3" video. Each handled branch sets all
           // eight containers, so a recycled row shows exactly one bubble. Any other code sets
           // none, and the row keeps the visibility left by its previous bind.
           if (huiHuaPersonInfor.getLeaveType().equals("0")){//文字
               if (result){
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.VISIBLE);
                   holder.right_text_textview.setText(huiHuaPersonInfor.getLeaveMessage());//显示文字聊天内容
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_self,context,holder.right_text_personimage);//显示自己头像
               }else{
                   holder.left_text_re.setVisibility(View.VISIBLE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   holder.left_text_textview.setText(huiHuaPersonInfor.getLeaveMessage());//显示文字聊天内容
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_other,context,holder.left_text_personimage);//显示对方头像
               }
           }else if (huiHuaPersonInfor.getLeaveType().equals("1")){//图片
               if (result){
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.VISIBLE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_self,context,holder.right_pic_personimage);//显示自己头像
                   // For pictures, LeaveMessage carries the image address instead of text. The
                   // tupian drawable is shown until Glide finishes loading.
                   Glide.with(context)
                           .load(huiHuaPersonInfor.getLeaveMessage())
                           .placeholder(R.drawable.tupian)
                           .dontAnimate().into(holder.right_pic_image);
                   // The handler captures the position and message as of this bind. It passes the
                   // image view, so the receiver knows which view was tapped.
                   if (itemlistener!=null){
                           holder.right_pic_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                      itemlistener.setonclik(position,huiHuaPersonInfor,holder.right_pic_image);
                                }
                           });
                   }
               }else{
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.VISIBLE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_other,context,holder.left_pic_personimage);//显示对方头像
                   Glide.with(context)
                           .load(huiHuaPersonInfor.getLeaveMessage())
                           .placeholder(R.drawable.tupian)
                           .dontAnimate().into(holder.left_pic_image);
                   if (itemlistener!=null){
                       holder.left_pic_image.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               itemlistener.setonclik(position,huiHuaPersonInfor,holder.left_pic_image);
                           }
                       });
                   }
               }
           }else if (huiHuaPersonInfor.getLeaveType().equals("2")){//声音
               if (result){
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.VISIBLE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_self,context,holder.right_voice_personimage);//显示自己头像
                   // LeaveLength is shown exactly as stored; the voice duration is not formatted.
                   holder.right_voice_time.setText(huiHuaPersonInfor.getLeaveLength());
                   if (itemlistener!=null){
                       holder.right_voice_image.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // Before the listener is called, the icon is tagged 1 and reset to
                               // the right_voice drawable. The left-side icon uses tag 2 and
                               // left_voice, so the tag records which side was tapped.
                               holder.right_voice_image.setTag(1);
                               holder.right_voice_image.setImageResource(R.drawable.right_voice);
                               itemlistener.setonclik(position,huiHuaPersonInfor,holder.right_voice_image);
                           }
                       });
                   }
               }else{
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.VISIBLE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   // The left-side voice bubble shows the stored duration in the same way as the
                   // right-side one.
                   holder.left_voice_time.setText(huiHuaPersonInfor.getLeaveLength());
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_other,context,holder.left_voice_personimage);//显示对方头像
                   if (itemlistener!=null){
                           holder.left_voice_image.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                      // The tag value 2 marks a left-side voice icon, as opposed
                                      // to 1 for the right side.
                                      holder.left_voice_image.setTag(2);
                                      holder.left_voice_image.setImageResource(R.drawable.left_voice);
                                      itemlistener.setonclik(position,huiHuaPersonInfor,holder.left_voice_image);
                              }
                         });
                   }

               }
           }else if (huiHuaPersonInfor.getLeaveType().equals("3")){//视频
               if (result){
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.GONE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.VISIBLE);
                   holder.right_text_re.setVisibility(View.GONE);
                   holder.right_video_time.setText(huiHuaPersonInfor.getLeaveLength());//显示视频时间
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_self,context,holder.right_video_personimage);//显示自己头像
                   // The still image comes from LeavePic, not LeaveMessage. The duration label
                   // above is filled from LeaveLength.
                   Glide.with(context)//加载视频截图
                           .load(huiHuaPersonInfor.getLeavePic())
                           .error(R.drawable.tupian)//加载错误的显示的占位图
                           .placeholder(R.drawable.tupian)//加载过程中显示的占位图
                           .dontAnimate()
                           .into(holder.right_video_image);
                   // Taps on the video still pass its view to the listener, as picture taps do.
                   if (itemlistener!=null){
                         holder.right_video_image.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 itemlistener.setonclik(position,huiHuaPersonInfor,holder.right_video_image);
                             }
                          });
                   }
               }else{
                   holder.left_text_re.setVisibility(View.GONE);
                   holder.left_voice_re.setVisibility(View.GONE);
                   holder.left_video_re.setVisibility(View.VISIBLE);
                   holder.left_pic_re.setVisibility(View.GONE);
                   holder.right_voice_re.setVisibility(View.GONE);
                   holder.right_pic_re.setVisibility(View.GONE);
                   holder.right_video_re.setVisibility(View.GONE);
                   holder.right_text_re.setVisibility(View.GONE);
                   holder.left_video_time.setText(huiHuaPersonInfor.getLeaveLength());//显示视频时间
                   GlideUtil.GetInstans().LoadPic_person(imageUrl_other,context,holder.left_video_personimage);//显示对方头像
                   Glide.with(context)//加载视频截图
                           .load(huiHuaPersonInfor.getLeavePic())
                           .error(R.drawable.tupian)//加载错误的显示的占位图
                           .placeholder(R.drawable.tupian)//加载过程中显示的占位图
                           .dontAnimate()
                           .into(holder.left_video_image);
                   if (itemlistener!=null){
                         holder.left_video_image.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                   itemlistener.setonclik(position,huiHuaPersonInfor,holder.left_video_image);
                             }
                          });
                   }
               }
           }
    }

    @Override
    public int getItemCount() {
           // Counts the list given to the constructor, so the row count follows whatever that list
           // currently holds.
           return list.size();
    }
    /**
     * Looks up every view in the row once, when the holder is created. onBindViewHolder then only
     * toggles the eight *_re containers and fills the views inside the visible one. Each container
     * pairs a side (left for other accounts, right for this account) with one message type.
     */
    class HuiHuaHolder extends RecyclerView.ViewHolder {
          RelativeLayout left_text_re;
          RelativeLayout left_pic_re;
          RelativeLayout left_video_re;
          RelativeLayout left_voice_re;
          RelativeLayout right_pic_re;
          RelativeLayout right_text_re;
          RelativeLayout right_video_re;
          RelativeLayout right_voice_re;
          TextView time;//时间
          TextView left_text_textview;//左边文字消息
          RoundedImageView left_pic_image;//左边图片消息
          RoundedImageView left_video_image;//左边视频消息
          ImageView left_voice_image;//左边语音图标
          RoundedImageView right_pic_image;//右边图片消息
          TextView right_text_textview;//右边文字消息
          RoundedImageView right_video_image;//右边视频消息
          ImageView right_voice_image;//右边语音图标
          TextView left_voice_time;//左边语音时间
          TextView right_voice_time;//右边语音时间
          TextView left_video_time;//左边视频时间
          TextView right_video_time;//右边视频时间
          CircleImageView left_text_personimage;//左边文字人头像
          CircleImageView right_text_personimage;//右边文字人头像
          CircleImageView left_pic_personimage;//左边图片人头像
          CircleImageView right_pic_personimage;//右边图片人头像
          CircleImageView left_voice_personimage;//左边语音人头像
          CircleImageView right_voice_personimage;//右边语音人头像
          CircleImageView left_video_personimage;//左边视频人头像
          CircleImageView right_video_personimage;//右边视频人头像
         /**
          * Every id must exist in huihua_item_layout. A missing id leaves its field null, and
          * binding that message type would then throw.
          */
         public HuiHuaHolder(View itemView) {//findviewbyid
             super(itemView);
             left_text_re=itemView.findViewById(R.id.huihua_item_left_text_re);
             left_pic_re=itemView.findViewById(R.id.huihua_item_left_pic_re);
             left_video_re=itemView.findViewById(R.id.huihua_item_left_video_re);
             left_voice_re=itemView.findViewById(R.id.huihua_item_left_voice_re);
             right_pic_re=itemView.findViewById(R.id.huihua_item_right_pic_re);
             right_text_re=itemView.findViewById(R.id.huihua_item_right_text_re);
             right_video_re=itemView.findViewById(R.id.huihua_item_right_video_re);
             right_voice_re=itemView.findViewById(R.id.huihua_item_right_voice_re);

             time=itemView.findViewById(R.id.huihua_item_time);
             left_text_textview=itemView.findViewById(R.id.huihua_item_lefttext_textview);
             left_pic_image=itemView.findViewById(R.id.huihua_item_leftpic_imageview);
             left_video_image=itemView.findViewById(R.id.huihua_item_leftvideo_image);
             left_voice_image=itemView.findViewById(R.id.huihua_item_leftvoice_imageview);
             right_pic_image=itemView.findViewById(R.id.huihua_item_rightpic_imageview);
             right_text_textview=itemView.findViewById(R.id.huihua_item_righttext_textview);
             right_video_image=itemView.findViewById(R.id.huihua_item_rightvideo_image);
             right_voice_image=itemView.findViewById(R.id.huihua_item_rightvoice_imageview);
             left_voice_time=itemView.findViewById(R.id.huihua_item_leftvoice_time);
             right_voice_time=itemView.findViewById(R.id.huihua_item_rightvoice_time);
             left_video_time=itemView.findViewById(R.id.huihua_item_leftvideo_time);
             right_video_time=itemView.findViewById(R.id.huihua_item_rightvideo_time);
             left_text_personimage=itemView.findViewById(R.id.huihua_item_personimage_left_text);
             right_text_personimage=itemView.findViewById(R.id.huihua_item_personimage_right_text);
             left_pic_personimage=itemView.findViewById(R.id.huihua_item_personimage_left_pic);
             right_pic_personimage=itemView.findViewById(R.id.huihua_item_personimage_right_pic);
             left_voice_personimage=itemView.findViewById(R.id.huihua_item_personimage_left_voice);
             right_voice_personimage=itemView.findViewById(R.id.huihua_item_personimage_right_voice);
             left_video_personimage=itemView.findViewById(R.id.huihua_item_personimage_left_video);
             right_video_personimage=itemView.findViewById(R.id.huihua_item_personimage_right_video);
         }
    }
}
