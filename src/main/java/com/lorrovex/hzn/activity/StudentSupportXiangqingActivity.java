/*
 * Shows the full detail of one student support request and lets the viewer approve or reject it.
 * onCreate reads the request and the user from the intent and wires four section tabs. When the
 * request state allows, it also wires the approve and reject buttons. getdata then posts the
 * request keys and turns the first returned JSON object into a flat list of four header/section
 * pairs for the RecyclerView. Tab clicks and list scrolling stay in step through setbg, which
 * highlights one tab, through the shared flags isonclik and move, and through the target position
 * mindex; shenhei posts the audit decision and closes the screen on success.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentSupportXiangqingAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SupportBaseinfor;
import com.lorrovex.hzn.bean.SupportFamlilyInfor;
import com.lorrovex.hzn.bean.SupportFamlilyMoneyInfor;
import com.lorrovex.hzn.bean.SupportMemoinfor;
import com.lorrovex.hzn.bean.Supportinfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentSupportXiangqingActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView recy;
    private Context context;
    /**
     * Flat adapter data built by getdata: a CodeInfor header at 0, 2, 4 and 6, each followed by
     * its section bean at 1, 3, 5 and 7. The tab positions in onClick and the instanceof checks in
     * the scroll listener both rely on this layout.
     */
    private List<Object> list = new ArrayList<>();
    private Supportinfor supportinfor;
    private UserInfor userInfor;
    private SupportBaseinfor supportBaseinfor;
    private SupportMemoinfor supportMemoinfor;
    private SupportFamlilyInfor supportFamlilyInfor;
    private SupportFamlilyMoneyInfor supportFamlilyMoneyInfor;

    /**
     * Each of the four tab groups has a container, a number badge (count), two line views (xian,
     * xian2) and a label (str); setbg restyles all of them together.
     */
    private LinearLayout one_line;
    private TextView one_count;
    private TextView one_xian;
    private TextView one_str;
    private TextView one_xian2;

    private LinearLayout two_line;
    private TextView two_count;
    private TextView two_xian;
    private TextView two_str;
    private TextView two_xian2;

    private LinearLayout three_line;
    private TextView three_count;
    private TextView three_xian;
    private TextView three_str;
    private TextView three_xian2;

    private LinearLayout four_line;
    private TextView four_count;
    private TextView four_xian;
    private TextView four_str;
    private TextView four_xian2;

    /**
     * Approve/reject bar, made visible by onCreate only for a reviewable request state.
     */
    private LinearLayout bootom;
    private TextView tongyi;
    private TextView jujue;

    /**
     * Kept as a field so the scroll listener can query the first and last visible positions of
     * recy.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the header picked by the last tab click (0, 2, 4 or 6); the scroll
     * listener uses it to finish a two-stage scroll when move is set.
     */
    int mindex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_support_xiangqing_layout);
        context=this;
        // Both extras are dereferenced without checks here and in getdata and shenhei, so the
        // caller must supply them.
        supportinfor=getIntent().getParcelableExtra("infor");
        userInfor= getIntent().getParcelableExtra("userinfor");
        recy=(RecyclerView)findViewById(R.id.xiangqing_recy);
        bootom=(LinearLayout)findViewById(R.id.bootom_line);
        tongyi=(TextView)findViewById(R.id.tongyi);
        jujue=(TextView)findViewById(R.id.jujue);
        linearLayoutManager=new WrapContentLinearLayoutManager(context);
        recy.setLayoutManager(linearLayoutManager);

        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("详情");
        // Only the two states compared here show the bar and attach click listeners to tongyi and
        // jujue; for any other state those ids never reach onClick.
        if(supportinfor.getRequestState().equals("未审核") || supportinfor.getRequestState().equals("未通过"))
        {
            bootom.setVisibility(View.VISIBLE);
            tongyi.setOnClickListener(this);
            jujue.setOnClickListener(this);
        }
        // initview must run before anything calls setbg, because setbg dereferences the tab views
        // it looks up.
        initview();
        recy.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change (drag, settle, idle), so the tab highlight
                // follows the list while it moves.
                int first=linearLayoutManager.findFirstVisibleItemPosition();
                int last=linearLayoutManager.findLastVisibleItemPosition();
                // While a tab click drives the scroll, syncing is skipped so passing positions
                // don't override the chosen tab. Otherwise the section comes from the type of the
                // last visible item: with 8 items, a last of 5 (the money bean) lights tab 3.
                // Being at the very top forces tab 1, and a header as last item matches no branch
                // and leaves the highlight unchanged.
                if(!isonclik){
                    if(list.get(last) instanceof SupportBaseinfor||first==0){
                        setbg(1);
                    }else if(list.get(last) instanceof SupportFamlilyInfor){
                        setbg(2);
                    }else if(list.get(last) instanceof SupportFamlilyMoneyInfor){
                        setbg(3);
                    }else if(list.get(last) instanceof SupportMemoinfor){
                        setbg(4);
                    }
                }
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Click mode ends at the first idle
                // with move unset; when move is still set, it stays on through the alignment
                // scroll below and ends at the idle after it.
                if(isonclik){
                    if(newState==0&&!move){
                        isonclik=false;
                    }
                }
                // Second stage of moveToPosition: the smooth scroll only brought the target header
                // into view, so once idle it is pulled to the top if it is among the visible
                // items. Example: tab 4 from the top sets mindex 6; if idle leaves 3 to 7 visible,
                // scrolltoTop(6, 3) scrolls by the top of child 3.
                if(move&&newState==0){
                    move=false;
                    if(mindex>=first&&mindex<=last){
                        scrolltoTop(mindex,first);
                    }
                }
            }
        });
        // Fetched after the tabs and listener exist; the adapter is only set when the response
        // arrives.
        getdata();
    }
    public void getdata()
    {
        showdialog("正在获取数据");
        // Form keys come from GetSupportsByKey_Arr by index, paired with the request type, the
        // user's relation key and the request key.
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetSupportsByKey_Arr[0],supportinfor.getRequestType())
                .add(OkHttpConstparas.GetSupportsByKey_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.GetSupportsByKey_Arr[2],supportinfor.getRequestKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSupportsByKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Tag, String code, String message, String result) {
                // The dialog is dismissed for any code; only code "0" goes on to parse, and other
                // codes show nothing further here.
                dismissDialog();
                if(code.equals("0"))
                {
                    try {
                        JSONArray jsonArray=new JSONArray(result);
                        // Only the first object of the array is read; an empty array leaves list
                        // empty and no adapter is set.
                        if (jsonArray.length()>0)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            supportBaseinfor=new SupportBaseinfor();
                            supportFamlilyMoneyInfor=new SupportFamlilyMoneyInfor();
                            supportMemoinfor=new SupportMemoinfor();
                            supportFamlilyInfor=new SupportFamlilyInfor();

                            // optString yields an empty string for a missing key, so absent fields
                            // show as blank rather than failing the parse.
                            supportBaseinfor.setAddress(jsonObject.optString("address"));
                            supportBaseinfor.setBirthday(jsonObject.optString("birthday"));
                            supportBaseinfor.setGrade(jsonObject.optString("grade"));
                            supportBaseinfor.setId(jsonObject.optString("id"));
                            supportBaseinfor.setIntime(jsonObject.optString("intime"));
                            supportBaseinfor.setName(jsonObject.optString("name"));
                            supportBaseinfor.setNation(jsonObject.optString("nation"));
                            supportBaseinfor.setNational(jsonObject.optString("national"));
                            supportBaseinfor.setPersonType(jsonObject.optString("personType"));
                            supportBaseinfor.setSchoolId(jsonObject.optString("schoolId"));
                            supportBaseinfor.setSchoolName(jsonObject.optString("schoolName"));
                            supportBaseinfor.setSex(jsonObject.optString("sex"));
                            supportBaseinfor.setTelephone(jsonObject.optString("telephone"));
                            supportBaseinfor.setReward(jsonObject.optString("reward"));
                            supportBaseinfor.setAchievement(jsonObject.optString("achievement"));

                            // persons is optional: when the key is missing, setPersons is never
                            // called on the family bean.
                            JSONArray persons=jsonObject.optJSONArray("persons");
                            List<SupportFamlilyInfor.PersonsBean> personslist=new ArrayList<>();
                            if(persons!=null)
                            {
                                for(int i=0;i<persons.length();i++)
                                {
                                    JSONObject stringperson=persons.getJSONObject(i);
                                    SupportFamlilyInfor.PersonsBean person=new SupportFamlilyInfor.PersonsBean();
                                    person.setAge(stringperson.optString("age"));
                                    person.setDepart(stringperson.optString("depart"));
                                    person.setName(stringperson.optString("name"));
                                    person.setRelation(stringperson.optString("relation"));
                                    person.setTelephone(stringperson.optString("telephone"));
                                    personslist.add(person);
                                }
                                supportFamlilyInfor.setPersons(personslist);
                            }

                            // The economic section is read from the same top-level object as the
                            // base info, not from a nested object.
                            supportFamlilyMoneyInfor.setDetailAddress(jsonObject.optString("detailAddress"));
                            supportFamlilyMoneyInfor.setFamilyTelephone(jsonObject.optString("familyTelephone"));
                            supportFamlilyMoneyInfor.setHostName(jsonObject.optString("hostName"));
                            supportFamlilyMoneyInfor.setHostTelephone(jsonObject.optString("hostTelephone"));
                            supportFamlilyMoneyInfor.setMoneyFrom(jsonObject.optString("moneyFrom"));
                            supportFamlilyMoneyInfor.setPersonRecive(jsonObject.optString("personRecive"));
                            supportFamlilyMoneyInfor.setPersonTotal(jsonObject.optString("personTotal"));
                            supportFamlilyMoneyInfor.setPoorId(jsonObject.optString("poorId"));
                            supportFamlilyMoneyInfor.setPoorType(jsonObject.optString("poorType"));
                            supportFamlilyMoneyInfor.setRegisterType(jsonObject.optString("registerType"));
                            supportFamlilyMoneyInfor.setSupportId(jsonObject.optString("supportId"));
                            supportFamlilyMoneyInfor.setSupportType(jsonObject.optString("supportType"));
                            supportFamlilyMoneyInfor.setTotalRecive(jsonObject.optString("totalRecive"));
                            supportFamlilyMoneyInfor.setPostalCode(jsonObject.optString("postalCode"));

                            supportMemoinfor.setRequestMemo(jsonObject.optString("requestMemo"));

                            // Headers and beans are appended in fixed pairs so the headers land at
                            // 0, 2, 4 and 6, matching the mindex values in onClick. list is
                            // appended to, not cleared, which holds because getdata runs once from
                            // onCreate.
                            CodeInfor codeInfor=new CodeInfor();
                            codeInfor.setCodeAllName("基本信息");
                            codeInfor.setCodeALLID("base");
                            list.add(codeInfor);
                            if(supportBaseinfor!=null)
                            {
                                list.add(supportBaseinfor);
                            }
                            CodeInfor codeInfor2=new CodeInfor();
                            codeInfor2.setCodeAllName("家庭成员");
                            codeInfor2.setCodeALLID("person");
                            list.add(codeInfor2);
                            if(supportFamlilyInfor!=null)
                            {
                                list.add(supportFamlilyInfor);
                            }
                            CodeInfor codeInfor3=new CodeInfor();
                            codeInfor3.setCodeAllName("家庭经济情况");
                            codeInfor3.setCodeALLID("money");
                            list.add(codeInfor3);
                            if(supportFamlilyMoneyInfor!=null)
                            {
                                list.add(supportFamlilyMoneyInfor);
                            }
                            CodeInfor codeInfor4=new CodeInfor();
                            codeInfor4.setCodeAllName("申请理由");
                            codeInfor4.setCodeALLID("memo");
                            list.add(codeInfor4);
                            if(supportMemoinfor!=null)
                            {
                                list.add(supportMemoinfor);
                            }
                            // The adapter gets the same list instance the scroll listener reads,
                            // so both see identical positions.
                            recy.setAdapter(new StudentSupportXiangqingAdpter(list,context));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context,true);
    }

    /**
     * Container and label of each tab share one click target in onClick, while the count and line
     * views only receive styling from setbg.
     */
    private void initview() {
        one_line=(LinearLayout)findViewById(R.id.one_line);
        one_count=(TextView)findViewById(R.id.one_count);
        one_xian=(TextView)findViewById(R.id.one_bg);
        one_str=(TextView)findViewById(R.id.one_str);
        one_xian2=(TextView)findViewById(R.id.one_bg2);

        two_line=(LinearLayout)findViewById(R.id.two_line);
        two_count=(TextView)findViewById(R.id.two_count);
        two_xian=(TextView)findViewById(R.id.two_bg1);
        two_str=(TextView)findViewById(R.id.two_str);
        two_xian2=(TextView)findViewById(R.id.two_bg2);

        three_line=(LinearLayout)findViewById(R.id.three_line);
        three_count=(TextView)findViewById(R.id.three_count);
        three_xian=(TextView)findViewById(R.id.three_bg1);
        three_str=(TextView)findViewById(R.id.three_str);
        three_xian2=(TextView)findViewById(R.id.three_bg2);

        four_line=(LinearLayout)findViewById(R.id.four_line);
        four_count=(TextView)findViewById(R.id.four_count);
        four_xian=(TextView)findViewById(R.id.four_bg);
        four_xian2=(TextView)findViewById(R.id.four_bg2);
        four_str=(TextView)findViewById(R.id.four_str);

        one_line.setOnClickListener(this);
        one_str.setOnClickListener(this);
        two_line.setOnClickListener(this);
        two_str.setOnClickListener(this);
        three_line.setOnClickListener(this);
        three_str.setOnClickListener(this);
        four_line.setOnClickListener(this);
        four_str.setOnClickListener(this);
    }
    /**
     * True from a tab click until the list settles after it; while true the scroll listener does
     * not re-highlight tabs.
     */
    Boolean isonclik=false;
    @Override
    public void onClick(View v) {
        // Each tab sets isonclik before scrolling so the listener skips syncing, highlights its
        // tab at once, and stores the header position in mindex, which may be needed after the
        // scroll ends.
        switch (v.getId())
        {
            // Approval sends "已通过" and rejection sends "未通过"; a rejected request still matches the
            // onCreate check, so its bar would show again on that screen.
            case R.id.tongyi:
                shenhei("已通过");
                break;
            case R.id.jujue:
                shenhei("未通过");
                break;
            case R.id.one_line:
                isonclik=true;
                setbg(1);
                mindex=0;
                moveToPosition(recy,0);
                break;
            case R.id.one_str:
                isonclik=true;
                setbg(1);
                mindex=0;
                moveToPosition(recy,0);
                break;
            case R.id.two_line:
                isonclik=true;
                setbg(2);
                mindex=2;
                moveToPosition(recy,2);
                break;
            case R.id.two_str:
                isonclik=true;
                setbg(2);
                mindex=2;
                moveToPosition(recy,2);
                break;
            case R.id.three_line:
                isonclik=true;
                setbg(3);
                mindex=4;
                moveToPosition(recy,4);
                break;
            case R.id.three_str:
                isonclik=true;
                setbg(3);
                mindex=4;
                moveToPosition(recy,4);
                break;
            // Here mindex is set before setbg, unlike the other tabs; the order does not matter
            // because setbg does not read it.
            case R.id.four_line:
                isonclik=true;
                mindex=6;
                setbg(4);
                moveToPosition(recy,6);
                break;
            case R.id.four_str:
                isonclik=true;
                mindex=6;
                setbg(4);
                moveToPosition(recy,6);
                break;

        }
    }
    /**
     * Highlights tab i (1 to 4) and greys the other three. Each branch puts the chosen group in
     * the first four locals and spreads the remaining three groups over the other slots; the slot
     * order differs per branch but each group appears exactly once. Any other i leaves the locals
     * null and the first setter below throws.
     */
    public void setbg(int i)
    {
        TextView wear1=null;
        TextView bg1=null;
        TextView conunt1=null;
        TextView bg21=null;
        TextView to_wear1=null;
        TextView to_bg1=null;
        TextView to_count1=null;
        TextView to_bg21=null;
        TextView three3_wear=null;
        TextView three3_bg=null;
        TextView three3_count=null;
        TextView three3_bg2=null;
        TextView four4_wear=null;
        TextView four4_bg=null;
        TextView four4_count=null;
        TextView four4_bg2=null;
        if(i==1)//相互切换
        {
             wear1=one_str;
             bg1=one_xian;
             conunt1=one_count;
             bg21=one_xian2;
             to_wear1=two_str;
             to_bg1=two_xian;
             to_count1=two_count;
             to_bg21=two_xian2;
             three3_wear=three_str;
             three3_bg=three_xian;
             three3_count=three_count;
             three3_bg2=three_xian2;
             four4_wear=four_str;
             four4_bg=four_xian;
             four4_count=four_count;
             four4_bg2=four_xian2;
        }else if(i==2)
        {
             wear1=two_str;
             bg1=two_xian;
             conunt1=two_count;
             bg21=two_xian2;
             to_wear1=one_str;
             to_bg1=one_xian;
             to_count1=one_count;
             to_bg21=one_xian2;
             three3_wear=three_str;
             three3_bg=three_xian;
             three3_count=three_count;
             three3_bg2=three_xian2;
             four4_wear=four_str;
             four4_bg=four_xian;
             four4_count=four_count;
             four4_bg2=four_xian2;
    }else if(i==3)
        {
             wear1=three_str;
             bg1=three_xian;
             conunt1=three_count;
             bg21=three_xian2;
             to_wear1=two_str;
             to_bg1=two_xian;
             to_count1=two_count;
             to_bg21=two_xian2;
             three3_wear=one_str;
             three3_bg=one_xian;
             three3_count=one_count;
             three3_bg2=one_xian2;
             four4_wear=four_str;
             four4_bg=four_xian;
             four4_count=four_count;
             four4_bg2=four_xian2;
    }else if(i==4)
        {
             wear1=four_str;
             bg1=four_xian;
             conunt1=four_count;
             bg21=four_xian2;
             to_wear1=two_str;
             to_bg1=two_xian;
             to_count1=two_count;
             to_bg21=two_xian2;
             three3_wear=three_str;
             three3_bg=three_xian;
             three3_count=three_count;
             three3_bg2=three_xian2;
             four4_wear=one_str;
             four4_bg=one_xian;
             four4_count=one_count;
             four4_bg2=one_xian2;
        }

        // Selected style: white label and lines, and the badge switched to the framed drawable
        // with blue text.
        wear1.setTextColor(getResources().getColor(R.color.white));
        bg1.setBackgroundColor(getResources().getColor(R.color.white));
        bg21.setBackgroundColor(getResources().getColor(R.color.white));
        conunt1.setBackgroundResource(R.drawable.yuan_write_kuang);
        conunt1.setTextColor(getResources().getColor(R.color.bulue));

        // The three remaining groups all get the same grey-blue style, so which slot holds which
        // group makes no difference.
        to_wear1.setTextColor(getResources().getColor(R.color.huise_bulue));
        to_bg1.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        to_bg21.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        to_count1.setBackgroundResource(R.drawable.yuan_kuang);
        to_count1.setTextColor(getResources().getColor(R.color.huise_bulue));

        three3_wear.setTextColor(getResources().getColor(R.color.huise_bulue));
        three3_bg.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        three3_bg2.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        three3_count.setBackgroundResource(R.drawable.yuan_kuang);
        three3_count.setTextColor(getResources().getColor(R.color.huise_bulue));

        four4_wear.setTextColor(getResources().getColor(R.color.huise_bulue));
        four4_bg.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        four4_bg2.setBackgroundColor(getResources().getColor(R.color.huise_bulue));
        four4_count.setBackgroundResource(R.drawable.yuan_kuang);
        four4_count.setTextColor(getResources().getColor(R.color.huise_bulue));
    }
    /**
     * Posts the decision with the user's relation key, request key and type, keyed by
     * AuditSupport_Arr by index; unlike getdata, no progress dialog is shown.
     */
    public void shenhei(String result)
    {
        FormBody formBody=new FormBody.Builder().add(OkHttpConstparas.AuditSupport_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AuditSupport_Arr[1],supportinfor.getRequestKey())
                .add(OkHttpConstparas.AuditSupport_Arr[2],supportinfor.getRequestType())
                .add(OkHttpConstparas.AuditSupport_Arr[3],result)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AuditSupport, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Tag, String code, String message, String result) {
                // On any other code nothing happens and the screen stays open, so the user can tap
                // again.
                if(code.equals("0"))
                {
                    Toasty.success(context,message).show();
                    // RESULT_OK lets the caller refresh its list after a successful
                    // audit.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, context,true);
    }
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        if (position <= firstItem) {
            // 滚到第一个可见项之前
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // 在第一个可见性项目和最后一个可见性项目之间
            int movePosition = position - firstItem;
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            mRecyclerView.scrollBy(0,top);
        } else {
            // 以前位于最后一个可见项之后
            mRecyclerView.scrollToPosition(position);
            // 移动后我们需要手动滚动，所以我们设置一个标志
            move = true;
        }
    }
    /**
     * Set when a scroll toward a later item must be followed by aligning it to the top; cleared by
     * the scroll listener at the next idle.
     */
    Boolean move=false;
    /**
     * 滑动到指定位置
     */
    public void moveToPosition(RecyclerView mRecyclerView, int position) {
        // Three cases by where position sits against the visible range. If it is visible, it is
        // aligned now; if it is below, the list smooth-scrolls and the listener aligns it later
        // via move; if it is above, a plain smooth scroll is used. Example: with 0 to 3 visible,
        // position 6 takes the second branch and sets move. Nothing happens unless the manager is
        // a LinearLayoutManager.
        RecyclerView.LayoutManager mLayoutManager =
                mRecyclerView.getLayoutManager();
        if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();
            if (position >= firstItem && position <= lastItem) {
                // 当要置顶的项在当前显示区域，则滚动到该项
                scrolltoTop(position, firstItem);
            } else if (position > firstItem) {
                // 当要置顶的项在当前显示区域之后，滚动结束后再置顶
                move = true;
                // smoothScrollToPosition stops once the item is on screen, typically at the bottom
                // edge, which is why the alignment waits for the idle state.
                mRecyclerView.smoothScrollToPosition(position);
            } else{
                // 当要置顶的项在当前显示区域之前
                mRecyclerView.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * 滚动到顶端
     */
    public void scrolltoTop(int i,int first)
    {
        // getChildAt indexes attached views, not adapter positions, so the position is offset by
        // the first visible one; example: first 3, i 4 gives child 1. The child's top is its
        // distance from the list's top, so scrolling by it brings the item to the top. i must be
        // within the visible range, which both callers check first.
        int top=recy.getChildAt(i-first).getTop();
        recy.smoothScrollBy(0,top);
    }
}
