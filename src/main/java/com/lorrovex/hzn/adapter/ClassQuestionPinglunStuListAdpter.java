/*
 * Shows CodeInfor people with a circular photo, their name and a star rating read from getCodeBS.
 * Rating changes made by the user go to an Itemlistener. The photo URL is built from getCodeALLID,
 * passed through ServerAddress.of, and then loaded into the image by GlideUtil.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

import network.ServerAddress;

public class ClassQuestionPinglunStuListAdpter extends RecyclerView.Adapter<ClassQuestionPinglunStuListAdpter.ClassQuestionPinglunStuListHolder>
{

    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    List<CodeInfor> list;

    public ClassQuestionPinglunStuListAdpter(Context context, List<CodeInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ClassQuestionPinglunStuListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassQuestionPinglunStuListHolder(LayoutInflater.from(context).inflate(R.layout.classquestion_pinglunstulist_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassQuestionPinglunStuListHolder holder,@SuppressLint("RecyclerView") int position) {
        CodeInfor infor=list.get(position);

        String url=ServerAddress.of("https://images.campus.example/DataImages/" + infor.getCodeALLID() + ".jpg");
        GlideUtil.GetInstans().LoadPic_person(url,context,holder.image);

        holder.name.setText(infor.getCodeAllName());
        String memo=infor.getCodeBS();

        // star stays 0 when memo is null or empty, or when Float.valueOf throws. For example, a
        // getCodeBS of "3.5" gives a 3.5 rating and the label "3.5星", while 0 gives "0.0星", since
        // a float concatenates with one decimal.
        float star=0;
        if (memo!=null && !infor.getCodeBS().equals("")){
            try {
                star=Float.valueOf(infor.getCodeBS());
            }catch (Exception e){}
        }
        holder.ratingBar.setRating(star);
        holder.star.setText(star+"星");

        // A recycled holder still carries the listener from its previous bind, so the setRating
        // above can fire it. The fromUser check passes on only touch-driven changes.
        if (itemlistener!=null){
            holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (fromUser){
                        itemlistener.setratlistener(position,rating,fromUser,infor);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the photo, name, star label and rating bar views once per holder.
     */
    class ClassQuestionPinglunStuListHolder extends RecyclerView.ViewHolder{
        CircleImageView image;
        TextView name;
        TextView star;
        RatingBar ratingBar;

        public ClassQuestionPinglunStuListHolder(@NonNull View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.classquestion_pinglunstulist_item_image);
            name=itemView.findViewById(R.id.classquestion_pinglunstulist_item_name);
            star=itemView.findViewById(R.id.classquestion_pinglunstulist_item_star);
            ratingBar=itemView.findViewById(R.id.classquestion_pinglunstulist_item_ratingbar);
        }
    }

    /**
     * Receives the row position, the new rating, the fromUser flag (always true here) and the
     * item.
     */
    public interface Itemlistener{
        void setratlistener(int position,float star,boolean fromuser,CodeInfor infor);
    }
}
