/*
 * Binds a list of dormitory floor records into RecyclerView rows, one row per entry.
 * onCreateViewHolder inflates the row layout, and the holder looks up its child views once.
 * onBindViewHolder fills in the name, the id line, the head count, a one-character badge whose
 * ring drawable is chosen from the name, and the administrator names and count. An optional
 * listener set through setItemlistener receives the position and record when a row is tapped. The
 * adapter reads the list it was given directly, so callers change that list and notify the adapter
 * themselves.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;

import java.util.List;

public class DormitoryFloorAdpter extends RecyclerView.Adapter<DormitoryFloorAdpter.DormitoryFloorHolder>{

    /**
     * Held by reference, so getItemCount and binding always see the caller's current contents.
     */
    List<DormitoryFloorInfor> list;
    Context context;

    public DormitoryFloorAdpter(Context context, List<DormitoryFloorInfor> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Null until setItemlistener is called; rows bound while it is null get no click handler.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public interface Itemlistener{
        void setitemlistener(int position, DormitoryFloorInfor data);
    }

    @Override
    public DormitoryFloorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dormitory_floor_item, parent, false);
        return new DormitoryFloorHolder(view);
    }

    @Override
    public void onBindViewHolder(DormitoryFloorHolder holder, int position) {

        DormitoryFloorInfor infor = list.get(position);
        holder.name.setText(infor.getName());
        // StringUtils.isEmpty treats both null and an empty string as empty, so either shows the
        // placeholder instead of the label followed by nothing.
        if (StringUtils.isEmpty(infor.getId()))
        {
            holder.id.setText("编号: 未配置");
        }
        else
        {
            holder.id.setText("编号: "+infor.getId());
        }
        holder.personcount.setText("(共"+infor.getCount()+"人)");
        // The badge shows only the first character of the name, e.g. a name "男生一号楼" gives "男".
        String cirtext = infor.getName().substring(0,1);
        holder.cirtext.setText(cirtext);
        // The check for both characters must come first, since a name containing both would
        // otherwise match the single-character branches; names with neither character fall back to
        // the same drawable as the mixed case.
        if (infor.getName().contains("男") && infor.getName().contains("女"))
        {
            holder.circuline.setBackgroundResource(R.drawable.circular_biankuang4);
        }
        else if (infor.getName().contains("男"))
        {
            holder.circuline.setBackgroundResource(R.drawable.circular_biankuang);
        }
        else if (infor.getName().contains("女"))
        {
            holder.circuline.setBackgroundResource(R.drawable.circular_biankuang3);
        }
        else
        {
            holder.circuline.setBackgroundResource(R.drawable.circular_biankuang4);
        }
        if (infor.getAdmins()!=null && infor.getAdmins().size()>0)
        {

            holder.mangeCount.setText("("+infor.getAdmins().size()+"人)");
            StringBuilder builder = new StringBuilder();
            // Joins admin names with " , " placed only between names, e.g. admins A, B and C give
            // "A , B , C" alongside the count "(3人)".
            for (int i=0;i<infor.getAdmins().size();i++)
            {
                if (i == 0)
                {
                    builder.append(infor.getAdmins().get(i).getName());
                }
                else
                {
                    builder.append(" , ").append(infor.getAdmins().get(i).getName());
                }
            }
            holder.mangeName.setText(builder.toString());
        }
        else
        {
            holder.mangeName.setText("暂无管理员");
            holder.mangeCount.setText("(0人)");
        }
        // The listener is read at bind time, so setting it after rows are shown only takes effect
        // once those rows are bound again.
        if (itemlistener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches each child view of an inflated row so binding does not search the view tree again.
     */
    class DormitoryFloorHolder extends RecyclerView.ViewHolder{

        LinearLayout circuline;
        TextView cirtext;
        TextView name;
        TextView id;
        TextView personcount;
        TextView mangeName;
        TextView mangeCount;

        public DormitoryFloorHolder(View itemView) {
            super(itemView);
            circuline = itemView.findViewById(R.id.dormitory_floor_item_circular_line);
            cirtext = itemView.findViewById(R.id.dormitory_floor_item_circular_text);
            name = itemView.findViewById(R.id.dormitory_floor_item_name);
            id = itemView.findViewById(R.id.dormitory_floor_item_id);
            personcount = itemView.findViewById(R.id.dormitory_floor_item_person_count);
            mangeName = itemView.findViewById(R.id.mange_name);
            mangeCount = itemView.findViewById(R.id.mange_count);
        }
    }
}
