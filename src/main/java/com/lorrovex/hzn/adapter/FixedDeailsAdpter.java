/*
 * Renders a mixed List<Object> with a single row layout, switching child sections on or off
 * according to each item's type. A String becomes a section title, a CodeInfor a text line, a
 * FixedDeailsInfor a horizontal strip of pictures, a FixedDeailsInfor.ItemListBean a check line
 * with a tick or cross, and a CodeFile a single image that opens BigPicActivity. The type is found
 * by instanceof checks in that order, and each branch sets the visibility of all five sections so
 * a recycled row shows only its own. An item of any other type matches no branch and keeps
 * whatever the holder showed before. Picture taps open the viewer in ImageCameraHelper only when
 * the context is a LifecycleOwner.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FixedDeailsInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.ArrayList;
import java.util.List;

public class FixedDeailsAdpter extends RecyclerView.Adapter<FixedDeailsAdpter.FixedDeailsHolder> {
    Context context;
    /**
     * Only items of the five types tested in onBindViewHolder are drawn; the caller decides the
     * order of titles and contents.
     */
    List<Object> list;

    public FixedDeailsAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FixedDeailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FixedDeailsHolder(LayoutInflater.from(context).inflate(R.layout.item_fixed_deails_deails, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FixedDeailsHolder holder, int position) {
        // Each branch hides the four sections it does not use, which undoes whatever a recycled
        // holder last showed.
        if (list.get(position) instanceof String) {
            holder.title.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.recy.setVisibility(View.GONE);
            holder.message.setVisibility(View.GONE);
            holder.checkLine.setVisibility(View.GONE);
            holder.title.setText((String) list.get(position));
        } else if (list.get(position) instanceof CodeInfor) {
            holder.title.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.recy.setVisibility(View.GONE);
            holder.checkLine.setVisibility(View.GONE);
            holder.message.setVisibility(View.VISIBLE);
            CodeInfor infor = (CodeInfor) list.get(position);
            holder.message.setText(infor.getCodeAllName());
            // A CodeInfor whose getCodeALLID is the literal state is styled as a status line:
            // bold, in one colour when its name equals the fixed literal below and in red for any
            // other name.
            if (infor.getCodeALLID() != null && infor.getCodeALLID().equals("state")) {
                holder.message.setTypeface(Typeface.DEFAULT_BOLD);
                // getCodeAllName must be non-null here, because equals is called on it.
                if (infor.getCodeAllName().equals("正常")) {
                    holder.message.setTextColor(context.getResources().getColor(R.color.like_bulue));
                } else {
                    holder.message.setTextColor(context.getResources().getColor(R.color.jx_red));
                }
            } else {
                // Typeface and colour are reset for plain lines so a recycled row does not stay
                // bold or coloured.
                holder.message.setTypeface(Typeface.DEFAULT);
                holder.message.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }
        } else if (list.get(position) instanceof FixedDeailsInfor) {
            List<String> piclist = ((FixedDeailsInfor) list.get(position)).getImageList();
            // A missing image list is treated as empty, which gives an empty strip rather than a
            // crash.
            if (piclist == null) {
                piclist = new ArrayList<>();
            }

            Log.i("hcc", "pic  size==" + piclist.size());
            holder.title.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.recy.setVisibility(View.VISIBLE);
            holder.message.setVisibility(View.GONE);
            holder.checkLine.setVisibility(View.GONE);
            // A fresh LayoutManager and adapter are set on every bind, so the nested list always
            // shows this item's pictures.
            holder.recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // imagePaths is a new list filled with the same paths in the same order, so a
            // clickIndex from the nested adapter also indexes finalPiclist.
            List<String> imagePaths = new ArrayList<>();
            for (int q = 0; q < piclist.size(); q++) {
                imagePaths.add(piclist.get(q));
            }
            Log.i("hcc", "imagePaths==" + imagePaths.size());
            // An effectively final alias is needed because piclist is reassigned above and the
            // anonymous class must capture it.
            List<String> finalPiclist = piclist;
            holder.recy.setAdapter(new AddSecurityPicAdpter(context, imagePaths, new AddSecurityPicAdpter.ItemOnclick() {
                @Override
                public void onclickResult(String file, int clickIndex) {
                    // The viewer takes a LifecycleOwner; with any other context, the tap does
                    // nothing.
                    if (context instanceof LifecycleOwner) {
                        ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, finalPiclist, clickIndex, false);
                    }
                }

                @Override
                public void onLongClickResuklt(String file, int clickIndex) {

                }
            }));

        } else if (list.get(position) instanceof FixedDeailsInfor.ItemListBean) {
            holder.title.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.recy.setVisibility(View.GONE);
            holder.message.setVisibility(View.GONE);
            holder.checkLine.setVisibility(View.VISIBLE);
            FixedDeailsInfor.ItemListBean infor = (FixedDeailsInfor.ItemListBean) list.get(position);
            holder.checkMessage.setText(infor.getContent());
            // Only the exact text 1 shows the green tick, and any other value shows the red cross.
            // getResult must not return null.
            if (infor.getResult().equals("1")) {
                holder.check_state.setImageResource(R.mipmap.green_gougou);
            } else {
                holder.check_state.setImageResource(R.mipmap.red_chacha);
            }
        } else if (list.get(position) instanceof CodeFile) {
            holder.title.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.recy.setVisibility(View.GONE);
            holder.message.setVisibility(View.GONE);
            holder.checkLine.setVisibility(View.GONE);
            CodeFile codeFile = (CodeFile) list.get(position);
            // The same getUri value is loaded here and later passed to BigPicActivity along with
            // the type sign.
            GlideUtil.GetInstans().LoadPic(codeFile.getUri(), context, holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, BigPicActivity.class).putExtra("type", "sign").putExtra("uri", codeFile.getUri()));
                }
            });
        }
    }

    class FixedDeailsHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView message;
        RecyclerView recy;
        ImageView image;
        LinearLayout checkLine;
        TextView checkMessage;
        ImageView check_state;

        public FixedDeailsHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_deails_deails_title);
            message = itemView.findViewById(R.id.item_deails_deails_message);
            recy = itemView.findViewById(R.id.recy);
            image = itemView.findViewById(R.id.image);
            checkLine = itemView.findViewById(R.id.check_line);
            checkMessage = itemView.findViewById(R.id.check_message);
            check_state = itemView.findViewById(R.id.check_state_image);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
