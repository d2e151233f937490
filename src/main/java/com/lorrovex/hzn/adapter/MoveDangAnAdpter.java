/*
 * Shows one of two row kinds in a single list, chosen once by isperson: organisation rows built
 * from CodeInfor or person rows built from TeaInfor. ischeck switches rows into a selection mode
 * with a checkbox whose state is kept on each entry and redrawn through notifyDataSetChanged. For
 * organisation rows, type also decides whether a choice line with a second count and a check mark
 * appears. Row, photo and call taps go to an optional Itemlsitener. The list is raw: only its
 * first element's class is tested, and every row is then cast to that class.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class MoveDangAnAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list: every element must be CodeInfor when isperson is false and TeaInfor when it is
     * true, because only the first element's class is tested before each row is cast.
     */
    List list;
    /**
     * Fixed at construction; it picks the holder class in onCreateViewHolder, so one instance
     * never mixes the two row layouts.
     */
    Boolean isperson = false;
    /**
     * Selection mode: when true, rows show a checkbox bound to the entry's flag; when false, the
     * count or call button shows instead. It is unboxed on each bind, so it must not be null.
     */
    Boolean ischeck;
    Context context;
    /**
     * Controls the choice line on organisation rows: "" leaves it as it is, while "0", "1" and "2"
     * set it as shown in onBindViewHolder. equals is called on it, so it must not be null.
     */
    String type;

    public MoveDangAnAdpter(List list, Context context, Boolean isperson, Boolean ischeck, String type) {
        this.list = list;
        this.context = context;
        this.isperson = isperson;
        this.ischeck = ischeck;
        this.type = type;
    }

    Itemlsitener itemlsitener;

    public void setItemlsitener(Itemlsitener itemlsitener) {
        this.itemlsitener = itemlsitener;
    }

    /**
     * setitemlistener receives any row tap with its list element, setimagelistener a person photo
     * tap with the row's ImageView, and setcalllistener a call tap with the number from
     * getA01003().
     */
    public interface Itemlsitener {
        public void setitemlistener(int position, Object object);

        public void setimagelistener(int position, TeaInfor teaInfor, ImageView image);

        public void setcalllistener(int position, String phone);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder class follows isperson alone, and onBindViewHolder casts on the same flag, so
        // the two always match.
        if (isperson) {
            return new MoveDanganPersonHolder(LayoutInflater.from(context).inflate(R.layout.move_dangan_personitem, viewGroup, false));
        } else {
            return new MoveDanganOrgHolder(LayoutInflater.from(context).inflate(R.layout.move_dangan_orgitem, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        if (!isperson) {
            // An empty list binds nothing here, and neither does a list whose first element is not
            // CodeInfor.
            if (list.size() > 0) {
                if (list.get(0) instanceof CodeInfor) {
                    final CodeInfor codeInfor = (CodeInfor) list.get(position);
                    MoveDanganOrgHolder moveDanganOrgHolder = (MoveDanganOrgHolder) viewHolder;
                    moveDanganOrgHolder.name.setText(codeInfor.getCodeAllName());
                    // The count gets the 人 suffix, so a count of 12 is shown as "12人".
                    moveDanganOrgHolder.personcount.setText(codeInfor.getPersoncount() + "人");
                    // In selection mode the checkbox replaces the count; its click flips the
                    // entry's flag and redraws every row so each checkbox matches its entry.
                    if(ischeck){
                        moveDanganOrgHolder.checkbox.setChecked(codeInfor.getIscheck());
                        moveDanganOrgHolder.checkbox.setVisibility(View.VISIBLE);
                        moveDanganOrgHolder.personcount.setVisibility(View.GONE);
                        moveDanganOrgHolder.checkbox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                codeInfor.setIscheck(!codeInfor.getIscheck());
                                notifyDataSetChanged();
                            }
                        });
                    }else{
                        moveDanganOrgHolder.checkbox.setVisibility(View.GONE);
                        moveDanganOrgHolder.personcount.setVisibility(View.VISIBLE);
                    }
                    // With type "" none of the branches below runs, so the choice line, second
                    // count and check mark keep whatever state the layout or an earlier bind of
                    // this holder left.
                    if (!type.equals("")) {
                        // "0": the choice line shows, the count moves into personcount2 even in
                        // selection mode, and the check mark is VISIBLE when the entry is flagged
                        // and INVISIBLE otherwise, so it still takes up its space.
                        if (type.equals("0")) {
                                moveDanganOrgHolder.line.setVisibility(View.VISIBLE);
                                moveDanganOrgHolder.personcount.setVisibility(View.GONE);
                                moveDanganOrgHolder.personcount2.setVisibility(View.VISIBLE);
                                moveDanganOrgHolder.personcount2.setText(codeInfor.getPersoncount() + "人");
                            if (codeInfor.getIscheck()) {
                                moveDanganOrgHolder.check.setVisibility(View.VISIBLE);
                            } else {
                                moveDanganOrgHolder.check.setVisibility(View.INVISIBLE);
                            }
                        } else if (type.equals("1")) {
                            // For "1" the choice line is shown only when the row has no current
                            // code or its code equals its own ID; other rows have it hidden.
                            if(codeInfor.getCrtCode() == null || codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {
                                moveDanganOrgHolder.line.setVisibility(View.VISIBLE);
                                moveDanganOrgHolder.personcount.setVisibility(View.GONE);
                                moveDanganOrgHolder.personcount2.setVisibility(View.VISIBLE);
                                moveDanganOrgHolder.personcount2.setText(codeInfor.getPersoncount() + "人");
                                if (codeInfor.getIscheck()) {
                                    moveDanganOrgHolder.check.setVisibility(View.VISIBLE);
                                } else {
                                    moveDanganOrgHolder.check.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // Rows that fail the test hide the whole choice line, and
                                // personcount stays as it was set above.
                                moveDanganOrgHolder.line.setVisibility(View.GONE);
                            }
                        } else if (type.equals("2")) {
                                // "2" works like "0" except that both counts are hidden, so only
                                // the check mark shows on the line.
                                moveDanganOrgHolder.line.setVisibility(View.VISIBLE);
                                moveDanganOrgHolder.personcount.setVisibility(View.GONE);
                                moveDanganOrgHolder.personcount2.setVisibility(View.GONE);
                            if (codeInfor.getIscheck()) {
                                moveDanganOrgHolder.check.setVisibility(View.VISIBLE);
                            } else {
                                moveDanganOrgHolder.check.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            // The same guard as for organisation rows: nothing is bound unless the first element
            // is TeaInfor.
            if (list.size() > 0) {
                if (list.get(0) instanceof TeaInfor) {
                    final TeaInfor teaInfor = (TeaInfor) list.get(position);
                    final MoveDanganPersonHolder moveDanganPersonHolder = (MoveDanganPersonHolder) viewHolder;
                    moveDanganPersonHolder.name.setText(teaInfor.getA01001());
                    // Label and value are joined by "  :  ", so a label "L" and a value "V" give
                    // "L  :  V".
                    moveDanganPersonHolder.name_tel.setText(teaInfor.getA01002Text() + "  :  " + teaInfor.getA01002());
                    // The photo address is a fixed base path with getJHXKEYA() and ".jpg" added,
                    // so a key "K1" ends in "DataImages/K1.jpg".
                    String url="https://photos.example/DataImages/"+teaInfor.getJHXKEYA()+".jpg";
                    GlideUtil.GetInstans().LoadPic_person(url,context,moveDanganPersonHolder.personimage);
                    // Selection mode works as it does for organisation rows: the checkbox shows
                    // the entry's flag, and a click flips it and redraws all rows.
                    if(ischeck){
                        moveDanganPersonHolder.checkBox.setVisibility(View.VISIBLE);
                        moveDanganPersonHolder.checkBox.setChecked(teaInfor.getIscheck());
                        moveDanganPersonHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                teaInfor.setIscheck(!teaInfor.getIscheck());
                                notifyDataSetChanged();
                            }
                        });
                    }else{
                        moveDanganPersonHolder.checkBox.setVisibility(View.GONE);
                    }

                    // The call button shows only outside selection mode and when getA01003() is
                    // not empty; equals is called on it, so it must not be null.
                    if(!teaInfor.getA01003().equals("")&&!ischeck) {
                        moveDanganPersonHolder.call.setVisibility(View.VISIBLE);
                    }else{
                        moveDanganPersonHolder.call.setVisibility(View.GONE);
                    }
                    // Photo and call handlers are set only while a listener exists.
                    if (itemlsitener != null) {
                        moveDanganPersonHolder.personimage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemlsitener.setimagelistener(position, teaInfor, moveDanganPersonHolder.personimage);
                            }
                        });
                        moveDanganPersonHolder.call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemlsitener.setcalllistener(position, teaInfor.getA01003());
                            }
                        });
                    }
                }
            }
        }
        // The row tap is set for both kinds, even on rows whose body was not bound, and passes the
        // raw element at the position captured at bind.
        if (itemlsitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlsitener.setitemlistener(position,list.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MoveDanganPersonHolder extends RecyclerView.ViewHolder {

        ImageView personimage;
        TextView name;
        TextView name_tel;
        CheckBox checkBox;
        ImageView call;

        public MoveDanganPersonHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.movedangan_person_item_personimage);
            name = itemView.findViewById(R.id.movedangan_person_item_personname);
            name_tel = itemView.findViewById(R.id.movedangan_person_item_persontel);
            checkBox = itemView.findViewById(R.id.movedangan_person_item_checkbox);
            call = itemView.findViewById(R.id.dangan_person_item_call);
        }
    }

    class MoveDanganOrgHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView personcount;
        CheckBox checkbox;
        LinearLayout line;
        TextView personcount2;
        ImageView check;

        public MoveDanganOrgHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movedangan_contentlist_item_name);
            personcount = itemView.findViewById(R.id.movedangan_contentlist_item_personcount);
            checkbox = itemView.findViewById(R.id.movedangan_contentlist_item_checkbox);
            line = itemView.findViewById(R.id.move_dangan_choice_line);
            personcount2 = itemView.findViewById(R.id.move_dangan_choice_person);
            check = itemView.findViewById(R.id.move_dangan_choice_check);
        }
    }
}
