/*
 * Shows a mixed list of agenda items (MeetingYiTi) and meeting files (MeetingFileInfor) in one
 * RecyclerView. getItemViewType maps MeetingYiTi to 1 and anything else to 2, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder binds a row only when both the
 * holder class and the item class agree. Agenda rows get a numbered title, the speaker name and a
 * speaker photo loaded through GlideUtil. File rows show a title and open the file address with an
 * ACTION_VIEW intent when tapped.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MeetingFileInfor;
import com.lorrovex.hzn.bean.MeetingYiTi;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class MeeTingXiangItemAdpter extends RecyclerView.Adapter {
    String type;
    List<Object> list;
    Context context;

    public MeeTingXiangItemAdpter(Context context, String type, List<Object> list) {
        this.type = type;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every object that is not a MeetingYiTi gets type 2, so an item of some third class gets
        // a file holder but is left unbound by onBindViewHolder.
        if (list.get(position) instanceof MeetingYiTi) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MeesTingYiTiHolder(LayoutInflater.from(context).inflate(R.layout.meeting_xiangqing_item_item1, parent, false));
        } else {
            // Inflated with a null parent, unlike the agenda layout, so the XML root's layout_
            // attributes are not applied and RecyclerView supplies default layout params.
            return new MeesTingFileHolder(LayoutInflater.from(context).inflate(R.layout.meeting_xiangqing_item_item2, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MeesTingYiTiHolder && list.get(position) instanceof MeetingYiTi) {
            MeetingYiTi meetingYiTi = (MeetingYiTi) list.get(position);
            MeesTingYiTiHolder meesTingYiTiHolder = (MeesTingYiTiHolder) holder;
            // The number is the adapter position plus one, e.g. position 0 reads "议题1:  " followed
            // by the title; it counts every entry in the list, not only agenda items.
            meesTingYiTiHolder.title.setText("议题" + (position + 1) + ":  " + meetingYiTi.getTitle());
            meesTingYiTiHolder.personname.setText(meetingYiTi.getSpeechname());
            // The photo address is a fixed image path joined with getSpeech() and ".jpg", so
            // getSpeech() must hold the identifier the image server names the file by.
            GlideUtil.GetInstans().LoadPic_person("https://image.meeting-app.example/DataImages/" + meetingYiTi.getSpeech() + ".jpg", context, meesTingYiTiHolder.image);
        } else if (holder instanceof MeesTingFileHolder && list.get(position) instanceof MeetingFileInfor) {
            MeesTingFileHolder meesTingFileHolder = (MeesTingFileHolder) holder;
            MeetingFileInfor meetingFileInfor = (MeetingFileInfor) list.get(position);
            meesTingFileHolder.text.setText(meetingFileInfor.getTitle());
            // Set on each bind; the listener captures this bind's MeetingFileInfor, so a recycled
            // row always opens the file it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The system chooses an app able to view this URI; if none exists,
                    // startActivity throws ActivityNotFoundException.
                    intent.setData(Uri.parse(meetingFileInfor.getFileaddress()));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for agenda rows: the speaker photo, the numbered title and the speaker name.
     */
    class MeesTingYiTiHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView personname;

        public MeesTingYiTiHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.yiti_image);
            title = itemView.findViewById(R.id.yiti_title);
            personname = itemView.findViewById(R.id.yiti_perosnname);
        }
    }

    /**
     * Holder for file rows, which only show the file title.
     */
    class MeesTingFileHolder extends RecyclerView.ViewHolder {

        TextView text;

        public MeesTingFileHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.file_text);
        }
    }
}
