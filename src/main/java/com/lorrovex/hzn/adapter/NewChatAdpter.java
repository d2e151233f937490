/*
 * Renders a chat conversation in a RecyclerView, one row per ChatInfor in the supplied list. Each
 * row is drawn from one inflated layout that holds both a left (other party) and a right (own)
 * bubble. onBindViewHolder picks a side by comparing the message's sender key with cardstr, then
 * picks one of six content views by the type string "0" to "5": text, picture, voice, video, file
 * and map. Taps and long presses are not handled here; they are passed to the optional
 * ChatCallback, which the hosting screen registers through setCallback.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 聊天页面adapter
 */
public class NewChatAdpter extends RecyclerView.Adapter<NewChatAdpter.NewChatHolder> {

    /**
     * Backing data, kept by reference rather than copied. Positions index straight into it, so the
     * owner must notify the adapter after adding or removing messages.
     */
    List<ChatInfor> list;
    Context context;
    /**
     * Key of the local user. A message whose getFromKey() equals this value is drawn on the right;
     * any other sender goes to the left.
     */
    String cardstr;
    String orther_teakey;//对方的头像
    /**
     * Avatar key passed to GlideUtil.LoadPic_person for right-side rows, as orther_teakey is for
     * left-side rows.
     */
    String self_teakey;
    /**
     * Null until setCallback is called. Click listeners read this field when the tap happens, not
     * when the row is bound.
     */
    ChatCallback callback;

    /**
     * Can be called before or after rows are bound. Existing click listeners pick up the new
     * callback on their next tap, because each one reads the field at that moment.
     */
    public void setCallback(ChatCallback callback) {
        this.callback = callback;
    }

    /**
     * The list, context and keys are fixed for the adapter's lifetime; only the callback can be
     * changed afterwards.
     */
    public NewChatAdpter(List<ChatInfor> list, Context context, String cardstr, String orther_teakey, String self_teakey) {
        this.list = list;
        this.context = context;
        this.cardstr = cardstr;
        this.orther_teakey = orther_teakey;
        this.self_teakey = self_teakey;
    }

    @NonNull
    @Override
    public NewChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the message, so viewType is ignored. Inflating
        // with attachToRoot false lets the RecyclerView add the view itself.
        return new NewChatHolder(LayoutInflater.from(context).inflate(R.layout.item_newchat, parent, false));
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so it reflects any change the owner has made to the shared
        // list.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewChatHolder holder, int position) {
        // Every binding step sits inside this try. Any exception, such as a null type or sender
        // key or a bad map coordinate, is printed and binding stops. Views after the failing line
        // keep whatever the recycled holder last showed.
        try {
            ChatInfor chatInfor = list.get(position);
            //时间
            if ((chatInfor.getDate() != null && !chatInfor.getDate().equals(""))) {
                holder.item_date.setVisibility(View.VISIBLE);
                holder.item_date.setText(chatInfor.getDate());
            } else {
                holder.item_date.setVisibility(View.GONE);
            }
            /**
             * 自己发送消息
             */
            if (chatInfor.getFromKey().equals(cardstr)) {


                // Right-side rows show the local user's avatar, loaded through the shared
                // GlideUtil instance.
                GlideUtil.GetInstans().LoadPic_person(self_teakey, context, holder.right_person_image);
                //发送状态
                if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("0")) {//正在发送消息
                    holder.right_loading.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.chat_loading).into(holder.right_loading);
                } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("t")) {//发送成功的消息
                    holder.right_loading.setVisibility(View.INVISIBLE);
                } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("f")) {//发送失败的消息
                    holder.right_loading.setVisibility(View.VISIBLE);
                    holder.right_loading.setImageResource(R.mipmap.gantanhao);
                } else {
                    holder.right_loading.setVisibility(View.INVISIBLE);
                }
                // Only one bubble per row is visible. Both sides are set on every bind because the
                // holder may last have shown a message from the other party.
                holder.right_re.setVisibility(View.VISIBLE);
                holder.left_re.setVisibility(View.GONE);
                // Each type branch sets the visibility of all six right-side content views, not
                // just the one it shows. A recycled holder could otherwise keep a stale picture,
                // map or file view from its previous message. A type outside "0" to "5" leaves
                // these views as they were.
                if (chatInfor.getType().equals("0")) {//文本消息
                    holder.right_text.setVisibility(View.VISIBLE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // The parsed SpannableString is cached on the ChatInfor itself. After the
                    // first bind, rebinding the same message reuses it instead of parsing emoji
                    // again.
                    if (chatInfor.getSpannableString() != null && !chatInfor.getSpannableString().equals("")) {
                        holder.right_text.setText(chatInfor.getSpannableString());
                    } else {
                        // When ParseEmoji returns null, the raw content is shown as plain text and
                        // nothing is cached, so the next bind tries the parse again.
                        SpannableString spannableString = DataUtil.ParseEmoji(chatInfor.getContent(), context);
                        if (spannableString != null) {
                            holder.right_text.setText(spannableString);
                            chatInfor.setSpannableString(spannableString);
                        } else {
                            holder.right_text.setText(chatInfor.getContent());
                        }
                    }
                } else if (chatInfor.getType().equals("1")) {//图片消息
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.VISIBLE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // For picture messages the content string is the image source handed to Glide.
                    // The tupian image appears while loading and also when loading fails.
                    Glide.with(context).load(chatInfor.getContent()).placeholder(R.mipmap.tupian).error(R.mipmap.tupian).into(holder.right_pic_image);
                    // The listener captures this row's chatInfor and holder, and is replaced on
                    // every bind. A recycled row therefore always reports the message it currently
                    // shows. "right" tells the callback which bubble was tapped.
                    holder.right_pic_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.pic("right", chatInfor.getContent(), holder.right_pic_image);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("2")) {//语音消息
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.VISIBLE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // getLength() is shown as given. Voice and video rows both take their duration
                    // label from it without any formatting.
                    holder.right_voice_time.setText(chatInfor.getLength());
                    // A message whose getIsplayVoice() is "p" is marked as playing and gets the
                    // frame animation. Any other value, including null, shows the static
                    // left_voice_3 frame.
                    if (chatInfor.getIsplayVoice() != null && chatInfor.getIsplayVoice().equals("p")) {//播放
                        holder.right_voice_image.setImageResource(R.drawable.left_voice_anima);
                        AnimationDrawable animation = (AnimationDrawable) holder.right_voice_image.getDrawable();
                        // The Handler is created on the binding thread, so the animation is
                        // started there 200 ms later. The AnimationDrawable is read back from the
                        // ImageView right after setImageResource, so the cast depends on
                        // left_voice_anima being an animation-list drawable.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animation.start();
                            }
                        }, 200);
                    } else {//不播放
                        holder.right_voice_image.setImageResource(R.mipmap.left_voice_3);
                    }
                    // The callback receives the icon view and the message itself. It can then
                    // change the play state on the ChatInfor and redraw the row.
                    holder.right_voice_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.voice("right", chatInfor.getContent(), holder.right_voice_image, chatInfor);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("3")) {//视频消息
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.VISIBLE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // Either way the thumbnail comes from getPictrue() with the tupian
                    // placeholder. The whole video container is the tap target, not just the
                    // image.
                    if (chatInfor.getComit_state() != null) {
                        Glide.with(context).load(chatInfor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.right_video_image);//缩略图
                    } else {
                        Glide.with(context).load(chatInfor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.right_video_image);//缩略图
                    }
                    holder.right_video_time.setText(chatInfor.getLength());
                    holder.right_video_relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.video("right", chatInfor.getContent(), holder.right_video_image);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("4")) {//自己发送文件消息
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.GONE);
                    holder.right_file_line.setVisibility(View.VISIBLE);
                    holder.right_file_uri.setText(chatInfor.getContent());
                    // An own file message can be downloaded only when its state is "t" or unknown.
                    // While uploading ("0") or after a failure ("f"), the listener is set to null,
                    // so a recycled row cannot keep a download handler from an earlier file.
                    if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("0")) {//正在发送消息
                        holder.right_file_status.setText("正在上传中");
                        holder.right_file_line.setOnClickListener(null);
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("t")) {//发送成功的消息
                        holder.right_file_status.setText("点击下载附件");
                        holder.right_file_line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.file(chatInfor);
                                }
                            }
                        });
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("f")) {//发送失败的消息
                        holder.right_file_status.setText("上传失败");
                        holder.right_file_line.setOnClickListener(null);
                    } else {
                        holder.right_file_status.setText("点击下载附件");
                        holder.right_file_line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.file(chatInfor);
                                }
                            }
                        });
                    }
                } else if (chatInfor.getType().equals("5")) {//地图类型
                    holder.right_text.setVisibility(View.GONE);
                    holder.right_pic_image.setVisibility(View.GONE);
                    holder.right_voice_line.setVisibility(View.GONE);
                    holder.right_video_relative.setVisibility(View.GONE);
                    holder.right_map_line.setVisibility(View.VISIBLE);
                    holder.right_file_line.setVisibility(View.GONE);
                    // Each bind reconfigures the row's own TextureMapView. FOLLOWING mode keeps
                    // the map on the location point set below, so the point stored in the message
                    // is what appears in the preview.
                    BaiduMap map = holder.right_mapview.getMap();
                    MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, null);
                    map.setMyLocationConfiguration(config);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Fixed zoom level of 16 for every map preview. The scale and zoom controls
                    // are hidden, so the row shows only the map area.
                    builder.zoom(16.0f);
                    map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    map.setMyLocationEnabled(true);
                    holder.right_mapview.showScaleControl(false);
                    holder.right_mapview.showZoomControls(false);
                    //隐藏手势
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setZoomGesturesEnabled(false);//禁划缩放
                    // With all gestures turned off, the map cannot be panned or zoomed inside the
                    // list. The map view therefore does not compete with the RecyclerView for
                    // scroll touches.
                    uiSettings.setAllGesturesEnabled(false);//禁所有手势
                    // Map content is "longitude,latitude,name". For example, "116.40,39.91,Office"
                    // gives longitude 116.40, latitude 39.91 and the name Office. If the name
                    // itself contains a comma, the split yields more than three parts, and neither
                    // the labels nor the location are set.
                    String[] data = chatInfor.getContent().split(",");
                    if (data.length == 3) {
                        Double longitudeBox = Double.parseDouble(data[0]);
                        Double latitudeBox = Double.parseDouble(data[1]);
                        String name = data[2];
                        //设置地址
                        holder.right_map_name.setText(name);
                        // The same name string fills both the title and the address label, because
                        // the content carries only one text field.
                        holder.right_map_address.setText(name);
                        MyLocationData locationData = new MyLocationData.Builder().latitude(latitudeBox).longitude(longitudeBox).build();
                        map.setMyLocationData(locationData);
                    }
                    // Only the name and address strip reports a tap; the map view itself has no
                    // listener, and its gestures are disabled.
                    holder.right_name_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.mapitem(chatInfor);
                            }
                        }
                    });
                }
                // Long presses on the right-side picture, voice icon, video thumbnail and text all
                // report the message through Longcallback. These four listeners are set on every
                // right-side row whatever its type. The listener reads the callback field
                // directly, without the null check used for taps.
                holder.right_pic_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(chatInfor);
                        return true;
                    }
                });
                holder.right_voice_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(chatInfor);
                        return true;
                    }
                });
                holder.right_video_image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(chatInfor);
                        return true;
                    }
                });
                holder.right_text.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        callback.Longcallback(chatInfor);
                        return true;
                    }
                });
            } else {//对方发送消息
                // Other party's message: the left bubble and the peer's avatar are shown instead.
                holder.right_re.setVisibility(View.GONE);
                holder.left_re.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic_person(orther_teakey, context, holder.left_person_image);
                // Left text follows the same emoji parse and cache path as the right side, reading
                // and writing the same spannable field on the message.
                if (chatInfor.getType().equals("0")) {//文本消息
                    holder.left_text.setVisibility(View.VISIBLE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    if (chatInfor.getSpannableString() != null && !chatInfor.getSpannableString().equals("")) {
                        holder.left_text.setText(chatInfor.getSpannableString());
                    } else {
                        SpannableString spannableString = DataUtil.ParseEmoji(chatInfor.getContent(), context);
                        if (spannableString != null) {
                            holder.left_text.setText(spannableString);
                            chatInfor.setSpannableString(spannableString);
                        } else {
                            holder.left_text.setText(chatInfor.getContent());
                        }
                    }
                    //发送状态
                    if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("0")) {//正在发送消息
                        holder.left_loading.setVisibility(View.VISIBLE);
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals(("T"))) {//发送成功的消息
                        holder.left_loading.setVisibility(View.GONE);
                        Glide.with(context).load(R.drawable.chat_loading).into(holder.left_loading);
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("f")) {//发送失败的消息
                        holder.left_loading.setVisibility(View.VISIBLE);
                        holder.left_loading.setImageResource(R.mipmap.gantanhao);
                    } else {
                        holder.left_loading.setVisibility(View.GONE);
                    }
                } else if (chatInfor.getType().equals("1")) {//图片消息
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.VISIBLE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    Glide.with(context).load(chatInfor.getContent()).placeholder(R.mipmap.tupian).error(R.mipmap.tupian).into(holder.left_pic_image);
                    // Left picture rows use the state to set the indicator: "0" shows the loading
                    // image, "f" the warning icon, and "T" or any other state makes it INVISIBLE.
                    if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("0")) {//发送中
                        holder.left_loading.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.chat_loading).into(holder.left_loading);
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals(("T"))) {//发送成功
                        holder.left_loading.setVisibility(View.INVISIBLE);
                    } else if (chatInfor.getComit_state() != null && chatInfor.getComit_state().equals("f")) {//发送失败
                        holder.left_loading.setVisibility(View.VISIBLE);
                        holder.left_loading.setImageResource(R.mipmap.gantanhao);
                    } else {//不是自己的消息
                        holder.left_loading.setVisibility(View.INVISIBLE);
                    }
                    holder.left_pic_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.pic("left", chatInfor.getContent(), holder.left_pic_image);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("2")) {//语音消息
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.VISIBLE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    holder.left_voice_time.setText(chatInfor.getLength());
                    // Same play flag as the right side. Left rows use the right_voice_anima
                    // animation and the right_voice_3 still frame.
                    if (chatInfor.getIsplayVoice() != null && chatInfor.getIsplayVoice().equals("p")) {//播放
                        holder.left_voice_image.setImageResource(R.drawable.right_voice_anima);
                        AnimationDrawable animation = (AnimationDrawable) holder.left_voice_image.getDrawable();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animation.start();
                            }
                        }, 200);
                    } else {//不播放
                        holder.left_voice_image.setImageResource(R.mipmap.right_voice_3);
                    }
                    holder.left_voice_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.voice("left", chatInfor.getContent(), holder.left_voice_image, chatInfor);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("3")) {//视频消息
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.VISIBLE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.GONE);
                    if (chatInfor.getComit_state() != null) {
                        Glide.with(context).load(chatInfor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.left_video_image);//缩略图
                    } else {
                        Glide.with(context).load(chatInfor.getPictrue()).placeholder(R.mipmap.tupian).into(holder.left_video_image);//缩略图
                    }
                    holder.left_video_time.setText(chatInfor.getLength());
                    holder.left_video_relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.video("left", chatInfor.getContent(), holder.left_video_image);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("4")) {//左侧文件
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.GONE);
                    holder.left_file_line.setVisibility(View.VISIBLE);
                    holder.left_file_uri.setText(chatInfor.getContent());
                    holder.left_file_status.setText("点击下载附件");
                    holder.left_file_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.file(chatInfor);
                            }
                        }
                    });
                } else if (chatInfor.getType().equals("5")) {//地图类型
                    holder.left_text.setVisibility(View.GONE);
                    holder.left_pic_image.setVisibility(View.GONE);
                    holder.left_voice_line.setVisibility(View.GONE);
                    holder.left_video_relative.setVisibility(View.GONE);
                    holder.left_map_line.setVisibility(View.VISIBLE);
                    holder.left_file_line.setVisibility(View.GONE);
                    BaiduMap map = holder.left_mapview.getMap();
                    MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, null);
                    map.setMyLocationConfiguration(config);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(16.0f);
                    map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    map.setMyLocationEnabled(true);
                    holder.left_mapview.showScaleControl(false);
                    holder.left_mapview.showZoomControls(false);
                    //隐藏手势
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setZoomGesturesEnabled(false);//禁划缩放
                    uiSettings.setAllGesturesEnabled(false);//禁所有手势
                    // Same "longitude,latitude,name" parsing and preview setup as the right-side
                    // map branch.
                    String[] data = chatInfor.getContent().split(",");
                    if (data.length == 3) {
                        Double longitudeBox = Double.parseDouble(data[0]);
                        Double latitudeBox = Double.parseDouble(data[1]);
                        String name = data[2];
                        //设置地址
                        holder.left_map_name.setText(name);
                        holder.left_map_address.setText(name);
                        MyLocationData locationData = new MyLocationData.Builder().latitude(latitudeBox).longitude(longitudeBox).build();
                        map.setMyLocationData(locationData);
                    }
                    holder.left_name_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.mapitem(chatInfor);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds every view of both bubbles so that binding can switch sides and content types without
     * looking anything up again. All lookups happen once, when the row is created.
     */
    class NewChatHolder extends RecyclerView.ViewHolder {
        TextView item_date;//时间
        RelativeLayout left_re;//左布局
        RelativeLayout right_re;//右布局
        ImageView left_loading;//加载状态
        ImageView right_loading;
        TextView left_text;//左文本
        TextView right_text;//右文本
        ImageView left_pic_image;//左图片
        ImageView right_pic_image;//右图片
        LinearLayout left_voice_line; //左语音
        LinearLayout right_voice_line;
        TextView left_voice_time;//语音时长
        TextView right_voice_time;
        ImageView left_voice_image;//语音动画
        ImageView right_voice_image;
        RelativeLayout right_video_relative; //视频
        RelativeLayout left_video_relative;
        ImageView right_video_image;//视频缩略图
        ImageView left_video_image;
        TextView right_video_time;//视频时间
        TextView left_video_time;
        ImageView left_person_image;//左侧头像
        ImageView right_person_image;

        RelativeLayout left_map_line;//左侧地图位置信息
        TextView left_map_name;
        TextView left_map_address;
        TextureMapView left_mapview;
        LinearLayout left_name_line;

        RelativeLayout right_map_line;//右侧地图位置信息
        TextView right_map_name;
        TextView right_map_address;
        TextureMapView right_mapview;
        LinearLayout right_name_line;

        LinearLayout left_file_line;//左侧文件
        TextView left_file_status;
        TextView left_file_uri;

        LinearLayout right_file_line;//右侧文件
        TextView right_file_status;
        TextView right_file_uri;

        /**
         * Several field names differ from their layout ids: left_re and right_re come from
         * left_line and right_line, the map views from *_map_mapview, the name strips from
         * *_map_name_line, and the file status labels from *_file_state.
         */
        public NewChatHolder(@NonNull View itemView) {
            super(itemView);
            item_date = itemView.findViewById(R.id.item_date);
            left_re = itemView.findViewById(R.id.left_line);
            right_re = itemView.findViewById(R.id.right_line);
            left_loading = itemView.findViewById(R.id.left_loading);
            right_loading = itemView.findViewById(R.id.right_loading);
            left_text = itemView.findViewById(R.id.left_text);
            right_text = itemView.findViewById(R.id.right_text);
            left_pic_image = itemView.findViewById(R.id.left_pic_image);
            right_pic_image = itemView.findViewById(R.id.right_pic_image);
            left_voice_line = itemView.findViewById(R.id.left_voice_line);
            right_voice_line = itemView.findViewById(R.id.right_voice_line);
            left_voice_time = itemView.findViewById(R.id.left_voice_time);
            right_voice_time = itemView.findViewById(R.id.right_voice_time);
            left_voice_image = itemView.findViewById(R.id.left_voice_image);
            right_voice_image = itemView.findViewById(R.id.right_voice_image);
            right_video_relative = itemView.findViewById(R.id.right_video_relative);
            left_video_relative = itemView.findViewById(R.id.left_video_relative);
            right_video_image = itemView.findViewById(R.id.right_video_image);
            left_video_image = itemView.findViewById(R.id.left_video_image);
            right_video_time = itemView.findViewById(R.id.right_video_time);
            left_video_time = itemView.findViewById(R.id.left_video_time);
            left_person_image = itemView.findViewById(R.id.left_personimage);
            right_person_image = itemView.findViewById(R.id.right_personimage);
            left_map_line = itemView.findViewById(R.id.left_map_line);
            left_map_name = itemView.findViewById(R.id.left_map_name);
            left_map_address = itemView.findViewById(R.id.left_map_address);
            left_mapview = itemView.findViewById(R.id.left_map_mapview);
            left_name_line = itemView.findViewById(R.id.left_map_name_line);

            right_map_line = itemView.findViewById(R.id.right_map_line);
            right_map_name = itemView.findViewById(R.id.right_map_name);
            right_map_address = itemView.findViewById(R.id.right_map_address);
            right_mapview = itemView.findViewById(R.id.right_map_mapview);
            right_name_line = itemView.findViewById(R.id.right_map_name_line);

            left_file_line = itemView.findViewById(R.id.left_file_line);
            left_file_status = itemView.findViewById(R.id.left_file_state);
            left_file_uri = itemView.findViewById(R.id.left_file_uri);

            right_file_line = itemView.findViewById(R.id.right_file_line);
            right_file_status = itemView.findViewById(R.id.right_file_state);
            right_file_uri = itemView.findViewById(R.id.right_file_uri);

        }
    }

    /**
     * Hook through which the hosting screen handles row interactions. Every method except
     * Longcallback is reached only after a null check on the adapter's callback field.
     */
    public interface ChatCallback {
        /**
         * position is "left" or "right". pic is the message content used as the image source, and
         * pic_img is the view that was tapped.
         */
        void pic(String position, String pic, ImageView pic_img);//点击图片

        /**
         * Receives the voice content, the tapped icon and the full message, so the play state
         * stored on the message can be updated.
         */
        void voice(String position, String url, ImageView img, ChatInfor infor);//点击语音

        void video(String position, String url, ImageView video_img);//点击视频

        void file(ChatInfor chatInfor);//点击文件

        void mapitem(ChatInfor chatInfor);//点击位置

        /**
         * Called on long press of right-side picture, voice, video thumbnail or text views only;
         * left-side views register no long-press handler.
         */
        void Longcallback(ChatInfor chatInfor);//点击长按事件
    }


}
