/*
 * Shows a class's staff positions as a swipeable list and lets the user delete, edit or phone each
 * person. The launching screen passes the rows in the intent. Adding or editing opens
 * ClassPersonModifyActivity with request code 103. When that screen returns result 103,
 * getclassDynamic fetches the rows again from the server and writes them into the same list.
 * Deleting removes the row locally only after the server reports success. In both cases this
 * screen also sets result 103, so its own caller learns that the data changed.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Classpersoninfor;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for the title bar: setGoneAdd, setTitle, setback and setaddImagelistener
 * set up its back and add controls, whose listeners are wired in onCreate.
 */
public class ClassPersonListActivity extends BaseActivity {
    private Context context;
    private SwipeMenuRecyclerView recy;
    /**
     * Rows read by the adapter. The list comes from the launching intent and is later cleared,
     * refilled or shrunk in place, never reassigned, so the adapter attached in onCreate always
     * sees the current data.
     */
    private List<Classpersoninfor> list;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Class identifier from the intent. It is passed on to the modify screen and sent as a
     * parameter when the rows are fetched again.
     */
    private String org="";
    DynamicInfor showinfor = new DynamicInfor();
    int showpos=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_person_list_layout);
        context=this;
        userInfor= getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        // When the caller passes no list, no adapter is attached and the recycler stays empty.
        list = getIntent().getParcelableArrayListExtra("list");
        org = getIntent().getStringExtra("org");
        recy=findViewById(R.id.class_person_list_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        if (list!=null)
        {
            recy.setAdapter(new ClassPersonAdpter());
        }

        setGoneAdd(true,false,"");
        setTitle("班级信息");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // Opens the modify screen without an "infor" extra, which puts that screen in add
                // mode. Request code 103 pairs with the check in onActivityResult.
                Intent intent = new Intent(context, ClassPersonModifyActivity.class);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("org",org);
                intent.putExtra("tea",true);
                startActivityForResult(intent, 103);
            }
        });

    }
    /**
     * Looks up the row's views once per inflated item and enables swiping on the row's
     * SwipeItemLayout, which holds the delete and modify buttons.
     */
    class ClassPersonHolder extends RecyclerView.ViewHolder{
        SwipeItemLayout swipe;
        TextView delete, modify, personname, tel, posi, subject;
        CircleImageView personimage;
        ImageView call;
        public ClassPersonHolder(View itemView) {
            super(itemView);
            swipe = itemView.findViewById(R.id.swirecy_menu);
            delete=itemView.findViewById(R.id.classperson_delete);
            modify=itemView.findViewById(R.id.classperson_modify);
            personimage =itemView.findViewById(R.id.classperson_personimage);
            personname=itemView.findViewById(R.id.classperson_name);
            posi=itemView.findViewById(R.id.classperson_posi);
            subject=itemView.findViewById(R.id.classperson_subject);
            tel=itemView.findViewById(R.id.classperson_tel);
            call=itemView.findViewById(R.id.class_call);
            swipe.setSwipeEnable(true);
        }
    }
    class ClassPersonAdpter extends RecyclerView.Adapter<ClassPersonHolder>{

        @Override
        public ClassPersonHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
            // Inflates with attachToRoot false, because RecyclerView attaches item views itself.
            return new ClassPersonHolder(LayoutInflater.from(context).inflate(R.layout.class_person_list_item,viewGroup,false));
        }

        @Override
        public void onBindViewHolder( ClassPersonHolder classPersonHolder, final int i) {
            // The record is captured as a final local, so the listeners below act on this row's
            // record and not on a position index, which can go stale once rows are removed.
            final Classpersoninfor infor = list.get(i);
            classPersonHolder.personname.setText(infor.getName());
            classPersonHolder.subject.setText(infor.getSubject());
            // Holders are recycled, so both branches must set the visibility of the number text
            // and the call icon. Otherwise a row without a phone number could show the icon left
            // over from an earlier row.
            if (!infor.getTelephone().equals(""))
            {
                classPersonHolder.tel.setVisibility(View.VISIBLE);
                classPersonHolder.call.setVisibility(View.VISIBLE);
                classPersonHolder.tel.setText("("+infor.getTelephone()+")");
            }
            else
            {
                classPersonHolder.call.setVisibility(View.GONE);
                classPersonHolder.tel.setVisibility(View.GONE);
            }

            classPersonHolder.posi.setText(infor.getPosition());
            // The avatar address is built from the person's user key followed by ".jpg".
            GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+infor.getUserKey()+".jpg",context,classPersonHolder.personimage);
            classPersonHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteinfor(infor);
                }
            });
            classPersonHolder.modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's record as "infor", which switches the modify screen into
                    // edit mode with the fields filled in.
                    Intent intent = new Intent(context, ClassPersonModifyActivity.class);
                    intent.putExtra("userinfor",userInfor);
                    intent.putExtra("org",org);
                    intent.putExtra("infor",infor);
                    intent.putExtra("tea",false);
                    startActivityForResult(intent, 103);
                }
            });
            classPersonHolder.call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks before dialing. Only a positive choice opens the dialer with the
                    // number; declining does nothing.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + infor.getTelephone() + "号码", "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean flag) {
                            if (flag) {
                                // ACTION_DIAL only opens the dialer with the number filled in;
                                // it does not place the call, so it needs no CALL_PHONE.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+infor.getTelephone()));
                                startActivity(intent);
                            }

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    /**
     * Asks for confirmation, then posts the caller's relation key and the record's key to the
     * remove endpoint. Only when the result code is "0" does it show the server message, remove
     * the record from the list and redraw all rows. Any other code leaves the list unchanged.
     */
    public void  deleteinfor(final Classpersoninfor infor)
    {
        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该职务", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
            @Override
            public void recall(Boolean flag) {
                if (flag) {
                    FormBody body = new FormBody
                            .Builder()
                            .add(OkHttpConstparas.RemoveClassPostion_Arr[0],userInfor.getRelKey())
                            .add(OkHttpConstparas.RemoveClassPostion_Arr[1],infor.getKey())
                            .build();
                    OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveClassPostion, body, new OkHttpNetWork.ReturnStr() {
                        @Override
                        public void setStr(String url, String x, String str, String result) {
                            if (x.equals("0"))
                            {
                                Toasty.success(context, str).show();
                                // Removes by object equality, so the record captured when the row
                                // was bound is found even if other rows have shifted since.
                                list.remove(infor);
                                recy.getAdapter().notifyDataSetChanged();
                                // Marks the data as changed for the screen that launched this one,
                                // the same way a successful edit does.
                                setResult(103);
                            }
                        }
                    }, context, true);

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the modify screen saved successfully and finished with 103. Leaving
        // that screen through its back button returns a different result code, so nothing is
        // refetched.
        if (requestCode == 103 && resultCode == 103) {
           getclassDynamic();
           // Passes the change on to this screen's own caller.
           setResult(103);
        }
    }

    /**
     * Posts the relation key and org, plus two fixed parameters, to the class-info endpoint. On
     * code "0" it expects a JSON array, takes its first element and replaces the rows with that
     * element's "infos" array. An empty array leaves the rows as they were. A JSONException is
     * only logged, which also keeps the old rows.
     */
    public void getclassDynamic()
    {
        FormBody body = new FormBody
                .Builder()
                .add(OkHttpConstparas.GetClassInfo_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetClassInfo_Arr[1],org)
                .add(OkHttpConstparas.GetClassInfo_Arr[2],"0")
                .add(OkHttpConstparas.GetClassInfo_Arr[3],"1")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassInfo, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String x, String str, String result) {
                if (x.equals("0"))
                {
                    try {
                        JSONArray orglist = new JSONArray(result);
                        if (orglist.length()>0)
                        {
                            JSONObject paylist = orglist.getJSONObject(0);
                            JSONArray jsonArray = paylist.getJSONArray("dynamics");
                            JSONArray infors = paylist.getJSONArray("infos");
                            // The "dynamics" array is parsed as well, but only the person list
                            // below changes what is displayed.
                            List<DynamicInfor> dys = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<DynamicInfor>>() {
                            }.getType());
                            List<Classpersoninfor> inforlist = new Gson().fromJson(infors.toString(), new TypeToken<List<Classpersoninfor>>() {
                            }.getType());
                            if (inforlist!=null)
                            {
                                // The list is cleared and refilled rather than replaced by a new
                                // one, so the adapter keeps reading the same object and a single
                                // notify redraws everything.
                                list.clear();
                                list.addAll(inforlist);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
