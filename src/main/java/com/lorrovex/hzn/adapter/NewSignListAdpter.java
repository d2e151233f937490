/*
 * Lists sign records with name, sign type, date and time, position text, attendance label, photo
 * and a device icon. A date header appears only on the first row and wherever an entry's date
 * differs from the previous entry's, so entries with the same date must be adjacent to form one
 * group. When a query string is set, each literal occurrence of it in the person name is
 * highlighted. Taps on the row and on the photo go to ItemOnclickCaalback, with the photo tap also
 * passing the image view.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SignInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewSignListAdpter extends RecyclerView.Adapter<NewSignListAdpter.NewSignListHolder> {
    List<SignInfor> list;
    Context context;
    ItemOnclickCaalback itemOnclickCaalback;
    /**
     * An empty query means no highlighting. setQuerystr only stores the value, so rows show the
     * new query after the caller triggers a rebind.
     */
    String querystr ="";

    public void setQuerystr(String querystr) {
        this.querystr = querystr;
    }

    public NewSignListAdpter(Context context, List<SignInfor> list, ItemOnclickCaalback itemOnclickCaalback) {
        this.list = list;
        this.context = context;
        this.itemOnclickCaalback = itemOnclickCaalback;
    }

    @NonNull
    @Override
    public NewSignListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        NewSignListHolder holder = new NewSignListHolder(LayoutInflater.from(context).inflate(R.layout.item_newsign_list_layout,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewSignListHolder viewHolder, int i) {
        SignInfor infor = list.get(i);
        // Empty text fields are cleared explicitly so a recycled row does not keep the previous
        // entry's text.
        if (!TextUtils.isEmpty(infor.getName())){
            viewHolder.newsignPersonname.setText(infor.getName());
        }else {
            viewHolder.newsignPersonname.setText("");
        }

        if (!TextUtils.isEmpty(infor.getTypeText())){
            viewHolder.newsignSigntype.setText(infor.getTypeText());
        }else {
            viewHolder.newsignSigntype.setText("");
        }

        if (!TextUtils.isEmpty(infor.getTime())){
            // Date and time are joined with one space: a date "D" and time "T" show as "D T". An
            // entry without a time shows nothing, even if it has a date.
            viewHolder.newsignSigntime.setText(infor.getDate()+" "+infor.getTime());
        }else {
            viewHolder.newsignSigntime.setText("");
        }

        // Row 0 always shows its date. Each later row shows a date only when it differs from the
        // previous entry's date. For dates A, A, B, headers appear on rows 0 and 2.
        if (i==0){
            viewHolder.newsignDate.setVisibility(View.VISIBLE);
            viewHolder.newsignDate.setText(infor.getDate());
        }else {
            if (list.get(i-1).getDate().equals(infor.getDate())){
                viewHolder.newsignDate.setVisibility(View.GONE);
            }else {
                viewHolder.newsignDate.setVisibility(View.VISIBLE);
                viewHolder.newsignDate.setText(infor.getDate());
            }
        }
        if (infor.getPst()!=null && !infor.getPst().equals("")){
            viewHolder.newsignWeizhi.setText(infor.getPst());
        }else {
            // A null or empty position shows a fixed placeholder text instead.
            viewHolder.newsignWeizhi.setText("未上传位置");
        }

        if (!TextUtils.isEmpty(infor.getAtttype())){
            viewHolder.newsignType.setText(infor.getAtttype());
            // Exactly two fixed labels are coloured green. Any other non-empty label is coloured
            // red.
            if (infor.getAtttype().equals("上班") || infor.getAtttype().equals("下班")){
                viewHolder.newsignType.setTextColor(context.getResources().getColor(R.color.lise_green));
            }else {
                viewHolder.newsignType.setTextColor(context.getResources().getColor(R.color.red_feng));
            }
        }else {
            viewHolder.newsignType.setText("");
        }


        String image = infor.getImage();
        GlideUtil.GetInstans().LoadPic(image,context,viewHolder.newsignPic);
        // The device-sign icon is used only when both latitude and longitude are exactly the
        // string "106". Every other combination shows the phone-sign icon.
        if (!TextUtils.isEmpty(infor.getLat()) && infor.getLat().equals("106") && !TextUtils.isEmpty(infor.getLgt()) && infor.getLgt().equals("106")){
            viewHolder.newsignDevices.setImageResource(R.mipmap.tea_sign_device_sign);
        }else {
            viewHolder.newsignDevices.setImageResource(R.mipmap.tea_sign_phone_sign);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclickCaalback.itemCallback(infor);
            }
        });
        viewHolder.newsignPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclickCaalback.imageCallback(infor,viewHolder.newsignPic);
            }
        });
        // Runs after the plain name has been set, and replaces it with a spanned copy when both
        // the query and the name are non-empty.
        if (!TextUtils.isEmpty(querystr) && !TextUtils.isEmpty(infor.getName())){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(infor.getName());
            // the search text is matched literally
            Pattern pattern = Pattern.compile(Pattern.quote(querystr));
            Matcher matcher = pattern.matcher(spannableStringBuilder);
            // find() moves through non-overlapping matches from left to right. For name "abab" and
            // query "ab", spans cover 0–2 and 2–4. For "aaa" and "aa", only 0–2 is highlighted.
            while (matcher.find()){
                int index = matcher.start();
                int lindex = matcher.end();
                // Each match gets a coloured background and white text over the range from its
                // start up to, but not including, its end.
                spannableStringBuilder.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3)),index,lindex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),index,lindex,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            viewHolder.newsignPersonname.setText(spannableStringBuilder);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewSignListHolder extends RecyclerView.ViewHolder{
        TextView newsignDate;
        HCImageView newsignPic;
        TextView newsignPersonname;
        TextView newsignSigntype;
        TextView newsignSigntime;
        TextView newsignWeizhi;
        TextView newsignType;
        ImageView newsignDevices;
        public NewSignListHolder(@NonNull View itemView) {
            super(itemView);
            newsignDate = itemView.findViewById(R.id.newsign_date);
            newsignPic = itemView.findViewById(R.id.newsign_pic);
            newsignPersonname = itemView.findViewById(R.id.newsign_personname);
            newsignSigntype = itemView.findViewById(R.id.newsign_signtype);
            newsignSigntime = itemView.findViewById(R.id.newsign_signtime);
            newsignWeizhi = itemView.findViewById(R.id.newsign_weizhi);
            newsignType = itemView.findViewById(R.id.newsign_type);
            newsignDevices = itemView.findViewById(R.id.newsign_devices);
        }
    }

    /**
     * Callbacks for a row tap and a photo tap. The photo tap also passes the image view that was
     * tapped.
     */
    public interface ItemOnclickCaalback{
        void itemCallback(SignInfor infor);
        void imageCallback(SignInfor infor, ImageView imageView);
    }
}
