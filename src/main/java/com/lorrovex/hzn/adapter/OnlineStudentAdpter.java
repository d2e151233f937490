/*
 * RecyclerView adapter that shows each OnlineTableInfor entry's display name in a row. The text
 * colour comes from both the entry's own type ("top", "head" or anything else) and the
 * adapter-wide type string fixed at construction. Tapping a row whose entry type is neither "top"
 * nor "head" opens ToTayStudentDeailsActivity, passing the entry, the adapter type and the entry's
 * type name as extras. The list is kept by reference rather than copied, so the owner must notify
 * the adapter after changing it.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ToTayStudentDeailsActivity;
import com.lorrovex.hzn.bean.OnlineTableInfor;

import java.util.List;

public class OnlineStudentAdpter extends RecyclerView.Adapter<OnlineStudentAdpter.OnlineStudentHolder> {
    Context context;
    List<OnlineTableInfor> list;
    /**
     * Selects the colour for ordinary rows: "0" through "3" map to online_color1 through
     * online_color4. For any other value, no colour is set during binding. It is also forwarded as
     * the "type" extra when a row is tapped.
     */
    String type;

    public OnlineStudentAdpter(List<OnlineTableInfor> feedbacks, Context context, String type) {
        this.list = feedbacks;
        this.context = context;
        this.type = type;
    }

    @Override
    public OnlineStudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.online_studnet_item, parent, false);
        return new OnlineStudentHolder(view);
    }

    @Override
    public void onBindViewHolder(OnlineStudentHolder holder, int position) {
        OnlineTableInfor onlineTableInfor = list.get(position);
        holder.name.setText(onlineTableInfor.getShowname());
        // In every branch, "top" rows get grey and "head" rows get black; only the colour of other
        // rows depends on the adapter type. For example, with type "2" and an entry type of "x",
        // the text gets online_color3.
        if (type.equals("0")) {
            if(onlineTableInfor.getType().equals("top")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(onlineTableInfor.getType().equals("head")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }else {
                holder.name.setTextColor(context.getResources().getColor(R.color.online_color1));
            }
        } else if (type.equals("1")) {
            if(onlineTableInfor.getType().equals("top")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(onlineTableInfor.getType().equals("head")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }else {
                holder.name.setTextColor(context.getResources().getColor(R.color.online_color2));
            }
        } else if (type.equals("2")) {
            if(onlineTableInfor.getType().equals("top")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(onlineTableInfor.getType().equals("head")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }else {
                holder.name.setTextColor(context.getResources().getColor(R.color.online_color3));
            }
        } else if (type.equals("3")) {
            if(onlineTableInfor.getType().equals("top")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }else if(onlineTableInfor.getType().equals("head")){
                holder.name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }else {
                holder.name.setTextColor(context.getResources().getColor(R.color.online_color4));
            }
        }

        // The listener is replaced on every bind, so a recycled row view always acts on the entry
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows typed "top" or "head" ignore taps. Putting the entry into an extra requires
                // OnlineTableInfor to be Serializable or Parcelable for one of the putExtra
                // overloads to apply.
                if (!onlineTableInfor.getType().equals("top") && !onlineTableInfor.getType().equals("head")) {
                    context.startActivity(new Intent(context, ToTayStudentDeailsActivity.class).putExtra("infor", onlineTableInfor).putExtra("type", type).putExtra("title", onlineTableInfor.getTypeName()));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the single name TextView once per inflated row, so binding does not repeat the view
     * lookup.
     */
    class OnlineStudentHolder extends RecyclerView.ViewHolder {
        TextView name;

        public OnlineStudentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.online_student_item_text);
        }
    }
}
