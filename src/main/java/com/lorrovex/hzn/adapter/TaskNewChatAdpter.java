/*
 * Binds a list of chat messages to RecyclerView rows. Every row is inflated from one layout that
 * holds a right-hand bubble for the local user's messages and a left-hand bubble for the other
 * party's. Each bubble has slots for text, picture, voice, video, file, location and a picture
 * grid. onBindViewHolder picks the side by comparing the message's sender key with the local card
 * string. It then picks the slot by the message's type code, shows that slot and hides its
 * siblings. Taps and long presses are handed to a ChatCallback installed through setCallback, so
 * playback, download and navigation happen outside this adapter.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.bumptech.glide.Glide;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ChatInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.List;

public class TaskNewChatAdpter extends RecyclerView.Adapter<TaskNewChatAdpter.NewChatHolder> {
    /**
     * Receiver for user actions on a bubble; the side argument passed by the adapter is the
     * literal "right" for the local user's messages and "left" for the other party's.
     */
    public interface ChatCallback {
        /**
         * Fired on long press of the right-hand picture, voice, video or text view, with the whole
         * message so the receiver can offer actions on it.
         */
        void Longcallback(ChatInfor info);

        /**
         * Fired when a single picture or a grid cell is tapped; uri is the message content (or the
         * grid item's url) and image is the tapped view.
         */
        void pic(String side, String uri, ImageView image);

        /**
         * Fired when a voice icon is tapped; the message is passed as well so the receiver can
         * change its play flag, which the next bind reads to start or stop the animation.
         */
        void voice(String side, String uri, ImageView image, ChatInfor infor);

        /**
         * Fired when a video bubble is tapped; uri is the message content, while the thumbnail
         * shown came from a separate picture field.
         */
        void video(String side, String uri, ImageView image);

        /**
         * Fired when a file row is tapped, but only while that row has a listener; see the state
         * handling in the right-hand file branch.
         */
        void file(ChatInfor info);

        /**
         * Fired when the name row under a location preview is tapped; taps on the map itself do
         * nothing because its gestures are turned off.
         */
        void mapitem(ChatInfor info);
    }

    /**
     * Null until setCallback is called. Tap listeners check for null, but long-press handlers and
     * the grid forwarding call it directly, so it should be set before rows can be long-pressed or
     * grid pictures tapped.
     */
    ChatCallback callback;

    public void setCallback(ChatCallback callback) {
        this.callback = callback;
    }

    Context context;
    /**
     * Held by reference, not copied; getItemCount reads its current size, so the caller must
     * notify the adapter after changing it. Binding also writes cached emoji spans back into these
     * objects.
     */
    List<ChatInfor> list;
    //本地卡号
    String cardstr;
    /**
     * Key handed to GlideUtil.LoadPic_person to load the avatar shown on left-hand (other party)
     * bubbles.
     */
    String orther_teakey;
    /**
     * Key handed to GlideUtil.LoadPic_person to load the avatar shown on right-hand (local user)
     * bubbles.
     */
    String self_teakey;

    /**
     * Stores the arguments as given; cardstr decides which messages are drawn on the right, so a
     * message whose sender key equals it counts as the local user's.
     */
    public TaskNewChatAdpter(List<ChatInfor> list, Context context,
                             String cardstr, String orther_teakey, String self_teakey) {
        this.list = list;
        this.context = context;
        this.cardstr = cardstr;
        this.orther_teakey = orther_teakey;
        this.self_teakey = self_teakey;

    }

    @Override
    public NewChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves all rows whatever viewType is; it holds both sides and every
        // content slot, and onBindViewHolder toggles their visibility.
        return new NewChatHolder(LayoutInflater.from(context).inflate(R.layout.item_task_newchat, parent, false));
    }

    @Override
    public int getItemCount() {
        // Row count equals message count; a date header is part of the same row rather than a
        // separate item.
        return list.size();
    }

    @Override
    public void onBindViewHolder(NewChatHolder holder, int position) {
        // The whole bind runs inside one try, so an exception thrown part-way leaves the row with
        // whatever visibility and text had been set so far.
        try {
            ChatInfor infor = list.get(position);

            // A null or empty date hides the header; it must be reset to VISIBLE in the other
            // branch because a recycled holder may carry GONE from an earlier row.
            if (infor.getDate() == null || infor.getDate().equals("")) {
                holder.item_date.setVisibility(View.GONE);
            } else {
                holder.item_date.setVisibility(View.VISIBLE);
                holder.item_date.setText(infor.getDate());
            }
            // Sender key equal to the local card string puts the message on the right; anything
            // else goes left. A null sender key throws here and is caught at the end of the
            // method.
            if (infor.getFromKey().equals(cardstr)) {
                //我的消息
                GlideUtil.GetInstans().LoadPic_person(self_teakey, context, holder.right_person_image);
                // Upload state codes on this side: "0" shows the animated loading image, "t" hides
                // the indicator, "f" shows a warning icon, and null or any other value hides it.
                // INVISIBLE keeps the indicator's space so the bubble does not shift.
                if (infor.getComit_state() != null && infor.getComit_state().equals("0")) {
                    holder.right_loading.setVisibility(View.VISIBLE);
                    // Glide plays the chat_loading drawable into the indicator view; the "f"
                    // branch later overwrites it with a static icon via setImageResource.
                    Glide.with(context).load(R.drawable.chat_loading).into(holder.right_loading);
                } else if (infor.getComit_state() != null && infor.getComit_state().equals("t")) {
                    //上传成功
                    holder.right_loading.setVisibility(View.INVISIBLE);
                } else if (infor.getComit_state() != null && infor.getComit_state().equals("f")) {
                    //上传失败
                    holder.right_loading.setVisibility(View.VISIBLE);
                    // The warning icon is set directly on the same view Glide may have filled on
                    // an earlier bind of this holder.
                    holder.right_loading.setImageResource(R.mipmap.gantanhao);
                } else {
                    //以前的消息或者未知
                    holder.right_loading.setVisibility(View.INVISIBLE);
                }


                // Showing the right container and hiding the left one is required on every bind
                // because a recycled holder may have last shown a message from the other side.
                holder.right_re.setVisibility(View.VISIBLE);
                holder.left_re.setVisibility(View.GONE);
                // Each type branch below sets the visibility of all seven right-hand content
                // slots, not only the one it shows, so no slot from a previous row's type stays
                // visible. An unmatched type code sets none of them.
                if (infor.getType().equals("0")) {
                    //文字
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.VISIBLE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // A span cached on the message object from an earlier bind is reused, so emoji
                    // parsing runs only once per message while the parse succeeds.
                    if (infor.getSpannableString() != null && !infor.getSpannableString().equals("")) {
                        holder.right_text.setText(infor.getSpannableString());
                    } else {
                        // Converts emoji markers in the raw content into a SpannableString; when
                        // this returns null the plain content is shown and nothing is cached, so
                        // the parse is tried again on the next bind.
                        SpannableString str_Spannable = DataUtil.ParseEmoji(infor.getContent(), context);
                        if (str_Spannable != null) {
                            holder.right_text.setText(str_Spannable);
                            // Writes the parsed span back into the shared message object; this is
                            // the only place on the right side where binding mutates list data.
                            infor.setSpannableString(str_Spannable);
                        } else {
                            holder.right_text.setText(infor.getContent());
                        }
                    }
                } else if (infor.getType().equals("1")) {
                    //图片
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.VISIBLE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // For pictures the content field is the image location handed to Glide; the
                    // same placeholder is used while loading and on failure.
                    Glide.with(context).load(infor.getContent())
                            .placeholder(R.mipmap.tupian)
                            .error(R.mipmap.tupian)
                            .into(holder.right_pic_image);
                    // A fresh listener replaces the one from the holder's previous row, so the
                    // captured message always matches the row now shown.
                    holder.right_pic_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.pic("right", infor.getContent(), holder.right_pic_image);
                        }
                    });
                } else if (infor.getType().equals("2")) {
                    //语音
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.VISIBLE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // Length is displayed exactly as stored; no formatting or unit is added here.
                    holder.right_voice_time.setText(infor.getLength());
                    // Play flag "p" shows the animated drawable; any other value, including null,
                    // shows the static icon, so the receiver must set the flag and rebind the row
                    // to start or stop the animation.
                    if (infor.getIsplayVoice() != null && infor.getIsplayVoice().equals("p")) {
                        holder.right_voice_image.setImageResource(R.drawable.left_voice_anima);
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.right_voice_image.getDrawable();
                        // The Handler is created on the binding thread, so the start below runs on
                        // that thread's looper, 200 ms after binding instead of during it.
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.start();
                            }
                        };
                        // Nothing cancels this post; if the holder is rebound within 200 ms the
                        // captured drawable is still started, though the view may by then show a
                        // different image.
                        handler.postDelayed(runnable, 200);
                    } else {
                        holder.right_voice_image.setImageResource(R.mipmap.left_voice_3);
                    }
                    // The message is passed along with the view so the receiver can update its
                    // play flag.
                    holder.right_voice_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.voice("right", infor.getContent(), holder.right_voice_image, infor);

                        }
                    });
                } else if (infor.getType().equals("3")) {
                    //视频
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.VISIBLE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    if (infor.getComit_state() != null) {
                        Glide.with(context).load(infor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.right_video_image);
                    } else {
                        Glide.with(context).load(infor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.right_video_image);
                    }
                    // The duration text comes from the same length field used by voice messages.
                    holder.right_video_time.setText(infor.getLength());
                    // The tap target is the whole video container, while the long press is on the
                    // thumbnail image.
                    holder.right_video_relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.video("right", infor.getContent(), holder.right_video_image);
                        }
                    });
                } else if (infor.getType().equals("4")) {
                    //文件
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.VISIBLE);
                    // The file row shows the raw content string as its path or name.
                    holder.right_file_uri.setText(infor.getContent());
                    // The file row becomes clickable only in the "t" state or an unknown state. In
                    // "0" (uploading) and "f" (failed) the listener stays cleared, and only the
                    // status text changes.
                    holder.right_file_line.setOnClickListener(null);
                    if (infor.getComit_state() != null && infor.getComit_state().equals("0")) {
                        holder.right_file_status.setText("正在上传中");
                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("t")) {
                        holder.right_file_status.setText("点击下载附件");
                        holder.right_file_line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null)
                                    callback.file(infor);
                            }
                        });
                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("f")) {
                        holder.right_file_status.setText("上传失败");
                    } else {
                        // A null or unrecognised state is treated like a finished upload: labelled
                        // for download and clickable.
                        holder.right_file_status.setText("点击下载附件");
                        holder.right_file_line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null)
                                    callback.file(infor);
                            }
                        });
                    }
                } else if (infor.getType().equals("5")) {
                    //位置
                    holder.right_image_recy.setVisibility(View.GONE);
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.VISIBLE);
                    holder.right_file_line.setVisibility(View.GONE);
                    //对地图操作一下。
                    BaiduMap mMap = holder.right_mapview.getMap();
                    // FOLLOWING mode keeps the map centred on the location data supplied below, so
                    // that point becomes the centre of the preview; false turns off direction
                    // arrows and null keeps the default marker.
                    MyLocationConfiguration.LocationMode myLocationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                    MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(myLocationMode, false, null);
                    mMap.setMyLocationConfiguration(myLocationConfiguration);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Zoom level 16 is applied before the location is set, so the preview opens at
                    // a fixed scale whatever the previous row used.
                    builder.zoom(16.0f);
                    mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    mMap.setMyLocationEnabled(true);
                    // Scale bar and zoom buttons are hidden so the preview shows only the map and
                    // marker.
                    holder.right_mapview.showScaleControl(false);
                    holder.right_mapview.showZoomControls(false);
                    UiSettings mUiSettings = mMap.getUiSettings();
                    mUiSettings.setZoomGesturesEnabled(false);
                    // Turning off all gestures makes the map a static preview and lets drags on it
                    // scroll the chat list instead of the map.
                    mUiSettings.setAllGesturesEnabled(false);
                    // Location content is expected as "longitude,latitude,name"; for example
                    // "116.40,39.91,Park" gives lon 116.40, lat 39.91 and name "Park".
                    String[] map = infor.getContent().split(",");
                    // Exactly three parts are required: a name containing a comma gives four or
                    // more parts and the text and marker are left unchanged, keeping whatever the
                    // recycled holder last showed.
                    if (map.length == 3) {
                        // A non-numeric part throws NumberFormatException, which is caught at the
                        // end of the bind and skips the rest of this branch, including the click
                        // listener.
                        Double lon = Double.parseDouble(map[0]);
                        Double lat = Double.parseDouble(map[1]);
                        MyLocationData locationData =
                                new MyLocationData.Builder()
                                        .latitude(lat)//纬度
                                        .longitude(lon)//经度
                        .build();//构建MyLocationData
                        // The same name fills both the title and address labels; no separate
                        // address is carried in the content.
                        String mapname = map[2];
                        holder.right_map_name.setText(mapname);
                        holder.right_map_address.setText(mapname);
                        // Setting the location data places the marker and, in FOLLOWING mode,
                        // moves the map centre to it.
                        mMap.setMyLocationData(locationData);
                    }
                    // The click goes on the name row below the map, since the map itself takes no
                    // touches.
                    holder.right_name_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.mapitem(infor);
                        }
                    });
                } else if (infor.getType().equals("6")) {
                    //多图
                    Log.i("hcc", "多图加载  " + infor.getPiclist().size());
                    // Grid messages hide every single-item slot; the picture list is shown in a
                    // nested three-column grid.
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    holder.right_image_recy.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created on every bind, so the grid
                    // always reflects the current message's picture list.
                    holder.right_image_recy.setLayoutManager(new GridLayoutManager(context, 3));
                    // Grid taps are forwarded as ordinary picture taps on the right side, using
                    // the tapped cell's url and view.
                    holder.right_image_recy.setAdapter(new ItemTaskImageAdpter(context, infor.getPiclist(), new ItemTaskImageAdpter.ItemCallabck() {
                        @Override
                        public void imageCallback(String url, ImageView imageView) {
                            callback.pic("right", url, imageView);
                        }
                    }));
                }
                // These four long-press listeners are attached whatever the type, because hiding a
                // view also stops it from receiving touches, so only the visible slot can fire.
                holder.right_pic_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(infor);
                        return true;
                    }
                });
                holder.right_voice_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(infor);
                        return true;
                    }
                });
                holder.right_video_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(infor);
                        return true;
                    }
                });
                holder.right_text.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(infor);
                        return true;
                    }
                });
            } else {
                //对方消息
                holder.right_re.setVisibility(View.GONE);
                // The left side shows the other party's avatar from orther_teakey and hides the
                // right container, undoing any earlier right-side bind.
                holder.left_re.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic_person(orther_teakey, context, holder.left_person_image);
                // Left-hand branches set only six slots; the picture grid slot is not touched here
                // and no branch handles type "6".
                if (infor.getType().equals("0")) {
                    //左边文字
                    holder.left_text.setVisibility(View.VISIBLE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);

                    // Same cached-span logic as the right side: reuse a stored span, otherwise
                    // parse and store it if parsing succeeded.
                    if (infor.getSpannableString() != null && !infor.getSpannableString().equals("")) {
                        holder.left_text.setText(infor.getSpannableString());
                    } else {
                        SpannableString str_Spannable = DataUtil.ParseEmoji(infor.getContent(), context);
                        if (str_Spannable != null) {
                            holder.left_text.setText(str_Spannable);
                            infor.setSpannableString(str_Spannable);
                        } else {
                            holder.left_text.setText(infor.getContent());
                        }
                    }
                    //以前未知，或者正在上传
                    if (infor.getComit_state() != null && infor.getComit_state().equals("0")) {
                        // For left-hand text the state comparisons use upper-case "T"; a
                        // lower-case "t" falls through to the final branch, which also hides the
                        // indicator.
                        holder.left_loading.setVisibility(View.VISIBLE);
                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("T")) {
                        holder.left_loading.setVisibility(View.GONE);
                        Glide.with(context).load(R.drawable.chat_loading).into(holder.left_loading);
                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("f")) {
                        holder.left_loading.setVisibility(View.VISIBLE);
                        holder.left_loading.setImageResource(R.mipmap.gantanhao);
                    } else {
                        holder.left_loading.setVisibility(View.GONE);
                    }
                } else if (infor.getType().equals("1")) {
                    //左边图片
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.VISIBLE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);

                    Glide.with(context).load(infor.getContent())
                            .placeholder(R.mipmap.tupian)
                            .error(R.mipmap.tupian)
                            .into(holder.left_pic_image);
                    // Same indicator states as the right side, but success is matched as
                    // upper-case "T"; null or any other value leaves the indicator INVISIBLE.
                    if (infor.getComit_state() != null && infor.getComit_state().equals("0")) {
                        //正在上传
                        holder.left_loading.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.chat_loading).into(holder.left_loading);
                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("T")) {
                        holder.left_loading.setVisibility(View.INVISIBLE);

                    } else if (infor.getComit_state() != null && infor.getComit_state().equals("f")) {
                        holder.left_loading.setVisibility(View.VISIBLE);
                        holder.left_loading.setImageResource(R.mipmap.gantanhao);
                    } else {
                        holder.left_loading.setVisibility(View.INVISIBLE);
                    }
                    holder.left_pic_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.pic("left", infor.getContent(), holder.left_pic_image);
                        }
                    });
                } else if (infor.getType().equals("2")) {
                    //左边语音
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.VISIBLE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    // Voice on the left mirrors the right side: displayed length, an animation on
                    // play flag "p" started 200 ms later, and a tap that passes the message to the
                    // callback.
                    holder.left_voice_time.setText(infor.getLength());
                    if (infor.getIsplayVoice() != null && infor.getIsplayVoice().equals("p")) {
                        holder.left_voice_image.setImageResource(R.drawable.right_voice_anima);
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.left_voice_image.getDrawable();
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.start();
                            }
                        };
                        handler.postDelayed(runnable, 200);
                    } else {
                        holder.left_voice_image.setImageResource(R.mipmap.right_voice_3);
                    }
                    // Tap hands "left", the content and the message to the callback, which updates
                    // the play flag and triggers a rebind.
                    holder.left_voice_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.voice("left", infor.getContent(), holder.left_voice_image, infor);
                        }
                    });
                } else if (infor.getType().equals("3")) {
                    //对方视频
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.VISIBLE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    if (infor.getComit_state() != null) {
                        Glide.with(context).load(infor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.left_video_image);
                    } else {
                        Glide.with(context).load(infor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.left_video_image);
                    }
                    holder.left_video_time.setText(infor.getLength());
                    // As on the right, the whole video container is the tap target and the
                    // thumbnail comes from the picture field.
                    holder.left_video_relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.video("left", infor.getContent(), holder.left_video_image);
                        }
                    });

                } else if (infor.getType().equals("4")) {
                    //文件
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.VISIBLE);
                    // Incoming files have no upload state, so the row is always labelled for
                    // download and made clickable, replacing the listener from any earlier row.
                    holder.left_file_uri.setText(infor.getContent());
                    holder.left_file_status.setText("点击下载附件");
                    holder.left_file_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.file(infor);
                        }
                    });

                } else if (infor.getType().equals("5")) {
                    //位置
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.VISIBLE);
                    holder.left_file_line.setVisibility(View.GONE);
                    //对地图操作一下。
                    BaiduMap mMap = holder.left_mapview.getMap();
                    MyLocationConfiguration.LocationMode myLocationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                    MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(myLocationMode, false, null);
                    mMap.setMyLocationConfiguration(myLocationConfiguration);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(16.0f);
                    mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    mMap.setMyLocationEnabled(true);
                    holder.left_mapview.showScaleControl(false);
                    holder.left_mapview.showZoomControls(false);
                    UiSettings mUiSettings = mMap.getUiSettings();
                    mUiSettings.setZoomGesturesEnabled(false);
                    mUiSettings.setAllGesturesEnabled(false);
                    // Same "longitude,latitude,name" format as the right side; any other part
                    // count leaves labels and marker unchanged.
                    String[] map = infor.getContent().split(",");
                    if (map.length == 3) {
                        Double lon = Double.parseDouble(map[0]);
                        Double lat = Double.parseDouble(map[1]);
                        MyLocationData locationData =
                                new MyLocationData.Builder()
                                        .latitude(lat)//纬度
                                        .longitude(lon)//经度
                        .build();//构建MyLocationData
                        String mapname = map[2];
                        holder.left_map_name.setText(mapname);
                        holder.left_map_address.setText(mapname);
                        mMap.setMyLocationData(locationData);
                    }
                    // Only the name row is clickable, for the same reason as on the right.
                    holder.left_name_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null)
                                callback.mapitem(infor);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any bind failure, such as a null type or a bad coordinate, is printed and swallowed
            // so a single bad message does not crash the list.
            e.printStackTrace();
        }


    }

    /**
     * Looks up every view once when the row is created, so binding only sets values on cached
     * references.
     */
    class NewChatHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are grouped by widget type; names with left or right prefixes belong to the
         * matching bubble.
         */
        TextView item_date, left_text, right_text, left_voice_time, right_voice_time, left_video_time, right_video_time,
                left_map_name, left_map_address, right_map_name, right_map_address,
                left_file_status, left_file_uri, right_file_status, right_file_uri;
        ImageView left_loading, right_loading, left_pic_image, right_pic_image, left_voice_image, right_voice_image,
                left_video_image, right_video_image, left_person_image, right_person_image;
        LinearLayout left_voice_line, right_voice_line, left_name_line, right_name_line, left_file_line, right_file_line;
        RelativeLayout left_video_relative, right_video_relative, left_re, right_re, left_map_line, right_map_line;
        TextureMapView left_mapview, right_mapview;
        RecyclerView left_image_recy, right_image_recy;

        /**
         * Several resource ids differ from field names, for example left_re comes from
         * R.id.left_line and the map preview from R.id.left_map_mapview, so search by id when
         * editing the layout.
         */
        public NewChatHolder(View itemView) {
            super(itemView);
            item_date = (TextView) itemView.findViewById(R.id.item_date);
            left_re = (RelativeLayout) itemView.findViewById(R.id.left_line);
            right_re = (RelativeLayout) itemView.findViewById(R.id.right_line);
            left_loading = (ImageView) itemView.findViewById(R.id.left_loading);
            right_loading = (ImageView) itemView.findViewById(R.id.right_loading);
            left_text = (TextView) itemView.findViewById(R.id.left_text);
            right_text = (TextView) itemView.findViewById(R.id.right_text);
            left_pic_image = (ImageView) itemView.findViewById(R.id.left_pic_image);
            right_pic_image = (ImageView) itemView.findViewById(R.id.right_pic_image);
            left_voice_line = (LinearLayout) itemView.findViewById(R.id.left_voice_line);
            right_voice_line = (LinearLayout) itemView.findViewById(R.id.right_voice_line);
            left_voice_time = (TextView) itemView.findViewById(R.id.left_voice_time);
            right_voice_time = (TextView) itemView.findViewById(R.id.right_voice_time);
            left_voice_image = (ImageView) itemView.findViewById(R.id.left_voice_image);
            right_voice_image = (ImageView) itemView.findViewById(R.id.right_voice_image);
            //视频
            right_video_relative = (RelativeLayout) itemView.findViewById(R.id.right_video_relative);
            left_video_relative = (RelativeLayout) itemView.findViewById(R.id.left_video_relative);
            right_video_image = (ImageView) itemView.findViewById(R.id.right_video_image);
            left_video_image = (ImageView) itemView.findViewById(R.id.left_video_image);
            right_video_time = (TextView) itemView.findViewById(R.id.right_video_time);
            left_video_time = (TextView) itemView.findViewById(R.id.left_video_time);
            //头像
            left_person_image = (ImageView) itemView.findViewById(R.id.left_personimage);
            right_person_image = (ImageView) itemView.findViewById(R.id.right_personimage);
            //地图
            left_map_line = (RelativeLayout) itemView.findViewById(R.id.left_map_line);
            left_map_name = (TextView) itemView.findViewById(R.id.left_map_name);
            left_map_address = (TextView) itemView.findViewById(R.id.left_map_address);
            left_mapview = (TextureMapView) itemView.findViewById(R.id.left_map_mapview);
            left_name_line = (LinearLayout) itemView.findViewById(R.id.left_map_name_line);
            //地图
            right_map_line = (RelativeLayout) itemView.findViewById(R.id.right_map_line);
            right_map_name = (TextView) itemView.findViewById(R.id.right_map_name);
            right_map_address = (TextView) itemView.findViewById(R.id.right_map_address);
            right_mapview = (TextureMapView) itemView.findViewById(R.id.right_map_mapview);
            right_name_line = (LinearLayout) itemView.findViewById(R.id.right_map_name_line);
            //文件

            left_file_line = (LinearLayout) itemView.findViewById(R.id.left_file_line);
            left_file_status = (TextView) itemView.findViewById(R.id.left_file_state);
            left_file_uri = (TextView) itemView.findViewById(R.id.left_file_uri);
            right_file_line = (LinearLayout) itemView.findViewById(R.id.right_file_line);
            right_file_status = (TextView) itemView.findViewById(R.id.right_file_state);
            right_file_uri = (TextView) itemView.findViewById(R.id.right_file_uri);
            // Grid views for multi-picture messages; only the right-hand one is configured in
            // binding.
            left_image_recy = (RecyclerView) itemView.findViewById(R.id.left_pic_recy);
            right_image_recy = (RecyclerView) itemView.findViewById(R.id.right_pic_recy);

        }
    }
}
