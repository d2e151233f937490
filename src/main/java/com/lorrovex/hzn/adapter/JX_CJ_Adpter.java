/*
 * Lists people with a photo, a name and an ID number. Rows whose A01002 is empty are editable: the
 * EditText writes into A01003 through the holder's own TextWatcher, and three radio buttons store
 * "01", "02" or "03" in A01002Text. Rows with a non-empty A01002 show a read-only score and a
 * status label instead. Each holder gets its own Mytwi when it is created, and each bind points
 * that watcher at the row's position before it sets the text.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class JX_CJ_Adpter extends RecyclerView.Adapter<JX_CJ_Adpter.JX_CJ_Holder> {
    /**
     * The field has the same name as its interface type. It is set through setItenlistener.
     */
    Itenlistener Itenlistener;
    Mytwi mytwi;
    HashMap hashMap = new HashMap();

    public void setItenlistener(JX_CJ_Adpter.Itenlistener itenlistener)
    {
        Itenlistener = itenlistener;
    }


    /**
     * editchange receives the edited EditText, the row's entry and the row's position.
     */
    public interface Itenlistener
    {
        void editchange(EditText editText, TeaInfor inf, int pos);
    }


    Context context;
    List<TeaInfor> list;

    public JX_CJ_Adpter(Context context, List<TeaInfor> list)
    {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public JX_CJ_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Each holder gets its own Mytwi and its own ongroup, so position state is never shared
        // between rows.
        return new JX_CJ_Holder(LayoutInflater.from(context).inflate(R.layout.jx_cj_item, parent, false),
                new Mytwi(), new ongroup());
    }

    @Override
    public void onBindViewHolder(@NonNull final JX_CJ_Holder holder, final int position)
    {
        final TeaInfor inf = list.get(position);
        // The photo address is built from getJHXKEYA() plus a ".jpg" suffix.
        GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"
                + inf.getJHXKEYA() + ".jpg", context, holder.image);
        holder.name.setText("姓名:  " + inf.getA01001());
        holder.idcard.setText("身份证:  " + inf.getA01004());
        // Tags the EditText with the bound position so code holding only the view can find its
        // row.
        holder.editText.setTag(position);
        // An empty A01002 selects edit mode, and getA01002() must not be null. A non-empty value
        // selects the read-only branch.
        if (inf.getA01002().equals(""))
        {
            holder.type_line.setVisibility(View.GONE);
            holder.edit_line.setVisibility(View.VISIBLE);
            // Must come before setText, because setText fires afterTextChanged, and that writes
            // into list.get(pos). Pointing the watcher at this row first means it writes back this
            // row's own A01003, not into the row the holder showed before.
            holder.mytwi.uploadpos(inf, position);
            holder.editText.setText(list.get(position).getA01003());
            // The radio listeners write their code straight into this row's entry. Each bind
            // replaces them, so they never depend on the watcher's position.
            holder.r1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    list.get(position).setA01002Text("01");
                }
            });
            holder.r2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    list.get(position).setA01002Text("02");
                }
            });
            holder.r3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    list.get(position).setA01002Text("03");
                }
            });
            // Restores the radio state from the model, and getA01002Text() must not be null. Any
            // other code leaves all three buttons unchecked.
            if (inf.getA01002Text().equals("01"))
            {
                holder.radioGroup.clearCheck();
                holder.r1.setChecked(true);
                holder.r2.setChecked(false);
                holder.r3.setChecked(false);
            } else if (inf.getA01002Text().equals("02"))
            {
                holder.radioGroup.clearCheck();
                holder.r1.setChecked(false);
                holder.r2.setChecked(true);
                holder.r3.setChecked(false);
            } else if (inf.getA01002Text().equals("03"))
            {
                holder.radioGroup.clearCheck();
                holder.r1.setChecked(false);
                holder.r2.setChecked(false);
                holder.r3.setChecked(true);
            } else
            {
                holder.r1.setChecked(false);
                holder.r2.setChecked(false);
                holder.r3.setChecked(false);
            }

        } else
        {
            // Read-only rows don't set the EditText's text, so the watcher doesn't fire and keeps
            // the position of the last editable row it was bound to.
            holder.type_line.setVisibility(View.VISIBLE);
            holder.edit_line.setVisibility(View.GONE);
            // The score gets a unit suffix and a fixed colour.
            holder.scrode.setText(inf.getA01003() + "分");
            holder.scrode.setTextColor(context.getResources().getColor(R.color.red_feng));
            // Code "01" shows one label in blue. Any other non-empty code shows the other label in
            // red.
            if (inf.getA01002().equals("01"))
            {
                holder.type.setText("已通过");
                holder.type.setTextColor(context.getResources().getColor(R.color.bulue));
            } else
            {
                holder.type.setText("未通过");
                holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
            }

        }

    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    class JX_CJ_Holder extends RecyclerView.ViewHolder
    {
        CircleImageView image;
        TextView name, idcard, type, scrode;
        EditText editText;
        RadioButton r1, r2, r3;

        LinearLayout type_line, edit_line;
        Mytwi mytwi;
        ongroup ongroup;
        RadioGroup radioGroup;

        public JX_CJ_Holder(@NonNull View itemView, Mytwi mytwi, ongroup ongroup)
        {
            super(itemView);
            image = itemView.findViewById(R.id.jx_cj_item_image);
            name = itemView.findViewById(R.id.jx_cj_item_name);
            idcard = itemView.findViewById(R.id.jx_cj_item_idcard);
            type = itemView.findViewById(R.id.jx_cj_item_type);
            scrode = itemView.findViewById(R.id.jx_cj_item_score);
            editText = itemView.findViewById(R.id.jx_cj_item_edit);
            r1 = itemView.findViewById(R.id.jx_cj_item_r1);
            r2 = itemView.findViewById(R.id.jx_cj_item_r2);
            r3 = itemView.findViewById(R.id.jx_cj_item_r3);
            type_line = itemView.findViewById(R.id.jx_cj_item_type_line);
            edit_line = itemView.findViewById(R.id.jx_cj_item_edit_line);
            radioGroup = itemView.findViewById(R.id.radio_grop);
            this.mytwi = mytwi;
            this.ongroup = ongroup;

            editText.addTextChangedListener(mytwi);


        }
    }

    /**
     * Until uploadpos is called, pos is 0 and inf is null.
     */
    public class Mytwi implements TextWatcher
    {
        int pos;
        TeaInfor inf;

        public void uploadpos(TeaInfor inf, int pos)
        {
            this.pos = pos;
            this.inf = inf;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Stores the whole current text on every change and looks the row up by pos, not by
            // the stored inf.
            list.get(pos).setA01003(editable.toString());
        }
    }


    /**
     * Maps the checked button id to a code for the row set through upload. pos stays 0 until
     * upload is called.
     */
    public class ongroup implements RadioGroup.OnCheckedChangeListener
    {
        int pos;

        public void upload(int pos)
        {
            this.pos = pos;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i)
        {
            // An id that matches no button, such as the -1 a RadioGroup reports after clearCheck,
            // matches no branch here and leaves the model unchanged.
            if (i == R.id.jx_cj_item_r1)
            {
                list.get(pos).setA01002Text("01");
            } else if (i == R.id.jx_cj_item_r2)
            {
                list.get(pos).setA01002Text("02");
            } else if (i == R.id.jx_cj_item_r3)
            {
                list.get(pos).setA01002Text("03");
            }

        }
    }


}
