/*
 * Binds a list of DynamicInfor posts into RecyclerView rows. Each row shows the post text, a date
 * and time split from its creation stamp, its comments, the names of those who liked it and a
 * three-column image grid. The constructor fixes the list, the context, the person key and name,
 * and the self flag. setOnmyclik registers a callback that receives delete taps and image taps
 * with the row position and item. getItemViewType picks the holder that onCreateViewHolder
 * inflates, and onBindViewHolder fills it by checking the holder's class.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.util.Log;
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

public class ClassDynamicPersonAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<DynamicInfor> list;

    Context context;

    /**
     * View type codes. onCreateViewHolder inflates the header layout only for Head and the item
     * layout for any other value.
     */
    static int Head = 1;

    static int Content = 2;

    String personname;

    /**
     * Inserted into the photo URL path that the header holder loads.
     */
    String personkey; //人的CODEID

    /**
     * When true, every content row shows its delete control; when false, every row hides it.
     */
    Boolean self=false;

    /**
     * Null until setOnmyclik is called. While it is null, no delete or image listeners are
     * attached during binding.
     */
    onmyclick onmyclik;

    public void setOnmyclik(onmyclick onmyclik) {
        this.onmyclik = onmyclik;
    }

    /**
     * The list is held by reference, so getItemCount and onBindViewHolder always read its current
     * contents.
     */
    public ClassDynamicPersonAdpter(List<DynamicInfor> list, Context context, String personkey, String personname,Boolean self) {
        this.list = list;
        this.context = context;

        this.personkey = personkey;
        this.personname = personname;

        this.self=self;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than Head, including Content, gets the content holder.
        if (viewType == Head) {
            return new DymicHeadHolder(LayoutInflater.from(context).inflate(R.layout.dynamic_all_headview, parent, false));
        } else {
            return new DynamicContentHolder(LayoutInflater.from(context).inflate(R.layout.dynamic_person_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports Content, so each list index becomes one content row and
        // list.get(position) in onBindViewHolder matches the row.
        return Content;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof DymicHeadHolder) {
            DymicHeadHolder holder=(DymicHeadHolder)viewHolder;

            holder.personname.setText(personname);
            // The size check keeps get(0) from failing on an empty list. The background is loaded
            // only when the first item has a page image.
            if (list.size()>0&&list.get(0).getpageImg()!=null){
                GlideUtil.GetInstans().LoadPic_NoMemo2(list.get(0).getpageImg(), context, holder.background);
            }

            //头像图片
            GlideUtil.GetInstans().LoadPic_NoMemo("https://images.campus.example/DataImages/" + personkey + ".jpg", context, holder.personimage);

        } else if (viewHolder instanceof DynamicContentHolder) {

            Log.i("hc","111");
            DynamicContentHolder holder = (DynamicContentHolder) viewHolder;

            // Visibility is set in both branches so a recycled holder never keeps the state from
            // its previous bind.
            if (self){
                holder.delete.setVisibility(View.VISIBLE);
            }else{
                holder.delete.setVisibility(View.GONE);
            }

            DynamicInfor infor = list.get(position);

            holder.content.setText(infor.getcontent());

            // The part before the first space goes to the date view and the part after it to the
            // time view. With no space, split returns one element and neither view is set.
            String[] strarray = infor.getcreatedOn().split(" ");

            if (strarray.length>1){
                holder.time.setText(strarray[1]);
                holder.date.setText(strarray[0]);
            }

            //点评内容列表的设置
            holder.pinglist.removeAllViews();
            // Clearing the container first matters because holders are reused; without it, comment
            // views from earlier binds would pile up. Each comment then becomes its own TextView
            // reading "createdBy : content", tagged with the comment object.
            if (infor.getcommentList() != null) {
                if (infor.getcommentList().size() > 0) {
                    holder.pinglist.setVisibility(View.VISIBLE);
                    for (int i = 0; i < infor.getcommentList().size(); i++) {
                        TextView textView = new TextView(context);
                        textView.setPadding(0, 10, 0, 10);

                        textView.setText(infor.getcommentList().get(i).getcreatedBy()+" : "+infor.getcommentList().get(i).getcontent());
                        textView.setTag(infor.getcommentList().get(i));

                        holder.pinglist.addView(textView);

                    }
                } else {
                    holder.pinglist.setVisibility(View.GONE);
                }
            }else{
                holder.pinglist.setVisibility(View.GONE);
            }

            //喜欢的人
            if (infor.getgoodList() != null) {
                if (infor.getgoodList().size() > 0) {
                    holder.listtextview.setVisibility(View.VISIBLE);
                    // Names are joined with " , " and the last one gets no separator. For example,
                    // likers A, B and C give "A , B , C".
                    String goodlisttext = "";
                    for (int i = 0; i < infor.getgoodList().size(); i++) {
                        if (i != (infor.getgoodList().size() - 1)) {
                            goodlisttext += infor.getgoodList().get(i).getcreatedBy() + " , ";
                        }
                        else {
                            goodlisttext += infor.getgoodList().get(i).getcreatedBy();
                        }
                    }
                    holder.listtextview.setText(goodlisttext);
                }else{
                    holder.listtextview.setVisibility(View.GONE);
                }
            }else{
                holder.listtextview.setVisibility(View.GONE);
            }

            //图片列表
            if (infor.getsourceList() != null) {
                if (infor.getsourceList().size() > 0) {
                    holder.recy.setVisibility(View.VISIBLE);
                    // A new three-column GridLayoutManager and a new ImageAdpter over the item's
                    // source list are created on each bind of a row with images.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    holder.recy.setLayoutManager(gridLayoutManager);
                    holder.recy.setAdapter(new ImageAdpter(infor.getsourceList(), context));
                }else{
                    holder.recy.setVisibility(View.GONE);
                }
            }else{
                holder.recy.setVisibility(View.GONE);
            }

            // Listeners are attached only if the callback was set before this bind. Rows bound
            // earlier pick it up only after they are rebound.
            if (onmyclik != null) {

                //删除当前的一项
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured when this row was bound, together with its
                        // item.
                        onmyclik.ondeletelistener(position, infor);
                    }
                });

                // This is the same condition under which the grid adapter was just set, so the
                // cast always targets the ImageAdpter created for this item.
                if (infor.getsourceList() != null && infor.getsourceList().size() > 0) {
                    ((ImageAdpter) (holder.recy.getAdapter())).setOnitemlistener(new ImageAdpter.onitemlistener() {
                        @Override
                        public void onitem(int recypostion) {
                            // Forwards the outer row position, the tapped image's index inside the
                            // grid and the post item.
                            onmyclik.onrecyclerimagelistener(position, recypostion, infor);
                        }
                    });
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface onmyclick {
        void ondeletelistener(int position, DynamicInfor infor);

        void onrecyclerimagelistener(int position, int recyposition, DynamicInfor infor);
    }

    /**
     * Looks up the item layout's child views once, when the holder is created, so binding only
     * sets their contents.
     */
    class DynamicContentHolder extends RecyclerView.ViewHolder {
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

        TextView content;
        RecyclerView recy;
        TextView listtextview;//喜欢人的列表名称

        TextView time;
        TextView date;

        TextView delete;

        LinearLayout pinglist;//评论人列表



    }

    /**
     * Holds the header layout's background image, person photo and name views.
     */
    class DymicHeadHolder extends RecyclerView.ViewHolder {

        public DymicHeadHolder(@NonNull View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.dynamic_headview_imageview);
            personimage = itemView.findViewById(R.id.dynamic_headview_personphoto_imageview);

            personname = itemView.findViewById(R.id.dynamic_headview_name_textview);
        }

        ImageView background;
        ImageView personimage;
        TextView personname;
    }

}
