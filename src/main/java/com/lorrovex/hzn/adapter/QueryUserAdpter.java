/*
 * Shows a profile header followed by one row per UserInfor. Position 0 is always the header, bound
 * from headuser, and a position p of 1 or more shows list item p - 1, which is why getItemCount
 * adds one. The header photo URL is built from the first list item's TeaKey. The header's two
 * action texts report "1" or "2" through Itemlistener.setModifypassword, but only when a listener
 * was set before the header was bound.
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
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.List;

public class QueryUserAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<UserInfor> list;
    UserInfor headuser;
    Context cotext;

    Itemlistener itemlistener;

    public QueryUserAdpter(List<UserInfor> list, UserInfor headuser,  Context cotext) {
        this.list = list;
        this.headuser = headuser;
        this.cotext = cotext;
    }

    /**
     * Only takes effect on the header's next bind; setting it does not refresh the header by
     * itself.
     */
    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for the header and 1 for every list row.
        if (viewType == 0) { // headview
            return new QueryHeadHolder(LayoutInflater.from(cotext).inflate(R.layout.userid_query_headview, parent, false));
        } else { // list item
            return new QueryItemHolder(LayoutInflater.from(cotext).inflate(R.layout.userud_query_itemview, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QueryHeadHolder) {
            QueryHeadHolder headHolder = (QueryHeadHolder) holder;
            headHolder.name.setText(headuser.getUserName());
            headHolder.userid.setText(headuser.getUserID());
            // Always shown as six asterisks; this bind never reads a password from headuser.
            headHolder.password.setText("******");
            headHolder.export.setText(headuser.getGroupKey());

            // The photo is loaded only when the list has an item; the URL is the fixed image path
            // plus the first item's TeaKey plus ".jpg".
            if (list != null && list.size() > 0)
                GlideUtil.GetInstans().LoadPic_person("http://image.example/DataImages/" + list.get(0).getTeaKey() + ".jpg", cotext, headHolder.image);

            // With no listener the two action texts get no click handler; modify sends "1" and
            // modifyexport sends "2".
            if (itemlistener != null) {
                headHolder.modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setModifypassword("1");

                    }
                });
                headHolder.modifyexport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setModifypassword("2");
                    }
                });
            }


        } else if (holder instanceof QueryItemHolder) {
            QueryItemHolder itemHolder = (QueryItemHolder) holder;
            // Offset by one for the header, e.g. position 1 binds list.get(0).
            itemHolder.name.setText(list.get(position - 1).getTeaName());
            itemHolder.company.setText(list.get(position - 1).getEnterpriseName());


        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still yields a count of 1 that shows
        // only the header.
        return list.size() + 1; // head view
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;

    }


    class QueryHeadHolder extends RecyclerView.ViewHolder {
        CircleImageView image;
        TextView name;
        TextView userid;
        TextView password;
        TextView modify;
        TextView modifyexport;
        TextView export;


        public QueryHeadHolder(View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.query_head_image);
            name = (TextView) itemView.findViewById(R.id.query_head_name);
            userid = (TextView) itemView.findViewById(R.id.query_head_userid);
            password = (TextView) itemView.findViewById(R.id.query_head_password);
            modify = (TextView) itemView.findViewById(R.id.query_head_modify);
            modifyexport = (TextView) itemView.findViewById(R.id.query_head_modifyexport);
            export = (TextView) itemView.findViewById(R.id.query_head_export);
        }
    }

    class QueryItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView company;


        public QueryItemHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.query_item_name);
            company = (TextView) itemView.findViewById(R.id.query_item_company);

        }
    }

    public interface Itemlistener {
        void setModifypassword(String s);
    }

}
