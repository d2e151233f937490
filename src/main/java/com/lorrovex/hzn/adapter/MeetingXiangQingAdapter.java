/*
 * Builds a meeting detail screen as a RecyclerView. A MeetingInfor item becomes a header row, and
 * MeetingTypeInfor items become section rows, each holding a nested RecyclerView. The header shows
 * host, times, place, publisher and related fields. It also has a details link that opens
 * NoticesDeailsActivity with the meeting URL and a three-column picture grid whose taps open an
 * image viewer through ImageCameraHelper. A section whose getMeetingtype() is "yiti" becomes a
 * vertical list labelled 会议议题, and any other section becomes a two-column grid labelled 会议纪要. Both
 * kinds hand their items to MeeTingXiangItemAdpter.
 */
package com.lorrovex.hzn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NoticesDeailsActivity;
import com.lorrovex.hzn.bean.MeetingInfor;
import com.lorrovex.hzn.bean.MeetingTypeInfor;
import com.lorrovex.hzn.bean.SourceInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import java.util.ArrayList;
import java.util.List;

public class MeetingXiangQingAdapter extends RecyclerView.Adapter {

    /**
     * Held as an Activity because it starts NoticesDeailsActivity and is cast to LifecycleOwner
     * for the image viewer, so the Activity passed in must implement LifecycleOwner.
     */
    Activity context;
    List<Object> list;

    public MeetingXiangQingAdapter(Activity context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // MeetingInfor maps to the header type 1; every other item, normally a MeetingTypeInfor,
        // maps to the section type 2.
        if (list.get(position) instanceof MeetingInfor) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MeetingheadHolder(LayoutInflater.from(context).inflate(R.layout.meeting_xiangqing_item1, parent, false));
        } else {
            return new MeetingItemHolder(LayoutInflater.from(context).inflate(R.layout.meeting_xiangqing_item2, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list.get(position) instanceof MeetingInfor && holder instanceof MeetingheadHolder) {
            MeetingInfor meetingInfor = (MeetingInfor) list.get(position);
            MeetingheadHolder meetingheadHolder = (MeetingheadHolder) holder;
            meetingheadHolder.outperson.setText(meetingInfor.getOther());
            meetingheadHolder.puttime.setText("发布时间:  " + meetingInfor.getPushtime());
            meetingheadHolder.putperson.setText(meetingInfor.getPushname());
            meetingheadHolder.address.setText(meetingInfor.getAddress());
            meetingheadHolder.endtime.setText(meetingInfor.getEnd());
            meetingheadHolder.starttime.setText(meetingInfor.getStart());
            meetingheadHolder.zhuchiren.setText(meetingInfor.getHostname());
            meetingheadHolder.zhuti.setText(meetingInfor.getTitle());
            // A null or empty URL hides the details link; visibility is changed only in that case.
            if (TextUtils.isEmpty(meetingInfor.getUrl())) {
                meetingheadHolder.content_deails.setVisibility(View.GONE);
            } else {
                meetingheadHolder.content_deails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is checked again at tap time, since the MeetingInfor can change
                        // between bind and tap.
                        if (!TextUtils.isEmpty(meetingInfor.getUrl())) {
                            Intent intent = new Intent(context, NoticesDeailsActivity.class);
                            // Sends the URL under "uri", an empty "html" and "meeting" under
                            // "type"; these keys must match what NoticesDeailsActivity reads.
                            intent.putExtra("uri", meetingInfor.getUrl());
                            intent.putExtra("html", "");
                            intent.putExtra("type", "meeting");
                            context.startActivity(intent);
                        }
                    }
                });
            }

            // A null or empty picture list hides the grid entirely.
            if (meetingInfor.getPic_list() != null && meetingInfor.getPic_list().size() > 0) {
                meetingheadHolder.pic_recy.setVisibility(View.VISIBLE);
                meetingheadHolder.pic_recy.setLayoutManager(new GridLayoutManager(context, 3));
                // This local list shadows the adapter's list field, so inside this block "list"
                // means the picture entries, not the rows.
                List<SourceInfor> list = new ArrayList<>();
                List<String> imagePaths = new ArrayList<>();
                // Both lists are filled in the same loop so grid index i and imagePaths index i
                // name the same picture; five URLs give entries 0 to 4 in each.
                for (int i = 0; i < meetingInfor.getPic_list().size(); i++) {
                    SourceInfor sourceInfor = new SourceInfor();
                    String url = meetingInfor.getPic_list().get(i);
                    sourceInfor.setSLUrl(url);
                    list.add(sourceInfor);
                    imagePaths.add(url);
                }
                // A new ImageAdpter and a new grid layout manager are created on every bind of the
                // header row.
                meetingheadHolder.pic_recy.setAdapter(new ImageAdpter(list, context));
                ((ImageAdpter) meetingheadHolder.pic_recy.getAdapter()).setOnitemlistener(new ImageAdpter.onitemlistener() {
                    @Override
                    public void onitem(int position) {
                        // Here "position" is the index of the tapped picture, shadowing the bind
                        // position, and the bounds check keeps it inside imagePaths before the
                        // viewer opens it.
                        if (imagePaths != null && !imagePaths.isEmpty() && position < imagePaths.size()) {
                            // The cast throws ClassCastException if the Activity is not a
                            // LifecycleOwner.
                            ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, imagePaths, position, false);
                        }
                    }
                });
            } else {
                meetingheadHolder.pic_recy.setVisibility(View.GONE);
            }


        } else if (list.get(position) instanceof MeetingTypeInfor && holder instanceof MeetingItemHolder) {
            MeetingTypeInfor meetingTypeInfor = (MeetingTypeInfor) list.get(position);
            MeetingItemHolder meetingItemHolder = (MeetingItemHolder) holder;
            // equals is called on getMeetingtype(), so it must not be null; only the exact value
            // "yiti" selects the agenda list.
            if (meetingTypeInfor.getMeetingtype().equals("yiti")) {
                //议题
                if (meetingTypeInfor.getList() != null && meetingTypeInfor.getList().size() > 0) {
                    meetingItemHolder.list_recy.setLayoutManager(new LinearLayoutManager(context));
                    meetingItemHolder.list_recy.setAdapter(new MeeTingXiangItemAdpter(context, "yiti", meetingTypeInfor.getList()));
                }
                meetingItemHolder.list_type.setText("会议议题");
            } else {
                meetingItemHolder.list_type.setText("会议纪要");
                if (meetingTypeInfor.getList() != null && meetingTypeInfor.getList().size() > 0) {
                    meetingItemHolder.list_recy.setLayoutManager(new GridLayoutManager(context, 2));
                    // Both branches build a MeeTingXiangItemAdpter, which decides per item whether
                    // to draw an agenda row or a file row.
                    meetingItemHolder.list_recy.setAdapter(new MeeTingXiangItemAdpter(context, "file", meetingTypeInfor.getList()));
                }
                //纪要
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MeetingheadHolder extends RecyclerView.ViewHolder {
        TextView zhuchiren;
        TextView starttime;
        TextView endtime;
        TextView address;
        TextView putperson;
        TextView puttime;
        TextView outperson;
        TextView zhuti;
        RecyclerView pic_recy;
        TextView content_deails;

        public MeetingheadHolder(@NonNull View itemView) {
            super(itemView);
            zhuchiren = itemView.findViewById(R.id.meeting_xiangqing_item_zhuchiren);
            starttime = itemView.findViewById(R.id.meeting_xiangqing_item_starttime);
            endtime = itemView.findViewById(R.id.meeting_xiangqing_item_endtime);
            address = itemView.findViewById(R.id.meeting_xiangqing_item_address);
            putperson = itemView.findViewById(R.id.meeting_xiangqing_item_putperson);
            puttime = itemView.findViewById(R.id.meeting_xiangqing_item_puttime);
            outperson = itemView.findViewById(R.id.meeting_xiangqing_item_outperson);
            zhuti = itemView.findViewById(R.id.meeting_xiangqing_item_zhuti);
            pic_recy = itemView.findViewById(R.id.pic_recy);
            content_deails = itemView.findViewById(R.id.meeting_xiangqing_item_content);
        }
    }

    class MeetingItemHolder extends RecyclerView.ViewHolder {
        TextView list_type;
        RecyclerView list_recy;

        public MeetingItemHolder(@NonNull View itemView) {
            super(itemView);
            list_type = itemView.findViewById(R.id.meeting_xiangqing_list_type);
            list_recy = itemView.findViewById(R.id.meeting_xiangqing_list_recy);
            // Keeps the nested list from taking focus.
            list_recy.setFocusable(false);
            // With false, touches reach the nested list even while another window covers this one.
            list_recy.setFilterTouchesWhenObscured(false);
        }
    }
}
