/*
 * Shows health-check submission statistics for one organisation, date and check type, switching
 * between a paged list of individual submissions and a per-group summary. One shared list feeds
 * the main RecyclerView: a HealthHeadInfor header at index 0, then in list mode an Integer marker
 * and HealthTijiaoInfor rows, or in summary mode HealthTongjiInfor rows. Header taps change the
 * filters held in healthHeadInfor, reset paging and call getdata or gettongji depending on
 * Tongji_check. A bottom dialog walks the organisation tree through list_head (breadcrumb) and
 * list_content (current level), and choosing an entry rewrites the filters and refetches.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DangAnHeadAdpter;
import com.lorrovex.hzn.adapter.HeadlthTongjiAdpter;
import com.lorrovex.hzn.adapter.HealthChoicePersonOrgAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthHeadInfor;
import com.lorrovex.hzn.bean.HealthTijiaoInfor;
import com.lorrovex.hzn.bean.HealthTongjiInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter reads the header and rows straight from list, so every fetch rebuilds or appends to
 * that list and then calls notifyDataSetChanged.
 */
public class HeaLthTongjiActivity extends BaseActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Mixed-type backing list: header first, then an Integer marker in list mode, then result
     * rows.
     */
    List<Object> list = new ArrayList<>();
    /**
     * index is the zero-based page sent to the server and size is the page size; both go into
     * every getdata request.
     */
    int index = 0, size = 99;
    HealthHeadInfor healthHeadInfor = new HealthHeadInfor();
    /**
     * Built lazily on the first organisation pick and reused afterwards; head_recy, content_recy
     * and nocontent stay null until its view callback has run.
     */
    HCSetFragmentDialog hcSetFragmentDialog;
    RecyclerView head_recy;
    RecyclerView content_recy;
    Context context;
    /**
     * list_head is the breadcrumb of the levels entered, and list_content holds the entries of the
     * level being shown in the dialog grid.
     */
    List<CodeInfor> list_head = new ArrayList<>();
    List<CodeInfor> list_content = new ArrayList<>();
    LinearLayout nocontent;
    /**
     * Organisation value sent by gettongji whenever healthHeadInfor has no org set; choosing the T
     * or S entry replaces it with that entry's CodeBS.
     */
    String org_type = "HYBM";
    /**
     * Copied into model_cur when the T or S entry is chosen, and sent as the first form field of
     * both organisation requests.
     */
    String model_tea = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";
    String model_stu = "1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}";
    String model_cur = "";
    /**
     * Second value of every getdata request: "1" after the T entry is chosen, "0" after the S
     * entry, and "0" by default.
     */
    String get_type = "0";
    /**
     * Marker kept at list index 1 in list mode; relsh_content re-adds the current value each time
     * it rebuilds the list.
     */
    Integer cur_integer = 1;
    UserInfor userInfor;
    @BindView(R.id.flag)
    LinearLayout flag_line;
    @BindView(R.id.commit_line)
    LinearLayout commitLine;
    @BindView(R.id.nocomit_line)
    LinearLayout nocomitLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tongji);
        ButterKnife.bind(this);
        context = this;
        // Every request reads userInfor.getRelKey(), so the starting Intent must carry a
        // "userinfor" Parcelable.
        userInfor = getIntent().getParcelableExtra("userinfor");
        setGoneAdd(false, false, "");
        setTitle("统计");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Default filters: no org (so summary mode falls back to org_type), list mode "1", check
        // type "01", today's date, committed view "1" and zeroed counts until the first response.
        healthHeadInfor.setOrg("");
        healthHeadInfor.setOrgname("学生");
        healthHeadInfor.setPerson_count("0");
        healthHeadInfor.setTongji_type("01");
        healthHeadInfor.setTongji_check("1");
        healthHeadInfor.setTongji_type_name("晨检");
        healthHeadInfor.setTongji_date(DataUtil.getDate3());
        healthHeadInfor.setTongji_commit_count("0");
        healthHeadInfor.setTongji_nocomit_count("0");
        healthHeadInfor.setTongji_commit_type("1");
        // Header and marker are placed before the adapter is attached, so position 0 is always the
        // header when the first layout runs.
        list.add(healthHeadInfor);
        list.add(cur_integer);
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new HeadlthTongjiAdpter(context, list));
        initOrg();
        getdata();
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Shows the sticky flag bar only in list mode once the header has scrolled out of
                // view, and hides it again when position 0 becomes first visible.
                if (layoutManager.findFirstVisibleItemPosition() == 0 && flag_line.getVisibility() == View.VISIBLE) {
                    flag_line.setVisibility(View.GONE);
                } else if (healthHeadInfor.getTongji_check().equals("1") && layoutManager.findFirstVisibleItemPosition() != 0 && flag_line.getVisibility() == View.GONE) {
                    flag_line.setVisibility(View.VISIBLE);
                }
                // The threshold counts the header and marker too: with 97 rows loaded, list.size()
                // is 99, so coming to rest at the bottom asks for page 1. Summary mode never
                // pages.
                if (list.size() >= size && healthHeadInfor.getTongji_check().equals("1") && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动且到达底部时加载下一页
                    if (DataUtil.isSlideToBottom(recyclerView)) {
                        // getdata appends when index is above 0, so the rows already shown are
                        // kept.
                        index = index + 1;
                        getdata();
                    }
                }
            }
        });
        ((HeadlthTongjiAdpter) recy.getAdapter()).setSetitemOnclik(new HeadlthTongjiAdpter.SetitemOnclik() {
            @Override
            public void headOnclik(String type) {
                // Each filter change follows the same order: update healthHeadInfor, redraw the
                // header, reset index to 0, then refetch with whichever call matches the current
                // mode.
                if (type.equals("org")) {
                    chociePerson();
                } else if (type.equals("date")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String str) {
                            // Summary mode rebuilds the whole list in gettongji, while list mode
                            // clears it inside getdata's first-page response.
                            healthHeadInfor.setTongji_date(str);
                            relshHeadData();
                            index = 0;
                            if (healthHeadInfor.getTongji_check().equals("1")) {
                                getdata();
                            } else {
                                gettongji();
                            }
                        }
                    }, "选择日期", "确认", "取消");
                } else if (type.equals("type")) {
                    // Opens a picker for code type "JKJCLX"; the chosen entry's CodeALLID becomes
                    // the check type sent with every request.
                    TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "JKJCLX", new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int i) {
                            healthHeadInfor.setTongji_type_name(codeInfor.getCodeName());
                            healthHeadInfor.setTongji_type(codeInfor.getCodeALLID());
                            relshHeadData();
                            index = 0;
                            if (healthHeadInfor.getTongji_check().equals("1")) {
                                getdata();
                            } else {
                                gettongji();
                            }
                        }
                    });
                } else if (type.equals("person_list")) {
                    ((HeadlthTongjiAdpter) recy.getAdapter()).setperson_line(true);
                    // Switching to list mode always restarts from page 0; the first-page response
                    // replaces whatever summary rows were shown.
                    healthHeadInfor.setTongji_check("1");
                    relshHeadData();
                    index = 0;
                    getdata();
                } else if (type.equals("person_image")) {
                    ((HeadlthTongjiAdpter) recy.getAdapter()).setperson_line(false);
                    flag_line.setVisibility(View.GONE);
                    // gettongji clears the list and adds only the header, so the Integer marker is
                    // absent while summary mode is active.
                    healthHeadInfor.setTongji_check("2");
                    gettongji();
                    relshHeadData();
                } else if (type.equals("commit")) {//已提交
                    // The committed/uncommitted choice is the fourth value of getdata, so it is
                    // refetched only in list mode; summary requests do not send it.
                    healthHeadInfor.setTongji_commit_type("1");
                    commitLine.setVisibility(View.VISIBLE);
                    nocomitLine.setVisibility(View.GONE);
                    setcommiytype("1");
                    ((HeadlthTongjiAdpter) recy.getAdapter()).setComitState("1");
                    relshHeadData();
                    index = 0;
                    if (healthHeadInfor.getTongji_check().equals("1")) {
                        getdata();
                    }
                } else if (type.equals("nocommit")) {//未提交
                    commitLine.setVisibility(View.GONE);
                    ((HeadlthTongjiAdpter) recy.getAdapter()).setComitState("0");
                    setcommiytype("0");
                    nocomitLine.setVisibility(View.VISIBLE);
                    healthHeadInfor.setTongji_commit_type("0");
                    relshHeadData();
                    index = 0;
                    if (healthHeadInfor.getTongji_check().equals("1")) {
                        getdata();
                    }
                }
            }

            @Override
            public void contentNameOnclik(HealthTijiaoInfor healthTijiaoInfor) {
                // Lists the members held by the tapped submission in a bottom sheet.
                TypeBottom.getInstance().healthJiaTilist(HeaLthTongjiActivity.this, HeaLthTongjiActivity.this.getSupportFragmentManager(), healthTijiaoInfor.getMembers());
            }

            @Override
            public void contentWenduOnclik(HealthTijiaoInfor healthTijiaoInfor) {
                // Opens the submission's temperature image full-screen, passing its URI and the
                // "all" type to BigPicActivity.
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", healthTijiaoInfor.getTempImage());
                intent.putExtra("type", "all");
                startActivity(intent);
            }
        });
    }

    /**
     * Updates cur_integer to 0 or 1 only when the list currently holds an Integer entry, so in
     * summary mode it is left unchanged; the new value reaches the list when relsh_content next
     * rebuilds it.
     */
    private void setcommiytype(String type) {
        if (type.equals("0")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof Integer) {
                    Integer integer = (Integer) list.get(i);
                    integer = 0;
                    cur_integer = 0;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof Integer) {
                    Integer integer = (Integer) list.get(i);
                    integer = 1;
                    cur_integer = 1;
                }
            }
        }
    }

    /**
     * The header is a list item, so redrawing it means refreshing the whole adapter.
     */
    private void relshHeadData() {
        recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads one page of individual submissions for the current filters and refreshes the header
     * counts from the same response; the loading dialog is shown here and dismissed in the
     * callback.
     */
    private void getdata() {
        showdialog("正在获取数据");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(1);
        netWorkBobyInfor.setIpaddress("Temperature");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Temperature_a1);
        // Values are given in a fixed order to go with NetworkConstant.Temperature_a1: relKey,
        // get_type, org, commit type, date, check type, page index and page size.
        netWorkBobyInfor.setParameters_value(new String[]{userInfor.getRelKey(), get_type, healthHeadInfor.getOrg(), healthHeadInfor.getTongji_commit_type(), healthHeadInfor.getTongji_date(), healthHeadInfor.getTongji_type(), index + "", size + ""});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int fag, String result) {
                dismissDialog();
                // fag 0 carries counts and rows, fag 1 carries only counts, and any other value is
                // treated as no data.
                if (fag == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        String committed = jsonObject.getString("committed");
                        String uncommitted = jsonObject.getString("uncommitted");
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // The local list shadows the field, so the shared adapter list is reached
                        // through HeaLthTongjiActivity.this.list.
                        List<HealthTijiaoInfor> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HealthTijiaoInfor>>() {
                        }.getType());
                        if (committed != null && uncommitted != null) {
                            // Total people is committed plus uncommitted: "30" and "12" give a
                            // person count of "42".
                            int countall = Integer.parseInt(committed) + Integer.parseInt(uncommitted);
                            healthHeadInfor.setPerson_count(countall + "");
                            healthHeadInfor.setTongji_commit_count(committed);
                            healthHeadInfor.setTongji_nocomit_count(uncommitted);
                        }
                        if (list != null) {
                            // Only the first page resets the list to header plus marker; later
                            // pages are appended below the rows already loaded.
                            if (index == 0) {
                                relsh_content();
                            }
                            HeaLthTongjiActivity.this.list.addAll(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (fag == 1) {
                    // A counts-only response always resets the list to header plus marker,
                    // whatever page was asked for.
                    Log.i("hcc", "code==" + fag);
                    try {
                        JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        String committed = jsonObject.getString("committed");
                        String uncommitted = jsonObject.getString("uncommitted");
                        Log.i("hcc", "committed==" + committed);
                        if (committed != null && uncommitted != null) {
                            int countall = Integer.parseInt(committed) + Integer.parseInt(uncommitted);
                            Log.i("hcc", "allcount==" + countall);
                            healthHeadInfor.setPerson_count(countall + "");
                            healthHeadInfor.setTongji_commit_count(committed);
                            healthHeadInfor.setTongji_nocomit_count(uncommitted);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("hcc", "eee==" + e.getMessage());
                    }
                    relsh_content();
                } else {
                    // A failed first page zeroes the header counts and empties the rows; a failed
                    // later page leaves the loaded rows in place.
                    if (index == 0) {
                        healthHeadInfor.setTongji_nocomit_count("0");
                        healthHeadInfor.setTongji_commit_count("0");
                        healthHeadInfor.setPerson_count("0");
                        relsh_content();
                    }
                }
                // Runs for every outcome, so the header counts and rows on screen always match the
                // list after a response.
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }

    /**
     * Loads the per-group summary rows for the current org, date and check type; the response has
     * no paging and no commit filter.
     */
    private void gettongji() {
        list.clear();
        // An empty org means the T or S entry (or the default) was chosen, so the group code in
        // org_type is sent instead.
        String orgids = healthHeadInfor.getOrg().equals("") ? org_type : healthHeadInfor.getOrg();
        // The list is cleared and the header re-added before the request, so the old rows
        // disappear while the summary is loading.
        list.add(healthHeadInfor);
        showdialog("正在获取数据");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        // Values go with NetworkConstant.Temperature_a3 in this order: relKey, organisation, date
        // and check type.
        netWorkBobyInfor.setAction(3);
        netWorkBobyInfor.setIpaddress("Temperature");
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor.setParameters(NetworkConstant.Temperature_a3);
        netWorkBobyInfor.setParameters_value(new String[]{userInfor.getRelKey(), orgids, healthHeadInfor.getTongji_date(), healthHeadInfor.getTongji_type()});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int fag, String result) {
                dismissDialog();
                if (fag == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        List<HealthTongjiInfor> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HealthTongjiInfor>>() {
                        }.getType());
                        Log.i("hcc", "health===" + list.size());
                        if (list != null) {
                            HeaLthTongjiActivity.this.list.addAll(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                recy.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(netWorkBobyInfor);
    }

    /**
     * Resets the shared list to list-mode form, header then marker, without notifying the adapter;
     * callers refresh afterwards.
     */
    private void relsh_content() {
        list.clear();
        list.add(healthHeadInfor);
        list.add(cur_integer);
    }

    /**
     * Builds the bottom dialog once at full screen width and 60% of screen height; on later calls
     * the same dialog, with its breadcrumb and current level, is shown again.
     */
    public void chociePerson() {
        if (hcSetFragmentDialog == null) {
            hcSetFragmentDialog = HCSetFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM).setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.6))
                    .setlayout(R.layout.pop_health_choice_person_org).getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View view) {
                            head_recy = view.findViewById(R.id.head_recy);
                            content_recy = view.findViewById(R.id.content_recy);
                            nocontent = view.findViewById(R.id.no_content);
                            head_recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            content_recy.setLayoutManager(new GridLayoutManager(context, 4));
                            head_recy.setAdapter(new DangAnHeadAdpter(list_head, context));
                            content_recy.setAdapter(new HealthChoicePersonOrgAdpter(context, list_content, "O"));
                            ((DangAnHeadAdpter) head_recy.getAdapter()).setOnitemlistener(new DangAnHeadAdpter.DanganHeadOnitemlistener() {
                                @Override
                                public void itemlistener(int i, CodeInfor codeInfor) {
                                    // Removes the breadcrumb entries after the tapped position:
                                    // with [all, S, X] and i = 1, X is dropped and S is left as
                                    // the last entry.
                                    list_head.removeAll(list_head.subList(i + 1, list_head.size()));
                                    // "all" returns to the two top entries T and S; T or S loads
                                    // that group's organisations with its own model and get_type;
                                    // any other entry reloads its children unless it is a root,
                                    // whose CodeALLID equals its CrtCode.
                                    if (codeInfor.getCodeALLID().equals("all")) {
                                        initOrg();
                                        relsh_org();
                                    } else if (codeInfor.getCodeALLID().equals("T")) {
                                        model_cur = model_tea;
                                        get_type = "1";
                                        org_type = codeInfor.getCodeBS();
                                        getOneOrg();
                                    } else if (codeInfor.getCodeALLID().equals("S")) {
                                        model_cur = model_stu;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "0";
                                        getOneOrg();
                                    } else {
                                        // An entry without a CrtCode, or a root, keeps the current
                                        // level and only trims the breadcrumb.
                                        if (codeInfor.getCrtCode() != null && !codeInfor.getCrtCode().equals("") && !codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {//不是根节点
                                            getitemOrg(codeInfor);
                                        }
                                    }
                                    head_recy.getAdapter().notifyDataSetChanged();
                                }
                            });
                            ((HealthChoicePersonOrgAdpter) content_recy.getAdapter()).setSetOnItemClik(new HealthChoicePersonOrgAdpter.SetOnItemClik() {
                                @Override
                                public void result(CodeInfor codeInfor) {
                                    // Tapping a grid entry steps into it, and the entry is added
                                    // to the breadcrumb only if a level was actually loaded.
                                    if (codeInfor.getCodeALLID().equals("all")) {
                                        initOrg();
                                    } else if (codeInfor.getCodeALLID().equals("T")) {
                                        model_cur = model_tea;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "1";
                                        getOneOrg();
                                    } else if (codeInfor.getCodeALLID().equals("S")) {
                                        model_cur = model_stu;
                                        org_type = codeInfor.getCodeBS();
                                        get_type = "0";
                                        getOneOrg();
                                    } else {
                                        // Roots and entries without a CrtCode return before the
                                        // breadcrumb is touched, so the user stays on the current
                                        // level.
                                        if (codeInfor.getCrtCode() != null && !codeInfor.getCrtCode().equals("")) {
                                            if (codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {//根节点
                                                return;
                                            } else {//不是根节点
                                                getitemOrg(codeInfor);
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                    // Appended after the child request has been sent; the grid
                                    // fills when that response arrives.
                                    list_head.add(codeInfor);
                                    head_recy.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void check(CodeInfor codeInfor) {
                                    // Only the entry whose CodeALLID matches is marked checked, so
                                    // one organisation is selected at a time.
                                    setcheck(codeInfor);
                                    content_recy.getAdapter().notifyDataSetChanged();
                                    healthHeadInfor.setOrgname(codeInfor.getCodeAllName());
                                    // T and S select a whole group: org is cleared so gettongji
                                    // sends org_type, and get_type tells getdata which group to
                                    // count.
                                    if (codeInfor.getCodeALLID().equals("T") || codeInfor.getCodeALLID().equals("S")) {
                                        if (codeInfor.getCodeALLID().equals("T")) {
                                            get_type = "1";
                                            org_type = codeInfor.getCodeBS();
                                        } else {
                                            org_type = codeInfor.getCodeBS();
                                            get_type = "0";
                                        }
                                        healthHeadInfor.setOrg("");
                                    } else {
                                        healthHeadInfor.setOrg(codeInfor.getCodeALLID());
                                    }
                                    // Counts are zeroed and the list reset before the request, so
                                    // figures from the previous org are not shown while loading.
                                    healthHeadInfor.setTongji_nocomit_count("0");
                                    healthHeadInfor.setTongji_commit_count("0");
                                    healthHeadInfor.setPerson_count("0");
                                    relsh_content();
                                    relshHeadData();
                                    // Every new org selection restarts paging from page 0.
                                    index = 0;
                                    if (healthHeadInfor.getTongji_check().equals("1")) {//调取全部
                                        getdata();
                                    } else {//调取统计
                                        gettongji();
                                    }
                                }
                            });


                        }
                    }).show();
        } else {
            // Reuses the dialog built on the first call; its views and adapters were set up then.
            Log.i("hcc", "show==" + hcSetFragmentDialog.isAdded());
            hcSetFragmentDialog.show();
        }
    }

    /**
     * Sets the check flag on every entry of the current level: true for the matching CodeALLID,
     * false for the rest.
     */
    private void setcheck(CodeInfor codeInfor) {
        for (int i = 0; i < list_content.size(); i++) {
            if (list_content.get(i).getCodeALLID().equals(codeInfor.getCodeALLID())) {
                list_content.get(i).setIscheck(true);
            } else {
                list_content.get(i).setIscheck(false);
            }
        }
    }

    /**
     * Loads the top organisations of the group chosen by model_cur for this user; model_cur must
     * be set before the call.
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody requestBody = new FormBody.Builder().add(OkHttpConstparas.GetCanOrg_Arr[0], model_cur).add(OkHttpConstparas.GetCanOrg_Arr[1], userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String type, String message, String data) {
                dismissDialog();
                // The grid is cleared even when the request fails, so a failed load shows the
                // empty view rather than old entries.
                list_content.clear();
                if (type.equals("0")) {
                    List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    list_content.addAll(list);
                }
                // Needs the dialog views, so it is only called from dialog callbacks, after
                // getview has run.
                relsh_org();
            }
        }, context, true);
    }

    /**
     * Shows the grid when the current level has entries, otherwise the no-content view, then
     * refreshes the grid adapter.
     */
    private void relsh_org() {
        if (list_content.size() == 0) {
            content_recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        } else {
            content_recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        }
        content_recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * Like getOneOrg, but also sends the parent's CodeALLID so that only that entry's child
     * organisations are returned.
     */
    public void getitemOrg(CodeInfor codeInfor) {
        showdialog("正在获取数据");
        FormBody requestBody = new FormBody.Builder().add(OkHttpConstparas.GetCanChildOrg_Arr[0], model_cur).add(OkHttpConstparas.GetCanChildOrg_Arr[1], userInfor.getRelKey()).add(OkHttpConstparas.GetCanChildOrg_Arr[2], codeInfor.getCodeALLID()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String type, String message, String data) {
                dismissDialog();
                list_content.clear();
                if (type.equals("0")) {
                    List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    list_content.addAll(list);
                }
                relsh_org();
            }
        }, context, true);
    }

    /**
     * Resets the dialog to its starting state: a breadcrumb holding only "all" and a level holding
     * the T and S group entries, with labels from ManageProperty.
     */
    private void initOrg() {
        list_head.clear();
        list_content.clear();
        CodeInfor codeInfor = new CodeInfor();
        codeInfor.setCodeName(ManageProperty.INSTANCE.getDefineAllTitle());
        codeInfor.setCodeAllName(ManageProperty.INSTANCE.getDefineAllTitle());
        codeInfor.setCodeALLID("all");
        list_head.add(codeInfor);
        // T carries CodeBS "BMXX" and S carries "HYBM"; choosing either copies that code into
        // org_type for summary requests.
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        codeInfor1.setCodeAllName(ManageProperty.INSTANCE.getDefineManagerTitle());
        codeInfor1.setCodeALLID("T");
        codeInfor1.setCodeBS("BMXX");
        list_content.add(codeInfor1);
        CodeInfor codeInfor2 = new CodeInfor();
        codeInfor2.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        codeInfor2.setCodeAllName(ManageProperty.INSTANCE.getDefineUserTitle());
        codeInfor2.setCodeALLID("S");
        codeInfor2.setCodeBS("HYBM");
        list_content.add(codeInfor2);
    }
}
