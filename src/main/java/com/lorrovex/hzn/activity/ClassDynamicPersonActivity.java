/*
 * Shows one person's class posts as a paged list under their avatar and name, and lets the viewer
 * delete a post or open its images in a viewer. onCreate reads the caller's extras and builds the
 * screen only when the user, person key and name are all present. getdata posts the page request.
 * The first page creates the adapter and an endless-scroll listener that raises index and calls
 * getdata again for each later page, which is appended to the same list. A confirmed delete goes
 * through deleteDynamic, which removes the row locally and sets a result for the caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ClassDynamicPersonAdpter;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.EndlessRecyclerOnScrollListener;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

public class ClassDynamicPersonActivity extends BaseActivity {
    private CircleImageView personimage;
    private Context context;
    private String personkey;
    private String personname,org;
    private RecyclerView recy;
    private TextView personname_text;
    private ImageView back;
    private List<DynamicInfor> list;
    ClassDynamicPersonAdpter adpter;
    /**
     * True when the logged-in user's teacher key equals personkey; passed to the adapter on the
     * first page.
     */
    private Boolean self=false;
    WrapContentLinearLayoutManager line;
    private UserInfor userInfor;
    private FunctionInfor func;
    private String orgname;
    /**
     * index is the zero-based page number sent with each request, and index 0 marks the first
     * page, which builds the adapter; size is the page length, so index 2 with size 20 asks for
     * the third block of 20 posts.
     */
    int index=0;
    int size=20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_dynamic_person_layout);
        userInfor=getIntent().getParcelableExtra("userinfor");
        personkey=getIntent().getStringExtra("personkey");
        personname=getIntent().getStringExtra("personname");
        org=getIntent().getStringExtra("org");
        func=getIntent().getParcelableExtra("func");
        orgname=getIntent().getStringExtra("orgname");
        context=this;
        // If any of these three extras is missing, the layout is shown but no views are bound and
        // no request is sent.
        if (userInfor!=null&&personkey!=null&&personname!=null){
            if (userInfor.getTeaKey().equals(personkey)){
                self=true;
            }else self=false;
            setHead_line(false);
            initview();
        }
    }
    private void initview() {
        recy=(RecyclerView) findViewById(R.id.dynamic_person_recyclerview);
        personimage=(CircleImageView)findViewById(R.id.student_kaoqing_xiangqing_image);
        personname_text=(TextView) findViewById(R.id.student_kaoqing_xiangqing_name);
        back=(ImageView) findViewById(R.id.student_kaoqing_xiangqing_back);
        personname_text.setText(personname);
        // The avatar URL is built from personkey plus a ".jpg" suffix.
        GlideUtil.GetInstans().LoadPic_person("https://image.campus.example/DataImages/"+personkey+".jpg",context,personimage);
        line=new WrapContentLinearLayoutManager(context);
        recy.setLayoutManager(line);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs last so recy and its layout manager exist before any response arrives.
        getdata();
    }
    /**
     * Posts the relation key, org, person key, page index and page size, then fills or extends the
     * list from the response.
     */
    public void getdata(){
       dismissDialog();
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetClassInfoByKey_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetClassInfoByKey_Arr[1],org)
                .add(OkHttpConstparas.GetClassInfoByKey_Arr[2],personkey+"")
                .add(OkHttpConstparas.GetClassInfoByKey_Arr[3],index+"")
                .add(OkHttpConstparas.GetClassInfoByKey_Arr[4],size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassInfoByKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String c, String id_token, String error) {
                dismissDialog();
                // Only status "0" is handled; any other status leaves the list as it was.
                if (c.equals("0")){
                    try {
                        // The payload comes in the fourth callback argument as a JSON array; only
                        // the first element's "dynamics" array is read.
                        JSONArray jsonArray=new JSONArray(error);
                        // An empty array changes nothing, and setonclik is not called.
                        if (jsonArray.length()>0){
                            JSONArray jsonArray1=jsonArray.getJSONObject(0).optJSONArray("dynamics");
                            // If the dynamics key is missing, jsonArray1 is null and the page
                            // is treated as empty.
                            List<DynamicInfor> list=jsonArray1==null?null:new Gson().fromJson(jsonArray1.toString(),new TypeToken<List<DynamicInfor>>(){}.getType());
                            if (list==null){
                                list=new ArrayList<>();
                            }
                            // The local list shadows the field, so the field is set through the
                            // qualified name; later pages and deletions both change that same
                            // field list before notifying the adapter.
                            if (index==0){
                                ClassDynamicPersonActivity.this.list=list;
                                adpter=new ClassDynamicPersonAdpter(ClassDynamicPersonActivity.this.list,context,personkey,personname,self);
                                recy.setAdapter(adpter);
                                // Added only once, on the first page; each onLoadMore raises index
                                // by one before fetching, so the request asks for the next page.
                                recy.addOnScrollListener(new EndlessRecyclerOnScrollListener(line){
                                    @Override
                                    public void onLoadMore(int currentPage) {
                                        index++;
                                        getdata();
                                    }
                                });
                            }else {

                                ClassDynamicPersonActivity.this.list.addAll(list);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                            // Runs after every page and sets the adapter's click handler again.
                            setonclik();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        },context,true);
    }
    public void setonclik(){
        // adpter is null until the first page has loaded, so nothing is attached before then.
        if (adpter!=null)
        adpter.setOnmyclik(new ClassDynamicPersonAdpter.onmyclick() {
            @Override
            public void ondeletelistener(int pos, DynamicInfor infor) {
                // Deletion starts only when the user confirms the prompt.
                MyAlertDialog.GetMyAlertDialog().showalert(context,"","是否删除该条动态?", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean is) {
                        if (is)
                            deleteDynamic(infor.getkey(),pos);
                    }
                });

            }

            @Override
            public void onrecyclerimagelistener(int pos, int position, DynamicInfor infor) {
                // Collects the URLs of every source on the tapped post so the viewer can page
                // through all of them, starting at the tapped position.
                List<String> url = new ArrayList<>();
                for (int j = 0; j < infor.getsourceList().size(); j++) {
                    url.add(infor.getsourceList().get(j).geturl());
                }
                // The viewer needs a LifecycleOwner, and this activity is used as the context.
                if (context instanceof LifecycleOwner) {
                    ImageCameraHelper.INSTANCE.showImage((LifecycleOwner) context, url, position, false);
                }

            }
        });
    }
    /**
     * Needs func from the intent extras for the module key, along with the relation key and the
     * key of the post.
     */
    public void deleteDynamic(String key,int pos){
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[1],userInfor.getRelKey())
                .add(OkHttpConstparas.RemoveClassDynamic_Arr[2],key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveDynamic, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String c, String id_token, String error) {
                if (c.equals("0")){
                    // Removes by the position captured when the delete was tapped, then refreshes
                    // the whole list.
                    list.remove(pos);
                    recy.getAdapter().notifyDataSetChanged();
                    Toasty.info(context,"删除成功",100,false).show();
                    // Result code 103 tells the launching screen that a post was deleted.
                    setResult(103);
                }
            }
        },context,true);
    }
}
