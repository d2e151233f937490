/*
 * Shows a list of people, where each row has a name, an organisation name and a photo whose
 * address is built from the person's key. Tapping a row hands that FoodQueryStudentInfor to the
 * ItemCallback given at construction. Tapping the photo opens BigPicActivity with the same image
 * address, trying a shared-element transition first. An Activity is kept rather than a plain
 * Context because makeSceneTransitionAnimation and the startActivity calls need one.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.bean.FoodQueryStudentInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.List;

public class PersonListAdpter extends RecyclerView.Adapter<PersonListAdpter.PersonListHolder> {
    Activity context;
    List<FoodQueryStudentInfor> list;
    /**
     * Called in onClick without a null check, so the constructor needs a non-null callback.
     */
    ItemCallback itemCallback;

    public interface ItemCallback {
        public void itemcallback(FoodQueryStudentInfor foodQueryStudentInfor);
    }

    public PersonListAdpter(Activity context, List<FoodQueryStudentInfor> list, ItemCallback itemCallback) {
        this.context = context;
        this.list = list;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public PersonListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonListHolder(LayoutInflater.from(context).inflate(R.layout.person_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonListHolder holder, int position) {
        FoodQueryStudentInfor infor = list.get(position);
        holder.personName.setText(list.get(position).getA01002());
        holder.personClass.setText(list.get(position).getOrgName());

        // The photo address is a fixed base plus getJHXKEYA() plus ".jpg". The click handler below
        // rebuilds the same string, so the two must change together.
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/" + infor.getJHXKEYA() + ".jpg", context, holder.personImage);

        // Listeners are set again on every bind and replace the ones from the holder's previous
        // item, so each click reports the element bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // infor is captured at bind time, not looked up by position when the click
                // happens.
                itemCallback.itemcallback(infor);
            }
        });
        holder.personImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", "https://image.example/DataImages/" + infor.getJHXKEYA() + ".jpg");
                // The address goes under the key "uri" and a fixed marker goes under "type";
                // BigPicActivity reads both keys.
                intent.putExtra("type", "person");
                try {
                    // "123" is the shared-element name given to the transition. Any exception
                    // while building or starting the animated launch falls back to a plain start
                    // with the same intent.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, holder.personImage, "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the photo, name and organisation views once per inflated row.
     */
    class PersonListHolder extends RecyclerView.ViewHolder {
        HCImageView personImage;
        TextView personName;
        TextView personClass;

        public PersonListHolder(@NonNull View itemView) {
            super(itemView);
            personImage = itemView.findViewById(R.id.person_image);
            personName = itemView.findViewById(R.id.person_name);
            personClass = itemView.findViewById(R.id.person_class);
        }
    }
}
