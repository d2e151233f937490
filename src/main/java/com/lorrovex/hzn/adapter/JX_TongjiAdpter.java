/*
 * Displays a flat mixed list in which JX_Group objects become header rows with month and count,
 * and JX_Student objects become student rows. getItemViewType picks view type 1 or 2 from the
 * runtime class, and onCreateViewHolder inflates jx_tongji_group or jx_tongji_item to match.
 * onBindViewHolder checks both the holder class and the element class before casting. Clicks go to
 * an optional Itemlistener: the header's fenxi view calls groupfenxi, and a whole student row
 * calls itemlistener. The listener is read while binding, so it must be set before rows are bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.JX_Group;
import com.lorrovex.hzn.bean.JX_Student;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class JX_TongjiAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds headers and students in display order; any element that is not a JX_Group gets view
     * type 2.
     */
    List<Object> list;
    Context context;
    Itemlistener itemlistener;

    public JX_TongjiAdpter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The stored listener is only consulted at bind time, so rows bound earlier keep their old
     * click state.
     */
    public void setitemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list [group, student, student] yields view types 1, 2, 2.
        if (list.get(position) instanceof JX_Group) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns 1 or 2, so the final return is reached only for other view
        // types.
        if (viewType == 1) {
            return new JX_Tongjigroupholder(LayoutInflater.from(context).inflate(R.layout.jx_tongji_group, parent, false));
        } else if (viewType == 2) {
            return new JX_Tongjiitemholder(LayoutInflater.from(context).inflate(R.layout.jx_tongji_item, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JX_Tongjigroupholder) {
            // The element check guards the cast even though the holder class already implies a
            // header row.
            if (list.get(position) instanceof JX_Group) {
                JX_Group jx_group = (JX_Group) list.get(position);
                JX_Tongjigroupholder tongjigroupholder = (JX_Tongjigroupholder) holder;
                tongjigroupholder.moth.setText(jx_group.getmonth());
                // Only the first label and count pair is filled here; t2 and t2count are looked up
                // by the holder but not set by this adapter.
                tongjigroupholder.t1.setText("新学员:");
                // The count is rendered with "人" appended, e.g. 12 becomes "12人".
                tongjigroupholder.t1count.setText(jx_group.getnewcount() + "人");
                if (itemlistener != null) {
                    tongjigroupholder.fenxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position and jx_group are the values captured when this row was
                            // bound.
                            itemlistener.groupfenxi(position, jx_group);
                        }
                    });
                }
            }

        } else if (holder instanceof JX_Tongjiitemholder) {
            if (list.get(position) instanceof JX_Student) {
                JX_Student jx_student = (JX_Student) list.get(position);
                JX_Tongjiitemholder tongjiitemholder = (JX_Tongjiitemholder) holder;
                tongjiitemholder.name.setText(jx_student.getname());
                tongjiitemholder.date.setText(jx_student.getdate());
                tongjiitemholder.type.setText(jx_student.getgraduation());
                // The photo URL is built from the student's key plus ".jpg".
                GlideUtil.GetInstans().LoadPic_person("https://photos.campus.example/DataImages/"+jx_student.getkey()+".jpg",context,tongjiitemholder.image);
                if (itemlistener != null) {
                    ((JX_Tongjiitemholder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemlistener.itemlistener(position, jx_student);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Header holder for jx_tongji_group, with two label/count text pairs, the month text and the
     * fenxi view.
     */
    public class JX_Tongjigroupholder extends RecyclerView.ViewHolder {


        TextView t1;
        TextView t1count;
        TextView t2;
        TextView t2count;
        TextView moth;
        TextView fenxi;

        public JX_Tongjigroupholder(@NonNull View itemView) {
            super(itemView);
            moth = (TextView) itemView.findViewById(R.id.jx_tongji_group_moth);

            fenxi = (TextView) itemView.findViewById(R.id.jx_tongji_group_fenxi);
            t1 = (TextView) itemView.findViewById(R.id.jx_tongji_group_register);
            t1count = (TextView) itemView.findViewById(R.id.jx_tongji_group_registercount);
            t2 = (TextView) itemView.findViewById(R.id.jx_tongji_group_biye);
            t2count = (TextView) itemView.findViewById(R.id.jx_tongji_group_biyecount);

        }
    }

    /**
     * Row holder for jx_tongji_item, with photo, name, date and graduation text.
     */
    public class JX_Tongjiitemholder extends RecyclerView.ViewHolder {
        CircleImageView image;
        TextView name, date, type;

        public JX_Tongjiitemholder(@NonNull View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.jx_tongji_item_image);
            name = (TextView) itemView.findViewById(R.id.jx_tongji_item_name);
            date = (TextView) itemView.findViewById(R.id.jx_tongji_item_date);
            type = (TextView) itemView.findViewById(R.id.jx_tongji_item_type);
        }
    }

    /**
     * One callback per row type: student rows report through itemlistener and header rows through
     * groupfenxi.
     */
    public interface Itemlistener {

        public void itemlistener(int position, JX_Student student);

        public void groupfenxi(int position, JX_Group group);
    }
}
