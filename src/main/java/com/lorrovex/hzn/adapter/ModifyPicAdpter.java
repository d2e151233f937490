/*
 * Shows picked media items as thumbnails, each with a delete control. The image path for each item
 * comes from ImageCameraHelper and is loaded into the row by GlideUtil. Taps on the thumbnail and
 * on the delete control are passed to ModifyPicCallBack with the item and its index. The adapter
 * never changes the list itself, so removing an item and refreshing the view are left to the
 * callback's owner.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ModifyPicAdpter extends RecyclerView.Adapter<ModifyPicAdpter.ModifyPicHolder> {

    List<LocalMedia> list;
    Context context;
    ModifyPicCallBack modifyPicCallBack;

    public  ModifyPicAdpter(Context context,List<LocalMedia> list,ModifyPicCallBack modifyPicCallBack){
        this.list=list;
        this.context=context;
        this.modifyPicCallBack=modifyPicCallBack;
    }

    /**
     * ItemCallBack fires for a thumbnail tap and deleteCallBack for a delete tap; both receive the
     * LocalMedia and the index it had when bound.
     */
    public interface ModifyPicCallBack{
        public void ItemCallBack(LocalMedia imageitem, int position);
        public void deleteCallBack(LocalMedia imageitem,int position);
    }

    @Override
    public ModifyPicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ModifyPicHolder(LayoutInflater.from(context).inflate(R.layout.item_modify_pic,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ModifyPicHolder modifyPicHolder, int i) {
        final LocalMedia imageItem=list.get(i);
        // The index is captured at bind time; if the list changes without a rebind, a later tap
        // reports the old index.
        final int position=i;
        GlideUtil.GetInstans().LoadPic(ImageCameraHelper.INSTANCE.getPathByLocalMedia(imageItem),context,modifyPicHolder.imageView);
        modifyPicHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback may be null, in which case taps do nothing.
                if(modifyPicCallBack!=null){
                    modifyPicCallBack.ItemCallBack(imageItem,position);
                }
            }
        });
        modifyPicHolder.deletemodify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(modifyPicCallBack!=null){
                    modifyPicCallBack.deleteCallBack(imageItem,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ModifyPicHolder extends  RecyclerView.ViewHolder{

        ImageView imageView;
        ImageView deletemodify;

        public ModifyPicHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image);
            deletemodify=itemView.findViewById(R.id.delete);
        }
    }
}
