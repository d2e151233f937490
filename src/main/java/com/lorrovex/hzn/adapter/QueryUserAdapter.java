/*
 * Shows a header for the current user, then one row for each phone-bound user in the list.
 * Position 0 is always the header, so the item count is the list size plus one and item rows read
 * index position minus one. The header takes its text from headerUser, set through updateUserInfo,
 * but builds its photo URL from the first list entry's teaKey. Both listeners are optional and are
 * set after construction. Header buttons report "1" or "2" through ItemListener, and each row's
 * unbind control reports that user's name, company, rel key and teaKey through
 * OnItemClickDelBindRel.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

/**
 * @Description 查询手机绑定的用户
 */

public class QueryUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is used directly and must be non-null, since getItemCount reads its size
     * without a check.
     */
    private final List<UserInfor> list;
    private final Context cotext;

    /**
     * While this is null, the header is collapsed and its fields are blanked.
     */
    private UserInfor headerUser;
    private ItemListener itemlistener;
    private OnItemClickDelBindRel onItemClickDelBindRel;

    /**
     * Only stores the user; the header does not change until it is bound again.
     */
    public void updateUserInfo(UserInfor infor) {
        this.headerUser = infor;
    }

    public void setItemListener(ItemListener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public void setOnItemClickDelBindRel(OnItemClickDelBindRel onItemClickDelBindRel) {
        this.onItemClickDelBindRel = onItemClickDelBindRel;
    }

    public interface ItemListener {
        void setModifyPassword(String type);
    }

    public QueryUserAdapter(List<UserInfor> list, Context cotext) {
        this.list = list;
        this.cotext = cotext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 exists only at position 0, so there is exactly one header. Every other
        // position inflates an item row.
        if (viewType == 0) {
            return new QueryHeadHolder(LayoutInflater.from(cotext).inflate(R.layout.userid_query_headview, parent, false));
        }
        return new QueryItemHolder(LayoutInflater.from(cotext).inflate(R.layout.userud_query_itemview,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QueryHeadHolder) {
            QueryHeadHolder queryHeadHolder = (QueryHeadHolder) holder;
            // Resets every header field and removes both click listeners before returning. This
            // way a header rebound after the user is cleared shows no stale data and reacts to no
            // taps.
            if (headerUser == null) {
                queryHeadHolder.vContainer.setVisibility(View.GONE);
                queryHeadHolder.name.setText("");
                queryHeadHolder.userid.setText("");
                queryHeadHolder.password.setText("******");
                queryHeadHolder.export.setText("");
                queryHeadHolder.image.setImageBitmap(null);
                queryHeadHolder.modify.setOnClickListener(null);
                queryHeadHolder.modifyExport.setOnClickListener(null);
                return;
            }
            queryHeadHolder.vContainer.setVisibility(View.VISIBLE);
            queryHeadHolder.name.setText(headerUser.getUserName());
            queryHeadHolder.userid.setText(headerUser.getUserID());
            queryHeadHolder.password.setText("******");
            queryHeadHolder.export.setText(headerUser.getGroupKey());
            // The photo URL is a fixed prefix plus the first bound user's teaKey plus ".jpg", so
            // the header photo follows list entry 0 and not headerUser. With an empty list, no
            // photo is loaded.
            if (list != null && list.size() > 0) {
                String url = "https://images.example/DataImages/" + list.get(0).getTeaKey() + ".jpg";
                GlideUtil.GetInstans().LoadPic_person(url, cotext, queryHeadHolder.image);
            }
            // Listeners are attached only if ItemListener was already set when the header was
            // bound. The modify button sends "1" and the modifyExport button sends "2".
            if (itemlistener != null) {
                queryHeadHolder.modify.setOnClickListener(view -> itemlistener.setModifyPassword("1"));
                queryHeadHolder.modifyExport.setOnClickListener(view -> itemlistener.setModifyPassword("2"));
            }

        } else if (holder instanceof QueryItemHolder) {
            QueryItemHolder queryItemHolder = (QueryItemHolder) holder;
            // Subtracts one because the header occupies position 0, so position 3 shows list index
            // 2.
            UserInfor infor = list.get(position - 1);
            queryItemHolder.name.setText(infor.getTeaName());
            queryItemHolder.company.setText(infor.getEnterpriseName());
            // The listener checks for null when tapped, so OnItemClickDelBindRel can be set after
            // the rows are bound.
            queryItemHolder.tvDelBindRel.setOnClickListener(view -> {
                if (onItemClickDelBindRel != null) {
                    onItemClickDelBindRel.onClickDelBindRel(infor.getTeaName(), infor.getEnterpriseName(), infor.getRelKey(), infor.getTeaKey());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still yields a single header row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder and the position-minus-one lookup, or item rows would
        // be read at the wrong index.
        if (position == 0) {
            return 0;
        }
        return 1;
    }



    private static class QueryHeadHolder extends RecyclerView.ViewHolder {
        LinearLayout vContainer;
        CircleImageView image;
        TextView name;
        TextView userid;
        TextView password;
        TextView modify;
        TextView modifyExport;

        TextView export;

        public QueryHeadHolder(@NonNull View itemView) {
            super(itemView);
            this.vContainer =itemView.findViewById(R.id.v_container);
            this.image = itemView.findViewById(R.id.query_head_image);
            this.name = itemView.findViewById(R.id.query_head_name);
            this.userid = itemView.findViewById(R.id.query_head_userid);
            this.password = itemView.findViewById(R.id.query_head_password);
            this.modify = itemView.findViewById(R.id.query_head_modify);
            this.modifyExport = itemView.findViewById(R.id.query_head_modifyexport);
            this.export = itemView.findViewById(R.id.query_head_export);

        }
    }

    private static class QueryItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView company;
        TextView tvDelBindRel;
        public QueryItemHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.query_item_name);
            this.company = itemView.findViewById(R.id.query_item_company);
            this.tvDelBindRel = itemView.findViewById(R.id.tv_del_bind_rel);
        }
    }

    /**
     * Receives the tapped row's name, company, rel key and teaKey, in that order.
     */
    public interface OnItemClickDelBindRel {
        void onClickDelBindRel(String name, String company, String rel, String teakey);
    }
}
