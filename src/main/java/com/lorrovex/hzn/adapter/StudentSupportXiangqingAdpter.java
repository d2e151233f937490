/*
 * Shows the detail of one support request as a list of mixed sections, choosing a row layout from
 * the class of each object in the list. A CodeInfor becomes a heading. SupportBaseinfor and
 * SupportFamlilyMoneyInfor are flattened by parseSupportBase and parseFamlilyInfor into
 * label/value CodeInfor pairs, which a nested CodeInforAdpter shows. SupportFamlilyInfor passes
 * its persons to a nested FamliypersonAdpter, and SupportMemoinfor fills a memo text. The nested
 * adapters and holders are inner classes, so they inflate with the outer adapter's context, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on what the numbers 1 to 5
 * stand for.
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
import com.lorrovex.hzn.bean.SupportBaseinfor;
import com.lorrovex.hzn.bean.SupportFamlilyInfor;
import com.lorrovex.hzn.bean.SupportFamlilyMoneyInfor;
import com.lorrovex.hzn.bean.SupportMemoinfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StudentSupportXiangqingAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed section objects, read by position; the field holds the caller's list itself, so a
     * change made to it by the caller only shows after a notify call.
     */
    List<Object> list;
    /**
     * Used to inflate every row here and in the nested adapters, and to build the nested layout
     * managers.
     */
    Context context;

    public StudentSupportXiangqingAdpter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Maps the item's runtime class to a view type: CodeInfor 1, SupportBaseinfor 2,
     * SupportFamlilyInfor 3, SupportFamlilyMoneyInfor 4, SupportMemoinfor 5, anything else 0. The
     * checks run in this order, so an object matching more than one class takes the first match.
     */
    @Override
    public int getItemViewType( int position) {
        if (list.get(position) instanceof  CodeInfor){
            return 1;
        }else if (list.get(position) instanceof SupportBaseinfor){
            return 2;
        }else if (list.get(position) instanceof SupportFamlilyInfor){
            return 3;
        }else if (list.get(position) instanceof  SupportFamlilyMoneyInfor){
            return 4;
        }else if (list.get(position) instanceof SupportMemoinfor){
            return 5;
        }
        return 0;
    }

    /**
     * Types 2, 3 and 4 inflate the same layout with a nested RecyclerView and differ only in
     * holder class, which is what onBindViewHolder tests to pick the data source.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType==1){
            return  new headview(LayoutInflater.from(context).inflate(R.layout.support_headview,parent,false));
        } else if (viewType==2){
            return  new SupportBase(LayoutInflater.from(context).inflate(R.layout.support_base_layout,parent,false));
        }else if (viewType==3){
            return  new SupportFamlily(LayoutInflater.from(context).inflate(R.layout.support_base_layout,parent,false));
        }else if (viewType==4){
            return  new SupportFamlilyMoney(LayoutInflater.from(context).inflate(R.layout.support_base_layout,parent,false));
        }else if (viewType==5){
            return new SupportMemo(LayoutInflater.from(context).inflate(R.layout.support_memo,parent,false));
        }

        return null;
    }

    /**
     * Dispatches on the holder class rather than the view type and then casts the item at the same
     * position, relying on getItemViewType having chosen that holder from that same item. Nested
     * adapters are built anew on each bind, so a reused holder shows the rows of its new item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof headview){
            headview headview=(headview)holder;
            CodeInfor codeInfor=(CodeInfor)list.get(position);
            headview.name.setText(codeInfor.getCodeAllName());
        }else if (holder instanceof SupportBase){
            SupportBase supportBase=(SupportBase) holder;
            // Flattens the fields into label/value rows, dropping the empty ones before they reach
            // the nested list.
            List<CodeInfor> codeInfors=parseSupportBase((SupportBaseinfor)list.get(position));
            supportBase.recy.setAdapter(new CodeInforAdpter(codeInfors));
        }else if (holder instanceof  SupportFamlily){
            SupportFamlily supportFamlily=(SupportFamlily) holder;
            SupportFamlilyInfor supportFamlilyInfor=(SupportFamlilyInfor)list.get(position);
            // When persons is null or empty no nested adapter is set, so FamliypersonAdpter is
            // never handed a null list.
            if (supportFamlilyInfor.getPersons()!=null&&supportFamlilyInfor.getPersons().size()>0){
                supportFamlily.recy.setAdapter(new FamliypersonAdpter(supportFamlilyInfor.getPersons()));
            }
        }else if (holder instanceof SupportFamlilyMoney){
            SupportFamlilyMoney supportFamlilyMoney=(SupportFamlilyMoney) holder;
            List<CodeInfor> codeInfors=parseFamlilyInfor((SupportFamlilyMoneyInfor)list.get(position));
            supportFamlilyMoney.recy.setAdapter(new CodeInforAdpter(codeInfors));
        }else if (holder instanceof SupportMemo){
            SupportMemo supportMemo=(SupportMemo) holder;
            SupportMemoinfor supportMemoinfor =(SupportMemoinfor)list.get(position);
            supportMemo.memo.setText(supportMemoinfor.getRequestMemo());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Heading row; shows only the CodeInfor's codeAllName.
     */
    class headview extends RecyclerView.ViewHolder{
        TextView name;
        public headview(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.head_text);
        }
    }

    /**
     * Holder for the flattened basic fields; the layout manager is set once here, so binding only
     * swaps adapters.
     */
    class SupportBase extends RecyclerView.ViewHolder{
        RecyclerView recy;
        public SupportBase(@NonNull View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.support_base_recy);
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        }
    }

    /**
     * Same layout and nested list as SupportBase, but bound to family members.
     */
    class SupportFamlily extends RecyclerView.ViewHolder{
        RecyclerView recy;
        public SupportFamlily(@NonNull View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.support_base_recy);
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        }
    }
    /**
     * Same layout as SupportBase, bound to the rows from parseFamlilyInfor.
     */
    class SupportFamlilyMoney extends RecyclerView.ViewHolder{
        RecyclerView recy;
        public SupportFamlilyMoney(@NonNull View itemView) {
            super(itemView);
            recy=itemView.findViewById(R.id.support_base_recy);
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));

        }
    }
    /**
     * Holder for the single memo text.
     */
    class SupportMemo extends RecyclerView.ViewHolder{
        TextView memo;

        public SupportMemo(@NonNull View itemView) {
            super(itemView);
            memo=itemView.findViewById(R.id.support_memo);
        }
    }


    /**
     * Turns the basic info into at most 15 rows in a fixed order, putting the value in codeALLID
     * and the label in codeAllName, which is how CodeInforAdpter reads them. A new CodeInfor is
     * made for each field so every added row is a separate object. For example, with only the name
     * and the birthday filled in, the result holds two rows, name first.
     */
    public  List<CodeInfor>  parseSupportBase(SupportBaseinfor baseinfor){
        List<CodeInfor> list=new ArrayList<>();
        CodeInfor codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getName());
        codeInfor.setCodeAllName("姓名");
        // A row is kept only when its value is neither null nor the empty string; the same test
        // repeats for each field below.
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getSex());
        codeInfor.setCodeAllName("性别");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getNation());
        codeInfor.setCodeAllName("民族");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getNational());
        codeInfor.setCodeAllName("籍贯");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getBirthday());
        codeInfor.setCodeAllName("出生日期");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getId());
        codeInfor.setCodeAllName("身份证号");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }
        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getAddress());
        codeInfor.setCodeAllName("家庭地址");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getGrade());
        codeInfor.setCodeAllName("班级");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getIntime());
        codeInfor.setCodeAllName("入校时间");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getPersonType());
        codeInfor.setCodeAllName("政治面貌");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getSchoolId());
        codeInfor.setCodeAllName("学籍号码");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getSchoolName());
        codeInfor.setCodeAllName("就读学校");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getTelephone());
        codeInfor.setCodeAllName("电话号码");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getReward());
        codeInfor.setCodeAllName("曾获何种奖励");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(baseinfor.getAchievement());
        codeInfor.setCodeAllName("学生成绩");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }
        return  list;
    }

    /**
     * Same pattern as parseSupportBase for the family and income fields: at most 13 rows in the
     * order written, and null or empty values give no row.
     */
    public  List<CodeInfor> parseFamlilyInfor(SupportFamlilyMoneyInfor infor){
        List<CodeInfor> list=new ArrayList<>();
        CodeInfor codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getDetailAddress());
        codeInfor.setCodeAllName("详细地址");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getFamilyTelephone());
        codeInfor.setCodeAllName("家庭电话");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }


        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getHostName());
        codeInfor.setCodeAllName("户主姓名");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getMoneyFrom());
        codeInfor.setCodeAllName("家庭收入来源");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getPersonRecive());
        codeInfor.setCodeAllName("家庭人均收入");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getPersonTotal());
        codeInfor.setCodeAllName("家庭总人数");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getPoorId());
        codeInfor.setCodeAllName("扶贫登记卡号");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getPoorType());
        codeInfor.setCodeAllName("贫困类型");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getRegisterType());
        codeInfor.setCodeAllName("户籍性质");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getSupportId());
        codeInfor.setCodeAllName("资助卡号");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getSupportType());
        codeInfor.setCodeAllName("资助类型");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getTotalRecive());
        codeInfor.setCodeAllName("家庭年收入");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(infor.getPostalCode());
        codeInfor.setCodeAllName("邮政编码");
        if (codeInfor.getCodeALLID()!=null&&!codeInfor.getCodeALLID().equals("")){
            list.add(codeInfor);
        }

        return list;

    }

    /**
     * Nested list of label/value rows; as an inner class it inflates with the outer adapter's
     * context.
     */
    class CodeInforAdpter extends RecyclerView.Adapter<CodeinforHolder>{

        List<CodeInfor> listcode;

        public CodeInforAdpter(List<CodeInfor> listcode) {
            this.listcode = listcode;
        }

        @NonNull
        @Override
        public CodeinforHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CodeinforHolder( LayoutInflater.from(context).inflate(R.layout.support_base_itme,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull CodeinforHolder holder, int position) {
            // Label comes from codeAllName and the value from codeALLID, matching how the parse
            // methods fill them.
            holder.name.setText(listcode.get(position).getCodeAllName());
            holder.value.setText(listcode.get(position).getCodeALLID());
        }

        @Override
        public int getItemCount() {
            return listcode.size();
        }
    }

    class CodeinforHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView value;

        public CodeinforHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.base_item_name);
            value=itemView.findViewById(R.id.base_item_value);
        }
    }


    /**
     * Nested list of family members from SupportFamlilyInfor; it is only created when that list is
     * non-empty.
     */
    public class FamliypersonAdpter extends RecyclerView.Adapter<FamliypersonHolder>{
        List<SupportFamlilyInfor.PersonsBean> listben;

        public FamliypersonAdpter(List<SupportFamlilyInfor.PersonsBean> listben) {
            this.listben = listben;
        }

        @NonNull
        @Override
        public FamliypersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FamliypersonHolder( LayoutInflater.from(context).inflate(R.layout.support_family_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull FamliypersonHolder holder, int position) {
            SupportFamlilyInfor.PersonsBean bean=listben.get(position);
            holder.name.setText(bean.getName());
            holder.age.setText(bean.getAge());
            holder.depart.setText(bean.getDepart());
            holder.relation.setText(bean.getRelation());
            holder.telphone.setText(bean.getTelephone());
            // Numbers members from 1: position 0 shows the fixed prefix followed by 1, and
            // position 2 the prefix followed by 3.
            holder.count.setText("家庭成员"+(position+1));
        }

        @Override
        public int getItemCount() {
            return listben.size();
        }
    }

    /**
     * Holds the six text views of one family member row.
     */
    class FamliypersonHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView age;
        TextView relation;
        TextView depart;
        TextView telphone;
        TextView count;

        public FamliypersonHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.family_name);
            age=itemView.findViewById(R.id.family_age);
            relation=itemView.findViewById(R.id.family_relation);
            depart=itemView.findViewById(R.id.family_depart);
            telphone=itemView.findViewById(R.id.family_telphone);
            count=itemView.findViewById(R.id.family_count);
        }
    }
}
