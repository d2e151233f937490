/*
 * Binds ArtVideoInfor entries into item_art_video cards showing a cover, name, teacher, channel, a
 * combined hot/recommend label, an intro, five counters and a row of tag chips built from a
 * comma-separated string. Clicking a card passes its entry to the ItemCallBack supplied at
 * construction. Each text view is set explicitly on every bind, including to empty strings, so
 * recycled cards do not keep values from earlier entries.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class ArtVideoAdpter extends RecyclerView.Adapter<ArtVideoAdpter.ArtVideoHolder> {
   Context context;
   List<ArtVideoInfor> list;
   ItemCallBack itemCallBack;

    public ArtVideoAdpter(Context context, List<ArtVideoInfor> list, ItemCallBack itemCallBack) {
        this.context = context;
        this.list = list;
        this.itemCallBack = itemCallBack;
    }

    @Override
    public ArtVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtVideoHolder(LayoutInflater.from(context).inflate(R.layout.item_art_video,parent,false));
    }

    @Override
    public void onBindViewHolder(ArtVideoHolder holder, int position) {
       final ArtVideoInfor infor = list.get(position);
        GlideUtil.GetInstans().LoadPic(infor.getPictrue(),context,holder.itemArtVideoImage);
        holder.itemArtVideoName.setText(infor.getName());
        holder.itemArtVideoPerson.setText(infor.getTeacherName());
        holder.itemArtVideoType.setText(infor.getChannelName());
        // The listener is replaced on each bind, so a recycled card always reports its current
        // entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.itemcallback(infor);
            }
        });
        // Builds the label as follows: hot only gives "热点", recommend only gives "推荐", both give
        // "热点/推荐", and neither gives an empty string that clears the view.
        String hotName="";
        if(infor.isHot()){
            hotName="热点";
        }
        if(infor.isRecommend()){
            if(hotName.equals("")){
                hotName="推荐";
            }else{
                hotName = hotName.concat("/推荐");
            }
        }
        holder.itemArtVideoHot.setText(hotName);
        // An empty intro is set to "" explicitly, so a recycled card does not keep the previous
        // card's intro.
        if (!TextUtils.isEmpty(infor.getIntro())){
            holder.itemArtVideoMemo.setText(infor.getIntro());
        }else{
            holder.itemArtVideoMemo.setText("");
        }
        // String concatenation turns each count into text before it is passed to setText.
        holder.itemArtVideoDinggou.setText(""+infor.getPayCount());
        holder.itemArtVideoZan.setText(""+infor.getGoodCount());
        holder.itemArtVideoShouchang.setText(""+infor.getFavouriteCount());
        holder.itemArtVideoCompletemt.setText(""+infor.getCommentCount());
        holder.itemArtVideoPlay.setText(""+infor.getViewCount());
        // Old chips are cleared first because the holder may be recycled from a card with other
        // tags.
        holder.itemArtVideoFlowlayout.removeAllViews();
        if(TextUtils.isEmpty(infor.getTags())){
            holder.itemArtVideoFlowlayout.removeAllViews();
            return;
        }
        // Splits the tags on commas, so "a,b" gives two chips. Trailing empty pieces are dropped,
        // so "a,b," also gives two, but ",a" keeps an empty first chip.
        String[] tags = infor.getTags().split(",");
        if (tags !=null && tags.length > 0){
            for (int i = 0; i < tags.length; i++) {
                String tag = tags[i];
                // The chip is inflated against the flow layout so it gets that layout's params,
                // but it is not attached until addView.
                View view_flow = LayoutInflater.from(context).inflate(R.layout.item_flow, holder.itemArtVideoFlowlayout,false);
                TextView text = (TextView) view_flow.findViewById(R.id.text);
                text.setText(tag);
                holder.itemArtVideoFlowlayout.addView(view_flow);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ArtVideoHolder extends RecyclerView.ViewHolder{
        HCImageView itemArtVideoImage;
        TextView itemArtVideoName,itemArtVideoType,
                itemArtVideoPerson,itemArtVideoHot,
                itemArtVideoDinggou;
        FlowLayout itemArtVideoFlowlayout;
        TextView itemArtVideoZan,itemArtVideoShouchang,
                itemArtVideoCompletemt,itemArtVideoPlay,itemArtVideoMemo;

        public ArtVideoHolder(View view) {
            super(view);
            itemArtVideoImage = (HCImageView)view. findViewById(R.id.item_art_video_image);
            itemArtVideoName = (TextView)view. findViewById(R.id.item_art_video_name);
            itemArtVideoType = (TextView)view. findViewById(R.id.item_art_video_type);
            itemArtVideoPerson = (TextView)view. findViewById(R.id.item_art_video_person);
            itemArtVideoHot = (TextView)view. findViewById(R.id.item_art_video_hot);
            itemArtVideoDinggou = (TextView)view. findViewById(R.id.item_art_video_dinggou);
            itemArtVideoFlowlayout = (FlowLayout)view. findViewById(R.id.item_art_video_flowlayout);
            itemArtVideoZan = (TextView)view. findViewById(R.id.item_art_video_zan);
            itemArtVideoShouchang = (TextView)view. findViewById(R.id.item_art_video_shouchang);
            itemArtVideoCompletemt = (TextView)view. findViewById(R.id.item_art_video_completemt);
            itemArtVideoPlay = (TextView)view. findViewById(R.id.item_art_video_play);
            itemArtVideoMemo = (TextView)view. findViewById(R.id.item_art_video_memo);
        }
    }
    /**
     * A single-method callback invoked with the tapped card's entry.
     */
    public  interface ItemCallBack{
        void itemcallback(ArtVideoInfor infor);
    }
}
