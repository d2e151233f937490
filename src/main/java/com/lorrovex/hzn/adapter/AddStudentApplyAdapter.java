/*
 * Shows the people in a student application as avatar tiles, one per StudentApplyInfor. The first
 * entry in each item's field list decides how its tile looks. A first value of "add" makes an
 * add-person tile. Any other value is used to build the avatar image address, and the second field
 * gives the name. Item, image and delete taps all go to one OnItemClickListener, which is attached
 * only if it is set before binding.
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
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class AddStudentApplyAdapter extends RecyclerView.Adapter<AddStudentApplyAdapter.AddStudentApplyHolder> {
    private final Context context;

    private final List<StudentApplyInfor> list;

    public AddStudentApplyAdapter(Context context, List<StudentApplyInfor> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AddStudentApplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddStudentApplyHolder(LayoutInflater.from(context).inflate(R.layout.add_student_personitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddStudentApplyHolder holder, int position) {
        // The position is the bound position, and the click lambdas keep this value captured at
        // bind time; the list is redrawn whole on every change, so it stays current.
        int adapterPosition = position;
        StudentApplyInfor infor = list.get(adapterPosition);

        // An item with an empty field list binds nothing, so its recycled view keeps what the
        // previous item showed.
        if (!infor.getList().isEmpty()){
            if (infor.getList().get(0).getfieldValue().equals("add")){//删除与添加图片显示控制
                holder.image.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
                holder.name.setText("添加人员");
                holder.delete.setVisibility(View.GONE);
            }else {
                holder.delete.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.VISIBLE);
                holder.add.setVisibility(View.GONE);
                // The address is a fixed prefix, then the first field's value, then ".jpg". For
                // example, a value of "123" gives an address ending in "123.jpg". This branch
                // reads index 1 for the name, so these items need at least two fields.
                String url = "https://image.campus.example/DataImages/" + infor.getList().get(0).getfieldValue() +".jpg";
                GlideUtil.GetInstans().LoadPic_person(url, context, holder.image);
                holder.name.setText(infor.getList().get(1).getfieldValue());
            }

            // Handlers are attached only for non-empty items and only when the listener is set. On
            // the add tile the delete icon is hidden, so it cannot be tapped.
            if (onItemClickListener != null){
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(adapterPosition,infor));
                holder.image.setOnClickListener(v -> onItemClickListener.onImageClick(adapterPosition,infor, holder.image));
                holder.delete.setOnClickListener(v -> onItemClickListener.onDeleteClick(adapterPosition,infor));
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Separate callbacks for a tap on the whole tile, on the avatar (with the avatar view passed
     * along), and on the delete icon.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,StudentApplyInfor infor);

        void onImageClick(int position,StudentApplyInfor infor, CircleImageView imageView);

        void onDeleteClick(int position,StudentApplyInfor infor);
    }
    /**
     * Stays null until setOnItemClick is called. Rows bound before then get no handlers.
     */
    private AddStudentApplyAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClick(AddStudentApplyAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public static class AddStudentApplyHolder extends RecyclerView.ViewHolder{
        CircleImageView image;
        ImageView add,delete;
        TextView name;
        public AddStudentApplyHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.add_student_personitem_personimage);
            name = itemView.findViewById(R.id.add_student_personitem_personname);
            add = itemView.findViewById(R.id.add_student_personitem_personadd);
            delete = itemView.findViewById(R.id.add_student_personitem_persondelete);
        }
    }
}
