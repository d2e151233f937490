/*
 * Shows staff pictures from a StaffPicInfor list. It runs in one of two modes, chosen at
 * construction by isfile. In file mode, a row loads the item's local File through Glide when its
 * type is non-empty and the file exists. In the other mode, the type string picks the source:
 * "file" loads the File, and any other non-empty type goes to GlideUtil. Rows that show a loaded
 * picture forward taps to Setonlistener. Rows that fall back to the default picture clear their
 * click handler, so a recycled view cannot keep an earlier row's handler.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.StaffPicInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.io.File;
import java.util.List;

public class AddStaffPicAdpter extends RecyclerView.Adapter<AddStaffPicAdpter.AddStaffPicHolder> {
    Context context;

    List<StaffPicInfor> list;
    /**
     * Boxed Boolean that onBindViewHolder unboxes on every bind, so it needs a non-null value.
     */
    Boolean isfile;//是不是file类型

    public AddStaffPicAdpter(List<StaffPicInfor> list, Context context, Boolean isfile) {
        this.list = list;
        this.context = context;
        this.isfile = isfile;
    }

    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still gets clicks
     * from rows already shown.
     */
    Setonlistener setonlistener;

    public void mysetonclistk(Setonlistener setonlistener) {
        this.setonlistener = setonlistener;
    }


    @NonNull
    @Override
    public AddStaffPicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddStaffPicHolder holder = new AddStaffPicHolder(LayoutInflater.from(context).inflate(R.layout.staff_item_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddStaffPicHolder holder, int position) {
        //判断是不是文件类型
        if (isfile) {
            // getType() is checked before getFile(), so an empty type short-circuits and exists()
            // is never called for it.
            if (!list.get(position).getType().equals("") && list.get(position).getFile().exists()) {//类型不是空  文件存在
                // The same staff_localpic image is the placeholder while loading and the error
                // image if loading fails.
                Glide.with(context).load(list.get(position).getFile()).error(R.mipmap.staff_localpic).placeholder(R.mipmap.staff_localpic).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (setonlistener != null) {
                            // getMemot1() and getMemot2() fill the listener's type and memo
                            // parameters, in that order.
                            setonlistener.setimageOnclik(position,
                                    list.get(position).getFile(), holder.imageView,
                                    list.get(position).getMemot1(), //代表第4个字段（需要用到）
                                    list.get(position).getMemot2());//代表第5个字段（需要用到）
                        }
                    }
                });
            }else {//文件不存在  直接加载默认图   不加载监听
                holder.imageView.setImageResource(R.mipmap.staff_localpic);
                holder.imageView.setOnClickListener(null);
            }
        } else {
            // In non-file mode, "file" loads getFile() and skips any existence check. "" falls to
            // the default image. Any other string is treated as a source for GlideUtil.
            if (list.get(position).getType().equals("file")) {
                Glide.with(context).load(list.get(position).getFile()).error(R.mipmap.staff_localpic).placeholder(R.mipmap.staff_localpic).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (setonlistener != null) {
                            setonlistener.setimageOnclik(position,
                                    list.get(position).getFile(), holder.imageView,
                                    list.get(position).getMemot1(),
                                    list.get(position).getMemot2());
                        }
                    }
                });
            } else if (!list.get(position).getType().equals("")) {//类型不为空，用GlideUtil加载
                // Any other non-empty type is passed to GlideUtil as the source to load.
                GlideUtil.GetInstans().LoadPic(list.get(position).getType(), context, holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (setonlistener != null) {
                            // This branch drew its picture from the type string, but the listener
                            // still receives the item's getFile() value.
                            setonlistener.setimageOnclik(position,
                                    list.get(position).getFile(), holder.imageView,
                                    list.get(position).getMemot1(),
                                    list.get(position).getMemot2());
                        }
                    }
                });
            } else {//加载默认图   不加载监听
                holder.imageView.setImageResource(R.mipmap.staff_localpic);
                holder.imageView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddStaffPicHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public AddStaffPicHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.staff_item_imageview);
        }
    }

    /**
     * Tap callback with the row position, its File, the ImageView that was tapped, and the item's
     * two memo fields.
     */
    public interface Setonlistener {
        void setimageOnclik(int position, File file, ImageView imageView,String type,String memo);
    }
}
