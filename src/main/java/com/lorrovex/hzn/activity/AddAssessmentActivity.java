/*
 * Shows a form for adding one record of the kind passed in the "infor" extra, and posts it.
 * getdata asks the server (action 7) for the form's fields, and parlseToGroup groups them into the
 * list the adapter displays. The adapter's row callback fills a field through a date,
 * date-and-time or code picker. commit checks required fields, flattens the groups back into one
 * JSON array and posts it (action 8), and a successful save reloads the form.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HealthTijianAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.HealthGroupInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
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

public class AddAssessmentActivity extends BaseActivity {
    private View mCommit;
    private RecyclerView recy;
    private TextView commit;
    UserInfor userInfor;
    /**
     * Backing list of the adapter, handed over in initview. It is only cleared and refilled in
     * place, never replaced, so notifyDataSetChanged is enough to show new data.
     */
    List<HealthGroupInfor>list =new ArrayList<>();
    Context context;
    /**
     * The record kind from the intent. Its name titles the screen and its custom code is sent with
     * both the load and the save request; initview reads it without a null check, so the extra
     * must be present.
     */
    CodeInfor flaginfor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_assessment_layout);
        // bindView runs first so that recy exists before initview gives it a layout manager and
        // adapter.
        bindView(getWindow().getDecorView());
        flaginfor = getIntent().getParcelableExtra("infor");
        userInfor = GetUser.getinstans().getuserinfor();

        context =this;
        initview();
        getdata();
    }

    private void initview() {

        setTitle("新增"+flaginfor.getCodeAllName());
        setGoneAdd(false,false,"");
        setback(this::finish);

        recy.setLayoutManager(new LinearLayoutManager(context));
        // Runs when a field row is tapped and picks the editor by field type. value holds what is
        // sent and valueString what is shown. Dates set both to the same text, while a code choice
        // keeps the code ID in value and its name in valueString. Other types, and C fields
        // without a flag or without enums, get no editor here.
        recy.setAdapter(new HealthTijianAdpter(context, list, healthFiedValue -> {
            if(healthFiedValue.getFieldType().equals("D")){
                ChoiceTimeDialog.getInstance().GetDate2(context, s -> {
                    healthFiedValue.setValue(s);
                    healthFiedValue.setValueString(s);
                    recy.getAdapter().notifyDataSetChanged();
                },"选择"+healthFiedValue.getFieldName(),"确定","取消");
            }else if (healthFiedValue.getFieldType().equals("DT")){

                // DT opens the date dialog first and, once a date is chosen, the time dialog; the
                // stored text is the date, one space, then the time.
                ChoiceTimeDialog.getInstance().GetDate2(context, s -> {
                    ChoiceTimeDialog.getInstance().gettime(context, s1 -> {
                        healthFiedValue.setValue(s+" "+s1);
                        healthFiedValue.setValueString(s+" "+s1);
                        recy.getAdapter().notifyDataSetChanged();
                    },"选择"+healthFiedValue.getFieldName(),"确定","取消");


                },"选择"+healthFiedValue.getFieldName(),"确定","取消");
            }else if(healthFiedValue.getFieldType().equals("C")){
                if(!TextUtils.isEmpty(healthFiedValue.getFieldFlag())&& healthFiedValue.getFieldEnums()!=null&& !healthFiedValue.getFieldEnums().isEmpty()){
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), healthFiedValue.getFieldEnums(), new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeinfor, int pos) {
                            healthFiedValue.setValue(codeinfor.getCodeALLID());
                            healthFiedValue.setValueString(codeinfor.getCodeAllName());
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    });
                }
            }


        }));

    }

    private void getdata() {
        showdialog("正在获取数据...");
        NetworkRequest request=new NetworkRequest();
        request.setAction(7);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a7);
        // The values follow the key order of Class_arr_a7: the user's relation key, then the
        // record kind's custom code.
        request.setValues(new String[]{userInfor.getRelKey(),flaginfor.getCodeCustom()});
        request.setCallBack((code, response) -> {
            dismissDialog();
            Log.i("hcc","delete=="+response);
            if (code==0){
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    JSONArray array=jsonObject1.getJSONArray("fields");

                    // Only data.fields is read. A missing key throws JSONException, which is just
                    // printed, so the form keeps whatever it showed before.
                    List<HealthFiedValue>list_l=new Gson().fromJson(array.toString(), new TypeToken<List<HealthFiedValue>>() {}.getType());
                    if(list_l!=null) {
                        parlseToGroup(list_l);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {

                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }

        });
        Network.post(request,getLifecycle());
    }

    private void commit() {

        // The required check runs before any field is rewritten. The first empty required field
        // stops the whole commit, so nothing is posted.
        for (HealthGroupInfor group : list) {
            for (HealthFiedValue value : group.getFiedValueList()) {
                if(TextUtils.isEmpty(value.getValue())&&value.getFieldRequire()!=null&&value.getFieldRequire().equals("1")){
                    Toasty.info(context, value.getFieldName()+"为必填，数据不能为空").show();
                    return;
                }
            }
        }
        // Flattening writes into the same field objects the adapter shows. Enums are set to null,
        // so Gson's default settings leave them out of the JSON. fieldValue gets the value, or an
        // empty string when none was set, and id is set to tableId + fieldId.
        List<HealthFiedValue> valslist=new ArrayList<>();
        for (int k = 0; k < list.size(); k++) {
            for (int j = 0; j < list.get(k).getFiedValueList().size(); j++) {
                HealthFiedValue value=list.get(k).getFiedValueList().get(j);
                value.setFieldEnums(null);
                if(value.getValue()==null){
                    value.setFieldValue("");
                }else {

                    value.setFieldValue(value.getValue());
                }
                value.setId(value.getTableId()+value.getFieldId());
                valslist.add(value);

            }
        }

        Gson gson = new Gson();
        final String jsonString = gson.toJson(valslist);
        showdialog("正在获取数据...");
        NetworkRequest request=new NetworkRequest();
        request.setAction(8);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a8);
        // The third value carries the whole flattened field array as one JSON string.
        request.setValues(new String[]{userInfor.getRelKey(),flaginfor.getCodeCustom(),jsonString});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code==0){
                Toasty.success(context, "新增成功").show();
                // After a successful save the form is reloaded from the server, which clears the
                // entered values. RESULT_OK tells the caller to refresh.
                getdata();
                //通知上一级目录
                setResult(RESULT_OK);
            }else {

                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }

        });
        Network.post(request,getLifecycle());
    }

    /**
     * Rebuilds the adapter list from the flat server list. Clearing first keeps a reload after a
     * save from doubling the fields. Groups keep the order in which they first appear, and fields
     * keep server order inside their group.
     */
    private void parlseToGroup(List<HealthFiedValue> liostbig) {
        list.clear();
        for (int j = 0; j < liostbig.size(); j++) {
            HealthGroupInfor bean=new HealthGroupInfor();
            bean.setGroupname(liostbig.get(j).getFieldGroup());
            List<HealthFiedValue>listval=new ArrayList<>();
            listval.add(liostbig.get(j));
            bean.setFiedValueList(listval);
            // Whether two fields land in one group depends on HealthGroupInfor.equals, applied to
            // a bean that only has its group name and a one-field list set. On a match the field
            // is appended to the existing group, and the new bean is dropped.
            int pos=list.indexOf(bean);
            Log.i("hcc","pos=="+pos);
            if(pos!=-1){
                list.get(pos).getFiedValueList().add(liostbig.get(j));
            }else {
                list.add(bean);
            }
        }
        Log.i("hcc","list=="+list.size());
        recy.getAdapter().notifyDataSetChanged();

    }

    private void onClick() {
        commit();

    }



    /**
     * commit and mCommit refer to the same view, and its click runs commit through onClick.
     */
    private void bindView(View rootView) {
        recy = (RecyclerView) rootView.findViewById(R.id.recy);
        commit = (TextView) rootView.findViewById(R.id.commit);
        mCommit = rootView.findViewById(R.id.commit);
        mCommit.setOnClickListener((view) -> {onClick();});
    }
}
