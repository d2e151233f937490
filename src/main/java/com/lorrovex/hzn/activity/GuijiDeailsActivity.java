/*
 * Shows one person's footprint records for a selected day. onCreate reads the signed-in user and
 * the PersonInfor passed under "infor", then initview builds a two-item list, hands it to
 * GuijiDeailsAdpter and runs the first "Today" request. When the adapter reports a pick through
 * headCallBack, nowdateDay is updated on the activity and the adapter, and the request repeats.
 * Each reply replaces the record list held by the item at index 1 and redraws the adapter.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.GuijiDeailsAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.GuijiContentInfor;
import com.lorrovex.hzn.bean.GuijiInfor;
import com.lorrovex.hzn.bean.PersonInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足迹 具体详情
 */

public class GuijiDeailsActivity extends BaseActivity {
    Context context;


    private ImageView back;
    private TextView title;
    private RecyclerView recy;
    UserInfor userInfor;
    PersonInfor personInfor;
    private View mBack;
    /**
     * Year-month string from DataUtil; it is handed to the adapter once, at construction.
     */
    String nowdate="" ;
    /**
     * Day sent as the third request value; starts as today and is replaced by the CodeALLID of the
     * CodeInfor passed to headCallBack.
     */
    String nowdateDay="" ;
    int monthCount=0 ;
    /**
     * Layout shared with the adapter: index 0 is the placeholder "1", index 1 is the
     * GuijiContentInfor whose inner list getdata replaces.
     */
    List<Object> list = new ArrayList<>() ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gui_ji_deails);
        userInfor = GetUser.getinstans().getuserinfor();
        bindView(getWindow().getDecorView());
        context = this ;
        // The Intent must carry a PersonInfor under "infor"; GuijiOrgActivity passes one, and
        // initview and getdata read its name and CodeALLID.
        personInfor = getIntent().getParcelableExtra("infor");
        initview();
    }

    private void initview() {
        title.setText(personInfor.getName()+"的足迹");
        setStatusBarCompat(R.color.guiji_bulue);
        setHead_line(false);

        nowdate = DataUtil.getNowYearMonth() ;
        nowdateDay = DataUtil.getNowYearMonthDay();

        monthCount = DataUtil.getMonthCount(nowdate) ;

        list.add("1");
        GuijiContentInfor guijiContentInfor = new GuijiContentInfor();
        guijiContentInfor.setType("");
        guijiContentInfor.setList(new ArrayList<>());
        // Starts with an empty record list, so the adapter has both items before the first reply
        // arrives.
        list.add(guijiContentInfor);

        recy.setLayoutManager(new LinearLayoutManager(context)); ;
        // The adapter must be installed before getdata, because the callback calls
        // recy.getAdapter().
        setadpter();

        getdata();

    }

    private void setadpter() {
        recy.setAdapter(new GuijiDeailsAdpter(context, list, nowdate, nowdateDay, new GuijiDeailsAdpter.ItemOnclick() {
            @Override
            public void headCallBack(CodeInfor codeInfor) {
                nowdateDay = codeInfor.getCodeALLID();
                ((GuijiDeailsAdpter)recy.getAdapter()).setNowdateDay(nowdateDay);
                getdata();
            }
        }));
    }

    private void getdata() {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest() ;
        request.setAction(0);
        request.setUrl("Today");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Today_arr_a0);
        // Order follows the Today_arr_a0 keys: user RelKey, the person's CodeALLID, the selected
        // day.
        request.setValues(new String[]{userInfor.getRelKey() , personInfor.getCodeALLID() , nowdateDay});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                Log.i("hcc","足迹==="+result);
                if(code==0){
                    try {
                        JSONObject jsonObject = new JSONObject(result) ;
                        JSONObject data = jsonObject.getJSONObject("data");
                        // This local list shadows the field, so the field is reached through
                        // GuijiDeailsActivity.this.list.
                        JSONArray list = data.getJSONArray("list");

                        Gson gson = new Gson() ;
                        List<GuijiInfor> list1 = gson.fromJson(list.toString()  ,
                                new TypeToken<List<GuijiInfor>>(){}.getType() );

                        Log.i("hcc","足迹数量=="+list1.size()+"  list=="+ GuijiDeailsActivity.this.list.size());
                        if ( GuijiDeailsActivity.this.list.get(1) instanceof GuijiContentInfor) {
                            ((GuijiContentInfor)GuijiDeailsActivity.this.list.get(1)).setList(list1);
                        }

                    } catch (JSONException e) {
                        // On a parse error, index 1 keeps its previous records, and the redraw
                        // below still runs.
                        e.printStackTrace();
                    }

                }else {
                    // A non-zero code empties the records, so the previous day's results do not
                    // remain on screen.
                    if ( GuijiDeailsActivity.this.list.get(1) instanceof GuijiContentInfor) {
                        ((GuijiContentInfor)GuijiDeailsActivity.this.list.get(1)).setList(new ArrayList<>());
                    }
                }
                // Runs for success, failure and parse errors alike.
                GuijiDeailsActivity.this.recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request , getLifecycle());
    }


    private void onClick() {
       finish();
    }

    private void bindView(View decorView) {
        recy=(RecyclerView)decorView.findViewById(R.id.recy);
        back=(ImageView)decorView.findViewById(R.id.back);
        title=(TextView)decorView.findViewById(R.id.title);
        mBack=decorView.findViewById(R.id.back);
        mBack.setOnClickListener(v->onClick());
    }
}
