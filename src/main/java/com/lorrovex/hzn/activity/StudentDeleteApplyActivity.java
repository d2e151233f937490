/*
 * Lists leave records page by page so that a leave can be cancelled (销假) with a written note and
 * an attached file. Three filters are kept in fields and sent with every request alongside the
 * page index: the typed name, an organisation chosen in ChoiceOrgUtisActivity, and a picked date.
 * Any filter change resets index to 0 and calls getdata, which bumps filterSeq so that replies to
 * superseded requests are dropped. Scrolling to the bottom requests the next page and appends it,
 * and a successful cancellation reloads the first page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentDeleteAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StudentDeleteInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentDeleteApplyActivity extends BaseActivity {

    /**
     * Taken from the GetUser singleton rather than the intent. Its relation key is sent with both
     * the list and the cancel requests.
     */
    UserInfor userInfor;
    Context context;
    private EditText studentEdit;
    private TextView studentOrg;
    private TextView studentDate;
    private RecyclerView recy;
    /**
     * Selected organisation filter. While it is null, an empty org key is sent.
     */
    CodeInfor orginfor;

    /**
     * Page index, starting at 0, sent with each list request; size is the page length of 20
     * records.
     */
    int index = 0;
    int size = 20;
    /** Goes up with every page-0 request; responses from an older filter are ignored. */
    int filterSeq = 0;
    List<StudentDeleteInfor> list = new ArrayList<>();

    String datestr = "";
    String namestr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        setContentView(R.layout.student_delete_apply);
        // bindView must run before initivew, which uses recy and studentEdit.
        bindView(getWindow().getDecorView());
        initivew();
        // Initial load of page 0 with no filters, which also sets filterSeq to 1.
        getdata(true);
    }

    private void initivew() {
        setback(() -> finish());
        setTitle("列表");
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Tapping a row's action opens a note-and-image dialog. The cancel request is sent only
        // when the dialog reports confirmation and the note is non-empty; otherwise a toast asks
        // for the note.
        recy.setAdapter(new StudentDeleteAdpter(this, list, info -> {
            MyAlertDialog.GetMyAlertDialog().showaLogEditlertImage(context, "", "是否对该请假进行销假处理", "", "确定",
                    "取消", (type, text, file) -> {
                        if (type && !TextUtils.isEmpty(text)) {
                            deleteData(info, text, file);
                        } else {
                            Toasty.info(this, "请输入销假说明").show();
                        }
                    });
        }));
        recy.addOnScrollListener(onscrolllistener);
        studentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke restarts from page 0 without the loading dialog. Example: typing
                // "a" then "ab" sends seq 1 and then seq 2, and a late reply for seq 1 is
                // discarded.
                namestr = editable.toString();
                index = 0;
                getdata(false);
            }
        });
    }

    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断是否滑到底
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    //加载更多
                    index++;
                    getdata(true);
                }
            }
        }
    };

    private void getdata(Boolean show) {
        if (show) {
            showdialog("正在获取数据中");
        }
        // Only a first-page request starts a new filter generation. Later pages keep the same seq,
        // so they append to the same results.
        if (index == 0) {
            filterSeq++;
        }
        // page and seq are captured now because index and filterSeq may change before the reply
        // arrives.
        final int page = index;
        final int seq = filterSeq;
        String orgkey = "";
        if (orginfor != null) {
            orgkey = orginfor.getCodeALLID();
        }
        NetworkRequest no_15 = new NetworkRequest();
        no_15.setAction(16);
        no_15.setUrl("Student");
        no_15.setShowLoading(false);
        no_15.setKeys(NetworkConstant.Student_a16);
        // Value order follows NetworkConstant.Student_a16: relation key, org key, date, name, then
        // page index and page size as text.
        no_15.setValues(new String[]{userInfor.getRelKey(), orgkey, datestr, namestr, index + "", size + ""});
        no_15.setCallBack((code, data) -> {
            // The dialog is dismissed before the staleness check, so a discarded reply still
            // closes it.
            dismissDialog();
            if (seq != filterSeq) {
                return;
            }
            // The list is cleared only when a first-page reply arrives, so old rows stay visible
            // while a new filter loads. An error reply for page 0 also leaves the list empty.
            if (page == 0) {
                list.clear();
            }
            if (code == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray array = dataObject.getJSONArray("list");
                    Gson gson = new Gson();
                    List<StudentDeleteInfor> infors = gson.fromJson(array.toString(), new TypeToken<List<StudentDeleteInfor>>() {
                    }.getType());
                    // Records under data.list are parsed with Gson and appended. A JSON error
                    // leaves the list as it was after the optional clear.
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(no_15, this.getLifecycle());
    }

    //删除
    private void deleteData(StudentDeleteInfor studentDelete, String text, String file) {
        showdialog("正在提交数据中...");
        NetworkRequest no_15 = new NetworkRequest();
        no_15.setAction(17);
        no_15.setUrl("Student");
        no_15.setShowLoading(false);
        no_15.setKeys(NetworkConstant.Student_a17);
        // Values follow NetworkConstant.Student_a17: relation key, the record's key and the typed
        // note. The chosen file path is attached through Network.put.
        no_15.setValues(new String[]{userInfor.getRelKey(),studentDelete.getKey(),text});
        no_15.setCallBack((code, data) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context,"操作成功").show();
                // After a successful cancel, the list reloads from page 0 so the changed record is
                // refreshed.
                index = 0;
                getdata(false);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        List<File> files=new ArrayList<>();
        files.add(new File(file));
        Network.put(no_15,files,this.getLifecycle());
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.student_org) {
                // The current org, if any, is passed in the "list" extra. Request code 101 is
                // handled in onActivityResult.
                ArrayList<CodeInfor> alist = new ArrayList<>();
                if (orginfor != null) {
                    alist.add(orginfor);
                }
                //选择组织架构
                startActivityForResult(new Intent(context, ChoiceOrgUtisActivity.class).
                        putExtra("orgtype", "S")
                        .putExtra("check_type", "oc")
                        .putExtra("check_count", "one")
                        .putParcelableArrayListExtra("list", alist)
                        .putExtra("showone", "all"), 101);

            } else if (id == R.id.student_date) {
                //选择日期
                ChoiceTimeDialog.getInstance().GetDate2(context, s -> {
                    // A picked date replaces datestr and the label, and the list restarts from
                    // page 0.
                    datestr = s;
                    studentDate.setText(s);
                    index = 0;
                    getdata(true);
                }, "选择日期", "确定", "取消");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<CodeInfor> list = data.getParcelableArrayListExtra("infor");
            Log.i("hcc", "101");
            // A non-empty result sets the org filter to its first entry, while an empty or missing
            // list clears the filter. Either way the list reloads from page 0.
            if (list != null && list.size() > 0) {
                orginfor = list.get(0);
                studentOrg.setText(orginfor.getCodeAllName());
                index = 0;
                getdata(true);
            } else {
                studentOrg.setText("");
                orginfor = null;
                index = 0;
                getdata(true);
            }
        }
    }

    private View mStudentOrg, mStudentDate;

    private void bindView(View inflate) {
        studentEdit = (EditText) inflate.findViewById(R.id.student_edit);
        studentOrg = (TextView) inflate.findViewById(R.id.student_org);
        studentDate = (TextView) inflate.findViewById(R.id.student_date);
        recy = (RecyclerView) inflate.findViewById(R.id.recy);
        mStudentOrg = inflate.findViewById(R.id.student_org);
        mStudentDate = inflate.findViewById(R.id.student_date);
        // Both views forward to the shared onClickListener, which dispatches on the view id.
        mStudentOrg.setOnClickListener(view -> onClickListener.onClick(view));
        mStudentDate.setOnClickListener(view -> onClickListener.onClick(view));
    }
}
