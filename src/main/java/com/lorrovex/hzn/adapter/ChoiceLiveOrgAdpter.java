/*
 * Lists CodeInfor entries by short name with one icon per row whose meaning depends on state.
 * State "2" shows a delete icon, "1" shows a check box whose visibility follows check_type and the
 * entry's CrtCode, and any other state hides the icon. Row taps go to itemonclik and icon taps go
 * to imageoclick, both with the entry, so the caller changes check flags or removes entries and
 * refreshes. setState, setCheck_type and setUnChecks only store values and take effect on the next
 * bind.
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
import com.lorrovex.hzn.bean.CodeInfor;

import java.util.ArrayList;
import java.util.List;

public class ChoiceLiveOrgAdpter extends RecyclerView.Adapter<ChoiceLiveOrgAdpter.ChoiceLiveOrgHolder> {
    Context context;
    List<CodeInfor> list;
    /**
     * Defaults to "1", but the constructor always overwrites it with its argument.
     */
    String state = "1";
    ItemOnclik itemOnclik;
    /**
     * "all" or any unrecognised value makes every check box visible, before unChecks is applied.
     */
    String check_type = "all";
    /**
     * setUnChecks appends to this list and nothing here clears it, so ids accumulate across calls.
     */
    private List<String> unChecks = new ArrayList<>();

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUnChecks(List<String> unChecks) {
        this.unChecks.addAll(unChecks);
    }

    public ChoiceLiveOrgAdpter(Context context, List<CodeInfor> list, String state) {
        this.context = context;
        this.list = list;
        this.state = state;
    }

    @NonNull
    @Override
    public ChoiceLiveOrgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceLiveOrgHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_live_org,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceLiveOrgHolder holder, int position) {
        final CodeInfor codeInfor = list.get(position);
        holder.name.setText(codeInfor.getCodeName());


        // In delete mode, the check_type rules, unChecks and the check flag are all ignored.
        if (state.equals("2")){
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.heyun_addnotice_delete);
        }else if (state.equals("1")){
            // "p" shows the box only for entries with a null or empty CrtCode; "o" is the reverse.
            if (check_type.equals("p")){
                if (codeInfor.getCrtCode() == null || codeInfor.getCrtCode().equals("")){
                    holder.image.setVisibility(View.VISIBLE);
                }else{
                    holder.image.setVisibility(View.GONE);
                }
            }else if (check_type.equals("o")){
                if (codeInfor.getCrtCode() == null || codeInfor.getCrtCode().equals("")){
                    holder.image.setVisibility(View.GONE);
                }else{
                    holder.image.setVisibility(View.VISIBLE);
                }
            }else if (check_type.equals("oc")){
                // "oc" shows the box only when CrtCode equals the entry's CodeALLID. For example,
                // CrtCode "A1" with CodeALLID "A1" is visible, with "A2" it is hidden, and a null
                // CrtCode is hidden.
                if (codeInfor.getCrtCode() == null || !codeInfor.getCrtCode().equals(codeInfor.getCodeALLID())){
                    holder.image.setVisibility(View.GONE);
                }else{
                    holder.image.setVisibility(View.VISIBLE);
                }

            }else if (check_type.equals("op")){
                // "op" combines "p" and "oc": a null or empty CrtCode shows the box, and otherwise
                // the box shows only when CrtCode matches CodeALLID.
                if (codeInfor.getCrtCode() == null || codeInfor.getCrtCode().equals("")){
                    holder.image.setVisibility(View.VISIBLE);
                }else{
                    if (codeInfor.getCrtCode() == null || !codeInfor.getCrtCode().equals(codeInfor.getCodeALLID())){
                        holder.image.setVisibility(View.GONE);
                    }else{
                        holder.image.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                holder.image.setVisibility(View.VISIBLE);
            }

            // Applied after the check_type rules, so a listed CodeALLID hides the box whatever
            // those rules decided.
            if (unChecks.contains(codeInfor.getCodeALLID())){
                holder.image.setVisibility(View.GONE);
            }

            // A null flag counts as unchecked, and the picture is set even when the box is hidden.
            if (codeInfor.getIscheck()!=null && codeInfor.getIscheck()){
                holder.image.setImageResource(R.drawable.check_allcheck3);
            }else {
                holder.image.setImageResource(R.drawable.check_allnocheck3);
            }


        }else{

            holder.image.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null){
                    itemOnclik.itemonclik(codeInfor);
                }
            }
        });

        // Fires in every state, including delete mode. It is wired even when the image is GONE,
        // though a hidden view receives no taps.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclik != null){
                    itemOnclik.imageoclick(codeInfor);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChoiceLiveOrgHolder extends RecyclerView.ViewHolder{
        TextView name;
        ImageView image;

        public ChoiceLiveOrgHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);

        }
    }

    public interface ItemOnclik{
        void itemonclik(CodeInfor codeInfor);
        void imageoclick(CodeInfor codeInfor);
    }
}
