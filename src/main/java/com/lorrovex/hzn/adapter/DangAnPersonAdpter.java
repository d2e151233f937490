/*
 * Binds each person, given as a positional list of FieldInfor values, into a swipeable row. Index
 * 0 holds the person key, index 1 the name, and index 3, when present, a labelled field shown
 * beside a call button. The key builds the avatar image address, looks up a label in jdfsMap, and
 * is passed to StudentGrowActivity when the function's module flag is "OFF_XSDA". Two optional
 * listener interfaces receive row taps, long presses, call and avatar taps, and the three
 * swipe-menu actions, while isswi turns swiping on or off. Setters take effect only on rows bound
 * after they are called.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.StudentGrowActivity;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.HashMap;
import java.util.List;

public class DangAnPersonAdpter extends RecyclerView.Adapter<DangAnPersonAdpter.DanganPersonHolder> {
    /**
     * One inner list per row. Meaning depends on position inside the inner list, not on field
     * names.
     */
    private final List<List<FieldInfor>> list;
    private final Context context;
    private DanganpersonItemListener itemListener;
    private MenuOnlistener menuOnlistener;
    private FunctionInfor func;  //当功能为建档时，显示"查看成长记录"
    /**
     * The two-argument constructor leaves this map empty, so no row shows the label.
     */
    private HashMap<String,String> jdfsMap=new HashMap<>();   //建档方式  key：人员key value：jdfs码表名称
    /**
     * False by default, so swiping is disabled until setISSwi(true) is called before binding.
     */
    private Boolean isswi=false;

    public DangAnPersonAdpter(List<List<FieldInfor>>list, Context context) {
        this.list=list;
        this.context=context;
    }

    public DangAnPersonAdpter(List<List<FieldInfor>>list, HashMap<String,String> jdfsMap, Context context) {
        this.list=list;
        this.context=context;
        this.jdfsMap = jdfsMap;
    }

    public void setFunc(FunctionInfor func) {
        this.func = func;
    }

    public void setISSwi(Boolean isswi){
        this.isswi=isswi;
    }

    public void setMenuOnlistener(MenuOnlistener l){
        this.menuOnlistener=l;
    }

    public void setItemlistener(DanganpersonItemListener l){
        this.itemListener=l;
    }

    @NonNull
    @Override
    public DanganPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DanganPersonHolder(LayoutInflater.from(context).inflate(R.layout.dangan_person_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DanganPersonHolder holder, int position) {

        List<FieldInfor> infor=list.get(position);
        // Rows with fewer than two fields skip all binding, so a recycled holder keeps whatever
        // the previous item set on it.
        if(infor.size()>1){
            String personkey=infor.get(0).getfieldValue();
            String personpicUrl="https://photos.example/DataImages/"+personkey+".jpg";
            GlideUtil.GetInstans().LoadPic_person(personpicUrl,context,holder.personimage);

            //添加 建档方式 标识
            if (jdfsMap.containsKey(personkey)) {
                holder.tvJsdf.setText(jdfsMap.get(personkey));
                holder.tvJsdf.setVisibility(View.VISIBLE);
            } else {
                // Persons missing from jdfsMap get an empty, hidden label, so a recycled row never
                // shows another person's label.
                holder.tvJsdf.setText("");
                holder.tvJsdf.setVisibility(View.GONE);
            }

            holder.name.setText(infor.get(1).getfieldValue());
            holder.swipeItemLayout.setSwipeEnable(isswi);
            // Only index 3 is displayed, as its field name and value joined by ":". The call
            // button appears only when that value is non-empty. With three or fewer fields, for
            // example a size of 3, the placeholder text is shown and the call button is hidden.
            if(infor.size()>3){
                holder.filedname_value.setText(infor.get(3).getfieldName()+":"+infor.get(3).getfieldValue());
                if(!infor.get(3).getfieldValue().isEmpty()){
                    holder.call.setVisibility(View.VISIBLE);
                }else{
                    holder.call.setVisibility(View.GONE);
                }
            }else{
                holder.filedname_value.setText("未知信息");
                holder.call.setVisibility(View.GONE);
            }

            if(itemListener!=null){
                holder.swirecy_content.setOnClickListener(view -> itemListener.itemlistener(position,infor));
                holder.call.setOnClickListener(view -> itemListener.calllistener(position,infor));
                // Returning true marks the long press as handled, so the click listener on the
                // same view does not also fire.
                holder.swirecy_content.setOnLongClickListener(view -> {
                    itemListener.longlistener(position,infor);
                    return true;
                });
                // Passes the avatar address and the image view itself, so the callback can work
                // with the on-screen image.
                holder.personimage.setOnClickListener(view -> itemListener.imagelistener(position,personpicUrl,holder.personimage));
                // Tapping this button toggles the swipe menu open or closed through the library's
                // layout. It is only wired when itemListener is set.
                holder.swi_open.setOnClickListener(view -> {
                    if(holder.swipeItemLayout.isOpen()){
                        holder.swipeItemLayout.close();
                    }else {
                        holder.swipeItemLayout.open();
                    }

                });
            }

            // A null func or any other module flag hides the growth-record button. When shown, the
            // button starts StudentGrowActivity with the person key, the name from index 1 and
            // func itself as extras.
            if(func!=null&&func.getModuleFlag().equals("OFF_XSDA")){   //成长记录
                holder.growrecord.setVisibility(View.VISIBLE);
                holder.growrecord.setOnClickListener(view -> context.startActivity(new Intent(context, StudentGrowActivity.class).putExtra("key",personkey).putExtra("name",infor.get(1).getfieldValue()).putExtra("func",func)));
            }else{
                holder.growrecord.setVisibility(View.GONE);
            }

            // Without a menu listener the three swipe actions keep any handlers set by an earlier
            // bind of this holder, or none.
            if(menuOnlistener!=null){
                holder.swirecy_zhuche.setOnClickListener(view -> menuOnlistener.zhucheListener(position,infor));
                holder.swirecy_move_class.setOnClickListener(view -> menuOnlistener.moveclassListener(position,infor));
                holder.swirecy_delete.setOnClickListener(view -> menuOnlistener.deletesListener(position,infor));
            }
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class  DanganPersonHolder extends RecyclerView.ViewHolder{
         ImageView personimage;
         ImageView call,swi_open;
         TextView name,tvJsdf;
         TextView filedname_value;
         TextView swirecy_move_class,swirecy_delete,swirecy_zhuche;
         TextView growrecord;
         SwipeItemLayout swipeItemLayout;
         LinearLayout swirecy_content;

        public DanganPersonHolder(@NonNull View itemView) {
            super(itemView);

            personimage=itemView.findViewById(R.id.dangan_person_item_personimage);
            tvJsdf = itemView.findViewById(R.id.tv_student_jdfs);
            call=itemView.findViewById(R.id.dangan_person_item_call);
            name=itemView.findViewById(R.id.dangan_person_item_personname);
            filedname_value=itemView.findViewById(R.id.dangan_person_item_persontel);
            swirecy_content=itemView.findViewById(R.id.swirecy_content);
            swirecy_delete=itemView.findViewById(R.id.swirecy_move_delete);
            swirecy_move_class=itemView.findViewById(R.id.swirecy_move_class);
            swirecy_zhuche=itemView.findViewById(R.id.swirecy_move_zhuche);
            swi_open=itemView.findViewById(R.id.dangan_person_swiopen);
            swipeItemLayout=itemView.findViewById(R.id.swirecy_menu);
            growrecord=itemView.findViewById(R.id.dangan_person_item_growrecord);
        }
    }

    /**
     * Row-level callbacks. Each one receives the bind-time position and the person's field list,
     * except imagelistener, which receives the avatar address and view instead.
     */
    public interface DanganpersonItemListener{
        void  itemlistener(int position,List<FieldInfor> infors);
        void  longlistener(int position,List<FieldInfor> infors);
        void  calllistener(int position,List<FieldInfor> infors);
        void imagelistener(int position,String personpicUrl,ImageView imageView);
    }

    /**
     * Callbacks for the three actions in the swipe menu.
     */
    public interface MenuOnlistener{
        void zhucheListener(int position, List<FieldInfor> infors);
        void moveclassListener(int position, List<FieldInfor> infors);
        void deletesListener(int position, List<FieldInfor> infors);
    }
}
