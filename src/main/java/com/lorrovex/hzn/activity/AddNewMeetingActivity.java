/*
 * Collects the details of a new meeting and posts them to the server. These are a title, a
 * rich-text body, start and end times, sign-in type, meeting type, address, host, attendees,
 * topics and outside invitees. Dialogs and three child screens fill shared fields; their results
 * come back through onActivityResult under request codes 101 to 103, and code 104 returns a file
 * that becomes a link in the body. On submit the editor HTML is captured and the required fields
 * are checked. Local image paths in the editor are uploaded and swapped for server paths, then
 * commit_data sends every field in one request.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MeetinYitiInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.MyRichView;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewMeetingActivity extends BaseActivity {
    private TextView newAddmeetingStarttime;
    private TextView newAddmeetingEndtime;
    private EditText newAddmeetingTitle;// 标题
    private MyRichView newAddmeetingRich;
    private TextView newAddmeetingSigntype;//签到类型
    private ImageView newAddmeetingAddressCheck;
    private LinearLayout newAddmeetingAddressLine;//会议地点

    private TextView newAddmeetingZhuchiText;//主持人

    private ImageView newAddmeetingZhuchiCheck;

    private LinearLayout newAddmeetingZhuchiLine;//主持人

    private ImageView newAddmeetingAddpersonCheck;

    private LinearLayout newAddmeetingAddpersonLine;//参会人员
    private ImageView newAddmeetingYitiCheck;
    private LinearLayout newAddmeetingYitiLine;//参会议题

    private ImageView newAddmeetingOrtherCheck;
    private LinearLayout newAddmeetingOrtherLine;//其他人员

    private TextView newAddmeetingMeetingype;//会议类型

    /**
     * Set to this activity in onCreate; used as the context for every dialog, toast and
     * child-screen intent.
     */
    Context context;

    /**
     * Host returned by the person picker (request 101); stays null until one is chosen, and submit
     * is refused while it is null.
     */
    TeaInfor teaInfor;

    /**
     * Current user, read once in onCreate; handed to the host picker and its rel key is the first
     * value posted in commit_data.
     */
    UserInfor userInfor;

    Intent intent;

    /**
     * Both times have the form "<date> <time>:00" and stay empty until both the date and the time
     * dialogs are confirmed; submit only checks that neither is empty.
     */
    String starttimestr = "";
    String endtimestr = "";

    /**
     * Also used as the initial text of the address dialog, so reopening it shows the last
     * confirmed value.
     */
    String addressstr = "";

    /**
     * Free text for invitees from outside, posted exactly as entered, including empty.
     */
    String ortherPerson = "";
    /**
     * Defaults to the first sign-in entry built in initview, so it is never null by the time
     * submit runs.
     */
    CodeInfor sign_check;// 选择的签到类型
    CodeInfor meetingType; // 会议类型

    /**
     * The sign-in and meeting type lists are built once in initview. p_list1 and p_list2 hold
     * attendees from request 102 and are sent back to that picker so it can show the earlier
     * selection. yiti_list holds topics from request 103.
     */
    List<CodeInfor> signtype_list = new ArrayList<>();
    List<CodeInfor> meetingtype_list = new ArrayList<>();
    List<CodeInfor> p_list1 = new ArrayList<>();
    List<CodeInfor> p_list2 = new ArrayList<>();
    List<CodeInfor> yiti_list = new ArrayList<>();
    /**
     * Editor HTML taken at submit, then rewritten by the image upload and wrapped in a document
     * shell by commit_data.
     */
    String html = "";
    String titlestr = "";

    /**
     * These refer to the same view ids as the typed fields above and are only used to attach the
     * shared click listener.
     */
    private View mNewAddmeetingStarttime;
    private View mNewAddmeetingEndtime;
    private View mNewAddmeetingSigntype;
    private View mNewAddmeetingAddressLine;
    private View mNewAddmeetingZhuchiLine;
    private View mNewAddmeetingAddpersonLine;
    private View mNewAddmeetingYitiLine;
    private View mNewAddmeetingOrtherLine;
    private View mNewAddmeetingMeetingype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_meeting);
        // Must run before initview, which uses the rich editor and the type text views looked up
        // here.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initview();
    }

    private void initview() {
        // Configures the header: back closes the screen, and the right-hand text button labeled
        // for submitting starts the submit flow.
        setback(this::finish);
        setGoneAdd(false, true, "提交");
        setTitle("新增会议");
        // html is reassigned from the editor on every press. Because of that, the shell added in
        // commit_data and the path rewrites never pile up across repeated submits.
        setaddTextlistener(() -> {
            html = newAddmeetingRich.getHtml();
            uploadNewISPic();
        });
        // Toolbar hook of the rich editor: the image style inserts a picked photo, LINK opens the
        // file chooser (request 104), and LINK2 builds a hyperlink from two prompts.
        newAddmeetingRich.setStyleOnclik(style -> {
            if (style.getType().equals(MyRichView.TUPIAN)) {
                ImageCameraHelper.openSelectImageJava(this, medias -> {
                    // An empty selection inserts nothing; the returned Unit.INSTANCE satisfies the
                    // Kotlin function type of the callback.
                    if (!medias.isEmpty()) {
                        newAddmeetingRich.setImageUri(ImageCameraHelper.INSTANCE.getPathByLocalMedia(medias.get(0)));
                    }
                    return Unit.INSTANCE;
                });
            } else if (style.getType().equals(MyRichView.LINK)) {
                choiceFile();
            }  else if (style.getType().equals(MyRichView.LINK2)) {
                // Two-step prompt: the address dialog opens only after a non-empty name is
                // confirmed, and cancelling either step inserts nothing.
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "",
                        "超链接名称", "",
                        "确定并输入地址", "取消", (isTrue, strconent) -> {
                            if (isTrue) {
                                if (TextUtils.isEmpty(strconent)) {
                                    Toasty.info(context, "超链接名称不能为空").show();
                                } else {
                                    String name = strconent;
                                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "超链接地址", "http://", "确定", "取消", (isTrue2, strconent2) -> {
                                        if (isTrue2) {
                                            String adress = strconent2;
                                            if (TextUtils.isEmpty(adress)) {
                                                Toasty.info(context, "超链接地址不能为空").show();
                                            } else {
                                                if (adress.contains("http://") || adress.contains("https://")) {
                                                    newAddmeetingRich.setLink(adress, name);
                                                } else {
                                                    Toasty.info(context, "超链接地址未包含 http://或 https:// ").show();
                                                }

                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        });

        // Two sign-in choices with ids "01" and "02"; the first is pre-checked and becomes the
        // default selection, so its name shows before any choice.
        CodeInfor commom_info = new CodeInfor();
        commom_info.setCodeAllName("普通签到");
        commom_info.setCodeALLID("01");
        commom_info.setCodeMemo("可以在软件中在 我的会议 功能模块进行拍照签到");
        commom_info.setIscheck(true);
        sign_check = commom_info;
        signtype_list.add(commom_info);

        CodeInfor erw_info = new CodeInfor();
        erw_info.setCodeAllName("扫码签到");
        erw_info.setCodeALLID("02");
        erw_info.setCodeMemo("只能通过会议二维码进行扫码签到");
        signtype_list.add(erw_info);

        newAddmeetingSigntype.setText(sign_check.getCodeAllName());


        // Three meeting types with ids "01" to "03"; the first is pre-checked and is the default.
        // Its id is the last value posted in commit_data.
        CodeInfor comomen = new CodeInfor();
        comomen.setCodeAllName("普通会议");
        comomen.setCodeALLID("01");
        comomen.setCodeMemo("通常会议类型，包含文字,图片，文件等资料的展示");
        comomen.setIscheck(true);
        meetingtype_list.add(comomen);
        meetingType = comomen;


        CodeInfor erw_xsc = new CodeInfor();
        erw_xsc.setCodeAllName("视频会议");
        erw_xsc.setCodeALLID("02");
        erw_xsc.setCodeMemo("视频会议类型，在普通会议模式增加视频直播功能");
        meetingtype_list.add(erw_xsc);

        CodeInfor jyjh = new CodeInfor();
        jyjh.setCodeAllName("校园集会");
        jyjh.setCodeALLID("03");
        jyjh.setCodeMemo("校园集会类型，学校组织集会类型");
        meetingtype_list.add(jyjh);

        newAddmeetingMeetingype.setText(meetingType.getCodeAllName());

    }

    /**
     * Single handler for all nine clickable views registered in bindView, dispatched on view id.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_addmeeting_starttime:
                // The time dialog opens only inside the date callback, and the field is set only
                // when both are confirmed. For example a picked time "09:30" becomes "<date>
                // 09:30:00", with the seconds fixed at :00.
                ChoiceTimeDialog.getInstance().GetDate2(context, date -> {
                    ChoiceTimeDialog.getInstance().gettime(context, time -> {
                        starttimestr = date + " " + time + ":00";
                        newAddmeetingStarttime.setText(starttimestr);
                    }, "选择开始时间", "确定选择", "取消");

                }, "选择开始日期", "确定选择", "取消");

                break;
            case R.id.new_addmeeting_endtime:
                ChoiceTimeDialog.getInstance().GetDate2(context, date -> {
                    ChoiceTimeDialog.getInstance().gettime(context, time -> {
                        endtimestr = date + " " + time + ":00";
                        newAddmeetingEndtime.setText(endtimestr);
                    }, "选择结束时间", "确定选择", "取消");

                }, "选择结束日期", "确定选择", "取消");

                break;
            case R.id.new_addmeeting_signtype:
                // Bottom list showing each type with its memo; the picked entry replaces the
                // selection and the index argument is ignored.
                TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), signtype_list, (codeInfor, integer) -> {
                    sign_check = codeInfor;
                    newAddmeetingSigntype.setText(codeInfor.getCodeAllName());
                });
                break;
            case R.id.new_addmeeting_meetingype:
                TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), meetingtype_list, (codeInfor, integer) -> {
                    meetingType = codeInfor;
                    newAddmeetingMeetingype.setText(codeInfor.getCodeAllName());
                });
                break;
            case R.id.new_addmeeting_address_line:
                // Confirming with empty text clears the address and hides its check mark;
                // cancelling keeps the previous value untouched.
                MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", "输入会议地址", addressstr, "确定", "取消", (isTrue, strconent) -> {
                    if (isTrue) {
                        addressstr = strconent;
                        if (!TextUtils.isEmpty(addressstr)) {
                            newAddmeetingAddressCheck.setVisibility(View.VISIBLE);
                        } else {
                            newAddmeetingAddressCheck.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.new_addmeeting_zhuchi_line:
                // Opens the person picker in mode "2" with the current user. The result arrives as
                // request 101, and only its first entry is used.
                intent = new Intent(context, ChoicePersoActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("userinfor", userInfor);
                startActivityForResult(intent, 101);
                break;
            case R.id.new_addmeeting_addperson_line:
                intent = new Intent(context, MeetingAddPersonListActivity.class);
                // Current attendee selections go out so the picker can restore them. Its result
                // replaces both lists wholesale under request 102.
                intent.putParcelableArrayListExtra("list1", (ArrayList) p_list1);
                intent.putParcelableArrayListExtra("list2", (ArrayList) p_list2);
                startActivityForResult(intent, 102);
                break;
            case R.id.new_addmeeting_yiti_line:
                intent = new Intent(context, YitiListActivty.class);
                // Current topics go out and the returned list replaces them under request 103.
                intent.putParcelableArrayListExtra("list", (ArrayList) yiti_list);
                startActivityForResult(intent, 103);
                break;
            case R.id.new_addmeeting_orther_line:
                // Works like the address dialog: confirming empty text clears the invitees and
                // hides their check mark.
                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入外邀人员", ortherPerson, "确定", "取消", (isTrue, strconent) -> {
                    if (isTrue) {
                        ortherPerson = strconent;
                        if (!TextUtils.isEmpty(ortherPerson)) {
                            newAddmeetingOrtherCheck.setVisibility(View.VISIBLE);
                        } else {
                            newAddmeetingOrtherCheck.setVisibility(View.GONE);
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected person becomes host; its A01003 value is shown as the name. An
        // empty or missing list keeps any earlier host.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<TeaInfor> list = data.getParcelableArrayListExtra("listcheck");
            if (list != null && list.size() != 0) {
                teaInfor = list.get(0);
                newAddmeetingZhuchiText.setText(list.get(0).getA01003());
                newAddmeetingZhuchiCheck.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Both lists are replaced by what the picker returns. The check mark shows when either
            // one has an entry and hides when both are empty.
            p_list1 = data.getParcelableArrayListExtra("list1");
            p_list2 = data.getParcelableArrayListExtra("list2");
            if ((p_list1 != null && p_list1.size() > 0) || (p_list2 != null && p_list2.size() > 0)) {
                newAddmeetingAddpersonCheck.setVisibility(View.VISIBLE);
            } else {
                newAddmeetingAddpersonCheck.setVisibility(View.GONE);
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            // The returned topic list replaces the old one; the check mark tracks whether it is
            // non-empty.
            yiti_list = data.getParcelableArrayListExtra("list");
            if (yiti_list != null && yiti_list.size() > 0) {
                newAddmeetingYitiCheck.setVisibility(View.VISIBLE);
            } else {
                newAddmeetingYitiCheck.setVisibility(View.GONE);
            }
        } else if (requestCode == 104 && data != null) {
            List<FileItem> s = data.getParcelableArrayListExtra("file");
            if (s != null && s.size() > 0) {
                List<File> file_list = new ArrayList<>();
                file_list.add(new File(s.get(0).getPath()));
                uploadNewFile(file_list);
            }
        }
    }

    /**
     * Validates in order title, times, address, host, and stops at the first failure with a toast.
     * Sign-in and meeting types always have defaults and are not checked. Images in the editor are
     * uploaded before the meeting is posted.
     */
    private void uploadNewISPic() {
        titlestr = newAddmeetingTitle.getText().toString();
        if (TextUtils.isEmpty(titlestr)) {
            Toasty.info(context, "请输入标题").show();
            return;
        }
        if (TextUtils.isEmpty(starttimestr) || TextUtils.isEmpty(endtimestr)) {
            Toasty.info(context, "请设置会议开始时间和结束时间").show();
            return;
        }
        if (TextUtils.isEmpty(addressstr)) {
            Toasty.info(context, "请设置会议地址").show();
            return;
        }
        if (teaInfor == null) {
            Toasty.info(context, "请选择主持人").show();
            return;
        }
        // Local image paths held by the editor; each becomes a File for the multipart upload, kept
        // in the same order.
        List<String> path_list = newAddmeetingRich.getpath();
        if (path_list.size() > 0) {
            List<File> file_list = new ArrayList<>();
            for (int a = 0; a < path_list.size(); a++) {
                File file = new File(path_list.get(a));
                Log.i("hcc", "path_list==" + path_list.get(a));
                file_list.add(file);
            }
            // The path strings are passed along with the files so the upload callback can match
            // server paths back by index.
            uploadNewPic(path_list, file_list);
        } else {
            commit_data();
        }

    }

    /**
     * Uploads all editor images in one request and maps them by index onto the server's list under
     * data.data. For example local [a.jpg, b.jpg] with server [x, y] turns every a.jpg in html
     * into x and b.jpg into y.
     */
    private void uploadNewPic(List<String> path_list, List<File> file_list) {
        showdialog("正在上传");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("File");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.File_a0);
        networkRequest.setValues(new String[]{"NoticeImages"});
        networkRequest.setCallBack((code, json) -> {
            dismissDialog();
            if (code == 0) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    JSONObject json_info = json2.getJSONObject("data");
                    JSONArray list_json = json_info.getJSONArray("data");
                    List<String> path_list_net = new Gson().fromJson(list_json.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    Log.i("hcc", "netpath  path==" + path_list_net.size() + "  " + path_list.size());
                    // Replacement happens only when the counts match. With fewer or more server
                    // paths the html keeps its local paths.
                    if (path_list.size() == path_list_net.size()) {
                        for (int a = 0; a < path_list.size(); a++) {
                            Log.i("hcc", "new path==" + path_list_net.get(a) + "  " + path_list.get(a));
                            html = html.replaceAll(path_list.get(a), path_list_net.get(a));
                        }
                    }
                    Log.i("hcc", "new html==" + html);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            // Runs whatever the upload code or parsing outcome, so the meeting is always posted
            // after an upload attempt.
            commit_data();
        });
        Network.file(networkRequest, file_list, getLifecycle());
    }

    /**
     * Builds and sends the final meeting request from all the shared fields. The loading dialog
     * stays up until the server answers.
     */
    private void commit_data() {
        showdialog("正在发布会议");
        // Wraps the body fragment in a full html/body document before sending.
        html = "<html><head></head><body >" + html + "</body></html>";
        List<MeetinYitiInfor> yiti_list_post = new ArrayList<>();
        // Each topic maps to a MeetinYitiInfor, with its code name as the title and its full id as
        // the user, keeping list order.
        for (int a = 0; a < yiti_list.size(); a++) {
            MeetinYitiInfor meetinYitiInfor = new MeetinYitiInfor();
            meetinYitiInfor.setTitle(yiti_list.get(a).getCodeName());
            meetinYitiInfor.setUser(yiti_list.get(a).getCodeALLID());
            yiti_list_post.add(meetinYitiInfor);
        }
        String iti_json = new Gson().toJson(yiti_list_post);
        List<CodeInfor> all_person = new ArrayList<>();
        // The two attendee lists are merged into one array, p_list1 entries first.
        all_person.addAll(p_list1);
        all_person.addAll(p_list2);
        // Children are cleared so the JSON holds only top-level entries. This changes the same
        // objects still held in p_list1 and p_list2.
        for (int a = 0; a < all_person.size(); a++) {
            all_person.get(a).setChildren(null);
        }
        String person_json = new Gson().toJson(all_person);
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Meeting");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Meeting_arr_a0);
        // Thirteen positional values matched to the Meeting_arr_a0 keys: user key, title, start,
        // end, address, host key, invitees, an empty slot, topics JSON, attendees JSON, html,
        // sign-in id, meeting type id.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), titlestr, starttimestr, endtimestr, addressstr, teaInfor.getJHXKEYA(), ortherPerson, "", iti_json, person_json, html, sign_check.getCodeALLID(), meetingType.getCodeALLID()});
        networkRequest.setCallBack((code, json) -> {
            dismissDialog();
            // On success the caller gets RESULT_OK and the screen closes. Otherwise the server
            // message is shown and all entered data stays for another try.
            if (code == 0) {
                Toasty.success(context, DataUtil.getJSsonMessage(json)).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(json)).show();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Opens the file chooser limited to one file; the result comes back as request 104.
     */
    public void choiceFile() {
        Log.i("hcc", "选择文件");
        Intent intent = new Intent(AddNewMeetingActivity.this, AllFileActivity.class);
        intent.putExtra("max", 1);//表示只能选择一个文件
        startActivityForResult(intent, 104);
    }


    /**
     * Uploads one attachment using action 1 and the File_a1 keys with the "NoticeFiles" value. The
     * first server path is inserted as a link whose text is the local file name. For example
     * report.pdf uploaded to path p becomes a link to p labeled report.pdf.
     */
    private void uploadNewFile(List<File> file_list) {
        showdialog("正在上传");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("File");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.File_a1);
        networkRequest.setValues(new String[]{"NoticeFiles"});
        networkRequest.setCallBack((code, json) -> {
            dismissDialog();
            if (code == 0) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    JSONObject json_info = json2.getJSONObject("data");
                    JSONArray list_json = json_info.getJSONArray("data");
                    List<String> path_list_net = new Gson().fromJson(list_json.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    // An empty or missing path list inserts nothing, and a parse failure is only
                    // printed.
                    if (path_list_net != null && path_list_net.size() > 0) {
                        newAddmeetingRich.setLink(path_list_net.get(0), file_list.get(0).getName());
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            } else {
                // Upload failures show the server message and leave the editor unchanged.
                Toasty.info(context, DataUtil.getJSsonMessage(json)).show();
            }
        });
        Network.file(networkRequest, file_list, getLifecycle());
    }

    /**
     * Looks up every view from the decor view and routes the nine tappable ones to onClick. It
     * must run after setContentView.
     */
    private void bindView(View view) {
        this.newAddmeetingStarttime = (TextView) view.findViewById(R.id.new_addmeeting_starttime);
        this.newAddmeetingEndtime = (TextView) view.findViewById(R.id.new_addmeeting_endtime);
        this.newAddmeetingTitle = (EditText) view.findViewById(R.id.new_addmeeting_title);
        this.newAddmeetingRich = (MyRichView) view.findViewById(R.id.new_addmeeting_rich);
        this.newAddmeetingSigntype = (TextView) view.findViewById(R.id.new_addmeeting_signtype);
        this.newAddmeetingAddressCheck = (ImageView) view.findViewById(R.id.new_addmeeting_address_check);
        this.newAddmeetingAddressLine = (LinearLayout) view.findViewById(R.id.new_addmeeting_address_line);
        this.newAddmeetingZhuchiCheck = (ImageView) view.findViewById(R.id.new_addmeeting_zhuchi_check);
        this.newAddmeetingZhuchiLine = (LinearLayout) view.findViewById(R.id.new_addmeeting_zhuchi_line);
        this.newAddmeetingAddpersonCheck = (ImageView) view.findViewById(R.id.new_addmeeting_addperson_check);
        this.newAddmeetingAddpersonLine = (LinearLayout) view.findViewById(R.id.new_addmeeting_addperson_line);
        this.newAddmeetingYitiCheck = (ImageView) view.findViewById(R.id.new_addmeeting_yiti_check);
        this.newAddmeetingYitiLine = (LinearLayout) view.findViewById(R.id.new_addmeeting_yiti_line);
        this.newAddmeetingOrtherCheck = (ImageView) view.findViewById(R.id.new_addmeeting_orther_check);
        this.newAddmeetingOrtherLine = (LinearLayout) view.findViewById(R.id.new_addmeeting_orther_line);
        this.newAddmeetingZhuchiText = (TextView) view.findViewById(R.id.new_addmeeting_zhuchi_text);
        this.newAddmeetingMeetingype = (TextView) view.findViewById(R.id.new_addmeeting_meetingype);
        this.mNewAddmeetingStarttime = view.findViewById(R.id.new_addmeeting_starttime);
        this.mNewAddmeetingEndtime = view.findViewById(R.id.new_addmeeting_endtime);
        this.mNewAddmeetingSigntype = view.findViewById(R.id.new_addmeeting_signtype);
        this.mNewAddmeetingAddressLine = view.findViewById(R.id.new_addmeeting_address_line);
        this.mNewAddmeetingZhuchiLine = view.findViewById(R.id.new_addmeeting_zhuchi_line);
        this.mNewAddmeetingAddpersonLine = view.findViewById(R.id.new_addmeeting_addperson_line);
        this.mNewAddmeetingYitiLine = view.findViewById(R.id.new_addmeeting_yiti_line);
        this.mNewAddmeetingOrtherLine = view.findViewById(R.id.new_addmeeting_orther_line);
        this.mNewAddmeetingMeetingype = view.findViewById(R.id.new_addmeeting_meetingype);

        mNewAddmeetingStarttime.setOnClickListener(this::onClick);
        mNewAddmeetingEndtime.setOnClickListener(this::onClick);
        mNewAddmeetingSigntype.setOnClickListener(this::onClick);
        mNewAddmeetingAddressLine.setOnClickListener(this::onClick);
        mNewAddmeetingZhuchiLine.setOnClickListener(this::onClick);
        mNewAddmeetingAddpersonLine.setOnClickListener(this::onClick);
        mNewAddmeetingYitiLine.setOnClickListener(this::onClick);
        mNewAddmeetingOrtherLine.setOnClickListener(this::onClick);
        mNewAddmeetingMeetingype.setOnClickListener(this::onClick);
    }

}
