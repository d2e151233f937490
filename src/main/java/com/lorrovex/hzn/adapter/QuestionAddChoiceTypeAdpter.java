/*
 * Shows a list of CodeInfor entries as question-type cards and reports the tapped entry to the
 * ItemOnclik callback given at construction. The adapter keeps the caller's list itself, not a
 * copy, so the caller must call the RecyclerView notify methods after changing it.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class QuestionAddChoiceTypeAdpter extends RecyclerView.Adapter<QuestionAddChoiceTypeAdpter.QuestionAddChoiceTypeHolder> {
    List<CodeInfor> list;
    Context context;
    ItemOnclik itemOnclik;

    public QuestionAddChoiceTypeAdpter(List<CodeInfor> list, Context context, ItemOnclik itemOnclik) {
        this.list = list;
        this.context = context;
        this.itemOnclik = itemOnclik;
    }

    @NonNull
    @Override
    public QuestionAddChoiceTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionAddChoiceTypeHolder(LayoutInflater.from(context).inflate(R.layout.item_question_choice_type,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAddChoiceTypeHolder holder, int position) {
        CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());
        // The memo line reuses the display name and appends a fixed suffix.
        holder.memo.setText(codeInfor.getCodeAllName() + "类型问卷");
        // The icon depends only on the code ID: "01" gets question_type1 and any other ID gets
        // question_type2. getCodeALLID() must not be null, since equals is called on it.
        if (codeInfor.getCodeALLID().equals("01")) {
            holder.image.setImageResource(R.mipmap.question_type1);
        } else {
            holder.image.setImageResource(R.mipmap.question_type2);
        }
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item. It hands back the bound CodeInfor object, not its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclik.itemResult(codeInfor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class QuestionAddChoiceTypeHolder extends RecyclerView.ViewHolder{
         TextView name;
         TextView memo;
         ImageView image;
        public QuestionAddChoiceTypeHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            memo=itemView.findViewById(R.id.memo);
        }
    }
    /**
     * The caller implements this to receive the CodeInfor of the tapped card.
     */
    public interface ItemOnclik{
        void itemResult(CodeInfor codeInfor);
    }
}
