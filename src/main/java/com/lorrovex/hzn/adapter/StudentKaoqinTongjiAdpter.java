/*
 * Shows one card per StudentTongjiInfor with a name and two tables, goread and zhushcool, each
 * made of a label column and an 8-column grid of values. onBindViewHolder flattens up to 8
 * StudentTongjiItemInfor entries into a 56-cell list per table, laid out as 7 value rows by 8
 * columns. It hands that list, and the shared goreadlist labels, to new
 * StudentKaqqinTongjiItemAdpter instances. Each table's show flag is stored on the
 * StudentTongjiInfor; tapping the toggle text flips it and redraws every card, and the item
 * adapters then show either all cells or only the first two rows.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentTongjiInfor;
import com.lorrovex.hzn.bean.StudentTongjiItemInfor;
import com.lorrovex.hzn.utils.GridItemDecoration;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StudentKaoqinTongjiAdpter extends RecyclerView.Adapter<StudentKaoqinTongjiAdpter.StudentKaoqinTongjiHolder> {
    List<StudentTongjiInfor> list;
    Context context;
    /**
     * Row labels shared by every card and by both tables; the label column shows them one per
     * cell.
     */
    List<String> goreadlist;

    public StudentKaoqinTongjiAdpter(List<StudentTongjiInfor> list,List<String> goreadlist, Context context) {
        this.list = list;
        this.context = context;
        this.goreadlist = goreadlist;

    }

    @NonNull
    @Override
    public StudentKaoqinTongjiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentKaoqinTongjiHolder(LayoutInflater.from(context).inflate(R.layout.student_tongji_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentKaoqinTongjiHolder studentKaoqinTongjiHolder, final int i) {

        final StudentTongjiInfor studentTongjiInfor = list.get(i);
        studentKaoqinTongjiHolder.classname.setText(studentTongjiInfor.getName());
        // Size 1 makes a collapsed label column show 2 labels, which matches the 2 value rows that
        // a collapsed grid of size 8 shows.
        studentKaoqinTongjiHolder.goread_recy.setAdapter(new StudentKaqqinTongjiItemAdpter(goreadlist,context, R.color.tongji_yellow,studentTongjiInfor.getShow_goread(),1));
        studentKaoqinTongjiHolder.zhushcool_recy.setAdapter(new StudentKaqqinTongjiItemAdpter(goreadlist,context, R.color.tongji_green,studentTongjiInfor.getShow_zhushcool(),1));
        List<String> goreaddatalist = new ArrayList<>();
        List<String>zhushcooldatalist = new ArrayList<>();
        List<StudentTongjiItemInfor> data = studentTongjiInfor.getData();
        // Prefills 7 rows of 8 columns with "0", which the item adapter renders as an empty cell,
        // so columns without data show blank. A value of "0" that comes from the data also shows
        // blank.
        for (int k = 0;k<56;k++){
            goreaddatalist.add("0");
            zhushcooldatalist.add("0");
        }
        // Each remove and add pair replaces the cell in place. Only the first 8 data items fit
        // the 8 columns, so any further items are not shown.
        for (int m =0;m<Math.min(data.size(),8);m++){
            // The cell for row r and column m sits at index m + 8*r; for example, data item 2's
            // Zd_wdk (row 2) lands at 2 + 16 = 18. Removing before adding keeps the list at 56
            // entries, so the later offsets stay valid.
            goreaddatalist.remove(m);
            goreaddatalist.add(m,data.get(m).getZd_dk());
            goreaddatalist.remove(m+8);
            goreaddatalist.add(m+8,data.get(m).getZd_ydk());
            goreaddatalist.remove(m+16);
            goreaddatalist.add(m+16,data.get(m).getZd_wdk());
            goreaddatalist.remove(m+24);
            goreaddatalist.add(m+24,data.get(m).getZd_zcdk());
            goreaddatalist.remove(m+32);
            goreaddatalist.add(m+32,data.get(m).getZd_cddk());
            goreaddatalist.remove(m+40);
            goreaddatalist.add(m+40,data.get(m).getZd_ztdk());
            goreaddatalist.remove(m+48);
            goreaddatalist.add(m+48,data.get(m).getZd_qjdk());
        }
        // Same layout as the goread table, filled from the Zx_ values in the same row order.
        for (int m =0;m<Math.min(data.size(),8);m++){
            zhushcooldatalist.remove(m);
            zhushcooldatalist.add(m,data.get(m).getZx_dk());
            zhushcooldatalist.remove(m+8);
            zhushcooldatalist.add(m+8,data.get(m).getZx_ydk());
            zhushcooldatalist.remove(m+16);
            zhushcooldatalist.add(m+16,data.get(m).getZx_wdk());
            zhushcooldatalist.remove(m+24);
            zhushcooldatalist.add(m+24,data.get(m).getZx_zcdk());
            zhushcooldatalist.remove(m+32);
            zhushcooldatalist.add(m+32,data.get(m).getZx_cddk());
            zhushcooldatalist.remove(m+40);
            zhushcooldatalist.add(m+40,data.get(m).getZx_ztdk());
            zhushcooldatalist.remove(m+48);
            zhushcooldatalist.add(m+48,data.get(m).getZx_qjdk());
        }
        // The label follows the current flag and is set on every bind, so a recycled card does not
        // keep another card's text.
        if (studentTongjiInfor.getShow_goread()){
            studentKaoqinTongjiHolder.goread_show.setText("收起");
        }else {
            studentKaoqinTongjiHolder.goread_show.setText("展开");
        }
        if (studentTongjiInfor.getShow_zhushcool()){
            studentKaoqinTongjiHolder.zhushcool_show.setText("收起");
        }else {
            studentKaoqinTongjiHolder.zhushcool_show.setText("展开");
        }
        // Size 8 here means a collapsed grid shows 16 cells, which are the first two rows; an
        // expanded grid shows all 56.
        studentKaoqinTongjiHolder.goread_data.setAdapter(new StudentKaqqinTongjiItemAdpter(goreaddatalist,context,R.color.tongji_yellow,studentTongjiInfor.getShow_goread(),8));
        studentKaoqinTongjiHolder.zhushcool_data.setAdapter(new StudentKaqqinTongjiItemAdpter(zhushcooldatalist,context,R.color.tongji_green,studentTongjiInfor.getShow_zhushcool(),8));
        studentKaoqinTongjiHolder.goread_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the model, not the view, so the state survives recycling.
                // notifyDataSetChanged then rebinds every card, which rebuilds the inner adapters
                // with the new flag.
                studentTongjiInfor.setShow_goread(!studentTongjiInfor.getShow_goread());
                notifyDataSetChanged();
            }
        });

        studentKaoqinTongjiHolder.zhushcool_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the zhushcool table; it is independent of the goread flag.
                studentTongjiInfor.setShow_zhushcool(!studentTongjiInfor.getShow_zhushcool());
                notifyDataSetChanged();
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentKaoqinTongjiHolder extends RecyclerView.ViewHolder{
        TextView classname;
        RecyclerView goread_recy;
        RecyclerView zhushcool_recy;
        RecyclerView goread_data;
        RecyclerView zhushcool_data;
        TextView goread_show;
        TextView zhushcool_show;

        public StudentKaoqinTongjiHolder(@NonNull View itemView) {
            super(itemView);
            classname = (TextView)itemView.findViewById(R.id.student_tongji_item_classname);
            goread_recy = (RecyclerView)itemView.findViewById(R.id.student_tongji_item_goread);
            zhushcool_recy = (RecyclerView)itemView.findViewById(R.id.student_tongji_item_zhushcool);
            goread_data = (RecyclerView)itemView.findViewById(R.id.student_tongji_item_goread_data);
            zhushcool_data = (RecyclerView)itemView.findViewById(R.id.student_tongji_item_zhushcool_data);
            goread_show = itemView.findViewById(R.id.student_tongji_item_goread_show);
            zhushcool_show = itemView.findViewById(R.id.student_tongji_item_zhushcool_show);
            // Decorations and layout managers are added once, in the constructor; adding them in
            // onBindViewHolder would stack another decoration on every rebind.
            zhushcool_data.addItemDecoration(new GridItemDecoration(context));
            goread_data.addItemDecoration(new GridItemDecoration(context));
            // 8 spans match the 8 columns used by the index layout in onBindViewHolder.
            goread_data.setLayoutManager(new GridLayoutManager(context,8));
            zhushcool_data.setLayoutManager(new GridLayoutManager(context,8));
            goread_recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            zhushcool_recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        }
    }
}
