/*
 * Shows a list whose String elements become a calendar header for the month in nowdate, and whose
 * other elements, cast to GuijiContentInfor, become rows that nest a GuijiContentAdpter. The
 * header rebuilds a 7-column grid of day cells on each bind and forwards day taps to
 * ItemOnclick.headCallBack. Its arrows move nowdate one month back or forward through
 * DataUtil.getLastmonth and rebind every row. The nested grid gives every third child full width,
 * which matches the center slot of GuijiContentAdpter's left, right, center pattern.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.GuijiContentInfor;
import com.lorrovex.hzn.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class GuijiDeailsAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<Object> list;
    /**
     * Month prefix that the day IDs are built on: bind appends "-01" for the first day and "-dd"
     * for each day, and the arrow buttons replace it in place.
     */
    String nowdate;
    String nowdateDay;
    ItemOnclick itemOnclick;

    public GuijiDeailsAdpter(Context context, List<Object> list, String nowdate, String nowdateDay, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.nowdate = nowdate;
        this.nowdateDay = nowdateDay;
        this.itemOnclick = itemOnclick;
    }

    /**
     * Handed to each new DateWeekAdpter on header bind; rebinding every row here lets the rebuilt
     * grid pick up the new value.
     */
    public void setNowdateDay(String nowdateDay) {
        this.nowdateDay = nowdateDay;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the element's type matters, because the header text comes from nowdate and never
        // from the String itself.
        if (list.get(position) instanceof String){
            return 1;
        }else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {


            return new GuijiDeailsHeadHoler(LayoutInflater.from(context).inflate(R.layout.guiji_deails_head, viewGroup, false));
        } else {

            return new GuiDeailsContentHolder(LayoutInflater.from(context).inflate(R.layout.item_content_guiji,viewGroup,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        Log.i("hcc", "wssssssss==" + list.size() + " pos==" + position);
        if (viewHolder instanceof GuijiDeailsHeadHoler) {
            final GuijiDeailsHeadHoler holer = (GuijiDeailsHeadHoler) viewHolder;
            holer.guijiDeailsHeadYearMonth.setText(nowdate);

            // The month length and DataUtil.getWeekcount of the first day size the grid. The loop
            // below adds getWeekcount minus one empty cells before day 1, so a result of 3 gives
            // two blanks.
            int monthCount = DataUtil.getMonthCount(nowdate);
            int weekcount = DataUtil.getWeekcount(nowdate + "-01");
            // This local list shadows the adapter's field, so within this block list holds
            // calendar cells, not adapter rows.
            List<CodeInfor> list = new ArrayList<>();
            for (int j = 1; j < weekcount; j++) {
                CodeInfor codeInfor = new CodeInfor();
                codeInfor.setCodeAllName("");
                codeInfor.setCodeALLID("");
                list.add(codeInfor);
            }
            // Each day gets its number as its name and a zero-padded ID: j=4 gives name "5" and ID
            // nowdate+"-05", and j=9 gives "10" and nowdate+"-10".
            for (int j = 0; j < monthCount; j++) {
                CodeInfor codeInfor = new CodeInfor();

                codeInfor.setCodeAllName((j + 1) + "");
                int k = j + 1;
                if (j < 9) {
                    codeInfor.setCodeALLID(nowdate + "-0" + k);
                } else {
                    codeInfor.setCodeALLID(nowdate + "-" + k);
                }

                list.add(codeInfor);
            }

            // A new layout manager and DateWeekAdpter are created on every header bind, so a
            // change to nowdate or nowdateDay takes effect through notifyDataSetChanged alone.
            holer.guijiDeailsHeadRecy.setLayoutManager(new GridLayoutManager(context, 7));
            holer.guijiDeailsHeadRecy.setAdapter(new DateWeekAdpter(list, context, nowdateDay, new DateWeekAdpter.ItemOnclick() {
                @Override
                public void CallBack(CodeInfor codeInfor) {
                    itemOnclick.headCallBack(codeInfor);
                }
            }));

            holer.guijiDeailsHeadLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps nowdate back one month and rebinds every row, which rebuilds the
                    // header grid for the new month.
                    nowdate = DataUtil.getLastmonth(nowdate, -1);
                    notifyDataSetChanged();
                }
            });
            holer.guijiDeailsHeadRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nowdate = DataUtil.getLastmonth(nowdate, 1);
                    notifyDataSetChanged();
                }
            });
        } else if (viewHolder instanceof GuiDeailsContentHolder) {
            // Any non-String element must be a GuijiContentInfor; any other type throws
            // ClassCastException here.
            GuijiContentInfor infor=(GuijiContentInfor)list.get(position);
            GuiDeailsContentHolder holder=(GuiDeailsContentHolder) viewHolder;

            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            holder.recy.setLayoutManager(gridLayoutManager);

            // Inner positions 2, 5, 8… span both columns and the rest take one, so each pair of
            // left and right entries shares a line and each center entry gets a line of its own.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position==2||position%3==2){
                        return 2;
                    }else {
                        return 1;
                    }
                }
            });


            // With a null inner list no adapter is set, so the recycled view keeps whatever
            // adapter an earlier bind gave it.
            if (infor.getList()!=null){
                holder.recy.setAdapter(new GuijiContentAdpter(infor.getList(), context));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class GuijiDeailsHeadHoler extends RecyclerView.ViewHolder {
        TextView guijiDeailsHeadYearMonth;
        RecyclerView guijiDeailsHeadRecy;
        ImageView guijiDeailsHeadLeft, guijiDeailsHeadRight;


        public GuijiDeailsHeadHoler(@NonNull View itemView) {
            super(itemView);

            guijiDeailsHeadYearMonth = itemView.findViewById(R.id.guiji_deails_head_year_month);
            guijiDeailsHeadRecy = itemView.findViewById(R.id.guiji_deails_head_recy);
            guijiDeailsHeadLeft = itemView.findViewById(R.id.guiji_deails_head_left);
            guijiDeailsHeadRight = itemView.findViewById(R.id.guiji_deails_head_right);
        }
    }

    class GuiDeailsContentHolder extends RecyclerView.ViewHolder{
        RecyclerView recy;
        public GuiDeailsContentHolder(@NonNull View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.recy);
        }
    }

    /**
     * Receives the CodeInfor of a tapped day cell, relayed from DateWeekAdpter.
     */
    public interface ItemOnclick {
        void headCallBack(CodeInfor infor);
    }
}
