/*
 * Shows a work order's content, its replies and its evaluation, and lets the user answer the order
 * or close it. onCreate reads the order, the user and the type from the intent, wires the adapter
 * to the shared list, then calls showstate and getdata. getdata refills that list from the server.
 * reply and close send changes and, on success, set RESULT_OK so the calling screen knows
 * something changed. After a reply the conversation reloads; after closing, the screen finishes.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.WorkOrderChatAdpter;
import com.lorrovex.hzn.bean.WorkOderChatInfor;
import com.lorrovex.hzn.bean.WorkOrderInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 工单详情：往来回复与评价，可回复（文字和一张图片）、结束工单。
 * type "1" 是我处理的工单，"0" 是我提交的工单。
 */
public class WorkOrderChatActivity extends BaseActivity {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.line2_t1)
    TextView line2T1;
    @BindView(R.id.line2_t2)
    TextView line2T2;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.line2_t3)
    TextView line2T3;
    @BindView(R.id.pa_text)
    TextView paText;
    @BindView(R.id.recy_re)
    RelativeLayout recyRe;
    @BindView(R.id.root_line)
    LinearLayout rootLine;

    Context context;
    UserInfor userInfor;
    WorkOrderInfor infor;
    String type = "1";
    /**
     * Local path of the picked picture; the empty string means no picture is chosen.
     */
    String picPath = "";
    /**
     * Shared by reference with the adapter and holds mixed rows: the reply beans in server order,
     * then at most one comment bean at the end.
     */
    List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_chat);
        ButterKnife.bind(this);
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        // The list screens put the work order as it is; reading it through get() fits whichever
        // way the bean is written.
        infor = (WorkOrderInfor) getIntent().getExtras().get("infor");
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        setback(() -> finish());
        setTitle("工单详情");
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the user's tea key and this same list object, so later changes to list
        // only need a notify.
        WorkOrderChatAdpter adpter = new WorkOrderChatAdpter(context, userInfor.getTeaKey(), list);
        adpter.setShow_type(type);
        // A tapped image opens alone in the image viewer, starting at index 0.
        adpter.setOnImageOclik((view, url) ->
                ImageCameraHelper.INSTANCE.showImage(WorkOrderChatActivity.this, Collections.singletonList(url), 0, false));
        recy.setAdapter(adpter);
        showstate();
        getdata();
    }

    /**
     * A closed order (state "2") can only be read; an open one can be answered and, by the
     * person handling it, closed.
     */
    private void showstate() {
        boolean close = "2".equals(infor.getState());
        // line1 shows only while the order is open. line2, whose first text is reused as the close
        // button, needs both an open order and type "1". Example: state "1" with type "0" shows
        // line1 only.
        line1.setVisibility(close ? View.GONE : View.VISIBLE);
        line2.setVisibility(!close && type.equals("1") ? View.VISIBLE : View.GONE);
        line2T1.setText("结束工单");
        line2T2.setVisibility(View.GONE);
        line2T3.setVisibility(View.GONE);
        paText.setText(infor.getContent());
        line3.setVisibility(View.GONE);
    }

    /**
     * 获取工单回复
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a1);
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey()});
        request.setCallBack((code, result) -> {
            if (code == 0) {
                // Clearing first makes each load replace the rows instead of appending, so the
                // reload after a reply does not duplicate them.
                list.clear();
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    // A missing reply array adds no rows; otherwise Gson parses the replies from
                    // the array's text.
                    JSONArray reply = data.optJSONArray("reply");
                    if (reply != null) {
                        List<WorkOderChatInfor.ReplyBean> replyBeans = new Gson().fromJson(reply.toString(),
                                new TypeToken<List<WorkOderChatInfor.ReplyBean>>() {
                                }.getType());
                        if (replyBeans != null) {
                            list.addAll(replyBeans);
                        }
                    }
                    JSONObject comment = data.optJSONObject("comment");
                    // An absent or empty comment object adds nothing, so an order without an
                    // evaluation ends with its last reply.
                    if (comment != null && comment.length() > 0) {
                        list.add(new Gson().fromJson(comment.toString(), WorkOderChatInfor.CommentBeanX.class));
                    }
                } catch (JSONException e) {
                    // On a parse error, the rows parsed so far stay and the list is still
                    // refreshed below.
                    e.printStackTrace();
                }
                recy.getAdapter().notifyDataSetChanged();
                if (list.size() > 0) {
                    // Scrolls to the last row: the comment if there is one, otherwise the last
                    // reply.
                    recy.scrollToPosition(list.size() - 1);
                }
            } else {
                // On failure the list keeps its previous rows and the server's message is shown.
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 回复工单
     */
    private void reply() {
        String content = edit.getText().toString();
        // Either text or a picture is enough; only both empty is refused. The text is not trimmed,
        // so spaces alone count as content.
        if (content.equals("") && picPath.equals("")) {
            Toasty.info(context, "请输入回复内容").show();
            return;
        }
        List<File> files = new ArrayList<>();
        // At most one file is sent: the picked picture.
        if (!picPath.equals("")) {
            files.add(new File(picPath));
        }
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a1_put);
        // The text goes in the values, while the picture travels as a file with the PUT.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), content});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                // Clears the input and the picture so the next reply starts empty, then reloads to
                // show the new entry.
                edit.setText("");
                picPath = "";
                pic.setImageResource(R.drawable.photo);
                setResult(Activity.RESULT_OK);
                getdata();
            } else {
                Toasty.error(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.put(request, files, getLifecycle());
    }

    /**
     * 结束工单
     */
    private void close() {
        // Action 3 with the user's rel key and the order key; on success the screen closes with
        // RESULT_OK.
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a3);
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey()});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, DataUtil.getJSsonMessage(result)).show();
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Toasty.error(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @OnClick({R.id.pic, R.id.commit, R.id.line2_t1, R.id.line2_t2, R.id.line2_t3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pic:
                // The picker is limited to one image. Only the first selection is kept, replacing
                // any earlier pick. The callback must return a value, so it returns null.
                ImageCameraHelper.INSTANCE.openSelectImageJava(this, (selectedList) -> {
                    if (selectedList != null && !selectedList.isEmpty()) {
                        LocalMedia media = selectedList.get(0);
                        picPath = media.getAvailablePath();
                        pic.setImageURI(android.net.Uri.fromFile(new File(picPath)));
                    }
                    return null;
                }, 1);
                break;
            case R.id.commit:
                reply();
                break;
            case R.id.line2_t1:
                // Closing is sent only after the user confirms in the dialog.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否结束该工单", "确定", "取消", ischoice -> {
                    if (ischoice) {
                        close();
                    }
                });
                break;
            default:
                break;
        }
    }
}
