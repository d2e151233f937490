/*
 * Shows a person's details as one header row followed by one row per field in list, so adapter
 * position p above 0 shows list entry p-1. The header shows the first three listhead entries as
 * name-value lines and loads the photo for key through GlideUtil. It also has five action views,
 * which are visible only when both setIsstudent and setISshowmoveclass are given true. Every tap
 * goes to the optional PersonXiangItemlistener. The setters only store values, so they must run
 * before binding or be followed by a notify call.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class PersonXiangAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<FieldInfor> list;
    /**
     * Entries for the header; the header is filled only when this list holds exactly three
     * entries.
     */
    List<FieldInfor> listhead;
    Context context;
    PersonXiangItemlistener itemlistener;
    /**
     * Passed to GlideUtil as the source of the header photo; it is empty until setKey is called.
     */
    String key = "";
    Boolean isstudent=false;
    Boolean ISshowmoveclass=false;
    public PersonXiangAdpter(List<FieldInfor> list, List<FieldInfor> listhead, Context context) {
        this.list = list;
        this.listhead = listhead;
        this.context = context;
    }

    public void setIsstudent(Boolean IsStudent) {
        this.isstudent = IsStudent;
    }

    public void setISshowmoveclass(Boolean ISshowmoveclass) {
        this.ISshowmoveclass = ISshowmoveclass;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setItemlistener(PersonXiangItemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 only for position 0, so only that slot gets the header
        // layout; every other type gets a field row.
        if (viewType == 1) {
            return new PersonXiangHeadHolder(LayoutInflater.from(context).inflate(R.layout.person_xiangqing_headview, parent, false));
        }
        return new PersonXiangItemHolder(LayoutInflater.from(context).inflate(R.layout.person_xiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PersonXiangHeadHolder) {
            final PersonXiangHeadHolder viewHolder = (PersonXiangHeadHolder) holder;
            // With any other size, nothing in the header is set: no text, photo, listeners or
            // action visibility. For example, a listhead of two entries leaves t1 to t3 with
            // whatever the layout or the previous binding put there.
            if (listhead.size() == 3) {
                // Each line reads the field name, a colon, four spaces and then the value.
                viewHolder.t1.setText(listhead.get(0).getfieldName() + ":    " + listhead.get(0).getfieldValue());
                viewHolder.t2.setText(listhead.get(1).getfieldName() + ":    " + listhead.get(1).getfieldValue());
                viewHolder.t3.setText(listhead.get(2).getfieldName() + ":    " + listhead.get(2).getfieldValue());
                GlideUtil.GetInstans().LoadPic_NoMemo(key, context, viewHolder.personimage);
                if (itemlistener != null) {
                    // t1, t2 and t3 all report through headT1listener, each with its own listhead
                    // entry, so the receiver tells them apart by the FieldInfor passed. Position
                    // is always 0 here.
                    viewHolder.t1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headT1listener(position, listhead.get(0));
                        }
                    });
                    viewHolder.t2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headT1listener(position, listhead.get(1));
                        }
                    });
                    viewHolder.t3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headT1listener(position, listhead.get(2));
                        }
                    });
                    viewHolder.personimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headImagelistener();
                        }
                    });
                    viewHolder.vTiaoBan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headMoveClass();
                        }
                    });
                    viewHolder.vZhuXiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headZhuXiao();
                        }
                    });
                    viewHolder.vKaGuaShi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headGuashi();
                        }
                    });
                    viewHolder.vKaJieGua.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headJieGua();
                        }
                    });
                    viewHolder.vKaPiPei.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemlistener.headPiPei();
                        }
                    });
                }
                // Both flags must be true for the actions to show. Both branches set all five
                // views, so a recycled header never keeps the other state. A null passed to either
                // setter would fail when it is unboxed here.
                if (isstudent&&ISshowmoveclass) {
                    viewHolder.vTiaoBan.setVisibility(View.VISIBLE);
                    viewHolder.vZhuXiao.setVisibility(View.VISIBLE);
                    viewHolder.vKaGuaShi.setVisibility(View.VISIBLE);
                    viewHolder.vKaJieGua.setVisibility(View.VISIBLE);
                    viewHolder.vKaPiPei.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.vTiaoBan.setVisibility(View.GONE);
                    viewHolder.vZhuXiao.setVisibility(View.GONE);
                    viewHolder.vKaGuaShi.setVisibility(View.GONE);
                    viewHolder.vKaJieGua.setVisibility(View.GONE);
                    viewHolder.vKaPiPei.setVisibility(View.GONE);

                }
            }
        } else if (holder instanceof PersonXiangItemHolder) {
            PersonXiangItemHolder viewHolder = (PersonXiangItemHolder) holder;
            if (position != 0) {
                // The header takes slot 0, so the list index is the position minus one; for
                // example, adapter position 3 shows list.get(2).
                final FieldInfor Fieldinfor = list.get(position - 1);
                viewHolder.name.setText(Fieldinfor.getfieldName());
                viewHolder.value.setText(Fieldinfor.getfieldValue());
                if (itemlistener != null && position != 0) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener receives the adapter position, not the list index,
                            // together with the FieldInfor itself.
                            itemlistener.itemlistener(position, Fieldinfor);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot holds the header, so an empty list still shows the header row; list must
        // not be null.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1, the header, and every other position is type 2, a field row;
        // onCreateViewHolder relies on these two values.
        int viewtype = 2;
        if (position == 0) {
            viewtype = 1;
        }
        return viewtype;
    }

    class PersonXiangHeadHolder extends RecyclerView.ViewHolder {

        CircleImageView personimage;
        TextView t1, t2, t3;
        LinearLayout vTiaoBan;
        LinearLayout vZhuXiao;
        LinearLayout vKaGuaShi;
        LinearLayout vKaJieGua;
        LinearLayout vKaPiPei;

        public PersonXiangHeadHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.person_xiangqing_head_image);
            t1 = itemView.findViewById(R.id.person_xiangqing_head_t1);
            t2 = itemView.findViewById(R.id.person_xiangqing_head_t2);
            t3 = itemView.findViewById(R.id.person_xiangqing_head_t3);

            vTiaoBan = itemView.findViewById(R.id.v_tiaoban);
            vZhuXiao = itemView.findViewById(R.id.v_zhuxiao);
            vKaGuaShi = itemView.findViewById(R.id.v_guashi);
            vKaJieGua = itemView.findViewById(R.id.v_jiegua);
            vKaPiPei = itemView.findViewById(R.id.v_pipei);
        }
    }

    class PersonXiangItemHolder extends RecyclerView.ViewHolder {
        TextView name, value;
        ImageView modify;

        public PersonXiangItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.person_xiangqing_item_name);
            value = itemView.findViewById(R.id.person_xiangqing_item_value);
            modify = itemView.findViewById(R.id.person_xiangqing_item_modify);
        }
    }

    /**
     * Receives the header's taps (three text lines, the photo and five actions) and taps on field
     * rows; the positions passed are adapter positions.
     */
    public interface PersonXiangItemlistener {

        void headT1listener(int position, FieldInfor f);

        void headT2listener(int position, FieldInfor f);

        void headImagelistener();

        void headMoveClass();

        void headZhuXiao();

        void headGuashi();

        void headJieGua();

        void headPiPei();

        void itemlistener(int position, FieldInfor f);
    }
}
