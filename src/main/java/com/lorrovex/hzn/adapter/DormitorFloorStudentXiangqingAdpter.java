package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

import network.ServerAddress;

/**
 * A student's details: the TeaInfor entry is the header (photo by JHXKEYA, name A01001, the two
 * texts A01002 and A01003); each CodeInfor entry is a row of name and value.
 */
public class DormitorFloorStudentXiangqingAdpter extends RecyclerView.Adapter<DormitorFloorStudentXiangqingAdpter.XiangqingHolder> {
    /**
     * Holds TeaInfor and CodeInfor items in display order; an item of any other type binds
     * nothing.
     */
    List<Object> list;
    Context context;

    public DormitorFloorStudentXiangqingAdpter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public XiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type only; the header block and the line block are switched by
        // visibility in onBindViewHolder.
        return new XiangqingHolder(LayoutInflater.from(context).inflate(R.layout.dormitory_floor_studentxiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XiangqingHolder holder, int position) {
        Object item = list.get(position);
        if (item instanceof TeaInfor) {
            TeaInfor infor = (TeaInfor) item;
            // Both blocks are set on every bind because a holder can be recycled between a header
            // and a row.
            holder.re.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.name.setText(infor.getA01001());
            holder.t1.setText(infor.getA01002());
            holder.t2.setText(infor.getA01003());
            // The photo address is the student's JHXKEYA key followed by ".jpg".
            GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://images.example/DataImages/" + infor.getJHXKEYA() + ".jpg"), context, holder.image);
        } else if (item instanceof CodeInfor) {
            CodeInfor infor = (CodeInfor) item;
            // The header block is hidden here so that a holder that last showed the header now
            // shows only the row.
            holder.re.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            holder.lineName.setText(infor.getCodeAllName());
            // In these rows the id field holds the value that is displayed, not an identifier.
            holder.lineValue.setText(infor.getCodeALLID());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class XiangqingHolder extends RecyclerView.ViewHolder {
        RelativeLayout re;
        LinearLayout line;
        CircleImageView image;
        TextView name, t1, t2, lineName, lineValue;

        XiangqingHolder(@NonNull View itemView) {
            super(itemView);
            re = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_re);
            line = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_line);
            image = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_image);
            name = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_name);
            t1 = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_t1);
            t2 = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_t2);
            lineName = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_line_name);
            lineValue = itemView.findViewById(R.id.dormitory_floor_studentxiangqing_item_line_value);
        }
    }
}
