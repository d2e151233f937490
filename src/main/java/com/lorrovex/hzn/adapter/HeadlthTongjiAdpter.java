/*
 * Renders one mixed list of objects as four kinds of health-statistics rows, choosing the kind
 * from each element's runtime class: a header info object, an Integer section flag, a per-person
 * submission record and a chart info object. getItemViewType maps the class to a type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder checks the
 * class again before filling that holder. Two adapter-wide settings, commit_state and isshow, are
 * read only at bind time, so they must be set before the rows are rebound. Taps are forwarded to
 * one optional SetitemOnclik listener, either as a fixed string key or as the tapped record.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthHeadInfor;
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.bean.HealthTongjiInfor;
import com.lorrovex.hzn.views.MyLineCharView;
import com.lorrovex.hzn.views.MyPieCharView;

import java.util.List;

/**
 * 健康统计数据adpter
 */

public class HeadlthTongjiAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //健康trecy的item类型
    public static final int Headtype = 101;//头部数据分类
    /**
     * These constants are both the values getItemViewType returns and the values
     * onCreateViewHolder compares against, so they must stay distinct for each row kind to get its
     * own layout.
     */
    public static final int Flagtype = 102;//分类数据信息
    public static final int Contenttype = 103;//提交人员体温数据信息
    public static final int Imagetype = 104;//统计图表信息

    /**
     * Optional; every click handler checks it for null, so without a listener taps do nothing.
     */
    SetitemOnclik setitemOnclik;
    /**
     * The adapter keeps the caller's list reference, and the class of each element alone decides
     * which row kind it becomes.
     */
    List<Object> list;
    Context context;

    /**
     * Compared with "1" when content rows are bound; any other value shows the not-submitted
     * layout instead.
     */
    String commit_state = "1";//代表提交状态;能看对应的信息 1：提交的，0没有提交的
    /**
     * Read only when the header row is bound.
     */
    Boolean isshow = true;//代表是否显示人员查询线
    public HeadlthTongjiAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not refresh any rows itself, so the caller must trigger a rebind for content rows to
     * switch layout.
     */
    public void setComitState(String comit_state){
        this.commit_state = comit_state;
    }
    /**
     * Like setComitState, this only affects rows bound after the call.
     */
    public void setperson_line(Boolean isshow){
        this.isshow = isshow;
    }
    //设置相关点击事件
    public void setSetitemOnclik(SetitemOnclik setitemOnclik) {
        this.setitemOnclik = setitemOnclik;
    }
    @Override
    public int getItemViewType(int position) {
        //判断healththongjiinfor类型
        if(list.get(position) instanceof HealthHeadInfor ) return Headtype;
        if(list.get(position) instanceof Integer ){
            return Flagtype;
        }
        if(list.get(position) instanceof HealthTijiaoInfor ){
            return Contenttype;
        }
        if(list.get(position) instanceof HealthTongjiInfor ){
            return Imagetype;
        }
        return super.getItemViewType(position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // The nested ternary picks a holder and layout per type constant; inflating with the
        // parent but attachToRoot false gives correct layout params while leaving attachment to
        // RecyclerView.
        return viewType == Headtype ? new HeadlthTongjiHolder(LayoutInflater.from(context).inflate(R.layout.item_health_tongji_head,parent,false))
                :viewType == Flagtype ? new FlagTongjiHolder(LayoutInflater.from(context).inflate(R.layout.item_headlth_tongji_flag,parent,false))
                :viewType == Contenttype ? new ContentTijiaoTongjiHolder(LayoutInflater.from(context).inflate(R.layout.item_health_content_tijiao,parent,false))
                :viewType == Imagetype ? new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_health_llinechar,parent,false)):null;

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binding dispatches on the element class rather than on the holder, so each cast is
            // valid only because getItemViewType mapped the same class to the same holder type.
            if(list.get(position) instanceof HealthHeadInfor){
                HeadlthTongjiHolder holder1 = (HeadlthTongjiHolder) holder;
                HealthHeadInfor hinfo =(HealthHeadInfor) list.get(position);

                    holder1.org_name.setText(hinfo.getOrgname());
                    holder1.tongji_date.setText(hinfo.getTongji_date());
                    holder1.tongji_type.setText(hinfo.getTongji_type_name());
                    holder1.person_count.setText(hinfo.getPerson_count());
                    // The counts are wrapped in labels, e.g. a commit count of 12 shows "已提交
                    // (12)".
                    holder1.comit_count.setText("已提交  ("+hinfo.getTongji_commit_count() +")");
                    holder1.nocomit_count.setText("未提交  (" +hinfo.getTongji_nocomit_count() +")");

                // GONE removes the person row's space entirely rather than just hiding it.
                if(isshow){
                holder1.person_line.setVisibility(View.VISIBLE);}
                else{
                    holder1.person_line.setVisibility(View.GONE);
                }
                //人员查询
                if(hinfo.getTongji_check().equals("1")){
                    holder1.person_list.setBackgroundResource(R.drawable.headlth_tongji_kuang_write_left);
                    holder1.person_image.setBackgroundColor(context.getResources().getColor(R.color.touming));
                }else{
                    holder1.person_image.setBackgroundResource(R.drawable.headlth_tongji_kuang_write_right);
                    holder1.person_list.setBackgroundColor(context.getResources().getColor(R.color.touming));
                }
                //设置已提交，未提交线
                if(hinfo.getTongji_commit_type().equals("1")){
                    holder1.comit_count.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                    holder1.commit_xian.setVisibility(View.VISIBLE);
                    holder1.nocomit_count.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                    holder1.nocomit_xian.setVisibility(View.INVISIBLE);
                }else{
                    holder1.comit_count.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                    holder1.commit_xian.setVisibility(View.INVISIBLE);
                    holder1.nocomit_count.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                    holder1.nocomit_xian.setVisibility(View.VISIBLE);
                }
                // Listeners are recreated on every bind, and each head view sends its own key:
                // "org", "date", "type", "person_list", "person_image", "commit" or "nocommit";
                // the listener tells them apart only by these strings.
                holder1.org_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("org");
                        }
                    }
                });

                holder1.tongji_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("date");
                        }
                    }
                });
                holder1.tongji_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("type");
                        }
                    }
                });
                holder1.person_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("person_list");
                        }
                    }
                });

                holder1.person_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("person_image");
                        }
                    }
                });

                holder1.comit_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("commit");
                        }
                    }
                });
                holder1.nocomit_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(setitemOnclik != null){
                            setitemOnclik.headOnclik("nocommit");
                        }
                    }
                });
            }else if(list.get(position) instanceof HealthTijiaoInfor  ){
                HealthTijiaoInfor healthTijiaoInfor = (HealthTijiaoInfor) list.get(position);
                ContentTijiaoTongjiHolder holder1 = (ContentTijiaoTongjiHolder) holder;
                // Striping uses the adapter position, which also counts header and flag rows. For
                // example, with a header at 0 and a flag at 1, the first record at 2 is white and
                // the next at 3 is huise_xian.
                if(position%2 ==0){
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));}
                else{
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.huise_xian));
                }
                // A value of "1" shows the submitted layout with name, temperature, health and
                // contact text; otherwise only the name and organisation of the not-submitted
                // layout are filled.
                if(commit_state.equals("1")){
                    holder1.comit_line.setVisibility(View.VISIBLE);
                    holder1.nocomit_line.setVisibility(View.GONE);
                    holder1.comit_name.setText(healthTijiaoInfor.getName());
                    holder1.comit_wendu.setText(healthTijiaoInfor.getTemperature());
                    holder1.commit_type.setText(healthTijiaoInfor.getHealth());
                    holder1.comit_touch.setText(healthTijiaoInfor.getTouch());
                    // The name is clickable only when the record has at least one member. The else
                    // branch resets the colour, hides the icon and clears the listener, so a
                    // recycled holder cannot keep a previous record's click target.
                    if(healthTijiaoInfor.getMembers()!= null&& healthTijiaoInfor.getMembers().size()>0){
                       holder1.comit_name.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                       holder1.commit_name_image.setVisibility(View.VISIBLE);
                       // The anonymous listener captures this bind's record, so a tap always
                       // delivers the record shown in that row.
                       holder1.commit_name_line.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               if(setitemOnclik != null){
                                   setitemOnclik.contentNameOnclik(healthTijiaoInfor);
                               }
                           }
                       });
                    }else{
                        holder1.comit_name.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                        holder1.commit_name_image.setVisibility(View.INVISIBLE);
                        holder1.commit_name_line.setOnClickListener(null);
                    }
                    // The temperature is clickable only when TempImage is neither null nor empty;
                    // otherwise its style and listener are reset, as for the name.
                    if(healthTijiaoInfor.getTempImage() != null && !healthTijiaoInfor.getTempImage().equals("")){
                        holder1.comit_wendu.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                        holder1.commit_wendu_image.setVisibility(View.VISIBLE);
                        holder1.commit_wendu_line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(setitemOnclik != null){
                                    setitemOnclik.contentWenduOnclik(healthTijiaoInfor);
                                }
                            }
                        });
                    }else{
                        holder1.comit_wendu.setTextColor(context.getResources().getColor(R.color.ziticlocr_huise66));
                        holder1.commit_wendu_image.setVisibility(View.INVISIBLE);
                        holder1.commit_wendu_line.setOnClickListener(null);
                    }
                }else{
                    // Submitted-only views are left untouched here because their whole container,
                    // comit_line, is GONE.
                    holder1.comit_line.setVisibility(View.GONE);
                    holder1.nocomit_line.setVisibility(View.VISIBLE);
                    holder1.nocommit_name.setText(healthTijiaoInfor.getName());
                    holder1.nocomit_org.setText(healthTijiaoInfor.getOrgName());
                }
            }else if(list.get(position) instanceof  Integer){
                // A flag value of 0 shows the not-submitted section header, and any other value
                // shows the submitted one.
                Integer type = (Integer) list.get(position);
                FlagTongjiHolder holder1 =(FlagTongjiHolder) holder;
                if(type == 0 ){
                    holder1.nocomit_line.setVisibility(View.VISIBLE);
                    holder1.comit_line.setVisibility(View.GONE);
                }else{
                    holder1.nocomit_line.setVisibility(View.GONE);
                    holder1.comit_line.setVisibility(View.VISIBLE);
                }
            }else if(list.get(position) instanceof HealthTongjiInfor){
                HealthTongjiInfor healthTongjiInfor = (HealthTongjiInfor) list.get(position);
                ImageHolder holder1 = (ImageHolder) holder ;
                holder1.title.setText(healthTongjiInfor.getName());
                // "line" shows and fills the line chart, and "pie" shows and fills the pie chart.
                // For any other type only the title is set, and both chart views keep whatever
                // visibility they had.
                if(healthTongjiInfor.getType().equals("line")){
                    holder1.myLineCharView.setVisibility(View.VISIBLE);
                    holder1.myPieCharView.setVisibility(View.GONE);
                    holder1.myLineCharView.setdata(healthTongjiInfor);
                }else if(healthTongjiInfor.getType().equals("pie")){
                    holder1.myLineCharView.setVisibility(View.GONE);
                    holder1.myPieCharView.setVisibility(View.VISIBLE);
                    holder1.myPieCharView.initview(healthTongjiInfor);
                }
            }
    }
    @Override
    public int getItemCount() {
        // The count covers every element, including header, flag and chart rows.
        return list.size();
    }
    //健康数据头部视图
    class HeadlthTongjiHolder extends RecyclerView.ViewHolder {
        TextView org_name;//单位信息
        TextView person_count;//单位人数
        TextView tongji_date;//日期数据
        TextView tongji_type;//统计类别数据 体温 健康数据
        TextView person_list;//列表展示
        TextView person_image;//百分比展示
        TextView comit_count;//已提交人员数量
        TextView nocomit_count;//未提交人员数量
        /**
         * These two underline views mark which of the committed or uncommitted counts is selected.
         */
        TextView commit_xian;
        TextView nocomit_xian;
        /**
         * This container is shown or removed according to isshow.
         */
        LinearLayout person_line;
        public HeadlthTongjiHolder( View itemView) {
            super(itemView);
            org_name = itemView.findViewById(R.id.tongji_orgname);
            person_count = itemView.findViewById(R.id.tongji_orgperson_count);
            tongji_date = itemView.findViewById(R.id.tongji_date);
            tongji_type = itemView.findViewById(R.id.tongji_type);
            person_list = itemView.findViewById(R.id.tongji_personlist);
            person_image = itemView.findViewById(R.id.tongji_personimage);
            comit_count = itemView.findViewById(R.id.tongji_commit);
            nocomit_count = itemView.findViewById(R.id.tongji_nocommit);
            commit_xian = itemView.findViewById(R.id.tongji_commit_xian);
            nocomit_xian = itemView.findViewById(R.id.tongji_nocommit_xian);
            person_line = itemView.findViewById(R.id.tongji_person_line);
        }
    }

    //分类数据展示
    class FlagTongjiHolder extends  RecyclerView.ViewHolder{
        /**
         * These are two alternative section headers, and binding leaves one of them visible.
         */
        LinearLayout comit_line;
        LinearLayout nocomit_line;
        public FlagTongjiHolder( View itemView) {
            super(itemView);
            comit_line=  itemView.findViewById(R.id.commit_line);
            nocomit_line = itemView.findViewById(R.id.nocomit_line);
        }
    }

    //提交数据展示
    class ContentTijiaoTongjiHolder extends RecyclerView.ViewHolder{
        /**
         * These are the two alternative row layouts, and commit_state decides which one is
         * visible.
         */
        LinearLayout comit_line;
        LinearLayout nocomit_line;
        TextView comit_name;
        TextView comit_wendu;
        TextView commit_type;
        TextView comit_touch;
        TextView nocommit_name;
        TextView nocomit_org;
        /**
         * These clickable containers get a listener or have it cleared on each bind, depending on
         * the record's data.
         */
        LinearLayout commit_name_line;
        ImageView commit_name_image;
        LinearLayout commit_wendu_line;
        ImageView commit_wendu_image;//图片显示
        public ContentTijiaoTongjiHolder( View itemView) {
            super(itemView);
            comit_line = itemView.findViewById(R.id.comit_line);
            nocomit_line = itemView.findViewById(R.id.nocomit_line);
            comit_name = itemView.findViewById(R.id.comit_name);
            comit_wendu = itemView.findViewById(R.id.comit_wendu);
            commit_type = itemView.findViewById(R.id.comit_type);
            comit_touch = itemView.findViewById(R.id.comit_touch);
            nocommit_name = itemView.findViewById(R.id.nocomit_name);
            nocomit_org = itemView.findViewById(R.id.nocomit_org);
            commit_name_image = itemView.findViewById(R.id.comit_name_image);
            commit_wendu_image = itemView.findViewById(R.id.comit_wendu_image);
            commit_wendu_line = itemView.findViewById(R.id.commit_wendu_line);
            commit_name_line = itemView.findViewById(R.id.commit_name_line);
        }
    }
    //统计图表
    class  ImageHolder extends RecyclerView.ViewHolder{
        MyLineCharView myLineCharView;
        MyPieCharView myPieCharView;
        TextView title;
        public ImageHolder( View itemView) {
            super(itemView);
            // Both chart views are in one layout, and binding makes at most one visible according
            // to the chart type.
            myLineCharView = (MyLineCharView) itemView.findViewById(R.id.line_char);
            myPieCharView = (MyPieCharView) itemView.findViewById(R.id.pie_char);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
    //点击回调接口
    public interface SetitemOnclik{
        /**
         * The type argument is one of the fixed keys sent by the header view listeners.
         */
        public void headOnclik(String type);//点击头部type类型
        public void contentNameOnclik(HealthTijiaoInfor healthTijiaoInfor);//点击人员名称
        public void contentWenduOnclik(HealthTijiaoInfor healthTijiaoInfor);//点击显示体温图片等信息
    }
}
