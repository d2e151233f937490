/*
 * Binds a list of student records into rows showing name, organization name, card number and a
 * photo, and reports row taps to an optional listener. The list is held by reference, so
 * getItemCount and every bind read it as it stands. The click handler is attached only when a
 * listener is already set at bind time, so setItemlistener has to be called before rows are bound
 * for taps to be reported.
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
import com.lorrovex.hzn.bean.NewKaoqinStudentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class NewStudentXiangqingAdpter extends RecyclerView.Adapter<NewStudentXiangqingAdpter.NewStudentXiangqingHolder> {

    Context context;
    /**
     * Read by position in every bind and sized by getItemCount, so it must not be swapped or
     * changed without notifying the adapter.
     */
    List<NewKaoqinStudentInfor>list;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public NewStudentXiangqingAdpter(Context context, List<NewKaoqinStudentInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NewStudentXiangqingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        return new NewStudentXiangqingHolder(LayoutInflater.from(context).inflate(R.layout.student_kaoqin_tongji_xiangqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewStudentXiangqingHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        holder.classname.setText(list.get(position).getOrgName());
        // The card number is shown after a fixed Chinese label and two spaces.
        holder.cardnumber.setText("卡号:  "+list.get(position).getCard());
        // The photo address is the fixed image path joined with the record's student key and
        // ".jpg", then loaded into the round image view.
        String share = "https://image.photos.example/DataImages/" + list.get(position).getStuKey() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(share, context, holder.circleImageView);
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when the row was bound, together with the
                    // record found at that position in the list.
                    itemlistener.itemlistener(position,list.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewStudentXiangqingHolder extends RecyclerView.ViewHolder{

        CircleImageView circleImageView;
        TextView name;
        TextView cardnumber;
        TextView classname;

        public NewStudentXiangqingHolder(@NonNull View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.person_image);
            name = itemView.findViewById(R.id.person_name);
            cardnumber = itemView.findViewById(R.id.person_card);
            classname = itemView.findViewById(R.id.person_classname);

        }
    }

    /**
     * Row-tap callback: the first argument is the bound position and the second is the record at
     * that position.
     */
    public interface Itemlistener{

        public void itemlistener(int result, NewKaoqinStudentInfor infor);
    }
}
