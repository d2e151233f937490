/*
 * Drives a mixed list whose entries may be a String, a MadeScard or a CodeInfor. Each row picks
 * one of three sub-layouts by the entry's runtime class: a radio pair, a group header or a
 * selectable child entry. A single Itmelistener receives both radio changes, as "1" or "0" through
 * setpersontype, and row taps, through setonitemlistener with the position and the raw entry.
 * checktype, set with setcheck, decides which radio is checked when that row binds. Tapping a type
 * "1" header flips its flag on the model before the callback runs.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MadeScard;

import java.util.List;

public class MadeScardAdpter extends RecyclerView.Adapter<MadeScardAdpter.MadeScardHolder> {

    /**
     * The list is untyped so it can mix the three entry kinds. The entry's class chooses what is
     * visible, and every row is inflated from the same layout.
     */
    List list;
    Context context;
    /**
     * Defaults to "1", which checks the first radio. Any other value checks the second radio.
     */
    String checktype = "1";

    public MadeScardAdpter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    Itmelistener itmelistener;

    public void setItmelistener(Itmelistener itmelistener) {
        this.itmelistener = itmelistener;
    }

    /**
     * Only read during binding, so the radio pair shows a new value once the String row is bound
     * again.
     */
    public void setcheck(String checktype) {
        this.checktype = checktype;
    }

    @Override
    public MadeScardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MadeScardHolder(LayoutInflater.from(context).inflate(R.layout.madescard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MadeScardHolder holder, int position) {
        // The position is read from the holder and captured in p, which the click handler below
        // also uses to fetch the entry.
        int p = holder.getAbsoluteAdapterPosition();
        if (list.get(p) instanceof String) {
            holder.l1.setVisibility(View.VISIBLE);
            holder.l2.setVisibility(View.GONE);
            holder.l3.setVisibility(View.GONE);
            // On a holder's first bind no change listener is attached yet, so this check does not
            // call setpersontype. On later binds, the listener from the previous bind is still in
            // place when this check runs.
            if (checktype.equals("1")) {
                holder.r1.setChecked(true);
            } else {
                holder.r2.setChecked(true);
            }
            holder.ra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int i) {
                    if (itmelistener != null) {
                        if (i == holder.r1.getId()) {
                            itmelistener.setpersontype("1");
                        } else {
                            itmelistener.setpersontype("0");
                        }
                    }
                }
            });
        } else if (list.get(p) instanceof MadeScard) {
            holder.l1.setVisibility(View.GONE);
            holder.l2.setVisibility(View.VISIBLE);
            holder.l3.setVisibility(View.GONE);
            MadeScard madeScard = (MadeScard) list.get(p);
            holder.l2_name.setText(madeScard.getName());
            // Type "1" headers show an up or down arrow from getIscheck() plus a value text. Types
            // "2" and "3" each get their own icon and a plain arrow.
            if (madeScard.getType().equals("1")) {
                holder.l2_image.setImageResource(R.mipmap.zhika_bangding);
                if (madeScard.getIscheck()) {
                    holder.l2_image2.setImageResource(R.mipmap.jiantou_shang);
                } else {
                    holder.l2_image2.setImageResource(R.mipmap.jiantou_xia_black);
                }
                holder.l2_value.setText(madeScard.getValue());
            } else {
                holder.l2_image2.setImageResource(R.mipmap.jiantou);
                if (madeScard.getType().equals("2")) {
                    holder.l2_image.setImageResource(R.mipmap.zhika_org);
                } else if (madeScard.getType().equals("3")) {
                    holder.l2_image.setImageResource(R.mipmap.zhika_recode);
                }
            }
        } else if (list.get(p) instanceof CodeInfor) {
            holder.l1.setVisibility(View.GONE);
            holder.l2.setVisibility(View.GONE);
            holder.l3.setVisibility(View.VISIBLE);
            CodeInfor codeInfor = (CodeInfor) list.get(p);
            holder.l3_name.setText(codeInfor.getCodeAllName());
            // The check mark shows only for selected entries. GONE also removes its space from the
            // row.
            if (codeInfor.getIscheck()) {
                holder.l3_image.setVisibility(View.VISIBLE);
            } else {
                holder.l3_image.setVisibility(View.GONE);
            }
        }

        // The handler reads list.get(p) at tap time, so it acts on whatever entry sits at that
        // index when the row is tapped.
        if (itmelistener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(p) instanceof MadeScard) {
                        MadeScard madeScard = (MadeScard) list.get(p);
                        // Only type "1" headers toggle. The flag is flipped on the model itself
                        // and the arrow updated at once, so for example false becomes true and
                        // shows the up arrow before setonitemlistener sees the entry.
                        if (madeScard.getType().equals("1")) {
                            madeScard.setIscheck(!madeScard.getIscheck());
                            if (madeScard.getIscheck()) {
                                holder.l2_image2.setImageResource(R.mipmap.jiantou_shang);
                            } else {
                                holder.l2_image2.setImageResource(R.mipmap.jiantou_xia_black);
                            }
                        }
                    }

                    if (list.get(p) instanceof CodeInfor) {
                        CodeInfor codeInfor = (CodeInfor) list.get(p);
                    }
                    // The entry is passed as Object, so the receiver has to test its class as this
                    // adapter does.
                    itmelistener.setonitemlistener(p, list.get(p));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of all three sub-layouts; each bind shows exactly one of l1, l2 and l3 for
     * the three known entry types.
     */
    class MadeScardHolder extends RecyclerView.ViewHolder {
        LinearLayout l1, l2, l3;
        RadioGroup ra;
        RadioButton r1, r2;

        ImageView l2_image, l2_image2;
        TextView l2_name, l2_value, l3_name;
        ImageView l3_image;

        public MadeScardHolder(View itemView) {
            super(itemView);
            l1 = itemView.findViewById(R.id.madescard_l1);
            l2 = itemView.findViewById(R.id.madescard_l2);
            l3 = itemView.findViewById(R.id.madescard_l3);
            ra = itemView.findViewById(R.id.ra);
            r1 = itemView.findViewById(R.id.r1);
            r2 = itemView.findViewById(R.id.r2);

            l2_image = itemView.findViewById(R.id.madescard_groupimage);
            l2_name = itemView.findViewById(R.id.madescard_groupname);
            l2_image2 = itemView.findViewById(R.id.madescard_groupimage2);
            l2_value = itemView.findViewById(R.id.madescard_groupvalue);

            l3_name = itemView.findViewById(R.id.madescard_childname);
            l3_image = itemView.findViewById(R.id.madescard_childimage);
        }
    }

    /**
     * Two callbacks: row taps with the raw entry, and radio changes reported as "1" or "0".
     */
    public interface Itmelistener {
        void setonitemlistener(int position, Object object);

        void setpersontype(String type);
    }
}
