/*
 * Renders records with time, user name, type text and memo, plus two nested three-column grids
 * that preview at most the first three students and the first three dates. Each bind gives each
 * grid a fresh TextShowAdpter whose long and short callbacks are forwarded to the single
 * ItemCallback passed to the constructor, always with the whole row record rather than the tapped
 * nested item. Long presses and taps on the row itself, and finger lifts over either grid, go to
 * the same callback. Every handler calls it without a null check, so a callback must be supplied.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.NoreturnInfor;

import java.util.ArrayList;
import java.util.List;

public class NoReturnAddListAdpter extends RecyclerView.Adapter<NoReturnAddListAdpter.NoReturnAddListHolder> {

    Context context;
    List<NoreturnInfor> list;
    /**
     * Receives every forwarded event, from the row and from both nested grids.
     */
    public ItemCallback itemCallback;

    public NoReturnAddListAdpter(Context context, List<NoreturnInfor> list,ItemCallback callback) {
        this.context = context;
        this.list = list;
        this.itemCallback = callback;
    }

    /**
     * item点击监听回调接口
     */
    public interface ItemCallback{
        void callback(NoreturnInfor infor);
        void itemcallback(NoreturnInfor infor);
    }

    @NonNull
    @Override
    public NoReturnAddListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoReturnAddListHolder(LayoutInflater.from(context).inflate(R.layout.noreturn_list_add_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoReturnAddListHolder holder, int position) {

        NoreturnInfor infor = list.get(position);
        holder.time.setText(infor.getTime());
        holder.memo.setText(infor.getMemo());
        holder.name.setText(infor.getUserName());
        holder.typeText.setText(infor.getTypeText());

        // When there are no students, the count shows zero and the nested adapter is cleared, so a
        // recycled holder does not keep the previous record's students.
        if (infor.getStudents() != null && infor.getStudents().size() > 0){
            // The label counts the full list even though the grid shows at most three cells; for
            // example, five students give "学生列表(5人)" with three names shown.
            holder.stuCount.setText("学生列表("+infor.getStudents().size()+"人)");
            // Items are copied into a List<Object> because TextShowAdpter takes Object items, and
            // the copy keeps it apart from later changes to the record's list.
            List<Object> stuList = new ArrayList<>();
            if (infor.getStudents().size() > 3){
                // subList(0,3) takes indices 0 to 2, so a list of four or more shows exactly three
                // entries.
                stuList.addAll(infor.getStudents().subList(0,3));
            }else {
                stuList.addAll(infor.getStudents());
            }
            holder.stuRecy.setAdapter(new TextShowAdpter(context,stuList));

            ((TextShowAdpter)holder.stuRecy.getAdapter()).setItemCallback(new TextShowAdpter.ItemCallback() {
                @Override
                public void longCallback(Object result) {

                    // The nested item passed in is ignored; the row record is what reaches the
                    // outer callback.
                    itemCallback.callback(infor);
                }

                @Override
                public void itemcallback(Object result) {
                    itemCallback.itemcallback(infor);
                }
            });
        }else {
            holder.stuCount.setText("学生列表(0人)");
            holder.stuRecy.setAdapter(null);
        }

        // Same preview rule as students: empty or null dates clear the prior row's date views on
        // recycle.
        if (infor.getDates() != null && infor.getDates().size() > 0){
            // The date count follows the same rule; for example, ten dates read "(10天)" with three
            // shown.
            holder.dateCount.setText("不归寝日期("+infor.getDates().size()+"天)");
            List<Object> dateList = new ArrayList<>();
            if (infor.getDates().size() > 3){
                dateList.addAll(infor.getDates().subList(0,3));
            }else {
                dateList.addAll(infor.getDates());
            }
            holder.dateRecy.setAdapter(new TextShowAdpter(context,dateList));

            ((TextShowAdpter)holder.dateRecy.getAdapter()).setItemCallback(new TextShowAdpter.ItemCallback() {
                @Override
                public void longCallback(Object result) {

                    // As with students, a long press on a date cell reports the row record.
                    itemCallback.callback(infor);
                }

                @Override
                public void itemcallback(Object result) {
                    itemCallback.itemcallback(infor);
                }
            });
        }else {
            holder.dateCount.setText("不归寝日期(0天)");
            holder.dateRecy.setAdapter(null);
        }

        // Returns true so the long press is consumed and no click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                itemCallback.callback(infor);
                return true;
            }
        });

        // A nested RecyclerView takes the touches over its area, so a finger lift there is
        // forwarded as a row tap; returning false lets the grid still handle the touch itself.
        holder.stuRecy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (v.getId() != 0){
                        itemCallback.itemcallback(infor);
                    }
                }
                return false;
            }
        });

        holder.dateRecy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (v.getId() != 0){
                        itemCallback.itemcallback(infor);
                    }
                }
                return false;
            }
        });

        // A plain tap anywhere else on the row reports the same record through itemcallback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemCallback.itemcallback(infor);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner (non-static) class so the constructor can use the adapter's context for the grid
     * layout managers.
     */
    class NoReturnAddListHolder extends RecyclerView.ViewHolder{

        TextView time;
        TextView name;
        TextView typeText;
        TextView memo;
        TextView stuCount;
        RecyclerView stuRecy;
        TextView dateCount;
        RecyclerView dateRecy;

        public NoReturnAddListHolder(@NonNull View itemView) {
            super(itemView);

            time = itemView.findViewById(R.id.time);
            name = itemView.findViewById(R.id.name);
            typeText = itemView.findViewById(R.id.type_text);
            memo = itemView.findViewById(R.id.memo);
            stuCount = itemView.findViewById(R.id.stu_count);
            stuRecy = itemView.findViewById(R.id.stu_recy);
            dateCount = itemView.findViewById(R.id.date_count);
            dateRecy = itemView.findViewById(R.id.date_recy);

            // Layout managers are set once per holder because only the adapters change on each
            // bind; three columns match the three-item preview, so the preview fits one row.
            stuRecy.setLayoutManager(new GridLayoutManager(context,3));
            dateRecy.setLayoutManager(new GridLayoutManager(context,3));
        }
    }

}
