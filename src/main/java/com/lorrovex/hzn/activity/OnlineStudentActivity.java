/*
 * Shows per-class student counts in four switchable tables (on campus, in dormitory, attendance
 * and leave), all served by one report request that takes a type code from "0" to "3". onCreate
 * loads the on-campus table. Each tab tap in onClick moves the selection indicator and then either
 * fetches with getdata or redraws cached cells with setdata. getdata parses the response into the
 * shared list of OnlineInfor rows and passes the same type to setdata. setdata picks the grid
 * width and, the first time a table is used, calls the matching getlist method to flatten those
 * rows into title and body cells, which are then kept for the life of the activity.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.OnlineStudentAdpter;
import com.lorrovex.hzn.bean.OnlineInfor;
import com.lorrovex.hzn.bean.OnlineTableInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GridItemDecoration;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back button and the four tab rows itself, telling them apart by view id
 * in onClick.
 */
public class OnlineStudentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One clickable row per table; the matching image in the group below marks the selected tab,
     * and onClick shows it for the tapped tab and hides the other three.
     */
    private LinearLayout onshcool,ondoor,apply,kaoqin;
    private ImageView back;
    private ImageView onshcool_image,kaoqin_image,ondoor_image,apply_image;
    private TextView choice_class_text;
    /**
     * recy holds the body cells and headrecy the column titles; setdata always gives both the same
     * column count so the titles line up with the values.
     */
    private RecyclerView recy,headrecy;
    /**
     * Raw per-class rows from the most recent response, replaced on every fetch; the getlist
     * methods read from it, so it must hold the rows for the type being built when they run.
     */
    private List<OnlineInfor> list=new ArrayList<>();
    private Context context;
    private UserInfor userInfor;
    /**
     * Cached body cells per table: list1 on campus, list2 dormitory, list3 attendance, list4
     * leave. Null means the table has not been built, and onClick and setdata use that to decide
     * between fetching and building or reusing.
     */
    private List<OnlineTableInfor> list1;
    private List<OnlineTableInfor> list2;
    private List<OnlineTableInfor> list3;
    private List<OnlineTableInfor> list4;
    /**
     * Column-title cells for the same four tables, created together with the matching body list in
     * setdata.
     */
    private List<OnlineTableInfor> headlist1;
    private List<OnlineTableInfor> headlist2;
    private List<OnlineTableInfor> headlist3;
    private List<OnlineTableInfor> headlist4;
    /**
     * Type codes sent as the third form field and used by setdata to choose the table; onClick
     * passes the one that belongs to the tapped tab.
     */
    private static String ONSHCOOL_TYPE="0";
    private static String ONDOOR_TYPE="1";
    private static String KAOQIN_TYPE="2";
    private static String APPLY_TYPE="3";
    /**
     * Module descriptor read from the launching intent; its module key is sent with every report
     * request, so the intent has to carry it under "func".
     */
    FunctionInfor func;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_student_layout);
        func = getIntent().getParcelableExtra("func");
        // Kept for the adapters, decorations and layout managers built later, and handed to the
        // network call.
        context=this;
        // Without a logged-in user nothing is set up: no views are bound, no listeners are
        // attached and no request is sent.
        if(GetUser.getinstans().getuserinfor()!=null) {
            userInfor = GetUser.getinstans().getuserinfor();
            initview();
            // The on-campus table is loaded first; the other tables are fetched only when their
            // tab is tapped.
            getdata(ONSHCOOL_TYPE);
        }


    }

    private void initview() {
        setHead_line(false);
        back = findViewById(R.id.online_student_back);

        choice_class_text = findViewById(R.id.online_student_choice_class);
        onshcool = findViewById(R.id.online_student_onscool_line);
        ondoor = findViewById(R.id.online_student_ondoor_line);
        kaoqin = findViewById(R.id.online_student_kaoqin_line);
        apply = findViewById(R.id.online_student_apply_line);
        onshcool_image =  findViewById(R.id.online_student_onscool_image2);
        ondoor_image =  findViewById(R.id.online_student_ondoor_image);
        kaoqin_image = findViewById(R.id.online_student_kaoqin_image);
        apply_image =  findViewById(R.id.online_student_apply_image);
        recy =  findViewById(R.id.online_student_recy);
        headrecy =  findViewById(R.id.online_student_headrecy);
        // Decorations are added once here; setdata only swaps layout managers and adapters, so
        // switching tabs repeatedly does not stack them.
        headrecy.addItemDecoration(new GridItemDecoration(context));
        recy.addItemDecoration(new GridItemDecoration(context));
        // The back button and the four tab rows all share this activity as listener.
        back.setOnClickListener(this);
        onshcool.setOnClickListener(this);
        ondoor.setOnClickListener(this);
        kaoqin.setOnClickListener(this);
        apply.setOnClickListener(this);
    }

    /**
     * Posts the report request for one type code and, on a successful non-empty response, rebuilds
     * list and calls setdata for that same type. The callback captures Mtype, so the table drawn
     * is always the one that was requested.
     */
    private void getdata(String Mtype) {
        // Progress dialog; the callback dismisses it first, before the result code is checked.
        showdialog("数据量较大，请耐心等候...");
        // Four form fields are named by position from the parameter array: the user's relation
        // key, an empty value, the type code and the module key.
        FormBody body=new FormBody.Builder().add(OkHttpConstparas.GetStudentDayReport_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentDayReport_Arr[1],"")
                .add(OkHttpConstparas.GetStudentDayReport_Arr[2],Mtype)
                .add(OkHttpConstparas.GetStudentDayReport_Arr[3],func.getModuleKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentDayReport, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response,String code,String message,String data) {
                dismissDialog();
                // list is replaced before the code check, so an unsuccessful response still clears
                // the rows from the previous fetch.
                list =new ArrayList<>();
                // Only code "0" is parsed; any other code leaves list empty and draws nothing.
                if (code.equals("0")){
                    try {
                        // The data string is parsed as a JSON array with one object per class; a
                        // parse error is printed and nothing is drawn.
                        JSONArray array=new JSONArray(data);
                        if (array.length()>0){
                            for (int i = 0; i <array.length() ; i++) {
                                JSONObject jsonObject=array.getJSONObject(i);
                                // Every field for all four tables is read from each row, whatever
                                // Mtype is; optString gives an empty string for a missing key, so
                                // absent counts show as blank cells.
                                OnlineInfor infor=new OnlineInfor();
                                infor.setClassname(jsonObject.optString("年级班别"));
                                // The class code is kept apart from the display name; the getlist
                                // methods attach it to every value cell.
                                infor.setBianma(jsonObject.optString("编码"));
                                infor.setTime(jsonObject.optString("日期"));
                                //在校人数
                                infor.setOnshcool(jsonObject.optString("在校人数"));
                                infor.setOutshcool(jsonObject.optString("离校人数"));
                                infor.setUnkownshcool(jsonObject.optString("在校状态未知"));
                                infor.setAllcountschool(jsonObject.optString("总人数"));
                                //在寝人数
                                infor.setOndoor(jsonObject.optString("在寝人数"));
                                infor.setOutdoor(jsonObject.optString("离寝人数"));
                                infor.setUnkowndoor(jsonObject.optString("在寝状态未知"));
                                infor.setAllcountdoor(jsonObject.optString("住校总人数"));
                                //考勤
                                infor.setKaoqin_zhengchang(jsonObject.optString("正常"));
                                infor.setKaoqin_apply(jsonObject.optString("请假"));
                                infor.setKaoqin_chidao(jsonObject.optString("迟到"));
                                infor.setKaoqin_zaotui(jsonObject.optString("早退"));
                                infor.setKaoqin_allcounttoday(jsonObject.optString("今日考勤数"));
                                infor.setKaoqin_allcount(jsonObject.optString("考勤总数"));
                                //请假
                                infor.setApply_today(jsonObject.optString("今日请假数"));
                                infor.setApply_all(jsonObject.optString("请假总数"));
                                list.add(infor);
                            }

                            Log.i("hc","student=="+response);
                            // Reached only for a non-empty array, so an empty result leaves that
                            // table's cache null and the next tap on its tab fetches again.
                            setdata(Mtype);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        },context,true);

    }

    @Override
    public void onClick(View view) {
        // Each tab case moves the indicator first, then redraws the cached cells if that table was
        // built before or fetches otherwise; the indicator therefore changes at once, before the
        // request returns.
        switch (view.getId()){
            case R.id.online_student_apply_line:
                onshcool_image.setVisibility(View.INVISIBLE);
                ondoor_image.setVisibility(View.INVISIBLE);
                kaoqin_image.setVisibility(View.INVISIBLE);
                apply_image.setVisibility(View.VISIBLE);
                if (list4==null){
                    getdata(APPLY_TYPE);
                }else {
                    setdata(APPLY_TYPE);
                }

                break;
            // Closing the activity also drops all cached tables.
            case R.id.online_student_back:
                finish();
                break;
            case R.id.online_student_kaoqin_line:
                onshcool_image.setVisibility(View.INVISIBLE);
                ondoor_image.setVisibility(View.INVISIBLE);
                kaoqin_image.setVisibility(View.VISIBLE);
                apply_image.setVisibility(View.INVISIBLE);
                if (list3==null){
                    getdata(KAOQIN_TYPE);
                }else {
                    setdata(KAOQIN_TYPE);
                }

                break;
            case R.id.online_student_ondoor_line:
                onshcool_image.setVisibility(View.INVISIBLE);
                ondoor_image.setVisibility(View.VISIBLE);
                kaoqin_image.setVisibility(View.INVISIBLE);
                apply_image.setVisibility(View.INVISIBLE);
                if (list2==null){
                    getdata(ONDOOR_TYPE);
                }else {
                    setdata(ONDOOR_TYPE);
                }


                break;
            case R.id.online_student_onscool_line:
                onshcool_image.setVisibility(View.VISIBLE);
                ondoor_image.setVisibility(View.INVISIBLE);
                kaoqin_image.setVisibility(View.INVISIBLE);
                apply_image.setVisibility(View.INVISIBLE);
                if (list1==null) {
                    getdata(ONSHCOOL_TYPE);
                }else {
                    setdata(ONSHCOOL_TYPE);
                }




                break;
        }
    }

    /**
     * Sets the grid width for the type, then builds the table's cells from list on first use or
     * rebinds the cached ones. The width is one class-name column plus the value columns: 5 for on
     * campus and dormitory (4 values), 7 for attendance (6 values) and 3 for leave (2 values).
     */
    public void setdata(String type){
        if (type.equals(ONSHCOOL_TYPE)){
            // A new layout manager is set on every call because the four tables share both grids
            // but differ in column count.
            recy.setLayoutManager(new GridLayoutManager(context,5));
            headrecy.setLayoutManager(new GridLayoutManager(context,5));
            // First use: the lists are created before building, so from here on they are non-null
            // even if getlist adds nothing, and later calls take the cached branch.
            if (list1==null){
                list1=new ArrayList<>();
                headlist1=new ArrayList<>();
                getlist1();
            }else {
                // Cached branch: fresh adapters over the same lists, with no request.
                recy.setAdapter(new OnlineStudentAdpter(list1,context,type));
                headrecy.setAdapter(new OnlineStudentAdpter(headlist1,context,type));
            }

        }else if(type.equals(ONDOOR_TYPE)){
            recy.setLayoutManager(new GridLayoutManager(context,5));
            headrecy.setLayoutManager(new GridLayoutManager(context,5));
            if (list2==null) {
                list2=new ArrayList<>();
                headlist2=new ArrayList<>();
                getlist2();
            }else {
                recy.setAdapter(new OnlineStudentAdpter(list2,context,type));
                headrecy.setAdapter(new OnlineStudentAdpter(headlist2,context,type));
            }
        }else if(type.equals(KAOQIN_TYPE)){
            headrecy.setLayoutManager(new GridLayoutManager(context,7));
            recy.setLayoutManager(new GridLayoutManager(context,7));
            if (list3==null) {
                list3=new ArrayList<>();
                headlist3=new ArrayList<>();
                getlist3();
            }else {
                recy.setAdapter(new OnlineStudentAdpter(list3,context,type));
                headrecy.setAdapter(new OnlineStudentAdpter(headlist3,context,type));
            }
        }else if(type.equals(APPLY_TYPE)){
            headrecy.setLayoutManager(new GridLayoutManager(context,3));
            recy.setLayoutManager(new GridLayoutManager(context,3));
            if (list4==null){
                list4=new ArrayList<>();
                headlist4=new ArrayList<>();
                getlist4();
            }else {
                recy.setAdapter(new OnlineStudentAdpter(list4,context,type));
                headrecy.setAdapter(new OnlineStudentAdpter(headlist4,context,type));
            }
        }


    }

    /**
     * Flattens list into the on-campus table: five title cells, then for each class one "head"
     * cell with its name followed by four value cells in title order. With two classes, list1 gets
     * 2 × 5 = 10 cells, which the 5-column grid lays out as two rows.
     */
    public void getlist1(){
        // If list is empty nothing is added, and the lists that setdata just created stay empty.
        if (list!=null&&list.size()>0){
            OnlineTableInfor infor=new OnlineTableInfor();
            // "top" marks a title cell; body cells use "head" for the class-name cell and "1" to
            // "4" for the value columns, numbered left to right.
            infor.setType("top");
            infor.setShowname("班别");
            headlist1.add(infor);
            OnlineTableInfor infor2=new OnlineTableInfor();
            infor2.setType("top");
            infor2.setShowname("在校");
            headlist1.add(infor2);
            OnlineTableInfor infor3=new OnlineTableInfor();
            infor3.setType("top");
            infor3.setShowname("离校");
            headlist1.add(infor3);
            OnlineTableInfor infor4=new OnlineTableInfor();
            infor4.setType("top");
            infor4.setShowname("未知");
            headlist1.add(infor4);
            OnlineTableInfor infor5=new OnlineTableInfor();
            infor5.setType("top");
            infor5.setShowname("总数");
            headlist1.add(infor5);
            // The cells added per class must equal the grid width set in setdata, or rows shift
            // out of line with the titles.
            for (int i = 0; i <list.size() ; i++) {
                OnlineTableInfor infor1=new OnlineTableInfor();
                infor1.setShowname(list.get(i).getClassname());
                infor1.setType("head");
                list1.add(infor1);

                OnlineTableInfor infor6=new OnlineTableInfor();
                infor6.setShowname(list.get(i).getOnshcool());
                infor6.setType("1");
                infor6.setTypeName("在校");
                // The class code goes into the classname field, not the display name; together
                // with type and typeName it identifies the class and column of each value cell.
                infor6.setClassname(list.get(i).getBianma());
                list1.add(infor6);

                OnlineTableInfor infor7=new OnlineTableInfor();
                infor7.setShowname(list.get(i).getOutshcool());
                infor7.setType("2");
                infor7.setTypeName("离校");
                infor7.setClassname(list.get(i).getBianma());
                list1.add(infor7);

                OnlineTableInfor infor8=new OnlineTableInfor();
                infor8.setTypeName("未知");
                infor8.setShowname(list.get(i).getUnkownshcool());
                infor8.setType("3");
                infor8.setClassname(list.get(i).getBianma());
                list1.add(infor8);

                OnlineTableInfor infor9=new OnlineTableInfor();
                infor9.setTypeName("总数");
                infor9.setShowname(list.get(i).getAllcountschool());
                infor9.setType("4");
                infor9.setClassname(list.get(i).getBianma());
                list1.add(infor9);
            }
            // Binding happens here on the build path; later visits to this tab rebind the same
            // lists from setdata.
            headrecy.setAdapter(new OnlineStudentAdpter(headlist1,context,ONSHCOOL_TYPE));
            recy.setAdapter(new OnlineStudentAdpter(list1,context,ONSHCOOL_TYPE));
        }


    }

    /**
     * Same layout as getlist1 for the dormitory counts: five titles and, per class, a name cell
     * plus four value cells typed "1" to "4", matching the 5-column grid. The last column uses the
     * boarding total rather than the whole-class total.
     */
    public void getlist2(){
        if (list!=null&&list.size()>0){
            OnlineTableInfor infor=new OnlineTableInfor();
            infor.setShowname("班别");
            infor.setType("top");
            headlist2.add(infor);
            OnlineTableInfor infor2=new OnlineTableInfor();
            infor2.setType("top");
            infor2.setShowname("在寝");
            headlist2.add(infor2);
            OnlineTableInfor infor3=new OnlineTableInfor();
            infor3.setType("top");
            infor3.setShowname("离寝");
            headlist2.add(infor3);
            OnlineTableInfor infor4=new OnlineTableInfor();
            infor4.setType("top");
            infor4.setShowname("未知");
            headlist2.add(infor4);
            OnlineTableInfor infor5=new OnlineTableInfor();
            infor5.setType("top");
            infor5.setShowname("住校总数");
            headlist2.add(infor5);

            for (int i = 0; i <list.size() ; i++) {
                OnlineTableInfor infor1=new OnlineTableInfor();
                infor1.setShowname(list.get(i).getClassname());
                infor1.setType("head");
                list2.add(infor1);

                OnlineTableInfor infor6=new OnlineTableInfor();
                infor6.setShowname(list.get(i).getOndoor());
                infor6.setType("1");
                infor6.setTypeName("在寝");
                infor6.setClassname(list.get(i).getBianma());
                list2.add(infor6);

                OnlineTableInfor infor7=new OnlineTableInfor();
                infor7.setShowname(list.get(i).getOutdoor());
                infor7.setType("2");
                infor7.setTypeName("离寝");
                infor7.setClassname(list.get(i).getBianma());
                list2.add(infor7);

                OnlineTableInfor infor8=new OnlineTableInfor();
                infor8.setShowname(list.get(i).getUnkowndoor());
                infor8.setType("3");
                infor8.setTypeName("未知");
                infor8.setClassname(list.get(i).getBianma());
                list2.add(infor8);

                OnlineTableInfor infor9=new OnlineTableInfor();
                infor9.setType("4");
                infor9.setTypeName("住校总数");
                infor9.setClassname(list.get(i).getBianma());
                infor9.setShowname(list.get(i).getAllcountdoor());
                list2.add(infor9);
            }
            recy.setAdapter(new OnlineStudentAdpter(list2,context,ONDOOR_TYPE));
            headrecy.setAdapter(new OnlineStudentAdpter(headlist2,context,ONDOOR_TYPE));
        }


    }

    /**
     * Attendance table: seven titles and, per class, a name cell plus six value cells typed "1" to
     * "6" (normal, leave, late, early departure, today's count, overall count), so each class
     * fills exactly one row of the 7-column grid. Three classes give 21 cells in three rows.
     */
    public void getlist3(){
        if (list!=null&&list.size()>0){
            OnlineTableInfor infor=new OnlineTableInfor();
            infor.setType("top");
            infor.setShowname("班别");
            headlist3.add(infor);
            OnlineTableInfor infor2=new OnlineTableInfor();
            infor2.setType("top");
            infor2.setShowname("正常");
            headlist3.add(infor2);
            OnlineTableInfor infor3=new OnlineTableInfor();
            infor3.setType("top");
            infor3.setShowname("请假");
            headlist3.add(infor3);
            OnlineTableInfor infor4=new OnlineTableInfor();
            infor4.setType("top");
            infor4.setShowname("迟到");
            headlist3.add(infor4);
            OnlineTableInfor infor5=new OnlineTableInfor();
            infor5.setType("top");
            infor5.setShowname("早退");
            headlist3.add(infor5);
            OnlineTableInfor infor6=new OnlineTableInfor();
            infor6.setType("top");
            infor6.setShowname("今日考勤");
            headlist3.add(infor6);
            OnlineTableInfor infor7=new OnlineTableInfor();
            infor7.setType("top");
            infor7.setShowname("考勤总数");
            headlist3.add(infor7);

            for (int i = 0; i <list.size() ; i++) {
                OnlineTableInfor infor1=new OnlineTableInfor();
                infor1.setShowname(list.get(i).getClassname());
                infor1.setType("head");
                list3.add(infor1);

                OnlineTableInfor infor8=new OnlineTableInfor();
                infor8.setShowname(list.get(i).getKaoqin_zhengchang());
                infor8.setType("1");
                infor8.setTypeName("正常");
                infor8.setClassname(list.get(i).getBianma());
                list3.add(infor8);

                OnlineTableInfor infor9=new OnlineTableInfor();
                infor9.setShowname(list.get(i).getKaoqin_apply());
                infor9.setType("2");
                infor9.setTypeName("请假");
                infor9.setClassname(list.get(i).getBianma());
                list3.add(infor9);
                OnlineTableInfor infor10=new OnlineTableInfor();
                infor10.setShowname(list.get(i).getKaoqin_chidao());
                infor10.setType("3");
                infor10.setTypeName("迟到");
                infor10.setClassname(list.get(i).getBianma());
                list3.add(infor10);
                OnlineTableInfor infor11=new OnlineTableInfor();
                infor11.setShowname(list.get(i).getKaoqin_zaotui());
                infor11.setType("4");
                infor11.setTypeName("早退");
                infor11.setClassname(list.get(i).getBianma());
                list3.add(infor11);
                // These last two cells set type before showname; setter order does not matter,
                // only the order of the adds, which fixes the column each value lands in.
                OnlineTableInfor infor12=new OnlineTableInfor();
                infor12.setType("5");
                infor12.setTypeName("今日考勤");
                infor12.setClassname(list.get(i).getBianma());
                infor12.setShowname(list.get(i).getKaoqin_allcounttoday());
                list3.add(infor12);
                OnlineTableInfor infor13=new OnlineTableInfor();
                infor13.setType("6");
                infor13.setTypeName("考勤总数");
                infor13.setClassname(list.get(i).getBianma());
                infor13.setShowname(list.get(i).getKaoqin_allcount());
                list3.add(infor13);
            }
            recy.setAdapter(new OnlineStudentAdpter(list3,context,KAOQIN_TYPE));
            headrecy.setAdapter(new OnlineStudentAdpter(headlist3,context,KAOQIN_TYPE));
        }


    }
    /**
     * Leave table: three titles and, per class, a name cell plus today's and overall leave counts
     * typed "1" and "2", so each class fills one row of the 3-column grid.
     */
    public void getlist4(){
        if (list!=null&&list.size()>0) {
            OnlineTableInfor infor = new OnlineTableInfor();
            infor.setType("top");
            infor.setShowname("班别");
            headlist4.add(infor);
            OnlineTableInfor infor2 = new OnlineTableInfor();
            infor2.setType("top");
            infor2.setShowname("今日请假");
            headlist4.add(infor2);
            OnlineTableInfor infor3 = new OnlineTableInfor();
            infor3.setType("top");
            infor3.setShowname("请假总数");
            headlist4.add(infor3);
            for (int i = 0; i < list.size(); i++) {
                OnlineTableInfor infor1 = new OnlineTableInfor();
                infor1.setShowname(list.get(i).getClassname());
                infor1.setType("head");
                list4.add(infor1);

                OnlineTableInfor infor9 = new OnlineTableInfor();
                infor9.setShowname(list.get(i).getApply_today());
                infor9.setType("1");
                infor9.setTypeName("今日请假");
                infor9.setClassname(list.get(i).getBianma());
                list4.add(infor9);

                OnlineTableInfor infor10 = new OnlineTableInfor();
                infor10.setShowname(list.get(i).getApply_all());
                infor10.setType("2");
                infor10.setTypeName("请假总数");
                infor10.setClassname(list.get(i).getBianma());
                list4.add(infor10);
            }
            // Both grids are bound with APPLY_TYPE, the same code setdata passes when it rebinds
            // this table from cache.
            recy.setAdapter(new OnlineStudentAdpter(list4, context, APPLY_TYPE));
            headrecy.setAdapter(new OnlineStudentAdpter(headlist4, context, APPLY_TYPE));
        }
    }
}
