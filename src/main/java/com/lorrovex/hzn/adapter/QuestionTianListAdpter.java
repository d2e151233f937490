/*
 * Binds QuestionNetInfor summaries into list rows and opens another screen when a row is tapped.
 * The showtype string fixed at construction chooses between two behaviours. "1" hides the state
 * label and starts QuestionListTongJiActivity. Any other value shows a coloured state label and
 * starts QuestionTianDeailsActivity for a result with request code 101, which arrives in the host
 * activity's onActivityResult. The host must be an AppCompatActivity because
 * startActivityForResult is called on it. The tapped item travels as the "infor" extra, so
 * QuestionNetInfor must be a type an Intent can carry.
 */
package com.lorrovex.hzn.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.QuestionListTongJiActivity;
import com.lorrovex.hzn.activity.QuestionTianDeailsActivity;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class QuestionTianListAdpter extends RecyclerView.Adapter<QuestionTianListAdpter.QuestionTianListHolder> {
    List<QuestionNetInfor> list;
    AppCompatActivity context;
    String showtype;

    public QuestionTianListAdpter(List<QuestionNetInfor> list, AppCompatActivity context,String showtype) {
        this.list = list;
        this.context = context;
        this.showtype=showtype;
   }

    @NonNull
    @Override
    public QuestionTianListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionTianListHolder(LayoutInflater.from(context).inflate(R.layout.question_tian_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionTianListHolder holder, int position) {
        QuestionNetInfor infor = list.get(position);
        holder.pushTime.setText(infor.getCreatedOn());
        GlideUtil.GetInstans().LoadPic(infor.getLogo(),context,holder.logoImage);
        // Type and category text are joined with a dash, so "A" and "B" show as "A—B".
        holder.questionType.setText(infor.getTypeText()+"—"+infor.getCategoryText());
        holder.questionTitle.setText(infor.getTitle());
        holder.questionDec.setText(infor.getDesc());
        // showtype "1": the state label is hidden and a click opens the statistics screen
        if(showtype.equals("1")){
            holder.questionState.setVisibility(View.GONE);
        }else {
            holder.questionState.setVisibility(View.VISIBLE);
            // getEdit() null counts as not editable. An editable item with state "0" gets a red
            // frame and its state text, any other state gets a green frame with a fixed label. A
            // non-editable item gets a grey frame and its state text. getState() must be non-null
            // when edit is true.
            if(infor.getEdit()!=null&&infor.getEdit()){
                if(infor.getState().equals("0")){
                    holder.questionState.setBackgroundResource(R.drawable.question_red_kuang);
                    holder.questionState.setText(infor.getStateText());
                }else {
                    holder.questionState.setBackgroundResource(R.drawable.question_green_kuang);
                    holder.questionState.setText("可修改");
                }
            }else {
                holder.questionState.setBackgroundResource(R.drawable.question_huise_kuang);
                holder.questionState.setText(infor.getStateText());
            }
        }
        // An empty or null flag hides the label. "1" shows fixed text. Any other value clears and
        // hides it, so a reused holder never keeps the previous row's label.
        if(TextUtils.isEmpty(infor.getAnonymous())){
            holder.anonymous.setText("");
            holder.anonymous.setVisibility(View.GONE);
        }else {
            holder.anonymous.setText(infor.getAnonymous().equals("1")?"匿名问卷":"");
            holder.anonymous.setVisibility(infor.getAnonymous().equals("1")?View.VISIBLE:View.GONE);
        }
        holder.pushUser.setText(infor.getPublisher());
        // An empty or null end date shows a fixed placeholder instead of a blank field.
        if(TextUtils.isEmpty(infor.getEndDate())){
            holder.endDate.setText("无期限");
        }else {
            holder.endDate.setText(infor.getEndDate());
        }
        // The lambda captures this row's infor, so a tap opens the item that was bound to the
        // holder at its last bind. showtype is checked again here to pick the target screen.
        holder.itemView.setOnClickListener(view -> {
            if(showtype.equals("1")){
                context.startActivity(new Intent(context, QuestionListTongJiActivity.class).putExtra("infor",infor));
            }else {
                context.startActivityForResult(new Intent(context,QuestionTianDeailsActivity.class).putExtra("infor",infor),101);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, because the holder only caches view references and needs no adapter state.
     */
    static class QuestionTianListHolder extends RecyclerView.ViewHolder{
        TextView pushTime;
        RoundedImageView logoImage;
        TextView questionType;
        TextView questionState;
        TextView questionTitle;
        TextView questionDec;
        TextView pushUser;
        TextView endDate;
        TextView anonymous;
        public QuestionTianListHolder(@NonNull View itemView) {
            super(itemView);
            pushTime=itemView.findViewById(R.id.push_time);
            logoImage=itemView.findViewById(R.id.question_logo);
            questionType=itemView.findViewById(R.id.question_type);
            questionState=itemView.findViewById(R.id.question_state);
            questionTitle=itemView.findViewById(R.id.question_title);
            questionDec=itemView.findViewById(R.id.question_dec);
            pushUser=itemView.findViewById(R.id.push_user);
            endDate=itemView.findViewById(R.id.quesiton_enddate);
            anonymous=itemView.findViewById(R.id.tv_anonymous);
        }
    }
}
