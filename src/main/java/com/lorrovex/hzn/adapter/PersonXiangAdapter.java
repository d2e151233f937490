/*
 * Shows a person's detail screen. A header row at position 0 is followed by one row per FieldInfor
 * in list. The header takes exactly three fields from listhead, loads its photo from key, and
 * wires a set of action views whose taps go to PersonXiangItemListener. The consume-control block
 * shows only when isStudent and isShowMoveClass are both true. The setters change state that is
 * read at bind time, so they take effect on rows bound afterwards.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class PersonXiangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FieldInfor> list;
    /**
     * The header's fields, kept apart from list so they never shift the row positions.
     */
    private final List<FieldInfor> listhead;
    private final Context context;
    private PersonXiangItemListener itemListener;
    /**
     * The photo address the header passes to GlideUtil when it binds.
     */
    private String key = "";
    /**
     * Both flags start false, so the consume-control block stays hidden until both setters have
     * passed true.
     */
    private Boolean isStudent = false;

    public void setIsStudent(Boolean student) {
        isStudent = student;
    }

    private Boolean isShowMoveClass = false;

    public void setIsShowMoveClass(Boolean showMove) {
        isShowMoveClass = showMove;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setItemListener(PersonXiangItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public PersonXiangAdapter(List<FieldInfor> list, List<FieldInfor> listhead, Context context) {
        this.list = list;
        this.listhead = listhead;
        this.context = context;
    }

    // Position 0 is the header, the remaining rows map to list entries
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PersonXiangHeadHolder(LayoutInflater.from(context).inflate(R.layout.person_xiangqing_headview, parent, false));
        }
        return new PersonXiangItemHolder(LayoutInflater.from(context).inflate(R.layout.person_xiangqing_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PersonXiangHeadHolder) {
            PersonXiangHeadHolder headHolder = (PersonXiangHeadHolder) holder;
            // The header is filled only when listhead has exactly three entries. With any other
            // size nothing in the header is set, including its listeners and the consume-control
            // visibility.
            if (listhead.size() == 3) {

                // Each line joins name and value with a colon and four spaces. A field named Class
                // with value 3 shows as "Class:    3".
                headHolder.t1.setText(listhead.get(0).getfieldName() + ":    " + listhead.get(0).getfieldValue());
                headHolder.t2.setText(listhead.get(1).getfieldName() + ":    " + listhead.get(1).getfieldValue());
                headHolder.t3.setText(listhead.get(2).getfieldName() + ":    " + listhead.get(2).getfieldValue());
                // Loads the image at key into the circular header photo through the shared
                // GlideUtil instance.
                GlideUtil.GetInstans().LoadPic_NoMemo(key, context, headHolder.personimage);
                if (itemListener != null) {
                    // All three header lines report through the same headT1listener callback and
                    // are told apart by the FieldInfor passed. Here position is always 0.
                    headHolder.t1.setOnClickListener(v -> itemListener.headT1listener(position, listhead.get(0)));
                    headHolder.t2.setOnClickListener(v -> itemListener.headT1listener(position, listhead.get(1)));
                    headHolder.t3.setOnClickListener(v -> itemListener.headT1listener(position, listhead.get(2)));
                    headHolder.personimage.setOnClickListener(v -> itemListener.headImageListener());
                    headHolder.vTiaoBan.setOnClickListener(v -> itemListener.headMoveClass());
                    headHolder.vZhuXiao.setOnClickListener(v -> itemListener.headZhuXiao());
                    headHolder.vKaGuaShi.setOnClickListener(v -> itemListener.headGuaShi());
                    headHolder.vKaJieGua.setOnClickListener(v -> itemListener.headJieGua());
                    headHolder.vKaPiPei.setOnClickListener(v -> itemListener.headPiPei());
                }
                // Visibility is set in both branches, so a recycled header never keeps the state
                // from an earlier bind.
                if (isStudent && isShowMoveClass) {
                    headHolder.vConsumeControl.setVisibility(View.VISIBLE);
                }else {
                    headHolder.vConsumeControl.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof PersonXiangItemHolder) {
            PersonXiangItemHolder itemHolder = (PersonXiangItemHolder) holder;
            // Item holders are only created for positions above 0, so this guard keeps position -
            // 1 from ever reaching -1.
            if (position == 0)
                return;
            // Shifts by one for the header. Position 1 reads list index 0, and position 5 reads
            // index 4.
            FieldInfor infor = list.get(position - 1);
            itemHolder.name.setText(infor.getfieldName());
            itemHolder.value.setText(infor.getfieldValue());
            // The callback gets the adapter position, which is one more than this FieldInfor's
            // index in list.
            if (itemListener != null)
                itemHolder.itemView.setOnClickListener(v -> itemListener.itemListener(position, infor));
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header.
        return list.size() + 1;
    }


    public interface PersonXiangItemListener {
        void itemListener(int position, FieldInfor infor);

        void headT1listener(int position, FieldInfor infor);

        void headImageListener();

        void headMoveClass();

        void headZhuXiao();

        void headGuaShi();

        void headJieGua();

        void headPiPei();
    }

    /**
     * Looks up the header's three text lines, photo and action containers once per inflated
     * header.
     */
    public static class PersonXiangHeadHolder extends RecyclerView.ViewHolder {
        TextView t1, t2, t3;
        CircleImageView personimage;
        public TextView tvJsdf;
        LinearLayout vTiaoBan;
        LinearLayout vZhuXiao;
        LinearLayout vKaGuaShi;
        LinearLayout vKaJieGua;
        LinearLayout vKaPiPei;
        LinearLayout vConsumeControl;

        public PersonXiangHeadHolder(@NonNull View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.person_xiangqing_head_image);
            tvJsdf = itemView.findViewById(R.id.tv_student_jdfs);
            t1 = itemView.findViewById(R.id.person_xiangqing_head_t1);
            t2 = itemView.findViewById(R.id.person_xiangqing_head_t2);
            t3 = itemView.findViewById(R.id.person_xiangqing_head_t3);
            vConsumeControl = itemView.findViewById(R.id.v_consume_control);
            vTiaoBan = itemView.findViewById(R.id.v_tiaoban);
            vZhuXiao = itemView.findViewById(R.id.v_zhuxiao);
            vKaGuaShi = itemView.findViewById(R.id.v_guashi);
            vKaJieGua = itemView.findViewById(R.id.v_jiegua);
            vKaPiPei = itemView.findViewById(R.id.v_pipei);
        }
    }

    /**
     * Looks up the name, value and modify views once per inflated detail row.
     */
    static class PersonXiangItemHolder extends RecyclerView.ViewHolder {
        TextView name, value;
        ImageView modify;

        public PersonXiangItemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.person_xiangqing_item_name);
            value = itemView.findViewById(R.id.person_xiangqing_item_value);
            modify = itemView.findViewById(R.id.person_xiangqing_item_modify);
        }
    }
}
