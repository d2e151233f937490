/*
 * Lists CodeInfor choices as tiles with an icon, a name and a checked state, and reports the
 * tapped entry through ItemOnClickCallback. The icon comes from getimage, which maps the entry's
 * CodeALLID to one of seven icon pairs and uses CodeCustom to pick the blue or grey icon. A
 * checked entry gets the blue frame and the gougou view. The callback is given at construction and
 * is called on every tap.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class NewSignFuncAdpter extends RecyclerView.Adapter<NewSignFuncAdpter.NewSignFuncHiolder> {
    List<CodeInfor> list;
    Context context;
    /**
     * This callback is called without a null check on each tap, so it must be non-null.
     */
    ItemOnClickCallback itemOnClickCallback;

    public NewSignFuncAdpter(Context context, List<CodeInfor> list, ItemOnClickCallback itemOnClickCallback) {
        this.list = list;
        this.context = context;
        this.itemOnClickCallback = itemOnClickCallback;
    }

    @Override
    public NewSignFuncHiolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewSignFuncHiolder(LayoutInflater.from(context).inflate(R.layout.item_newsign_func, parent, false));
    }

    @Override
    public void onBindViewHolder(NewSignFuncHiolder holder, int position) {
        CodeInfor code = list.get(position);
        holder.name.setText(code.getCodeAllName());
        holder.imageView.setImageResource(getimage(code));
        // Ischeck is a Boolean and may be null; null counts as unchecked. Both branches set the
        // frame and gougou, so a recycled tile does not keep the previous state.
        if (code.getIscheck() != null && code.getIscheck()) {
            holder.line.setBackgroundResource(R.drawable.huise_kuang_3_blue);
            holder.gougou.setVisibility(View.VISIBLE);
        } else {
            holder.line.setBackgroundResource(R.drawable.huise_kuang_3);
            holder.gougou.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at click time using the position captured at bind, so the
                // callback receives whatever entry sits at that index when the tile is tapped.
                itemOnClickCallback.onitemCallback(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NewSignFuncHiolder extends RecyclerView.ViewHolder {
        ImageView imageView, gougou;
        TextView name;
        RelativeLayout line;

        public NewSignFuncHiolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_newsign_image);
            name = itemView.findViewById(R.id.item_newsign_name);
            line = itemView.findViewById(R.id.line);
            gougou = itemView.findViewById(R.id.item_newsign_gougou);
        }
    }

    /**
     * Returns a mipmap id. CodeALLID values "1" to "6" each have their own icon pair, and any
     * other value uses the more pair. Within a pair, CodeCustom equal to "1" selects blue and
     * anything else selects grey. For example, ID "4" with custom "0" gives newsign_func_ss_huise,
     * and ID "9" with custom "1" gives newsign_func_more_blue. Both fields must be non-null,
     * because the String switch and equals dereference them.
     */
    private int getimage(CodeInfor infor) {
        int id = R.mipmap.newsign_func_more_huise;
        switch (infor.getCodeALLID()) {
            case "1":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_sb_blue;
                } else {
                    id = R.mipmap.newsign_func_sb_huise;
                }
                break;
            case "4":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_ss_blue;
                } else {
                    id = R.mipmap.newsign_func_ss_huise;
                }
                break;
            case "5":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_hy_blue;
                } else {
                    id = R.mipmap.newsign_func_hy_huise;
                }
                break;
            case "6":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_jh_blue;
                } else {
                    id = R.mipmap.newsign_func_jh_huise;
                }
                break;
            case "2":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_zb_blue;
                } else {
                    id = R.mipmap.newsign_func_zb_huise;
                }
                break;
            case "3":
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_pc_blue;
                } else {
                    id = R.mipmap.newsign_func_pc_huise;
                }
                break;
            default:
                if (infor.getCodeCustom().equals("1")) {
                    id = R.mipmap.newsign_func_more_blue;
                } else {
                    id = R.mipmap.newsign_func_more_huise;
                }
                break;
        }
        return id;
    }

    public interface ItemOnClickCallback {
        void onitemCallback(CodeInfor infor);
    }
}
