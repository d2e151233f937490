/*
 * Shows one day's consumption report, broken down by group with received and sales totals, and
 * lets the user search students by card or name. onCreate binds the views, sets the date to today,
 * attaches two RecyclerViews over the shared lists `list` and `liststudent`, then calls getdata.
 * Changing the date runs getdata again. The screen switches between the report panel
 * (newfoodFoodline) and the student-search panel (newfoodOneStuline): touching the search box
 * shows the search panel, and back or the back icon returns to the report before leaving. Rows and
 * summary buttons start detail activities, passing the user, the date, the selected group and the
 * "func" extra.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drake.net.request.BodyRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FoodQueryStudentInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.bean.request.ConsumeKt;
import com.lorrovex.hzn.network.bean.response.ConsumeDailyReport;
import com.lorrovex.hzn.network.bean.response.ConsumeReportGroup;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class NewFoodOneActivity extends BaseActivity {

    @BindView(R.id.newfood_one_back)
    ImageView newfoodOneBack;
    @BindView(R.id.newfood_one_edit)
    EditText newfoodOneEdit;
    @BindView(R.id.newfood_one_choicedate)
    TextView newfoodOneChoicedate;
    @BindView(R.id.newfood_one_addmoney)
    TextView newfoodOneAddmoney;
    @BindView(R.id.newfood_addmoneyline)
    LinearLayout newfoodAddmoneyline;
    @BindView(R.id.newfood_one_recy)
    RecyclerView newfoodOneRecy;
    @BindView(R.id.newfood_foodline)
    LinearLayout newfoodFoodline;
    @BindView(R.id.newfood_one_studentrecy)
    RecyclerView newfoodOneStudentrecy;
    @BindView(R.id.newfood_one_stuline)
    LinearLayout newfoodOneStuline;
    @BindView(R.id.newfood_one_tongji)
    TextView newfoodOneTongji;
    @BindView(R.id.newfood_one_allmoney)
    TextView newfoodOneAllmoney;
    private Context context;
    private FunctionInfor fun;
    /**
     * Used as both the start and the end date of the report query; it starts as
     * DataUtil.getDate2() and is replaced by the date picker.
     */
    String nowdate = "";
    /**
     * Stays null when GetUser returns no user; getdata and query both read its relKey, so they
     * expect a user to be present.
     */
    UserInfor userInfor;

    /**
     * Report rows for the selected date. getdata replaces this reference with the response's list,
     * and NewFoorOneDoorAdpter reads the field on every call, so it sees the new list after a
     * notify.
     */
    List<ConsumeReportGroup> list = new ArrayList<>();
    /**
     * Student search results; emptied before each search and filled by query.
     */
    List<FoodQueryStudentInfor> liststudent = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newfood_one);
        // Must run after setContentView so the @BindView fields and the @OnClick handler find
        // their views.
        ButterKnife.bind(this);
        setHead_line(false);
        context = this;
        nowdate = DataUtil.getDate2();
        fun = getIntent().getParcelableExtra("func");
        newfoodOneChoicedate.setText(nowdate);
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        // Adapters are attached before getdata so the network callback can call
        // notifyDataSetChanged on them.
        newfoodOneRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        newfoodOneRecy.setAdapter(new NewFoorOneDoorAdpter());
        newfoodOneStudentrecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        newfoodOneStudentrecy.setAdapter(new FoodoneQueryAdpter());
        getdata();
        // Returning false lets the EditText still handle the touch (focus, cursor) after the
        // panels switch.
        newfoodOneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                newfoodFoodline.setVisibility(View.GONE);
                newfoodOneStuline.setVisibility(View.VISIBLE);
                return false;
            }
        });
        newfoodOneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action starts a query; clearing and notifying first removes
                // old results while the request runs. Returning true consumes every editor action,
                // including ones that are not a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    liststudent.clear();
                    newfoodOneStudentrecy.getAdapter().notifyDataSetChanged();
                    query();
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back first closes the search panel if it is showing; only from the report panel does it
        // leave the activity.
        if (newfoodFoodline.getVisibility() == View.GONE) {
            newfoodFoodline.setVisibility(View.VISIBLE);
            newfoodOneStuline.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }


    }

    @OnClick({R.id.newfood_one_back, R.id.newfood_one_choicedate, R.id.newfood_addmoneyline, R.id.newfood_one_tongji})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Opens statistics for a synthetic group with flag "all" and an empty id, unlike the
            // per-row statistics button, which passes that row's group.
            case R.id.newfood_one_tongji:
                ConsumeReportGroup infor = new ConsumeReportGroup();
                infor.setText("全部");
                infor.setFlag("all");
                infor.setId("");
                intent = new Intent(context, NewFoodTongjiActivity.class).putExtra("userinfor", userInfor).putExtra("infor", infor).putExtra("func",fun);
                startActivity(intent);
                break;
            case R.id.newfood_addmoneyline:
                intent = new Intent(context, NewAddmoneyRecordActivity.class).putExtra("user", userInfor).putExtra("date", nowdate).putExtra("func", fun);
                startActivity(intent);
                break;
            case R.id.newfood_one_back:
                if (newfoodFoodline.getVisibility() == View.GONE) {
                    newfoodFoodline.setVisibility(View.VISIBLE);
                    newfoodOneStuline.setVisibility(View.GONE);
                } else {
                    finish();
                }

                break;
            case R.id.newfood_one_choicedate:
                // The chosen date replaces nowdate, and the report list stays hidden until
                // getdata's success callback shows it again.
                ChoiceTimeDialog.getInstance().loadMaxDayBefore(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        nowdate = time;
                        newfoodOneChoicedate.setText(nowdate);
                        newfoodOneRecy.setVisibility(View.GONE);
                        getdata();
                    }
                }, "选择日期", "确定", "取消");
                break;
        }
    }

    /**
     * Clears the report, then posts a "Consume" request through K2JNetwork. builder fills it with
     * the user's relKey, nowdate as both start and end, "ST" and the function's module key. On
     * success the response's list becomes `list`, the receive and sale totals fill the header, and
     * the list is shown. onLoadEnd shows its error argument as a toast after the base handling.
     */
    public void getdata() {
        list.clear();

        K2JNetwork.call(this, "Consume", new TypeToken<ApiResponse<ConsumeDailyReport>>() {
        }.getType(), new K2JCallback<ConsumeDailyReport>() {
            @Override
            public void onSuccess(ApiResponse<ConsumeDailyReport> data) {
                list = data.getData().getList();
                newfoodOneAddmoney.setText(data.getData().getReciveTotal() + "");
                newfoodOneAllmoney.setText(data.getData().getSaleTotal() + "元");
                newfoodOneRecy.getAdapter().notifyDataSetChanged();
                newfoodOneRecy.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadEnd(String error) throws Exception {
                super.onLoadEnd(error);
                Toasty.info(NewFoodOneActivity.this, error).show();
            }

            @Override
            public void builder(BodyRequest request) {
                ConsumeKt.consume27(request, userInfor.getRelKey(),
                        nowdate, nowdate, "ST", fun.getModuleKey(), "", "");
            }
        });

    }

    /**
     * Posts the user's relKey and the search text as form fields to GetStudentByCardOrName,
     * showing a progress dialog until the reply arrives. The data string is parsed as a JSON array
     * of FoodQueryStudentInfor and appended to liststudent. A null parse leaves the list
     * unchanged, but the adapter is still notified.
     */
    public void query() {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[1], newfoodOneEdit.getText().toString())
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByCardOrName, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String isIPconnect, String isconnect, String mesage, String data) {
                dismissDialog();
                List<FoodQueryStudentInfor> re = new Gson().fromJson(data, new TypeToken<List<FoodQueryStudentInfor>>() {
                }.getType());
                if (re != null) {
                    liststudent.addAll(re);
                }
                newfoodOneStudentrecy.getAdapter().notifyDataSetChanged();
            }
        }, context, true);
    }

    /**
     * Adapter for report groups; each row shows the group name, its total as turnover and an icon
     * chosen by keyword.
     */
    class NewFoorOneDoorAdpter extends RecyclerView.Adapter<NewFoorOneDoorHolder> {

        @Override
        public NewFoorOneDoorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NewFoorOneDoorHolder(LayoutInflater.from(context).inflate(R.layout.newfood_one_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NewFoorOneDoorHolder holder, int position) {
            final ConsumeReportGroup infor = list.get(position);
            holder.foorname.setText(infor.getText());
            String money = infor.getTotal();
            // An empty total is shown as a turnover of 0.
            if (!infor.getTotal().equals("")) {
                holder.money.setText("营业额" + infor.getTotal() + "元");
            } else {
                holder.money.setText("营业额0元");
            }
            // The icon comes from the first keyword found in the group text, checked in a fixed
            // order, so a name containing two keywords gets the earlier keyword's icon. Null text
            // or no match uses the generic icon.
            if (infor.getText() != null) {
                if (infor.getText().indexOf("食堂") != -1) {
                    holder.image.setImageResource(R.mipmap.food_shitang);
                } else if (infor.getText().indexOf("超市") != -1) {
                    holder.image.setImageResource(R.mipmap.food_chaoshi);
                } else if (infor.getText().indexOf("洗衣") != -1) {
                    holder.image.setImageResource(R.mipmap.food_yifu);
                } else if (infor.getText().indexOf("理发") != -1) {
                    holder.image.setImageResource(R.mipmap.food_lifa);
                } else if (infor.getText().indexOf("打印") != -1) {
                    holder.image.setImageResource(R.mipmap.food_dayin);
                } else if (infor.getText().indexOf("书吧") != -1) {
                    holder.image.setImageResource(R.mipmap.food_book);
                } else if (infor.getText().indexOf("医疗") != -1) {
                    holder.image.setImageResource(R.mipmap.food_yiliao);
                } else {
                    holder.image.setImageResource(R.mipmap.food_orther);
                }
            } else {
                holder.image.setImageResource(R.mipmap.food_orther);
            }
            // The row's statistics button opens statistics for this group only; tapping elsewhere
            // on the row opens NewFoodTwoActivity for this group on the current date.
            holder.tongji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NewFoodTongjiActivity.class).putExtra("userinfor", userInfor).putExtra("infor", infor).putExtra("func", fun);
                    startActivity(intent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NewFoodTwoActivity.class).putExtra("date", nowdate).putExtra("infor", infor).putExtra("user", userInfor).putExtra("func", fun);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Looks up the row's views once per holder, so binding only sets their content.
     */
    class NewFoorOneDoorHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView foorname;
        TextView money;
        TextView tongji;

        public NewFoorOneDoorHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.newfood_oneitem_image);
            foorname = itemView.findViewById(R.id.newfood_oneitem_name);
            money = itemView.findViewById(R.id.newfood_oneitem_money);
            tongji = itemView.findViewById(R.id.newfood_one_tongji);
        }
    }

    /**
     * Adapter over liststudent; each row shows the name, the org name and a photo whose file name
     * is the student's JHXKEYA.
     */
    class FoodoneQueryAdpter extends RecyclerView.Adapter<FoodoneQueryHolder> {

        @Override
        public FoodoneQueryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new FoodoneQueryHolder(LayoutInflater.from(context).inflate(R.layout.food_query_studentitem, parent, false));
        }

        @Override
        public void onBindViewHolder(FoodoneQueryHolder holder, final int position) {
            holder.personname.setText(liststudent.get(position).getA01002());
            holder.personorg.setText(liststudent.get(position).getOrgName());
            GlideUtil.GetInstans().LoadPic_person("http://images.example/DataImages/" + liststudent.get(position).getJHXKEYA() + ".jpg", context, holder.personimage);
            // Tapping opens FoodStudentActivity with the student at the position captured when the
            // row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, FoodStudentActivity.class).putExtra("userinfor", userInfor).putExtra("student", liststudent.get(position)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return liststudent.size();
        }
    }

    class FoodoneQueryHolder extends RecyclerView.ViewHolder {
        CircleImageView personimage;
        TextView personname;
        TextView personorg;

        public FoodoneQueryHolder(View itemView) {
            super(itemView);
            personimage = itemView.findViewById(R.id.food_query_studentitem_personimage);
            personname = itemView.findViewById(R.id.food_query_studentitem_personname);
            personorg = itemView.findViewById(R.id.food_query_studentitem_personorg);
        }
    }
}
