/*
 * Shows a two-column grid of health records for one record table, filtered by organisation, person
 * and date. The filters live in the string fields below and are sent with every request. Each
 * filter change sets index back to 0 and calls getdata; filters change through the chooser
 * results, the date dialog, or a successful return from the add screen. When index is 0, the
 * getdata callback clears the list and refills it from the response. Each grid item is one record,
 * held as its list of field entries.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HealthTijiaListAdpter;
import com.lorrovex.hzn.bean.ChatPersoninfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthDanganListActivity extends BaseActivity {

    Context context;

    Intent intent;

    private TextView choiceOrg;//班级
    private TextView choiceDate;//日期
    private TextView choiceName;//人员
    private LinearLayout choiceLine;
    private RecyclerView recy;

    /**
     * Sent as the second request value. The organisation and person choosers change it, depending
     * on the selected entry's codes.
     */
    String dataType = "0";//0教师 1班级
    String orgID = "";//班级
    String dateStr = "";//时间 2018-1-1 全部为空
    String dataKey = "";//人员

    UserInfor userInfor;
    CodeInfor tableInfor;

    String titlestr = "体检记录";

    /**
     * Start offset and page size sent with each request. An index of 0 also tells the callback to
     * replace the current list instead of adding to it.
     */
    int index = 0;
    int size= 20;

    /**
     * Holds one inner list per record and one HealthFiedValue per field; the grid adapter holds
     * this same instance.
     */
    List<List<HealthFiedValue>> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kealth_dangan);
        bindView(getWindow().getDecorView());
        // The user and table extras are both dereferenced in getdata, so callers must supply them.
        userInfor = getIntent().getParcelableExtra("user");
        tableInfor = getIntent().getParcelableExtra("table");
        titlestr = getIntent().getStringExtra("title");

        context = this;

        initview();
        getdata();
    }

    private void initview() {

        setback(() -> finish());
        if(!TextUtils.isEmpty(titlestr))
            setTitle(titlestr);
        else
            setTitle("记录列表");

        setGoneAdd(false,true,"新增");

        // The add action opens the entry screen with request code 103, so a successful return
        // triggers a reload from index 0 in onActivityResult.
        setaddTextlistener(() -> {
            Intent intent = new Intent(context, AddHealthTijianActivity.class);
            intent.putExtra("user",userInfor);
            intent.putExtra("table",tableInfor);

            startActivityForResult(intent,103);
        });
        choiceLine.setVisibility(View.VISIBLE);

        recy.setBackgroundColor(getResources().getColor(R.color.huise_xian));
        recy.setLayoutManager(new GridLayoutManager(context,2));
        // Tapping a record opens the same entry screen with that record's field list as "infor".
        // It is not started for a result, so no reload follows.
        recy.setAdapter(new HealthTijiaListAdpter(context, list, list1 -> {
            Intent intent2 = new Intent(context, AddHealthTijianActivity.class);
            intent2.putParcelableArrayListExtra("infor", (ArrayList)list1);
            startActivity(intent2);
        }));

        choiceOrg.setText(ManageProperty.INSTANCE.getDefineUserTitle());//顶部全展示

    }


    private void onClick(View view){
        // Called from the listeners set in bindView. The two choosers report back through
        // onActivityResult with codes 101 and 102, while the date dialog applies its choice
        // directly in its callback.
        switch (view.getId()){
            case R.id.choice_org:

                intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "TS");
                intent.putExtra("check_type", "o");
                intent.putExtra("check_count", "one");

                startActivityForResult(intent, 101);

                break;
            case R.id.choice_name:

                intent = new Intent(context, NewChoicePersonActivity.class);

                startActivityForResult(intent,102);

                break;

            case R.id.choice_date:

                ChoiceTimeDialog.getInstance().GetDate2(context, s -> {
                    dateStr = s;
                    choiceDate.setText(s);
                    index = 0;
                    getdata();
                },"选择日期", "确定", "取消");
                break;


        }
    }

    private void getdata() {
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("Temperature");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Temperature_a7);
        // Eight values are sent in fixed order: user key, dataType, orgID, dateStr, dataKey, the
        // table's code memo, index and size.
        request.setValues(new String[]{userInfor.getRelKey(),dataType,orgID,dateStr,dataKey,tableInfor.getCodeMemo(),index+"",size+""});
        request.setCallBack((result_code, result) -> {
            dismissDialog();
            // Clearing happens before the result code is checked, so a failed request at index 0
            // leaves an empty grid. The notifyDataSetChanged call below runs in every case.
            if(index == 0)
                list.clear();
            if(result_code == 0){
                try {
                    JSONObject jo = new JSONObject(result);
                    JSONObject jbject = jo.getJSONObject("data");
                    JSONArray array = jbject.getJSONArray("list");//数据

                    // Records are added one at a time. If a JSONException hits record 3 of 5, the
                    // first two records stay in the list and the rest are dropped.
                    for(int i=0;i < array.length();i++) {
                        List<HealthFiedValue> infos = new ArrayList<>();
                        JSONArray fieds_array = ((JSONObject) array.get(i)).getJSONArray("fields");
                        for(int j= 0;j<fieds_array.length();j++){//一条记录 json
                            JSONObject itemObj = (JSONObject)fieds_array.get(j);
                            HealthFiedValue infor = new HealthFiedValue();
                            // The same "value" string fills both value and valueString.
                            infor.setValue(itemObj.getString("value"));
                            infor.setValueString(itemObj.getString("value"));
                            infor.setFieldName(itemObj.getString("name"));
                            infor.setFieldGroup(itemObj.getString("group"));
                            infos.add(infor);
                        }
                        list.add(infos);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request,getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 101 && resultCode == RESULT_OK && data != null){

            List<CodeInfor> list = data.getParcelableArrayListExtra("infor");
            // Only the first selected entry is used; an empty or missing selection leaves the
            // filters and the data unchanged.
            if(list != null && list.size()>0 ){
                // Example: an entry with CodeALLID "C12" and CodeBS "BMXX" falls to the third
                // branch, which gives dataType "1" and orgID "C12". The first two branches change
                // dataType only and keep the previous orgID.
                if(list.get(0).getCodeALLID().equals("BMXX")){//选择老师班级
                    dataType = "1";
                }else if(list.get(0).getCodeALLID().equals("HYBM")){//选择老师
                    dataType = "0";
                }else if(list.get(0).getCodeBS().equals("BMXX")){//选择班级下老师
                    dataType = "1";
                    orgID = list.get(0).getCodeALLID();
                }else{//选择老师
                    dataType = "0";
                    orgID = list.get(0).getCodeALLID();
                }

                // The label prefers the full name and falls back to the short name when the full
                // name is empty.
                if(!TextUtils.isEmpty(list.get(0).getCodeAllName())) {
                    choiceOrg.setText(list.get(0).getCodeAllName());
                } else {
                    choiceOrg.setText(list.get(0).getCodeName());
                }

                index = 0;
                getdata();

            }
        }else if(requestCode == 102 && resultCode == RESULT_OK && data != null){

            ChatPersoninfor infor = data.getParcelableExtra("infor");
            if(infor.getCodeBS().equals("BMXX")){
                dataType = "1";
            }else{
                dataType = "0";
            }
            choiceName.setText(infor.getName());
            // The person's id is sent together with whatever orgID and dateStr are already set,
            // since neither is reset here.
            dataKey = infor.getCodeALLID();
            index = 0;
            getdata();

        }else if(requestCode == 103 && resultCode == RESULT_OK){
            index = 0;
            getdata();
        }
    }

    private void bindView(View mainview) {
        choiceOrg = (TextView) mainview.findViewById(R.id.choice_org);
        choiceDate = (TextView) mainview.findViewById(R.id.choice_date);
        choiceName = (TextView) mainview.findViewById(R.id.choice_name);

        choiceLine= (LinearLayout)mainview.findViewById(R.id.choice_line);

        recy= (RecyclerView) mainview.findViewById(R.id.recy);

        // These look up the same ids as above, so the listeners attach to the same views that show
        // the filter text, and onClick tells them apart by id.
        mChoiceOrg = mainview.findViewById(R.id.choice_org);
        mChoiceDate = mainview.findViewById(R.id.choice_date);
        mChoiceName = mainview.findViewById(R.id.choice_name);


        mChoiceOrg.setOnClickListener(this::onClick);
        mChoiceDate.setOnClickListener(this::onClick);
        mChoiceName.setOnClickListener(this::onClick);
    }

    private View mChoiceOrg;
    private View mChoiceDate;
    private View mChoiceName;
}
