/*
 * Builds an approval detail list with three row kinds: a header, one row per flow node, and a
 * footer that lists form fields. With n nodes, the header sits at position 0, the nodes at 1..n
 * and the footer at n+1, so node rows read listliuche at position minus one. Each node row shows
 * its name and an optional signature with a memo; the signature is an image when it is a URL and
 * text otherwise. A status label, colour and icon are derived from the node's running flag, run
 * result and flow marker. The footer is rebuilt on each bind from the field list.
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

import com.blankj.utilcode.util.RegexUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.LiuChenInfor;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;

import java.util.List;

public class ApplyXiangqingAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FieldInfor> listitem;
    List<LiuChenInfor> listliuche;
    /**
     * View-type codes; they only need to differ, and getItemViewType and onCreateViewHolder must
     * use the same ones.
     */
    int Headtype=1;
    int FootType=3;
    int Itemtype=2;
    public ApplyXiangqingAdpter(Context context, List<FieldInfor> listitem ,List<LiuChenInfor> listliuche) {
        this.context = context;
        this.listitem = listitem;
        this.listliuche=listliuche;
    }
    @Override
    public int getItemViewType(int position) {
        // header first, footer after the flow nodes
        if(position==0){
            return Headtype;
        }else if(position==listliuche.size()+1){
            // With three nodes, positions 0..4 map to header, node, node, node, footer; the footer
            // position 4 equals size + 1.
            return FootType;
        }
        return Itemtype;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for an unknown type; getItemViewType produces just the three codes.
        RecyclerView.ViewHolder view=null;
        if(viewType==Headtype){
            view=new HeadHolder(LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_footorheadview,parent,false));
        }else if(viewType==Itemtype){
            view=new ItemHoder(LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_item,parent,false));
         }else if(viewType ==FootType ){
            view=new FootHolder(LayoutInflater.from(context).inflate(R.layout.apply_approval_xiangqing_footorheadview,parent,false));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof  HeadHolder){
            HeadHolder hoder=(HeadHolder)holder;
            // The header reuses the footer layout but hides its field container.
            hoder.line.setVisibility(View.GONE);
            hoder.title.setText("流程");
        }else if(holder instanceof  ItemHoder){
           // getItemViewType never gives positions 0 or last an ItemHoder, so in practice only the
           // else branch runs.
           if(position==0||position==getItemCount()-1){

           }else {
               // Node rows start at position 1, so position 1 reads node 0.
               LiuChenInfor liuChenInfor = listliuche.get(position - 1);
               ItemHoder itemHoder = (ItemHoder) holder;
               // A non-empty run sign shows the memo line. When RegexUtils judges the sign a URL
               // it is loaded as an image; otherwise it is appended in parentheses after the node
               // name.
               if (liuChenInfor.getFlowNodeRunSign() != null && !liuChenInfor.getFlowNodeRunSign().equals("")) {
                   itemHoder.yijian_line.setVisibility(View.VISIBLE);
                   itemHoder.yijian.setText(liuChenInfor.getFlowNodeRunMemo());
                   if (RegexUtils.isURL(liuChenInfor.getFlowNodeRunSign())) {
                       itemHoder.personname.setText(liuChenInfor.getFlowNodeName());
                       itemHoder.ivSign.setVisibility(View.VISIBLE);
                        // Calls a Kotlin extension from Java, so every optional parameter is
                        // passed explicitly as null.
                        GlideExtensionKt.loadImage(itemHoder.ivSign,liuChenInfor.getFlowNodeRunSign(),null,null,null,null,null,null,null,null ,null);
                   } else {
                       itemHoder.personname.setText(liuChenInfor.getFlowNodeName()+"("+ liuChenInfor.getFlowNodeRunSign()+")");
                       itemHoder.ivSign.setVisibility(View.GONE);
                   }
               } else {
                   itemHoder.yijian_line.setVisibility(View.GONE);
                   itemHoder.personname.setText(liuChenInfor.getFlowNodeName());
               }
               // The running flag, run result and flow marker must be non-null because equals is
               // called on each. The checks run in order: running with an empty result, then
               // result "02" or "03", then flow marker "s", then flow marker "e", then everything
               // else. For example, running "false", result "" and flow "s" shows the submitted
               // label with the green icon.
               if (liuChenInfor.getFlowNodeRunning().equals("true") && liuChenInfor.getFlowNodeRunResult().equals("")) {
                   itemHoder.type.setText("正在审批");
                   itemHoder.image.setImageResource(R.drawable.gougou_green2);
                   itemHoder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
               } else {
                   // Results "02" and "03" both count as passed; a node whose flow marker is "e"
                   // gets the finished label instead of the passed label.
                   if (liuChenInfor.getFlowNodeRunResult().equals("02") || liuChenInfor.getFlowNodeRunResult().equals("03")) {
                       if(liuChenInfor.getFlowNodeFlow().equals("e")){
                           itemHoder.type.setText("已经完成");
                           itemHoder.image.setImageResource(R.drawable.gougou_green2);
                           itemHoder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                       }
                       else{
                           itemHoder.type.setText("已经通过");
                           itemHoder.image.setImageResource(R.drawable.gougou_green2);
                           itemHoder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                       }
                   } else {
                       // For other results, the "s" node still shows green as submitted, while the
                       // "e" node and all remaining nodes show grey as still awaiting action.
                       if(liuChenInfor.getFlowNodeFlow().equals("s")){
                           itemHoder.type.setText("已经提交");
                           itemHoder.image.setImageResource(R.drawable.gougou_green2);
                           itemHoder.type.setTextColor(context.getResources().getColor(R.color.qian_green));
                       }
                       else {
                           if(liuChenInfor.getFlowNodeFlow().equals("e")){
                               itemHoder.type.setText("待完成");
                               itemHoder.image.setImageResource(R.drawable.gougou_huise2);
                               itemHoder.type.setTextColor(context.getResources().getColor(R.color.ziticolor));
                           }else {
                               itemHoder.type.setText("待审批");
                               itemHoder.type.setTextColor(context.getResources().getColor(R.color.ziticolor));
                               itemHoder.image.setImageResource(R.drawable.gougou_huise2);
                           }
                       }
                   }
               }
           }
        }else if(holder instanceof FootHolder){
            FootHolder hoder=(FootHolder)holder;
            hoder.title.setText("详情");
            hoder.line.setVisibility(View.VISIBLE);
            // Clears rows added by an earlier bind; without this, a recycled footer would pile up
            // duplicate field rows.
            hoder.line.removeAllViews();
            for (int i=0;i<listitem.size();i++){
                // A fresh row view is inflated for each field on every bind.
                final View finalView = LayoutInflater.from(context).inflate(R.layout.xinagqing_item, null);
                TextView personorg=(TextView) finalView.findViewById(R.id.xiangqing_name);
                TextView type=(TextView) finalView.findViewById(R.id.xiangqing_value);
                personorg.setText(listitem.get(i).getfieldName());
                // getfieldFlag must be non-null. An empty flag shows the raw field value; any
                // non-empty flag shows the query text instead.
                if(listitem.get(i).getfieldFlag().equals("")){
                    type.setText(listitem.get(i).getfieldValue());
                }else {
                    type.setText(listitem.get(i).getfieldQuery());
                }
                hoder.line.addView(finalView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two extra positions for header and footer; with no nodes, the list holds just the header
        // at 0 and the footer at 1.
        return listliuche.size()+2;
    }

    /**
     * Looks up the same views in the same layout as FootHolder; the two exist as separate types
     * only so onBindViewHolder can tell them apart with instanceof.
     */
    static class  HeadHolder extends RecyclerView.ViewHolder{
        TextView title;
        LinearLayout line;
        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            title=(TextView) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_text);
            line=(LinearLayout) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_line);
        }
    }
    static class ItemHoder extends RecyclerView.ViewHolder{
        TextView personname;
        TextView type;
        ImageView image;
        TextView yijian;
        LinearLayout yijian_line;
        ImageView ivSign;
        public ItemHoder(@NonNull View itemView) {
            super(itemView);
            image=(ImageView)itemView.findViewById(R.id.apply_approval_xiangqing_item_image);
            personname=(TextView) itemView.findViewById(R.id.apply_approval_xiangqing_item_personorg);
            type=(TextView)itemView.findViewById(R.id.apply_approval_xiangqing_item_type);
            yijian=(TextView)itemView.findViewById(R.id.apply_approval_xiangqing_item_yijian);
            yijian_line=(LinearLayout)itemView.findViewById(R.id.apply_approval_xiangqing_item_yijianLine);
            ivSign=(ImageView) itemView.findViewById(R.id.iv_sign);
        }
    }

    static class FootHolder extends RecyclerView.ViewHolder{
        TextView title;
        LinearLayout line;
        public FootHolder(@NonNull View itemView) {
            super(itemView);
            title=(TextView) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_text);
            line=(LinearLayout) itemView.findViewById(R.id.apply_approval_xiangqing_footorheadview_line);
        }
    }
}
