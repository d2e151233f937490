/*
 * Lets the user remove people from a selection handed in as the "list" extra. onCreate copies the
 * people into list, and the adapter draws list. Each row's delete button moves its person from
 * list to deleted, then refreshes the rows and the count. Leaving through the back key or the
 * title bar's back action calls back(), which returns deleted to the caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.databinding.DeletePersonBinding;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import network.ServerAddress;

/**
 * 已选人员：列出 "list" 中已选的人，可逐个移除；返回时把移除的人以 "delete" 和 RESULT_OK 交回（没有移除时 RESULT_CANCELED）。
 */
public class DeletePersonActivty extends BaseActivity {

    private DeletePersonBinding binding;
    /**
     * People still shown; both the adapter's rows and the count read this.
     */
    private final ArrayList<TeaInfor> list = new ArrayList<>();
    /**
     * People removed on this screen, in removal order; this is what back() hands to the caller.
     */
    private final ArrayList<TeaInfor> deleted = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeletePersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read through get() so it works whichever way the picker puts the people.
        Object in = getIntent().getExtras() == null ? null : getIntent().getExtras().get("list");
        // Anything other than a list, and any item that is not a TeaInfor, is skipped, so a
        // missing extra gives an empty screen showing "已选0人".
        if (in instanceof List) {
            for (Object item : (List<?>) in) {
                if (item instanceof TeaInfor) {
                    list.add((TeaInfor) item);
                }
            }
        }
        setback(this::back);
        setTitle("已选人员");
        setGoneAdd(false, false, "");
        binding.deletePersonRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.deletePersonRecy.setAdapter(new PersonAdapter());
        shownumber();
    }

    private void shownumber() {
        // Called after every removal so the count follows list.size().
        binding.deletePersonNumber.setText("已选" + list.size() + "人");
    }

    private void back() {
        // TeaInfor is parcelable, and the picker reads "delete" with getParcelableArrayListExtra. With nobody
        // removed there is nothing to hand back (the picker's selection may even be unset), so it is cancelled.
        setResult(deleted.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putParcelableArrayListExtra("delete", deleted));
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private class PersonAdapter extends RecyclerView.Adapter<PersonHolder> {
        @NonNull
        @Override
        public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PersonHolder(LayoutInflater.from(DeletePersonActivty.this).inflate(R.layout.delete_person_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PersonHolder holder, int position) {
            TeaInfor infor = list.get(position);
            holder.name.setText(infor.getA01001());
            GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://images.example/DataImages/" + infor.getJHXKEYA() + ".jpg"),
                    DeletePersonActivty.this, holder.image);
            // The listener captures the person, not the position, so it still removes the right
            // one after earlier rows shift; the whole list is redrawn because later positions
            // change.
            holder.delete.setOnClickListener(v -> {
                list.remove(infor);
                deleted.add(infor);
                notifyDataSetChanged();
                shownumber();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds the name, photo and delete button of one row, looked up once when the row is created
     * so binding does not search the views again.
     */
    private static class PersonHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView delete;
        final CircleImageView image;

        PersonHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.delete_person_name);
            delete = itemView.findViewById(R.id.delete_person_delete);
            image = itemView.findViewById(R.id.delete_person_image);
        }
    }
}
