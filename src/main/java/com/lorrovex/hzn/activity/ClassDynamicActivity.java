/*
 * Shows a paged feed of posts for one class, chosen from the class list passed in the launching
 * intent, with that class's member list fetched alongside. It also lets the user like, comment on
 * or delete posts. getclasslist picks the first class and calls getclassDynamic, which posts the
 * page number index and the page size to the server and fills listdynymic and listperson.
 * Scrolling to the bottom, pull-to-refresh, switching class and a 103 result from a child screen
 * all drive that same call after setting index. Like, comment and delete results are patched into
 * listdynymic locally rather than reloaded, using an adapter position that is one ahead of the
 * list index. Nothing loads unless GetUser holds a user when onCreate runs.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ClassDynamicAdapter;
import com.lorrovex.hzn.bean.ActionItem;
import com.lorrovex.hzn.bean.Classpersoninfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.CommentInfor;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.bean.GoodInfor;
import com.lorrovex.hzn.bean.SourceInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TitlePopup;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassDynamicActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private RecyclerView recy;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UserInfor userInfor;
    private FunctionInfor func;

    /**
     * Holds every page loaded so far for the current class, in order. The adapter is built on this
     * same list object, so it is changed in place and then notified rather than replaced.
     */
    private List<DynamicInfor> listdynymic;
    /**
     * Members of the current class, filled only from the first response after the list has been
     * emptied.
     */
    private List<Classpersoninfor> listperson;
    /**
     * size is both the page size requested and the minimum list length needed before scrolling
     * fetches another page.
     */
    private  int index=0,size=20;
    private TextView showclass,pinlun_textview;
    private LinearLayout pinlun_line;
    private EditText    pinlun_edit;

    TextView culture;

    private List<CodeInfor> classlist;
    /**
     * Code of the selected class; it stays empty when the intent carried no class list, which
     * blocks posting.
     */
    private String org="";
    WrapContentLinearLayoutManager wrapContentLinearLayoutManager;

    /**
     * Starts empty and is set by gettime; whatever value it holds when setlistadpter runs is the
     * one the adapter receives.
     */
    String nowtime="";
    /**
     * showinfor and showpos remember which post the comment bar belongs to, between choosing the
     * comment item in the popup and tapping send in onClick.
     */
    DynamicInfor showinfor=new DynamicInfor();
    int showpos=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_dynamic_layout);
        context=this;
        // func supplies the module key for like, comment and delete requests. classlist is null
        // when the extra is absent, which getclasslist and onClick check for.
        func = (FunctionInfor) getIntent()
                .getParcelableExtra("func");
        classlist = getIntent().getParcelableArrayListExtra("org");

        recy=findViewById(R.id.class_dynamic_recy);
        swipeRefreshLayout=findViewById(R.id.class_dynamic_swipe);
        showclass=findViewById(R.id.show_class);
        pinlun_line=findViewById(R.id.dynamic_all_list_pinlun_line);
        pinlun_edit=findViewById(R.id.dynamic_all_list_pinglun_edit);
        pinlun_textview=findViewById(R.id.dynamic_all_list_pinlun_textview);
        culture=findViewById(R.id.class_culture);

        listdynymic=new ArrayList<>();
        listperson=new ArrayList<>();

        // While the comment bar is open, the first touch on the list only hides the keyboard and
        // the bar. Returning true consumes that touch, so it does not also scroll or tap an item.
        recy.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(pinlun_line.getVisibility()==View.VISIBLE){
                    InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0);
                    pinlun_line.setVisibility(View.GONE);
                    return true;
                }

                return false;
            }
        });
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging starts only once at least one full page is held. For example, if page 0
                // returned 12 posts, 12 < 20, so reaching the bottom fetches nothing.
                if(listdynymic.size()>=size&&newState==RecyclerView.SCROLL_STATE_IDLE&&DataUtil.isSlideToBottom(recyclerView)){
                    // index is a page number sent to the server, not an item offset; it is only
                    // reset to 0 by pull-to-refresh, a class switch or a 103 result.
                    index++;
                    getclassDynamic();
                }
            }
        });
        wrapContentLinearLayoutManager=new WrapContentLinearLayoutManager(context);
        recy.setLayoutManager(wrapContentLinearLayoutManager);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getclassDynamic reads userInfor.getRelKey(), so without a user the spinner is
                // simply stopped and no request is made.
                if(userInfor==null){
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                index=0;
                getclassDynamic();
            }
        });

        // All loading and the click listeners depend on a logged-in user; without one the screen
        // stays empty and does not respond to those clicks.
        if (GetUser.getinstans().getuserinfor() != null){
            userInfor = GetUser.getinstans().getuserinfor();
            // gettime runs before getclasslist, so nowtime already holds at least the device time
            // when the first page's adapter is built.
            gettime();

           setheadview();
           getclasslist();
            showclass.setOnClickListener(this);
            pinlun_textview.setOnClickListener(this);
            culture.setOnClickListener(this);
        }
    }

    public void setheadview(){
        setGoneAdd(true,false,"");
        setTitle("班级动态");
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // Posting needs a class code. The editor is opened with request code 103, so a 103
                // result from it reloads the feed in onActivityResult.
                if(!org.equals("")){
                    Intent intent = new Intent(context,AddClassDynamicActivity.class);
                    intent.putExtra("userinfor",userInfor);
                    intent.putExtra("func",func);
                    intent.putExtra("code",org);
                    startActivityForResult(intent,103);
                }else{
                    Toasty.error(context,"当前没有班级，暂时不能发布班级动态").show();
                }

            }
        });
        setback(new Onbacklistener() {
            @Override
            public void onback() {
               finish();
            }
        });
    }


    /**
     * Sets nowtime from the device clock at once, then replaces it with network time from a
     * background thread; if that fetch throws, the device value stays. An adapter built before the
     * thread finishes keeps the device value it was given.
     */
    public void gettime(){
        nowtime= DataUtil.nowString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    nowtime=DataUtil.getNetDateTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sends the user's relation key, the class code, the page number and the page size. Only the
     * first element of the returned array is read: its dynamics become posts and its infos become
     * members.
     */
    public void  getclassDynamic(){
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetClassInfo_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetClassInfo_Arr[1], org)
                .add(OkHttpConstparas.GetClassInfo_Arr[2], index+"")
                .add(OkHttpConstparas.GetClassInfo_Arr[3], size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassInfo, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String first, String code, String message, String data) {
               dismissDialog();
                swipeRefreshLayout.setRefreshing(false);
                // On any non-zero code, only the dialog and the refresh spinner are cleared; the
                // lists are left as they were.
                if(code.equals("0")){
                    // A first-page result replaces both lists, while any later page appends to
                    // them.
                    if(index==0){
                        listdynymic.clear();
                        listperson.clear();
                    }
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        if(jsonArray.length()>0){
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            JSONArray dynamics = jsonObject.getJSONArray("dynamics");
                            JSONArray infos = jsonObject.getJSONArray("infos");
                            List<DynamicInfor> list = new Gson().fromJson(dynamics.toString(), new TypeToken<List<DynamicInfor>>() {
                            }.getType());
                            List<Classpersoninfor> personlist = new Gson().fromJson(infos.toString(), new TypeToken<List<Classpersoninfor>>() {
                            }.getType());

                            // Members are taken only while listperson is empty, so they come from
                            // page 0 and the infos sent with later pages are dropped.
                            if(listperson.size()==0){listperson.addAll(personlist);}
                            if(list!=null){
                                // An empty page means there is nothing more to load; the toast
                                // says so, and appending the empty list changes nothing.
                                if(list.size()==0){
                                    Toasty.info(context,"数据加载完毕").show();
                                }
                                listdynymic.addAll(list);
                            }


                            if(listperson!=null&&list!=null){
                                // Page 0 builds a fresh adapter, which picks up the current
                                // nowtime; later pages only notify the existing adapter.
                                if(index==0){
                                    setlistadpter();
                                }else{
                                    recy.getAdapter().notifyDataSetChanged();
                                }

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }


    /**
     * Builds the adapter over the shared lists and wires its callbacks. Each screen opened from
     * these callbacks uses request code 103, so a 103 result reloads the feed.
     */
    public void setlistadpter(){
        recy.setAdapter(new ClassDynamicAdapter(listdynymic,listperson,context,userInfor,nowtime,true));
       ((ClassDynamicAdapter)recy.getAdapter()).setOnmyclik(new ClassDynamicAdapter.onmyclick() {
            @Override
            public void onitemlistener(int position, DynamicInfor infor) {

            }

            @Override
            public void onpinlunlistener(int parentpos, int pos, DynamicInfor infor) {

            }

            @Override
            public void onheadmorelistener() {
                Intent intent=new Intent(context,ClassPersonListActivity.class);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("org",org);
                intent.putExtra("func",func);
                // listperson is the ArrayList created in onCreate and is only ever cleared and
                // added to, so this cast holds.
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listperson);
                startActivityForResult(intent,103);
            }

            @Override
            public void onpersonimagelistener(int position, DynamicInfor infor) {
                Intent intent=new Intent(context,ClassDynamicPersonActivity.class);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("personkey",infor.getkeyb());
                intent.putExtra("personname",infor.getcreatedBy());
                intent.putExtra("org",org);
                intent.putExtra("func",func);
                intent.putExtra("orgname",showclass.getText().toString());
                startActivityForResult(intent,103);
            }

            @Override
            public void onheadrecyclerview(Classpersoninfor head) {
                Intent intent=new Intent(context,ClassDynamicPersonActivity.class);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("personkey",head.getUserKey());
                intent.putExtra("personname",head.getName());
                intent.putExtra("org",org);
                intent.putExtra("func",func);
                intent.putExtra("orgname",showclass.getText().toString());
                startActivityForResult(intent,103);
            }

            @Override
            public void ondeletelistener(int pos,DynamicInfor infor) {

                // The delete request is sent only after the user confirms; pos is passed on
                // unchanged and converted to a list index in deleteDynamic.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该记录", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean b) {
                        if(b){
                            deleteDynamic(infor.getkey(),pos);
                        }
                    }
                });
            }

            @Override
            public void onrecyclerimagelistener(int parentpos,int pos,DynamicInfor infor) {
                // Collects every image URL of the post, so the viewer can page through all of them
                // starting at the tapped image, pos.
                List<String> srcipathlist=new ArrayList<>();
                for(int i=0;i<infor.getsourceList().size();i++){
                    srcipathlist.add(infor.getsourceList().get(i).geturl());
                }
                // If context is not a LifecycleOwner, tapping an image does nothing.
                if(context instanceof LifecycleOwner){
                    ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, srcipathlist, pos, false);
                }
            }

            @Override
            public void onpinglunlistener(View v,int pos,DynamicInfor infor) {
                showinfor=infor;
                showpos=pos;
                final TitlePopup titlePopup = new TitlePopup(context, DataUtil.dip2px(context, 165), DataUtil.dip2px(context, 40));
                titlePopup.addAction(new ActionItem(context, "赞",
                        R.mipmap.heart2));
                titlePopup.addAction(new ActionItem(context, "评论",
                        R.mipmap.comments));
                titlePopup.setAnimationStyle(R.style.cricleBottomAnimation);
                titlePopup.show(v);
                titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        // Popup positions follow the order of addAction: 0 is the like item and 1
                        // is the comment item.
                        if(position==1){
                            pinlun_line.setVisibility(View.VISIBLE);
                            pinlun_edit.setFocusable(true);
                            pinlun_edit.requestFocus();
                            int[] location = new int[2];
                            pinlun_line.getLocationOnScreen(location);
                            recy.smoothScrollToPosition(pos);

                            // The keyboard is requested 200 ms later on the timer's thread, after
                            // the bar has been made visible and focused.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                        showSoftInput();
                                }
                            }, 200);
                        }else if(position==0){
                            // A like is refused locally if the user's teacher key already appears
                            // as keyf among the post's likes. In that case the toast is shown and
                            // no request is sent.
                            if(infor.getgoodList().size()>0){
                                for(int i=0;i<infor.getgoodList().size();i++){
                                    if(userInfor.getTeaKey().equals(infor.getgoodList().get(i).getkeyf())){
                                        Toasty.info(context,"你已经点过赞了",100,false).show();
                                        return;
                                    }
                                }
                            }
                            // A like is sent as type 01 with empty content; comments are sent as
                            // type 02.
                            commentORzan(infor.getkey(),"","01",pos);
                        }
                    }
                });

            }
        });


    }

    /**
     * Makes the first class in the intent's list the current one and loads its feed; with no
     * classes, nothing loads.
     */
    public void  getclasslist(){
        if(classlist!=null&&classlist.size()>0){
            org=classlist.get(0).getCodeALLID();
            showclass.setText(classlist.get(0).getCodeAllName());
            getclassDynamic();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.show_class:
                if(classlist!=null&&classlist.size()>0){
                    TypeBottom.getInstance().typeview2listandEdit(context, getSupportFragmentManager(), classlist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor, int pos) {
                            // Switching class clears both lists and redraws at once so the old
                            // class's data is not shown while the new one loads; index is
                            // reset to the first page.
                            index=0;
                            org=codeInfor.getCodeALLID();
                            showclass.setText(codeInfor.getCodeAllName());
                            listdynymic.clear();
                            listperson.clear();
                            // An adapter only exists after a first load has succeeded.
                            if(recy.getAdapter()!=null){
                                recy.getAdapter().notifyDataSetChanged();
                            }
                            getclassDynamic();

                        }
                    });
                }else{
                    Toasty.error(context,"当前没有班级数据").show();
                }

                break;

            case R.id.dynamic_all_list_pinlun_textview:
                // Empty input just closes the bar and the keyboard. Non-empty text is sent as a
                // comment on the post stored when the popup was used.
                String content = pinlun_edit.getText().toString();
                if(content.equals("")){
                    InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0);
                    pinlun_line.setVisibility(View.GONE);

                }else{
                    InputMethodManager imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinlun_line.getWindowToken(), 0);
                    pinlun_line.setVisibility(View.GONE);
                    commentORzan(showinfor.getkey(),content,"02",showpos);
                }


                break;

            case R.id.class_culture:
                // The culture screen receives only the current class code.
                startActivity(new Intent(context,CultureActivity.class).putExtra("org",org));
                break;


        }
    }

    /**
     * Posts a like (type 01) or a comment (type 02) for one post. On code 0, the new entry is
     * built from the user's teacher name and key and added to that post's lists, so the feed shows
     * it without reloading.
     */
    public void  commentORzan(String dynamickey,String content,String type,int pos){

        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.AddClassDynamicComment_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.AddClassDynamicComment_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.AddClassDynamicComment_Arr[2],dynamickey)
                .add(OkHttpConstparas.AddClassDynamicComment_Arr[3],type)
                .add(OkHttpConstparas.AddClassDynamicComment_Arr[4],content)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddClassDynamicComment, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String first, String code, String message, String data) {
                if(code.equals("0")&&type.equals("01")){
                    GoodInfor goodinfor=new GoodInfor();
                    goodinfor.setcreatedBy(userInfor.getTeaName());
                    goodinfor.setkeyf(userInfor.getTeaKey());
                    // pos is one ahead of the listdynymic index, so pos 1 updates
                    // listdynymic.get(0).
                    listdynymic.get(pos-1).getgoodList().add(goodinfor);
                    recy.getAdapter().notifyDataSetChanged();
                }else if(code.equals("0")&&type.equals("02")){
                    CommentInfor commentInfor=new CommentInfor();
                    commentInfor.setcreatedBy(userInfor.getTeaName());
                    commentInfor.setcontent(content);
                    commentInfor.setkeyf(userInfor.getTeaKey());
                    listdynymic.get(pos-1).getcommentList().add(commentInfor);
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        },context,true);


    }


    /**
     * Removes a post on the server and then removes it locally at pos-1, the same offset
     * commentORzan uses; for example, pos 3 removes listdynymic.get(2).
     */
    public void deleteDynamic(String key,int pos){
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[2],key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveClassDynamic, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String first, String code, String message, String data) {
                if(code.equals("0")){
                    listdynymic.remove(pos-1);
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        },context,true);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a 103 result for a 103 request triggers a reload. Both lists are emptied and page 0
        // is fetched, which also rebuilds the adapter.
        if (requestCode == 103 && resultCode == 103) {
            index=0;
            listdynymic.clear();
            listperson.clear();
            getclassDynamic();

        }

    }

    /**
     * toggleSoftInput flips the keyboard's visibility rather than only showing it, so it opens the
     * keyboard only if it is currently hidden.
     */
    public void showSoftInput(){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
}
