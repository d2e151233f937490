/*
 * Shows a list of picture paths that the caller shares by reference, with an optional "add"
 * sentinel entry kept last as the add tile. A picture tap opens BigPicActivity with a
 * shared-element transition. In "input" mode each picture has a delete button, and the add tile
 * asks for camera and storage permissions before opening a picker capped at nine pictures in
 * total. Every add or delete also updates the comma-joined memo of the CodeInfor passed in, so the
 * list and that memo stay in step.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ItemPicAdper extends RecyclerView.Adapter<ItemPicAdper.ItemPicHolder> {
    /**
     * The constructor replaces this initial list with the caller's own list. Later edits change
     * the caller's list directly.
     */
    List<String> piclist = new ArrayList<>();
    Activity context;
    String showType;
    int curpos;
    public ItemPicAdper(List<String> piclist, Activity context, String showType,int curpos, CodeInfor codeInfor) {
        this.piclist = piclist;
        this.context = context;
        this.showType = showType;
        this.curpos = curpos;
        this.codeInfor = codeInfor;
    }

    /**
     * The delete handler reads this field without a null check, so deletable rows need a non-null
     * instance. updateCodeInforMemo does check for null.
     */
    CodeInfor codeInfor;
    /**
     * Only the value "input" shows delete buttons and lets the add tile come back after a pick.
     * Any other value hides delete. Every row is rebound so the new mode shows at once.
     */
    public void setShowType(String showType) {
        this.showType = showType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemPicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemPicHolder(LayoutInflater.from(context).inflate(R.layout.question_item_pic,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPicHolder holder, int position) {
        String picPath = piclist.get(position);
        // The sentinel row shows a placeholder image and never shows a delete button.
        if (picPath.equals("add")) {
            holder.image.setImageResource(R.drawable.photo);
            holder.delete.setVisibility(View.GONE);
        }else {
            GlideUtil.GetInstans().LoadPic(picPath, context, holder.image);

            // showType must not be null here.
            if (showType.equals("input")){
                holder.delete.setVisibility(View.VISIBLE);
            }else holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BigPicActivity.class);
                    intent.putExtra("uri", picPath);
                    // If building or starting the scene transition throws, the catch starts the
                    // same intent with no animation.
                    try {
                        ActivityOptionsCompat options
                                = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                                holder.image, "123");
                        ActivityCompat.startActivity(context, intent, options.toBundle());
                    }catch (Exception e){
                        context.startActivity(intent);
                    }

                }
            });
        }
        // This listener is set on every row, including the sentinel row, where the button is
        // hidden.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the sentinel back before removing a picture so that the freed slot can be
                // used. For example, 9 pictures with no sentinel become 8 pictures plus "add".
                // Only the last entry is checked, and the list can't be empty because it still
                // holds picPath.
                if (!piclist.get(piclist.size()-1).equals("add")) {
                    piclist.add("add");
                }
                // remove(Object) removes only the first entry equal to picPath.
                piclist.remove(picPath);
                // These three replacements remove the path from the comma-joined memo. The first
                // handles a non-first entry: deleting "b" from "a,b,c" gives "a,c". The second
                // handles a first entry: "a,b" becomes "b". The third handles a path that is the
                // only entry.
                codeInfor.setCodeMemo(codeInfor.getCodeMemo().replace(","+picPath,"") );
                codeInfor.setCodeMemo(codeInfor.getCodeMemo().replace(picPath+",","") );
                codeInfor.setCodeMemo(codeInfor.getCodeMemo().replace(picPath,"") );

                // A full refresh is used because removing a picture shifts the positions of the
                // rows after it.
                notifyDataSetChanged();
            }
        });
        // Picture rows set their own image listener above. Each bind replaces the listener, so a
        // recycled holder moves to the sentinel behaviour.
        if (picPath.equals("add"))
        {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 请求权限
                    PermissionHelper.request(context,
                            new PermissionHelper.Permissions[]{
                                    PermissionHelper.Permissions.CAMERA,
                                    PermissionHelper.Permissions.STORAGE
                            }, () -> {
                                // Runs only after the permission request succeeds.
                                ImageCameraHelper helper = ImageCameraHelper.INSTANCE;
                                // The context must also be a LifecycleOwner, or this cast throws.
                                // The selection limit counts the sentinel as the last entry: 3
                                // pictures plus "add" give size 4, so at most 6 more pictures can
                                // be picked, for 9 in total. The callback must return a value, so
                                // it returns null.
                                helper.openSelectImageJava(
                                        (LifecycleOwner) context,
                                        list -> {
                                            // A null or empty selection leaves the list and the
                                            // memo unchanged.
                                            if (list != null && !list.isEmpty()) {
                                                // 移除"add"按钮（如果有）
                                                if (!piclist.isEmpty() && piclist.get(piclist.size() - 1).equals("add")) {
                                                    piclist.remove(piclist.size() - 1);
                                                }
                                                // 添加新选择的图片
                                                for (LocalMedia media : list) {
                                                    String imagePath = media.getAvailablePath();
                                                    piclist.add(imagePath);
                                                }
                                                // 如果还有空间，添加"add"按钮
                                                if (showType.equals("input") && piclist.size() < 9) {
                                                    piclist.add("add");
                                                }
                                                // The memo is rebuilt from the whole list here,
                                                // while delete edits it in place.
                                                updateCodeInforMemo();
                                                notifyDataSetChanged();
                                            }
                                            return null;
                                        },
                                        9 - (piclist.size() - 1));
                            });
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return piclist.size();
    }
    /**
     * Joins every entry except the sentinel with commas and no trailing comma, so ["a","b","add"]
     * gives "a,b". An empty list gives an empty memo.
     */
    private void updateCodeInforMemo() {
        if (codeInfor != null) {
            StringBuilder memoBuilder = new StringBuilder();
            for (int i = 0; i < piclist.size(); i++) {
                String item = piclist.get(i);
                // 排除"add"按钮，只保存实际的图片路径
                if (!item.equals("add")) {
                    if (memoBuilder.length() > 0) {
                        memoBuilder.append(",");
                    }
                    memoBuilder.append(item);
                }
            }
            codeInfor.setCodeMemo(memoBuilder.toString());
        }
    }
    public class ItemPicHolder extends RecyclerView.ViewHolder{
        ImageView image,delete;
        public ItemPicHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }


    }
}
