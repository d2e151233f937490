/*
 * Binds each GuijiInfor entry (image, getPosition text and time) into one row layout that holds a
 * left, a center and a right slot. Only one slot is shown per row, so consecutive rows step left,
 * right, center and then repeat. onBindViewHolder first resets the shared end-marker and connector
 * views. It then picks a branch from the position modulo 3 and sets which line segments are
 * visible, and on the last position it swaps the outgoing connector for an end marker. The list is
 * kept by reference and its size is read on every getItemCount call, so whoever changes it must
 * notify the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.GuijiInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class GuijiContentAdpter extends RecyclerView.Adapter<GuijiContentAdpter.GuijiContentHolder> {
    /**
     * Used both to inflate rows and to load images into them.
     */
    Context context;

    public GuijiContentAdpter(List<GuijiInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    List<GuijiInfor> list;
    @NonNull
    @Override
    public GuijiContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout with all three slots and toggles them per bind
        // instead of using separate view types, so a recycled holder can arrive in any slot's
        // state.
        return new GuijiContentHolder(LayoutInflater.from(context).inflate(R.layout.item_guiji_content,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuijiContentHolder guijiContentHolder, int position) {
        // Rows are chosen by position alone: 0 is the first left row, 1, 4, 7… are right, 2, 5, 8…
        // are center and 3, 6, 9… are left. A five-item list runs left, right, center, left,
        // right, and row 4 (a right slot) gets the end marker.
        GuijiInfor infor=list.get(position);
        // Each bind starts with no end marker and the center connector cXian visible; only the
        // last-position branches below change these five views.
        guijiContentHolder.leftQuanquan.setVisibility(View.GONE);
        guijiContentHolder.cQuanquan.setVisibility(View.GONE);
        guijiContentHolder.rightQuanquan.setVisibility(View.GONE);
        guijiContentHolder.c_right.setVisibility(View.GONE);
        guijiContentHolder.cXian.setVisibility(View.VISIBLE);

       if (position==0){//首页居左
           // The first row matches the position%3==0 branch except that leftXian stays hidden
           // here, while later left rows show it.
           guijiContentHolder.centerLine.setVisibility(View.GONE);
           guijiContentHolder.rightLine.setVisibility(View.GONE);
           guijiContentHolder.leftLine.setVisibility(View.VISIBLE);

           guijiContentHolder.leftXian2.setVisibility(View.GONE);
           guijiContentHolder.rightXian2.setVisibility(View.GONE);

           guijiContentHolder.leftXian.setVisibility(View.GONE);
           guijiContentHolder.rightXian.setVisibility(View.GONE);

           GlideUtil.GetInstans().LoadPic(infor.getImage(),context,guijiContentHolder. leftImage);
           guijiContentHolder.leftName.setText(infor.getPosition());
           guijiContentHolder.leftTime.setText(infor.getTime());
           // A one-item list reaches this case at position 0: cXian is hidden and leftQuanquan
           // marks the end.
           if (position==list.size()-1){//尾页末尾
               guijiContentHolder.cXian.setVisibility(View.GONE);
               guijiContentHolder.leftQuanquan.setVisibility(View.VISIBLE);

           }

       }else if (position==1||position%3==1){//居右
           // Right slot for positions 1, 4, 7…; it shows rightLine and the rightXian connector and
           // hides both Xian2 views.
           guijiContentHolder.leftXian2.setVisibility(View.GONE);
           guijiContentHolder.rightXian2.setVisibility(View.GONE);

           guijiContentHolder.centerLine.setVisibility(View.GONE);
           guijiContentHolder.rightLine.setVisibility(View.VISIBLE);
           guijiContentHolder.leftLine.setVisibility(View.GONE);
           guijiContentHolder.leftXian.setVisibility(View.GONE);
           guijiContentHolder.rightXian.setVisibility(View.VISIBLE);

           GlideUtil.GetInstans().LoadPic(infor.getImage(),context,guijiContentHolder. rightImage);
           guijiContentHolder.rightName.setText(infor.getPosition());
           guijiContentHolder.rightTime.setText(infor.getTime());

           // When a right-slot row is last, its rightXian connector gives way to rightQuanquan,
           // while cXian keeps the visible state set at the start of the bind.
           if (position==list.size()-1){//尾页末尾
               guijiContentHolder.rightXian.setVisibility(View.GONE);
               guijiContentHolder.rightQuanquan.setVisibility(View.VISIBLE);


           }

       }else if (position==2||position%3==2){//居中
           // Center slot for positions 2, 5, 8…; unlike the side slots it shows both leftXian2 and
           // rightXian2 and neither leftXian nor rightXian.
           guijiContentHolder.leftXian2.setVisibility(View.VISIBLE);
           guijiContentHolder.rightXian2.setVisibility(View.VISIBLE);

           guijiContentHolder.centerLine.setVisibility(View.VISIBLE);
           guijiContentHolder.rightLine.setVisibility(View.GONE);
           guijiContentHolder.leftLine.setVisibility(View.GONE);
           guijiContentHolder.leftXian.setVisibility(View.GONE);
           guijiContentHolder.rightXian.setVisibility(View.GONE);

           guijiContentHolder.centerName.setText(infor.getPosition());
           guijiContentHolder.centerTime.setText(infor.getTime());
           GlideUtil.GetInstans().LoadPic(infor.getImage(),context,guijiContentHolder.centerImage);
           // The views this block hides or shows are reset at the start of every bind, so a
           // recycled holder does not keep the state an earlier bind left on them.
           if (position==list.size()-1){//尾页末尾
               // A last center row drops leftXian2 but keeps rightXian2, hides cXian and shows
               // both cQuanquan and c_right.
               guijiContentHolder.leftXian2.setVisibility(View.GONE);
               guijiContentHolder.cQuanquan.setVisibility(View.VISIBLE);
               guijiContentHolder.cXian.setVisibility(View.GONE);
               guijiContentHolder.c_right.setVisibility(View.VISIBLE);

           }

       }else if (position%3==0){//居左
           // Left slot for positions 3, 6, 9…; it shows the same views as position 0 plus the
           // leftXian connector.
           guijiContentHolder.centerLine.setVisibility(View.GONE);
           guijiContentHolder.rightLine.setVisibility(View.GONE);
           guijiContentHolder.leftLine.setVisibility(View.VISIBLE);

           guijiContentHolder.leftXian2.setVisibility(View.GONE);
           guijiContentHolder.rightXian2.setVisibility(View.GONE);

           guijiContentHolder.leftXian.setVisibility(View.VISIBLE);
           guijiContentHolder.rightXian.setVisibility(View.GONE);

           GlideUtil.GetInstans().LoadPic(infor.getImage(),context,guijiContentHolder. leftImage);
           guijiContentHolder.leftName.setText(infor.getPosition());
           guijiContentHolder.leftTime.setText(infor.getTime());
           // Same end handling as the first row: cXian hidden, leftQuanquan shown.
           if (position==list.size()-1){//尾页末尾
               guijiContentHolder.cXian.setVisibility(View.GONE);
               guijiContentHolder.leftQuanquan.setVisibility(View.VISIBLE);

           }

       }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up every slot's views once per inflated row. The field groups mirror the three slots
     * plus the shared connectors and end markers that onBindViewHolder toggles.
     */
    class GuijiContentHolder extends RecyclerView.ViewHolder {
        TextView leftXian;TextView leftXian2;
        TextView cXian;
        TextView rightXian;TextView rightXian2;

        ImageView leftImage;TextView leftName;TextView leftTime;RelativeLayout leftLine;
        TextView centerName;TextView centerTime; ImageView centerImage;RelativeLayout centerLine;
        ImageView rightImage;TextView rightName;TextView rightTime;RelativeLayout rightLine;

        RelativeLayout leftQuanquan,cQuanquan,rightQuanquan;
        LinearLayout c_right;


        public GuijiContentHolder(@NonNull View itemView) {
            super(itemView);
            leftXian=itemView.findViewById(R.id.left_xian);
            leftXian2=itemView.findViewById(R.id.left_xian2);
            cXian=itemView.findViewById(R.id.c_xian);
            rightXian=itemView.findViewById(R.id.right_xian);
            rightXian2=itemView.findViewById(R.id.right_xian2);

            leftImage=itemView.findViewById(R.id.left_image);
            leftName=itemView.findViewById(R.id.left_name);
            leftTime=itemView.findViewById(R.id.left_time);
            leftLine=itemView.findViewById(R.id.left_line);

            centerName=itemView.findViewById(R.id.center_name);
            centerTime=itemView.findViewById(R.id.center_time);
            centerImage=itemView.findViewById(R.id.center_image);
            centerLine=itemView.findViewById(R.id.center_line);

            rightImage=itemView.findViewById(R.id.right_image);
            rightName=itemView.findViewById(R.id.right_name);
            rightTime=itemView.findViewById(R.id.right_time);
            rightLine=itemView.findViewById(R.id.right_line);

            leftQuanquan=itemView.findViewById(R.id.left_quanquan);
            cQuanquan=itemView.findViewById(R.id.c_quanquan);
            rightQuanquan=itemView.findViewById(R.id.right_quanquan);

            c_right=itemView.findViewById(R.id.c_right_xian);
        }
    }
}
