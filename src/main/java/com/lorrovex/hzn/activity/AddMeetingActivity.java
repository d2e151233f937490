/*
 * Android screen that creates a meeting from a title, address, memo, outside attendees, a start
 * and end time, a host, a list of topics, two categories of attendees and a set of pictures. Each
 * picker or sub-screen is started with its own request code, and onActivityResult merges what
 * comes back into the shared fields teaInfor, listyiti, listcheck and list, then refreshes the
 * matching text or grid. On submit, addmeetinNew checks the required fields and the time order,
 * compresses any pictures, and hands off to commit_data. commit_data posts every value in one
 * request together with the files. The picture list always ends with an "add" placeholder, which
 * both the grid and the submit loop rely on.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddDynamicAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MeetinYitiInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideLoder;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

public class AddMeetingActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private TextView zuchi_textview, yiti_text, addperson_text;
    private TextView starttime_textview, endtime_textview;
    LinearLayout startTime_line, endTime_line, zuchi_line, yiti_line, addperson_line;
    private EditText title_edit, memeo_edit, outperson_edit, addrees_text;//标题
    private ImageView commit;//提交
    private RecyclerView picrecy;
    private UserInfor userInfor;
    private FunctionInfor func;
    Intent intent;
    /**
     * Attendees of both categories together; each entry is tagged through codeCustom with "01" or
     * "02", and the whole list is sent as JSON on submit.
     */
    List<CodeInfor> listcheck = new ArrayList<>();
    /**
     * Host chosen on the person screen; only the first entry is displayed and sent.
     */
    List<TeaInfor> teaInfor = new ArrayList<>();
    /**
     * Topics in the order they were added; request 103 appends without checking for duplicates.
     */
    List<CodeInfor> listyiti = new ArrayList<>();
    private ImageView yiti_add;
    /**
     * Picked pictures followed by one placeholder item named "add" with an empty path; the
     * placeholder is expected to be the last element.
     */
    List<ImageItem> list = new ArrayList<>();
    String persontype = "";
    /**
     * Category currently being edited, "01" or "02"; it is stamped onto whatever the attendee
     * picker returns for request 120.
     */
    String person_type = "01";
    /**
     * Entries of listcheck in the category being edited; they are passed in as the preselection
     * and then removed from listcheck when the picker returns, so a category is replaced rather
     * than appended to.
     */
    List<CodeInfor> checkitemlist = new ArrayList<>();
    /**
     * An empty string means the value has not been filled in yet; addmeetinNew rejects the empty
     * title, start and end values.
     */
    String starttimestr = "", endtimestr = "", titlestr = "", memostr = "", outpersonstr = "", addressstr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_meeting_laout);
        // The user info supplies the key sent on submit and is forwarded to the host and topic
        // screens.
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        context = this;
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        setTitle("新增会议");
        // ImagePicker is a shared instance, so these settings apply to the ImageGridActivity
        // started later for request 666.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoder());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        // The limit applies to each pick; repeated picks add to what list already holds.
        imagePicker.setSelectLimit(9);
        initview();
    }


    private void initview() {
        title_edit = (EditText) findViewById(R.id.add_meeting_title);//标题
        outperson_edit = (EditText) findViewById(R.id.add_meeting_outperson);
        memeo_edit = (EditText) findViewById(R.id.add_meeting_memo);
        starttime_textview = (TextView) findViewById(R.id.add_meeting_starttime);
        endtime_textview = (TextView) findViewById(R.id.add_meeting_endtime);
        zuchi_textview = (TextView) findViewById(R.id.add_meeting_zhuci);
        yiti_text = (TextView) findViewById(R.id.add_meeting_yiti);
        addperson_text = (TextView) findViewById(R.id.add_meeting_addperson);
        commit = (ImageView) findViewById(R.id.add_meeting_commit);
        addrees_text = (EditText) findViewById(R.id.add_meeting_address);
        startTime_line = (LinearLayout) findViewById(R.id.add_meeting_starttime_line);
        endTime_line = (LinearLayout) findViewById(R.id.add_meeting_endtime_line);
        zuchi_line = (LinearLayout) findViewById(R.id.add_meeting_zhuci_line);
        yiti_line = (LinearLayout) findViewById(R.id.add_meeting_yiti_line);
        addperson_line = (LinearLayout) findViewById(R.id.add_meeting_addperson_line);
        picrecy = (RecyclerView) findViewById(R.id.add_meeting_pic_recy);
        yiti_add = (ImageView) findViewById(R.id.add_meeting_yiti_image);

        addperson_line.setOnClickListener(this);

        zuchi_line.setOnClickListener(this);
        yiti_add.setOnClickListener(this);
        yiti_line.setOnClickListener(this);
        yiti_text.setOnClickListener(this);
        startTime_line.setOnClickListener(this);
        endTime_line.setOnClickListener(this);
        commit.setOnClickListener(this);
        // Seeds the grid with only the placeholder, so the first tap always opens the picker.
        list = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.name = "add";
        item.path = "";
        list.add(item);
        picrecy.setHasFixedSize(true);
        picrecy.setNestedScrollingEnabled(false);
        picrecy.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter shows ImageDisplayItem; this live view of list lets it show the picker's ImageItems.
        picrecy.setAdapter(new AddDynamicAdpter(new java.util.AbstractList<AddDynamic.ImageDisplayItem>() {
            @Override
            public AddDynamic.ImageDisplayItem get(int i) {
                // A new display item is built from the current element on every call, so the
                // adapter sees changes to list after notifyDataSetChanged without any copying.
                return new AddDynamic.ImageDisplayItem(list.get(i).name, list.get(i).path);
            }

            @Override
            public int size() {
                return list.size();
            }
        }, context));
        // This has to run after setAdapter, because setadpteritem casts the adapter that is
        // already attached.
        setadpteritem();
    }

    /**
     * Tapping the last cell (the placeholder) opens the picker for request 666. Tapping any other
     * cell opens the preview screen for request 555 at that position. For example, with [a, b,
     * add], position 2 opens the picker and position 0 previews [a, b] starting at a.
     */
    public void setadpteritem() {
        ((AddDynamicAdpter) picrecy.getAdapter()).setonitemlistener(new AddDynamicAdpter.Onitemlistener() {
            @Override
            public void setonitemlistener(int pos) {
                if (list.size() > 0) {
                    if (pos == list.size() - 1) {
                        Intent intent = new Intent(context, ImageGridActivity.class);
                        startActivityForResult(intent, 666);
                    } else {
                        // The placeholder is dropped so that the preview shows only real pictures;
                        // the 555 branch of onActivityResult appends it again.
                        list.remove(list.size() - 1);
                        Intent intent = new Intent(context, ImagePreviewDelActivity.class);
                        // list is always an ArrayList, since it is assigned at construction and in
                        // initview, so this cast holds.
                        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) list);
                        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, pos);
                        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intent, 555);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The host picker returns its choice under "listcheck" for request 101.
            case R.id.add_meeting_zhuci_line://主持人
                persontype = "2";
                intent = new Intent(context, ChoicePersoActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("userinfor", userInfor);
                startActivityForResult(intent, 101);
                break;
            case R.id.add_meeting_starttime_line://开始时间
                // The date dialog opens a time dialog, and starttimestr is set only after both
                // have been confirmed. It is built as the date text, a space, the time text and
                // ":00", so a time of "09:30" ends in "09:30:00".
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(final String time) {
                        ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                            @Override
                            public void gettime(String s) {
                                starttimestr = time + " " + s + ":00";
                                starttime_textview.setText(starttimestr);
                            }
                        }, "选择开始时间", "确定选择", "取消");

                    }
                }, "选择开始日期", "确定选择", "取消");
                break;
            case R.id.add_meeting_endtime_line://结束时间
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(final String s) {
                        ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                            @Override
                            public void gettime(String s1) {
                                // Same format as the start time; the two values are compared only
                                // on submit.
                                endtimestr = s + " " + s1 + ":00";
                                endtime_textview.setText(endtimestr);
                            }
                        }, "选择结束时间", "确定选择", "取消");
                    }
                }, "选择结束日期", "确定选择", "取消");
                break;
            case R.id.add_meeting_addperson_line://添加参与人员
                // Two fixed categories are offered: "01" for participating attendees and "02" for
                // attending observers. The chosen ID becomes person_type.
                List<CodeInfor> codeInfors = new ArrayList<>();
                CodeInfor codeInfor = new CodeInfor();
                codeInfor.setCodeAllName("参会人员");
                codeInfor.setCodeALLID("01");
                codeInfors.add(codeInfor);
                codeInfor = new CodeInfor();
                codeInfor.setCodeAllName("列会人员");
                codeInfor.setCodeALLID("02");
                codeInfors.add(codeInfor);
                TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), codeInfors, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int pos) {
                        person_type = codeInfor.getCodeALLID();
                        // Rebuilds the preselection from scratch each time, keeping only the
                        // current attendees whose tag matches the chosen category.
                        checkitemlist.clear();
                        if (listcheck != null && listcheck.size() > 0) {
                            for (int i = 0; i < listcheck.size(); i++) {
                                if (listcheck.get(i).getCodeCustom().equals(person_type)) {
                                    checkitemlist.add(listcheck.get(i));
                                }
                            }
                        }
                        // The picker returns its result under "infor" for request 120. The title
                        // names the chosen category.
                        startActivityForResult(new Intent(context, ChoiceOrgUtisActivity.class)
                                .putExtra("title","选择" + codeInfor.getCodeAllName())
                                .putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) checkitemlist), 120);
                    }
                });

                break;
            case R.id.add_meeting_yiti://添加议题
                // When topics already exist, tapping the text opens the list screen (104), which
                // can return deletions. Otherwise it goes straight to the add screen (103).
                if (listyiti != null && listyiti.size() > 0) {
                    intent = new Intent(context, YitiListActivty.class);
                    intent.putParcelableArrayListExtra("code", (ArrayList<? extends Parcelable>) listyiti);
                    startActivityForResult(intent, 104);
                } else {
                    intent = new Intent(context, AddYiTiActivity.class);
                    intent.putExtra("userinfor", userInfor);
                    startActivityForResult(intent, 103);
                }
                break;
            case R.id.add_meeting_yiti_image:
                // The plus icon always adds a topic, whether or not topics already exist.
                intent = new Intent(context, AddYiTiActivity.class);
                intent.putExtra("userinfor", userInfor);
                startActivityForResult(intent, 103);
                break;
            case R.id.add_meeting_commit:
                addmeetinNew();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both a matching request code and the expected result code; anything
        // else, such as a cancelled screen, leaves the state unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        List<TeaInfor> teainfortemp;
        if (requestCode == 101 && resultCode == RESULT_OK) {//选择主持人回调
            if (data != null) {
                teaInfor = new ArrayList<>();
                // Only the first returned person's name is shown. The full list is kept in
                // teaInfor.
                teainfortemp = data.getParcelableArrayListExtra("listcheck");
                if (teainfortemp != null && teainfortemp.size() != 0) {
                    teaInfor = teainfortemp;
                    zuchi_textview.setText(teainfortemp.get(0).getA01003());
                } else return;
            } else return;
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // result of request 102 is not used
            if (data != null) {
            } else return;
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            if (data != null) {
                // A new topic is appended and the text is rebuilt from the whole list.
                CodeInfor codeInfor = data.getParcelableExtra("code");
                if (codeInfor != null) {
                    listyiti.add(codeInfor);
                    setyitistr();
                }
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            if (data != null) {
                // A deleted topic matches by both CodeAllName and CodeALLID, so identical
                // duplicates are all removed. Matches are gathered in list2 first so that listyiti
                // is not changed while it is being scanned.
                List<CodeInfor> list1 = data.getParcelableArrayListExtra("delete");
                if (list1 != null && list1.size() > 0) {
                    List<CodeInfor> list2 = new ArrayList<>();
                    for (int i = 0; i < list1.size(); i++) {
                        for (int j = 0; j < listyiti.size(); j++) {
                            if (list1.get(i).getCodeAllName().equals(listyiti.get(j).getCodeAllName()) &&
                                    list1.get(i).getCodeALLID().equals(listyiti.get(j).getCodeALLID())) {
                                list2.add(listyiti.get(j));
                            }
                        }
                    }
                    listyiti.removeAll(list2);
                    setyitistr();
                }
            }
        } else if (requestCode == 666 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> file = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (file != null && file.size() > 0) {
                    // New pictures are inserted at the front so the placeholder stays last; for
                    // example, [a, add] plus [b, c] becomes [b, c, a, add].
                    list.addAll(0, file);
                }
                picrecy.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 555 && resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                // The preview returns the pictures that were kept after deletion. list is rebuilt
                // from them and the placeholder is appended again.
                ArrayList<ImageItem> file = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                list.clear();
                if (file != null && file.size() > 0) {
                    list.addAll(file);
                }
                ImageItem item = new ImageItem();
                item.name = "add";
                item.path = "";
                list.add(item);
                picrecy.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 120 && resultCode == RESULT_OK) {//选择参会人员回调
            if (data != null) {
                List<CodeInfor> checkitem1 = data.getParcelableArrayListExtra("infor");

                // The old entries of this category are removed first, which relies on CodeInfor
                // equality to find the items that were passed in as the preselection.
                if (checkitemlist != null && checkitemlist.size() > 0)
                    listcheck.removeAll(checkitemlist);
                if (checkitem1 != null) {
                    String str = "", str2 = "";
                    int a = 0, b = 0;
                    for (int j = 0; j < checkitem1.size(); j++) {
                        // Tags the returned entries with the category they were picked for, so the
                        // summary below and later edits can tell the two categories apart.
                        checkitem1.get(j).setCodeCustom(person_type);
                    }

                    listcheck.addAll(checkitem1);
                    Log.i("hcc", "item==" + checkitem1.size());
                    // Counts both categories and builds a name summary for each. Names 1 through 9
                    // are joined with "、", the 10th adds "...", and any later ones are only
                    // counted. So 12 participants show nine names, "...", and "12项".
                    for (int i = 0; i < listcheck.size(); i++) {
                        if (listcheck.get(i).getCodeCustom().equals("01")) {
                            a++;
                            if (str.equals("")) {
                                str = listcheck.get(i).getCodeName();
                            } else if (a < 10) {
                                str = str + "、" + listcheck.get(i).getCodeName();
                            } else if (a == 10) {
                                str = str + "...";
                            }
                        } else if (listcheck.get(i).getCodeCustom().equals("02")) {
                            b++;
                            if (str2.equals("")) {
                                str2 = listcheck.get(i).getCodeName();
                            } else if (b < 10) {
                                str2 = str2 + "、" + listcheck.get(i).getCodeName();
                            } else if (b == 10) {
                                str2 = str2 + "...";
                            }
                        }
                    }
                    // The two categories are shown on separate lines, each with its count.
                    addperson_text.setText("(参会)" + str + " " + a + "项\n(列会)" + str2 + " " + b + "项");
                }
            }
        }
    }

    /**
     * Each topic is shown as "name(allName)", with a blank line between topics; an empty list
     * clears the text.
     */
    public void setyitistr() {
        if (listyiti != null) {
            if (listyiti.size() == 0) {
                yiti_text.setText("");
            } else {
                String yititext = "";
                for (int i = 0; i < listyiti.size(); i++) {
                    if (yititext.equals("")) {
                        yititext = listyiti.get(i).getCodeName() + "(" + listyiti.get(i).getCodeAllName() + ")";
                    } else {
                        yititext = yititext + "\n\n" + listyiti.get(i).getCodeName() + "(" + listyiti.get(i).getCodeAllName() + ")";
                    }
                }
                yiti_text.setText(yititext);
            }
        }
    }

    private void addmeetinNew() {
        titlestr = title_edit.getText().toString();//标题
        memostr = memeo_edit.getText().toString();
        outpersonstr = outperson_edit.getText().toString();
        addressstr = addrees_text.getText().toString();
        // Title, both times, at least one attendee and the address are required. The host, memo,
        // outside attendees, topics and pictures are optional.
        if (titlestr.equals("") || starttimestr.equals("")
                || endtimestr.equals("") || listcheck.size() == 0 || addressstr.equals("")) {
            Toasty.info(context, "请填写完整信息").show();
            return;
        }
        // A result of zero or below is reported as the end time not being after the start time.
        long times = DataUtil.getDatecha6(starttimestr, endtimestr);
        if (times <= 0) {
            Toasty.info(context, "结束时间应大于开始时间").show();
            return;
        }

        final List<File> pic_list = new ArrayList<>();
        // A size above 1 means at least one real picture besides the placeholder. The loop stops
        // before the last index to skip the placeholder, and any item with an empty path is
        // skipped too.
        if (list != null && list.size() > 1) {
            for (int i = 0; i < list.size() - 1; i++) {
                if (!list.get(i).path.equals("")) {
                    File file = new File(list.get(i).path);
                    Log.i("hcc", "path==" + list.get(i).path);
                    pic_list.add(file);
                }
            }

            // Compression finishes in a callback; its dialog is dismissed there before commit_data
            // opens its own.
            showdialog("正在处理图片");
            DataUtil.lubanToYasuolist(this, pic_list, new DataUtil.ResultCallbckList() {
                @Override
                public void result(List<File> yasuoImage) {
                    dismissDialog();
                    commit_data(yasuoImage);
                }
            });
        } else commit_data(pic_list);

    }

    private void commit_data(List<File> pic_list) {
        showdialog("正在发布会议");
        Gson gson = new Gson();
        // All attendees of both categories go out as one JSON array, each carrying its category
        // tag.
        String listcheckstr = gson.toJson(listcheck);

        String meetingby = "";

        if (teaInfor != null && teaInfor.size() > 0) {
            // The host key comes from the first chosen person, or stays empty when no host was
            // picked.
            meetingby = teaInfor.get(0).getJHXKEYA();
        }

        // Each topic is sent with its CodeName as the title and its CodeALLID as the user.
        List<MeetinYitiInfor> list = new ArrayList<>();
        for (int i = 0; i < listyiti.size(); i++) {
            MeetinYitiInfor meetinYitiInfor = new MeetinYitiInfor();
            meetinYitiInfor.setTitle(listyiti.get(i).getCodeName());
            meetinYitiInfor.setUser(listyiti.get(i).getCodeALLID());
            list.add(meetinYitiInfor);
        }
        String jsonmeetinyiti = gson.toJson(list);
        for (int i = 0; i < listcheck.size(); i++) {
            listcheck.get(i).setChildren(null);
        }
        NetWorkBobyInfor infor = new NetWorkBobyInfor();
        infor.setAction(0);
        infor.setIpaddress("Meeting");
        // The built-in network dialog is turned off because commit_data already shows its own
        // progress dialog.
        infor.setISshowDialog(false);
        infor.setParameters(NetworkConstant.Meeting_arr_a0);
        // Values are matched to the parameter names in NetworkConstant.Meeting_arr_a0 by position,
        // so the order of this array must stay aligned with them.
        infor.setParameters_value(new String[]{userInfor.getRelKey(), titlestr, starttimestr, endtimestr,
                addressstr, meetingby, outpersonstr, memostr, jsonmeetinyiti, listcheckstr});
        infor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int flag, String result) {
                dismissDialog();
                // A flag of 0 means success: the server message is shown, RESULT_OK is set for the
                // caller, and the screen closes. Any other flag shows the message and keeps the
                // form open so the user can try again.
                if (flag == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(result)).show();
                    setResult(RESULT_OK);
                    finish();
                } else
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        // The form values and the picture files, compressed ones when there were pictures, go out
        // together in one request.
        NetworkUtil.func_file(infor, pic_list);

    }
}
