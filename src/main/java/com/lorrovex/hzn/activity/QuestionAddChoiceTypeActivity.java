/*
 * Lets the user pick a questionnaire type, browse that type's forms and start making a new one.
 * onCreate binds the views and calls getTypeFlag, which fetches the "TBLX" code list, tags each
 * type with a follow-up code and shows the types in a two-column grid. Tapping a type stores it in
 * curQuestionType, shows the selected-type bar and loads that type's forms into a single-column
 * list through getQuestionList. The title bar's "制作" action runs getCodeFlag, which opens
 * AddQuesitonContentActivity with request code 101, and a successful result reloads the list.
 * Tapping the selected-type bar rebuilds the type grid from the cached list.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.QuestionAddChoiceTypeAdpter;
import com.lorrovex.hzn.adapter.QuestionTianListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAddChoiceTypeActivity extends BaseActivity {
    private RecyclerView recy;
    private TextView choiceTypeName;
    private LinearLayout choiceTypeLine;
    /**
     * Looked up with the same id as choiceTypeLine, so it is the same view; this reference only
     * carries the click listener that returns to the type grid.
     */
    private View mChoiceTypeLine;
    Context context;
    UserInfor userInfor;
    /**
     * Null until a grid item is tapped; the add-text callback and onActivityResult both read it,
     * so a type must be chosen before either can use it.
     */
    CodeInfor curQuestionType;
    /**
     * Replaced by the fetched list in getTypeFlag and reused by setTypeList when the user returns
     * from the form list, so going back needs no second request.
     */
    List<CodeInfor> typenList = new ArrayList<>();
    /**
     * Sent as the paging values of getQuestionList; neither is changed in this class, so only the
     * first page of 20 forms is ever requested here.
     */
    int index = 0;
    int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initview();
        getTypeFlag();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("选择类型");
        setGoneAdd(false, false, "");
        // The callback passes curQuestionType, which is set only when a grid item is tapped, and
        // the action gets its "制作" label in that same tap handler.
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                getCodeFlag(curQuestionType);
            }
        });
    }

    private void setTypeList() {
        // A new layout manager and adapter are installed on every call, which replaces whatever
        // form list getQuestionList put in the same RecyclerView.
        recy.setLayoutManager(new GridLayoutManager(context, 2));
        recy.setAdapter(new QuestionAddChoiceTypeAdpter(typenList, context, new QuestionAddChoiceTypeAdpter.ItemOnclik() {
            @Override
            public void itemResult(CodeInfor codeInfor) {
                curQuestionType = codeInfor;
                choiceTypeLine.setVisibility(View.VISIBLE);
                choiceTypeName.setText(curQuestionType.getCodeAllName());
                // Clicking a type both switches the screen into form-list mode and starts the
                // request, so the bar and action update before the list arrives.
                setGoneAdd(false, true, "制作");
                getQuestionList();
            }
        }));
    }

    private void getTypeFlag() {
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        // Values are the user's relKey, an empty second value and the code "TBLX" that selects the
        // type list; getCodeFlag reuses this request shape with a different code.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", "TBLX"});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // Status 0 is success; any other status shows the message that DataUtil
                    // extracts from the raw response.
                    if (status == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        List<CodeInfor> codeList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        typenList = codeList;
                        // An empty list leaves the grid unset and only shows a toast.
                        if (typenList != null && typenList.size() > 0) {
                            for (int i = 0; i < typenList.size(); i++) {
                                // Each type's crtCode is what getCodeFlag later sends to fetch its
                                // categories: id "01" becomes "BDLB" and id "02" becomes "WJLB",
                                // while other ids keep the crtCode that came from the server. For
                                // example, picking type "02" makes the next request ask for
                                // "WJLB".
                                if (typenList.get(i).getCodeALLID().equals("01")) {
                                    typenList.get(i).setCrtCode("BDLB");
                                } else if (typenList.get(i).getCodeALLID().equals("02")) {
                                    typenList.get(i).setCrtCode("WJLB");

                                }
                            }
                            setTypeList();
                        } else {
                            Toasty.info(context,"当前无问卷类型").show();
                        }

                    } else {
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "获取失败").show();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Resets the title action, hides the selected-type bar and shows the grid again without
     * refetching.
     */
    private void onClick() {
        setGoneAdd(false, false, "");
        choiceTypeLine.setVisibility(View.GONE);
        setTypeList();
    }

    private void getQuestionList() {
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a0);
        // Filters by the selected type's id and leaves the third and fourth values empty, whereas
        // QuestionListActivity puts the teacher key in the fourth slot.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), curQuestionType.getCodeALLID(), "", "", index + "", size + ""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (status == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        List<QuestionNetInfor> inforList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<QuestionNetInfor>>() {
                        }.getType());
                        if (inforList != null) {
                            // Each call swaps in a fresh linear layout and adapter, so a reload
                            // replaces the list rather than appending to it.
                            recy.setLayoutManager(new LinearLayoutManager(context));
                            recy.setAdapter(new QuestionTianListAdpter(inforList, QuestionAddChoiceTypeActivity.this, "1"));
                        }
                    } else {
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "获取失败").show();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Uses the same "Data" request as getTypeFlag, but with the chosen type's crtCode, to get the
     * categories under that type. The category picked, or an empty one, travels to
     * AddQuesitonContentActivity as the "category" extra, with the type as "type".
     */
    private void getCodeFlag(CodeInfor codeInfor) {
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", codeInfor.getCrtCode()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (status == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        List<CodeInfor> typenList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (typenList != null && typenList.size() > 0) {
                            // With categories present, the TypeBottom picker is shown and the
                            // chosen category starts the content screen; the picker's number
                            // argument is ignored.
                            TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), typenList, new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor typeinfor, int number) {
                                    startActivityForResult(new Intent(context, AddQuesitonContentActivity.class).putExtra("category", typeinfor).putExtra("type", codeInfor), 101);
                                }
                            });
                        } else {
                            // With no categories, a CodeInfor with blank id and name is sent so
                            // the next screen still receives a "category" extra.
                            CodeInfor curCode = new CodeInfor();
                            curCode.setCodeALLID("");
                            curCode.setCodeAllName("");
                            startActivityForResult(new Intent(context, AddQuesitonContentActivity.class).putExtra("category", curCode).putExtra("type", codeInfor), 101);
                        }
                    } else {
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "获取失败").show();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches both startActivityForResult calls in getCodeFlag; the null
        // check keeps getQuestionList from reading curQuestionType before any type was chosen.
        if (requestCode == 101 && resultCode == RESULT_OK && curQuestionType != null) {
            getQuestionList();
        }

    }

    private void bindView(View view) {
        recy = ((RecyclerView) view.findViewById(R.id.recy));
        choiceTypeName = ((TextView) view.findViewById(R.id.choice_type_name));
        choiceTypeLine = ((LinearLayout) view.findViewById(R.id.choice_type_line));
        mChoiceTypeLine = view.findViewById(R.id.choice_type_line);
        mChoiceTypeLine.setOnClickListener(clickedView -> onClick());
    }
}
