// Stand-in for wenld MultiTypeAdapter (com.wenld.multitypeadapter): a RecyclerView adapter over a mixed list; each
// item is shown by the MultiItemView registered for its class.
package com.wenld.multitypeadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.OnItemClickListener;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<MultiItemView<?>> views = new ArrayList<>();
    private List<?> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public <T> void register(Class<? extends T> clazz, MultiItemView<T> view) {
        int i = classes.indexOf(clazz);
        if (i >= 0) {
            views.set(i, view);
        } else {
            classes.add(clazz);
            views.add(view);
        }
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = items.get(position).getClass();
        int i = classes.indexOf(c);
        if (i >= 0) {
            return i;
        }
        for (int k = 0; k < classes.size(); k++) {
            if (classes.get(k).isAssignableFrom(c)) {
                return k;
            }
        }
        throw new IllegalStateException("No MultiItemView registered for " + c.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(views.get(viewType).getLayoutId(), parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, items.get(pos), pos);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            return onItemClickListener != null && pos != RecyclerView.NO_POSITION
                    && onItemClickListener.onItemLongClick(v, holder, items.get(pos), pos);
        });
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultiItemView view = views.get(getItemViewType(position));
        view.onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
