/*
 * Renders leave records with name, org in parentheses, reason, state, type and start and end
 * times, plus a cancel image and a delete button. The delete click hands the record to the
 * Itemcallback supplied at construction. When the state equals a fixed status string, the row
 * loads an image named by the record's key and opens it full size on click through
 * ImageCameraHelper. Otherwise the image view is emptied. The activity serves both to inflate rows
 * and as the owner passed to the image viewer.
 */
package com.lorrovex.hzn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StudentDeleteInfor;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.List;
import network.ServerAddress;

public class StudentDeleteAdpter extends RecyclerView.Adapter<StudentDeleteAdpter.StudentDeleteHodler> {

    private List<StudentDeleteInfor> list;
    private Itemcallback itemcallback;
    private AppCompatActivity activity;

    public StudentDeleteAdpter(AppCompatActivity activity, List<StudentDeleteInfor> list, Itemcallback itemcallback) {
        this.activity = activity;
        this.list = list;
        this.itemcallback = itemcallback;
    }


    @NonNull
    @Override
    public StudentDeleteHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentDeleteHodler hodler=new StudentDeleteHodler(LayoutInflater.from(activity).inflate(R.layout.item_student_delete,parent,false));
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull StudentDeleteHodler hodler, int position) {
        StudentDeleteInfor infor=list.get(position);
        hodler.applyName.setText(infor.getName());
        hodler.applyOrg.setText("("+infor.getOrg()+")");
        hodler.applyMemeo.setText(infor.getReason());
        hodler.applyState.setText("请假状态:  "+infor.getState());
        hodler.applyType.setText("请假类型:  "+infor.getType());
        // Times are shown with "T" replaced by a space, so a value shaped like "yyyy-MM-ddTHH:mm"
        // shows as "yyyy-MM-dd HH:mm"; getStart and getEnd must be non-null.
        hodler.satartTime.setText("开始:  "+infor.getStart().replace("T"," "));
        hodler.endTime.setText("结束:  "+infor.getEnd().replace("T"," "));
        // Any exception in the image branch, e.g. from a null state, resets the image view the
        // same way as the non-matching branch.
        try {
            if(infor.getState().equals("已销假")){
                // The URL is the CancelLeave path passed through ServerAddress.of, followed by the
                // record key and ".jpg"; the same string is built again for the full-size viewer.
                GlideExtensionKt.loadImage(hodler.ivCancelImage,
                        ServerAddress.of("https://image.campus-portal.example/CancelLeave/")+ infor.getKey() +".jpg");
                hodler.ivCancelImage.setOnClickListener(v->{
                    ImageCameraHelper.INSTANCE.showImage(activity,
                            ServerAddress.of("https://image.campus-portal.example/CancelLeave/")+ infor.getKey() +".jpg",false);
                });
            }else {
                // Clearing the resource, the bitmap and the click listener matters because holders
                // are recycled; otherwise a row could show another record's image or open it on
                // click.
                hodler.ivCancelImage.setImageResource(0);
                hodler.ivCancelImage.setImageBitmap(null);
                hodler.ivCancelImage.setOnClickListener(null);
            }
        }catch (Exception e){
            hodler.ivCancelImage.setImageResource(0);
            hodler.ivCancelImage.setImageBitmap(null);
            hodler.ivCancelImage.setOnClickListener(null);

        }

        // Passes the record itself rather than its position, so the callback decides how the list
        // changes.
        hodler.applyDelete.setOnClickListener(view ->{
            itemcallback.deleteCallback(infor);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentDeleteHodler extends RecyclerView.ViewHolder{
        TextView applyName,applyOrg, applyDelete, applyMemeo,applyType,applyState,satartTime,endTime;
        ImageView ivCancelImage;
        public StudentDeleteHodler(@NonNull View itemView) {
            super(itemView);
            applyName=itemView.findViewById(R.id.apply_name);
            applyOrg=itemView.findViewById(R.id.apply_org);
            applyDelete=itemView.findViewById(R.id.apply_delete);
            applyMemeo=itemView.findViewById(R.id.apply_memeo);
            applyType=itemView.findViewById(R.id.apply_type);
            applyState=itemView.findViewById(R.id.apply_state);
            satartTime = itemView.findViewById(R.id.satart_time);
            endTime = itemView.findViewById(R.id.end_time);
            ivCancelImage = itemView.findViewById(R.id.iv_cancel_image);
        }
    }


    public interface  Itemcallback{
        void deleteCallback(StudentDeleteInfor infor);
    }
}
