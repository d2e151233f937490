/*
 * Shows a checkable list of CodeInfor entries by full name, each with a check image that a tap
 * toggles. The checked flag is stored on the CodeInfor objects in the caller's list, so the
 * selection is read back from that list. A tap redraws only the tapped row's image rather than
 * notifying the adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class ModifyExportAdpter extends RecyclerView.Adapter<ModifyExportAdpter.ModifyExportHolder> {

    Context context;
    List<CodeInfor> list;

    public ModifyExportAdpter(Context context,  List<CodeInfor> list){
        this.list=list;
        this.context=context;
    }

    @Override
    public ModifyExportHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ModifyExportHolder(LayoutInflater.from(context).inflate(R.layout.export_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ModifyExportHolder modifyExportHolder, int i) {
        final CodeInfor codeInfor=list.get(i);
        // The image is set from the flag on every bind so a recycled holder shows the current
        // row's state.
        if(codeInfor.getIscheck()){
            modifyExportHolder.check.setImageResource(R.mipmap.export_yescheck);
        }else{
            modifyExportHolder.check.setImageResource(R.mipmap.export_nocheck);
        }
        modifyExportHolder.name.setText(codeInfor.getCodeAllName());
        // Only the check image reacts to taps; the rest of the row does not.
        modifyExportHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first and the image then redrawn from its new value; no
                // notify call is made, so other rows stay as they are.
                codeInfor.setIscheck(!codeInfor.getIscheck());
                if (codeInfor.getIscheck()) {
                    modifyExportHolder.check.setImageResource(R.mipmap.export_yescheck);
                } else {
                    modifyExportHolder.check.setImageResource(R.mipmap.export_nocheck);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ModifyExportHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView check;

        public ModifyExportHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.export_item_name);
            check=itemView.findViewById(R.id.export_item_check);
        }
    }
}
