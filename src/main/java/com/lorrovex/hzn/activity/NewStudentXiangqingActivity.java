/*
 * Shows the detail of one attendance tally item. The header texts come straight from intent
 * extras, and getdata fetches the students behind the item over OkHttp. The user and the function
 * are both taken from the intent, so the caller must pass userinfor, infor and func. Tapping a
 * student opens StudentKaoQingXiangQingActivity with a record built from that row, passing the
 * same user and function along.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewStudentXiangqingAdpter;
import com.lorrovex.hzn.bean.NewKaoqinStudentInfor;
import com.lorrovex.hzn.bean.NewStudentKaoQinTongjiItemInfor;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.bean.StudentKaoqinInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class NewStudentXiangqingActivity extends BaseActivity {
    
    
    private RecyclerView recy;
    private TextView classname;
    private TextView sign_type;
    private TextView sign_time;
    private TextView t1,t2,t3;
    

    private Context context;
    
    /**
     * Replaced by the parsed response rather than appended to, and a new adapter is built on the
     * replacement.
     */
    private List<NewKaoqinStudentInfor> list = new ArrayList<NewKaoqinStudentInfor>();
    
    private NewStudentKaoQinTongjiItemInfor itemInfor;

    private UserInfor userInfor;

    private FunctionInfor func;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.student_kaoqin_tongji_xiangqing);
        setGoneAdd(false, false, "");
        setTitle("详情");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // userInfor and itemInfor must be non-null, because getdata reads relKey, id and time from
        // them straight away.
        userInfor = (UserInfor) getIntent().getParcelableExtra("userinfor");
        itemInfor = (NewStudentKaoQinTongjiItemInfor) getIntent().getParcelableExtra("infor");
        func = (FunctionInfor) getIntent().getParcelableExtra("func");

        classname = (TextView) findViewById(R.id.classname);
        sign_type = (TextView) findViewById(R.id.sign_type);
        sign_time = (TextView) findViewById(R.id.sign_time);
        recy = (RecyclerView) findViewById(R.id.recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));

        t1 = (TextView) findViewById(R.id.type_t1);
        t2 = (TextView) findViewById(R.id.type_t2);
        t3 = (TextView) findViewById(R.id.type_t3);

        t1.setText(getIntent().getStringExtra("t1"));
        t2.setText(getIntent().getStringExtra("t2"));
        t3.setText(getIntent().getStringExtra("t3"));

        classname.setText(getIntent().getStringExtra("classname"));
        // Label, count and the suffix 人 joined with spaces; for example, name_str A with name 5
        // shows A 5 人.
        sign_type.setText(itemInfor.getName_str() + " " + itemInfor.getName() + " 人");
        sign_time.setText(itemInfor.getTime());


        //查看明细数据

        getdata();
    }
    
    
    /**
     * Sends relKey, the item id, the item time and an empty fourth parameter as the GetDetail
     * form. The callback closes the dialog for any code, and only on code "0" does it parse the
     * student list.
     */
    public void getdata(){
        
        showdialog("正在获取数据...");
        FormBody body=new FormBody.Builder().add(OkHttpConstparas.GetDetail_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetDetail_Arr[1],itemInfor.getId())
                .add(OkHttpConstparas.GetDetail_Arr[2],itemInfor.getTime())
                .add(OkHttpConstparas.GetDetail_Arr[3],"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDetail, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String code, String message, String data) {
                dismissDialog();
                if (code.equals("0")){
                    
                    // Parses the callback's data argument directly as the student array, with no
                    // key to unwrap.
                    list = new Gson().fromJson(data,new TypeToken<List<NewKaoqinStudentInfor>>(){}.getType());
                    // A null or empty result attaches no adapter, so the list area stays blank and
                    // no message is shown.
                    if (list!=null&&list.size()>0){
                        
                        recy.setAdapter(new NewStudentXiangqingAdpter(context,list));
                        ((NewStudentXiangqingAdpter)recy.getAdapter()).setItemlistener(new NewStudentXiangqingAdpter.Itemlistener() {
                            @Override
                            public void itemlistener(int position, NewKaoqinStudentInfor infor) {
                                
                                StudentKaoqinInfor infor1=new StudentKaoqinInfor();

                                // Maps the row onto the type the next screen receives: orgName
                                // goes into the device-name field, and the student key fills both
                                // dataKey and portrait.
                                NewStudentKaoqinInforTwo two=new NewStudentKaoqinInforTwo();
                                two.setName(infor.getName());
                                two.setAttdDeviceName(infor.getOrgName());
                                two.setDataKey(infor.getStuKey());
                                two.setPortrait(infor.getStuKey());
                                
                                startActivity(new Intent(context, StudentKaoQingXiangQingActivity.class).putExtra("func",func).putExtra("userinfor",userInfor).putExtra("infor",two));
                            }
                        });
                    }
                }
            }
        },context,true);
        
    }
}
