/*
 * Shows CodeBs entries as function tiles, each with a name, an icon, and a frame and tick that
 * show whether it is selected. getimage picks the icon from the entry's codeALLID and codeCustom.
 * The itemCheck flag decides the selected styling. A tap hands both the adapter and the tapped
 * entry to ItemOnClickCallback, so the caller can change the entries' flags and refresh this
 * adapter. The adapter itself never changes the data.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.network.bean.response.CodeBs;

import java.util.List;

public class NewSignPlanAdapter extends RecyclerView.Adapter<NewSignPlanAdapter.NewSignFuncHolder> {
    private final List<CodeBs> data;
    private final Context context;
    private final ItemOnClickCallback itemOnClickCallback;

    public interface ItemOnClickCallback {
        void onItemClickListener(NewSignPlanAdapter adapter, CodeBs newSignPlan);
    }

    public NewSignPlanAdapter(Context context, List<CodeBs> data,ItemOnClickCallback itemOnClickCallback) {
        this.data = data;
        this.context = context;
        this.itemOnClickCallback = itemOnClickCallback;
    }

    @NonNull
    @Override
    public NewSignFuncHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewSignFuncHolder holder = new NewSignFuncHolder(LayoutInflater.from(context).inflate(R.layout.item_newsign_func, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewSignFuncHolder holder, int position) {
        // The selected styling and the icon are reapplied on every bind, so recycled tiles never
        // keep a previous entry's look.
        CodeBs name = data.get(position);
        holder.name.setText(name.getCodeAllName());
        holder.imageView.setImageResource(getimage(name));

        // Checked tiles get the blue frame and a visible tick. Unchecked tiles get the grey frame,
        // with the tick GONE.
        if(name.getItemCheck()) {
            holder.line.setBackgroundResource(R.drawable.huise_kuang_3_blue);
            holder.gougou.setVisibility(View.VISIBLE);
        } else {
            holder.line.setBackgroundResource(R.drawable.huise_kuang_3);
            holder.gougou.setVisibility(View.GONE);
        }
        // Passing this adapter lets the callback notify it after changing selection. The entry is
        // read from data at tap time using the position captured at bind.
        holder.itemView.setOnClickListener(view -> itemOnClickCallback.onItemClickListener(this,data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * IDs "1" to "6" each map to a fixed icon pair, and any other ID maps to the "more" pair.
     * Within a pair, a codeCustom of exactly "1" picks the blue icon and anything else picks the
     * grey one; for example, ID "3" with custom "0" returns newsign_func_pc_huise. Both values
     * must be non-null, because switching on a null String and calling equals on null each throw
     * NullPointerException.
     */
    private int getimage(CodeBs bs) {
        switch (bs.getCodeALLID()) {
            case "1":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_sb_blue;
                } else {
                    return R.mipmap.newsign_func_sb_huise;
                }
            case "2":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_zb_blue;
                } else {
                    return R.mipmap.newsign_func_zb_huise;
                }
            case "3":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_pc_blue;
                } else {
                    return R.mipmap.newsign_func_pc_huise;
                }
            case "4":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_ss_blue;
                } else {
                    return R.mipmap.newsign_func_ss_huise;
                }
            case "5":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_hy_blue;
                } else {
                    return R.mipmap.newsign_func_hy_huise;
                }
            case "6":
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_jh_blue;
                } else {
                    return R.mipmap.newsign_func_jh_huise;
                }
            default:
                if(bs.getCodeCustom().equals("1")) {
                    return R.mipmap.newsign_func_more_blue;
                } else {
                    return R.mipmap.newsign_func_more_huise;
                }
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter. It caches the icon, name, frame and
     * tick views of one tile.
     */
    static class NewSignFuncHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name;
        RelativeLayout line;
        ImageView gougou;

        public NewSignFuncHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_newsign_image);
            name = itemView.findViewById(R.id.item_newsign_name);
            line = itemView.findViewById(R.id.line);
            gougou = itemView.findViewById(R.id.item_newsign_gougou);
        }
    }
}
