/*
 * Binds a list of answer-record beans to RecyclerView rows, one row per element in list order.
 * Each bind loads the answering user's avatar through Glide, fills in the title, remark and user
 * name, and turns the check-status flag into a label. It also makes the row open
 * AnswerDetailActivity with the bean attached. The list is held by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.skapplication.Bean.AnswerRecordBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.dailyanswer.manage.AnswerDetailActivity;

import java.util.List;

import network.ServerAddress;

public class AnswerRecordAdapter extends RecyclerView.Adapter<AnswerRecordAdapter.ViewHolder> {

    /**
     * Backing list, held by reference: its size is the row count and its index is the adapter
     * position.
     */
    private List<AnswerRecordBean.Data.List> items;
    private Context context;
    /**
     * Used only to start the detail screen, while context handles inflation and Glide.
     */
    private Activity activity;

    public AnswerRecordAdapter(List<AnswerRecordBean.Data.List> items,Activity activity, Context context) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the parent's layout params are not applied to the row
        // root.
        View view = View.inflate(context, R.layout.item_answer_record, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        AnswerRecordBean.Data.List data = items.get(position);
        // Circle-crop transform so the avatar is drawn round; if the load fails, the personimage
        // drawable is shown instead.
        RequestOptions OP = RequestOptions.circleCropTransform();
        // The image address is built from the user key plus a .jpg suffix and passed through
        // ServerAddress.of before loading.
        Glide.with(context)
                .load(ServerAddress.of("http://image.avatars.example/Dataimages/"+data.getAnswerUserKey()+".jpg"))
                .error(R.drawable.personimage)
                .apply(OP)
                .into(holder.civ_iar_img);
        holder.tv_iar_bigtitle.setText(data.getTitle());
        holder.tv_iar_smalltitle.setText(data.getRemark());
        holder.tv_iar_student.setText(data.getAnswerUserName());
        // getCheckStatus() must be non-null because equals is called on it. Only the two known
        // flag values set the label; any other value leaves whatever text a recycled holder showed
        // before.
        if (data.getCheckStatus().equals("是")){
            holder.tv_iar_correctstatus.setText("已批改");
        }else if (data.getCheckStatus().equals("否")){
            holder.tv_iar_correctstatus.setText("未批改");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AnswerDetailActivity.class);
                // The whole bean goes in as the "data" extra, which putExtra accepts only because
                // its type is Serializable or Parcelable.
                intent.putExtra("data",data);
                activity.startActivity(intent);
            }
        });
    }



    /**
     * Returns the default view type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView civ_iar_img;
        TextView tv_iar_bigtitle;
        TextView tv_iar_smalltitle;
        TextView tv_iar_student;
        TextView tv_iar_correctstatus;

        public ViewHolder(View itemView) {
            super(itemView);
            civ_iar_img = (ImageView) itemView.findViewById(R.id.civ_iar_img);
            tv_iar_bigtitle = (TextView) itemView.findViewById(R.id.tv_iar_bigtitle);
            tv_iar_smalltitle = (TextView) itemView.findViewById(R.id.tv_iar_smalltitle);
            tv_iar_student = (TextView) itemView.findViewById(R.id.tv_iar_student);
            tv_iar_correctstatus = (TextView) itemView.findViewById(R.id.tv_iar_correctstatus);
        }
    }
}
