/*
 * Binds each NewStudentKaoqinInforTwo attendance record into a row that is either collapsed or
 * expanded, chosen by the record's isshow flag. onBindViewHolder fills the portrait, name, class,
 * device, a combined date-time string and a result badge whose background follows the result text.
 * Tapping the arrow flips the flag on the record itself and calls notifyDataSetChanged, so every
 * row is bound again in its new state. Row and image taps go to an optional Itemlistener, which
 * must be set through setItmelistener before rows are bound, because handlers are attached only
 * when it is non-null at bind time.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class NewStudentKaoQinAdpter extends RecyclerView.Adapter<NewStudentKaoQinAdpter.NewStudentAllKaoqingHolder> {
    Context context;
    /**
     * Kept as the caller's list, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    List<NewStudentKaoqinInforTwo> list;
    public void setItmelistener(Itemlistener itmelistener) {
        this.itemlistener = itmelistener;
    }
    /**
     * Null until setItmelistener is called; onBindViewHolder checks it on every bind.
     */
    Itemlistener itemlistener;
    public NewStudentKaoQinAdpter(Context context, List<NewStudentKaoqinInforTwo> list){
        this.context = context;
        this.list=list;
    }
    @NonNull
    @Override
    public NewStudentAllKaoqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to it.
        return new NewStudentAllKaoqingHolder(LayoutInflater.from(context).inflate(R.layout.student_all_kaoqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewStudentAllKaoqingHolder holder, int position) {
      final NewStudentKaoqinInforTwo kaoqinInfor= list.get(position);
      GlideUtil.GetInstans().LoadPic_person(kaoqinInfor.getPortrait(),context,holder.personimage);
      // Expanded: up arrow and detail line shown, and the summary time hidden because the detail
      // line has its own time view.
      if (kaoqinInfor.getIsshow()){
          holder.show.setImageResource(R.mipmap.kaoqin_jiantou_shang);
          holder.show_line.setVisibility(View.VISIBLE);
          holder.kaoqingtime1.setVisibility(View.GONE);
          // A null or empty image list shows "0张" and clears the image view, so a recycled row's
          // picture is not shown.
          if (kaoqinInfor.getAttdImageList()!=null && kaoqinInfor.getAttdImageList().size()>0){
              holder.kaoqinImageCount.setText(kaoqinInfor.getAttdImageList().size() + "张");
              // Only the first image is loaded, while the count covers the whole list, so three
              // images show "3张" with image 0 in the view.
              GlideUtil.GetInstans().LoadPic(kaoqinInfor.getAttdImageList().get(0),context,holder.kaoqing_image);
          }else {
              holder.kaoqinImageCount.setText("0张");
              holder.kaoqing_image.setImageDrawable(null);
          }
      }else {
          // The collapsed branch does not touch the count or image views.
          holder.show.setImageResource(R.mipmap.kaoqin_jiantou_xia);
          holder.show_line.setVisibility(View.GONE);
          holder.kaoqingtime1.setVisibility(View.VISIBLE);
      }
      holder.personname.setText(kaoqinInfor.getName());

      // Strips the text "0:00:00" from the date and appends the time after two spaces; a date "D
      // 0:00:00" with time "T" gives "D   T", since the space before the removed text stays. The
      // date must be non-null.
      String time1=  kaoqinInfor.getAttdDate().replace("0:00:00","")+"  "+kaoqinInfor.getAttdTime();

      holder.kaoqingtime1.setText(time1);

      holder.classstr.setText(kaoqinInfor.getOrgName());
      holder.kaoqing_shebei.setText(kaoqinInfor.getAttdDeviceName());
      // The same string fills both the collapsed summary and the expanded detail time.
      holder.kaoqing_time.setText(time1);
      // A null or empty result shows placeholder text instead of a blank badge.
      if (kaoqinInfor.getAttdResult()==null || kaoqinInfor.getAttdResult().equals("")){
          holder.kaoqing_type.setText("未知类型");
      }else {
          holder.kaoqing_type.setText(kaoqinInfor.getAttdResult());
      }
      // a missing result falls through to the yellow (other) style
      if (kaoqinInfor.getAttdResult()!=null && (kaoqinInfor.getAttdResult().equals("上学")||
              kaoqinInfor.getAttdResult().equals("上学（进校）")||
              kaoqinInfor.getAttdResult().equals("上学（离寝）")||
              kaoqinInfor.getAttdResult().equals("放学")||
              kaoqinInfor.getAttdResult().equals("放学（进寝）")||
              kaoqinInfor.getAttdResult().equals("放学（离校）"))){
          // Blue border for the six listed results; matching uses equals, so a result with other
          // brackets or extra text falls through to yellow.
          holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_bulue_biankuang);
      }else if (kaoqinInfor.getAttdResult()!=null && (kaoqinInfor.getAttdResult().equals("迟到")||
              kaoqinInfor.getAttdResult().equals("迟到（离寝）")||
              kaoqinInfor.getAttdResult().equals("迟到（进校）"))){
          // Red border for the three listed results.
          holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_red_biankuang);
      }else {
          holder.kaoqing_type.setBackgroundResource(R.drawable.kaoqin_yellow_biankuang);
      }
      holder.show.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Mutates the record captured at bind time, so the expanded state lives in the data
              // list and survives scrolling and rebinding.
              kaoqinInfor.setIsshow(!kaoqinInfor.getIsshow());
              notifyDataSetChanged();
          }
      });
      if (itemlistener!=null){
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Uses the position captured at this bind, not one re-read at tap time.
                  itemlistener.itemlistener(position,kaoqinInfor);
              }
          });
          holder.kaoqing_image.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Hands over the tapped image view and the record's whole image list, which may
                  // be null or empty.
                  itemlistener.imagelistener(position,holder.kaoqing_image,kaoqinInfor.getAttdImageList());
              }
          });
      }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Non-static so the constructor can read the adapter's context for the portrait border colour.
     */
    class  NewStudentAllKaoqingHolder extends RecyclerView.ViewHolder{
        CircleImageView personimage;
        TextView personname;
        TextView kaoqingtime1;
        TextView classstr;
        ImageView show;
        LinearLayout show_line;
        ImageView kaoqing_image;
        TextView kaoqing_type;
        TextView kaoqing_shebei;
        TextView kaoqing_time;
        TextView kaoqinImageCount;
        public NewStudentAllKaoqingHolder(@NonNull View itemView) {
            super(itemView);
            personimage=itemView.findViewById(R.id.student_all_kaoqing_item_personimage);
            personname=itemView.findViewById(R.id.student_all_kaoqing_item_personname);
            kaoqingtime1=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqingtime1);
            classstr=itemView.findViewById(R.id.student_all_kaoqing_item_class);
            show=itemView.findViewById(R.id.student_all_kaoqing_item_showimage);
            show_line=itemView.findViewById(R.id.student_all_kaoqing_item_show_line);
            kaoqing_image=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_image);
            kaoqing_type=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_type);
            kaoqing_shebei=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqin_shebei);
            kaoqing_time=itemView.findViewById(R.id.student_all_kaoqing_item_kaoqing_time2);
            kaoqinImageCount = itemView.findViewById(R.id.kaoqin_pic_count);
            personimage.setBorderColor(context.getResources().getColor(R.color.huise_xian));

        }
    }
    public interface  Itemlistener{
        public void itemlistener(int position, NewStudentKaoqinInforTwo newStudentKaoqinInforTwo);
        public void imagelistener(int position, ImageView imageView, List<String> imagelist);
    }
}
