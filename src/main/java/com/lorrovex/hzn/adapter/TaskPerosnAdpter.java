/*
 * Lists the people on a task with avatar, name, signature image and correction status, and opens
 * the task detail only for people who have finished. State "0" marks someone who has not finished:
 * the row shows a text badge and hides the signature and correction views, and any other state
 * shows them. The detail screen is started for a result with request code 101, so the hosting
 * Activity's onActivityResult receives the outcome. That call is the reason the constructor takes
 * an Activity rather than a plain Context.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.activity.TaskDeailsActivity;
import com.lorrovex.hzn.bean.TaskPersonInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class TaskPerosnAdpter extends RecyclerView.Adapter<TaskPerosnAdpter.TaskPerosnHolder> {
    List<TaskPersonInfor> list;
    Activity context;
    /**
     * taskkey is passed unchanged to the detail screen as the "key" extra.
     */
    String taskkey;

    public TaskPerosnAdpter(Activity context, List<TaskPersonInfor> list, String taskkey) {
        this.list = list;
        this.context = context;
        this.taskkey = taskkey;
    }

    @Override
    public TaskPerosnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskPerosnHolder(LayoutInflater.from(context).inflate(R.layout.item_task_person, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskPerosnHolder holder, int position) {
        final TaskPersonInfor infor = list.get(position);
        GlideUtil.GetInstans().LoadPic_person(infor.getImage(), context, holder.personimage);
        holder.personname.setText(infor.getName());
        // getState() is called with equals, so it must not be null. Only the exact string "0"
        // takes the unfinished branch.
        if (infor.getState().equals("0")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateImage.setVisibility(View.GONE);
            holder.person_correct.setVisibility(View.GONE);
            holder.signRelative.setVisibility(View.GONE);
        } else {
            holder.person_correct.setVisibility(View.VISIBLE);
            holder.signRelative.setVisibility(View.VISIBLE);
            holder.stateText.setVisibility(View.GONE);
            holder.stateImage.setVisibility(View.VISIBLE);
            // The signature loads only when its URI is non-empty. Otherwise the signature area,
            // made visible just above, is hidden again.
            if (!TextUtils.isEmpty(infor.getSign())) {
                GlideUtil.GetInstans().LoadPic(infor.getSign(), context, holder.signimage);
            }else {
                holder.signRelative.setVisibility(View.GONE);
            }
        }
        // Only the exact string "1" shows the level text in blue, and any other value shows "未批改"
        // in grey. getCorrect() must not be null. This text is set even when the unfinished branch
        // has hidden the view.
        if (infor.getCorrect().equals("1")) {//已批改
            holder.person_correct.setText(infor.getLevelText());
            holder.person_correct.setTextColor(context.getResources().getColor(R.color.bulue));
        } else {//未批改
            holder.person_correct.setText("未批改");
            holder.person_correct.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        }
        // Opens BigPicActivity with type "sign" and the signature URI so the host can show it full
        // size.
        holder.signimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BigPicActivity.class).putExtra("type", "sign").putExtra("uri", infor.getSign()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A person who has not finished gets only a toast, and no screen is opened.
                if (infor.getState().equals("0")) {
                    Toasty.info(context, "当前学生未完成,不能查看").show();
                } else {
                    // The host must match 101 in onActivityResult to pick up any changes made on
                    // the detail screen.
                    context.startActivityForResult(new Intent(context, TaskDeailsActivity.class).putExtra("infor", infor).putExtra("key", taskkey), 101);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TaskPerosnHolder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname, stateText, person_correct;
        ImageView stateImage, signimage;
        RelativeLayout signRelative;

        public TaskPerosnHolder(View itemView) {
            super(itemView);
            personimage = (CircleImageView) itemView.findViewById(R.id.item_person_personimage);
            personname = (TextView) itemView.findViewById(R.id.item_person_name);
            stateText = (TextView) itemView.findViewById(R.id.item_person_state_text);
            stateImage = (ImageView) itemView.findViewById(R.id.item_person_state_image);
            signRelative = (RelativeLayout) itemView.findViewById(R.id.item_person_sigmrelative);
            signimage = (ImageView) itemView.findViewById(R.id.item_person_signimage);
            person_correct = (TextView) itemView.findViewById(R.id.item_person_correct);
        }
    }
}
