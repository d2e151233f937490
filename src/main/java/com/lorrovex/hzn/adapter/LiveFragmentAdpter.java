/*
 * Renders a mixed live-streaming page from one List<Object>, choosing each row's layout from the
 * runtime class of its entry: a LiveHeadObjectinfor becomes a two-column grid of channels, a
 * String a section title with a tap target, a LiveIngInfor a session card, and an Integer an
 * empty-state row. Binding casts the entry back to that same class, so the order of the list
 * decides what appears where. Taps on the title, a session card or a channel in the nested grid
 * all go to the single ItemOnclik set through setItemOnclik.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.LiveHeadObjectinfor;
import com.lorrovex.hzn.bean.LiveIngInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class LiveFragmentAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; all are
     * nonzero, so none equals the 0 the superclass returns by default. Being static and not final,
     * they are shared by every instance.
     */
    public static int HeadType = 0x1;
    public static int TitleType = 0x2;
    public static int ContentType = 0x3;
    public static int NoContentType = 0x4;


    Context context;
    /**
     * Holds entries of the four recognised classes; it is read by reference, so its owner must
     * notify the adapter after changing it.
     */
    List<Object> list;

    /**
     * Set through setItemOnclik and may stay null; every click path checks it before calling.
     */
    ItemOnclik itemOnclik;

    public LiveFragmentAdpter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and test the entry's class, not its content, so a String of any
        // text maps to TitleType and an Integer of any value to NoContentType.
        if (list.get(position) instanceof LiveHeadObjectinfor) {
            return HeadType;
        } else if (list.get(position) instanceof String) {
            return TitleType;
        } else if (list.get(position) instanceof LiveIngInfor) {
            return ContentType;
        } else if (list.get(position) instanceof Integer){
            return NoContentType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code inflates its own layout, and the holder class returned here is what
        // onBindViewHolder later tests.
        if (viewType == HeadType) {
            return new HeadVodler(LayoutInflater.from(context).inflate(R.layout.head_live_layout, parent, false));
        } else if (viewType == TitleType) {
            return new TitleHolder(LayoutInflater.from(context).inflate(R.layout.title_live_layout, parent, false));
        } else if (viewType == ContentType) {
            return new ContentHolder(LayoutInflater.from(context).inflate(R.layout.content_live_layout, parent, false));
        }else if (viewType == NoContentType){
            return new NoContentHolder(LayoutInflater.from(context).inflate(R.layout.no_content_small, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadVodler) {
            HeadVodler headVodler = (HeadVodler) holder;
            // The nested grid gets a fresh LiveHeadAdpter on every bind, built over the head
            // entry's channel list; a null entry or null list leaves whatever adapter the recycled
            // grid already had.
            final LiveHeadObjectinfor headObjectinfor = (LiveHeadObjectinfor) list.get(position);
            if (headObjectinfor != null && headObjectinfor.getList() != null) {
                LiveHeadAdpter headAdpter = new LiveHeadAdpter(context, headObjectinfor.getList());
                headVodler.recyclerView.setAdapter(headAdpter);
            }
        } else if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            // The title row reports the fixed string s rather than its own text, letting the
            // listener tell a title tap apart from the record objects the other rows send.
            titleHolder.getdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclik != null) {
                        itemOnclik.result("s");
                    }
                }
            });
        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            final LiveIngInfor ingInfor = (LiveIngInfor) list.get(position);
            GlideUtil.GetInstans().LoadPic(ingInfor.getLiveImage(), context, contentHolder.image);
            contentHolder.name.setText(ingInfor.getLiveUserName());
            // String.replace swaps every T in the value for a space, not only the first.
            String start = ingInfor.getLiveStart().replace("T", " ");
            String end = ingInfor.getLiveEnd().replace("T", " ");
            contentHolder.start_date.setText("开始: " + start);
            contentHolder.end_date.setText("结束: " + end);
            contentHolder.title.setText(ingInfor.getLiveTitle());
            // Both branches set text and colour, so a recycled card never keeps the previous
            // session's live state.
            if (ingInfor.isLivePlayState()) {
                contentHolder.live_state.setText("正在直播");
                contentHolder.live_state.setTextColor(context.getResources().getColor(R.color.green_color));
            } else {
                contentHolder.live_state.setText("暂未直播");
                contentHolder.live_state.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
            }
            // Reports the record captured at this bind; rebinding the holder installs a new
            // listener for the new record.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclik != null) {
                        itemOnclik.result(ingInfor);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeadVodler extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        /**
         * The grid layout manager is attached once, when the holder is created, so binding only
         * has to swap the adapter.
         */
        public HeadVodler(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recy);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView getdata;

        public TitleHolder(View view) {
            super(view);
            getdata = (TextView) view.findViewById(R.id.getdata);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        //图片，标题,名称,开始时间,结束时间,直播状态
        ImageView image;
        TextView title;
        TextView name;
        TextView start_date;
        TextView end_date;
        TextView live_state;

        public ContentHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
            name = (TextView) view.findViewById(R.id.name);
            start_date = (TextView) view.findViewById(R.id.start_date);
            end_date = (TextView) view.findViewById(R.id.end_date);
            live_state = (TextView) view.findViewById(R.id.live_state);
        }
    }
    class NoContentHolder extends RecyclerView.ViewHolder{

        /**
         * Holds no views; the empty-state layout is shown as inflated, and onBindViewHolder has no
         * branch for this holder.
         */
        public NoContentHolder(View view) {
            super(view);
        }
    }


    /**
     * Inner, non-static class: its own context and list fields shadow the outer ones, but it reads
     * the outer adapter's itemOnclik when clicked, so a listener set after binding still receives
     * channel taps.
     */
    public class LiveHeadAdpter extends RecyclerView.Adapter<LiveHeadAdpter.LiveHeadHolder> {
        Context context;
        List<LiveChannelsInfor> list;

        LiveHeadAdpter(Context context, List<LiveChannelsInfor> list) {

            this.context = context;
            this.list = list;

        }

        @Override
        public LiveHeadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveHeadHolder(LayoutInflater.from(context).inflate(R.layout.item_live_headlayout, parent, false));
        }

        @Override
        public void onBindViewHolder(LiveHeadHolder holder, int position) {
            final LiveChannelsInfor infor = list.get(position);
            holder.textView.setText(infor.getName());
            GlideUtil.GetInstans().LoadPic(infor.getImage(), context, holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnclik != null){
                        itemOnclik.result(infor);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class LiveHeadHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView textView;

            public LiveHeadHolder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.image);
                textView = (TextView) view.findViewById(R.id.text);
            }
        }
    }

    /**
     * Can be called at any time; every click handler reads the field when clicked, so no rebind is
     * needed.
     */
    public void setItemOnclik(ItemOnclik itemOnclik) {
        this.itemOnclik = itemOnclik;
    }

    //s--点击标题  LiveIngInfor--点击直播项  LiveChannelsInfor--点击频道项
    public interface ItemOnclik {
        /**
         * Implementations must test the runtime class of o before casting, since three different
         * kinds of value arrive through this one method.
         */
        void result(Object o);
    }
}
