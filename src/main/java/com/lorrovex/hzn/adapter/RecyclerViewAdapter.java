/*
 * Binds a list of news items into cards with title, summary, view and like counts, author, time,
 * type and a cover image. The cover image is loaded through GlideUtil from a URL built from each
 * item's key. Tapping the image opens BigPicActivity with that same URL, using a shared-element
 * transition on the image, and falls back to a plain start if the transition path throws. Tapping
 * the card or its content text reports the item to the listener registered through
 * setOnItemClickListener. That listener must be set before rows bind, because click handlers are
 * only attached while one is present.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.NewNewsInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private List<NewNewsInfor> items;
    /**
     * Optional callback; if it is null when a row binds, that row gets no card or content click
     * handlers.
     */
    private OnItemClickListener mOnItemClickListener;

    // 1.定义一个点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position,NewNewsInfor bean);
    }

    /**
     * Kept as an Activity rather than a plain Context because the scene transition is built from
     * it.
     */
    Activity context;

    public RecyclerViewAdapter(List<NewNewsInfor> items, Activity context) {
        this.items = items;
        this.context=context;
    }

    // 2.自定义一个setOnItemClickListener的方法
    public RecyclerViewAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
       mOnItemClickListener = onItemClickListener;
       return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.newsfragmnet_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 3.绑定bindViewHolder的时候，给item设置点击事件。
        // 通过view.getTag()将每一个按钮与其位置绑定在一起
         holder.itemView.setTag(position);
        final  NewNewsInfor infor= items.get(position);
        holder.title.setText(infor.getTitle());
        // A null or empty summary shows the title in its place.
        if(!TextUtils.isEmpty(infor.getPlanText())){
            holder. content.setText(infor.getPlanText());
        }else {
            holder. content.setText(infor.getTitle());
        }
        // Missing view and like counts are written back into the bean as "0", so later reads of
        // the same item see "0" instead of null or empty.
        if(infor.getViewCount()==null||infor.getViewCount().equals("")){
            infor.setViewCount("0");
        }
        if(infor.getGoodCount()==null||infor.getGoodCount().equals("")){
            infor.setGoodCount("0");
        }
        holder.look.setText(infor.getViewCount());
        holder. dianzhan.setText(infor.getGoodCount());
        // The comment count is fixed at 0 whatever the item holds.
        holder. pinglun.setText("0");
        holder.user.setText(infor.getWriter());
        holder.time.setText(infor.getTime());
        holder.showtype.setText(infor.getTypeText());
        // The same key-based URL is rebuilt in the image click handler, so the enlarged picture
        // matches the thumbnail.
        GlideUtil.GetInstans().LoadPic("http://images.example/DataImages/"+infor.getKey()+".jpg",context,holder.image);
         holder.image.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent=new Intent(context, BigPicActivity.class);
                 intent.putExtra("uri","http://images.example/DataImages/"+infor.getKey()+".jpg");
                 intent.putExtra("type","");
                 try{
                     // The shared element is holder.image under the transition name "123"; the
                     // opened activity has to use that name for the image to animate across.
                     ActivityOptionsCompat options= ActivityOptionsCompat.makeSceneTransitionAnimation(context,holder.image,"123");
                     ActivityCompat.startActivity(context,intent, options.toBundle());
                 }catch (Exception e) {
                     context.startActivity(intent);
                 }
             }
         });
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read back from the tag stored on the item view at bind time,
                    // cast to int.
                    mOnItemClickListener.onItemClick(v, (int)v.getTag(),infor); // 3.2回调onItemClick方法，
                }
            });
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound, which is the same
                    // value stored in the card's tag.
                    mOnItemClickListener.onItemClick(v, position,infor); // 3.2回调onItemClick方法，
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card's views once per inflated layout, so binding only sets text, images and
     * listeners.
     */
    protected static  class ViewHolder extends RecyclerView.ViewHolder {
        //相关控件
        TextView title,content,look,dianzhan,pinglun,user,time,showtype;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            //初始化控件
            image=(ImageView)itemView.findViewById(R.id.newsfragment_imageview);
             title=(TextView)itemView.findViewById(R.id.newsfragmnet_title);
            content=(TextView)itemView.findViewById(R.id.newsfragment_content);
            look=(TextView)itemView.findViewById(R.id.newsfragment_look);
            dianzhan=(TextView)itemView.findViewById(R.id.newsfragment_dianzhan);
            pinglun=(TextView)itemView.findViewById(R.id.newsfragment_pinglun);
            user=(TextView)itemView.findViewById(R.id.newsfragment_user);
            time=(TextView)itemView.findViewById(R.id.newsfragment_time);
            showtype=(TextView)itemView.findViewById(R.id.newsfragmnet_type);

        }
    }
}
