/*
 * Shows one class's culture sections as eight fixed rows and lets the user edit and submit them.
 * onCreate binds the views and reads the current user and the "org" extra, then initview builds
 * the rows with setdata before getdata asks the server for saved values, which setvalue copies
 * into rows by their codeALLID. The title-bar text toggles edit mode and shows the commit button.
 * onClick gathers the row values into fields, splits the picture row into local files and existing
 * URLs, compresses any files, then creates or modifies the record according to isadd, which
 * getdata's response decides.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CultureAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.CultureInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class CultureActivity extends BaseActivity {


    Context context;
    /**
     * Rows shown by the adapter; this same list instance is handed to CultureAdpter, so rows are
     * changed in place and then announced with notifyDataSetChanged rather than replaced.
     */
    List<CodeInfor> list = new ArrayList<>();
    private RecyclerView recy;
    private TextView commit;
    private View mCommit;
    UserInfor userInfor;
    /**
     * True while edit mode is on; toggled by the title-bar text listener and reset after a
     * successful submit.
     */
    Boolean isedit = false;
    /**
     * Chooses create (true) or modify (false) on submit; starts true, getdata sets it false on
     * status 0 and true on status 1, and other statuses leave it as it was.
     */
    Boolean isadd = true;
    /**
     * The "org" intent extra, sent with every request this screen makes.
     */
    String org;
    /**
     * Record loaded by getdata; ModifyCultrue reads its key, and it is assigned only when a
     * status-0 response parses.
     */
    CultureInfor cultureInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.culture_layout);
        // bindView must run before initview, which uses recy and commit.
        bindView(getWindow().getDecorView());
        context = this;
        // userInfor must be set before getdata, which sends its rel key.
        userInfor = GetUser.getinstans().getuserinfor();
        org = getIntent().getStringExtra("org");
        initview();

    }

    private void initview() {
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before setdata, which calls notifyDataSetChanged on it.
        recy.setAdapter(new CultureAdpter(this,list));

        setTitle("班级文化");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,true,"编辑");
        // setdata must run before getdata, because setvalue only fills rows that are already in
        // the list.
        setdata();
        getdata();
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                if (!isedit) {
                    // Entering edit mode changes the action text, calls setIsshow(false) on the
                    // adapter and shows the commit button; the else branch reverses all three.
                    setGoneAdd(false,true,"取消");
                    isedit = true;
                    ((CultureAdpter)recy.getAdapter()).setIsshow(false);
                    recy.getAdapter().notifyDataSetChanged();
                    commit.setVisibility(View.VISIBLE);
                } else {
                    setGoneAdd(false,true,"编辑");
                    isedit = false;
                    ((CultureAdpter)recy.getAdapter()).setIsshow(true);
                    recy.getAdapter().notifyDataSetChanged();
                    commit.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Values collected by onClick from the rows and sent by addCultrue and ModifyCultrue; they are
     * overwritten on each submit.
     */
    String intro = "";
    String message = "";
    String declaration = "";
    String goal = "";
    String climate = "";
    String motto = "";
    String treaty = "";

    private void getdata() {
        showdialog("正在获取数据...");
        NetworkRequest request = new NetworkRequest();
        // Action 1 loads the saved record; the values are positional and must line up with the
        // keys in NetworkConstant.Class_arr_a1.
        request.setAction(1);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a1);
        request.setValues(new String[]{userInfor.getRelKey(),org});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                // The dialog is dismissed before the status check, so it closes on every outcome.
                dismissDialog();
                /**
                 * 解析json数据
                 */
                if (status == 0) {
                    // Status 0 means a record exists, so a later submit modifies it.
                    isadd = false;
                    try {
                        // Expects the record at data.introduce; a JSONException is printed and
                        // leaves the rows as they were.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject introduce = data.getJSONObject("introduce");

                        cultureInfor = new Gson().fromJson(introduce.toString(),
                                new TypeToken<CultureInfor>() {
                                }.getType());
                        setvalue(cultureInfor);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (status == 1) {
                    // Status 1 is treated as no saved record, so a later submit creates one.
                    isadd = true;
                }else{
                    // Any other status shows the message DataUtil extracts from the raw result.
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(request,getLifecycle());
    }

    /**
     * Copies each response field into the row whose codeALLID matches it; rows with no matching ID
     * stay untouched.
     */
    private void setvalue(CultureInfor cultureInfor) {
        for (int i = 0; i < list.size(); i++) {
            CodeInfor lastinfor = list.get(i);
            if (lastinfor.getCodeALLID().equals("intro")) {
                lastinfor.setCodeMemo(cultureInfor.getIntro());
            } else if (lastinfor.getCodeALLID().equals("message")) {
                lastinfor.setCodeMemo(cultureInfor.getMessage());
            } else if (lastinfor.getCodeALLID().equals("declaration")) {
                lastinfor.setCodeMemo(cultureInfor.getDeclaration());
            } else if (lastinfor.getCodeALLID().equals("goal")) {
                lastinfor.setCodeMemo(cultureInfor.getGoal());
            } else if (lastinfor.getCodeALLID().equals("climate")) {
                lastinfor.setCodeMemo(cultureInfor.getClimate());
            } else if (lastinfor.getCodeALLID().equals("motto")) {
                lastinfor.setCodeMemo(cultureInfor.getMotto());
            } else if (lastinfor.getCodeALLID().equals("treaty")) {
                lastinfor.setCodeMemo(cultureInfor.getTreaty());
            } else if (lastinfor.getCodeALLID().equals("pic")) {
                // Joins the image list with commas, e.g. ["a","b","c"] gives "a,b,c"; a null or
                // empty list leaves the row's memo unchanged.
                if (cultureInfor.getImages()!=null && cultureInfor.getImages().size()>0) {
                    String imageurl = "";
                    for (int j = 0; j < cultureInfor.getImages().size(); j++) {
                        if (imageurl.equals("")) {
                            imageurl = cultureInfor.getImages().get(j);
                        } else {
                            imageurl = imageurl + "," + cultureInfor.getImages().get(j);
                        }
                    }
                    lastinfor.setCodeMemo(imageurl);
                }

            }
        }
        recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the rows in display order, each with a label, an ID and an empty memo; the IDs must
     * match the strings compared in setvalue and onClick.
     */
    private void setdata() {
        CodeInfor introinfor = new CodeInfor();
        introinfor.setCodeAllName("班级简介");
        introinfor.setCodeALLID("intro");
        introinfor.setCodeMemo("");
        list.add(introinfor);

        CodeInfor messageinfor = new CodeInfor();
        messageinfor.setCodeAllName("班主任寄语");
        messageinfor.setCodeALLID("message");
        messageinfor.setCodeMemo("");
        list.add(messageinfor);

        CodeInfor decinfor = new CodeInfor();
        decinfor.setCodeAllName("班级宣言");
        decinfor.setCodeALLID("declaration");
        decinfor.setCodeMemo("");
        list.add(decinfor);

        CodeInfor goalinfor = new CodeInfor();
        goalinfor.setCodeAllName("班级目标");
        goalinfor.setCodeALLID("goal");
        goalinfor.setCodeMemo("");
        list.add(goalinfor);
        CodeInfor climateinfor = new CodeInfor();
        climateinfor.setCodeAllName("班风");
        climateinfor.setCodeALLID("climate");
        climateinfor.setCodeMemo("");
        list.add(climateinfor);

        CodeInfor mottoinfor = new CodeInfor();
        mottoinfor.setCodeAllName("班训");
        mottoinfor.setCodeALLID("motto");
        mottoinfor.setCodeMemo("");
        list.add(mottoinfor);


        CodeInfor treatyinfor = new CodeInfor();
        treatyinfor.setCodeAllName("班级公约");
        treatyinfor.setCodeALLID("treaty");
        treatyinfor.setCodeMemo("");
        list.add(treatyinfor);

        // The picture row's memo holds a comma-separated mix of URLs and local file paths.
        CodeInfor picinfor = new CodeInfor();
        picinfor.setCodeAllName("班级剪影");
        picinfor.setCodeALLID("pic");
        picinfor.setCodeMemo("");
        list.add(picinfor);
        recy.getAdapter().notifyDataSetChanged();

    }

    /**
     * Comma-separated URLs of images already stored, rebuilt by each onClick and sent only by
     * ModifyCultrue.
     */
    String oldimage = "";
    private void onClick() {
        showdialog("正在提交中...");
        // Reset so URLs from an earlier submit do not pile up.
        oldimage = "";
        List<File> picfiles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CodeInfor codeInfor = list.get(i);
            if (codeInfor.getCodeALLID().equals("intro")) {
                intro = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("message")) {
                message = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("declaration")) {
                declaration = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("goal")) {
                goal = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("climate")) {
                climate = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("motto")) {
                motto = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("treaty")) {
                treaty = codeInfor.getCodeMemo();
            } else if (codeInfor.getCodeALLID().equals("pic")) {
                Log.i("hcc","codememeo=="+codeInfor.getCodeMemo());
                // Each entry is classified: RegexUtils.isURL keeps it in oldimage, anything else
                // becomes a File to upload; e.g. memo "U1,P2" with U1 a URL and P2 a path gives
                // oldimage "U1" and picfiles [File(P2)].
                if(!TextUtils.isEmpty(codeInfor.getCodeMemo())) {
                    String[] split = codeInfor.getCodeMemo().split(",");
                    for (int j = 0; j < split.length; j++) {
                        if (!RegexUtils.isURL(split[j])) {
                            picfiles.add(new File(split[j]));
                        } else {
                            if (oldimage.equals("")) {
                                oldimage = split[j];
                            } else {
                                oldimage = oldimage + "," + split[j];
                            }

                        }
                    }
                }
            }
        }
        // Compression through DataUtil.lubanToYasuolist runs only when there are new files, and
        // its callback makes the same create-or-modify choice with the compressed list.
        if (picfiles.size() > 0) {
            DataUtil.lubanToYasuolist(this, picfiles, new DataUtil.ResultCallbckList() {
                @Override
                public void result(List<File> lubanfiles) {
                    if (isadd) {
                        addCultrue(lubanfiles);
                    } else {
                        ModifyCultrue(lubanfiles);
                    }
                }
            });
        } else {
            if (isadd) {
                addCultrue(picfiles);
            } else {
                ModifyCultrue(picfiles);
            }
        }
    }

    private void addCultrue(List<File> picfiles) {
        NetworkRequest request = new NetworkRequest();
        // Action 0 creates the record; the new files go with the request, and oldimage is not
        // sent.
        request.setAction(0);
        request.setUrl("Class");

        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a0_put);
        request.setValues(new String[]{userInfor.getRelKey(), org, intro, message, declaration
                , goal, climate, motto, treaty});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                // On success the screen leaves edit mode exactly as cancelling does; on other
                // statuses the dialog closes and edit mode stays.
                if (status == 0) {
                    Toasty.success(context, "新增成功").show();

                    setGoneAdd(false,true,"编辑");
                    isedit = false;
                    ((CultureAdpter)recy.getAdapter()).setIsshow(true);
                    recy.getAdapter().notifyDataSetChanged();
                    commit.setVisibility(View.GONE);

                }

            }
        });
        Network.put(request, picfiles, getLifecycle());
    }

    private void ModifyCultrue(List<File> picfiles) {
        NetworkRequest request = new NetworkRequest();
        // Action 2 modifies the loaded record, and its values also include cultureInfor's key and
        // oldimage, in the order of Class_arr_a2_put.
        request.setAction(2);
        request.setUrl("Class");

        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a2_put);
        request.setValues(new String[]{userInfor.getRelKey(), cultureInfor.getKey(), org, intro, message, declaration
                , goal, climate, motto, treaty, oldimage});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                // Same exit from edit mode as after a successful create.
                if (status == 0) {
                    Toasty.success(context, "修改成功").show();
                    setGoneAdd(false,true,"编辑");
                    isedit = false;
                    ((CultureAdpter)recy.getAdapter()).setIsshow(true);
                    recy.getAdapter().notifyDataSetChanged();
                    commit.setVisibility(View.GONE);
                }

            }
        });
        Network.put(request, picfiles, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Nothing beyond the superclass handling happens here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
        commit = (TextView) view.findViewById(R.id.commit);
        // commit and mCommit refer to the same view; a tap on it starts the submit in onClick.
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(v -> {
            onClick();
        });
    }
}
