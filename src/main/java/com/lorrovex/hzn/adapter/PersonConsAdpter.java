/*
 * Renders a consumption screen as a list with two kinds of rows. Elements that are ConsHeadInfor
 * become a summary header, and elements that are ConsumeRecordResponse.Data become transaction
 * rows. getItemViewType picks type 1 or 2 from the runtime class of each element.
 * onCreateViewHolder inflates the header layout for type 1 and the row layout for any other type.
 * onBindViewHolder then branches on the holder class and casts the same list element back. The
 * caller owns the mixed List<Object>. The adapter keeps that reference and reads it by position on
 * every call.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ConsHeadInfor;
import com.lorrovex.hzn.bean.ConsumeRecordResponse;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PersonConsAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The mixed element list shared with the caller. The class of each element decides its view
     * type, so the order of the list decides where the header row appears.
     */
    List<Object> list;

    public PersonConsAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run for each position. A list holding one header followed by two records
        // yields types 1, 2 and 2.
        if (list.get(position) instanceof ConsHeadInfor) {
            return 1;
        } else if (list.get(position) instanceof ConsumeRecordResponse.Data) {
            return 2;
        } else {
            // Elements of any other class get RecyclerView's default type, which is 0.
            // onCreateViewHolder gives type 0 the row layout.
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the header layout. The parent is passed with attachToRoot false, so the
        // layout params come from the RecyclerView while the RecyclerView does the attaching
        // itself.
        if (viewType == 1) {
            return new PersonConsHeadHolder(LayoutInflater.from(context).inflate(R.layout.person_cons_head, parent, false));
        } else {
            return new PersonConsContentHolder(LayoutInflater.from(context).inflate(R.layout.item_person_cons, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder class keeps each cast in step with the layout that was inflated
        // for this view type.
        if (holder instanceof PersonConsHeadHolder) {
            PersonConsHeadHolder headHolder = ((PersonConsHeadHolder) holder);
            ConsHeadInfor infor = (ConsHeadInfor) list.get(position);
            // An empty supply text hides the whole supply block. Holders are recycled, so the else
            // branch must make the block VISIBLE again, or a reused header would stay hidden.
            if (infor.getAllSupplyText().equals("")) {
                headHolder.headSupply.setVisibility(View.GONE);
            } else {
                headHolder.headSupply.setVisibility(View.VISIBLE);
                // Prefixing the empty string turns each total into a String. If a total were an
                // int passed directly, setText would treat it as a resource id.
                headHolder.headSupplyTotal.setText("" + infor.getAllSupplyTotal());
                headHolder.headSupplyText.setText(infor.getAllSupplyText());
            }
            headHolder.headAllAdd.setText("" + infor.getAllRegTotal());
            headHolder.headAllAddText.setText(infor.getAllRegText());
            headHolder.headAllCons.setText("" + infor.getAllConTotal());
            headHolder.headAllConsText.setText(infor.getAllConText());
            headHolder.headAllJiucuo.setText("" + infor.getAllErrTotal());
            headHolder.headAllJiucuoText.setText(infor.getAllErrText());
            headHolder.headAllQukuan.setText("" + infor.getAllPayTotal());
            headHolder.headAllQukuanText.setText(infor.getAllPayText());
            headHolder.headTodayAdd.setText("" + infor.getTodayRegTotal());
            headHolder.headTodayCons.setText("" + infor.getTodayConTotal());
            headHolder.headCardMoney.setText(infor.getCardMoney());
        } else if (holder instanceof PersonConsContentHolder) {
            PersonConsContentHolder contentHolder = (PersonConsContentHolder) holder;
            ConsumeRecordResponse.Data data = (ConsumeRecordResponse.Data) list.get(position);
            // A null or empty device name shows a fixed placeholder string instead of a blank.
            if (TextUtils.isEmpty(data.getDataDevice()))
                contentHolder.consAdress.setText("未知");
            else
                contentHolder.consAdress.setText(data.getDataDevice());
            contentHolder.consCardMoney.setText("卡内余额:  " + data.getDataNewMoney());
            contentHolder.consCardType.setText(data.getDataType());
            contentHolder.consTime.setText(data.getDataDateStr());
            contentHolder.consMoney.setText(data.getDataMoney());
            // Loads the record's image into this row's image view through the shared GlideUtil
            // instance.
            GlideUtil.GetInstans().LoadPic(data.getDataImage(), context, contentHolder.consImage);
            // The amount color is set on both branches, so a recycled row never keeps the color of
            // its previous record. Only that one literal type string gets the green color.
            if (data.getDataType().equals("充值")) {
                contentHolder.consMoney.setTextColor(context.getResources().getColor(R.color.lise_green));
            } else {
                contentHolder.consMoney.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, the header included, so each position in list is exactly one row.
        return list.size();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding only sets
     * values.
     */
    class PersonConsContentHolder extends RecyclerView.ViewHolder {
        HCImageView consImage;
        TextView consAdress, consCardMoney, consCardType, consTime, consMoney;

        public PersonConsContentHolder(@NonNull View itemView) {
            super(itemView);
            consImage = itemView.findViewById(R.id.cons_image);
            consAdress = itemView.findViewById(R.id.cons_adress);
            consCardMoney = itemView.findViewById(R.id.cons_card_money);
            consCardType = itemView.findViewById(R.id.cons_card_type);
            consMoney = itemView.findViewById(R.id.cons_money);
            consTime = itemView.findViewById(R.id.cons_time);
        }
    }

    /**
     * Looks up the header's totals, labels and supply block once per inflated header.
     */
    class PersonConsHeadHolder extends RecyclerView.ViewHolder {
        TextView headAllAdd;
        TextView headAllAddText;
        TextView headAllCons;
        TextView headAllConsText;
        TextView headAllQukuan;
        TextView headAllQukuanText;
        TextView headAllJiucuo;
        TextView headAllJiucuoText;
        TextView headTodayAdd;
        TextView headTodayCons;
        TextView headCardMoney;
        TextView headSupplyTotal;
        TextView headSupplyText;
        LinearLayout headSupply;

        public PersonConsHeadHolder(@NonNull View itemView) {
            super(itemView);
            headCardMoney = itemView.findViewById(R.id.head_card_money);
            headTodayCons = itemView.findViewById(R.id.head_today_cons);
            headTodayAdd = itemView.findViewById(R.id.head_today_add);
            headSupply = itemView.findViewById(R.id.head_supply);
            headSupplyTotal = itemView.findViewById(R.id.head_supply_total);
            headSupplyText = itemView.findViewById(R.id.head_supply_text);
            headAllCons = itemView.findViewById(R.id.head_all_cons);
            headAllConsText = itemView.findViewById(R.id.head_all_cons_text);
            headAllAdd = itemView.findViewById(R.id.head_all_add);
            headAllAddText = itemView.findViewById(R.id.head_all_add_text);
            headAllQukuan = itemView.findViewById(R.id.head_all_qukuan);
            headAllQukuanText = itemView.findViewById(R.id.head_all_qukuan_text);
            headAllJiucuo = itemView.findViewById(R.id.head_all_jiucuo);
            headAllJiucuoText = itemView.findViewById(R.id.head_all_jiucuo_text);
        }
    }
}
