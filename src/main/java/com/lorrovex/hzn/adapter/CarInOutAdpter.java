/*
 * Renders vehicle in/out records as carinout_item rows with a thumbnail, a name, a time, a
 * direction badge and a plate number in which the current query text is highlighted. Tapping the
 * thumbnail opens BigPicActivity on the full image, with a shared-element transition when
 * possible. setquery only stores the text, so the caller must refresh the list for the highlight
 * to change.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.CarInOutInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarInOutAdpter extends RecyclerView.Adapter<CarInOutHolder> {
    /**
     * Empty means no highlight; any other value is matched literally against A02001.
     */
    String no="";
    Activity context;
    List<CarInOutInfor> list;

    public CarInOutAdpter(Activity context, List<CarInOutInfor> list) {
        this.context = context;
        this.list = list;
    }

    public void setquery(String no){
        this.no = no;
    }


    @NonNull
    @Override
    public CarInOutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarInOutHolder(LayoutInflater.from(context).inflate(R.layout.carinout_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarInOutHolder holder, int position) {
        final CarInOutInfor carInOutInfor = list.get(position);
        // Every " 0:00:00" in A02004 is dropped before A02005 is appended after a space. For
        // example, a value "D 0:00:00" with time "T" shows as "D T".
        holder.time.setText(carInOutInfor.getA02004().replace(" 0:00:00","") + " " +carInOutInfor.getA02005());
        holder.name.setText(carInOutInfor.getA02002());
        GlideUtil.GetInstans().LoadPic(carInOutInfor.getDateThumImage(), context, holder.image);
        // "0" shows the in label on the car_in_yuan background and "1" shows the out label on
        // car_out_yuan. Any other code shows the unknown label on car_no_yuan.
        if (carInOutInfor.getA02003().equals("0")){
            holder.type.setText("进");
            holder.type.setBackgroundResource(R.drawable.car_in_yuan);
        } else if (carInOutInfor.getA02003().equals("1")){
            holder.type.setText("出");
            holder.type.setBackgroundResource(R.drawable.car_out_yuan);
        } else {
            holder.type.setText("未知");
            holder.type.setBackgroundResource(R.drawable.car_no_yuan);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigPicActivity.class);
                // The list row shows getDateThumImage, while the big view gets getDateImage.
                intent.putExtra("uri", carInOutInfor.getDateImage());
                intent.putExtra("type", "");
                // If building or starting the shared-element transition throws, the activity is
                // started plainly so the tap still opens the picture.
                try {
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, holder.image, "123");
                    ActivityCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
                } catch (Exception exception) {
                    context.startActivity(intent);
                }
            }
        });

        if (no.equals("")){
            holder.number.setText(carInOutInfor.getA02001());
        }else{
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(carInOutInfor.getA02001());
            // highlight every literal occurrence of the query in the plate number
            Pattern p = Pattern.compile(Pattern.quote(no));
            Matcher m = p.matcher(spannableStringBuilder);
            // Matches do not overlap. For example, query "A1" in "A1BA1" marks ranges 0-2 and 3-5,
            // while "AA" in "AAA" marks only 0-2.
            while (m.find()){
                int start = m.start();
                int end = m.end();
                spannableStringBuilder.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.red_f3)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // As an ARGB int, -1 is 0xFFFFFFFF, opaque white, so matched characters turn white
                // on the red_f3 background.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(-1), start, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.number.setText(spannableStringBuilder);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
