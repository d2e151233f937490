/*
 * Renders the detail screen for one PunimentInfor record as a RecyclerView of up to three section
 * kinds. Each string in the list picks the section for its row, while every row reads from the
 * single shared punimentInfor field. The base section shows photos, a student grid, text fields
 * and two signature images, and tapping an image opens a viewer. The appeals and execution
 * sections each hold a nested adapter built from the record's lists, and the appeals adapter's
 * callback starts PunimentChatActivity with the add and apple flags. The setters only store
 * values, so the views change at the next bind.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.activity.PunimentChatActivity;
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PunimentDeailsInforAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section codes in display order; only "1", "2" and "3" map to a holder type.
     */
    List<String> list;
    Activity context;
    PunimentInfor punimentInfor;
    /**
     * Boxed flags that are only forwarded, as the "add" and "app" extras, when an appeal row is
     * tapped.
     */
    Boolean add = false;
    Boolean apple = false;

    public PunimentDeailsInforAdpter(Activity context, List<String> list, PunimentInfor punimentInfor) {
        this.list = list;
        this.context = context;
        this.punimentInfor = punimentInfor;
    }

    /**
     * The chat callback reads these fields when it runs, so a tap after this call uses the new
     * values even without a rebind.
     */
    public void setAddAndApple(Boolean add, Boolean apple) {
        this.add = add;
        this.apple = apple;
    }

    /**
     * Click listeners read this field when they run, so taps use the new record at once. Shown
     * text changes only when rows are bound again.
     */
    public void setPunimentInfor(PunimentInfor punimentInfor) {
        this.punimentInfor = punimentInfor;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position).equals("1")) {
            return 1;

        } else if (list.get(position).equals("2")) {
            return 2;
        } else if (list.get(position).equals("3")) {
            return 3;
        }
        return 0;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each of the three view types inflates its own layout, and the holder class chosen here
        // decides which branch of onBindViewHolder runs.
        if (viewType == 1) {
            return new PunimentDeailsBaseHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_base_layout, parent, false));
        } else if (viewType == 2) {
            return new PunimentDeailsShensuHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_shensu_layout, parent, false));
        } else if (viewType == 3) {
            return new PunimentDeailsZhixingHolder(LayoutInflater.from(context).inflate(R.layout.puniment_deails_zhixing, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PunimentDeailsBaseHolder) {
            PunimentDeailsBaseHolder baseHolder = (PunimentDeailsBaseHolder) holder;
            // With images, the first one is loaded and the counter reads "1/N", so three images
            // give "1/3". Without images, a fixed no-photo text is shown and no picture is loaded.
            if (punimentInfor.getImages()!=null&&punimentInfor.getImages().size()>0) {
                GlideUtil.GetInstans().LoadPic(punimentInfor.getImages().get(0), context, baseHolder.punimentDeailsPic);
                baseHolder.punimentDeailsPiccount.setText("1/"+punimentInfor.getImages().size());
            }else {
                baseHolder.punimentDeailsPiccount.setText("无照片");
            }
            // The student grid only gets an adapter when there is at least one student.
            if (punimentInfor.getStudents()!=null&&punimentInfor.getStudents().size()>0) {
                baseHolder.punimentDeailsStuRecy.setAdapter(new PunimentPersonAdpter(context,punimentInfor.getStudents()));
            }
            baseHolder.punimentDeailsInfor.setText(punimentInfor.getExecute());
            baseHolder.punimentDeailsMemo.setText(punimentInfor.getMemo());
            baseHolder.punimentDeailsReson.setText(punimentInfor.getReson());
            baseHolder.punimentDeailsSignname.setText(punimentInfor.getSubmitterName());
            baseHolder.punimentDeailsShenpi.setText(punimentInfor.getApproveMemo());
            baseHolder.punimentDeailsShenpiSignname.setText(punimentInfor.getApproverName());
            // The approver signature is shown when getApproveSign is non-empty, and hidden otherwise.
            if (!TextUtils.isEmpty(punimentInfor.getApproveSign())){
                baseHolder.punimentDeailsShenpiSignimage.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic(punimentInfor.getApproveSign(), context, baseHolder.punimentDeailsShenpiSignimage);
            }else {
                baseHolder.punimentDeailsShenpiSignimage.setVisibility(View.GONE);
            }
            // Unlike the approver signature, this only checks for null, and the image view is
            // never hidden.
            if (punimentInfor.getSign()!=null) {
                GlideUtil.GetInstans().LoadPic(punimentInfor.getSign(), context, baseHolder.punimentDeailsSignimage);
            }
            // Opens BigPicActivity with the submitter's signature URI and type "sign". The tapped
            // view is the shared element under the name "123". If building or starting the
            // transition throws, a plain start is used instead.
            baseHolder.punimentDeailsSignimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BigPicActivity.class);
                    intent.putExtra("uri", punimentInfor.getSign());
                    intent.putExtra("type", "sign");
                    try {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, baseHolder.punimentDeailsSignimage, "123");
                        ActivityCompat.startActivity(context, intent, options.toBundle());
                    } catch (Exception e) {
                        context.startActivity(intent);
                    }
                }
            });
            // Same as the submitter signature tap, but passes the approver's signature URI.
            baseHolder.punimentDeailsShenpiSignimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BigPicActivity.class);
                    intent.putExtra("uri", punimentInfor.getApproveSign());
                    intent.putExtra("type", "sign");
                    try {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, baseHolder.punimentDeailsShenpiSignimage, "123");
                        ActivityCompat.startActivity(context, intent, options.toBundle());
                    } catch (Exception e) {
                        context.startActivity(intent);
                    }
                }
            });
            // Opens ImageCameraHelper's viewer on the whole image list starting at index 0. This
            // only happens when images exist and the activity is a LifecycleOwner; otherwise the
            // tap does nothing.
            baseHolder.punimentDeailsPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (punimentInfor.getImages() != null && punimentInfor.getImages().size()>0) {
                        if (context instanceof LifecycleOwner) {
                            ImageCameraHelper.INSTANCE.showImage(((LifecycleOwner) context), punimentInfor.getImages(), 0, false);
                        }
                    }
                }
            });
        } else if (holder instanceof PunimentDeailsShensuHolder) {
            PunimentDeailsShensuHolder shensuHolder = (PunimentDeailsShensuHolder) holder;
            // With appeals, the nested list is filled and shown, and the memo's visibility is not
            // touched here. Without appeals, the memo is shown and the list is hidden.
            if (punimentInfor.getAppeals()!=null&&punimentInfor.getAppeals().size()>0){
                shensuHolder.punimentDeailsChatRecy.setAdapter(new PunimentDeailsApprealsAdpter(context, punimentInfor.getAppeals(), new PunimentDeailsApprealsAdpter.ItemCallback() {
                    @Override
                    public void chatCallback(PunimentInfor.appresls infor) {
                        // Extras: "infor" is the tapped appeal, "add" and "app" are the current
                        // flags, and "result" is the record's appeal message. All are read when
                        // the tap happens.
                        context.startActivity(new Intent(context, PunimentChatActivity.class)
                                .putExtra("infor", infor).putExtra("add", add).putExtra("app",apple)
                        .putExtra("result",punimentInfor.getAppealMessage()));
                    }
                }));
                shensuHolder.punimentDeailsChatRecy.setVisibility(View.VISIBLE);
            }else {
                shensuHolder.punimentDeailsChatMemo.setVisibility(View.VISIBLE);
                shensuHolder.punimentDeailsChatRecy.setVisibility(View.GONE);
            }
        } else if (holder instanceof PunimentDeailsZhixingHolder) {
            PunimentDeailsZhixingHolder zhixingHolder = (PunimentDeailsZhixingHolder) holder;
            // The execution list only gets an adapter when the record has at least one execution
            // entry.
            if (punimentInfor.getExecutes()!=null&&punimentInfor.getExecutes().size()>0){
                zhixingHolder.punimentDeailsZhixingRecy.setAdapter(new PunimentDeaiszhixingAdpter(context,punimentInfor.getExecutes()));
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the base section's views. The student grid is configured once here rather than on
     * every bind.
     */
    class PunimentDeailsBaseHolder extends RecyclerView.ViewHolder {

        HCImageView punimentDeailsPic;
        TextView punimentDeailsPiccount;
        RecyclerView punimentDeailsStuRecy;
        TextView punimentDeailsReson;
        TextView punimentDeailsInfor;
        TextView punimentDeailsMemo;
        ImageView punimentDeailsSignimage;
        TextView punimentDeailsSignname;
        TextView punimentDeailsShenpi;
        ImageView punimentDeailsShenpiSignimage;
        TextView punimentDeailsShenpiSignname;

        public PunimentDeailsBaseHolder(@NonNull View itemView) {
            super(itemView);
            punimentDeailsPic=itemView.findViewById(R.id.puniment_deails_pic);
            punimentDeailsPiccount=itemView.findViewById(R.id.puniment_deails_piccount);
            punimentDeailsStuRecy=itemView.findViewById(R.id.puniment_deails_stu_recy);
            punimentDeailsReson=itemView.findViewById(R.id.puniment_deails_reson);
            punimentDeailsInfor=itemView.findViewById(R.id.puniment_deails_infor);
            punimentDeailsMemo=itemView.findViewById(R.id.puniment_deails_memo);
            punimentDeailsSignimage=itemView.findViewById(R.id.puniment_deails_signimage);
            punimentDeailsSignname=itemView.findViewById(R.id.puniment_deails_signname);
            punimentDeailsShenpi=itemView.findViewById(R.id.puniment_deails_shenpi);
            punimentDeailsShenpiSignimage=itemView.findViewById(R.id.puniment_deails_shenpi_signimage);
            punimentDeailsShenpiSignname=itemView.findViewById(R.id.puniment_deails_shenpi_signname);
            // The grid has three columns, so seven students fill three rows. Nested scrolling is
            // turned off so the grid moves with the outer list instead of scrolling on its own.
            punimentDeailsStuRecy.setLayoutManager(new GridLayoutManager(PunimentDeailsInforAdpter.this.context,3));
            punimentDeailsStuRecy.setNestedScrollingEnabled(false);
        }
    }

    class PunimentDeailsShensuHolder extends RecyclerView.ViewHolder {
        RecyclerView punimentDeailsChatRecy;
        TextView punimentDeailsChatMemo;

        public PunimentDeailsShensuHolder(@NonNull View itemView) {
            super(itemView);
            punimentDeailsChatRecy=itemView.findViewById(R.id.puniment_deails_chat_recy);
            punimentDeailsChatMemo=itemView.findViewById(R.id.puniment_deails_chat_memo);
            // A vertical list with nested scrolling off, so the appeals scroll with the outer
            // list.
            punimentDeailsChatRecy.setLayoutManager(new LinearLayoutManager(PunimentDeailsInforAdpter.this.context));
            punimentDeailsChatRecy.setNestedScrollingEnabled(false);
        }
    }
    class PunimentDeailsZhixingHolder extends RecyclerView.ViewHolder {
        RecyclerView punimentDeailsZhixingRecy;
        TextView punimentDeailsZhixingMemo;
        public PunimentDeailsZhixingHolder(@NonNull View itemView) {
            super(itemView);
            punimentDeailsZhixingRecy=itemView.findViewById(R.id.puniment_deails_zhixing_recy);
            punimentDeailsZhixingMemo=itemView.findViewById(R.id.puniment_deails_zhixing_memo);
            // A vertical list with nested scrolling off, the same as the appeals section.
            punimentDeailsZhixingRecy.setLayoutManager(new LinearLayoutManager(PunimentDeailsInforAdpter.this.context));
            punimentDeailsZhixingRecy.setNestedScrollingEnabled(false);
        }
    }
}
