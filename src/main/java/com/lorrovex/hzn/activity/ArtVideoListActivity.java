/*
 * Shows a paged, filterable list of art videos loaded from the "Art" endpoint, and a slide-down
 * panel for choosing filters and sort order. onCreate binds the views, builds the local chip
 * lists, then sends three requests at the same time: the first video page, the category options
 * and the album options. Filter choices are kept in fields (caterogy, special, personinfor,
 * tuijie_type, hot_type, sortinfor, sortBy, keyword). Choosing a filter only changes these fields,
 * and getdata reads them when it builds each request. The paging fields index and size are shared
 * by the scroll listener, pull-to-refresh, search, reset and the activity-result handler.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ArtVideoAdpter;
import com.lorrovex.hzn.adapter.PopSignApter;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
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

/**
 * 视频列表
 *
 */
public class ArtVideoListActivity extends BaseActivity {

    /**
     * Set to this in onCreate, and used for the adapters, intents and toasts.
     */
    Context context;

    private EditText queryEdit;
    private TextView choiceText;
    private LinearLayout nocotent;
    private RecyclerView recy;
    private SwipeRefreshLayout swi;
    FunctionInfor functionInfor;

    private TextView caterogyText;
    private TextView speciaText;
    private TextView personText;
    private RecyclerView recy1;
    private LinearLayout line4;
    private RecyclerView recy2;
    private LinearLayout line5;
    private RecyclerView recy3;
    private LinearLayout line6;
    private TextView commit;
    private TextView bootomBg;

    private TextView queryText;
    private TextView deleteCommit;

    /**
     * Filled by getcategorydata and getSpecialdata. The category and album pickers only open once
     * their list is non-empty.
     */
    List<CodeInfor> categoryInforList = new ArrayList<>();
    List<CodeInfor> specaInforList = new ArrayList<>();
    /**
     * The chosen category, album and person. Null means no filter, and getdata then sends an empty
     * string for it.
     */
    CodeInfor caterogy;
    CodeInfor special;
    CodeInfor personinfor;

    /**
     * Each is "1" while its chip in hot_list is checked, and "" otherwise. Both are sent as
     * request values.
     */
    String hot_type = "";
    String tuijie_type = "";
    /**
     * index is the zero-based page number and size is the page length. getdata sends both, and the
     * scroll listener uses them to decide whether another page can exist.
     */
    int index = 0;
    int size = 20;
    String keyword = "";

    /**
     * The same list instance is handed to ArtVideoAdpter. getdata appends each page to it and
     * clears it first when index is 0.
     */
    List<ArtVideoInfor> list = new ArrayList<>();
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // Loads the next page only when the last page came back full. For example,
                    // with index 1 and size 20, a list of 40 means page 1 was full, so index
                    // becomes 2 and a fetch starts. A list of 35 means the last page was short, so
                    // nothing is loaded.
                    if (list.size() == (index * size + size)) {
                        index++;
                        getdata(true);
                    }
                }
            }
        }
    };

    LinearLayout popLine;
    private View mChoiceText;//筛选
    /**
     * True for 500 ms after the panel is shown or hidden. visbleOrGonePop ignores taps while it is
     * true, so an animation cannot be restarted halfway.
     */
    Boolean isloding = false;//控制筛选打开和关闭的动画
    private View mCaterogyText;//分类
    private View mSpeciaText;//专辑
    private View mPersonText;//人员
    private View mQueryText;//查询按钮
    private View mCommit;//确定
    private View mDeleteCommit;//重置
    UserInfor userInfor;
    LinearLayout nocontent;

    /**
     * sortinfor is the chosen sort field and sortBy the chosen direction. getdata sends their IDs,
     * or "" when either is null.
     */
    CodeInfor sortinfor;
    CodeInfor sortBy;

    @Override
    protected void onCreate(Bundle iSaveInstan) {
        super.onCreate(iSaveInstan);
        setContentView(R.layout.art_video_list);
        // Must run first, because initview, setLocalData and the request callbacks all use the
        // view fields it assigns.
        bindView(getWindow().getDecorView());

        // Read before any request is sent, since every request puts getRelKey() in its first value
        // slot.
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        functionInfor = FuncUtils.getFunctionInfor();


        popLine = findViewById(R.id.pop_line);
        nocontent = findViewById(R.id.nocontent_line);

        // initview installs the list adapter before getdata can notify it, and setLocalData
        // installs the chip adapters that reset refreshes later.
        initview();
        setLocalData();
        getdata(true);
        getcategorydata();
        getSpecialdata();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // The title comes from the FunctionInfor that FuncUtils supplies.
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, true, "新增");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                Intent intent = new Intent(context, AddArtVideoActivity.class);
                // Request code 102 is shared with the details screen. A RESULT_OK reply reloads
                // page 0 without the loading dialog.
                startActivityForResult(intent, 102);
            }
        });

        // The touch listener returns true, so the dimmed background takes every touch and closes
        // the panel instead of passing it through.
        bootomBg.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closePop();
                return true;
            }
        });

        recy.setLayoutManager(new LinearLayoutManager(context));
        // Tapping a row opens the details screen with that item as the "infor" extra.
        recy.setAdapter(new ArtVideoAdpter(context, list, new ArtVideoAdpter.ItemCallBack() {
            @Override
            public void itemcallback(ArtVideoInfor infor) {
                Intent intent = new Intent(context, ArtVideoDeailsActivity.class);
                intent.putExtra("infor", infor);
                startActivityForResult(intent, 102);
            }
        }));
        recy.addOnScrollListener(onscrolllistener);

        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The query button is visible only while the box holds text, and is left INVISIBLE
            // (keeping its space) when the box is empty.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    queryText.setVisibility(View.VISIBLE);
                } else {
                    queryText.setVisibility(View.INVISIBLE);
                }
            }
        });

        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override                //此方法在主线程里执行
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = queryEdit.getText().toString();
                    index = 0;
                    getdata(true);
                }
                return true;
            }
        });

        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting index to 0 makes the getdata callback clear the list, so a refresh
                // replaces the rows instead of adding to them.
                index = 0;
                getdata(true);
            }
        });

    }


    /**
     * 获取首页列表数据
     */
    private void getdata(Boolean isshowdilog) {
        if (isshowdilog) {
            showdialog("正在获取数据中...");
        }

        // A null selection becomes an empty string, so the server gets a value in every slot.
        String categoryID = caterogy != null ? caterogy.getCodeALLID() : "";
        String speciaID = special != null ? special.getCodeALLID() : "";
        String personid = personinfor != null ? personinfor.getCodeALLID() : "";
        String sortID = sortinfor != null ? sortinfor.getCodeALLID() : "";//"createdOn\",\"viewCount\",\"commentCount\",\"goodCount"
        String sortby = sortBy != null ? sortBy.getCodeALLID() : "";//"asc\",\"desc"

        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a5);
        // The values are positional and match the key order of Art_arr_a5. index and size are sent
        // as decimal strings; for example, page 2 sends "2" and "20".
        request.setValues(new String[]{userInfor.getRelKey(), categoryID, speciaID, "", tuijie_type, hot_type, keyword, personid, sortID, sortby, "", index + "", size + ""});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                // The dialog and the refresh spinner are stopped for every response code. The list
                // is cleared before the code is checked, so a failed page-0 load leaves the empty
                // view showing.
                dismissDialog();
                swi.setRefreshing(false);
                if (index == 0) {
                    list.clear();
                }
                if (code == 0) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        // The "list" array is turned back into a string so Gson can map it onto
                        // ArtVideoInfor objects.
                        String DeptList = data.getJSONArray("list").toString();
                        Gson gson = new Gson();
                        List<ArtVideoInfor> tempos = gson.fromJson(DeptList, new TypeToken<List<ArtVideoInfor>>() {
                        }.getType());
                        if (tempos != null) {
                            list.addAll(tempos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a later page, a failed response keeps the rows already loaded and only
                    // shows a toast.
                    Toasty.info(context, "暂无数据").show();
                }

                // Notifying the adapter and updating the view visibility run after every response,
                // so the screen always matches the list.
                recy.getAdapter().notifyDataSetChanged();
                setDataToUi();
            }
        });
        Network.post(request, getLifecycle());

    }

    /**
     * 设置UI显示
     */
    private void setDataToUi() {
        // Shows the list when it has rows, and otherwise hides it and shows the nocontent
        // placeholder.
        if (list != null && list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        } else {

            recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取分类
     */
    private void getcategorydata() {
        // Cleared before the request, so the category picker stays closed until the response fills
        // the list again.
        categoryInforList.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a0);
        request.setValues(new String[]{userInfor.getRelKey(), "", ""});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {

                if (code == 0) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        String DeptList = data.getJSONArray("list").toString();
                        Gson gson = new Gson();
                        List<ArtCategoryInfor> tempos = gson.fromJson(DeptList, new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        // Each server category is copied into an id/name CodeInfor, which is the
                        // form TypeBottom's picker takes. An empty or null result leaves the list
                        // empty.
                        if (tempos != null && tempos.size() > 0) {
                            for (int i = 0; i < tempos.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(tempos.get(i).getId());
                                codeInfor.setCodeAllName(tempos.get(i).getName());
                                categoryInforList.add(codeInfor);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The error message is taken from the response body by
                    // DataUtil.getJSsonMessage.
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    /**
     * 获取专辑
     */
    private void getSpecialdata() {
        // Same flow as getcategorydata, but with action 2 and key set Art_arr_a2. The albums are
        // parsed with the same ArtCategoryInfor type and stored in specaInforList.
        specaInforList.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a2);
        request.setValues(new String[]{userInfor.getRelKey(), "", ""});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {

                if (code == 0) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        String DeptList = data.getJSONArray("list").toString();
                        Gson gson = new Gson();
                        List<ArtCategoryInfor> tempos = gson.fromJson(DeptList, new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (tempos != null && tempos.size() > 0) {
                            for (int i = 0; i < tempos.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(tempos.get(i).getId());
                                codeInfor.setCodeAllName(tempos.get(i).getName());
                                specaInforList.add(codeInfor);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    /**
     * Called from the lambdas set up in bindView, and picks the action by the clicked view's id.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.choice_text://筛选
                visbleOrGonePop();
                break;
            case R.id.query_text://查询
                // The query button applies the typed text the same way the IME search action does,
                // starting again from page 0.
                keyword = queryEdit.getText().toString();
                index = 0;
                getdata(true);
                break;
            case R.id.commit://确定按钮
                // Applies whatever the panel currently holds. The chip and picker callbacks only
                // change fields, so no filter takes effect until this button, search or refresh
                // calls getdata.
                index = 0;
                getdata(true);
                break;
            case R.id.caterogy_text://分类
                if (categoryInforList != null && categoryInforList.size() > 0) {
                    // Picking an entry only stores it and shows its name. The list is not reloaded
                    // here.
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), categoryInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int check) {
                            caterogy = codeInfor;
                            caterogyText.setText(codeInfor.getCodeAllName());
                        }
                    });
                }
                break;
            case R.id.specia_text://专辑
                if (specaInforList != null && specaInforList.size() > 0) {
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), specaInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int check) {
                            special = codeInfor;
                            speciaText.setText(codeInfor.getCodeAllName());
                        }
                    });
                }
                break;
            case R.id.person_text://人员弹窗
                // Opens the person picker with request code 101, and onActivityResult handles the
                // reply.
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "T");
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "one");
                intent.putExtra("showone", "no");
                startActivityForResult(intent, 101);
                break;

            // Reset clears every filter, sort choice and chip check state, then reloads from page
            // 0. Clearing the edit box hides the query button through the TextWatcher. keyword
            // is cleared along with it.
            case R.id.delete_commit://重置
                index = 0;
                keyword = "";
                caterogy = null;
                special = null;
                personinfor = null;
                caterogyText.setText("");
                speciaText.setText("");
                personText.setText("");
                queryEdit.setText("");
                tuijie_type = "";
                hot_type = "";
                sortinfor = null;
                sortBy = null;
                for (int i = 0; i < hot_list.size(); i++) {
                    hot_list.get(i).setIscheck(false);
                }

                for (int i = 0; i < chocie_list.size(); i++) {
                    chocie_list.get(i).setIscheck(false);
                }

                for (int i = 0; i < sort_list.size(); i++) {
                    sort_list.get(i).setIscheck(false);
                }

                recy1.getAdapter().notifyDataSetChanged();
                recy2.getAdapter().notifyDataSetChanged();
                recy3.getAdapter().notifyDataSetChanged();
                getdata(true);
                break;
        }
    }

    /**
     * Uses the current visibility to decide the direction. The view is shown or hidden before its
     * animation starts, and taps that arrive during the 500 ms isloding window are dropped.
     */
    private void visbleOrGonePop() {
        if (!isloding) {
            isloding = true;

            if (popLine.getVisibility() == View.VISIBLE) {
                popLine.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_out2);
                popLine.startAnimation(animation);

            } else {
                popLine.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_in);
                popLine.startAnimation(animation);
            }
            // new Handler() is created on the main thread here, so the flag is cleared on the UI
            // thread after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isloding = false;
                }
            }, 500);
        }
    }

    /**
     * Only acts when the panel is visible. It does not check isloding, so a background touch can
     * close the panel even during the toggle animation.
     */
    private void closePop() {
        Log.i("hcc", "isloding2==" + isloding);
        if (popLine.getVisibility() == View.VISIBLE) {
            isloding = true;
            popLine.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_out2);
            popLine.startAnimation(animation);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isloding = false;
                }
            }, 500);

        }
    }


    /**
     * Chip data for the panel. hot_list chips turn on and off independently, while sort_list and
     * chocie_list allow one choice at a time that can be cleared.
     */
    List<CodeInfor> hot_list = new ArrayList<>();
    List<CodeInfor> sort_list = new ArrayList<>();
    List<CodeInfor> chocie_list = new ArrayList<>();

    /**
     * 设置本地数据
     */
    private void setLocalData() {
        CodeInfor infor = new CodeInfor();
        infor.setCodeAllName("推荐视频");
        // The IDs "1" and "2" are what the hot_list callback checks to decide between tuijie_type
        // and hot_type.
        infor.setCodeALLID("1");
        infor.setIscheck(false);
        hot_list.add(infor);

        CodeInfor remen = new CodeInfor();
        remen.setCodeAllName("热门视频");
        remen.setCodeALLID("2");
        remen.setIscheck(false);
        hot_list.add(remen);

        CodeInfor upload = new CodeInfor();
        upload.setCodeAllName("上传时间");
        // Each sort chip's ID is the field name sent as sortID in getdata.
        upload.setCodeALLID("createdOn");
        upload.setIscheck(false);
        sort_list.add(upload);

        CodeInfor paly = new CodeInfor();
        paly.setCodeAllName("播放热度");
        paly.setCodeALLID("viewCount");
        paly.setIscheck(false);
        sort_list.add(paly);

        CodeInfor comment = new CodeInfor();
        comment.setCodeAllName("评论热度");
        comment.setCodeALLID("commentCount");
        comment.setIscheck(false);
        sort_list.add(comment);

        CodeInfor like = new CodeInfor();
        like.setCodeAllName("点赞热度");
        like.setCodeALLID("goodCount");
        like.setIscheck(false);
        sort_list.add(like);


        CodeInfor sheing = new CodeInfor();
        sheing.setCodeAllName("升序");
        // "asc" and "desc" are sent as the sort direction.
        sheing.setCodeALLID("asc");
        sheing.setIscheck(false);
        chocie_list.add(sheing);

        CodeInfor paln = new CodeInfor();
        paln.setCodeAllName("降序");
        paln.setCodeALLID("desc");
        paln.setIscheck(false);
        chocie_list.add(paln);

        // Each chip row is a three-column grid.
        recy1.setLayoutManager(new GridLayoutManager(context, 3));
        recy1.setAdapter(new PopSignApter(context, hot_list, new PopSignApter.ItemOnclickCallBack() {
            @Override
            public void callback(CodeInfor sign) {

                // Tapping a chip flips its check state. ID "1" drives tuijie_type and any other ID
                // drives hot_type, so both can be "1" at once. For example, checking recommended
                // sets tuijie_type to "1", and tapping it again sets it back to "".
                if (sign.getIscheck() != null && sign.getIscheck()) {
                    if (sign.getCodeALLID().equals("1")) {
                        tuijie_type = "";
                    } else {
                        hot_type = "";
                    }
                    sign.setIscheck(false);
                } else {
                    sign.setIscheck(true);
                    if (sign.getCodeALLID().equals("1")) {
                        tuijie_type = "1";
                    } else {
                        hot_type = "1";
                    }
                }

                recy1.getAdapter().notifyDataSetChanged();
            }
        }));


        recy2.setLayoutManager(new GridLayoutManager(context, 3));
        recy2.setAdapter(new PopSignApter(context, sort_list, new PopSignApter.ItemOnclickCallBack() {
            @Override
            public void callback(CodeInfor sign) {

                // Clears every other sort chip first, then flips the tapped one, so at most one is
                // checked. The direction row line6 is shown only while a sort field is chosen.
                for (int i = 0; i < sort_list.size(); i++) {
                    if (!sort_list.get(i).getCodeALLID().equals(sign.getCodeALLID())) {
                        sort_list.get(i).setIscheck(false);
                    }
                }

                if (sign.getIscheck() != null && sign.getIscheck()) {

                    sign.setIscheck(false);

                    sortinfor = null;
                    line6.setVisibility(View.GONE);
                } else {

                    sign.setIscheck(true);
                    sortinfor = sign;
                    line6.setVisibility(View.VISIBLE);
                }

                recy2.getAdapter().notifyDataSetChanged();
            }
        }));

        recy3.setLayoutManager(new GridLayoutManager(context, 3));
        recy3.setAdapter(new PopSignApter(context, chocie_list, new PopSignApter.ItemOnclickCallBack() {
            @Override
            public void callback(CodeInfor sign) {
                // The same single-choice toggle as the sort chips, for the direction. Tapping the
                // checked direction again clears sortBy.
                for (int i = 0; i < chocie_list.size(); i++) {
                    if (!chocie_list.get(i).getCodeALLID().equals(sign.getCodeALLID())) {
                        chocie_list.get(i).setIscheck(false);
                    }
                }

                if (sign.getIscheck() != null && sign.getIscheck()) {
                    sign.setIscheck(false);
                    sortBy = null;
                } else {
                    sign.setIscheck(true);
                    sortBy = sign;
                }

                recy3.getAdapter().notifyDataSetChanged();
            }
        }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked person is kept, and an empty
        // or null result leaves the current choice unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<CodeInfor> getdata = data.getParcelableArrayListExtra("infor");
            if (getdata != null && getdata.size() > 0) {
                personinfor = getdata.get(0);
                // The label shows getCodeName(), while getdata sends getCodeALLID() for the person
                // filter.
                personText.setText(personinfor.getCodeName());
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // An add or edit finished with RESULT_OK, so the list reloads from page 0 without the
            // blocking dialog.
            index = 0;
            getdata(false);
        }
    }


    /**
     * Assigns the view fields and wires click listeners. Several views are looked up a second time
     * into the m* fields.
     */
    private void bindView(View view) {
        queryEdit = view.findViewById(R.id.query_edit);
        choiceText = view.findViewById(R.id.choice_text);
        nocotent = view.findViewById(R.id.nocotent);
        recy = view.findViewById(R.id.recy);
        swi = view.findViewById(R.id.swi);
        caterogyText = view.findViewById(R.id.caterogy_text);
        speciaText = view.findViewById(R.id.specia_text);
        personText = view.findViewById(R.id.person_text);
        recy1 = view.findViewById(R.id.recy_1);
        line4 = view.findViewById(R.id.line4);
        recy2 = view.findViewById(R.id.recy2);
        line5 = view.findViewById(R.id.line5);
        recy3 = view.findViewById(R.id.recy3);
        line6 = view.findViewById(R.id.line_6);
        commit = view.findViewById(R.id.commit);
        bootomBg = view.findViewById(R.id.bootom_bg);
        queryText = view.findViewById(R.id.query_text);
        deleteCommit = view.findViewById(R.id.delete_commit);
        mChoiceText = view.findViewById(R.id.choice_text);
        // Each lambda passes its own view field to onClick, which switches on that view's id.
        mChoiceText.setOnClickListener(view1 -> onClick(mChoiceText));
        mCaterogyText = view.findViewById(R.id.caterogy_text);
        mCaterogyText.setOnClickListener(view1 -> onClick(mCaterogyText));
        mSpeciaText = view.findViewById(R.id.specia_text);
        mSpeciaText.setOnClickListener(view1 -> onClick(mSpeciaText));
        mPersonText = view.findViewById(R.id.person_text);
        mPersonText.setOnClickListener(view1 -> onClick(mPersonText));
        mQueryText = view.findViewById(R.id.query_text);
        mQueryText.setOnClickListener(view1 -> onClick(mQueryText));
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(view1 -> onClick(mCommit));
        mDeleteCommit = view.findViewById(R.id.delete_commit);
        mDeleteCommit.setOnClickListener(view1 -> onClick(mDeleteCommit));

    }

}
