/*
 * Shows the details of one punishment record passed in the launching intent, and lets the user
 * approve it, reject it or add an execution record to it. onCreate binds the views, reads the
 * record and the approve/add flags, and hands control to initview. initview uses the record's
 * state code to decide which action bars show, and fills a RecyclerView whose sections follow the
 * entries of list. The approve and reject buttons open a bottom signature dialog whose commit
 * button saves the drawing to signFile and calls commit. The execution button opens a second
 * dialog that collects pictures, compresses them in localPic and uploads them with the signature
 * through addzhixing. Both dialogs are built once and then reused, and both write the shared
 * signcommit and signFile fields before a request reads them.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PunimentAddPicAdpter;
import com.lorrovex.hzn.adapter.PunimentDeailsInforAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;
import network.UploadListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects the intent extra "infor" to carry the record, since initview and every submission read
 * punimentInfor without a null check.
 */
public class PunimentDeailsActivity extends BaseActivity {

    Context context;
    /**
     * Record being shown; addzhixing changes its executes list in place and hands it back to the
     * adapter.
     */
    PunimentInfor punimentInfor;
    private TextView chatState;
    private TextView progressState1;
    private TextView progressStateXian;
    private TextView progressStatXianText;
    private TextView progressState2;
    private TextView progressStateXian2;
    private TextView progressStateXian2Text;
    private TextView progressState3;
    private RecyclerView recy;
    private TextView punimentDeailsTongyi;
    private TextView punimentDeailsJujue;
    private LinearLayout punimentBootomLine;
    private TextView zhixingCommit;
    /**
     * These View fields are found by the same ids as the typed fields above and are used only to
     * attach click listeners in bindView.
     */
    private View mPunimentDeailsTongyi;
    private View mPunimentDeailsJujue;
    private View mProgressState1;
    private View mProgressState2;
    private View mProgressState3;
    private View mZhixingCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puniment_deails_activity);
        // Views must be bound before initview runs, because it reads and configures them.
        bindView(getWindow().getDecorView());
        context = this;
        // Current user; its relKey is the first value of both submit requests.
        userInfor = GetUser.getinstans().getuserinfor();
        punimentInfor = getIntent().getParcelableExtra("infor");
        // approve marks a reviewer opening the record, add marks an opening from the entry side;
        // each defaults to false when its extra is absent.
        approve = getIntent().getBooleanExtra("approve", false);
        ADD = getIntent().getBooleanExtra("add", false);
        initview();
    }

    /**
     * Boxed flags, overwritten in onCreate before initview reads them.
     */
    Boolean approve = false;
    Boolean ADD = false;

    private void initview() {

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        setTitle("处罚详情");
        chatState.setText(punimentInfor.getStateText());
        // The approve/reject bar shows only to a reviewer and only while the state code is 02, 03
        // or 06; a reviewer opening a record in state 04 sees no bar.
        if (approve) {//审批需要判断状态
            if (punimentInfor.getState().equals("02") ||
                    punimentInfor.getState().equals("03") ||
                    punimentInfor.getState().equals("06")
            ) {
                punimentBootomLine.setVisibility(View.VISIBLE);
            } else {
                punimentBootomLine.setVisibility(View.GONE);
            }
        } else {
            punimentBootomLine.setVisibility(View.GONE);
        }

        // The execution button needs state 04, the same code the approve button submits, and needs
        // either flag set.
        if (ADD || approve) {//录入申请也显示执行填写需要状态为审批通过
            //审批通过状态添加执行内容
            if (punimentInfor.getState().equals("04")) {
                zhixingCommit.setVisibility(View.VISIBLE);
            } else {
                zhixingCommit.setVisibility(View.GONE);
            }
        } else {
            zhixingCommit.setVisibility(View.GONE);
        }


        // Each entry is one section of the details list: 1 and 2 always, and 3 only when the
        // record already has execution entries. The size of list also gates the third progress tab
        // in onClick.
        list.add("1");
        list.add("2");
        if (punimentInfor.getExecutes() != null && punimentInfor.getExecutes().size() > 0) {
            list.add("3");
        }
        // Highlight the first step before any scrolling happens.
        setbg(0);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recy.setLayoutManager(linearLayoutManager);
        recy.setAdapter(new PunimentDeailsInforAdpter(this, list, punimentInfor));

        ((PunimentDeailsInforAdpter) recy.getAdapter()).setAddAndApple(ADD, approve);
        // Keeps the step indicator in step with the list: when the scroll state changes, the last
        // visible section picks the highlighted step. With three sections scrolled to the bottom,
        // that is position 2, so step 3 is highlighted.
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView.NO_POSITION, which is -1, comes back when nothing is visible, and
                // setbg leaves the indicators unchanged for it.
                int positon = linearLayoutManager.findLastVisibleItemPosition();
                setbg(positon);

            }
        });


    }


    /**
     * 点击事件
     */
    private void onClick(View v) {
        // Handles the views wired in bindView. The approve and reject buttons differ only in the
        // button label and the state code sent, 04 or 05.
        switch (v.getId()) {
            case R.id.puniment_deails_tongyi:
                startSignEdit("通过申请", "04");
                break;
            case R.id.puniment_deails_jujue:
                startSignEdit("驳回申请", "05");
                break;
            case R.id.progress_state_1:
                recy.scrollToPosition(0);
                setbg(0);
                break;
            case R.id.progress_state_2:
                recy.scrollToPosition(1);
                setbg(1);
                break;

            case R.id.progress_state_3:
                // The third section exists only when list has three entries, so without execution
                // records this tab shows a notice instead of scrolling.
                if (list.size() == 3) {
                    recy.scrollToPosition(2);
                    setbg(2);
                } else {
                    Toasty.info(context, "暂无执行信息").show();
                }
                break;
            case R.id.zhixing_commit:
                startzhixing();
                break;
            case R.id.puniment_deails_pic:
                // Nothing to preview without images; otherwise the viewer opens at the first
                // image.
                if (punimentInfor.getImages() == null || punimentInfor.getImages().isEmpty()) {
                    return;
                }
                ImageCameraHelper.INSTANCE.showImage(this, punimentInfor.getImages(), 0, false);
                break;
        }
    }


    /**
     * 设置背景
     */
    private void setbg(int need) {
        // Exactly one of the three step circles gets the highlighted background. Any value other
        // than 0, 1 or 2 leaves all three as they were.
        if (need == 0) {
            progressState1.setBackgroundResource(R.drawable.blue_yuan_jianbain);
            progressState2.setBackgroundResource(R.drawable.live_huise_yuan2);
            progressState3.setBackgroundResource(R.drawable.live_huise_yuan2);
        } else if (need == 1) {
            progressState1.setBackgroundResource(R.drawable.live_huise_yuan2);
            progressState2.setBackgroundResource(R.drawable.blue_yuan_jianbain);
            progressState3.setBackgroundResource(R.drawable.live_huise_yuan2);
        } else if (need == 2) {
            progressState1.setBackgroundResource(R.drawable.live_huise_yuan2);
            progressState2.setBackgroundResource(R.drawable.live_huise_yuan2);
            progressState3.setBackgroundResource(R.drawable.blue_yuan_jianbain);
        }
    }

    /**
     * Section keys handed to PunimentDeailsInforAdpter; addzhixing appends 3 here before notifying
     * the adapter.
     */
    List<String> list = new ArrayList<>();


    /**
     * Approve/reject dialog, created on first use and only shown again afterwards.
     */
    HCSetFragmentDialog hcSetFragmentDialog;
    /**
     * Both dialog builders assign this field, so it holds the commit button of whichever dialog
     * view was built most recently.
     */
    TextView signcommit;
    /**
     * State code of the pending approve/reject, set on each opening and read when commit is
     * tapped.
     */
    String signState;
    /**
     * Signature image written just before a submission; commit and addzhixing each attach it as
     * sign.png.
     */
    File signFile;


    /**
     * 启动填写签章
     */
    private void startSignEdit(final String ok, final String state) {
        // Stored before the dialog check, because the commit listener is created only once and
        // reads this field rather than the argument.
        signState = state;
        if (hcSetFragmentDialog == null) {
            // Full-width bottom sheet at 80 percent of screen height. The callback below wires the
            // inflated layout only once, when the dialog is first built.
            hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.8))
                    .setlayout(R.layout.text_sign_layout)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View inflater) {

                            final SignatureView signatureView = inflater.findViewById(R.id.sign_view);
                            final ImageView delete = inflater.findViewById(R.id.delete);
                            final TextView messagecount = inflater.findViewById(R.id.message_count);
                            final EditText messageEdit = inflater.findViewById(R.id.message_edit);
                            ImageView close = inflater.findViewById(R.id.close);
                            signcommit = inflater.findViewById(R.id.commit);
                            signcommit.setText(ok);
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clears only the signature pad; the typed opinion is left as
                                    // is.
                                    signatureView.clear();
                                }
                            });

                            messageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if (hasFocus) {
                                        // Top-left gravity is applied once the box gains focus, so
                                        // typed text starts at the top.
                                        messageEdit.setGravity(Gravity.TOP | Gravity.LEFT);
                                    }
                                }
                            });

                            messageEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    String temp = s.toString();
                                    // The counter first shows the raw length. When the text is
                                    // over 200 characters it is cut, and setText fires this
                                    // watcher again, which rewrites the counter. Pasting 250
                                    // characters therefore ends with 200 characters and 200/200.
                                    messagecount.setText(temp.length() + "/200");
                                    if (temp.length() > 200) {
                                        temp = temp.substring(0, 200);
                                        messageEdit.setText(temp);
                                        messageEdit.setSelection(temp.length());
                                    }

                                }
                            });

                            signcommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String memo = messageEdit.getText().toString();
                                    // Checks run in order: a non-empty opinion, at most 200
                                    // characters, then a non-null signature bitmap. The first
                                    // failing check shows a notice and keeps the dialog open.
                                    if (TextUtils.isEmpty(memo)) {
                                        Toasty.info(context, "请输入审批意见").show();
                                        return;
                                    }
                                    if (memo.length() > 200) {
                                        Toasty.info(context, "审批意见字数超出限制").show();
                                        return;
                                    }
                                    Bitmap bitmap = signatureView.getTransparentSignatureBitmap(true);
                                    // A null bitmap is treated as no signature drawn.
                                    if (bitmap == null) {
                                        Toasty.info(context, "签名图片不能为空").show();
                                        return;
                                    }

                                    // The current time in milliseconds gives each saved signature
                                    // a new name. signFile is set before the dismiss so that
                                    // commit can attach it.
                                    File file = DataUtil.saveSignFile(bitmap, "sign" + System.currentTimeMillis());
                                    signFile = file;
                                    hcSetFragmentDialog.dismiss();
                                    //开始请求数据
                                    commit(signState, memo);

                                }
                            });

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismissing keeps the built dialog, so the next opening
                                    // reuses it.
                                    hcSetFragmentDialog.dismiss();
                                }
                            });

                        }
                    })
                    .show();
        } else {
            // The dialog view is built once, so reopening it only relabels the commit button. The
            // commit listener reads the state stored on each opening, so the latest choice of
            // approve or reject is the one sent.
            hcSetFragmentDialog.show();
            signcommit.setText(ok);
        }
    }

    UserInfor userInfor;

    /**
     * Execution dialog and its picture grid; picrecy stays null until this dialog is first built.
     */
    HCSetFragmentDialog hczhixinFragment;
    RecyclerView picrecy;
    /**
     * Pictures picked for the execution record, shared by the grid adapter, setfile and localPic;
     * setfile caps them at nine.
     */
    List<CodeFile> picList = new ArrayList<>();

    /**
     * Builds the execution dialog once at 90 percent of screen height; later calls only show the
     * same dialog again.
     */
    private void startzhixing() {
        if (hczhixinFragment == null) {
            hczhixinFragment = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.9))
                    .setlayout(R.layout.exit_pic_sign_dialog)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View inflater) {
                            LinearLayout choicepicline = inflater.findViewById(R.id.choice_pic_line);
                            picrecy = inflater.findViewById(R.id.pic_recy);

                            final SignatureView signatureView = inflater.findViewById(R.id.sign_view);
                            final ImageView delete = inflater.findViewById(R.id.delete);
                            final TextView messagecount = inflater.findViewById(R.id.message_count);
                            final EditText messageEdit = inflater.findViewById(R.id.message_edit);
                            ImageView close = inflater.findViewById(R.id.close);
                            signcommit = inflater.findViewById(R.id.commit);
                            signcommit.setText("添加执行记录");
                            // Three-column grid. The adapter's delete callback removes the entry
                            // from picList and redraws the grid, while item taps do nothing.
                            picrecy.setLayoutManager(new GridLayoutManager(context, 3));
                            picrecy.setAdapter(new PunimentAddPicAdpter(context, picList, new PunimentAddPicAdpter.ItemCallback() {
                                @Override
                                public void deletecallback(CodeFile codeFile) {
                                    picList.remove(codeFile);
                                    picrecy.getAdapter().notifyDataSetChanged();

                                }

                                @Override
                                public void itemcallback(CodeFile codeFile, int position) {

                                }
                            }));
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    signatureView.clear();
                                }
                            });
                            choicepicline.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Picked files reach picList through setfile, which also
                                    // refreshes this grid.
                                    choicePic();
                                }
                            });


                            messageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if (hasFocus) {
                                        messageEdit.setGravity(Gravity.TOP | Gravity.LEFT);
                                    }
                                }
                            });

                            messageEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    String temp = s.toString();
                                    messagecount.setText(temp.length() + "/200");
                                    if (temp.length() > 200) {
                                        temp = temp.substring(0, 200);
                                        messageEdit.setText(temp);
                                        messageEdit.setSelection(temp.length());
                                    }

                                }
                            });

                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hczhixinFragment.dismiss();
                                }
                            });

                            signcommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same validation order as the approve dialog, with messages
                                    // about execution content instead of an opinion.
                                    String memo = messageEdit.getText().toString();
                                    if (TextUtils.isEmpty(memo)) {
                                        Toasty.info(context, "请输入执行内容").show();
                                        return;
                                    }
                                    if (memo.length() > 200) {
                                        Toasty.info(context, "执行内容字数超出限制").show();
                                        return;
                                    }
                                    Bitmap bitmap = signatureView.getTransparentSignatureBitmap(true);
                                    if (bitmap == null) {
                                        Toasty.info(context, "签名图片不能为空").show();
                                        return;
                                    }

                                    File file = DataUtil.saveSignFile(bitmap, "sign" + System.currentTimeMillis());
                                    signFile = file;
                                    // Dismissed before processing; localPic and addzhixing show
                                    // their own progress dialogs.
                                    hczhixinFragment.dismiss();
                                    //开始请求数据
                                    localPic(memo);
                                }
                            });


                        }
                    })
                    .show();
        } else {
            hczhixinFragment.show();
        }
    }


    /**
     * 提交申请
     */
    private void commit(String punshicode, String memo) {
        //先上传签名图片
        List<CodeFile> list = new ArrayList<>();
        // The approve/reject upload carries only the signature file, named sign.png. The values
        // are user relKey, record key, state code and memo, in the order of Violate_arr_a1_put.
        CodeFile codeFile = new CodeFile();

        codeFile.setFile_code("sign.png");
        codeFile.setFile(signFile);

        list.add(codeFile);
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        // Action 1 on the Violate endpoint. Request-level loading is switched off because
        // showdialog above already shows progress, and dismissDialog closes it in the callback.
        networkRequest.setAction(1);
        networkRequest.setUrl("Violate");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Violate_arr_a1_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), punimentInfor.getKey(), punshicode, memo});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String data) {
                dismissDialog();
                // Result 0 means success: the bar is hidden, RESULT_OK goes back to the caller and
                // the screen closes. Any other result shows the message taken from the response
                // body.
                if (result == 0) {
                    Toasty.success(context, "提交成功").show();
                    punimentBootomLine.setVisibility(View.GONE);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });

        // Sends the files with the keyed values under this activity's lifecycle; upload progress
        // events are ignored.
        Network.putCodeFile(networkRequest, list, new UploadListener() {
            @Override
            public void onRequestProgress(String index, long bytesWritten, long contentLength) {

            }
        }, getLifecycle());


    }

    /**
     * 添加执行记录
     */
    private void localPic(String memo) {
        // With pictures, compression runs first and its callback continues with the compressed
        // list. With none, addzhixing gets a new empty list, so appending the signature there
        // never adds it to picList or the grid.
        if (picList.size() > 0) {//压缩
            showdialog("正在处理图片");
            DataUtil.lubanToYasuoQuestionlist(this, picList, new DataUtil.ResultCallbckCodeFileList() {
                @Override
                public void result(List<CodeFile> list) {
                    dismissDialog();
                    addzhixing(memo, list);
                }
            });
        } else {
            addzhixing(memo, new ArrayList<>(picList));
        }
    }

    /**
     * 添加执行记录
     */
    private void addzhixing(String memo, List<CodeFile> list) {
        // The signature is appended after the pictures, so two pictures give an upload of three
        // files with sign.png last.
        CodeFile codeFile = new CodeFile();
        codeFile.setFile_code("sign.png");
        codeFile.setFile(signFile);
        list.add(codeFile);


        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        // Action 5 on the same endpoint; the values are relKey, record key and content, with no
        // state code.
        networkRequest.setAction(5);
        networkRequest.setUrl("Violate");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Violate_arr_a5_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), punimentInfor.getKey(), memo});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String data) {
                dismissDialog();
                if (result == 0) {
                    Toasty.success(context, "提交成功").show();
                    // Success sets RESULT_OK but keeps the screen open, so the new entry is shown
                    // in place.
                    setResult(Activity.RESULT_OK);
                    try {
                        // The response's data object is parsed as the newly created Execute.
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject datajsonobject = jsonObject.getJSONObject("data");
                        PunimentInfor.Execute execute = new Gson().fromJson(datajsonobject.toString(), new TypeToken<PunimentInfor.Execute>() {
                        }.getType());
                        if (execute != null) {
                            // If entries already exist, the new one goes to the front. If there
                            // were none, a new list is made and section 3 is added to list, which
                            // also enables the third progress tab.
                            if (punimentInfor.getExecutes() != null && punimentInfor.getExecutes().size() > 0) {
                                punimentInfor.getExecutes().add(0, execute);
                            } else {
                                List<PunimentInfor.Execute> executes = new ArrayList<>();
                                executes.add(execute);
                                punimentInfor.setExecutes(executes);
                                PunimentDeailsActivity.this.list.add("3");
                            }
                            ((PunimentDeailsInforAdpter) recy.getAdapter()).setPunimentInfor(punimentInfor);
                            // The adapter gets the updated record, then all sections are redrawn.
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged; by then the upload has succeeded and
                        // RESULT_OK is already set.
                        e.printStackTrace();
                    }

                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });

        Network.putCodeFile(networkRequest, list, new UploadListener() {
            @Override
            public void onRequestProgress(String index, long bytesWritten, long contentLength) {

            }
        }, getLifecycle());

    }

    private void choicePic() {

        // Opens the picker with a limit of nine per pick and turns each result's path into a File
        // for setfile, which enforces the overall limit. The Kotlin callback has to return Unit.
        ImageCameraHelper.openSelectImageJava(PunimentDeailsActivity.this,
                localMedias -> {
                    for (int x = 0; x < localMedias.size(); x++) {
                        setfile(new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedias.get(x))));
                    }

                    return Unit.INSTANCE;
                },
                9);


    }

    private void setfile(File mfile) {
        CodeFile codeFile = new CodeFile();
        codeFile.setFile(mfile);
        codeFile.setFile_code(mfile.getName());
        // The limit is checked before adding. With 7 pictures already chosen and 4 more picked,
        // two are added and each of the last two shows the notice.
        if (picList.size() >= 9) {
            Toasty.info(context, "最大能添加9张图片").show();
            return;
        }
        picList.add(codeFile);
        // picrecy is null until the execution dialog has been built.
        if (picrecy != null) {
            picrecy.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Finds every view from the decor view and routes six clickable views to onClick.
     */
    private void bindView(View view) {
        chatState = (TextView) view.findViewById(R.id.chat_state);
        progressState1 = (TextView) view.findViewById(R.id.progress_state_1);
        progressStateXian = (TextView) view.findViewById(R.id.progress_state_xian);
        progressStatXianText = (TextView) view.findViewById(R.id.progress_stat_xian_text);
        progressState2 = (TextView) view.findViewById(R.id.progress_state_2);
        progressStateXian2 = (TextView) view.findViewById(R.id.progress_state_xian2);
        progressStateXian2Text = (TextView) view.findViewById(R.id.progress_state_xian2_text);
        progressState3 = (TextView) view.findViewById(R.id.progress_state_3);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        punimentDeailsTongyi = (TextView) view.findViewById(R.id.puniment_deails_tongyi);
        punimentDeailsJujue = (TextView) view.findViewById(R.id.puniment_deails_jujue);
        punimentBootomLine = (LinearLayout) view.findViewById(R.id.puniment_bootom_line);
        zhixingCommit = (TextView) view.findViewById(R.id.zhixing_commit);
        mPunimentDeailsTongyi = view.findViewById(R.id.puniment_deails_tongyi);
        mPunimentDeailsJujue = view.findViewById(R.id.puniment_deails_jujue);
        mProgressState1 = view.findViewById(R.id.progress_state_1);
        mProgressState2 = view.findViewById(R.id.progress_state_2);
        mProgressState3 = view.findViewById(R.id.progress_state_3);
        mZhixingCommit = view.findViewById(R.id.zhixing_commit);

        mPunimentDeailsTongyi.setOnClickListener(v -> {
            onClick(v);
        });
        mPunimentDeailsJujue.setOnClickListener(v -> {
            onClick(v);
        });
        mProgressState1.setOnClickListener(v -> {
            onClick(v);
        });
        mProgressState2.setOnClickListener(v -> {
            onClick(v);
        });
        mProgressState3.setOnClickListener(v -> {
            onClick(v);
        });
        mZhixingCommit.setOnClickListener(v -> {
            onClick(v);
        });
    }

}
