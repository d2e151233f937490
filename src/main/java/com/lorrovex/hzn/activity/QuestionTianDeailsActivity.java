/*
 * Loads one form's questions from the server, shows them in a list that is either read-only or
 * editable, and submits the answers with any local images, files and signature attached. The mode
 * is set in onCreate from the intent's "key" extra and the form's edit flag and state, and the
 * modify bar can switch a read-only view to input later. The shared list is filled by getdata,
 * edited in place by the adapter and by onActivityResult (which uses the question's position as
 * the request code), and read by commitQuestion. commitQuestion checks every answer, splits each
 * into uploaded URLs and local files, compresses images when there are any, and hands the result
 * to commitListFile for one request.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.QuestionAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.LocalMapInfor;
import com.lorrovex.hzn.bean.QuesitonCommitInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.QuestionView;
import com.lorrovex.hzn.yuanchen.BankCard;
import com.study.fileselectlibrary.bean.FileItem;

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

public class QuestionTianDeailsActivity extends BaseActivity {

    private RecyclerView recy;
    /**
     * Shared with the adapter: getdata appends to it, the adapter and onActivityResult change
     * answers in place, and commitQuestion reads it in order, so an index here is also an adapter
     * position.
     */
    List<QuestionItemInfor> list = new ArrayList<>();
    Context context;
    private LinearLayout modifyLine;
    UserInfor userInfor;

    /**
     * Taken from the intent's "infor" extra; getdata and commitListFile both send its key, so it
     * must be present even when a "key" extra is given.
     */
    QuestionNetInfor questionNetInfor;
    /**
     * The intent's "key" extra when given, otherwise replaced in onCreate by the signed-in user's
     * teacher key; it is the third value of the fetch request.
     */
    String queryKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_tian_deails);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        queryKey = getIntent().getStringExtra("key");
        context = this;
        questionNetInfor = (QuestionNetInfor) getIntent().getSerializableExtra("infor");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new QuestionAdpter(list, context, this, new QuestionAdpter.ItemOnclick() {
            @Override
            public void itemOnTouch(RecyclerView.ViewHolder holder, QuestionItemInfor name) {

            }

            @Override
            public void itemResult(QuestionItemInfor infor) {

            }

            @Override
            public void itemOnlong(RecyclerView.ViewHolder holder, QuestionItemInfor name) {

            }

            @Override
            public void itemDelete(QuestionItemInfor id) {

            }
        }));

        // A "key" extra forces read-only display whatever the form's edit flag or state says.
        if (queryKey != null) {
            modifyLine.setVisibility(View.GONE);
            setGoneAdd(false, false, "提交");
            ((QuestionAdpter) recy.getAdapter()).setShowType(QuestionView.SHOW);
        } else {
            queryKey = userInfor.getTeaKey();
            // The null check comes first because getEdit returns a Boolean, and comparing a null
            // Boolean to true would throw while unboxing.
            if (questionNetInfor.getEdit() != null && questionNetInfor.getEdit() == true) {

                // State "0" opens straight into input mode with the second setGoneAdd flag true;
                // any other state starts read-only with the modify bar visible.
                if (questionNetInfor.getState().equals("0")) {
                    modifyLine.setVisibility(View.GONE);
                    setGoneAdd(false, true, "提交");
                    ((QuestionAdpter) recy.getAdapter()).setShowType(QuestionView.INPUT);
                } else {
                    modifyLine.setVisibility(View.VISIBLE);
                    setGoneAdd(false, false, "提交");
                    ((QuestionAdpter) recy.getAdapter()).setShowType(QuestionView.SHOW);
                }


            } else {
                modifyLine.setVisibility(View.GONE);
                setGoneAdd(false, false, "提交");
                ((QuestionAdpter) recy.getAdapter()).setShowType(QuestionView.SHOW);
            }
        }

        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("内容详情");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                commitQuestion();
            }
        });
        // The modify bar is the only way from read-only to input after creation; rows that are
        // already bound must be rebound to show the new mode, hence the notify.
        modifyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyLine.setVisibility(View.GONE);
                setGoneAdd(false, true, "提交");
                ((QuestionAdpter) recy.getAdapter()).setShowType(QuestionView.INPUT);
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        // Called after the adapter exists, so the callback's notifyDataSetChanged has something to
        // refresh.
        getdata();
    }


    /**
     * Posts to "Form" with the Form_arr_a1 keys and, in order, the relation key, the form key and
     * queryKey, then fills the list from data.item.questions. Parsed items are appended, not
     * swapped in. A non-zero state, or a JSONException from any missing field, only dismisses the
     * dialog and leaves the list as it was.
     */
    private void getdata() {
        showdialog("正在获取数据中");
        NetworkRequest m = new NetworkRequest();
        m.setAction(1);
        m.setUrl("Form");
        // The request's own loading view is turned off because the dialog shown just above already
        // covers the wait.
        m.setShowLoading(false);
        m.setKeys(NetworkConstant.Form_arr_a1);
        m.setValues(new String[]{userInfor.getRelKey(), questionNetInfor.getKey(), queryKey});
        m.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int state, String msg) {
                dismissDialog();
                if (state == 0) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(msg);
                        JSONObject jsonObject = jsonObject1.getJSONObject("data");
                        jsonObject = jsonObject.getJSONObject("item");
                        String isSign = jsonObject.getString("isSign");
                        String signImage = jsonObject.getString("signImage");
                        JSONArray jsonArray = jsonObject.getJSONArray("questions");
                        // The sign fields are kept on questionNetInfor because the check below
                        // reads them back from there.
                        questionNetInfor.setIsSign(isSign);
                        questionNetInfor.setSignImage(signImage);
                        List<QuestionItemInfor> list1 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<QuestionItemInfor>>() {
                        }.getType());
                        if (list1 != null) {
                            Log.i("hcc", "list==" + list1.size());
                            list.addAll(list1);
                            // When the form asks for a signature, a row of type "sign" is added
                            // last. It is marked required, and its answer is set to the server's
                            // signImage, so an existing signature counts as answered.
                            if (!TextUtils.isEmpty(questionNetInfor.getIsSign()) && questionNetInfor.getIsSign().equals("1")) {
                                QuestionItemInfor signInfor = new QuestionItemInfor();
                                signInfor.setType("sign");
                                QuestionItemInfor.Answer answer = new QuestionItemInfor.Answer();
                                answer.setSubmitAnswer(questionNetInfor.getSignImage());
                                signInfor.setAnswer(answer);
                                signInfor.setRequire("1");
                                signInfor.setNo("签名");
                                signInfor.setDesc("用户签名");
                                list.add(signInfor);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(m,getLifecycle());
    }

    /**
     * Walks the list in order and builds one commit entry per item. The first check that fails
     * shows a toast and returns, so nothing is sent and no dialog is left open. Local files are
     * gathered into three groups: images to compress, other files, and the signature.
     */
    private void commitQuestion() {

        List<QuesitonCommitInfor> quesitonCommitInfors = new ArrayList<>();

        List<CodeFile> imgfile = new ArrayList<>();
        List<CodeFile> codelist = new ArrayList<>();
        CodeFile signfile = null;
        for (int i = 0; i < list.size(); i++) {
            QuestionItemInfor infor = list.get(i);
            QuesitonCommitInfor commitInfor = new QuesitonCommitInfor();
            // A signature that is already a URL is on the server and needs no upload; a local path
            // becomes the single file with code "sign". Because the field is overwritten, only the
            // last sign row is kept.
            if (infor.getType().equals("sign")) {
                if (TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer())) {
                    Toasty.info(context, "请签名提交").show();
                    return;
                }
                if (!RegexUtils.isURL(infor.getAnswer().getSubmitAnswer())) {
                    signfile = new CodeFile();
                    signfile.setFile_code("sign");
                    File file = new File(infor.getAnswer().getSubmitAnswer());
                    signfile.setFile(file);
                }

            }
            // The message counts from 1, so an empty required answer at index 2 is reported as
            // item 3.
            if (infor.getRequire().equals("1")) {
                if (TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer())) {
                    Toasty.info(context, "请填写必填项  第" + (i + 1) + "项未填").show();
                    return;
                }
            }
            // Format checks run only on non-empty answers of types "01" and "02" that name a rule;
            // a rule matching none of the five branches passes.
            if (!TextUtils.isEmpty(infor.getAnswer().getSubmitAnswer())) {
                if ((infor.getType().equals("01") || infor.getType().equals("02"))) {
                    if (!TextUtils.isEmpty(infor.getValidate())) {
                        if (infor.getValidate().equals(QuestionView.VerPhone)) {
                            if (RegexUtils.isMobileExact(infor.getAnswer().getSubmitAnswer())) {
                            } else {
                                Toasty.info(context, "请输入正确的手机号").show();
                                return;
                            }
                        } else if (infor.getValidate().equals(QuestionView.VerTel)) {
                            if (RegexUtils.isTel(infor.getAnswer().getSubmitAnswer())) {
                            } else {
                                Toasty.info(context, "请输入正确的电话").show();
                                return;
                            }
                        } else if (infor.getValidate().equals(QuestionView.VerPersonCard)) {
                            if (RegexUtils.isIDCard18(infor.getAnswer().getSubmitAnswer())) {
                            } else {
                                Toasty.info(context, "请输入正确的身份证号码").show();
                                return;
                            }
                        } else if (infor.getValidate().equals(QuestionView.VerEmali)) {
                            if (RegexUtils.isEmail(infor.getAnswer().getSubmitAnswer())) {
                            } else {
                                Toasty.info(context, "请输入正确的邮箱地址").show();
                                return;
                            }
                        } else if (infor.getValidate().equals(QuestionView.VerBANKCard)) {
                            if (BankCard.checkBankCard(infor.getAnswer().getSubmitAnswer())) {
                            } else {
                                Toasty.info(context, "请输入正确的银行卡号").show();
                                return;
                            }
                        }
                    }
                }
            }
            String sentAnswer = null;
            if (infor.getType().equals("11")) {
                String submit = infor.getAnswer().getSubmitAnswer();
                if (!TextUtils.isEmpty(submit)) {
                    String submits[] = infor.getAnswer().getSubmitAnswer().split(",");


                    int needcount = 1;
                    // A missing count, one without exactly two parts, or a non-number leaves the
                    // minimum at 1; a null count throws, and the exception is caught here.
                    try {
                        String arrcount[] = infor.getCount().split(",");
                        if (arrcount.length == 2) {
                            int maxcount = Integer.parseInt(arrcount[1]);
                            int mincount = Integer.parseInt(arrcount[0]);
                            needcount = mincount;
                        }
                    } catch (Exception e) {


                    }


                    if (submits.length < needcount) {

                        Toasty.info(context, "图片小于最小要求数量").show();
                        return;

                    }
                    // Rebuilt from URLs only, so a form with only local images sends an empty
                    // string for this item.
                    submit = "";
                    for (int j = 0; j < submits.length; j++) {
                        if (RegexUtils.isURL(submits[j])) {
                            if (submit.equals("")) {
                                submit = submits[j];
                            } else {
                                submit = submit + "," + submits[j];
                            }

                        } else {

                            CodeFile codeFile = new CodeFile();
                            codeFile.setFile_code(infor.getKey() + "_" + (j + 1));
                            codeFile.setFile(new File(submits[j]));
                            imgfile.add(codeFile);
                        }

                    }
                    // Only the sent answer drops local paths; the stored answer keeps them so that
                    // a retry uploads the images again.
                    sentAnswer = submit;
                }

            } else if (infor.getType().equals("12")) {

                // File answers follow the same rules as images, but their local files go to
                // codelist, which is sent without compression.
                String submit = infor.getAnswer().getSubmitAnswer();
                if (!TextUtils.isEmpty(submit)) {

                    String submits[] = infor.getAnswer().getSubmitAnswer().split(",");
                    int needcount = 1;
                    try {
                        String arrcount[] = infor.getCount().split(",");
                        if (arrcount.length == 2) {
                            int maxcount = Integer.parseInt(arrcount[1]);
                            int mincount = Integer.parseInt(arrcount[0]);
                            needcount = mincount;
                        }
                    } catch (Exception e) {
                    }
                    if (submits.length < needcount) {
                        Toasty.info(context, "文件小于最小要求数量").show();
                        return;
                    }

                    submit = "";
                    for (int j = 0; j < submits.length; j++) {

                        if (RegexUtils.isURL(submits[j])) {

                            if (submit.equals("")) {
                                submit = submits[j];
                            } else {
                                submit = submit + "," + submits[j];
                            }


                        } else {
                            CodeFile codeFile = new CodeFile();
                            codeFile.setFile_code(infor.getKey() + "_" + (j + 1));
                            codeFile.setFile(new File(submits[j]));
                            Log.i("hcc", "filaname==" + new File(submits[j]).getName());
                            String filename = new File(submits[j]).getName();
                            // The flag keeps the dot and is lower-cased, so "Report.PDF" gives
                            // ".pdf"; a name with no dot, or with its only dot first such as
                            // ".cfg", gets no flag.
                            int bigdromindex = filename.lastIndexOf(".");
                            if (bigdromindex > 0) {
                                String suffix = filename.substring(bigdromindex, filename.length());

                                codeFile.setFlag(suffix.toLowerCase());
                            }

                            codelist.add(codeFile);
                        }

                    }
                    sentAnswer = submit;
                }

            }

            commitInfor.setKey(infor.getKey());
            // Items that are not image or file types send their stored answer unchanged.
            commitInfor.setAnswer(sentAnswer != null ? sentAnswer : infor.getAnswer().getSubmitAnswer());
            quesitonCommitInfors.add(commitInfor);
        }
        // Shown only after every check has passed; the callback in commitListFile dismisses it.
        showdialog("正在提交中...");
        Log.i("hcc", "file size==" + imgfile.size());
        // The signature joins the uncompressed files so it is not sent through the image
        // compressor.
        if (signfile != null) {
            codelist.add(signfile);
        }
        // Compression is asynchronous. The callback sends the compressed images first, then the
        // other files and signature, in one commitListFile call.
        if (imgfile.size() > 0) {
            DataUtil.lubanToYasuoQuestionlist(this, imgfile, new DataUtil.ResultCallbckCodeFileList() {
                @Override
                public void result(List<CodeFile> codeFiles) {
                    List<CodeFile> list2 = new ArrayList<>();
                    list2.addAll(codeFiles);
                    list2.addAll(codelist);
                    commitListFile(list2, quesitonCommitInfors);
                }
            });

        } else {
            commitListFile(codelist, quesitonCommitInfors);

        }

    }

    /**
     * Sends the answers as one JSON array under the Form_arr_a1_put keys, along with the relation
     * key and form key, and the files as parts of the same request. Success returns RESULT_OK and
     * closes the screen. Failure shows the server message and keeps the screen, with the stored
     * answers still holding their local paths.
     */
    private void commitListFile(List<CodeFile> list, List<QuesitonCommitInfor> quesitonCommitInfors) {
        String quesitonstr = new Gson().toJson(quesitonCommitInfors);
        NetworkRequest m = new NetworkRequest();
        m.setAction(1);
        m.setUrl("Form");
        m.setShowLoading(false);
        m.setKeys(NetworkConstant.Form_arr_a1_put);
        m.setValues(new String[]{userInfor.getRelKey(), questionNetInfor.getKey(), quesitonstr});
        m.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int state, String msg) {
                dismissDialog();
                if (state == 0) {
                    Toasty.success(context, "提交成功").show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toasty.error(context, DataUtil.getJSsonMessage(msg)).show();
                }
            }
        });
        Network.putQuestion(m, list,getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is the position of the question that started the picker
        if (data != null) {
            // Request codes outside the list are ignored, but the adapter is still refreshed
            // below.
            if (requestCode >= 0 && requestCode < list.size()) {
                QuestionItemInfor infor = list.get(requestCode);
                // Image results of type "11" are not handled here; the rest of this method only
                // handles types "12" and "14".
                if (!infor.getType().equals("11")) {
                    if (infor.getType().equals("12")) {
                        // Only the first picked file is used, and it is appended: an answer
                        // "/a.pdf" plus a pick of "/b.doc" becomes "/a.pdf,/b.doc", which
                        // commitQuestion later splits again.
                        List<FileItem> result = data.getParcelableArrayListExtra("file");
                        if (result != null && result.size() > 0) {
                            String submit = infor.getAnswer().getSubmitAnswer();
                            if (TextUtils.isEmpty(submit)) {
                                submit = result.get(0).getPath();
                            } else {
                                submit = submit + "," + result.get(0).getPath();
                            }
                            infor.getAnswer().setSubmitAnswer(submit);
                        }
                    } else if (infor.getType().equals("14")) {

                        // A location is stored as "longitude,latitude,address" in both the
                        // submitted and the returned answer.
                        LocalMapInfor localMapInfor = (LocalMapInfor) data.getSerializableExtra("infor");
                        String datastr=localMapInfor.getLongitude()+","+localMapInfor.getLatitude()+","+localMapInfor.getAdress();
                        infor.getAnswer().setSubmitAnswer(datastr);
                        infor.getAnswer().setReturnAnswer(datastr);

                    }
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        }
    }

    private void bindView(View view) {
        recy = view.findViewById(R.id.recy);
        modifyLine = view.findViewById(R.id.modify_line);
    }


}
