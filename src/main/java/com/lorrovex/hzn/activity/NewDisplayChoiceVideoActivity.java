/*
 * Lets the user build an ordered list of videos, either network addresses or picked local files,
 * and hands it back to the calling screen as a result. The incoming "list" extra is the pool
 * offered when adding in network mode. The adapter always shows the shared `list`, and the radio
 * group swaps its contents with `uriList` or `localList`, so each mode keeps its own picks.
 * Long-pressing a row opens a bottom menu that either deletes the row or enters drag mode, where
 * an ItemTouchHelper reorders `list` and renumbers each item's index. Commit returns `list`, the
 * mode string and the loop flag.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceVideoAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OnItemTouchcallbackListener;
import com.lorrovex.hzn.utils.TouchCallBack;
import com.lorrovex.hzn.utils.TypeBottom;
import com.luck.picture.lib.config.SelectMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 新版本终端显示选择视频页面
 */

public class NewDisplayChoiceVideoActivity extends BaseActivity
{
    /**
     * Set to this activity in onCreate before initview runs, and passed to the adapter, dialogs
     * and menus.
     */
    Context context;

    UserInfor userInfor;
    /**
     * Replaced in onCreate by the intent extra and offered as the choice pool when adding in "uri"
     * mode.
     */
    List<CodeInfor>videolist = new ArrayList<>();

    //排序
    ItemTouchHelper tb;
    /**
     * Shown alternately with dragLine: commitLine is hidden and dragLine shown only while drag
     * mode is on.
     */
    private LinearLayout commitLine;
    private LinearLayout dragLine;
    private CheckBox checkYasuo;
    Dialog dialogvideo;
    //适配器绑定数据
    List<CodeInfor>list = new ArrayList<>();

    /**
     * Hold the items of whichever mode is not displayed; each is refilled from `list` when the
     * radio group leaves that mode.
     */
    List<CodeInfor>uriList = new ArrayList<>();
    List<CodeInfor>localList = new ArrayList<>();
    /**
     * The two long-press actions, matched by id in the menu callback: "1" deletes the row and "2"
     * starts drag mode.
     */
    List<CodeInfor>typelist = new ArrayList<>();

    private CheckBox checkLoop;
    /**
     * Either "uri" or "local", naming the mode whose items `list` currently holds; the radio
     * listener compares it to decide whether to swap lists.
     */
    String videoType = "uri";

    private RadioGroup rg;
    private RecyclerView recy;

    //判断是否拖动排序了
    Boolean ISDrag = false;
    /**
     * Mirrors checkLoop as "1" or "0" and is returned as the "loop" extra; it stays "1" until the
     * box is first toggled, because the listener fires only on changes.
     */
    String loop = "1";
    /**
     * Read when a local video is picked: true sends the file through videoCompress before it is
     * listed.
     */
    Boolean isyasuo = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_diaplay_chocie_video);
        // Must run before initview, which uses the view fields it fills.
        bindView(getWindow().getDecorView());
        // getParcelableArrayListExtra returns null when the caller sent no "list" extra, which the
        // else branch covers with an empty pool.
        videolist = getIntent().getParcelableArrayListExtra("list");
        if (videolist!=null) {
            CodeInfor codeInfor =  new CodeInfor();
            codeInfor.setCodeAllName("添加网络视频地址");
            codeInfor.setCodeALLID("uri");
            // Puts a pseudo entry with id "uri" first in the pool; choosing it later opens an
            // address input dialog instead of adding it directly. With no extra, the pool has no
            // such entry.
            videolist.add(0,codeInfor);
        } else {
            videolist = new ArrayList<>();
        }
        context = this;
        userInfor= GetUser.getinstans().getuserinfor();
        initview();
    }

    private void initview()
    {
        setTitle("选择视频");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        // Rebuilt from scratch so the menu holds exactly these two actions.
        typelist.clear();
        CodeInfor end = new CodeInfor();
        end.setCodeAllName("删除该项");
        end.setCodeALLID("1");
        end.setCodeMemo("点击删除改项值班");
        typelist.add(end);
        end = new CodeInfor();
        end.setCodeAllName("拖拽排序");
        end.setCodeMemo("拖拽子项进行排序");
        end.setCodeALLID("2");
        typelist.add(end);
        //设置布局管理器
        recy.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        recy.setAdapter(new ChoiceVideoAdpter(context, list, new ChoiceVideoAdpter.OnItemCallback()
        {
            @Override
            public void onlongCallBack(RecyclerView.ViewHolder holder, CodeInfor codeInfor, int pos)
            {
                TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), typelist, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor typeInfor, int typePos) {
                        // Dispatches on the chosen action's id, not its position in the menu.
                        if (typeInfor.getCodeALLID().equals("2")) {
                            // A 70 ms vibration signals that drag mode is on.
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE); //震动70毫秒
                            vibrator.vibrate(70);
                            ISDrag = true;

                            ChoiceVideoAdpter choicefunctionAdpter = (ChoiceVideoAdpter) recy.getAdapter();
                            choicefunctionAdpter.setISDrag(ISDrag);
                            dragLine.setVisibility(View.VISIBLE);
                            commitLine.setVisibility(View.GONE);
                            //排序
                            OntouChRecyview();
                            recy.getAdapter().notifyDataSetChanged();
                        } else if (typeInfor.getCodeALLID().equals("1")) {
                            MyAlertDialog.GetMyAlertDialog().showalert(context, "","是否删除该项数据", "确定", "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean pos1) {
                                    if (pos1) {
                                        // Removes by object rather than by pos, then redraws the
                                        // whole list.
                                        list.remove(codeInfor);
                                        recy.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void ontoucallback(RecyclerView.ViewHolder holder, CodeInfor codeInfor, int pos)
            {
                // tb is assigned only when drag mode is entered, and ISDrag is true only after
                // that, so a touch before then does nothing.
                if (ISDrag) {
                    tb.startDrag(holder);
                }
            }

            @Override
            public void onitemCallback(CodeInfor codeInfor)
            {
            }
        }));

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Saves the current rows into the leaving mode's list and loads the other mode's
                // list. Example: in "uri" mode with `list`=[A,B], choosing the other button stores
                // [A,B] in uriList and shows localList; going back restores [A,B]. The videoType
                // check skips the swap when the mode is unchanged.
                if (checkedId == R.id.rb1) {
                    checkYasuo.setVisibility(View.GONE);
                    if (videoType.equals("local")) {
                        localList.clear();
                        localList.addAll(list);
                        list.clear();
                        list.addAll(uriList);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                    videoType = "uri";
                } else {
                    checkYasuo.setVisibility(View.VISIBLE);
                    if (videoType.equals("uri")) {
                        uriList.clear();
                        uriList.addAll(list);
                        list.clear();
                        list.addAll(localList);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                    videoType = "local";
                }
            }
        });
        checkLoop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to "1", unchecked to "0".
                if (isChecked) {
                    loop = "1";
                } else {
                    loop = "0";
                }
            }
        });
        checkYasuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isyasuo = isChecked;
            }
        });

    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add) {
            // Adding depends on the mode: a choice from the pool for "uri", the media picker for
            // "local".
            if (videoType.equals("uri")) {
                TypeBottom.getInstance().typeview2Checklist(context, getSupportFragmentManager(), videolist, new TypeBottom.NoticeDeviceCallback() {
                    @Override
                    public void callback(List<CodeInfor> selectuser) {
                        // Each selected entry with id "uri" opens an input dialog; every other
                        // entry is appended directly. The dialog answers later, so a typed address
                        // can land after entries appended in the same loop.
                        if (selectuser!=null&&selectuser.size()>0) {
                            for (int i = 0; i < selectuser.size(); i++) {
                                CodeInfor codeInfor = selectuser.get(i);
                                if (codeInfor.getCodeALLID().equals("uri")) {
                                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "视频链接", "输入视频地址", "http://", "确定", "取消", new MyAlertDialog.RecallEdit() {
                                        @Override
                                        public void recall(Boolean bl, String data) {
                                            if (bl) {
                                                CodeInfor codeinfor = new CodeInfor();
                                                // The typed text becomes both id and name as
                                                // entered.
                                                codeinfor.setCodeALLID(data);
                                                codeinfor.setCodeAllName(data);
                                                list.add(codeinfor);
                                                recy.getAdapter().notifyDataSetChanged();
                                            }
                                        }
                                    });
                                } else {
                                    list.add(codeInfor);
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                        // Clears every tick in the pool so the next opening starts unselected;
                        // this runs even when nothing was chosen.
                        for (int i = 0; i < videolist.size(); i++) {
                            videolist.get(i).setIscheck(false);
                        }
                    }
                });
            } else if (videoType.equals("local")) {
                choiceVideo();
            }
        } else if (id == R.id.commit) {
            // The cast holds because this list is always the ArrayList
            // created in its field.
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra("list", (ArrayList) list)
                    .putExtra("type", videoType)
                    .putExtra("loop", loop));
            finish();
        } else if (id == R.id.drag_line) {
            // Leaves drag mode: the commit bar returns and the adapter is told dragging is off.
            commitLine.setVisibility(View.VISIBLE);
            dragLine.setVisibility(View.GONE);
            ISDrag=false;
            ChoiceVideoAdpter choicefunctionAdpter = (ChoiceVideoAdpter) recy.getAdapter();
            choicefunctionAdpter.setISDrag(ISDrag);
            recy.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 选择视频
     */

    Long video_time;
    /**
     * Holds the most recently picked or compressed file and is overwritten on each pick.
     */
    File videofile;
    private void choiceVideo() {
        // Opens the picker for video media only; an empty result adds nothing.
        ImageCameraHelper.openSelectImageJava(this, localMedia -> {
            if (!localMedia.isEmpty()) {
                String videourl = ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia.get(0));
                videofile = new File(videourl);
                video_time = localMedia.get(0).getDuration();
                // Without compression, the picked path is listed at index 0, so the newest pick
                // appears first.
                if (!isyasuo) {

                    CodeInfor codeinfor = new CodeInfor();
                    codeinfor.setCodeALLID(videofile.getPath());
                    codeinfor.setCodeAllName(videofile.getName());
                    list.add(0,codeinfor);
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    // With compression, the entry is built only inside the callback from the
                    // output path s, so the row appears once that callback runs.
                    ImageCameraHelper.videoCompress(context, videourl, true, null,  new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String s) {
                            videofile = new File(s);
                            CodeInfor codeinfor = new CodeInfor();
                            codeinfor.setCodeALLID(videofile.getPath());
                            codeinfor.setCodeAllName(videofile.getName());

                            list.add(0,codeinfor);
                            recy.getAdapter().notifyDataSetChanged();
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
            return Unit.INSTANCE;
        }, 1, null, SelectMimeType.ofVideo());
    }

    /**
     * 拖拽排序
     */
    private void OntouChRecyview() {
        tb = new ItemTouchHelper(new TouchCallBack(new OnItemTouchcallbackListener() {
            @Override
            public Boolean onmove(RecyclerView recyclerview, RecyclerView.ViewHolder holderFrom, RecyclerView.ViewHolder holderTo) {
                // Bubbles the dragged item along by adjacent swaps. Example: from 1 to 3 in
                // [a,b,c,d], swapping (1,2) then (2,3) gives [a,c,d,b], so b ends at 3 with the
                // items between shifted up one.
                int fromPosition = holderFrom.getAdapterPosition();
                int toPosition = holderTo.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                // Only the move is reported here; the full refresh and renumbering wait for up.
                recy.getAdapter().notifyItemMoved(fromPosition, toPosition);
                Log.i("hcc", "pos==" + fromPosition);
                return true;
            }

            @Override
            public void up() {
                // Renumbers after the item is released, through TouchCallBack's up hook.
                setListNo();
            }
        }));
        tb.attachToRecyclerView(recy);
    }

    //设置排序
    private void setListNo() {
        // Gives each item its 1-based position as index and clears its tick; for [a,c,d,b], a gets
        // 1 and b gets 4.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndex(i + 1);
            list.get(i).setIscheck(false);
        }
        recy.getAdapter().notifyDataSetChanged();
    }

    private void bindView(View parentView) {
        RadioButton rb1 = parentView.findViewById(R.id.rb1);
        RadioButton rb2 = parentView.findViewById(R.id.rb2);
        rg = parentView.findViewById(R.id.rg);
        TextView add = parentView.findViewById(R.id.add);
        recy = parentView.findViewById(R.id.recy);
        TextView commit = parentView.findViewById(R.id.commit);
        checkLoop = parentView.findViewById(R.id.check_loop);
        TextView saveDrag = parentView.findViewById(R.id.save_drag);
        dragLine = parentView.findViewById(R.id.drag_line);
        commitLine = parentView.findViewById(R.id.commit_line);
        checkYasuo = parentView.findViewById(R.id.check_yasuo);
        // The add, commit and drag_line views all route to onClick, which branches on the view id.
        parentView.findViewById(R.id.add).setOnClickListener(v -> {
            onClick(v);
        });
        parentView.findViewById(R.id.commit).setOnClickListener(v -> {
            onClick(v);
        });
        parentView.findViewById(R.id.drag_line).setOnClickListener(v -> {
            onClick(v);
        });
    }
}
