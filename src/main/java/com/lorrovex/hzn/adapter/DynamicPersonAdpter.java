/*
 * Shows one person's posts as a scrolling list whose first row is a profile header and whose other
 * rows are post cards. onCreateViewHolder and onBindViewHolder both branch on the view type that
 * getItemViewType assigns by position. The header row takes the person's name and key from the
 * constructor and a background image from the first list element. Each post card renders text, a
 * split timestamp, comments, a liker line and an image grid. Delete and image taps are forwarded
 * through the optional onmyclick callback set with setOnmyclik.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class DynamicPersonAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<DynamicInfor> list;
    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder compares against them
     * to choose which holder to build.
     */
    static int Head = 1, Content = 2;
    String personkey, personname;
    /**
     * When true, every post card shows its delete control; when false, the control is hidden.
     */
    Boolean self = false;

    public DynamicPersonAdpter(List<DynamicInfor> list, Context context, String personkey, String personname, Boolean self) {
        this.list = list;
        this.context = context;
        this.personkey = personkey;
        this.personname = personname;
        this.self = self;
    }

    /**
     * Optional callback; delete and image-grid clicks are only wired on cards bound while it is
     * non-null, so set it before the list is first bound.
     */
    onmyclick onmyclik;

    public void setOnmyclik(onmyclick onmyclik) {
        this.onmyclik = onmyclik;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than Head, in practice Content, gets the post card layout.
        if (viewType == Head) {
            holder = new DymicHeadHolder(LayoutInflater.from(context).inflate(R.layout.dynamic_all_headview, parent, false));
        } else {
            holder = new DynamicContentHolder(LayoutInflater.from(context).inflate(R.layout.dynamic_person_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DymicHeadHolder) {
            DymicHeadHolder myholder = (DymicHeadHolder) holder;
            myholder.personname.setText(personname);
            // The header background comes from list element 0, guarded against an empty list and a
            // null image value.
            if (list.size() > 0) {
                if (list.get(0).getpageImg() != null) {
                    GlideUtil.GetInstans().LoadPic_NoMemo2(list.get(0).getpageImg(), context, myholder.background);
                }
            }
            // The avatar address is formed by appending personkey and ".jpg" to a fixed base path,
            // reloaded on every header bind.
            GlideUtil.GetInstans().LoadPic_NoMemo("https://image.example/DataImages/" + personkey + ".jpg", context, myholder.personimage);
        } else if (holder instanceof DynamicContentHolder) {
            DynamicContentHolder myHolder = (DynamicContentHolder) holder;
            // Visibility is set on every bind because a recycled holder may still carry the state
            // from a previous row.
            if (self) {
                myHolder.delete.setVisibility(View.VISIBLE);
            } else {
                myHolder.delete.setVisibility(View.GONE);
            }
            DynamicInfor dynamicInfor = list.get(position);
            myHolder.content.setText(dynamicInfor.getcontent());
            // createdOn is split at spaces, the first part going to the date view and the second
            // to the time view; a value with no space leaves both views showing whatever a
            // recycled holder last held.
            String[] times = dynamicInfor.getcreatedOn().split(" ");
            if (times.length > 1) {
                myHolder.time.setText(times[1]);
                myHolder.date.setText(times[0]);
            }
            // Clearing first keeps comment rows from a previous bind of this recycled holder from
            // piling up.
            myHolder.pinglist.removeAllViews();
            if (dynamicInfor.getcommentList() != null && dynamicInfor.getcommentList().size() > 0) {
                myHolder.pinglist.setVisibility(View.VISIBLE);
                for (int i = 0; i < dynamicInfor.getcommentList().size(); i++) {
                    TextView textView = new TextView(context);
                    textView.setPadding(0, 10, 0, 10);
                    // Each comment becomes one line "author : text", and the comment object is
                    // stored as the view's tag.
                    textView.setText(dynamicInfor.getcommentList().get(i).getcreatedBy() + " : " + dynamicInfor.getcommentList().get(i).getcontent());
                    textView.setTag(dynamicInfor.getcommentList().get(i));

                    myHolder.pinglist.addView(textView);

                }
            } else {
                myHolder.pinglist.setVisibility(View.GONE);
            }
            if (dynamicInfor.getgoodList() != null && dynamicInfor.getgoodList().size() > 0) {
                myHolder.listtextview.setVisibility(View.VISIBLE);
                // Liker names are joined with " , " except after the last, so likers A, B and C
                // give "A , B , C"; one liker gives just "A".
                String s = "";
                for (int i = 0; i < dynamicInfor.getgoodList().size(); i++) {
                    if (i != (dynamicInfor.getgoodList().size() - 1)) {
                        s = s + dynamicInfor.getgoodList().get(i).getcreatedBy() + " , ";
                    } else {
                        s = s + dynamicInfor.getgoodList().get(i).getcreatedBy();
                    }
                }
                myHolder.listtextview.setText(s);
            } else {
                myHolder.listtextview.setVisibility(View.GONE);
            }

            if (dynamicInfor.getsourceList() != null && dynamicInfor.getsourceList().size() > 0) {
                myHolder.recy.setVisibility(View.VISIBLE);
                // A fresh three-column grid manager and ImageAdpter are built on each bind,
                // replacing whatever the recycled holder had.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                myHolder.recy.setLayoutManager(gridLayoutManager);
                ImageAdpter imageAdpter = new ImageAdpter(dynamicInfor.getsourceList(), context);
                myHolder.recy.setAdapter(imageAdpter);
            } else {
                myHolder.recy.setVisibility(View.GONE);
            }
            // position and dynamicInfor are captured at bind time, so the callbacks report the row
            // as it was when bound.
            if (onmyclik != null) {
                myHolder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onmyclik.ondeletelistener(position, dynamicInfor);
                    }
                });
                if (dynamicInfor.getsourceList() != null && dynamicInfor.getsourceList().size() > 0) {
                    // Reuses the ImageAdpter installed a few lines above and forwards the tapped
                    // image index i together with the outer card position.
                    ImageAdpter imageAdpter = (ImageAdpter) myHolder.recy.getAdapter();
                    imageAdpter.setOnitemlistener(new ImageAdpter.onitemlistener() {
                        @Override
                        public void onitem(int i) {
                            onmyclik.onrecyclerimagelistener(position, i, dynamicInfor);
                        }
                    });
                }
            }

        }

    }

    // the first position shows the header
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; list element 0 therefore feeds the header and is never
        // shown as a post card.
        if (position == 0) {
            return Head;
        } else {
            return Content;
        }
    }

    @Override
    public int getItemCount() {
        // The header sits inside this count, so a list of 5 elements shows the header plus cards
        // for elements 1 to 4.
        return list.size();
    }

    /**
     * Callback for card actions: a delete tap passes the card position and post; an image tap also
     * passes the image index inside the grid.
     */
    public interface onmyclick {
        void ondeletelistener(int position, DynamicInfor dynamicInfor);

        void onrecyclerimagelistener(int position, int position2, DynamicInfor dynamicInfor);
    }

    /**
     * Holds the views of one post card, looked up once when the card layout is inflated.
     */
    class DynamicContentHolder extends RecyclerView.ViewHolder {
        TextView content, listtextview, time, delete, date;
        RecyclerView recy;
        LinearLayout pinglist;

        public DynamicContentHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.dynamic_personitem_content);
            recy = itemView.findViewById(R.id.dynamic_personitem_recyclerview);
            listtextview = itemView.findViewById(R.id.dynamic_personliselist_textview);
            time = itemView.findViewById(R.id.dynamic_personitem_time_textview);
            date = itemView.findViewById(R.id.dynamic_personitem_date_textview);
            delete = itemView.findViewById(R.id.dynamic_personitem_delete_textview);
            pinglist = itemView.findViewById(R.id.dynamic_personpinlunlist_line);
        }
    }

    /**
     * Holds the header's background image, avatar and name views.
     */
    class DymicHeadHolder extends RecyclerView.ViewHolder {
        ImageView background, personimage;
        TextView personname;

        public DymicHeadHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.dynamic_headview_imageview);
            personimage = itemView.findViewById(R.id.dynamic_headview_personphoto_imageview);
            personname = itemView.findViewById(R.id.dynamic_headview_name_textview);
        }
    }
}
