/*
 * Shows a vertical list of RunInfor steps. Each row has a title with an optional teaName suffix, a
 * line joining memo and time, an icon that depends on whether memo is set, and an optional
 * signature image. Tapping the signature opens it in BigPicActivity.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.brarelia.spannablex.Span;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class NewApplyRunsAdpter extends RecyclerView.Adapter<NewApplyRunsAdpter.NewApplyRunsHGolder>{
    List<RunInfor> list;
    Context context;
    public NewApplyRunsAdpter(Context context, List<RunInfor> list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public NewApplyRunsHGolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewApplyRunsHGolder(LayoutInflater.from(context).inflate(R.layout.new_apply_item_runs,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewApplyRunsHGolder holder, int position) {
        RunInfor bean = list.get(position);
        // This logs the step's name, memo, result and signature fields on every bind.
        Log.i("hcc","流程  "+bean.getName()+"  "+bean.getMemo()+"  "+bean.getResult()+"  "+
                bean.getSign()+" "+bean.getSignImage());

        // The teaName suffix is added only when teaName is non-empty, for example " (X)" for "X".
        String tea ="";
        if (!StringUtils.isEmpty(bean.getTeaName())){
            tea =" ("+bean.getTeaName()+")";
        }
        String title = "";
        String time = "";
        // Without a name, memo becomes the title and the memo line shows only the time. With a
        // name, memo is moved to the memo line: name "A", memo "B" and time "T" give the title "A"
        // and the line "B T".
        if (TextUtils.isEmpty(bean.getName())){
            title = bean.getMemo();
        }else{
            title = bean.getName();
            if (!TextUtils.isEmpty(bean.getMemo())){
                time = bean.getMemo() + " ";
            }
        }
        // The title and the teaName suffix are added as separate segments, followed by 12sp gray
        // styling.
        holder.runsTitle.setText(Span.create()
                .text(title)
                .text(tea)
                .absoluteSize(Span.sp(12),false)
                .color(Color.GRAY)
                .spannable()
        );

        holder.runsMemo.setText(time + bean.getTime());
        // The memo line is hidden when the joined text is empty.
        holder.runsMemo.setVisibility(StringUtils.isEmpty(holder.runsMemo.getText().toString())?
                View.GONE:View.VISIBLE);

        // The icon resource depends only on whether memo is empty.
        if (TextUtils.isEmpty(bean.getMemo())){
            holder.runsType.setImageResource(R.mipmap.gougou_huise_3);
        }else{
            holder.runsType.setImageResource(R.mipmap.gougou_green_3);
        }

        // The signature view is shown, loaded and made clickable only when a signature image URI
        // is present.
        if(TextUtils.isEmpty(bean.getSignImage())){
            holder.runsSign.setVisibility(View.GONE);
        }else{
            holder.runsSign.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(bean.getSignImage(),context,holder.runsSign);
            holder.runsSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URI is sent with type "sign" so that the full-screen viewer opens this
                    // signature.
                    context.startActivity(new Intent(context, BigPicActivity.class)
                            .putExtra("type","sign")
                            .putExtra("uri",bean.getSignImage()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class NewApplyRunsHGolder extends RecyclerView.ViewHolder{
        ImageView runsType;
        TextView runsTitle,runsMemo;
        HCImageView runsSign;
        public NewApplyRunsHGolder(@NonNull View itemView) {
            super(itemView);
            runsType = itemView.findViewById(R.id.runs_type);
            runsTitle = itemView.findViewById(R.id.runs_title);
            runsMemo = itemView.findViewById(R.id.runs_memo);
            runsSign = itemView.findViewById(R.id.runs_sign);
        }
    }
}
