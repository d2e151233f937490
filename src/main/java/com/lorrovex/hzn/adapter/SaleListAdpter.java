/*
 * Renders a mixed list in which String entries become a header row and CodeInfor entries become
 * content rows, each content row styled by its code. The header ignores the String it sits on and
 * draws instead from headCodeInfor, whose children decide which of two header lines appear;
 * setHeadCodeInfor stores it and redraws the whole list. Every header line and content row passes
 * its CodeInfor to the single ItemCallBack method, so the receiver tells them apart by the
 * object's own fields. The list is held by reference, so changes made by the owner show only after
 * a notify call.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.List;

public class SaleListAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setHeadCodeInfor is called; while it is null or has no children, the header shows
     * only its empty-content view.
     */
    CodeInfor headCodeInfor;

    public void setHeadCodeInfor(CodeInfor codeInfor) {
        headCodeInfor = codeInfor;
        // A full refresh is used because the header's position in the list is not tracked here.
        notifyDataSetChanged();
    }

    Context context;
    List<Object> list;

    public SaleListAdpter(Context context, List<Object> list, ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack = itemCallBack;
    }

    /**
     * Used on every tap with no null check, so the constructor must receive a non-null callback.
     */
    ItemCallBack itemCallBack;

    // String entries are rendered as the header, everything else as content rows
    @Override
    public int getItemViewType(int position) {
        // The values 1 and 2 pair with onCreateViewHolder, which inflates the head layout only for
        // 1. An entry that is neither a String nor a CodeInfor still gets a content holder, but
        // onBindViewHolder writes nothing into it.
        if (list.get(position) instanceof String) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            SaleListHeadHolder saleListHeadHolder = new SaleListHeadHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_head, parent, false));
            return saleListHeadHolder;
        } else {
            SaleListContent saleListContent = new SaleListContent(LayoutInflater.from(context).inflate(R.layout.item_sale_content, parent, false));
            return saleListContent;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding repeats the instanceof test instead of reading the view type, so a String entry
        // meets a SaleListHeadHolder only while getItemViewType keeps mapping String to 1.
        if (list.get(position) instanceof String) {
            SaleListHeadHolder saleListHeadHolder = (SaleListHeadHolder) holder;
            // A null header, null children and an empty child list all lead to the same empty
            // state.
            if (headCodeInfor == null || headCodeInfor.getChildren() == null || headCodeInfor.getChildren().size() <= 0) {
                saleListHeadHolder.itemSaleHeadYouhuiLine.setVisibility(View.GONE);
                saleListHeadHolder.itemSaleHeadZhekouLine.setVisibility(View.GONE);
                saleListHeadHolder.itemSaleHeadNocontent.setVisibility(View.VISIBLE);
            } else {
                // All three views are hidden first so each bind starts from a known state; the
                // loop then reveals only the lines whose codes it finds, so a child list holding
                // neither code leaves the whole header blank, the empty-content text included.
                saleListHeadHolder.itemSaleHeadNocontent.setVisibility(View.GONE);
                saleListHeadHolder.itemSaleHeadYouhuiLine.setVisibility(View.GONE);
                saleListHeadHolder.itemSaleHeadZhekouLine.setVisibility(View.GONE);
                for (int i = 0; i < headCodeInfor.getChildren().size(); i++) {
                    // Captured per iteration so each line's listener reports its own child.
                    final CodeInfor headinfor = headCodeInfor.getChildren().get(i);
                    // Children are matched by exact code string and any other code is skipped. If
                    // two children share a code, the later one overwrites the text and the
                    // listener. For example, children coded "0102" then "0101" show both lines,
                    // each reporting its own child on tap.
                    if (headCodeInfor.getChildren().get(i).getCodeALLID().equals("0101")) {
                        saleListHeadHolder.itemSaleHeadZhekouLine.setVisibility(View.VISIBLE);
                        saleListHeadHolder.itemSaleHeadZhekouName.setText(headCodeInfor.getChildren().get(i).getCodeAllName());
                        saleListHeadHolder.itemSaleHeadZhekouLine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemCallBack.callback(headinfor);
                            }
                        });
                    } else if (headCodeInfor.getChildren().get(i).getCodeALLID().equals("0102")) {
                        saleListHeadHolder.itemSaleHeadYouhuiLine.setVisibility(View.VISIBLE);
                        saleListHeadHolder.itemSaleHeadYouhuiName.setText(headCodeInfor.getChildren().get(i).getCodeAllName());
                        saleListHeadHolder.itemSaleHeadYouhuiLine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemCallBack.callback(headinfor);
                            }
                        });
                    }
                }
            }
        } else if (list.get(position) instanceof CodeInfor) {
            // Only CodeInfor entries reach this branch, so the cast cannot fail.
            final CodeInfor codeInfor = (CodeInfor) list.get(position);
            SaleListContent content = (SaleListContent) holder;
            content.itemSaleContentName.setText(codeInfor.getCodeAllName());
            content.itemSaleContentMemo.setText(codeInfor.getCodeMemo());
            // Codes "0201" and "0206" show the type badge, each with its own icon; the other four
            // listed codes hide it. A code outside these six sets neither image view, so both keep
            // whatever they held before.
            if (codeInfor.getCodeALLID().equals("0201")) {
                content.itemSaleContentType.setVisibility(View.VISIBLE);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_free_func);
                content.itemSaleContentType.setImageResource(R.mipmap.sale_free);
            } else if (codeInfor.getCodeALLID().equals("0202")) {
                content.itemSaleContentType.setVisibility(View.GONE);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_video_func);
            } else if (codeInfor.getCodeALLID().equals("0203")) {
                content.itemSaleContentType.setVisibility(View.GONE);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_person_func);
            } else if (codeInfor.getCodeALLID().equals("0204")) {
                content.itemSaleContentType.setVisibility(View.GONE);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_cateroty_func);
            } else if (codeInfor.getCodeALLID().equals("0205")) {
                content.itemSaleContentType.setVisibility(View.GONE);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_spe_func);
            } else if (codeInfor.getCodeALLID().equals("0206")) {
                content.itemSaleContentType.setVisibility(View.VISIBLE);
                content.itemSaleContentType.setImageResource(R.mipmap.sale_vip);
                content.itemSaleContentImage.setImageResource(R.mipmap.sale_vip_func);
            }
            // Replaced on every bind, so a recycled row reports the entry now at this position.
            content.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallBack.callback(codeInfor);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two header lines, each a tappable container with a name text, plus the
     * empty-content text.
     */
    class SaleListHeadHolder extends RecyclerView.ViewHolder {

        TextView itemSaleHeadZhekouName;
        TextView itemSaleHeadZhekouMemo;
        LinearLayout itemSaleHeadZhekouLine;
        TextView itemSaleHeadYouhuiName;
        TextView itemSaleHeadYouhuiMemo;
        LinearLayout itemSaleHeadYouhuiLine;
        TextView itemSaleHeadNocontent;

        public SaleListHeadHolder(View itemView) {
            super(itemView);
            itemSaleHeadZhekouName = itemView.findViewById(R.id.item_sale_head_zhekou_name);
            itemSaleHeadZhekouMemo = itemView.findViewById(R.id.item_sale_head_zhekou_memo);
            itemSaleHeadZhekouLine = itemView.findViewById(R.id.item_sale_head_zhekou_line);
            itemSaleHeadYouhuiName = itemView.findViewById(R.id.item_sale_head_youhui_name);
            itemSaleHeadYouhuiMemo = itemView.findViewById(R.id.item_sale_head_youhui_memo);
            itemSaleHeadYouhuiLine = itemView.findViewById(R.id.item_sale_head_youhui_line);
            itemSaleHeadNocontent = itemView.findViewById(R.id.item_sale_head_nocontent);
        }
    }

    /**
     * Holds the function icon, name, memo and the type badge that only some codes show.
     */
    class SaleListContent extends RecyclerView.ViewHolder {

        ImageView itemSaleContentImage;
        TextView itemSaleContentName;
        TextView itemSaleContentMemo;
        ImageView itemSaleContentType;

        public SaleListContent(View itemView) {
            super(itemView);
            itemSaleContentImage = itemView.findViewById(R.id.item_sale_content_image);
            itemSaleContentName = itemView.findViewById(R.id.item_sale_content_name);
            itemSaleContentMemo = itemView.findViewById(R.id.item_sale_content_memo);
            itemSaleContentType = itemView.findViewById(R.id.item_sale_content_type);
        }
    }

    /**
     * Header lines and content rows share this one method, passing either a header child or a
     * content entry.
     */
    public interface ItemCallBack {
        void callback(CodeInfor infor);
    }
}
