/*
 * Lists QuestionNetInfor entries in swipeable rows. Each bind resets the modify and delete
 * actions, sets the state badge text and colour from the state code, splits the description into
 * address and id card, and loads the publisher's logo. Taps on the row content, the state badge,
 * modify and delete all go to the OnitemResult passed to the constructor, which is called without
 * a null check and so must be non-null. A showType other than "all" turns swiping off for each row
 * when its holder is created.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class NewStudentListAdpter extends RecyclerView.Adapter<NewStudentListAdpter.NewStudentListHolder> {
    List<QuestionNetInfor> list;
    Context context;
    /**
     * Compared with equals when each holder is created, so it must be non-null.
     */
    String showType;
    OnitemResult onitemResult;
    public NewStudentListAdpter(List<QuestionNetInfor> list, Context context, String showType,
                                OnitemResult onitemResult){
        this.list = list;
        this.context = context;
        this.onitemResult=onitemResult;
        this.showType=showType;
    }
    @NonNull
    @Override
    public NewStudentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewStudentListHolder(LayoutInflater.from(context).inflate(R.layout.item_newstudent,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewStudentListHolder holder, final int position) {
        final QuestionNetInfor data = list.get(position);
        // Resets both actions on every bind because holders are recycled; modify is shown again
        // below only for editable items.
        holder.modify.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        // A null or empty state shows fixed text on the grey border.
        if (TextUtils.isEmpty(data.getState())) {
            holder.state.setText("未知");
            holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
        } else if (data.getState().equals("01")) {
            holder.state.setText(data.getStateText());
            holder.state.setBackgroundResource(R.drawable.question_red2_kuang);
        } else if (data.getState().equals("02")) {
            holder.state.setText(data.getAssignText());
            if (data.getAssign().equals("01")) {
                holder.state.setBackgroundResource(R.drawable.question_red_kuang);
            } else {
                holder.state.setBackgroundResource(R.drawable.question_green_kuang);
            }
        } else if (data.getState().equals("03")) {
            holder.state.setText(data.getStateText());
            holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
        } else if (data.getState().equals("00")) {
            holder.state.setText(data.getStateText());
            holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
        } else {
            holder.state.setText(data.getStateText());
            holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
        }
        if (data.getEdit()) {
            holder.modify.setVisibility(View.VISIBLE);
            holder.modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "m" asks the callback to modify; the delete action below passes "d" with the
                    // same data and position.
                    onitemResult.modifyOrDelte("m", data, position);
                }
            });
        } else {
            // Clears a handler left by an earlier row on a recycled holder, so a non-editable item
            // cannot trigger modify.
            holder.modify.setOnClickListener(null);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemResult.modifyOrDelte("d", data, position);
            }
        });
        holder.personName.setText(data.getPublisher());
        holder.time.setText(data.getCreatedOn());
        GlideUtil.GetInstans().LoadPic_person(data.getLogo(),context,holder.personImage);
        // Desc is comma separated. Part 0 is the address and part 1 is the id card, and any
        // further parts are ignored. For "A,B,C" the address is A and the id card is B. When there
        // is only one part, the id card is left empty.
        holder.idcard.setText("");
        // split drops trailing empty strings, so "A," gives one part and an empty id card, while
        // ",B" gives an empty address and id card B; getDesc() must be non-null.
        String[] strings = data.getDesc().split(",");
        for (int i=0;i<strings.length;i++){
            if(i==0){
                holder.adress.setText(strings[i]);
            }else if(i==1){
                holder.idcard.setText(strings[i]);
            }
        }
        holder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Badge taps go to stateCallback, kept apart from the row-content tap below.
                onitemResult.stateCallback(data,position);
            }
        });
        holder.contentLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onitemResult.result(data,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class NewStudentListHolder extends RecyclerView.ViewHolder{
        TextView time;
        CircleImageView personImage;
        TextView personName;
        TextView adress;
        TextView state;
        TextView idcard;
        TextView modify;
        TextView delete;
        SwipeItemLayout swipeItemLayout;
        LinearLayout contentLine;
        public NewStudentListHolder(@NonNull View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.newstudent_time);
            personImage=itemView.findViewById(R.id.newstudent_personimage);
            personName=itemView.findViewById(R.id.newstudent_personname);
            adress=itemView.findViewById(R.id.newstudent_adress);
            state=itemView.findViewById(R.id.newstudent_state);
            idcard=itemView.findViewById(R.id.newstudent_idcard);
            swipeItemLayout=itemView.findViewById(R.id.swirecy_menu);
            modify=itemView.findViewById(R.id.swirecy_move_modify);
            delete=itemView.findViewById(R.id.swirecy_move_delete);
            contentLine=itemView.findViewById(R.id.content_line);
            // Swipe is decided once per holder, since showType is fixed when the adapter is built.
            if (!showType.equals("all")){
                swipeItemLayout.setSwipeEnable(false);
            }
        }
    }
    /**
     * modifyOrDelte receives "m" or "d" as its type, with the bound item and its position.
     */
    public interface  OnitemResult{
        void result(QuestionNetInfor data,int position);
        void stateCallback(QuestionNetInfor data,int position);
        void modifyOrDelte(String type,QuestionNetInfor data,int position);
    }
}
