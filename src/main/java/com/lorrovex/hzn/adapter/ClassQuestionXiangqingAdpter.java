/*
 * Read-only list of CodeInfor entries. Each row shows a circular photo, the name, the getCodeMemo
 * text and the getCodeBS value in the time view. The photo URL is built from getCodeALLID, passed
 * through ServerAddress.of and loaded by GlideUtil. No click callback is offered.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

import network.ServerAddress;

public class ClassQuestionXiangqingAdpter extends RecyclerView.Adapter<ClassQuestionXiangqingAdpter.ClassQuestionXiangqingholder> {

    List<CodeInfor> list;

    Context context;

    public ClassQuestionXiangqingAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ClassQuestionXiangqingAdpter.ClassQuestionXiangqingholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassQuestionXiangqingAdpter.ClassQuestionXiangqingholder(LayoutInflater.from(context).inflate(R.layout.classquestion_xiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassQuestionXiangqingAdpter.ClassQuestionXiangqingholder holder, int position) {
        CodeInfor infor = list.get(position);

        holder.name.setText(infor.getCodeAllName());
        holder.content.setText(infor.getCodeMemo());
        // The getCodeBS string is shown as-is, with no parsing or formatting.
        holder.time.setText(infor.getCodeBS());

        // The same photo URL pattern and loader call as the star-rating list, keyed by the entry's
        // getCodeALLID.
        String url= ServerAddress.of("https://images.campus.example/DataImages/" + infor.getCodeALLID() + ".jpg");
        GlideUtil.GetInstans().LoadPic_person(url,context,holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the image, name, content and time views once when the holder is created.
     */
    class ClassQuestionXiangqingholder extends RecyclerView.ViewHolder {

        public ClassQuestionXiangqingholder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.classquestion_xiangqing_item_image);
            name=itemView.findViewById(R.id.classquestion_xiangqing_item_name);
            content=itemView.findViewById(R.id.classquestion_xiangqing_item_content);
            time=itemView.findViewById(R.id.classquestion_xiangqing_item_time);
        }

        CircleImageView image;
        TextView name;
        TextView content;
        TextView time;
    }

}
