/*
 * Shows the contacts fetched for the signed-in user's relation key, lets the user filter them by
 * name, and opens a bottom sheet of actions for a tapped contact. onCreate reads the user from
 * GetUser, and only if a user is found does it run initview, which wires the header controls and
 * calls getdata. getdata fills the shared list and installs a HeYunDiviceAdpter. setcheck must
 * follow every adapter swap because the tap listener lives on the adapter. The sheet's rows come
 * from listbottom through the inner HeyunBottomAdpter, whose clicks either open
 * HeyunAddNoticeActivity or call startintent to begin a video or voice call.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.garrano.hclibrary.Chat.VoiceActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeYunDiviceAdpter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

public class HeyunDiviceListActivty extends BaseActivity implements View.OnClickListener {
    private TextView online, outline, notice, quexiao, title;
    private Context context;
    private RecyclerView recy;
    private ImageView shoushou, back;
    private EditText head_edit;
    private UserInfor userInfor;
    private List<HeYunInfor> list;
    /**
     * Row labels for the action sheet: video call, voice call, send notice. Their order is the row
     * order, and the sheet's click handler picks the action by comparing these exact strings, so a
     * changed label must be changed in both places.
     */
    private List<String> listbottom;
    /**
     * True while the search field replaces the title; the two header buttons check it so a
     * repeated tap on either does nothing.
     */
    private Boolean isedit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heyun_divice_list);
        context = this;
        setHead_line(false);
        // Without a stored user nothing below runs: no views are looked up, no listeners are set
        // and no contacts are requested, so only the bare layout shows.
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
            initview();
        }
    }

    private void initview() {
        online = findViewById(R.id.heyun_divice_list_online);
        outline = findViewById(R.id.heyun_divice_list_outline);
        notice = findViewById(R.id.heyun_divice_list_notice);
        recy = findViewById(R.id.heyun_divice_list_recy);
        back = findViewById(R.id.heyun_head_back);
        shoushou = findViewById(R.id.heyun_head_add_image);
        quexiao = findViewById(R.id.heyun_head_add_text);
        head_edit = findViewById(R.id.heyun_head_edit);
        title = findViewById(R.id.heyun_head_title);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        listbottom = new ArrayList<>();
        listbottom.add("视频通话");
        listbottom.add("语音通话");
        listbottom.add("发送通知");
        back.setOnClickListener(this);
        shoushou.setOnClickListener(this);
        quexiao.setOnClickListener(this);
        notice.setOnClickListener(this);
        head_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering only starts once getdata has stored a non-empty list; before that,
                // typing changes nothing on screen.
                if (list != null && list.size() > 0) {
                    List<HeYunInfor> listlocal = new ArrayList<>();
                    if (TextUtils.isEmpty(s.toString())) {
                        // An empty query shows the full list object itself rather than a filtered
                        // copy.
                        listlocal = list;
                    } else {
                        listlocal.clear();
                        for (HeYunInfor it : list) {
                            // Case-sensitive substring match on the name: with names "Room A" and
                            // "Lobby", the query "Ro" keeps only "Room A", while "o" keeps both.
                            if (it.getName().indexOf(s.toString()) != -1) {
                                listlocal.add(it);
                            }
                        }
                    }
                    // A fresh adapter is built for each edit, so setcheck has to run again to put
                    // the call listener on it.
                    recy.setAdapter(new HeYunDiviceAdpter(context, listlocal, false));
                    setcheck();
                }
            }
        });
        getdata();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.heyun_divice_list_notice:
                Intent intent = new Intent(context, HeyunNoticeListActivity.class);
                intent.putExtra("userinfor", userInfor);
                startActivity(intent);
                break;
            case R.id.heyun_head_back:
                finish();
                break;
            case R.id.heyun_head_add_image: {
                // Enter search mode: the cancel text replaces the search icon, and the edit field
                // replaces the title and slides in with the right_left animation.
                if (!isedit) {
                    isedit = true;
                    quexiao.setVisibility(View.VISIBLE);
                    shoushou.setVisibility(View.GONE);
                    title.setVisibility(View.INVISIBLE);
                    head_edit.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_left);
                    head_edit.startAnimation(animation);
                }
                break;
            }
            case R.id.heyun_head_add_text: {
                // Leave search mode by reversing those visibility changes; the typed text and the
                // filtered list are left as they are.
                if (isedit) {
                    quexiao.setVisibility(View.GONE);
                    shoushou.setVisibility(View.VISIBLE);
                    isedit = false;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.left_right);
                    head_edit.startAnimation(animation);
                    title.setVisibility(View.VISIBLE);
                    head_edit.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    public void getdata() {
        // Contacts are requested for the user's relation key, sent under the first name in
        // GetAppContacts_Arr.
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetAppContacts_Arr[0], userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String jsonstr, String code, String msg, String data) {
                // Only code "0" is handled; any other code leaves the list and both counters
                // untouched.
                if (code.equals("0")) {
                    list = new Gson().fromJson(data, new TypeToken<List<HeYunInfor>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        int outlinecout = 0;
                        // The online view gets the number of contacts whose isonline is "1" and
                        // the outline view gets the total; for three contacts with isonline "1",
                        // "0", "1" that is 2 and 3.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIsonline().equals("1")) {
                                outlinecout++;
                            }
                        }
                        online.setText(outlinecout + "");
                        outline.setText(list.size() + "");
                        recy.setAdapter(new HeYunDiviceAdpter(context, list, false));
                        setcheck();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Casts the current adapter, so this must only be called right after a HeYunDiviceAdpter has
     * been set on recy.
     */
    public void setcheck() {
        ((HeYunDiviceAdpter) recy.getAdapter()).setItemlistener(new HeYunDiviceAdpter.Itemlistener() {
            @Override
            public void setchecklistener(int i, HeYunInfor surveyplan) {

            }

            @Override
            public void setcalllistener(int i, HeYunInfor surveyplan) {
                // Opens the heyun_bottom_layout sheet. The callback gets the inflated view and the
                // dialog, fills in the contact's name and status, and hands the dialog to the row
                // adapter so a row tap can close it.
                TypeBottom.getInstance().CustomView(R.layout.heyun_bottom_layout, context, getSupportFragmentManager(), new TypeBottom.getView() {
                    @Override
                    public void getview(View v, BottomDialog bottomDialog) {
                        TextView name = v.findViewById(R.id.heyun_bottom_name);
                        TextView type_text = v.findViewById(R.id.heyun_bottom_type_text);
                        ImageView type_image = v.findViewById(R.id.heyun_bottom_type_image);
                        name.setText(surveyplan.getName());
                        // Any isonline value other than "1" is shown as offline in grey, so only
                        // "1" counts as online, matching the counter in getdata.
                        if (!surveyplan.getIsonline().equals("1")) {
                            type_text.setText("离线");
                            type_text.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
                            type_image.setImageResource(R.mipmap.heyun_outline);
                        } else {
                            type_text.setText("在线");
                            type_text.setTextColor(context.getResources().getColor(R.color.green_color));
                            type_image.setImageResource(R.mipmap.heyun_online);
                        }
                        RecyclerView recyview = v.findViewById(R.id.heyun_bottom_recy);
                        recyview.setLayoutManager(new WrapContentLinearLayoutManager(context));
                        recyview.setAdapter(new HeyunBottomAdpter(surveyplan, bottomDialog));
                    }
                });
            }
        });
    }

    /**
     * Builds a CallInfor from the signed-in user to the contact's key and starts the call screen
     * with the "type" extra "go"; any type other than "video" or "voice" starts nothing.
     */
    public void startintent(String type, HeYunInfor infor) {
        if (type.equals("video")) {
            CallInfor callInfor = new CallInfor();
            callInfor.setFrom(userInfor.getUserKey());
            callInfor.setTo(infor.getKey());
            callInfor.setTo_name(infor.getName());
            callInfor.setDevice("");
            callInfor.setMemo(infor.getKey());
            callInfor.setRelkey(userInfor.getRelKey());
            // Call type "1" goes with VideoActivity here and "0" with VoiceActivity below;
            // otherwise the two branches fill the same fields.
            callInfor.setType("1");
            callInfor.setPush_type("P2D");
            startActivity(new Intent(context, VideoActivity.class).putExtra("infor", callInfor).putExtra("type", "go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (type.equals("voice")) {
            CallInfor callInfor = new CallInfor();
            callInfor.setFrom(userInfor.getUserKey());
            callInfor.setTo(infor.getKey());
            callInfor.setTo_name(infor.getName());
            callInfor.setDevice("");
            callInfor.setMemo(infor.getKey());
            callInfor.setRelkey(userInfor.getRelKey());
            callInfor.setType("0");
            callInfor.setPush_type("P2D");
            startActivity(new Intent(context, VoiceActivity.class).putExtra("infor", callInfor).putExtra("type", "go").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Row holder for the action sheet, holding just the label view.
     */
    class HeyunBottomHolder extends RecyclerView.ViewHolder {
        TextView name;

        public HeyunBottomHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.heyun_bottom_item_name);
        }
    }

    /**
     * Inner, non-static adapter: it reads the activity's listbottom, context and userInfor, and
     * keeps the tapped contact and its dialog for the click handler.
     */
    class HeyunBottomAdpter extends RecyclerView.Adapter<HeyunBottomHolder> {
        HeYunInfor heYunInfor;
        BottomDialog bottomDialog;

        public HeyunBottomAdpter(HeYunInfor heYunInfor, BottomDialog bottomDialog) {
            this.heYunInfor = heYunInfor;
            this.bottomDialog = bottomDialog;
        }

        @NonNull
        @Override
        public HeyunBottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HeyunBottomHolder(LayoutInflater.from(context).inflate(R.layout.hryun_bottom_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HeyunBottomHolder holder, int i) {
            holder.name.setText(listbottom.get(i));
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed before the next screen starts; a null dialog is skipped.
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                    // The action is chosen by the row's label text, not by its position.
                    if (listbottom.get(i).equals("发送通知")) {
                        Intent intent = new Intent(context, HeyunAddNoticeActivity.class);
                        intent.putExtra("userinfor", userInfor);
                        intent.putExtra("infor", heYunInfor);
                        startActivity(intent);
                    } else if (listbottom.get(i).equals("视频通话")) {
                        startintent("video", heYunInfor);
                    } else if (listbottom.get(i).equals("语音通话")) {
                        startintent("voice", heYunInfor);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listbottom.size();
        }
    }
}
