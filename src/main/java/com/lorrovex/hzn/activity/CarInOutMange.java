/*
 * Shows vehicle in/out records and narrows them on the device, with no further request, by
 * direction, plate text and a date range. getdata fills alllist once. Each control changes one
 * input and calls filter: the three radio buttons, the search icon and the two date pickers.
 * filter rebuilds showlist from alllist, recounts the in and out totals, and swaps the list for
 * the empty view. The adapter is built around showlist itself, so filter must refill that same
 * list object rather than replace it.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CarInOutAdpter;
import com.lorrovex.hzn.baselmodule.HeBaseActivity;
import com.lorrovex.hzn.bean.CarInOutInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 车辆管理：进出记录按进/出、车牌和时间段筛选，进出车辆计数，进入白名单。
 * The layout has its own title bar, so this screen does not use BaseActivity's header.
 */
public class CarInOutMange extends HeBaseActivity {

    @BindView(R.id.r1)
    RadioButton r1;
    @BindView(R.id.r2)
    RadioButton r2;
    @BindView(R.id.r3)
    RadioButton r3;
    @BindView(R.id.car_in_out_choice_image)
    ImageView carInOutChoiceImage;
    @BindView(R.id.car_in_out_choice_edit)
    EditText carInOutChoiceEdit;
    @BindView(R.id.car_in_out_choice_starttime)
    TextView carInOutChoiceStarttime;
    @BindView(R.id.car_in_out_choice_endtime)
    TextView carInOutChoiceEndtime;
    @BindView(R.id.car_in_out_choice_line)
    LinearLayout carInOutChoiceLine;
    @BindView(R.id.car_in_out_choice_recy)
    RecyclerView carInOutChoiceRecy;
    @BindView(R.id.carinout_head_back)
    ImageView carinoutHeadBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.carinout_head_add_text)
    TextView carinoutHeadAddText;
    @BindView(R.id.head_right)
    LinearLayout headRight;
    @BindView(R.id.head_line)
    RelativeLayout headLine;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.car_in_out_incount)
    TextView carInOutIncount;
    @BindView(R.id.car_in_out_outcount)
    TextView carInOutOutcount;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.car_in_out_choice_starttime_line)
    LinearLayout carInOutChoiceStarttimeLine;
    @BindView(R.id.car_in_out_choice_endtime_line)
    LinearLayout carInOutChoiceEndtimeLine;
    @BindView(R.id.carinout_nocontent_line)
    LinearLayout carinoutNocontentLine;
    @BindView(R.id.carinout_query_relatuve)
    RelativeLayout carinoutQueryRelatuve;
    @BindView(R.id.carinout_write)
    TextView carinoutWrite;
    @BindView(R.id.open_door)
    TextView openDoor;

    Context context;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    /**
     * All records; showlist is what the type, plate and time filters let through.
     */
    List<CarInOutInfor> alllist = new ArrayList<>();
    List<CarInOutInfor> showlist = new ArrayList<>();
    /**
     * "" all, "0" in, "1" out, as CarInOutInfor.getA02003 gives it.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_in_out_mange);
        ButterKnife.bind(this);
        context = this;
        // userInfor must be set before getdata runs, since the request is built from it.
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = getIntent().getParcelableExtra("func");
        headTitle.setText(functionInfor != null ? functionInfor.getModuleTitle() : "车辆管理");
        carinoutHeadAddText.setVisibility(View.GONE);
        openDoor.setVisibility(View.GONE);
        // r1 is the "all" choice, matching the initial empty type.
        r1.setChecked(true);
        carInOutChoiceRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        carInOutChoiceRecy.setAdapter(new CarInOutAdpter(this, showlist));
        r1.setOnClickListener(v -> settype(""));
        r2.setOnClickListener(v -> settype("0"));
        r3.setOnClickListener(v -> settype("1"));
        // The search icon reapplies the plate text; typing alone does not refilter.
        carInOutChoiceImage.setOnClickListener(v -> filter());
        // Runs before any data arrives, so the screen starts with zero counts and the empty view
        // until the records load.
        filter();
        getdata();
    }

    /**
     * 获取进出记录
     */
    private void getdata() {
        // The callback replaces alllist wholesale and refilters, so the choices already made apply
        // to the loaded records.
        WriteCarActivity.<CarInOutInfor>getlist(3, userInfor, new TypeToken<List<CarInOutInfor>>() {
        }.getType(), getLifecycle(), records -> {
            alllist.clear();
            alllist.addAll(records);
            filter();
        });
    }

    private void settype(String type) {
        this.type = type;
        filter();
    }

    private void filter() {
        // The query is trimmed and upper-cased so the later contains test ignores case: "ab1"
        // finds a record plated "XAB123".
        String no = carInOutChoiceEdit.getText().toString().trim().toUpperCase();
        String start = carInOutChoiceStarttime.getText().toString();
        String end = carInOutChoiceEndtime.getText().toString();
        int in = 0, out = 0;
        showlist.clear();
        for (CarInOutInfor infor : alllist) {
            // Only the day part before the first space is compared. A record with no time becomes
            // "", which sorts before any start date, so it is dropped once a start is set but kept
            // when only an end is set.
            String date = infor.getA02004() == null ? "" : infor.getA02004().split(" ")[0];
            // Dates compare as text, which follows calendar order only while both sides are
            // zero-padded year-month-day strings. Both bounds are inclusive.
            if (!start.equals("") && date.compareTo(start) < 0) continue;
            if (!end.equals("") && date.compareTo(end) > 0) continue;
            // With a plate query, a record with no plate is always left out.
            if (!no.equals("") && (infor.getA02001() == null || !infor.getA02001().toUpperCase().contains(no))) continue;
            // The totals are taken before the direction test. They count every record that passes
            // the date and plate tests, whichever radio button is checked; a record with any other
            // direction value counts in neither.
            if ("0".equals(infor.getA02003())) in++;
            if ("1".equals(infor.getA02003())) out++;
            // An empty type lets every direction through, including values other than "0" and "1".
            if (!type.equals("") && !type.equals(infor.getA02003())) continue;
            showlist.add(infor);
        }
        carInOutIncount.setText(String.valueOf(in));
        carInOutOutcount.setText(String.valueOf(out));
        ((CarInOutAdpter) carInOutChoiceRecy.getAdapter()).setquery(no);
        carInOutChoiceRecy.getAdapter().notifyDataSetChanged();
        // Exactly one of the empty view and the list is visible.
        carinoutNocontentLine.setVisibility(showlist.isEmpty() ? View.VISIBLE : View.GONE);
        carInOutChoiceRecy.setVisibility(showlist.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.carinout_head_back, R.id.carinout_head_add_text, R.id.car_in_out_choice_starttime_line,
            R.id.car_in_out_choice_endtime_line, R.id.carinout_write, R.id.open_door})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.carinout_head_back) {
            finish();
        } else if (id == R.id.car_in_out_choice_starttime_line) {
            // The picked date goes into its label, which filter reads back as the bound, and the
            // list is refiltered at once.
            ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
                carInOutChoiceStarttime.setText(time);
                filter();
            }, "开始时间", "确定", "取消");
        } else if (id == R.id.car_in_out_choice_endtime_line) {
            ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
                carInOutChoiceEndtime.setText(time);
                filter();
            }, "结束时间", "确定", "取消");
        } else if (id == R.id.carinout_write) {
            startActivity(new Intent(context, WriteCarActivity.class));
        }
    }
}
