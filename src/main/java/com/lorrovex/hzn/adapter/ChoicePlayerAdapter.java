/*
 * Shows a list of chosen people by name, each row with a delete icon. Tapping the icon removes
 * that person from the list passed in at construction, which is the caller's own list held by
 * reference. It then refreshes every row with notifyDataSetChanged.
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
import com.lorrovex.hzn.bean.PersonBean;

import java.util.List;

public class ChoicePlayerAdapter extends RecyclerView.Adapter<ChoicePlayerAdapter.ChoicePlayerHolder> {
  Context context;
  List<PersonBean>list;
    public ChoicePlayerAdapter(Context context,List<PersonBean>list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ChoicePlayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the parent's layout
        // params without being attached twice.
        ChoicePlayerHolder holder=new ChoicePlayerHolder( LayoutInflater.from(context).inflate(R.layout.item_choice_live_org,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoicePlayerHolder holder, final int position) {
        PersonBean bean=list.get(position);
        holder.name.setText(bean.getName());
        // Visibility and icon are set on every bind so that a recycled row always shows the delete
        // icon.
        holder.image.setVisibility(View.VISIBLE);
        holder.image.setImageResource(R.mipmap.heyun_addnotice_delete);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // all rows, so later rows carry their shifted positions before the next tap.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoicePlayerHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;
        public ChoicePlayerHolder(@NonNull View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.name);
            image=(ImageView)itemView.findViewById(R.id.image);

        }
    }
}
