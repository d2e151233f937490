/*
 * Binds comment records into rows that show an avatar, a name, course and subject text, the
 * comment body, a time string and a star rating. The istomy flag is fixed at construction and
 * picks which pair of record fields supplies the avatar key and the displayed name. An optional
 * click listener receives each row's position and record, but only for rows bound after it was
 * set.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CommentListinfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class CommentListAdpter extends RecyclerView.Adapter<CommentListAdpter.CommentlistHolder> {

    /**
     * Set through setonitemlistener. Rows bound while it is null get no click handler, and rows
     * already on screen only pick it up when they are rebound.
     */
    Onitemlistener onitemlistener;

    List<CommentListinfor> list;
    Context context;
    Boolean istomy;

    public CommentListAdpter(List<CommentListinfor> list, Context context,Boolean istomy) {
        this.list = list;
        this.context = context;
        this.istomy = istomy;
    }

    public void setonitemlistener(Onitemlistener onitemlistener) {
        this.onitemlistener = onitemlistener;
    }

    @NonNull
    @Override
    public CommentlistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentlistHolder(LayoutInflater.from(context).inflate(R.layout.comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentlistHolder holder, int position) {
        CommentListinfor infor = list.get(position);
        String headUrl="";
        // When istomy is true, the avatar key and name come from the commenting user's fields;
        // otherwise they come from getA01005 and getA01005Text. Both branches build the image
        // address as a fixed prefix, then the key, then ".jpg".
        if(istomy){
            headUrl= "https://photos.example/DataImages/"+infor.getComUserKey()+".jpg";
            holder.name.setText(infor.getComUserName());
        }else {
            headUrl="https://photos.example/DataImages/"+infor.getA01005()+".jpg";
            holder.name.setText(infor.getA01005Text());
        }
        GlideUtil.GetInstans().LoadPic_person(headUrl,context,holder.image);
        holder.classname.setText("课程名称:"+infor.getA01003());
        holder.kemu.setText("科目:"+infor.getA01002Text());
        holder.content.setText(infor.getContent());
        holder.time.setText(infor.getA01004());

        // The rating starts at 0, so a null, empty or unparsable average shows zero stars. For
        // example, "4.5" parses to 4.5, while "abc" throws inside the try and leaves 0.
        float score=0f;
        if(infor.getAvgCount()!=null&&!infor.getAvgCount().equals("")){
            try {
                score = Float.valueOf(infor.getAvgCount());
            }catch (Exception e){}
        }
        holder.rb.setRating(score);

        // A new click listener is attached on each bind, replacing the one from the row's previous
        // item. It captures the position and record of the current bind.
        if(onitemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onitemlistener.setonitemlistener(position,infor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does no findViewById
     * calls.
     */
    class CommentlistHolder extends RecyclerView.ViewHolder{

        CircleImageView image;
        TextView name,classname,kemu,content,time;
        RatingBar rb;

        public CommentlistHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.comment_item_image);
            name=itemView.findViewById(R.id.comment_item_name);
            time=itemView.findViewById(R.id.comment_item_time);
            content=itemView.findViewById(R.id.comment_item_content);
            kemu=itemView.findViewById(R.id.comment_item_kemu);
            classname=itemView.findViewById(R.id.comment_item_classname);
            rb=itemView.findViewById(R.id.comment_item_ratingbar);
        }
    }

    public interface Onitemlistener{
        void  setonitemlistener(int position,CommentListinfor infor);
    }
}
