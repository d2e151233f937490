/*
 * Shows the new students of one school, in two tabs: "no" for those not yet assigned or admitted,
 * and "yes" for those this school already has. onCreate reads the school, module and enterprise
 * number from the intent and loads page 0 of the "no" tab. More pages load as the list is scrolled
 * to the bottom. Commit collects the checked students' keys into checklist. In the "no" tab it
 * posts them to this school; in the "yes" tab it first opens a school picker and posts them to the
 * school chosen there. The list, paging index, CurType, categoryCode and checklist are shared by
 * the click handler, the network callbacks and the adapter.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NewStudentFenPeiInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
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

//新生选人页面
public class NewStudenChocieStudentActivity extends BaseActivity {
    /**
     * Shows the server's totalCount for the current tab and filter, not the number of rows loaded
     * so far; it is reset to 0 on every tab switch.
     */
    private TextView personCount;
    private CheckBox allcheck;
    private RecyclerView recy;
    private TextView commit;
    private TextView noDiv;
    private LinearLayout noLine;

    private TextView yesDiv;
    private LinearLayout yesLine;

    private TextView noText;
    private TextView yesText;

    Context context;

    CodeInfor school;

    String enterpriseNo = "";

    /**
     * Zero-based page number sent to the server, with size as the page length; for example, after
     * two full pages index is 1 and list holds 200 rows.
     */
    int index = 0;
    int size = 100;
    /**
     * Rows behind the adapter; pages are appended, and the list is cleared only when a fetch
     * starts with index 0.
     */
    List<QuestionNetInfor> list = new ArrayList<QuestionNetInfor>();

    /**
     * Either "no" or "yes"; it picks the fetch method, the commit label and what commit does.
     */
    String CurType = "no";

    UserInfor userInfor;

    private TextView tvFilterPersonType;
    /**
     * Filled on the first tap of the filter; entry 0 is always the added "查看全部类别" item with an
     * empty ID.
     */
    List<CodeInfor> categoryList = new ArrayList<>();
    /**
     * An empty value means no category filter; only getNodata sends it, and it is kept across tab
     * switches.
     */
    String categoryCode = "";
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super
                    .onScrollStateChanged(recyclerView, newState);
            // The next page loads only if the list is exactly (index + 1) * size long. For
            // example, with index 0 and 100 rows, page 1 is requested; a last page of 37 rows
            // leaves 137, which is not 200, so paging stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE // 是停止
                    && DataUtil.isSlideToBottom(recyclerView)) {
                // 当前页已满时才加载下一页
                if (list.size() == (size + (index * size))) {
                    index++;
                    if (CurType.equals("yes")) {
                        getYesdata();
                    } else {
                        getNodata();
                    }
                }
            }

        }


    };

    FunctionInfor functionInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before initview, and the extras must be read first, because initview
        // uses the views, school and functionInfor.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ns_chocie_student);
        bindView(getWindow().getDecorView());
        context = this;
        // school and functionInfor must be present in the intent; initview dereferences both with
        // no null check.
        school = getIntent().getParcelableExtra("infor");
        functionInfor = getIntent().getParcelableExtra("func");
        enterpriseNo = getIntent().getStringExtra("no");

        userInfor = GetUser.getinstans().getuserinfor();

        initview();
        getNodata();
        // The scroll listener is attached only after the first page is requested, so a scroll
        // event cannot start paging before page 0.
        recy.addOnScrollListener(onscrolllistener);
    }


    private void initview() {
        setback(() -> finish());
        setTitle(school.getCodeAllName());
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewStudentChocieAdpter());
        // Sets the flag only on rows already loaded; rows that arrive on later pages stay
        // unchecked even while this box is ticked.
        allcheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(true);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        autoShowFilterPersonType();
        // Only the module key decides the wording: admission ("录取") for the CZ module and
        // assignment ("分配") for any other.
        if (schoolIsCZ()) {
            commit.setText("录取到本校");
            noText.setText("未录取");
            yesText.setText("本校已录取");
        } else {
            commit.setText("分配到本校");
            noText.setText("未分配");
            yesText.setText("本校已分配");
        }
    }

    private View mNoLine;
    private View mYesLine;
    private View mTvFilterPersonType;
    private View mCommit;

    /**
     * Single handler for the four clickable views wired in bindView, told apart by view id.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.commit) {
            // Rebuilt on every commit from rows whose nullable check flag is true, so a null flag
            // counts as unchecked. It stays a field so that onActivityResult can still send it
            // after the picker returns.
            checklist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCheck() != null && list.get(i).getCheck()) {
                    NewStudentFenPeiInfor infor = new NewStudentFenPeiInfor();
                    infor.setKey(list.get(i).getKey());
                    checklist.add(infor);
                }
            }
            if (!checklist.isEmpty()) {
                // In the "yes" tab the target school is unknown here, so it is picked in
                // NewStudentSelectSchoolActivity under request code 102.
                if (CurType.equals("yes")) {
                    Intent intent = new Intent(context, NewStudentSelectSchoolActivity.class);
                    intent.putExtra("func", functionInfor);
                    intent.putExtra("show", "c");
                    startActivityForResult(intent, 102);
                } else {
                    // In the "no" tab the target is always the school passed in by the caller.
                    fenpeiToshcool(school, new Gson().toJson(checklist));
                }
            } else {
                Toasty.info(context, "请选择目标").show();
            }
        } else if (id == R.id.no_line) {
            // Switching tabs resets the count, select-all and paging, then reloads page 0;
            // clicking the tab that is already shown does nothing.
            if (!CurType.equals("no")) {
                CurType = "no";
                personCount.setText("人数(" + 0 + ")");
                // Unticking select-all fires its listener, which clears the check flags of the old
                // rows before the list is reloaded.
                allcheck.setChecked(false);
                yesDiv.setVisibility(View.INVISIBLE);
                noDiv.setVisibility(View.VISIBLE);
                yesText.setTextColor(getResources().getColor(R.color.ziticolor_black));
                noText.setTextColor(getResources().getColor(R.color.bulue));
                index = 0;
                if (schoolIsCZ()) {
                    commit.setText("录取到本校");
                } else {
                    commit.setText("分配到本校");
                }
                autoShowFilterPersonType();
                getNodata();
            }
        } else if (id == R.id.yes_line) {
            if (!CurType.equals("yes")) {
                allcheck.setChecked(false);
                CurType = "yes";
                personCount.setText("人数(" + 0 + ")");
                yesDiv.setVisibility(View.VISIBLE);
                noDiv.setVisibility(View.INVISIBLE);
                yesText.setTextColor(getResources().getColor(R.color.bulue));
                noText.setTextColor(getResources().getColor(R.color.ziticolor_black));
                index = 0;
                if (schoolIsCZ()) {
                    commit.setText("录取到其他学校");
                } else {
                    commit.setText("分配到其他学校");
                }
                // The filter is hidden in the "yes" tab because getYesdata does not send
                // categoryCode.
                tvFilterPersonType.setVisibility(View.GONE);
                getYesdata();
            }
        } else if (id == R.id.tv_filter_person_type) {
            // The first tap loads the categories and shows them once the load succeeds; later taps
            // reuse the cached list.
            if (categoryList.isEmpty()) {
                loadCategoryList();
            } else {
                showCategoryList();
            }
        }
    }

    /**
     * The filter is shown only for the XX and CZ modules, the two that loadCategoryList has a code
     * type for.
     */
    private void autoShowFilterPersonType() {
        if (schoolIsXX() || schoolIsCZ()) {
            tvFilterPersonType.setVisibility(View.VISIBLE);
        } else {
            tvFilterPersonType.setVisibility(View.GONE);
        }
    }

    /**
     * True when the module key equals this fixed value; it picks the "RYLB" category type.
     */
    private boolean schoolIsXX() {
        return functionInfor.getModuleKey().equals("1595055060{279d19ee-8156-4d30-bcc0-d1642cfe7a4f}");
    }

    private boolean schoolIsCZ() {
        return functionInfor.getModuleKey().equals("1628049211{f0ee9933-5a30-4bdc-a0a3-848b9e08a361}");
    }

    /**
     * Fetches the person categories for the current module; any module other than XX or CZ gets a
     * toast and no request.
     */
    private void loadCategoryList() {
        String CodeType;
        if (schoolIsXX()) {
            CodeType = "RYLB";
        } else if (schoolIsCZ()) {
            CodeType = "CZRYLB";
        } else {
            Toasty.info(this, "当前档案类别不支持筛选").show();
            return;
        }
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        // Values are matched by position to the keys in NetworkConstant.Data_a0, so their order
        // must stay fixed.
        request.setValues(new String[] { userInfor.getRelKey(), functionInfor.getModuleKey(), CodeType });
        request.setCallBack((int wrong, String value) -> {
            dismissDialog();
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (wrong == 0) {
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                    Gson gson = new Gson();
                    // Replaces any earlier list; the blank-ID entry added at the front lets the
                    // user clear the filter.
                    categoryList = gson.fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    CodeInfor testCodeInfor = new CodeInfor();
                    testCodeInfor.setCodeALLID("");
                    testCodeInfor.setCodeAllName("查看全部类别");
                    categoryList.add(0, testCodeInfor);
                    showCategoryList();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(value)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(context, "获取失败").show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Choosing an item stores its ID as the filter, shows its name, and reloads page 0 of the
     * current tab.
     */
    private void showCategoryList() {
        TypeBottom.getInstance().typeview2listandEdit(context, getSupportFragmentManager(), categoryList, (codeInfor, position) -> {
            categoryCode = codeInfor.getCodeALLID();
            tvFilterPersonType.setText(codeInfor.getCodeAllName());
            index = 0;
            if (CurType.equals("yes")) {
                getYesdata();
            } else {
                getNodata();
            }
        });
    }

    /**
     * Posts action 9 with the module key, enterprise number, target school ID and name, teacher
     * key, and data, a JSON array with one object per checked student. On success it reloads page
     * 0 of the current tab.
     */
    private void fenpeiToshcool(CodeInfor infor, String data) {
        if (schoolIsCZ()) {
            showdialog("提交录取中...");
        } else {
            showdialog("正在分配中...");
        }
        NetworkRequest request = new NetworkRequest();
        request.setAction(9);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a9);
        request.setValues(new String[] { functionInfor.getModuleKey(), enterpriseNo, infor.getCodeALLID(), infor.getCodeAllName(), userInfor.getTeaKey(), data });
        request.setCallBack((int wrong, String value) -> {
            dismissDialog();
            if (wrong == 0) {
                if (schoolIsCZ()) {
                    Toasty.success(context, "录取成功").show();
                } else {
                    Toasty.success(context, "分配成功").show();
                }
                index = 0;
                if (CurType.equals("yes")) {
                    getYesdata();
                } else {
                    getNodata();
                }
                // Marks that something changed for the caller; the activity stays open so more
                // students can be handled.
                setResult(Activity.RESULT_OK);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(value)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    private void getYesdata() {
        // Clearing before the request removes stale rows at once instead of when the response
        // arrives.
        if (index == 0) {
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        showdialog("获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(8);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a8);
        // Sends no module key or category, so this tab is never filtered.
        request.setValues(new String[] { enterpriseNo, school.getCodeALLID(), index + "", size + "" });
        request.setCallBack((int wrong, String value) -> {
            dismissDialog();
            try {
                // The body is parsed before wrong is checked, so a failure body that is not JSON
                // shows "解析错误" instead of the server message.
                JSONObject jsonObject = new JSONObject(value);
                if (wrong == 0) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    // A missing data, list or totalCount field also raises JSONException and lands
                    // in the catch below.
                    String totalCount = jsonObject1.getString("totalCount");
                    Gson gson = new Gson();
                    List<QuestionNetInfor> list1 = gson.fromJson(jsonArray.toString(), new TypeToken<List<QuestionNetInfor>>() {
                    }.getType());
                    personCount.setText("人数(" + totalCount + ")");
                    if (list1 != null) {
                        list.addAll(list1);
                    }

                    recy.getAdapter().notifyDataSetChanged();
                } else if (wrong == 1) {
                    personCount.setText("人数(" + 0 + ")");
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(value)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(context, "解析错误").show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Same paging as getYesdata, but it also sends the module key and the category filter, and
     * parses only when wrong is 0.
     */
    private void getNodata() {
        showdialog("获取信息");
        if (index == 0) {
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        NetworkRequest request = new NetworkRequest();
        request.setAction(10);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a10);
        // Order follows NetworkConstant.Form_arr_a10: enterprise number, page, size, module key,
        // school ID, category.
        request.setValues(new String[] {
                enterpriseNo, (index + ""), (size + ""), functionInfor.getModuleKey(), (school.getCodeALLID()),
                categoryCode
        });
        request.setCallBack((int wrong, String value) -> {
            dismissDialog();
            if (wrong == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    String totalCount = jsonObject1.getString("totalCount");
                    Gson gson = new Gson();
                    List<QuestionNetInfor> list1 = gson.fromJson(jsonArray.toString(), new TypeToken<List<QuestionNetInfor>>() {
                    }.getType());
                    personCount.setText("人数(" + totalCount + ")");
                    // The null check guards against Gson returning null for the list.
                    if (list1 != null) {
                        list.addAll(list1);
                    }

                    recy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "获取失败").show();
                }
            } else if (wrong == 1) {
                personCount.setText("人数(" + 0 + ")");
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(value)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Each clickable view is looked up twice; the m-prefixed fields point to the same views as the
     * typed ones and exist only to attach onClick.
     */
    private void bindView(View view) {
        personCount = view.findViewById(R.id.person_count);
        allcheck = view.findViewById(R.id.allcheck);
        recy = view.findViewById(R.id.recy);
        commit = view.findViewById(R.id.commit);

        noDiv = view.findViewById(R.id.no_div);
        noLine = view.findViewById(R.id.no_line);

        yesDiv = view.findViewById(R.id.yes_div);
        yesLine = view.findViewById(R.id.yes_line);

        noText = view.findViewById(R.id.no_text);
        yesText = view.findViewById(R.id.yes_text);
        tvFilterPersonType = view.findViewById(R.id.tv_filter_person_type);

        mNoLine = view.findViewById(R.id.no_line);
        mYesLine = view.findViewById(R.id.yes_line);
        mTvFilterPersonType = view.findViewById(R.id.tv_filter_person_type);
        mCommit = view.findViewById(R.id.commit);
        mNoLine.setOnClickListener(this::onClick);
        mYesLine.setOnClickListener(this::onClick);
        mTvFilterPersonType.setOnClickListener(this::onClick);
        mCommit.setOnClickListener(this::onClick);
    }

    class NewStudentChocieHolder extends RecyclerView.ViewHolder {
        ImageView checkImage;
        TextView name;
        TextView sex;
        TextView memo;
        TextView deails;

        public NewStudentChocieHolder(View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.item_check);
            name = itemView.findViewById(R.id.item_name);
            sex = itemView.findViewById(R.id.item_sex);

            memo = itemView.findViewById(R.id.item_memo);
            deails = itemView.findViewById(R.id.item_deails);
        }
    }

    public class NewStudentChocieAdpter extends RecyclerView.Adapter<NewStudentChocieHolder> {

        @NonNull
        @Override
        public NewStudentChocieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewStudentChocieHolder(LayoutInflater.from(context).inflate(R.layout.item_chocie_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewStudentChocieHolder holder, int position) {
            // The check flag is a nullable Boolean, so null shows the unchecked image.
            QuestionNetInfor questionNetInfor = list.get(position);
            if (questionNetInfor.getCheck() != null && questionNetInfor.getCheck()) {
                holder.checkImage.setImageResource(R.mipmap.question_yescheck);
            } else {
                holder.checkImage.setImageResource(R.mipmap.question_nocheck);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles only this row and redraws all of them; the select-all box is not
                    // updated to match.
                    if (questionNetInfor.getCheck() != null && questionNetInfor.getCheck()) {
                        questionNetInfor.setCheck(false);
                    } else {
                        questionNetInfor.setCheck(true);
                    }
                    notifyDataSetChanged();
                }

            });
            holder.name.setText(questionNetInfor.getPublisher());
            if (!TextUtils.isEmpty(questionNetInfor.getDesc())) {
                // Shows the text before the first comma; for example "A,B" shows "A", and a desc
                // with no comma is shown whole.
                String[] arr = questionNetInfor.getDesc().split(",");

                holder.memo.setText(arr[0]);
            } else {
                holder.memo.setText("");
            }

            holder.deails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details under request code 101; onActivityResult does not handle
                    // 101, so returning from the details does not refresh the list.
                    startActivityForResult(new Intent(context,
                            NewStudentDeailsActivity.class).putExtra("infor", questionNetInfor).putExtra
                            ("no", enterpriseNo).putExtra("show", "show").putExtra("func", functionInfor), 101);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result is handled. It needs RESULT_OK and a non-null intent carrying the
        // chosen school as "infor", and it sends the checklist built at commit time.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    CodeInfor codeInfor = data.getParcelableExtra("infor");
                    fenpeiToshcool(codeInfor, new Gson().toJson(checklist));
                }
            }
        }
    }

    List<NewStudentFenPeiInfor> checklist = new ArrayList<NewStudentFenPeiInfor>();
}
