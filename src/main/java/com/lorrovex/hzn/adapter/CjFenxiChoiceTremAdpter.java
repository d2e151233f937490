/*
 * Shows the names of a list of CodeInfor rows and reports the position and object of a tapped row
 * to an Itemlistener. Each row has a separator view that is hidden only on the last row. Click
 * handlers are attached at bind time, and only when a listener has already been set, so the
 * listener must be set before the list is shown.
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

import java.util.List;

public class CjFenxiChoiceTremAdpter extends RecyclerView.Adapter<CjFenxiChoiceTremAdpter.CjFenxiChoiceTremHolder> {

    List<CodeInfor> tremlist;

    Context context;

    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public CjFenxiChoiceTremAdpter(List<CodeInfor> tremlist, Context context){
        this.tremlist=tremlist;

        this.context=context;

    }
    @NonNull
    @Override
    public CjFenxiChoiceTremHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view=null;
        view= LayoutInflater.from(context).inflate(R.layout.cj_fenxi_choice_trem_item,parent,false);


        return new CjFenxiChoiceTremHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final  CjFenxiChoiceTremHolder holder, final int position) {


           final CodeInfor codeInfor=tremlist.get(position);


           holder.name.setText(codeInfor.getCodeAllName());

           // position+1 equals the size only on the last row; for example, with 4 items only
           // position 3 hides its separator. INVISIBLE keeps the view's space in the layout. Both
           // branches are needed because holders are recycled.
           if (position+1==tremlist.size()){
               holder.fenge.setVisibility(View.INVISIBLE);
           }else{
               holder.fenge.setVisibility(View.VISIBLE);
           }


        // Rows bound while no listener is set get no click handler, and they stay that way until
        // they are bound again.
        if (itemlistener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position and codeInfor are the values captured when this row was bound.
                    itemlistener.setitemlistener(position,codeInfor);

                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return tremlist.size();
    }

    class CjFenxiChoiceTremHolder extends RecyclerView.ViewHolder{

        TextView name;
        TextView fenge;
        public CjFenxiChoiceTremHolder(@NonNull View itemView) {
            super(itemView);


            name=itemView.findViewById(R.id.cj_fenxi_choice_trem_item_name);

            fenge=itemView.findViewById(R.id.cj_fenxi_choice_trem_item_fenge);
        }
    }


    public interface Itemlistener{

        public void setitemlistener(int position, CodeInfor codeInfor);
    }
}
