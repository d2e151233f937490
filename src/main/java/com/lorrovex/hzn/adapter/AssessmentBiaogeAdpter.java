/*
 * Shows a vertical list that mixes plain String headings with AssessBiaogeItemInfor tables. For a
 * table, the cells of its first row become CodeInfor headers: each ungrouped cell is a single
 * title, and cells of a group merge into one group header. The headers are followed by every row's
 * cells in one flat list, which AssessmentSetTextAdpter shows in a grid with one column per
 * first-row cell. Long presses on data cells are mapped back to their row, and horizontal
 * scrolling is reported through the optional ItemCallback.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.AssessBiaogeItemInfor;
import com.lorrovex.hzn.bean.AssessmentBiaoGeInfor;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.ArrayList;
import java.util.List;

public class AssessmentBiaogeAdpter extends RecyclerView.Adapter<AssessmentBiaogeAdpter.AssessmentBiaogeHolder> {

    Context context;
    List<Object> list;

    ItemCallback itemCallback;
    //保存所有的表头
   List<CodeInfor>allheadlist=new ArrayList<>();
   //获取表头
    public  List<CodeInfor>  getheadlist(int  position){
        // Builds a probe that carries only the position as its ID and looks it up with indexOf, so
        // the match depends on how CodeInfor defines equality. Returns the cached header's
        // children, or null when nothing was stored for that position.
        CodeInfor  codeInfor=new CodeInfor();
        codeInfor.setCodeALLID(""+position);
        int  index  = allheadlist.indexOf(codeInfor);
        if (index!=-1){
            return  allheadlist.get(index).getChildren() ;
        }
        return null;
    }
    /**
     * Keeps the first header list stored for a position: a later call whose probe matches an
     * existing entry is ignored, so binding the row again does not replace the cache.
     */
    public  void   setAllheadlist(int  position,List<CodeInfor>  infors){
        CodeInfor  codeInfor=new CodeInfor();
        codeInfor.setChildren(infors);
        codeInfor.setCodeALLID(""+position);
        if (allheadlist.indexOf(codeInfor)!=-1){
            return;
        }
        allheadlist.add(codeInfor);
    }
    public AssessmentBiaogeAdpter(Context context, List<Object> list) {
        this.context=context;
        this.list=list;
    }
    public  void   setItemCallback(ItemCallback itemCallback1){
        this.itemCallback=itemCallback1;
    }
    @Override
    public AssessmentBiaogeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssessmentBiaogeHolder(LayoutInflater.from(context).inflate(R.layout.item_assessment_biaoge,parent,false));
    }

    @Override
    public void onBindViewHolder(AssessmentBiaogeHolder holder, int position) {
        // Heading rows show only the name, and both grids are hidden so a recycled table holder
        // shows no old cells.
        if(list.get(position) instanceof String){
            String   name=(String) list.get(position);
            Log.i("hcc","表格名字=="+name);
            holder.name.setVisibility(View.VISIBLE);
            holder.recy.setVisibility(View.GONE);
            holder.y_recy.setVisibility(View.GONE);
            holder.name.setText(name);
        }else {
            holder.name.setVisibility(View.GONE);
            holder.recy.setVisibility(View.VISIBLE);
            holder.y_recy.setVisibility(View.VISIBLE);
            AssessBiaogeItemInfor  infor=(AssessBiaogeItemInfor)list.get(position);
            List<List<AssessmentBiaoGeInfor.DatasBean>>list=infor.getList();
            //重新对数据就行处理
            List<Object>list1=new ArrayList<>();
            if (list.size()>0){
                List<CodeInfor> headlist=new ArrayList<>();
                for(int  i=0;i<list.get(0).size();i++){
                    AssessmentBiaoGeInfor.DatasBean  datasBean=list.get(0).get(i);
                    CodeInfor  codeInfor=new CodeInfor();
                    // A cell without a group becomes its own header with ID "title" and no
                    // children; these are added without a lookup, so several can coexist.
                    if (TextUtils.isEmpty(datasBean.getGroup())){
                        codeInfor.setCodeALLID("title");
                        codeInfor.setCodeAllName(datasBean.getName());
                        headlist.add(codeInfor);
                    }else {
                        codeInfor.setCodeALLID(datasBean.getGroup());
                        codeInfor.setCodeAllName(datasBean.getName());
                        // On a match with an existing group header, that header's index, used as
                        // its column span, grows by one and the cell is appended to its children.
                        // Otherwise the cell starts a new group header with index 1, whose
                        // children list holds the cell itself. For cells X and Y of one group, a
                        // match gives one header spanning 2 columns with children [X, Y].
                        int index=headlist.indexOf(codeInfor);
                        if (index!=-1){
                            headlist.get(index).setIndex(headlist.get(index).getIndex()+1);
                            if (headlist.get(index).getChildren()!=null){
                                headlist.get(index).getChildren().add(codeInfor);
                            }
                        }else {
                            List<CodeInfor> children=new ArrayList<>();
                            codeInfor.setIndex(1);
                            children.add(codeInfor);
                            codeInfor.setChildren(children);
                            headlist.add(codeInfor);
                        }
                    }
                }
                setAllheadlist(position,headlist);
                // Headers come first in the flat list, then all cells row by row; the span lookup
                // and the long-press mapping below rely on this order.
                list1.addAll(headlist);
                for (int  i=0;i<list.size();i++){
                    list1.addAll(list.get(i));
                }
                // One grid column per cell of the first row; if the header spans add up to this
                // count, the first data cell starts a new grid line.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(context,list.get(0).size());
                holder.recy.setLayoutManager(gridLayoutManager);
              gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
               @Override
                public int getSpanSize(int position) {
               // Here position is the grid position, not the table's. Only the leading header
               // slots can span more than one column, and only group headers with children and a
               // positive index do.
               if (headlist.size()>position){
               if (headlist.get(position).getChildren()!=null&&headlist.get(position).getIndex()>0){
                        return  headlist.get(position).getIndex();
                     }
                }
                   return 1;
             }
              });
                AssessmentSetTextAdpter  assessmentSetTextAdpter=new AssessmentSetTextAdpter(context,list1);
                holder.recy.setAdapter(assessmentSetTextAdpter);
                holder.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int x, int scrollY, int oldX, int oldScrollY) {
                        if(itemCallback!=null){
                            itemCallback.scroolcallback(x,position);
                        }
                    }
                });
                infor.setIscheck(true);
                assessmentSetTextAdpter.setItemCallback(new AssessmentSetTextAdpter.ItemCallback() {
                    @Override
                    public void onlongcallback(int index) {
                        // Header cells are ignored. For a data cell the row is (index - headers) /
                        // columns: with 3 headers and 4 columns, grid index 9 gives (9-3)/4 = 1.
                        // That row's cells, the table position and the row index are then passed
                        // on.
                        if (index>=headlist.size()){
                            int big_index=(index-headlist.size())/list.get(0).size();
                            Log.i("hcc","index=="+big_index+" "+position);
                            if (itemCallback!=null){
                                itemCallback.onlongcallback(list.get(big_index),position,big_index);
                            }
                        }

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class   AssessmentBiaogeHolder extends RecyclerView.ViewHolder{
        TextView name;
        RecyclerView recy;
        HorizontalScrollView  scrollView;
        RecyclerView  y_recy;
        public AssessmentBiaogeHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            recy=itemView.findViewById(R.id.recy);
            scrollView=itemView.findViewById(R.id.scollview);
            y_recy=itemView.findViewById(R.id.y_recy);
        }
    }
    public  interface ItemCallback{
       void   onlongcallback(List<AssessmentBiaoGeInfor.DatasBean> datasBeans,int big_index,int small_index);
        void  scroolcallback(int scroolx,int scrooly);
    }
}
