/*
 * Shows one row per record. A record is a list of FieldInfor entries, matched by field id rather
 * than by position. Binding loads a picture whose address is built from the first entry's value,
 * fills the title, time and status from fixed ids, and picks which person field to show from the
 * typestr given at construction. When the row is tapped, the status code read in the loop is
 * passed to the optional Itemlistener together with the position and the whole record. The
 * listener only applies to rows bound after it is set.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class GoodsAdpter extends RecyclerView.Adapter<GoodsAdpter.GoodsHolder>{
    Context context;
    /**
     * Each inner list is one record. It must have at least one entry, because binding reads index
     * 0 for the picture.
     */
    List<List<FieldInfor>> list;
    /**
     * Only "push" and "get" select a person field. With any other value this adapter leaves both
     * person views unset.
     */
    String typestr = "";
    public GoodsAdpter(Context context, List<List<FieldInfor>> list,String typestr){
        this.context = context;
        this.list = list;
        this.typestr = typestr;
    }
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.goods_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAdpter.GoodsHolder holder, int position) {
        final List<FieldInfor> listinfor = list.get(position);
        // The first entry's value is placed between a fixed image address and the suffix FH.jpg.
        String url = "https://images.example/TransferImages/"+listinfor.get(0).getfieldValue()+"FH.jpg";
        GlideUtil.GetInstans().LoadPic(url,context,holder.image);
        // Stays empty if the record has no A01006 entry. In that case the click listener passes an
        // empty string.
        String type="";
        // Every entry is checked against every id, so if an id appears more than once, the last
        // matching entry wins.
        for (int i = 0; i < listinfor.size(); i++) {
            if(listinfor.get(i).getfieldId().equals("A01001")){
                holder.title.setText(listinfor.get(i).getfieldValue());
            }
            if(listinfor.get(i).getfieldId().equals("A01003")){
                holder.time.setText(listinfor.get(i).getfieldValue());
            }
            // With "push", the A01004 entry fills the label and value pair. The label is its field
            // name followed by a colon and two spaces.
            if(typestr.equals("push")){
                if(listinfor.get(i).getfieldId().equals("A01004")){
                    holder.person1.setText(listinfor.get(i).getfieldName()+":  ");
                    holder.perosn2.setText(listinfor.get(i).getfieldValue());
                }
            }
            // With "get", the A01002 entry fills the same label and value views, in the same
            // format.
            if(typestr.equals("get")){
                if(listinfor.get(i).getfieldId().equals("A01002")){
                    holder.person1.setText(listinfor.get(i).getfieldName()+":  ");
                    holder.perosn2.setText(listinfor.get(i).getfieldValue());
                }
            }
            if(listinfor.get(i).getfieldId().equals("A01006")){
                type = listinfor.get(i).getfieldValue();
                // Only the codes 00, 01 and 02 get a label and a colour. Any other code leaves the
                // status view's text and colour unchanged.
                if(listinfor.get(i).getfieldValue().equals("00")){
                    holder.type.setText("未发货");
                    holder.type.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                }
                else if(listinfor.get(i).getfieldValue().equals("01")){
                    holder.type.setText("待接收");
                    holder.type.setTextColor(context.getResources().getColor(R.color.jue_red));
                }
                else if(listinfor.get(i).getfieldValue().equals("02")){
                    holder.type.setText("已接收");
                    holder.type.setTextColor(context.getResources().getColor(R.color.bulue_qian));
                }
            }
        }
        if(itemlistener!=null){
            // Copied into a final local because type is reassigned in the loop and the anonymous
            // listener cannot capture it directly.
            final String finalType = type;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,listinfor, finalType);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class GoodsHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView title;
        TextView time;
        TextView type;
        TextView person1;
        TextView perosn2;
        public GoodsHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_item_image);
            title = itemView.findViewById(R.id.goods_item_title);
            time = itemView.findViewById(R.id.goods_item_time);
            type = itemView.findViewById(R.id.goods_item_type);
            person1 = itemView.findViewById(R.id.goods_item_person1);
            perosn2 = itemView.findViewById(R.id.goods_item_person2);
        }
    }
    Itemlistener itemlistener;
    public void setonitemlistener(Itemlistener itemlistener){
        this.itemlistener = itemlistener;
    }
    /**
     * Callback that receives the tapped row's position, its full field list and its A01006 code.
     */
    public interface Itemlistener{
        void setitemlistener(int position, List<FieldInfor> fieldInfor, String type);
    }
}
