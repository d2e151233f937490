/*
 * Lists CodeInfor entries, each as a label from getCodeAllName beside an EditText prefilled with
 * getCodeBS. When a textlistener is set before binding, touching a box hands its position, its
 * entry and the EditText itself to the listener, which is left to read or watch the input. The
 * adapter never writes typed text back into the entries.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class AddCJFenxiAdpter extends  RecyclerView.Adapter<AddCJFenxiAdpter.AddCJFenxiHolder>{
    List<CodeInfor> list;
    Context context;

    public AddCJFenxiAdpter(List<CodeInfor> list, Context context){
        this.list=list;
        this.context=context;

    }

    public interface textlistener{
        void settextlistener(int position, CodeInfor my, EditText t);
    }
    textlistener textlistener;
    public void setTextlistener(textlistener textlistener){
        this.textlistener=textlistener;
    }

    @Override
    public AddCJFenxiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddCJFenxiHolder(LayoutInflater.from(context).inflate(R.layout.add_cj_fenxi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddCJFenxiHolder holder, int position) {
        CodeInfor codeInfor=list.get(position);
        holder.name.setText(codeInfor.getCodeAllName());
        // Each bind resets the box from getCodeBS, so text that the listener has not stored in the
        // entry is replaced when the row is rebound.
        holder.value.setText(codeInfor.getCodeBS());
        if (textlistener!=null){
            // Returning false leaves the touch unconsumed, so the EditText still takes focus. The
            // callback runs for every touch event, so one tap can call it more than once.
            holder.value.setOnTouchListener((v, event) -> {
                textlistener.settextlistener(position,codeInfor,holder.value);
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AddCJFenxiHolder extends RecyclerView.ViewHolder {
        TextView name;
        EditText value;

        public AddCJFenxiHolder(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.add_ci_fenxi_item_name);
            value=inflate.findViewById(R.id.add_ci_fenxi_item_value);
        }
    }
}
