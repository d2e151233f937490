/*
 * Shows a plain list of students, each as a round photo and a name, with no click handling and no
 * callbacks. The photo address is built from a fixed base, the student key and a .jpg suffix, the
 * same form the bind-card list uses. The list is held by reference, so changes made by the owner
 * show only after a notify call.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class SchoolCardPersonAdpter extends RecyclerView.Adapter<SchoolCardPersonAdpter.SchoolCardPersonHolder> {

    List<SchoolCardInfor> list;
    Context context;

    public SchoolCardPersonAdpter(List<SchoolCardInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public SchoolCardPersonAdpter.SchoolCardPersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SchoolCardPersonAdpter.SchoolCardPersonHolder hodler = new SchoolCardPersonAdpter.SchoolCardPersonHolder
                (LayoutInflater.from(context).inflate(R.layout.school_card_person_item, parent, false));

        return hodler;
    }

    @Override
    public void onBindViewHolder(SchoolCardPersonAdpter.SchoolCardPersonHolder holder, int position) {
        // Binding only sets the name and starts the image load; there is no selection or listener
        // state to reset on recycled rows.
        SchoolCardInfor infor = list.get(position);
        holder.person_name.setText(infor.getStudentName());
        GlideUtil.GetInstans().LoadPic_person("https://img.example/DataImages/" + infor.getStudentKey() + ".jpg",
                context, holder.person_image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the photo and name views once per holder so binding does not search the layout
     * again.
     */
    class SchoolCardPersonHolder extends RecyclerView.ViewHolder {

        CircleImageView person_image;
        TextView person_name;

        public SchoolCardPersonHolder(View itemView) {
            super(itemView);
            person_image = itemView.findViewById(R.id.school_card_personitem_image);
            person_name = itemView.findViewById(R.id.school_card_personitem_name);
        }
    }
}
