/*
 * Lists either organisations or persons, depending on a flag fixed at construction that picks one
 * row layout for the whole list. CodeInfor elements show a name and a person count; TeaInfor
 * elements show a name and a photo loaded from a file under saveroot. In check mode each row shows
 * a checkbox that flips the bean's own ischeck flag, so the selection lives in the beans rather
 * than in the views. An optional Itemlistener gets row taps and, for persons, photo taps.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.io.File;
import java.util.List;

public class CollectionOrgAdpter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * A raw list: elements are expected to be CodeInfor when isperson is false and TeaInfor when
     * it is true. Any other element is still counted and clickable, but nothing is bound into it.
     */
    List list;
    Itemlistener itemlistener;
    /**
     * These Boolean flags are unboxed in if conditions, so passing null for either one throws when
     * the adapter creates or binds rows.
     */
    Boolean isperson =false;
    Boolean ischeck =false;
    String saveroot ="";

    public CollectionOrgAdpter(List<Object> list, Context context,Boolean isperson,Boolean ischeck,String saveroot) {
        this.list = list;
        this.context = context;
        this.isperson = isperson;
        this.ischeck = ischeck;
        this.saveroot = saveroot;
    }

    public void setItemlistener(Itemlistener itemlistener) {
        this.itemlistener = itemlistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used. The holder class depends only on isperson, so every row uses the
        // same layout.
        if (!isperson){
            return new CollectionOrgHolder(LayoutInflater.from(context).inflate(R.layout.coleection_org_item,parent,false));

        }else {
            return new CollectionPersonHolder(LayoutInflater.from(context).inflate(R.layout.collection_org_itemperson,parent,false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Object o = list.get(position);
        // Both the element type and the holder type must match. A CodeInfor in person mode, or the
        // reverse, skips all content binding and only gets the row click listener below.
        if (o instanceof CodeInfor && holder instanceof CollectionOrgHolder){
        final CodeInfor codeInfor = (CodeInfor) o;
        CollectionOrgHolder holder1 = (CollectionOrgHolder) holder;
        holder1.name.setText(codeInfor.getCodeAllName());

        // The count is followed by a space and a unit literal; for example, a count of 12 is shown
        // as "12 人".
        holder1.namecount.setText(codeInfor.getPersoncount()+" 人");
        if (ischeck){
            holder1.checkBox.setVisibility(View.VISIBLE);
            holder1.image.setVisibility(View.GONE);
            // The checkbox is set from the bean on every bind, so a recycled checkbox shows the
            // current item's selection rather than the previous one's.
            holder1.checkBox.setChecked(codeInfor.getIscheck());
            holder1.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's flag is flipped, then every row is rebound, so each checkbox is
                    // redrawn from its bean's state.
                    codeInfor.setIscheck(!codeInfor.getIscheck());
                    notifyDataSetChanged();
                }
            });
        }else {
            // Outside check mode, the image replaces the checkbox in the same spot.
            holder1.checkBox.setVisibility(View.GONE);
            holder1.image.setVisibility(View.VISIBLE);
        }
        }else if (o instanceof TeaInfor && holder instanceof CollectionPersonHolder){
          final TeaInfor teaInfor = (TeaInfor) o;

            final CollectionPersonHolder personHolder = (CollectionPersonHolder) holder;
            personHolder.name.setText(teaInfor.getA01001());

            String dir = saveroot+ File.separator;


            // The file name joins A01001, the "#!#" separator and JHXKEYA. For example, saveroot
            // "/d", A01001 "a" and JHXKEYA "7" load "/d/a#!#7.jpg".
            GlideUtil.GetInstans().LoadPic_NoMemo(dir+teaInfor.getA01001()+"#!#"+teaInfor.getJHXKEYA() +".jpg",context, personHolder.personimage);


            if (ischeck){
                personHolder.checkBox.setVisibility(View.VISIBLE);
                personHolder.image.setVisibility(View.GONE);
                personHolder.checkBox.setChecked(teaInfor.getIscheck());
                personHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teaInfor.setIscheck(!teaInfor.getIscheck());

                        notifyDataSetChanged();
                    }
                });
            }else {
                personHolder.checkBox.setVisibility(View.GONE);
                personHolder.image.setVisibility(View.VISIBLE);
            }


            // The photo listener is attached only if an Itemlistener is already set when the row
            // binds. Rows bound before setItemlistener is called get none until they are bound
            // again.
            if (itemlistener != null){
                personHolder.personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemlistener.setimagelistener(position,teaInfor,personHolder.personimage);
                    }
                });
            }

        }


        // The element is read from the list when the tap happens, using the bind-time position,
        // and is passed along with both mode flags.
        if (itemlistener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemlistener.setitemlistener(position,list.get(position),isperson,ischeck);
                }
            });
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CollectionOrgHolder extends RecyclerView.ViewHolder{
        ImageView image;
        CheckBox checkBox;
        TextView name;
        TextView namecount;

        public CollectionOrgHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.collection_org_item_image);
            checkBox = itemView.findViewById(R.id.collection_org_item_check);
            name = itemView.findViewById(R.id.collection_org_item_name);
            namecount = itemView.findViewById(R.id.collection_org_item_personcount);

            // No checked-change listener is used here; toggling goes through the click listener
            // set during binding, so setChecked while binding fires no callback.
            checkBox.setOnCheckedChangeListener(null);
        }
    }

    class CollectionPersonHolder extends RecyclerView.ViewHolder{
        ImageView personimage;
        ImageView image;
        CheckBox checkBox;
        TextView name;
        public CollectionPersonHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.collection_org_itemperson_personimage);
            image = itemView.findViewById(R.id.collection_org_itemperson_image);
            checkBox = itemView.findViewById(R.id.collection_org_itemperson_check);
            name = itemView.findViewById(R.id.collection_org_itemperson_name);
        }
    }
    /**
     * setitemlistener receives row taps for both row kinds. setimagelistener receives photo taps
     * on person rows, together with the ImageView that was tapped.
     */
    public interface Itemlistener{
        void setitemlistener(int position, Object object,Boolean isperson,Boolean ischeck);
        void setimagelistener(int position, TeaInfor teaInfor,ImageView imageview);

    }

}
