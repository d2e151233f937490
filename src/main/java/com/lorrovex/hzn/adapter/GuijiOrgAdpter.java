/*
 * Shows a mixed list in which CodeInfor elements become class rows with a name and a person count.
 * All other elements are cast to PersonInfor and become person rows with an avatar, name, org name
 * and the shared rightMemo text. getItemViewType and onCreateViewHolder pair view type 1 with the
 * class layout and type 2 with the person layout. Each bound row reports taps through ItemOncick
 * with its own element.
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
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.PersonInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class GuijiOrgAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Object> list;
    Context context;
    ItemOncick itemOncick;
    /**
     * The same text is shown on the right of every person row and is fixed at construction.
     */
    String rightMemo;

    public GuijiOrgAdpter(List<Object> list, Context context, String rightMemo, ItemOncick itemOncick) {
        this.list = list;
        this.context = context;
        this.itemOncick = itemOncick;
        this.rightMemo = rightMemo;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the element's class, so any element that is not a CodeInfor must be a
        // PersonInfor, or the cast in onBindViewHolder throws ClassCastException.
        if (list.get(position) instanceof CodeInfor) {//classroom
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new GuijiOrgHolder(LayoutInflater.from(context).inflate(R.layout.student_apply_orglist_classitem, viewGroup, false));

        } else {
            return new GuijiPersonHolder(LayoutInflater.from(context).inflate(R.layout.item_person_guiji, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GuijiOrgHolder) {
            final GuijiOrgHolder holder = (GuijiOrgHolder) viewHolder;
            final CodeInfor codeInfor = (CodeInfor) list.get(position);
            holder.classname.setText(codeInfor.getCodeName());
            // An empty count shows as "0人"; otherwise the count is suffixed, so "12" shows "12人".
            // A null count would throw NullPointerException on equals.
            if (codeInfor.getPersoncount().equals("")) {
                holder.personcount.setText("0人");
            } else {
                holder.personcount.setText(codeInfor.getPersoncount() + "人");
            }
            // The listener is replaced on each bind and captures this row's CodeInfor, so a
            // recycled view reports the element it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOncick.orgCallBack(codeInfor);
                }
            });
        } else if (viewHolder instanceof GuijiPersonHolder) {
            GuijiPersonHolder holder = (GuijiPersonHolder) viewHolder;
            final PersonInfor personInfor = (PersonInfor) list.get(position);
            holder.personName.setText(personInfor.getName());
            holder.personClass.setText(personInfor.getOrgName());
            holder.right.setText(rightMemo);
            // Avatar loading goes through GlideUtil's person-specific LoadPic_person instead of
            // LoadPic.
            GlideUtil.GetInstans().LoadPic_person(personInfor.getImage(), context, holder.personImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOncick.personCallBack(personInfor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class GuijiOrgHolder extends RecyclerView.ViewHolder {
        TextView classname;
        TextView personcount;

        public GuijiOrgHolder(@NonNull View itemView) {
            super(itemView);
            classname = itemView.findViewById(R.id.classname);
            personcount = itemView.findViewById(R.id.personcount);
        }
    }

    class GuijiPersonHolder extends RecyclerView.ViewHolder {
        HCImageView personImage;
        TextView personName;
        TextView personClass;
        TextView right;

        public GuijiPersonHolder(@NonNull View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.person_image);
            personName = itemView.findViewById(R.id.person_name);
            personClass = itemView.findViewById(R.id.person_class);
            right = itemView.findViewById(R.id.right_text);
        }
    }

    /**
     * One callback per row type; the implementer gets the element exactly as it sits in the list.
     */
    public interface ItemOncick {
        void personCallBack(PersonInfor infor);

        void orgCallBack(CodeInfor codeInfor);
    }
}
