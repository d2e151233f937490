/*
 * Binds a mixed list of work-order chat entries into one shared row layout, and the runtime type
 * of each element decides what the row shows. A ReplyBean becomes a chat bubble: it goes on the
 * right when its reply user key matches the constructor's userkey and on the left otherwise, with
 * up to three attached pictures. A CommentBeanX hides both bubbles and shows the rating panel
 * instead. Holders are recycled, so each branch sets the visibility of the three top-level panels
 * every time. Picture taps pass through setToviewOnclik to the optional OnImageOclik callback, and
 * setShow_type decides whether sender names appear.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.WorkOderChatInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class WorkOrderChatAdpter extends RecyclerView.Adapter<WorkOrderChatAdpter.WorkOrderChatHolder> {

    /**
     * Used to inflate rows, load images and resolve colors.
     */
    Context context;
    /**
     * Holds ReplyBean and CommentBeanX elements in display order, kept by reference, so the caller
     * must notify the adapter after changing it.
     */
    List<Object> list;
    /**
     * Key of the current user; a reply whose getReplyUserKey() equals it is drawn on the right.
     */
    String userkey;
    /**
     * Names above bubbles appear only when this equals "4"; the default empty string hides them
     * while keeping their space.
     */
    String show_type="";
    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * Optional; while it is null, taps on picture thumbnails do nothing.
     */
    OnImageOclik onImageOclik;
    public void setOnImageOclik(OnImageOclik onImageOclik) {
        this.onImageOclik = onImageOclik;
    }

    public WorkOrderChatAdpter(Context context, String userkey, List<Object> list) {
        this.context = context;
        this.userkey = userkey;
        this.list = list;
    }

    @NonNull
    @Override
    public WorkOrderChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates item_work_order_chat; viewType is not used because getItemViewType is
        // not overridden, so all rows share one view type.
        return new WorkOrderChatHolder(LayoutInflater.from(context).inflate(R.layout.item_work_order_chat,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderChatHolder holder, int position) {
       // The element's runtime class picks the row form; an element of neither checked type
       // matches no branch and no view is changed.
       if (list.get(position) instanceof WorkOderChatInfor.ReplyBean){
           // Hidden first so a recycled holder that last showed a comment does not keep its rating
           // panel.
           holder.pinjia_line.setVisibility(View.GONE);
           WorkOderChatInfor.ReplyBean bean=(WorkOderChatInfor.ReplyBean)list.get(position);
           holder.chat_date.setText(bean.getTime());
           // equals is called on the reply key, so getReplyUserKey() must be non-null here.
           if (bean.getReplyUserKey().equals(userkey)){ //用户是自己
                  // INVISIBLE rather than GONE keeps the name's space, so bubble placement is the
                  // same whether or not names are shown.
                  if (show_type.equals("4")){
                      holder.right_name.setVisibility(View.VISIBLE);
                      holder.right_name.setText(bean.getReplyUserName());
                  }else {
                      holder.right_name.setVisibility(View.INVISIBLE);
                  }
                GlideUtil.GetInstans().LoadPic_person(bean.getReplyUserImage(),context,holder.right_image);
                // Both sides are set on every bind because the holder may have shown the other
                // side before.
                holder.chat_left_re.setVisibility(View.GONE);
                holder.chat_right_re.setVisibility(View.VISIBLE);
                holder.right_text.setText(bean.getContent());
                // Picture-only replies collapse the text view; getContent() must be non-null since
                // equals is called on it.
                if (bean.getContent().equals("")){
                    holder.right_text.setVisibility(View.GONE);
                  }else {
                    holder.right_text.setVisibility(View.VISIBLE);
                }
                // A null or empty image list hides the whole picture row; otherwise one, two or
                // three thumbnails are filled.
                if (bean.getImage()!=null && bean.getImage().size()>0){
                  holder.right_pic_line.setVisibility(View.VISIBLE);
                  // Unused thumbnail slots are set GONE so pictures from a recycled row do not
                  // linger.
                  if (bean.getImage().size()==1){ //现在1张图
                      setToviewOnclik(holder.right_image1,bean.getImage().get(0));
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.right_image1);
                      holder.right_image1.setVisibility(View.VISIBLE);
                      holder.right_image2.setVisibility(View.GONE);
                      holder.right_image3.setVisibility(View.GONE);
                  }else if (bean.getImage().size()==2){ //现在2张图
                      setToviewOnclik(holder.right_image1,bean.getImage().get(0));
                      setToviewOnclik(holder.right_image2,bean.getImage().get(1));
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.right_image1);
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(1),context,holder.right_image2);
                      holder.right_image1.setVisibility(View.VISIBLE);
                      holder.right_image2.setVisibility(View.VISIBLE);
                      holder.right_image3.setVisibility(View.GONE);
                  }else {
                      setToviewOnclik(holder.right_image1,bean.getImage().get(0));
                      setToviewOnclik(holder.right_image2,bean.getImage().get(1));
                      setToviewOnclik(holder.right_image3,bean.getImage().get(2));
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.right_image1);
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(1),context,holder.right_image2);
                      GlideUtil.GetInstans().LoadPic(bean.getImage().get(2),context,holder.right_image3);
                      holder.right_image1.setVisibility(View.VISIBLE);
                      holder.right_image2.setVisibility(View.VISIBLE);
                      holder.right_image3.setVisibility(View.VISIBLE);
                  }
               }else {
            holder.right_pic_line.setVisibility(View.GONE);
         }
           }else {
            // Mirror of the right-hand branch using the left views; the name, text and picture
            // rules are the same.
            GlideUtil.GetInstans().LoadPic_person(bean.getReplyUserImage(),context,holder.left_image);
            holder.chat_left_re.setVisibility(View.VISIBLE);
            holder.chat_right_re.setVisibility(View.GONE);
            if (show_type.equals("4")){
                holder.left_name.setVisibility(View.VISIBLE);
                holder.left_name.setText(bean.getReplyUserName());
            }else {
                holder.left_name.setVisibility(View.INVISIBLE);
            }
            holder.left_text.setText(bean.getContent());
            if (bean.getContent().equals("")){
                holder.left_text.setVisibility(View.GONE);
            }else {
                holder.left_text.setVisibility(View.VISIBLE);
            }
            if (bean.getImage()!=null && bean.getImage().size()>0){
                holder.left_pic_line.setVisibility(View.VISIBLE);
                if (bean.getImage().size()==1){ //现在1张图
                    setToviewOnclik(holder.left_image1,bean.getImage().get(0));
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.left_image1);
                    holder.left_image1.setVisibility(View.VISIBLE);
                    holder.left_image2.setVisibility(View.GONE);
                    holder.left_image3.setVisibility(View.GONE);
                }else if (bean.getImage().size()==2){ //现在2张图
                    setToviewOnclik(holder.left_image1,bean.getImage().get(0));
                    setToviewOnclik(holder.left_image2,bean.getImage().get(1));
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.left_image1);
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(1),context,holder.left_image2);
                    holder.left_image1.setVisibility(View.VISIBLE);
                    holder.left_image2.setVisibility(View.VISIBLE);
                    holder.left_image3.setVisibility(View.GONE);
                }else {
                    setToviewOnclik(holder.left_image1,bean.getImage().get(0));
                    setToviewOnclik(holder.left_image2,bean.getImage().get(1));
                    setToviewOnclik(holder.left_image3,bean.getImage().get(2));
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(0),context,holder.left_image1);
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(1),context,holder.left_image2);
                    GlideUtil.GetInstans().LoadPic(bean.getImage().get(2),context,holder.left_image3);
                    holder.left_image1.setVisibility(View.VISIBLE);
                    holder.left_image2.setVisibility(View.VISIBLE);
                    holder.left_image3.setVisibility(View.VISIBLE);
                }
            }else {
                holder.left_pic_line.setVisibility(View.GONE);
            }
           }
       }else  if (list.get(position) instanceof WorkOderChatInfor.CommentBeanX){
            WorkOderChatInfor.CommentBeanX bean=(WorkOderChatInfor.CommentBeanX)list.get(position);
           holder.chat_date.setText(bean.getTime());
            holder.chat_right_re.setVisibility(View.GONE);
            holder.chat_left_re.setVisibility(View.GONE);
            holder.pinjia_line.setVisibility(View.VISIBLE);
            holder.content.setText(bean.getContent());
           // Only the exact string "True" selects the first label in R.color.bulue; "true" or any
           // other value gets the second label in R.color.red_feng, and getSolve() must be
           // non-null.
           if (bean.getSolve().equals("True")){ //已解决问题
              holder.wenti.setText("已解决问题");
              holder.wenti.setTextColor(context.getResources().getColor(R.color.bulue));
           }else { //未解决问题
               holder.wenti.setText("未解决问题");
               holder.wenti.setTextColor(context.getResources().getColor(R.color.red_feng));
           }
           // A star text that fails to parse, such as "" or "abc", falls back to 0, while "4.5"
           // gives 4.5; a null star also ends at 0 because parseFloat throws and the catch takes
           // any Exception.
           Float ff=0.0f;
           try {
                ff=Float.parseFloat(bean.getStar());
           }catch (Exception e){
                ff=0.0f;
           }
           holder.ratingBar.setRating(ff);
       }
    }

    /*设置点击动作*/
     private void setToviewOnclik(ImageView imageView,String url){
         // Replaces any listener the recycled thumbnail had, so a tap reports this row's url. The
         // callback field is read at tap time, so setting OnImageOclik after binding still takes
         // effect.
         imageView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (onImageOclik!=null){
                     onImageOclik.result(imageView,url);
                 }
             }
         });
     }

    @Override
    public int getItemCount() {
        // One row per list element, replies and comments alike.
        return list.size();
    }

    /**
     * Caches every view of both the bubble form and the rating form, looked up once per inflated
     * row.
     */
    class WorkOrderChatHolder extends RecyclerView.ViewHolder{
        RelativeLayout chat_left_re,chat_right_re;
        CircleImageView left_image,right_image;
        TextView left_text,left_name,right_name,right_text,chat_date,content,wenti;
        LinearLayout left_pic_line,right_pic_line;
        ImageView left_image1,left_image2,left_image3,right_image1,right_image2,right_image3;
        LinearLayout pinjia_line;
        RatingBar ratingBar;
        public WorkOrderChatHolder(@NonNull View itemView) {
            super(itemView);
            chat_left_re=itemView.findViewById(R.id.chat_left_re);
            left_image=itemView.findViewById(R.id.chat_left_image);
            left_text=itemView.findViewById(R.id.chat_left_text);
            left_pic_line=itemView.findViewById(R.id.chat_left_pic_line);
            left_image1=itemView.findViewById(R.id.chat_left_pic_image1);
            left_image2=itemView.findViewById(R.id.chat_left_pic_image2);
            left_image3=itemView.findViewById(R.id.chat_left_pic_image3);
            chat_right_re=itemView.findViewById(R.id.chat_right_re);
            right_image=itemView.findViewById(R.id.chat_right_image);
            right_text=itemView.findViewById(R.id.chat_right_text);
            right_pic_line=itemView.findViewById(R.id.chat_right_pic_line);
            right_image1=itemView.findViewById(R.id.chat_right_pic_image1);
            right_image2=itemView.findViewById(R.id.chat_right_pic_image2);
            right_image3=itemView.findViewById(R.id.chat_right_pic_image3);
            chat_date=itemView.findViewById(R.id.chat_date);
            /*评价界面*/
            pinjia_line=itemView.findViewById(R.id.char_pinjia_line);
            ratingBar=itemView.findViewById(R.id.char_pinjia_rating);
            content=itemView.findViewById(R.id.char_pinjia_content);
            wenti=itemView.findViewById(R.id.char_pinjia_wenti);
            left_name=itemView.findViewById(R.id.left_name);
            right_name=itemView.findViewById(R.id.right_name);

        }
    }
    /**
     * Receives the tapped thumbnail and the image string it was loaded from.
     */
    public interface OnImageOclik{ //图片点击接口
        void result(ImageView view,String Url);
     }
}
