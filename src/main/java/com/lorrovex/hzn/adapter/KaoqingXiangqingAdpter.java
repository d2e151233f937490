/*
 * Binds NewStudentKaoqinInforTwo records into rows that show a thumbnail with a picture count, the
 * device name, a result label and a date-time line. The label's background follows the result
 * text: six 上学/放学 values get a blue frame, three 迟到 values get a red frame, and everything else,
 * including a missing result, gets a yellow frame. Tapping the thumbnail passes the position, the
 * image view and the full path list to an optional Itemlistener, which is read at bind time.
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
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class KaoqingXiangqingAdpter extends RecyclerView.Adapter<KaoqingXiangqingAdpter.KaoqingXiangqingHolder> {
    Context context;
    List<NewStudentKaoqinInforTwo> list;
    Itemlistener itemlistener;

    public KaoqingXiangqingAdpter(List<NewStudentKaoqinInforTwo> list, Context context) {
        this.list = list;
        this.context = context;

    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public KaoqingXiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KaoqingXiangqingHolder(LayoutInflater.from(context).inflate(R.layout.student_kaoqing_xiangqing_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KaoqingXiangqingHolder holder, int position) {
        NewStudentKaoqinInforTwo infor = list.get(position);
        // A null or empty image list shows "0张" and clears the thumbnail, so a recycled row does
        // not keep a previous row's picture.
        if (infor.getAttdImageList() != null && infor.getAttdImageList().size() > 0) {
            // The count shows the list size with "张", e.g. three paths give "3张", but only the
            // first path is loaded as the thumbnail.
            holder.picCount.setText(infor.getAttdImageList().size() + "张");
            GlideUtil.GetInstans().LoadPic(infor.getAttdImageList().get(0), context, holder.kaoqingimage);
        } else {
            holder.picCount.setText("0张");
            holder.kaoqingimage.setImageDrawable(null);
        }
        holder.kaoqingshebei.setText(infor.getAttdDeviceName());
        // Null and empty results both show "未知类型"; any other value is shown as is.
        if (infor.getAttdResult() == null || infor.getAttdResult().equals("")) {
            holder.kaoqintype.setText("未知类型");
        } else {
            holder.kaoqintype.setText(infor.getAttdResult());
        }

        // Deletes the "0:00:00" substring from the date text. The time then follows after two
        // spaces.
        String attdDate = infor.getAttdDate().replace("0:00:00", "");
        String attdtime = infor.getAttdTime();
        holder.kaoqingtime.setText(attdDate + "  " + attdtime);
        // equals is called on the literals, so a null result matches nothing and reaches the
        // yellow branch.
        if ("上学".equals(infor.getAttdResult()) || "上学（进校）".equals(infor.getAttdResult()) || "上学（离寝）".equals(infor.getAttdResult()) || "放学".equals(infor.getAttdResult()) || "放学（进寝）".equals(infor.getAttdResult()) || "放学（离校）".equals(infor.getAttdResult())) {
            holder.kaoqintype.setBackgroundResource(R.drawable.kaoqin_bulue_biankuang);
        } else if ("迟到".equals(infor.getAttdResult()) || "迟到（离寝）".equals(infor.getAttdResult()) || "迟到（进校）".equals(infor.getAttdResult())) {
            holder.kaoqintype.setBackgroundResource(R.drawable.kaoqin_red_biankuang);
        } else {
            holder.kaoqintype.setBackgroundResource(R.drawable.kaoqin_yellow_biankuang);
        }
        // Without a listener, no click handler is set during this bind.
        if (itemlistener != null)
            holder.kaoqingimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the image list itself, which may be null or empty when the row shows
                    // "0张".
                    itemlistener.setimagelistener(position, holder.kaoqingimage, infor.getAttdImageList());
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's five child views from student_kaoqing_xiangqing_item2.
     */
    class KaoqingXiangqingHolder extends RecyclerView.ViewHolder {
        TextView kaoqingshebei, kaoqintype, kaoqingtime;
        ImageView kaoqingimage;
        TextView picCount;

        public KaoqingXiangqingHolder(View view) {
            super(view);
            kaoqingimage = (ImageView) view.findViewById(R.id.student_kaoqing_xiangqing_item2_kaoqing_image);
            kaoqintype = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_item2_type);
            kaoqingshebei = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_item2_shebei);
            kaoqingtime = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_item2_time);
            picCount = view.findViewById(R.id.kaoqin_pic_count);
        }
    }

    /**
     * Thumbnail tap callback, given the position, the tapped image view and the record's image
     * paths.
     */
    public interface Itemlistener {
        public void setimagelistener(int position, ImageView image, List<String> path);
    }
}
