/*
 * Renders a feed in which row 0 is a header with the current user's name, avatar and a background
 * image, and every later row is a post showing author, avatar, text, relative time, a three-column
 * image grid, comment lines and a line of names from the post's good list. getItemViewType picks
 * the row kind by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * branches on the holder class. Row positions map straight onto list indexes, so the list's first
 * entry backs the header, supplying only its page image, and is not shown as a post. Clicks go to
 * the onmyclick listener when one is set, and setIsdelete and setNowtime refresh every row because
 * both change what each post shows.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.MyTime;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class DynamicAllListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The only two values getItemViewType returns; onCreateViewHolder inflates a layout only for
     * these.
     */
    final int HeadType = 0;
    final int ContentType = 1;
    List<DynamicInfor> list;
    Context context;
    UserInfor userinfor;
    /**
     * Reference time passed to DataUtil.getTwotime together with each post's creation time to
     * produce the "ago" labels.
     */
    String nowtime;
    /**
     * Controls whether each post's delete button is visible.
     */
    Boolean isdelete;

    /**
     * Rebinds all rows, since every visible post's delete button depends on this flag.
     */
    public void setIsdelete(Boolean isdelete) {
        this.isdelete = isdelete;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so every relative time label is recomputed against the new reference time.
     */
    public void setNowtime(String nowtime) {
        this.nowtime = nowtime;
        notifyDataSetChanged();
    }

    public DynamicAllListAdapter(List<DynamicInfor> list, Context context, UserInfor userinfor, String nowtime, Boolean isdelete) {
        this.list = list;
        this.context = context;
        this.userinfor = userinfor;
        this.nowtime = nowtime;
        this.isdelete = isdelete;
    }

    /**
     * Optional; while null, neither posts nor the header get click handlers.
     */
    onmyclick onmyclik;

    public void setOnmyclik(onmyclick onmyclik) {
        this.onmyclik = onmyclik;
    }

    public interface onmyclick{
        void onitemlistener(int pos, DynamicInfor item);
        void onrecyclerimagelistener(int imagepos, int pictrue, DynamicInfor item);
        void onheadbg();
        void onheadperson();
        void onpersonimagelistener(int pos, DynamicInfor item);
        void ondeletelistener(int pos, DynamicInfor item);
        void onpinglunlistener(View view, int pos, DynamicInfor item);
        void onpinlunlistener(int pos, int pinglunpos, DynamicInfor item);
    }

    /**
     * Only position 0 is the header, so a list of n entries gives one header followed by n − 1
     * posts.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
        {
            return HeadType;
        }
        else
        {
            return ContentType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HeadType)
        {
            View headview = LayoutInflater.from(context).inflate(R.layout.dynamic_all_headview,parent,false);
            return new DynamicHeadHolder(headview);
        }
        else if (viewType == ContentType)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.dynamic_alllist_item,parent,false);
            return new DynamicallViewholder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on holder class rather than on view type; given the mapping in
        // getItemViewType, both lead to the same branch.
        if (holder instanceof  DynamicallViewholder)
        {
            final DynamicInfor infor = list.get(position);

            ((DynamicallViewholder) holder).content.setText(infor.getcontent());
            ((DynamicallViewholder) holder).personname.setText(infor.getcreatedBy());
            if (isdelete)
            {
                ((DynamicallViewholder) holder).delete.setVisibility(View.VISIBLE);
            }
            else
            {
                ((DynamicallViewholder) holder).delete.setVisibility(View.GONE);
            }
            GlideUtil.GetInstans().LoadPic_NoMemo(infor.getimgUrl(),context,(((DynamicallViewholder) holder).personimage));
            // Relative time is computed only when the creation time contains a space, i.e. it has
            // both a date part and a time part; otherwise the time view is left as it was.
            if (infor.getcreatedOn().split(" ").length > 1)
            {
                // The largest non-zero unit wins: e.g. 3 days gives "3天前", 0 days and 2 hours
                // gives "2小时前", 0 days, 0 hours and 5 minutes gives "5分钟前", and anything under a
                // minute gives "1分钟内". More than 30 days, or any parse failure, shows the raw
                // timestamp instead.
                try {
                    MyTime mytime = DataUtil.getTwotime(nowtime,infor.getcreatedOn());
                    int day = Integer.parseInt(mytime.getDay());
                    int hour = Integer.parseInt(mytime.getHour());
                    int min =Integer.parseInt(mytime.getMin());
                    if (day > 30)
                    {
                        (((DynamicallViewholder) holder).time).setText(infor.getcreatedOn());
                    }
                    else if (day >= 1)
                    {
                        (((DynamicallViewholder) holder).time).setText(day+"天前");
                    }
                    else if (hour >= 1)
                    {
                        (((DynamicallViewholder) holder).time).setText(hour+"小时前");
                    }
                    else if (min >= 1)
                    {
                        (((DynamicallViewholder) holder).time).setText(min+"分钟前");
                    }
                    else
                    {
                        (((DynamicallViewholder) holder).time).setText("1分钟内");
                    }
                }catch (Exception e)
                {
                    ((DynamicallViewholder) holder).time.setText(infor.getcreatedOn());
                }
            }
            // A fresh GridLayoutManager and ImageAdpter are attached on every bind, so the grid
            // always reflects this post's sources. The same adapter is fetched back further down
            // to attach the image click listener.
            if (infor.getsourceList() != null && infor.getsourceList().size() > 0)
            {
                ((DynamicallViewholder) holder).recy.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(context,3);
                ((DynamicallViewholder) holder).recy.setLayoutManager(layoutManager);
                ((DynamicallViewholder) holder).recy.setAdapter(new ImageAdpter(infor.getsourceList(),context));
            }
            else
            {
                ((DynamicallViewholder) holder).recy.setVisibility(View.GONE);
            }
            ((DynamicallViewholder) holder).pinglunlist.removeAllViews();
            // The container is emptied just above this check because recycled holders still hold
            // the comment views added for an earlier post.
            if (infor.getcommentList() != null && infor.getcommentList().size()> 0)
            {
                ((DynamicallViewholder) holder).pinglunlist.setVisibility(View.VISIBLE);
                for (int i=0;i<infor.getcommentList().size();i++)
                {
                    // One TextView per comment, showing "author : content", with the comment
                    // object stored as the view's tag.
                    TextView textView = new TextView(context);
                    textView.setPadding(0,10,0,10);
                    textView.setText(infor.getcommentList().get(i).getcreatedBy()+" : "+infor.getcommentList().get(i).getcontent());
                    textView.setTag(infor.getcommentList().get(i));
                    ((DynamicallViewholder) holder).pinglunlist.addView(textView);
                    // Copies the loop index so the anonymous listener can capture it.
                    final int pos = i;
                    textView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onmyclik != null)
                            {
                                // A long press reports the post position, the comment's index
                                // within the post, and the post itself.
                                onmyclik.onpinlunlistener(position,pos,infor);
                            }
                            return true;
                        }
                    });
                }
            }
            else
            {
                ((DynamicallViewholder) holder).pinglunlist.setVisibility(View.GONE);
            }
            if (infor.getgoodList() != null && infor.getgoodList().size() > 0)
            {
                ((DynamicallViewholder) holder).zhanlist.setVisibility(View.VISIBLE);
                // Builds "A , B , C": every name except the last is followed by " , ".
                String name = "";
                for (int i=0;i<infor.getgoodList().size();i++)
                {
                    if (i != infor.getgoodList().size() - 1)
                    {
                        name = name + infor.getgoodList().get(i).getcreatedBy() + " , ";
                    }
                    else
                    {
                        name = name + infor.getgoodList().get(i).getcreatedBy();
                    }
                }
                ((DynamicallViewholder) holder).zhanlist.setText(name);
            }
            else
            {
                ((DynamicallViewholder) holder).zhanlist.setVisibility(View.GONE);
            }

            // Handlers are attached only if onmyclik is set at bind time; each one captures this
            // bind's position and post.
            if (onmyclik != null)
            {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onitemlistener(position,infor);
                    }
                });
                ((DynamicallViewholder) holder).personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onpersonimagelistener(position,infor);
                    }
                });
                ((DynamicallViewholder) holder).delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.ondeletelistener(position,infor);
                    }
                });
                ((DynamicallViewholder) holder).pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onpinglunlistener(v,position,infor);
                    }
                });
                // The cast holds because the grid's adapter was set to an ImageAdpter above under
                // the same condition. The image listener reports the post position together with
                // the tapped image's index.
                if (infor.getsourceList() != null && infor.getsourceList().size() > 0)
                {
                    ((ImageAdpter)(((DynamicallViewholder) holder).recy.getAdapter())).setOnitemlistener(new ImageAdpter.onitemlistener() {
                        @Override
                        public void onitem(int pos) {
                            onmyclik.onrecyclerimagelistener(position,pos,infor);
                        }
                    });
                }
            }

        }
        else if (holder instanceof DynamicHeadHolder)
        {
            ((DynamicHeadHolder) holder).personname.setText(userinfor.getTeaName());
            // The header background comes from the first list entry's page image and is skipped
            // when the list is empty or that image is null.
            if (list.size() > 0 && list.get(0).getpageImg() != null)
            {
                GlideUtil.GetInstans().LoadPic_NoMemo2(list.get(0).getpageImg(),context,((DynamicHeadHolder) holder).background);
            }
            // The avatar is loaded from an address built from the user's TeaKey with a ".jpg"
            // suffix.
            GlideUtil.GetInstans().LoadPic_NoMemo("https://image.campus.example/DataImages/"+userinfor.getTeaKey()+".jpg",context,((DynamicHeadHolder) holder).personimage);
            if (onmyclik != null)
            {
                ((DynamicHeadHolder) holder).background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onheadbg();
                    }
                });
                ((DynamicHeadHolder) holder).personimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onmyclik.onheadperson();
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
     * Caches the child views of a post row, including the nested image grid and the container that
     * comment views are added to.
     */
    class DynamicallViewholder extends RecyclerView.ViewHolder{

        ImageView personimage;
        TextView personname;
        TextView delete;
        TextView content;
        RecyclerView recy;
        TextView time;
        ImageView pinglun;
        TextView zhanlist;
        LinearLayout pinglunlist;

        public DynamicallViewholder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.dynamic_item_personimage_imageview);
            personname = itemView.findViewById(R.id.dynamic_item_name_textview);
            delete = itemView.findViewById(R.id.dynamic_item_delete);
            content = itemView.findViewById(R.id.dynamic_item_content);
            recy = itemView.findViewById(R.id.dynamic_item_recyclerview);
            time = itemView.findViewById(R.id.dynamic_item_tiem_textview);
            pinglun = itemView.findViewById(R.id.dynamic_item_pinglun_imageview);
            zhanlist = itemView.findViewById(R.id.dynamic_itme_zan_textview);
            pinglunlist = itemView.findViewById(R.id.dynamic_item_pinlunlist_line);
        }
    }

    /**
     * Caches the header's background image, avatar and name views.
     */
    class DynamicHeadHolder extends RecyclerView.ViewHolder{

        ImageView background;
        ImageView personimage;
        TextView personname;

        public DynamicHeadHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.dynamic_headview_imageview);
            personimage = itemView.findViewById(R.id.dynamic_headview_personphoto_imageview);
            personname = itemView.findViewById(R.id.dynamic_headview_name_textview);
        }
    }
}
