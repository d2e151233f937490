/*
 * Lets the user page through the art video list, filter it, and check videos in a three-column
 * grid. The checked videos are then sent to the server either as free or with one shared price,
 * depending on the function code in the launching intent. onCreate binds the views, sets the mode
 * and listeners, builds the local status chips, starts the category and specialty lookups, and
 * loads the first page. Filter state lives in the category, specialty, person and status fields
 * plus the keyword, and each getdata call reads them at request time. The shared list is both the
 * grid's data and the source of the checked set, so setCheckList runs after each change to it to
 * keep the count and submit button in step.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PopSignApter;
import com.lorrovex.hzn.adapter.SaleFreeAdpter;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.bean.ArtVideoInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaleFreeVideoActivity extends BaseActivity {

    Context context;
    /**
     * Read from the "infor" intent extra in onCreate; its code ID picks free or priced mode in
     * initview and its name becomes the title, so the activity expects this extra to be present.
     */
    CodeInfor funcinfor;
    /**
     * Supplies the RelKey sent as the first value of every request made here.
     */
    UserInfor userInfor;

    /**
     * Selected category filter, or null for none; only its code ID reaches the query, as the
     * second request value.
     */
    CodeInfor caterogy;
    /**
     * Selected specialty filter, or null; sent as the third request value.
     */
    CodeInfor special;
    /**
     * Person picked through ChoiceOrgUtisActivity (request 101), or null; its code ID is the
     * eighth request value.
     */
    CodeInfor personinfor;
    /**
     * Status chip chosen in the pop panel ("0", "1" or "2"), or null when no chip is checked; sent
     * as the eleventh request value.
     */
    CodeInfor typeCode;

    /**
     * Filled asynchronously by getcategorydata; until that response arrives it is empty and
     * tapping the category field opens nothing.
     */
    List<CodeInfor> categoryInforList = new ArrayList<>();
    /**
     * Filled by getSpecialdata the same way as the category list, and used by the specialty
     * picker.
     */
    List<CodeInfor> specaInforList = new ArrayList<>();

    private EditText queryEdit;
    private TextView choiceText;
    private LinearLayout nocotent;
    private RecyclerView recy;
    private TextView deleteCommit;
    private TextView caterogyText;
    private TextView speciaText;
    private TextView personText;
    private RecyclerView recy1;
    private LinearLayout line4;
    private TextView commit;
    private TextView bootomBg;
    private TextView queryText;
    private TextView saleCommitCheckCount;
    private LinearLayout saleCommitLine;
    private TextView totalCount;
    private TextView saleCommitMemo;


    private View mChoiceText;
    private View mDeleteCommit;
    private View mCaterogyText;
    private View mSpeciaText;
    private View mPersonText;
    private View mQueryText;
    private View mCommit;

    private View mSaleCommitLine;


    /********************动画pop*************************/
    LinearLayout popLine;
    /**
     * Played when the filter panel is shown; animation_out is played when it is hidden.
     */
    Animation animation_in;
    Animation animation_out;
    LinearLayout nocontent;


    /**
     * Backs the video grid adapter and holds every page loaded so far; page 0 results replace it,
     * later pages are appended.
     */
    List<ArtVideoInfor> list = new ArrayList<>();

    /**
     * Zero-based page number sent with each query; each new search or filter commit resets it to
     * 0, and the scroll listener increments it.
     */
    int index = 0;
    /**
     * Page size sent with each query and also used by the scroll listener to decide whether
     * another page may exist.
     */
    int size = 20;

    /**
     * Keyword actually sent with the query; it is copied from the edit field only on the search
     * action or the query button, so typing alone does not change it.
     */
    String keyword = "";

    /**
     * Mode sent to the submit request: "0" for free, "1" for priced. If the function code is
     * neither "0201" nor "0202" it keeps "0" and the memo text is left unset.
     */
    String VideoPriceType = "0";

    /**
     * Formatted price for priced mode, set only after a valid positive amount is entered; in free
     * mode it stays empty unless set earlier.
     */
    String price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_free_video);
        // Views must be bound before initview, which writes to saleCommitMemo and attaches
        // adapters and listeners to them.
        bindView(getWindow().getDecorView());
        funcinfor = getIntent().getParcelableExtra("infor");
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        initview();
        // setLocalData builds the status chips and the recy1 adapter, which the reset button later
        // notifies.
        setLocalData();
        getcategorydata();
        getSpecialdata();
        // Runs before any data arrives, so the empty-state view shows until the first page
        // response calls it again.
        setDataToUi();
        getdata(true);
    }


    /**
     * Sets the mode from the function code, loads the pop animations, and wires the back action,
     * bottom overlay, video grid, search field and paging listener.
     */
    private void initview() {
        if (funcinfor.getCodeALLID().equals("0201")) {
            //免费视频设置
            VideoPriceType = "0";
            saleCommitMemo.setText("设置为免费视频");
        } else if (funcinfor.getCodeALLID().equals("0202")) {
            //收费视频
            VideoPriceType = "1";
            saleCommitMemo.setText("视频定价");
        }

        popLine = findViewById(R.id.pop_line);
        nocontent = findViewById(R.id.nocontent_line);
        animation_in = AnimationUtils.loadAnimation(this, R.anim.top_in);
        animation_out = AnimationUtils.loadAnimation(this, R.anim.top_out2);


        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setGoneAdd(false, false, "");

        // Touching the dimmed area behind the filter panel closes it and consumes the touch so it
        // does not reach views below.
        bootomBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closePop();
                return true;
            }
        });


        setTitle(funcinfor.getCodeAllName());


        recy.setLayoutManager(new GridLayoutManager(context, 3));
        recy.setAdapter(new SaleFreeAdpter(context, list, new SaleFreeAdpter.ItemCallBack() {
            @Override
            public void checkCallback(ArtVideoInfor infor) {
                // A null check flag counts as unchecked, so the first tap on a fresh item checks
                // it.
                if (infor.getCheck() != null && infor.getCheck()) {
                    infor.setCheck(false);
                } else {
                    infor.setCheck(true);
                }

                // The whole grid is refreshed because only the item object was changed, not its
                // position.
                recy.getAdapter().notifyDataSetChanged();
                // Updates the selected count and submit button background from the new check
                // states.
                setCheckList();

            }

            @Override
            public void itemCallback(ArtVideoInfor infor) {
                // Opens the detail screen for the tapped video, passing the item and the fixed
                // type value "s".
                startActivity(new Intent(context, ArtVideoDeailsActivity.class)
                        .putExtra("infor", infor)
                        .putExtra("type", "s"));
            }
        }));


        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query button is shown only while the field has text; INVISIBLE keeps its
                // layout space so the field does not shift.
                if (!TextUtils.isEmpty(s.toString())) {
                    queryText.setVisibility(View.VISIBLE);
                } else {
                    queryText.setVisibility(View.INVISIBLE);
                }
            }
        });

        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; returning true for every action means the
                // editor never handles actions itself.
                if (actionId == 3) {
                    keyword = queryEdit.getText().toString();
                    index = 0;
                    getdata(true);
                }
                return true;
            }

        });

        // Added after the adapter is set so bottom checks see the loaded items.
        recy.addOnScrollListener(onscrollListener);

    }


    /**
     * Handles the buttons registered in registerViewOnclickListener, dispatching on the view ID.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.choice_text:
                visbleOrGonePop();
                break;

            // This resets every filter, the keyword text and the status chips, then reloads from
            // the first page. The stored keyword is cleared along with the field, so the reload
            // is not filtered by the last searched keyword.
            case R.id.delete_commit:
                caterogy = null;
                special = null;
                typeCode = null;
                personinfor = null;
                caterogyText.setText("");
                speciaText.setText("");
                personText.setText("");

                queryEdit.setText("");
                keyword = "";

                for (int i = 0; i < hot_list.size(); i++) {
                    hot_list.get(i).setIscheck(false);
                }

                recy1.getAdapter().notifyDataSetChanged();

                index = 0;
                getdata(true);

                break;

            // Picking a category only stores and shows it; the list is reloaded when the commit
            // button is pressed.
            case R.id.caterogy_text:
                if (categoryInforList != null && categoryInforList.size() > 0) {
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), categoryInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor infor, int position2) {
                            caterogy = infor;
                            caterogyText.setText(infor.getCodeAllName());
                        }
                    });
                }
                break;

            case R.id.specia_text:
                if (specaInforList != null && specaInforList.size() > 0) {
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), specaInforList, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor infor, int position2) {
                            special = infor;
                            speciaText.setText(infor.getCodeAllName());
                        }
                    });
                }
                break;

            case R.id.person_text:
                // The extras configure the picker for one person; the result comes back in
                // onActivityResult with request code 101.
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "T");
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "one");
                intent.putExtra("showone", "no");
                startActivityForResult(intent, 101);

                break;
            case R.id.query_text:
                keyword = queryEdit.getText().toString();
                index = 0;
                getdata(true);
                break;

            // Applies all stored filters from the first page; the keyword used is the last
            // searched one, not the current field text.
            case R.id.commit:
                index = 0;
                getdata(true);
                break;

            // Nothing happens when no video is checked. In free mode a confirmation dialog
            // follows; in priced mode a price must be entered first, then confirmed.
            case R.id.sale_commit_line:
                final List<ArtVideoInfor> listcheck = parlseCheckList();

                if (listcheck == null || listcheck.size() <= 0) {

                } else if (VideoPriceType.equals("0")) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否将 " + listcheck.size() + " 项视频设置为免费视频", "确定设置", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean flag) {
                            if (flag) {
                                setVideoList(listcheck);
                            }
                        }
                    });
                } else if (VideoPriceType.equals("1")) {
                    MyAlertDialog.GetMyAlertDialog().showaFlotEditlert(context, "", "输入定价价格", "", "确定", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean flag, String content) {
                            if (flag && !TextUtils.isEmpty(content)) {
                                try {
                                    Double price = Double.parseDouble(content);
                                    if (price.doubleValue() > 0) {
                                        // Always two decimals, e.g. input "12.5" becomes "12.50"
                                        // and "3" becomes "3.00"; the formatted text is what is
                                        // shown and sent.
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        SaleFreeVideoActivity.this.price = df.format(price);
                                        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定将 " + listcheck.size() + " 项视频价格设置为 " + SaleFreeVideoActivity.this.price + " 元", "确定设置", "取消", new MyAlertDialog.RecallChoice() {
                                            @Override
                                            public void recall(Boolean flag) {
                                                if (flag) {
                                                    setVideoList(listcheck);
                                                }
                                            }
                                        });
                                    } else {
                                        Toasty.info(context, "金额必须大于0").show();
                                    }
                                } catch (Exception e) {
                                    Toasty.info(context, "请输入合法的金额").show();
                                }

                            }
                        }
                    });

                }

                break;
        }
    }


    /**
     * Shows either the grid or the empty-state view, depending on whether any video has been
     * loaded.
     */
    private void setDataToUi() {
        if (list == null || list.size() <= 0) {
            recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        } else {
            recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        }
    }

    //全部视频
    private void getdata(Boolean isdisdilg) {

        if (isdisdilg) {
            showdialog("正在获取数据中...");
        }

        // Each filter whose field is null is sent as an empty string.
        String cate = "";
        String speci = "";
        String per = "";
        String type = "";

        if (caterogy != null) {
            cate = caterogy.getCodeALLID();
        }
        if (special != null) {
            speci = special.getCodeALLID();
        }
        if (personinfor != null) {
            per = personinfor.getCodeALLID();
        }
        if (typeCode != null) {
            type = typeCode.getCodeALLID();
        }


        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(5);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a5);
        // Values are positional and must line up with the Art_arr_a5 keys: RelKey, category,
        // specialty, three blanks, keyword, person, two blanks, status, page index, page size.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), cate, speci, "", "", "", keyword, per, "", "", type, "" + index, "" + size});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int dataAccept, String serviceData) {
                SaleFreeVideoActivity.this.dismissDialog();
                // The old items are cleared only when page 0 answers, so they stay on screen while
                // a new search is loading.
                if (index == 0) {
                    list.clear();
                }
                // On failure the count text is reset only for page 0; for a later page the loaded
                // items and count stay as they were.
                if (dataAccept != 0) {
                    Toasty.info(context, "暂无数据").show();
                    if (index == 0) {
                        totalCount.setText("当前视频: " + "0");
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(serviceData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray arrayList = data.getJSONArray("list");
                        String total = data.getString("total");
                        // The total is the server's count for the whole query, not the number of
                        // items loaded so far.
                        totalCount.setText("当前视频: " + total);
                        Gson gson = new Gson();
                        List<ArtVideoInfor> list2 = gson.fromJson(arrayList.toString(), new TypeToken<List<ArtVideoInfor>>() {
                        }.getType());
                        if (list2 != null) {
                            list.addAll(list2);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                recy.getAdapter().notifyDataSetChanged();
                // Checks belong to the item objects, so a page-0 reload drops earlier checks and
                // the count is recomputed here.
                setCheckList();

                setDataToUi();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Sends the checked videos as a JSON array with the mode and price; on success the same
     * objects in the grid are updated locally instead of reloading.
     */
    private void setVideoList(final List<ArtVideoInfor> listcheck) {

        Gson gson = new Gson();
        String list = gson.toJson(listcheck);

        showdialog("正在设置中");

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(7);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a7);
        // Values are positional per Art_arr_a7: RelKey, mode, price, then the serialized video
        // list.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), VideoPriceType, price, list});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int dataAccept, String serviceData) {
                SaleFreeVideoActivity.this.dismissDialog();

                if (dataAccept != 0) {
                    Toasty.info(context, DataUtil.getJSsonMessage(serviceData)).show();
                } else {
                    Toasty.success(context, "设置成功").show();

                    // listcheck holds the same objects as the grid list, so setting price and
                    // clearing the check here changes what the grid shows. Free mode writes "0.00"
                    // and priced mode writes the formatted price.
                    for (int i = 0; i < listcheck.size(); i++) {
                        if (listcheck.get(i).getCheck() != null && listcheck.get(i).getCheck()) {
                            if (VideoPriceType.equals("0")) {
                                //免费
                                listcheck.get(i).setPrice("0.00");
                                listcheck.get(i).setCheck(false);
                            } else if (VideoPriceType.equals("1")) {
                                //收费
                                listcheck.get(i).setPrice(price);
                                listcheck.get(i).setCheck(false);
                            }
                        }
                    }

                    // Recounting after the loop drops the count to zero, because every submitted
                    // item was unchecked.
                    setCheckList();
                    recy.getAdapter().notifyDataSetChanged();

                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Loads the category choices and converts each item to a CodeInfor (ID and name) for the
     * bottom picker.
     */
    private void getcategorydata() {
        // Cleared before the request so a repeated call does not duplicate entries.
        categoryInforList.clear();

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", ""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int dataAccept, String serviceData) {
                // A non-zero result shows the server's message; the list stays empty and the
                // category picker stays unavailable.
                if (dataAccept != 0) {
                    Toasty.info(context, DataUtil.getJSsonMessage(serviceData)).show();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(serviceData);
                        JSONObject dataobject = jsonObject.getJSONObject("data");
                        JSONArray arrayList = dataobject.getJSONArray("list");

                        Gson gson = new Gson();
                        List<ArtCategoryInfor> list = gson.fromJson(arrayList.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(list.get(i).getId());
                                codeInfor.setCodeAllName(list.get(i).getName());
                                categoryInforList.add(codeInfor);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Same flow as getcategorydata but with action 2 and the Art_arr_a2 keys, filling the
     * specialty choices.
     */
    private void getSpecialdata() {
        specaInforList.clear();

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a2);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", ""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int dataAccept, String serviceData) {
                if (dataAccept != 0) {
                    Toasty.info(context, DataUtil.getJSsonMessage(serviceData)).show();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(serviceData);
                        JSONObject dataobject = jsonObject.getJSONObject("data");
                        JSONArray arrayList = dataobject.getJSONArray("list");

                        Gson gson = new Gson();
                        List<ArtCategoryInfor> list = gson.fromJson(arrayList.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeALLID(list.get(i).getId());
                                codeInfor.setCodeAllName(list.get(i).getName());
                                specaInforList.add(codeInfor);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }


    /**
     * Set for 500 ms after each show or hide so repeated taps cannot start a new animation while
     * one is running.
     */
    Boolean isloding = false;

    private void visbleOrGonePop() {
        if (!isloding) {
            isloding = true;
            // Visibility is changed before the animation starts, so a hidden panel plays its out
            // animation even though it is already GONE.
            if (popLine.getVisibility() == View.VISIBLE) {
                popLine.setVisibility(View.GONE);
                popLine.startAnimation(animation_out);
            } else {
                popLine.setVisibility(View.VISIBLE);
                popLine.startAnimation(animation_in);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isloding = false;
                }
            }, 500);
        }
    }

    /**
     * Only hides the panel, and only when it is showing; it sets the same 500 ms guard as
     * visbleOrGonePop.
     */
    private void closePop() {
        if (popLine.getVisibility() == View.VISIBLE) {
            isloding = true;
            popLine.setVisibility(View.GONE);
            popLine.startAnimation(animation_out);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isloding = false;
                }
            }, 500);
        }
    }

    /**
     * Three fixed status chips with IDs "0", "1" and "2", shown in the filter panel; at most one
     * is checked at a time.
     */
    List<CodeInfor> hot_list = new ArrayList<>();

    private void setLocalData() {
        CodeInfor freeInfor = new CodeInfor();
        freeInfor.setCodeAllName("免费视频");
        freeInfor.setCodeALLID("0");
        freeInfor.setIscheck(false);
        hot_list.add(freeInfor);
        CodeInfor pricedInfor = new CodeInfor();
        pricedInfor.setCodeAllName("已定价");
        pricedInfor.setCodeALLID("1");
        pricedInfor.setIscheck(false);
        hot_list.add(pricedInfor);
        CodeInfor unpricedInfor = new CodeInfor();
        unpricedInfor.setCodeAllName("未定价");
        unpricedInfor.setCodeALLID("2");
        unpricedInfor.setIscheck(false);
        hot_list.add(unpricedInfor);

        recy1.setLayoutManager(new GridLayoutManager(context, 3));
        recy1.setAdapter(new PopSignApter(context, hot_list, new PopSignApter.ItemOnclickCallBack() {
            @Override
            public void callback(CodeInfor infor) {
                // Unchecks every other chip first, so the tapped chip can then be toggled on its
                // own and single selection is kept.
                for (int i = 0; i < hot_list.size(); i++) {
                    if (!hot_list.get(i).getCodeALLID().equals(infor.getCodeALLID())) {
                        hot_list.get(i).setIscheck(false);
                    }
                }

                // Tapping the checked chip again clears it and removes the status filter; the list
                // reloads only on commit.
                if (infor.getIscheck() != null && infor.getIscheck()) {
                    infor.setIscheck(false);
                    typeCode = null;
                } else {
                    infor.setIscheck(true);
                    typeCode = infor;
                }

                recy1.getAdapter().notifyDataSetChanged();
            }
        }));

    }

    /**
     * Loads the next page when scrolling stops at the bottom, but only if the last page came back
     * full.
     */
    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // Example with size 20: after page 0 returns 20 items, 0*20+20 == 20 so index
                    // becomes 1. If page 1 then returns 13, the list holds 33 and 1*20+20 = 40
                    // does not match, so paging stops.
                    if (index * size + size == list.size()) {
                        index++;
                        getdata(true);
                    }
                }
            }
        }
    };


    /**
     * Collects the checked items from the loaded list, in grid order; the result holds the same
     * objects, not copies.
     */
    private List<ArtVideoInfor> parlseCheckList() {
        List<ArtVideoInfor> listcheck = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheck() != null && list.get(i).getCheck()) {
                listcheck.add(list.get(i));
            }
        }
        return listcheck;
    }

    private void setCheckList() {
        List<ArtVideoInfor> listcheck = parlseCheckList();
        saleCommitCheckCount.setText("已选数量 " + listcheck.size());

        if (listcheck.size() > 0) {
            // The submit button background shows whether there is anything to submit; the click
            // handler also ignores an empty selection.
            saleCommitLine.setBackgroundResource(R.mipmap.security_commit);
        } else {
            saleCommitLine.setBackgroundResource(R.mipmap.so_huise_commit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // Only the first returned person is used; the name shown is getCodeName while the
            // query uses getCodeALLID.
            List<CodeInfor> list = data.getParcelableArrayListExtra("infor");
            if (list != null && list.size() > 0) {
                personinfor = list.get(0);
                personText.setText(personinfor.getCodeName());
            }
        }
    }
    /**
     * Stores the views in fields and then registers the click handlers, so it must run once before
     * anything that uses these fields.
     */
    private void bindView(View root) {
        queryEdit = root.findViewById(R.id.query_edit);
        choiceText = root.findViewById(R.id.choice_text);
        nocotent = root.findViewById(R.id.nocotent);
        recy = root.findViewById(R.id.recy);
        deleteCommit = root.findViewById(R.id.delete_commit);
        caterogyText = root.findViewById(R.id.caterogy_text);
        speciaText = root.findViewById(R.id.specia_text);
        personText = root.findViewById(R.id.person_text);
        recy1 = root.findViewById(R.id.recy_1);
        line4 = root.findViewById(R.id.line4);
        commit = root.findViewById(R.id.commit);
        bootomBg = root.findViewById(R.id.bootom_bg);
        queryText = root.findViewById(R.id.query_text);
        saleCommitCheckCount = root.findViewById(R.id.sale_commit_check_count);
        saleCommitLine = root.findViewById(R.id.sale_commit_line);
        totalCount = root.findViewById(R.id.total_count);
        saleCommitMemo = root.findViewById(R.id.sale_commit_memo);
        
        // The m-prefixed fields point at the same views as the typed fields above and are used
        // only to register click listeners.
        mChoiceText = root.findViewById(R.id.choice_text);
        mDeleteCommit = root.findViewById(R.id.delete_commit);
        mCaterogyText = root.findViewById(R.id.caterogy_text);
        mSpeciaText = root.findViewById(R.id.specia_text);
        mPersonText = root.findViewById(R.id.person_text);
        mQueryText = root.findViewById(R.id.query_text);
        mCommit = root.findViewById(R.id.commit);
        mSaleCommitLine = root.findViewById(R.id.sale_commit_line);
        
        registerViewOnclickListener();
    }

    /**
     * Routes each button's click to onClick; a view not registered here never reaches its case in
     * the switch.
     */
    private void registerViewOnclickListener() {
        mChoiceText.setOnClickListener(v -> {
            onClick(v);
        });
        mDeleteCommit.setOnClickListener(v -> {
            onClick(v);
        });
        mCaterogyText.setOnClickListener(v -> {
            onClick(v);
        });
        mSpeciaText.setOnClickListener(v -> {
            onClick(v);
        });
        mPersonText.setOnClickListener(v -> {
            onClick(v);
        });
        mQueryText.setOnClickListener(v -> {
            onClick(v);
        });
        mCommit.setOnClickListener(v -> {
            onClick(v);
        });
        mSaleCommitLine.setOnClickListener(v -> {
            onClick(v);
        });
    }
}
