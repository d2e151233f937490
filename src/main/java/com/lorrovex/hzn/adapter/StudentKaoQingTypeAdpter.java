/*
 * Shows a list of CodeInfor entries as rows, each with a name, a trailing TextView that is hidden
 * on the last row, and a check icon driven by the entry's check flag. The caller passes the list
 * and a Context to the constructor and may register an Itemlistener; rows bound after that forward
 * taps with their position and entry. The adapter never changes the check flags itself, so a
 * caller that changes them must notify the adapter to redraw.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class StudentKaoQingTypeAdpter extends RecyclerView.Adapter<StudentKaoQingTypeAdpter.StudentKaoQingTypeHolder>  {

    List<CodeInfor> list;
    Context context;
    /**
     * Optional; set it before the list is bound, because the click handler is attached only during
     * binding and only when this is non-null.
     */
    Itemlistener itemlistener;

    public StudentKaoQingTypeAdpter(List<CodeInfor> list,Context context) {
        this.list = list;
        this.context = context;

    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public StudentKaoQingTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentKaoQingTypeHolder(LayoutInflater.from(context).inflate(R.layout.studentkaoqing_type_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentKaoQingTypeHolder studentKaoQingTypeHolder, final int i) {

        final CodeInfor codelinfor = list.get(i);
        studentKaoQingTypeHolder.name.setText(codelinfor.getCodeAllName());
        // Both branches are set because holders are recycled: a holder that last showed the final
        // row would otherwise keep its TextView hidden. With 4 entries, only position 3 hides it.
        if (i+1 == list.size()){
            studentKaoQingTypeHolder.image.setVisibility(View.GONE);
        }else {
            studentKaoQingTypeHolder.image.setVisibility(View.VISIBLE);
        }
        if (codelinfor.getIscheck()) {
            studentKaoQingTypeHolder.check.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not a row is checked.
            studentKaoQingTypeHolder.check.setVisibility(View.INVISIBLE);
        }

        if (itemlistener != null) {
            studentKaoQingTypeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position i is captured at bind time, so it stays correct only until the list
                    // changes and the row is rebound.
                    itemlistener.setitemlistener(i,codelinfor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentKaoQingTypeHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView image;
        ImageView check;

        public StudentKaoQingTypeHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.studentkaoqing_type_name);
            image = itemView.findViewById(R.id.studentkaoqing_type_image);
            check = itemView.findViewById(R.id.studentkaoqing_type_check);
        }
    }

    /**
     * Callback for a row tap; it receives the row position and that row's entry.
     */
    public interface Itemlistener {
        public void setitemlistener(int position,CodeInfor codeInfor);
    }
}
