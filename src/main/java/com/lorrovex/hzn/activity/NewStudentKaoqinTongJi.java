/*
 * Shows a grid of weekly figures for one class, or for all classes, and one week offset, built
 * from a tree returned by the GetAttdStatistics endpoint. getdata posts the user's relation key,
 * classnumber and weekindex, then stores the parsed tree in list. relshdara turns the leaves under
 * list[0] at the path type_index1/2/3 into listdata, nine cells per leaf, for a nine-column grid.
 * The three type labels open pickers that change those indices and redraw from the stored tree
 * without a new request. The class picker and the week arrows change classnumber or weekindex and
 * fetch again, and tapping a cell opens a detail screen with the current selections.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewStudentKaoqinTongjiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NewStudentKaoQinTongjiItemInfor;
import com.lorrovex.hzn.bean.NewStudentKaoqinTongjiInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GridItemDecoration;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * State is shared between the request callbacks and the click handlers: list holds the last
 * response tree, listdata holds the grid cells built from it, and classnumber, weekindex and the
 * three type indices decide what is requested and which branch is shown.
 */
public class NewStudentKaoqinTongJi extends BaseActivity implements View.OnClickListener {
    private LinearLayout chocie_class_line;
    private TextView class_name;
    private TextView week_shang;
    private TextView week_next;
    private TextView show_week;
    private TextView type_t1;
    private TextView type_t2;
    private TextView type_t3;
    private RecyclerView recy;
    /**
     * Sent as the second form field; its default "all" matches the id of the entry that
     * getAllClass puts first in the class picker.
     */
    private String classnumber="all";
    /**
     * Week offset sent as the third form field. "Previous" lowers it by one, and "next" is ignored
     * while it is 0, so it only takes the values 0, -1, -2 and so on.
     */
    private int weekindex=0;
    private LinearLayout choice_week_next_line;
    private LinearLayout choice_week_shang_line;
    private ImageView shang_image;
    private ImageView next_image;
    /**
     * starttime and endtime are set only in getdata, from the first leaf's time1 and time7, so
     * changing a type picker leaves the shown range as it was.
     */
    private String starttime="";
    private String endtime="";

    /**
     * Read from the launching Intent in onCreate; getdata and getAllClass call methods on it, so
     * the Intent must carry "userinfor".
     */
    UserInfor userInfor;

    /**
     * Indices into the three nested levels of list[0]. All start at 0 and are changed by the
     * picker, or reset to 0 when a new response lacks the selected path.
     */
    private  int type_index1=0;
    private  int type_index2=0;
    private  int type_index3=0;
    /**
     * Parsed response tree, of which only element 0 is read. getdata clears it before each
     * request, so it stays empty while a request runs or after one fails, and then showpopdata
     * does nothing.
     */
    private List<NewStudentKaoqinTongjiInfor> list=new ArrayList<>();
    /**
     * Flat cell list given to the adapter. relshdara rebuilds it from scratch on each call.
     */
    private List<NewStudentKaoQinTongjiItemInfor> listdata=new ArrayList<>();
    Context context;
    /**
     * Only passed on to the detail screen as the "func" extra.
     */
    FunctionInfor func;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_student_kaoqin_tongji);
        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                NewStudentKaoqinTongJi.this.finish();
            }
        });
        setTitle("统计报表");
        chocie_class_line=(LinearLayout)findViewById(R.id.choice_class_line);
        class_name=(TextView)findViewById(R.id.choice_class_name);
        week_shang=(TextView)findViewById(R.id.choice_week_shang);
        week_next=(TextView)findViewById(R.id.choice_week_next);
        show_week=(TextView)findViewById(R.id.show_week);
        type_t1=(TextView)findViewById(R.id.type_zoudu);
        type_t2=(TextView)findViewById(R.id.type_time);
        type_t3=(TextView)findViewById(R.id.type_leixin);
        recy=(RecyclerView)findViewById(R.id.new_student_kaoqin_tongji_recy);
        choice_week_next_line=(LinearLayout)findViewById(R.id.choice_week_next_line);
        choice_week_shang_line=(LinearLayout)findViewById(R.id.choice_week_shang_line);
        shang_image=(ImageView)findViewById(R.id.choice_week_shang_image);
        next_image=(ImageView)findViewById(R.id.choice_week_next_image);

        type_t1.setOnClickListener(this);
        type_t2.setOnClickListener(this);
        type_t3.setOnClickListener(this);
        chocie_class_line.setOnClickListener(this);
        choice_week_shang_line.setOnClickListener(this);
        choice_week_next_line.setOnClickListener(this);
        context=this;

        // getParcelableExtra returns null when the extra is absent, and getdata below would then
        // fail on userInfor.
        userInfor=(UserInfor) getIntent().getParcelableExtra("userinfor");
        func=(FunctionInfor)getIntent().getParcelableExtra("func");
        // Nine columns match the nine cells relshdara adds per leaf: one head, seven dated items
        // and one trailing item. Each leaf therefore fills exactly one grid row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,9);
        recy.setLayoutManager(gridLayoutManager);
        recy.addItemDecoration(new GridItemDecoration(context));
        // First fetch uses the field defaults: classnumber "all", weekindex 0 and all three type
        // indices at 0.
        getdata();
    }
    /**
     * Fetches the tree for the current classnumber and weekindex, keeps the selected path if the
     * new tree still has it, sets the week range text, then redraws through relshdara. Callers are
     * onCreate, the week arrows and the class picker.
     */
    public  void getdata(){
        // Cleared before the request rather than in the callback, so a rejected or empty response
        // leaves list empty.
        list.clear();
        showdialog("正在获取数据");
        Log.i("hc",OkHttpConstparas.GetAttdStatistics+"?"+OkHttpConstparas.GetAttdStatistics_Arr[0]+"="+userInfor.getRelKey() +"&"+OkHttpConstparas.GetAttdStatistics_Arr[1]+"="+"all"+"&"+OkHttpConstparas.GetAttdStatistics_Arr[2]+"="+"0");
        // Form fields in order: Arr[0] gets the user's relation key, Arr[1] the class id and
        // Arr[2] the week offset as a decimal string.
        FormBody body=  new FormBody.Builder()
                .add(OkHttpConstparas.GetAttdStatistics_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetAttdStatistics_Arr[1],classnumber)
                .add(OkHttpConstparas.GetAttdStatistics_Arr[2],weekindex+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAttdStatistics, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String message, String type, String json_data) {
                dismissDialog();
                // Only the message "0" is handled. For any other value the dialog closes and
                // nothing else runs, so the grid keeps its old adapter while list is now empty.
                if(message.equals("0")){
                    Gson gson=new Gson();


                  List<NewStudentKaoqinTongjiInfor> listtemp=gson.fromJson(json_data,new TypeToken<List<NewStudentKaoqinTongjiInfor>>(){}.getType());

                  // A null or empty parse result stops here: relshdara is not called, and the grid
                  // and labels keep their previous content.
                  if(listtemp!=null&&listtemp.size()>0){
                      list.addAll(listtemp);
                      // The previous selection survives a refetch only if every index still fits
                      // the new tree. For example, type_index1 = 2 with only two first-level
                      // children fails the check and all three indices go back to 0.
                      if(!hasSelectedPath()){
                          type_index1=0;
                          type_index2=0;
                          type_index3=0;
                      }
                      if(list.get(0).getChildren()!=null&&list.get(0).getChildren().size()>0){
                          // The range is only updated when the selected leaf list is non-empty;
                          // otherwise show_week keeps the text from an earlier response.
                          if(hasSelectedPath()&&list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().size()>0){
                              // The dates come from the first leaf under the current
                              // type_index1/2/3 path, which the check above verifies exists.
                              starttime=list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(0).getTime1();
                              endtime=list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(0).getTime7();
                              show_week.setText(starttime+" - "+endtime);
                          }

                      }
                      // Called even when the path is still invalid after the reset. relshdara then
                      // builds no cells and sets an empty adapter.
                      relshdara();
                  }
                }
            }
        },context,true);
    }
    /**
     * True when indices 1, 2 and 3 all fall inside their child lists and the third-level node has
     * a non-null child list, which may still be empty. It reads list.get(0), so list must be
     * non-empty before it is called.
     */
    private boolean hasSelectedPath(){
        return list.get(0).getChildren()!=null&&list.get(0).getChildren().size()>type_index1
                &&list.get(0).getChildren().get(type_index1).getChildren()!=null
                &&list.get(0).getChildren().get(type_index1).getChildren().size()>type_index2
                &&list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren()!=null
                &&list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().size()>type_index3
                &&list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren()!=null;
    }
    /**
     * Rebuilds listdata from the leaves at the selected path, sets the three type labels from the
     * node names along that path, and installs a new adapter whose taps open the detail screen.
     */
    public  void   relshdara(){
        listdata.clear();

        // list.size()>0 must be tested before hasSelectedPath, because hasSelectedPath reads
        // list.get(0) without checking.
        if(list!=null&&list.size()>0&&hasSelectedPath()){
            // Runs only when list[0] has children at every selected index.
            type_t1.setText(list.get(0).getChildren().get(type_index1).getName());
            type_t2.setText(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getName());
            type_t3.setText(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getName());
            // Number of leaves, which is also the number of grid rows. For example, sw = 2 gives 2
            // × 9 = 18 cells.
            int sw=list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().size();
            for (int i=0;i<sw;i++){
                // Row header cell of type "head", carrying only the leaf's name.
                NewStudentKaoQinTongjiItemInfor heads=new NewStudentKaoQinTongjiItemInfor();

                heads.setType("head");
                heads.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                listdata.add(heads);

                // The seven "item" cells pair weekN with timeN for N = 1 to 7. Each carries the
                // leaf's name in name_str and the leaf id, so a tapped cell can be traced back to
                // its leaf and day.
                NewStudentKaoQinTongjiItemInfor infor=new NewStudentKaoQinTongjiItemInfor();
                infor.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek1());
                infor.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime1());
                infor.setType("item");
                infor.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor);

                NewStudentKaoQinTongjiItemInfor infor1=new NewStudentKaoQinTongjiItemInfor();
                infor1.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor1.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek2());
                infor1.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime2());
                infor1.setType("item");
                infor1.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor1);

                NewStudentKaoQinTongjiItemInfor infor2=new NewStudentKaoQinTongjiItemInfor();
                infor2.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor2.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek3());
                infor2.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime3());
                infor2.setType("item");
                infor2.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor2);

                NewStudentKaoQinTongjiItemInfor infor3=new NewStudentKaoQinTongjiItemInfor();
                infor3.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor3.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek4());
                infor3.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime4());
                infor3.setType("item");
                infor3.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor3);

                NewStudentKaoQinTongjiItemInfor infor4=new NewStudentKaoQinTongjiItemInfor();
                infor4.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor4.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek5());
                infor4.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime5());
                infor4.setType("item");
                infor4.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor4);

                NewStudentKaoQinTongjiItemInfor infor5=new NewStudentKaoQinTongjiItemInfor();
                infor5.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor5.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek6());
                infor5.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime6());
                infor5.setType("item");
                infor5.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor5);

                NewStudentKaoQinTongjiItemInfor infor6=new NewStudentKaoQinTongjiItemInfor();
                infor6.setName_str(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getName());
                infor6.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek7());
                infor6.setTime(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getTime7());
                infor6.setType("item");
                infor6.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor6);

                // The ninth cell, of type "item2", carries week8 and the id but no time or
                // name_str.
                NewStudentKaoQinTongjiItemInfor infor7=new NewStudentKaoQinTongjiItemInfor();
                infor7.setName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getWeek8());
                infor7.setType("item2");
                infor7.setId(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(type_index3).getChildren().get(i).getId());
                listdata.add(infor7);
            }
        }
        // A new adapter is set on every call, including with an empty listdata, which clears the
        // grid.
        recy.setAdapter(new NewStudentKaoqinTongjiAdpter(listdata,context,userInfor));
        ((NewStudentKaoqinTongjiAdpter) recy.getAdapter()).setItemlistener(new NewStudentKaoqinTongjiAdpter.Itemlistener() {
            @Override
            public void itemlistener(int position, NewStudentKaoQinTongjiItemInfor infor) {
                // The label extras are read from the TextViews, so they show the names relshdara
                // last set, or the class last picked.
                Intent intent=new Intent(context, NewStudentXiangqingActivity.class);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("infor",infor);
                intent.putExtra("func",func);
                intent.putExtra("classname",class_name.getText().toString());
                intent.putExtra("t1",type_t1.getText().toString());
                intent.putExtra("t2",type_t2.getText().toString());
                intent.putExtra("t3",type_t3.getText().toString());
                startActivity(intent);
            }
        });
    }
    /**
     * Opens a bottom picker listing the children at one level of the selected path: type "1" lists
     * the first level, "2" the children of type_index1, and "3" the children of
     * type_index1/type_index2. The chosen position becomes that level's index, and the screen is
     * redrawn.
     */
    public  void   showpopdata(String type){
        // Does nothing while list is empty, for example during a request or after a failed one.
        if(list.size()>0){
            List<CodeInfor> list2=new ArrayList<>();
            CodeInfor infor=new CodeInfor();

            if(type.equals("1")){

                for(int i=0;i<list.get(0).getChildren().size();i++){
                    infor=new CodeInfor();
                    infor.setCodeAllName(list.get(0).getChildren().get(i).getName());
                    infor.setCodeALLID(list.get(0).getChildren().get(i).getId());
                    list2.add(infor);
                }
            }else  if(type.equals("2")){
                // Levels 2 and 3 index through type_index1 (and type_index2) without calling
                // hasSelectedPath.
                for(int i=0;i<list.get(0).getChildren().get(type_index1).getChildren().size();i++){
                    infor=new CodeInfor();
                    infor.setCodeAllName(list.get(0).getChildren().get(type_index1).getChildren().get(i).getName());
                    infor.setCodeALLID(list.get(0).getChildren().get(type_index1).getChildren().get(i).getId());
                    list2.add(infor);
                }
            }else  if(type.equals("3")){
                for(int i=0;i<list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().size();i++){
                    infor=new CodeInfor();
                    infor.setCodeAllName(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(i).getName());
                    infor.setCodeALLID(list.get(0).getChildren().get(type_index1).getChildren().get(type_index2).getChildren().get(i).getId());
                    list2.add(infor);
                }
            }
            // The callback's i is the picked position in list2, which follows the order of the
            // children, so it can be used directly as an index into the tree.
            TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), list2, new TypeBottom.getcodeInfor() {
                @Override
                public void getcodeinfor(CodeInfor codeInfor, int i) {

                    if(type.equals("1")){
                        // Picking a new first-level item resets type_index2 and type_index3 to 0.
                        type_index1=i;
                        type_index2=0;
                        type_index3=0;
                    }else if(type.equals("2")){
                        // Picking at level 2 keeps type_index1 and resets only the level below.
                        type_index2=i;
                        type_index3=0;
                    }else if(type.equals("3")){
                        type_index3=i;
                    }
                    // Redraws from the stored tree without a new request; show_week is not
                    // updated.
                    relshdara();

                }
            });
        }
    }
    @Override
    public void onClick(View view) {
        // The class row fetches the class list, the two arrow rows change weekindex and fetch
        // again, and the three type labels open their pickers.
        switch (view.getId()){
            case R.id.choice_class_line:
                getAllClass();
                break;
            case R.id.choice_week_shang_line:

                // Decrements with no lower bound, so each tap moves one more week back. For
                // example, two taps from 0 give -2.
                weekindex--;
                if(weekindex==0){
                    next_image.setImageResource(R.mipmap.tongji_jiantou_righthuise);
                }else{
                    next_image.setImageResource(R.mipmap.tongji_jiantou_rightbulue);
                }
                getdata();
                break;
            case R.id.choice_week_next_line:
                // At 0 the tap only resets the icon and sends no request. Below 0 it raises
                // weekindex by one and fetches again, for example from -2 to -1.
                if(weekindex==0){
                    next_image.setImageResource(R.mipmap.tongji_jiantou_righthuise);
                }else{
                    weekindex++;
                    next_image.setImageResource(R.mipmap.tongji_jiantou_rightbulue);
                    getdata();
                }

                break;
            case R.id.type_zoudu:
                showpopdata("1");
                break;
            case R.id.type_time:
                showpopdata("2");
                break;
            case R.id.type_leixin:
                showpopdata("3");
                break;
        }
    }
    /**
     * Fetches the class list for the user's teaching key and shows an editable picker. The picked
     * class id becomes classnumber, its name goes into class_name, and getdata runs with the
     * current weekindex.
     */
    public  void  getAllClass(){
        showdialog("正在获取数据");
        FormBody body=  new FormBody.Builder()
                .add(OkHttpConstparas.GetAllClass_Arr[0],userInfor.getTeaEnterpriseKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAllClass, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String message, String type, String json_data) {
                dismissDialog();
                if(message.equals("0")){
                    Gson gson=new Gson();
                    // This local list hides the field of the same name, so inside this callback
                    // list is the class list, not the statistics tree.
                    List<CodeInfor>  list= gson.fromJson(json_data,new TypeToken<List<CodeInfor>>(){}.getType());
                    if(list!=null&&list.size()>0){
                        CodeInfor infor=new CodeInfor();
                        infor.setCodeAllName("全校");
                        infor.setCodeALLID("all");
                        // Put at index 0 with id "all", the same value classnumber starts with, so
                        // picking it asks for every class.
                        list.add(0,infor);
                        TypeBottom.getInstance().typeview2listandEdit(context, getSupportFragmentManager(), list, new TypeBottom.getcodeInfor() {
                            @Override
                            public void getcodeinfor(CodeInfor codeInfor, int i) {
                                // The type indices are kept across this refetch, and getdata
                                // resets them only if the new tree no longer has the selected
                                // path.
                                classnumber=codeInfor.getCodeALLID();
                                class_name.setText(codeInfor.getCodeAllName());
                                getdata();
                            }
                        });
                    }
                }else{
                    // Shown only when the message is not "0". A "0" message with an empty or null
                    // list shows neither the picker nor this toast.
                    Toasty.info(context,"没有查询到班级,暂时不能操作").show();
                }
            }
        },context,true);
    }
}
