/*
 * Lists CodeInfor entries by name and adds a person-count label with the suffix "人" when the entry
 * carries a count. An optional listener receives row clicks with the position and entry, but only
 * for rows bound after it was set.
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

public class DangAnContentAdpter extends RecyclerView.Adapter<DangAnContentAdpter.DangAncontentHoler> {

    List<CodeInfor>  list;
     Context context;
     Dangancontentitemlistener itemlistener;

    public DangAnContentAdpter(List<CodeInfor> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setitemlistener(Dangancontentitemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @NonNull
    @Override
    public DangAncontentHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DangAncontentHoler(LayoutInflater.from(context).inflate(R.layout.dangan_contentlist_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DangAncontentHoler holer, int position) {

        CodeInfor infor=list.get(position);
        holer.name.setText(infor.getCodeName());

        // equals is called on the count directly, so every entry must carry at least an empty
        // string rather than null. An empty string hides the label.
        if(!infor.getPersoncount().equals("")){
            holer.personcount.setText(infor.getPersoncount()+"人");
            holer.personcount.setVisibility(View.VISIBLE);
        }else{
            // Hidden here; the branch above shows it again when a recycled row gets an item with a count.
            holer.personcount.setVisibility(View.GONE);
        }

        // Each bind replaces the row's click listener with one capturing the current position and
        // entry.
        if(itemlistener!=null){
            holer.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemlistener.setitemlistener(position,infor);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    /**
     * Holds the name view and the count view.
     */
    class DangAncontentHoler extends RecyclerView.ViewHolder{

        TextView name;
        TextView personcount;

        public DangAncontentHoler(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.dangan_contentlist_item_name);
            personcount=itemView.findViewById(R.id.dangan_contentlist_item_personcount);
        }
    }

    /**
     * Callback that receives the clicked position and entry.
     */
    public  interface Dangancontentitemlistener{
        void setitemlistener(int position,CodeInfor infor);
    }
}
