/*
 * Binds one dormitory bed per row, where each row's data is a List<FieldInfor> keyed by field id.
 * onBindViewHolder scans that list once, keeps the values of the ids it knows, and then sets the
 * texts, colours, visibility and photo from them. Row actions go out through Itmelistener. A row
 * gets its handlers only if the listener was set before that row was bound.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class DormintorPersonlistApdter extends RecyclerView.Adapter<DormintorPersonlistApdter.DormintorPersonlistHolder> {
    /**
     * The outer index is the adapter position, and each inner list holds the fields of one bed.
     * getItemCount reads its size, so a null list throws.
     */
    List<List<FieldInfor>> list;
    Context context;
    /**
     * Receives long clicks, clicks on the add/check-out button and taps on the phone rows. It may
     * stay null.
     */
    Itmelistener itmelistener;

    public DormintorPersonlistApdter(List<List<FieldInfor>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only rows bound after this call get handlers. Rows already on screen need a rebind to pick
     * the listener up.
     */
    public void setItmelistener(Itmelistener itmelistener) {
        this.itmelistener = itmelistener;
    }

    @Override
    public DormintorPersonlistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached, so the item layout's own
        // layout parameters are kept inside the RecyclerView.
        return new DormintorPersonlistHolder(LayoutInflater.from(context).inflate(R.layout.dormintor_personlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DormintorPersonlistHolder holder, final int position) {
        List<FieldInfor> itemlist = list.get(position);
        // Defaults for fields the row lacks: the bed number falls back to "0", name and class fall
        // back to "空", and the rest stay empty strings, which later mean "absent".
        String bianhao = "0";
        String personclass = "空";
        String personname = "空";
        String personkey = "";
        String persontype = "";
        String jznumber = "";
        String tearnumber = "";
        String time = "";
        // Ids are compared with equals on getfieldId, so a field with a null id throws here. If an
        // id appears twice, the later value wins.
        for (int i = 0; i < itemlist.size(); i++) {
            if (itemlist.get(i).getfieldId().equals("A03002Text")) {//班级
                personclass = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("A03003Text")) {//名字
                personname = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("A03001")) {//宿舍编号
                bianhao = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("A03005")) {//入住\离寝时间
                time = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("A03003")) {//照片key
                personkey = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("A03006")) {//入住\离寝状态
                persontype = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("FPhone")) {//家长号码
                jznumber = itemlist.get(i).getfieldValue();
            }
            if (itemlist.get(i).getfieldId().equals("TPhone")) {//班主任号码
                tearnumber = itemlist.get(i).getfieldValue();
            }
            // applyre is changed only when a QJState field exists. A row without one keeps
            // whatever visibility the recycled holder already had.
            if (itemlist.get(i).getfieldId().equals("QJState")) {//申请状态
                String vl = itemlist.get(i).getfieldValue();
                if (TextUtils.isEmpty(vl)) {
                    holder.applyre.setVisibility(View.GONE);
                } else {
                    holder.applyre.setVisibility(View.VISIBLE);
                }
            }
        }

        // The bed number always shows, even for an empty bed. Its background is set below
        // according to whether the bed is occupied.
        holder.bianhao.setText(bianhao);
        // Example: persontype "001" shows "(离寝)" in red and "002" shows "(在寝)" in green. Anything
        // else, including the empty default, shows "(未知)" in grey.
        if (persontype.equals("001")) {
            holder.persontype.setText("(离寝)");
            holder.persontype.setTextColor(context.getResources().getColor(R.color.red_feng));
        } else if (persontype.equals("002")) {
            holder.persontype.setText("(在寝)");
            holder.persontype.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            holder.persontype.setText("(未知)");
            holder.persontype.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        }
        // An empty photo key is treated as an empty bed: name and class show "空", the time row is
        // hidden and the button offers "增加" instead of "退房". The photo is cleared so a recycled
        // holder does not show an earlier photo.
        if (personkey.equals("")) {
            holder.bianhao.setBackgroundResource(R.drawable.bulue_biankuang3);
            holder.personimage.setImageDrawable(null);
            holder.personname.setText("空");
            holder.personclass.setText("空");
            holder.time_line.setVisibility(View.GONE);
            holder.addorout.setBackgroundResource(R.drawable.bulue_biankuang2);
            holder.addorout.setText("增加");
        } else {
            holder.bianhao.setBackgroundResource(R.drawable.bulue_biankuang2);
            holder.personname.setText(personname);
            holder.personclass.setText(personclass);
            holder.time_line.setVisibility(View.VISIBLE);
            // The time text is only refreshed for occupied beds; for empty beds its whole row is
            // hidden instead.
            holder.time.setText(time);
            holder.addorout.setText("退房");
            holder.addorout.setBackgroundResource(R.drawable.bulue_biankuang4);
            // The photo URL is a fixed image-host path followed by the key and ".jpg", and it is
            // loaded through GlideUtil into the row's image view.
            GlideUtil.GetInstans().LoadPic_person("http://image.photo-host.example/DataImages/" + personkey + ".jpg", context, holder.personimage);
        }
        // An empty parent number hides the call icon and shows "空". The teacher number below
        // follows the same rule.
        if (jznumber.equals("")) {
            holder.jzcallimage.setVisibility(View.GONE);
            holder.jznumber.setText("空");
        } else {
            holder.jznumber.setText(jznumber);
            holder.jzcallimage.setVisibility(View.VISIBLE);
        }
        if (tearnumber.equals("")) {
            holder.tearcallimage.setVisibility(View.GONE);
            holder.tearnumber.setText("空");
        } else {
            holder.tearnumber.setText(tearnumber);
            holder.tearcallimage.setVisibility(View.VISIBLE);
        }
        // Each handler captures position and itemlist at bind time, so a callback reports the row
        // as it was when bound, not its current adapter position.
        if (itmelistener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itmelistener.setLonglistener(position, itemlist);
                    return true;
                }
            });
            // These copies exist because the locals are reassigned in the loop, and anonymous
            // classes can only capture effectively final variables.
            final String finalPersonkey = personkey;
            holder.addorout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // personkey is passed along so the listener can tell an empty bed (empty key)
                    // from an occupied one.
                    itmelistener.setaddorout(position, itemlist, finalPersonkey);
                }
            });
            final String finalJznumber = jznumber;
            holder.jznumber_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A call is forwarded only when a number exists. With an empty number the tap
                    // does nothing.
                    if (itmelistener != null && !finalJznumber.equals("")) {
                        itmelistener.callNUmber(position, "家长号码", finalJznumber);
                    }
                }
            });
            final String finalTearnumber = tearnumber;
            holder.tearnumber_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!finalTearnumber.equals("")) {
                        itmelistener.callNUmber(position, "班主任号码", finalTearnumber);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per holder, so binding never calls findViewById again.
     */
    class DormintorPersonlistHolder extends RecyclerView.ViewHolder {
        ImageView personimage;
        TextView personname;
        TextView persontype;
        TextView personclass;
        TextView bianhao;
        TextView time;
        TextView addorout;
        TextView jznumber;
        TextView tearnumber;
        LinearLayout time_line;
        LinearLayout jznumber_line;
        LinearLayout tearnumber_line;
        ImageView jzcallimage;
        ImageView tearcallimage;
        RelativeLayout applyre;

        public DormintorPersonlistHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.dormintor_personlist_item_personimage);
            personname = itemView.findViewById(R.id.dormintor_personlist_item_personname);
            personclass = itemView.findViewById(R.id.dormintor_personlist_item_personclass);
            bianhao = itemView.findViewById(R.id.dormintor_personlist_item_bianhao);
            time = itemView.findViewById(R.id.dormintor_personlist_item_time);
            time_line = itemView.findViewById(R.id.dormintor_personlist_item_time_line);
            addorout = itemView.findViewById(R.id.dormintor_personlist_item_addorout);
            persontype = itemView.findViewById(R.id.dormintor_personlist_item_persontype);
            jznumber = itemView.findViewById(R.id.dormintor_personlist_item_jznumber);
            tearnumber = itemView.findViewById(R.id.dormintor_personlist_item_tearnumber);
            jzcallimage = itemView.findViewById(R.id.jznumber_image);
            tearcallimage = itemView.findViewById(R.id.tearnumber_image);
            jznumber_line = itemView.findViewById(R.id.jznumber_line);
            tearnumber_line = itemView.findViewById(R.id.tearnumber_line);
            applyre = itemView.findViewById(R.id.apply_re);
        }
    }

    /**
     * Every callback receives the bound position. callNUmber also gets a label ("家长号码" or "班主任号码")
     * and the number to dial.
     */
    public interface Itmelistener {//宿舍自定义添加人员监听
        void setLonglistener(int pomsion, List<FieldInfor> indos);

        void setaddorout(int posinon, List<FieldInfor> indors, String pesonkey);

        void callNUmber(int posion, String name, String num);
    }
}
