/*
 * Renders each QuestionItemInfor as a QuestionView row with an overlay (check_bg) and a delete
 * icon, and routes touches on them to the ItemOnclick callback. Two flags set by the caller shape
 * every bind. ShowType is passed to QuestionView and compared with QuestionView.EDIT and SHOW.
 * ISDrag switches the overlay between touch-to-select and long-press handling. Items whose type is
 * "add" act as one plain clickable entry instead of a question. setISDrag and setShowType only
 * change fields, so rows already on screen change only when they are bound again, after the caller
 * notifies the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.views.QuestionView;

import java.util.List;

public class QuestionAdpter extends RecyclerView.Adapter<QuestionAdpter.QuestionHolder> {
    Context context;
    List<QuestionItemInfor> list;
    ItemOnclick itemOnclick;
    /**
     * onBindViewHolder unboxes this, so setISDrag must receive a non-null value.
     */
    Boolean ISDrag = false;
    /**
     * Starts in edit mode. Any value other than EDIT or SHOW hides both the overlay and the delete
     * icon.
     */
    String ShowType = QuestionView.EDIT;
    AppCompatActivity appCompatActivity;

    public void setISDrag(Boolean ISDrag) {
        this.ISDrag = ISDrag;
    }

    public void setShowType(String showType) {
        ShowType = showType;
    }

    public QuestionAdpter(List<QuestionItemInfor> list, Context context, AppCompatActivity appCompatActivity, ItemOnclick itemOnclick) {
        this.context = context;
        this.list = list;
        this.itemOnclick = itemOnclick;
        this.appCompatActivity = appCompatActivity;
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_add_content, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        // Holders are reused across items, so mode, item with its index, and host activity are all
        // passed again on every bind.
        holder.questionView.setShowType(ShowType);
        holder.questionView.setQuestionItemInfor(list.get(position), position);
        holder.questionView.setActivity(appCompatActivity);
        // In drag mode every touch event on the overlay, from ACTION_DOWN through moves to
        // ACTION_UP, marks the item checked, paints check_color and calls itemOnTouch again.
        // Returning true consumes the event, so check_bg's click and long-click listeners do not
        // fire.
        if (ISDrag) {
            holder.check_bg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    list.get(position).setCheck(true);
                    holder.check_bg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
                    itemOnclick.itemOnTouch(holder, list.get(position));
                    return true;
                }
            });
        } else {
            // Removing the touch listener lets a reused holder fall back to its click and
            // long-click listeners.
            holder.check_bg.setOnTouchListener(null);
        }
        // Delete is wired on every row, but the icon is visible only for non-"add" rows in EDIT
        // mode while not dragging.
        holder.deleteimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.itemDelete(list.get(position));
            }
        });
        // getType() must be non-null. For example, a question row with ISDrag false and ShowType
        // EDIT shows the delete icon, while the same row with ISDrag true hides it.
        if (!list.get(position).getType().equals("add")) {
            if (!ISDrag) {
                if (ShowType.equals(QuestionView.EDIT)) {
                    holder.deleteimage.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteimage.setVisibility(View.GONE);
                }
            } else {
                holder.deleteimage.setVisibility(View.GONE);
            }
            holder.check_bg.setOnClickListener(null);
            holder.check_bg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemOnclick.itemOnlong(holder, list.get(position));
                    return true;
                }
            });
        } else {
            // Recycled holders may still carry listeners from a question row, so they are reset
            // here. The question branch likewise clears an earlier click listener.
            holder.check_bg.setOnLongClickListener(null);
            holder.deleteimage.setVisibility(View.GONE);
            holder.check_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclick.itemResult(list.get(position));
                }
            });
        }
        // The overlay colour follows the item's check flag, with null counting as unchecked. This
        // also repaints over a colour left on the reused holder by an earlier touch.
        if (ShowType.equals(QuestionView.EDIT) || ShowType.equals(QuestionView.SHOW)) {
            holder.check_bg.setVisibility(View.VISIBLE);
            if (list.get(position).getCheck() == null || !list.get(position).getCheck()) {
                holder.check_bg.setBackgroundColor(context.getResources().getColor(R.color.touming));
            } else {
                holder.check_bg.setBackgroundColor(context.getResources().getColor(R.color.check_color));
            }
            //查看模式下 下面几项内容不需要选择
            if (ShowType.equals(QuestionView.SHOW)) {
                // In SHOW mode, rows with any of these six type codes lose the overlay, so they
                // get neither its listeners nor its highlight.
                if (list.get(position).getType().equals("06") || list.get(position).getType().equals("07") || list.get(position).getType().equals("11") || list.get(position).getType().equals("12") || list.get(position).getType().equals("14") || list.get(position).getType().equals("15")) {
                    holder.check_bg.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other show type removes both controls from the row.
            holder.check_bg.setVisibility(View.GONE);
            holder.deleteimage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        QuestionView questionView;
        TextView check_bg;
        ImageView deleteimage;

        public QuestionHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.question_view);
            check_bg = itemView.findViewById(R.id.check_bg);
            deleteimage = itemView.findViewById(R.id.question_delete);
        }
    }

    /**
     * Callbacks for the four row interactions. itemOnTouch and itemOnlong also receive the holder,
     * so the caller can act on the row's view.
     */
    public interface ItemOnclick {
        void itemResult(QuestionItemInfor questionItemInfor);

        void itemDelete(QuestionItemInfor questionItemInfor);

        void itemOnTouch(RecyclerView.ViewHolder viewHolder, QuestionItemInfor questionItemInfor);

        void itemOnlong(RecyclerView.ViewHolder viewHolder, QuestionItemInfor questionItemInfor);
    }
}
