/*
 * Renders a health-temperature statistics screen as one RecyclerView whose list mixes four row
 * kinds, chosen by the runtime class of each element: a header bean, an Integer flag, a submission
 * record bean and a chart bean. getItemViewType maps each class to a constant, onCreateViewHolder
 * inflates the matching layout into a holder, and onBindViewHolder tests the element's class again
 * to cast the holder and fill it. Two fields set from outside, the commit state and the
 * person-line flag, are read during binding. Header taps and content taps are reported through one
 * OnItemClickListener.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthHeadInfor;
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.bean.HealthTongjiInfor;
import com.lorrovex.hzn.views.MyLineCharView;
import com.lorrovex.hzn.views.MyPieCharView;

import java.util.List;

public class HealthTemperatureStatisticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct, since the type alone decides which holder class a row receives.
     */
    public static final int ITEM_TYPE_HEAD = 0X65;
    public static final int ITEM_TYPE_FLAG = 0X66;
    public static final int ITEM_TYPE_CONTENT = 0X67;
    public static final int ITEM_TYPE_CHART = 0X68;

    /**
     * Held by reference from the caller; getItemCount and every bind read it directly, so element
     * order decides row order and each element's class decides its row kind.
     */
    Context context;
    List<Object> list;

    /**
     * Selects which half of each submission row is shown: "1" shows the submitted layout with
     * temperature, and any other value shows the not-submitted layout with organisation.
     */
    String commit_state ="1";
    /**
     * When false, the header's person line is removed from layout (GONE) rather than only hidden.
     */
    Boolean isshow =true;

    /**
     * Only stores the value, so it affects rows bound after this call; rows already on screen
     * change only once they are rebound.
     */
    public void setComitState(String comitState)
    {
        commit_state=comitState;
    }

    public void setperson_line(Boolean person_line)
    {
        isshow=person_line;
    }

    /**
     * May be null; every click handler checks it at tap time, so a listener set after binding
     * still receives taps.
     */
    OnItemClickListener onItemClickListener;

    public void setSetitemOnclik(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    ///监听函数
    public interface OnItemClickListener {
        /**
         * Receives a fixed key for the tapped header view: "org", "date", "type", "person_list",
         * "person_image", "commit" or "nocommit".
         */
        void onClickHeader(String type);

        /**
         * Receives the bound record when a submitted row is tapped; the not-submitted branch
         * registers no handler.
         */
        void onClickContent(HealthTijiaoInfor infor);
    }

    public HealthTemperatureStatisticalAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Checks the element's class in a fixed order; an element of none of the four classes falls
     * back to the base adapter's type.
     */
    @Override
    public int getItemViewType(int position) {

        if (list.get(position) instanceof HealthHeadInfor) {
            return ITEM_TYPE_HEAD;
        } else if (list.get(position) instanceof Integer) {
            return ITEM_TYPE_FLAG;
        } else if (list.get(position) instanceof HealthTijiaoInfor) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position) instanceof HealthTongjiInfor) {
            return ITEM_TYPE_CHART;
        } else {
            return super.getItemViewType(position);
        }
    }


    /**
     * Inflates each layout against parent without attaching it, as RecyclerView requires, and
     * wraps it in the holder whose constructor looks up that layout's views.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_HEAD) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_health_tongji_head, parent, false));
        } else if (viewType == ITEM_TYPE_FLAG) {
            return new UnCommitHolder(LayoutInflater.from(context).inflate(R.layout.item_headlth_tongji_flag, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new CommitHolder(LayoutInflater.from(context).inflate(R.layout.item_health_content_tijiao, parent, false));
        } else if (viewType == ITEM_TYPE_CHART) {
            return new ChartHolder(LayoutInflater.from(context).inflate(R.layout.item_health_llinechar, parent, false));
        } else
            return null;


    }

    /**
     * Dispatches on the element's class rather than on the holder's type, so each cast relies on
     * getItemViewType having chosen the same branch for the same element.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (list.get(position) instanceof HealthHeadInfor) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            HealthHeadInfor healthHeadInfor = (HealthHeadInfor) list.get(position);

            headerHolder.orgName.setText(healthHeadInfor.getOrgname());
            headerHolder.tongjiDate.setText(healthHeadInfor.getTongji_date());
            headerHolder.tongjiType.setText(healthHeadInfor.getTongji_type_name());
            headerHolder.personCount.setText(healthHeadInfor.getPerson_count());

            // Counts follow the label in parentheses; for example, a commit count of 12 shows the
            // label followed by "(12)".
            headerHolder.commitCount.setText("已提交  (" + healthHeadInfor.getTongji_commit_count() + ")");
            headerHolder.noCommitCount.setText("未提交  (" + healthHeadInfor.getTongji_nocomit_count() + ")");


            if (isshow){
                headerHolder.personLine.setVisibility(View.VISIBLE);
            }else {
                headerHolder.personLine.setVisibility(View.GONE);
            }

            // A check value of "1" frames the person-list tab and makes the person-image tab
            // transparent; any other value does the reverse. Both branches set both views, so a
            // recycled header never keeps the previous frame.
            if (healthHeadInfor.getTongji_check().equals("1")) {
                headerHolder.personList.setBackgroundResource(R.drawable.headlth_tongji_kuang_write_left);
                headerHolder.personImage.setBackgroundColor(context.getResources().getColor(R.color.touming));

            } else {
                headerHolder.personImage.setBackgroundResource(R.drawable.headlth_tongji_kuang_write_right);
                headerHolder.personList.setBackgroundColor(context.getResources().getColor(R.color.touming));
            }
            // Highlights the selected tab: "1" gives the commit count the accent colour and its
            // underline, and any other value gives them to the not-submitted count. INVISIBLE
            // keeps the underline's space in the layout.
            if (healthHeadInfor.getTongji_commit_type().equals("1")) {
                headerHolder.commitCount.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                headerHolder.commitLine.setVisibility(View.VISIBLE);
                headerHolder.noCommitCount.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                headerHolder.noCommitLine.setVisibility(View.INVISIBLE);

            } else {
                headerHolder.commitCount.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                headerHolder.commitLine.setVisibility(View.INVISIBLE);
                headerHolder.noCommitCount.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                headerHolder.noCommitLine.setVisibility(View.VISIBLE);

            }

            //点击事件
            headerHolder.orgName.setOnClickListener(view -> {
                // Header handlers are reassigned on every bind, replacing any left on a recycled
                // holder.
                if (onItemClickListener != null) onItemClickListener.onClickHeader("org");
            });

            headerHolder.tongjiDate.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("date");
            });

            headerHolder.tongjiType.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("type");
            });

            headerHolder.personList.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("person_list");
            });

            headerHolder.personImage.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("person_image");
            });

            headerHolder.commitCount.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("commit");
            });

            headerHolder.noCommitCount.setOnClickListener(view -> {
                if (onItemClickListener != null) onItemClickListener.onClickHeader("nocommit");
            });


        } else if (list.get(position) instanceof HealthTijiaoInfor) {

            HealthTijiaoInfor infor = (HealthTijiaoInfor) list.get(position);


            CommitHolder commitHolder = (CommitHolder) holder;
            // Stripes follow the adapter position, which also counts the header and flag rows, so
            // position 2 is white and position 3 takes the huise_xian colour regardless of how
            // many records come first.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
            }
            if (commit_state.equals("1")){
                commitHolder.commitLine.setVisibility(View.VISIBLE);
                commitHolder.noCommitLine.setVisibility(View.GONE);
                commitHolder.commitName.setText(infor.getName());
                commitHolder.commitWendu.setText(infor.getTemperature());
                // The value gets a degree suffix only if it fully matches the integer or the
                // decimal pattern; RegexUtils.isMatch needs a whole-string match and fails on null
                // or empty input. For example, "36.5" matches the second pattern and shows
                // "36.5℃", "37" matches the first and shows "37℃", while "abc" is shown unchanged.
                String err="^(-?[1-9]\\d*)|0$";
                String ss=infor.getTemperature();
                if (RegexUtils.isMatch(err,ss)|| RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$",ss))
                {
                    commitHolder.commitWendu.append("℃");
                }
                commitHolder.commitType.setText(infor.getHealth());
                commitHolder.commitTouch.setText(infor.getTouch());


                commitHolder.commitLine.setOnClickListener(view -> {
                    if (onItemClickListener != null) onItemClickListener.onClickContent(infor);
                });


            }else {
                // Any commit state other than "1" fills only the name and organisation; the
                // submitted texts are left as the holder last had them, but their layout is
                // hidden.
                commitHolder.commitLine.setVisibility(View.GONE);
                commitHolder.noCommitLine.setVisibility(View.VISIBLE);
                commitHolder.noCommitName.setText(infor.getName());
                commitHolder.noCommitOrg.setText(infor.getOrgName());
            }

        } else if (list.get(position) instanceof Integer) {

            Integer flag = (Integer) list.get(position);
            UnCommitHolder unCommitHolder = (UnCommitHolder) holder;
            // A flag of 0 shows the not-submitted section header; every other Integer shows the
            // submitted one.
            if (flag == 0) {

                unCommitHolder.nocomitLine.setVisibility(View.VISIBLE);
                unCommitHolder.comitLine.setVisibility(View.GONE);
            } else {
                unCommitHolder.nocomitLine.setVisibility(View.GONE);
                unCommitHolder.comitLine.setVisibility(View.VISIBLE);


            }


        } else if (list.get(position) instanceof HealthTongjiInfor) {
            HealthTongjiInfor infor = (HealthTongjiInfor) list.get(position);

            ChartHolder chartHolder = (ChartHolder) holder;

            chartHolder.title.setText(infor.getName());
            // Only "line" and "pie" are handled: the line chart gets its data through setdata and
            // the pie chart through initview. Any other type changes neither chart's visibility,
            // so the holder shows whatever an earlier bind left.
            if (infor.getType().equals("line")) {
                chartHolder.myLineCharView.setVisibility(View.VISIBLE);
                chartHolder.myPieCharView.setVisibility(View.GONE);
                chartHolder.myLineCharView.setdata(infor);
            } else if (infor.getType().equals("pie")) {
                chartHolder.myLineCharView.setVisibility(View.GONE);
                chartHolder.myPieCharView.setVisibility(View.VISIBLE);
                chartHolder.myPieCharView.initview(infor);
            }


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the header's views once per holder so binding does no lookups; every id must exist in
     * item_health_tongji_head, since binding uses the views without null checks.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        TextView orgName;
        TextView personCount;
        TextView tongjiDate;
        TextView tongjiType;
        TextView commitCount;
        TextView noCommitCount;
        TextView personList;
        TextView personImage;
        TextView commitLine;
        TextView noCommitLine;

        LinearLayout personLine;
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            orgName=(TextView)itemView.findViewById(R.id.tongji_orgname);
            personCount=(TextView)itemView.findViewById(R.id.tongji_orgperson_count);
            tongjiDate=(TextView)itemView.findViewById(R.id.tongji_date);
            tongjiType=(TextView)itemView.findViewById(R.id.tongji_type);
            personList=(TextView)itemView.findViewById(R.id.tongji_personlist);
            personImage=(TextView)itemView.findViewById(R.id.tongji_personimage);
            commitCount=(TextView)itemView.findViewById(R.id.tongji_commit);
            noCommitCount=(TextView)itemView.findViewById(R.id.tongji_nocommit);
            commitLine=(TextView)itemView.findViewById(R.id.tongji_commit_xian);
            noCommitLine=(TextView)itemView.findViewById(R.id.tongji_nocommit_xian);
            personLine=(LinearLayout)itemView.findViewById(R.id.tongji_person_line);
        }
    }

    /**
     * The flag row holds two alternative section headers, and binding shows exactly one of them.
     */
    static class UnCommitHolder extends RecyclerView.ViewHolder {

        LinearLayout comitLine;
        LinearLayout nocomitLine;

        public UnCommitHolder(@NonNull View itemView) {
            super(itemView);
            comitLine=(LinearLayout) itemView.findViewById(R.id.commit_line);
            nocomitLine=(LinearLayout) itemView.findViewById(R.id.nocomit_line);
        }
    }

    /**
     * One layout carries both the submitted and the not-submitted variants; binding shows one and
     * removes the other.
     */
    static class CommitHolder extends RecyclerView.ViewHolder {

        LinearLayout commitLine,noCommitLine;
        TextView commitName,commitWendu,commitType,commitTouch,noCommitName,noCommitOrg;
        public CommitHolder(@NonNull View itemView) {
            super(itemView);
            commitLine=(LinearLayout)itemView.findViewById(R.id.comit_line);
            noCommitLine=(LinearLayout)itemView.findViewById(R.id.nocomit_line);
            commitName=(TextView)itemView.findViewById(R.id.comit_name);
            commitWendu=(TextView)itemView.findViewById(R.id.comit_wendu);
            commitType=(TextView)itemView.findViewById(R.id.comit_type);
            commitTouch=(TextView)itemView.findViewById(R.id.comit_touch);
            noCommitName=(TextView)itemView.findViewById(R.id.nocomit_name);
            noCommitOrg=(TextView)itemView.findViewById(R.id.nocomit_org);
        }
    }

    /**
     * Holds both chart views; the row's chart type decides which one is visible.
     */
    static class ChartHolder extends RecyclerView.ViewHolder {

        MyLineCharView myLineCharView;
        MyPieCharView myPieCharView;
        TextView title;

        public ChartHolder(@NonNull View itemView) {
            super(itemView);
            myLineCharView = (MyLineCharView) itemView.findViewById(R.id.line_char);
            myPieCharView = (MyPieCharView) itemView.findViewById(R.id.pie_char);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }


}
