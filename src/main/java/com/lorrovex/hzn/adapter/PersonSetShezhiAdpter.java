/*
 * Shows a settings list that mixes section titles with PersonSet entries. String elements get the
 * title layout and every other element gets the item layout. A PersonSet of type "1" or "2" shows
 * a clear action, which reports its position and entry to the Itemlistener. Any other type shows a
 * switch whose state comes from getIsceck(). Toggling the switch updates the entry in memory and
 * then replaces the whole PersonSetDao table through GreenDaoManager. Listeners, the switch's
 * persistence included, are attached only if setItemlistener was called before binding.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.PersonSet;

import java.util.List;

public class PersonSetShezhiAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Object> list;
    Context context;
    /**
     * Optional. While it is null, binding attaches neither the clear listener nor the switch
     * listener.
     */
    Itemlistener itemlistener;

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    public interface Itemlistener {
        void setitemclear(int position, PersonSet personSet);
    }

    public PersonSetShezhiAdpter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a String maps to type 2. An element that is also not a PersonSet
        // gets the item layout, but onBindViewHolder leaves it unbound.
        if (list.get(position) instanceof String) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PersonSetShezhiTileHolder(LayoutInflater.from(context).inflate(R.layout.title_string, parent, false));
        } else {
            return new PersonSetShezhicontentHolder(LayoutInflater.from(context).inflate(R.layout.person_set_shezhi_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Branches on the element class, matching getItemViewType, so each holder cast agrees with
        // the layout chosen for this position.
        if (list.get(position) instanceof String) {
            PersonSetShezhiTileHolder titleHolder = (PersonSetShezhiTileHolder) holder;
            String s = (String) list.get(position);
            titleHolder.title.setText(s);
        } else if (list.get(position) instanceof PersonSet) {
            PersonSetShezhicontentHolder contentHolder = (PersonSetShezhicontentHolder) holder;
            final PersonSet personSet = (PersonSet) list.get(position);
            contentHolder.name.setText(personSet.getName());
            // getType() is compared with equals, so it must be non-null. Visibility is set in both
            // branches so a recycled row switches cleanly between the clear action and the switch.
            if (personSet.getType().equals("1") || personSet.getType().equals("2")) {
                contentHolder.switchView.setVisibility(View.GONE);
                contentHolder.clear.setVisibility(View.VISIBLE);
            } else {
                contentHolder.switchView.setVisibility(View.VISIBLE);
                contentHolder.clear.setVisibility(View.GONE);
                // Only switch rows read getIsceck(). Clear rows leave the hidden switch in
                // whatever state it had.
                contentHolder.switchView.setOpened(personSet.getIsceck());
            }
            if (itemlistener != null) {
                contentHolder.clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this row was bound.
                        itemlistener.setitemclear(position, personSet);
                    }
                });
                // Each toggle rewrites the stored settings from the entries at positions 4, 5 and 7
                contentHolder.switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(SwitchView view) {
                        // The flag is written before the table is rewritten, so the stored copy
                        // carries the new state only when this entry sits at position 4, 5 or 7.
                        // The list must hold a PersonSet at each of those indexes or the casts
                        // throw.
                        view.setOpened(true);
                        personSet.setIsceck(true);
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().deleteAll();
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(4));
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(5));
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(7));
                    }

                    @Override
                    public void toggleToOff(SwitchView view) {
                        // Same sequence as toggleToOn with the flag cleared. A switch at any other
                        // position changes only the in-memory entry, because the rewrite stores
                        // the same three entries.
                        personSet.setIsceck(false);
                        view.setOpened(false);
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().deleteAll();
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(4));
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(5));
                        GreenDaoManager.getInstance().getSession().getPersonSetDao().insert((PersonSet) list.get(7));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the name, the clear action and the switch once per inflated item.
     */
    class PersonSetShezhicontentHolder extends RecyclerView.ViewHolder {
        TextView name, clear;
        SwitchView switchView;

        public PersonSetShezhicontentHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.person_set_shezhi_item_name);
            clear = itemView.findViewById(R.id.person_set_shezhi_item_clear);
            switchView = itemView.findViewById(R.id.person_set_shezhi_item_swicthview);
        }
    }

    /**
     * Holds the single text view of a section title row.
     */
    class PersonSetShezhiTileHolder extends RecyclerView.ViewHolder {
        TextView title;

        public PersonSetShezhiTileHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_string_text);
        }
    }
}
