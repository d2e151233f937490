/*
 * Builds the card-making menu as a fixed list: a header string at index 0, then three MadeScard
 * rows at indexes 1 to 3 (bind target of type "1", make by department "2", reissue records "3").
 * The bind-target row expands into the CodeInfor fields that getdata fetches for the current
 * module key, and selecting one field stores its name and id on that row. The search icon and the
 * department row open other screens only once a field is selected; the records row opens its
 * screen directly. Switching person type through the adapter swaps func's module key between the
 * student and teacher keys and reloads the fields.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MadeScardAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MadeScard;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.bindcard.BindCardQueryModifyActivity;
import com.lorrovex.hzn.utils.GetUser;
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

public class MadeScardActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    /**
     * Mixed row list shared with MadeScardAdpter. Index 1 must stay the bind-target MadeScard,
     * because several handlers cast list.get(1) directly. When that row is expanded, its CodeInfor
     * children sit right after it, starting at index 2.
     */
    private List<Object> list;
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * "1" selects the student module key and any other value selects the teacher key. The adapter
     * reports changes through setpersontype.
     */
    private String persontype = "1";
    private String TeaModoulkey = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";

    /**
     * Student module key, taken from the func extra in onCreate.
     */
    private String StuModoulkey = "";


    /**
     * 是否屏蔽上报
     */
    public static boolean ignoreReport = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.madescard);
        context = this;
        func = getIntent().getParcelableExtra("func");
        if (func != null) {
            StuModoulkey = func.getModuleKey();
        }
        // The user comes from the GetUser singleton rather than the intent. Without both the user
        // and func, onCreate returns before building any views, which leaves the layout
        // unpopulated and no back handler set.
        if(GetUser.getinstans().getuserinfor()!=null){
            userinfor = GetUser.getinstans().getuserinfor();
        }
        if(func==null||userinfor==null){
            return;
        }
        ignoreReport = false;

        initview();
        setmyhead();
    }


    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setaddImage(R.mipmap.icon_search_person_64);
        setGoneAdd(true, false, "");
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // Searches the target row's fields for the checked one. The single-select handling
                // below keeps at most one field checked, so the loop finds that one.
                MadeScard madescard = (MadeScard) list.get(1);
                CodeInfor ischeck_codeinfor = null;
                for (int i = 0; i < madescard.getListcode().size(); i++) {
                    CodeInfor codeinfor = madescard.getListcode().get(i);
                    if (codeinfor.getIscheck()) {
                        ischeck_codeinfor = codeinfor;
                    }
                }
                if (ischeck_codeinfor == null) {
                    Toasty.info(context, "请选择一个绑定目标").show();
                    return;
                }

                // 卡号查询页
                Intent intent = new Intent(context, BindCardQueryModifyActivity.class);
                // Passes both module keys, not only the one for the current person type, together
                // with the chosen field id.
                intent.putExtra("extra_stu_model_key", StuModoulkey);
                intent.putExtra("extra_tea_model_key", TeaModoulkey);
                intent.putExtra("extra_field_id", ischeck_codeinfor.getCodeALLID());
                startActivity(intent);
            }
        });
    }


    private void initview() {
        recy = (RecyclerView) findViewById(R.id.madescard_recy);
        list = new ArrayList<>();
        list.add("head");
        MadeScard madescard = new MadeScard();
        madescard.setName("选择绑定目标");
        madescard.setType("1");
        list.add(madescard);
        MadeScard madescard1 = new MadeScard();
        madescard1.setName("按部门制卡");
        madescard1.setType("2");
        list.add(madescard1);
        MadeScard madescard2 = new MadeScard();
        madescard2.setName("补卡记录");
        madescard2.setType("3");
        list.add(madescard2);
        // Loads the fields for the module key func currently holds, which onCreate set to the
        // student key.
        getdata();

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));//添加分隔线
        recy.setAdapter(new MadeScardAdpter(list, context));
        ((MadeScardAdpter) recy.getAdapter()).setItmelistener(new MadeScardAdpter.Itmelistener() {
            @Override
            public void setonitemlistener(int pos, Object obj) {
                if (obj instanceof MadeScard) {
                    MadeScard madescard = (MadeScard) obj;
                    // The target row's check flag acts as its expanded state. When the flag is
                    // set, its fields are inserted right after it at pos + 1; otherwise they are
                    // removed. For example, with three fields and the row at pos 1, rows 2 to 4
                    // are inserted or removed.
                    if (madescard.getType().equals("1")) {
                        if (madescard.getListcode().size() > 0) {
                            if (madescard.getIscheck()) {
                                list.addAll(pos + 1, madescard.getListcode());
                                recy.getAdapter().notifyItemRangeInserted(pos + 1, madescard.getListcode().size());
                            } else {
                                list.removeAll(madescard.getListcode());
                                recy.getAdapter().notifyItemRangeRemoved(pos + 1, madescard.getListcode().size());
                            }
                        }
                    } else if (madescard.getType().equals("2")) {
                        // Same lookup as the search icon. The department screen needs a selected
                        // field id, passed as key together with func and the person type.
                        MadeScard madescard1 = (MadeScard) list.get(1);
                        CodeInfor ischeck_codeinfor = null;
                        for (int i = 0; i < madescard1.getListcode().size(); i++) {
                            CodeInfor codeinfor = madescard1.getListcode().get(i);
                            if (codeinfor.getIscheck()) {
                                ischeck_codeinfor = codeinfor;
                            }
                        }
                        if (ischeck_codeinfor == null) {
                            Toasty.info(context, "请选择一个绑定目标").show();
                            return;
                        }
                        Intent intent = new Intent(context, MadeScardQueryOrg.class);
                        intent.putExtra("func", func);
                        intent.putExtra("key", ischeck_codeinfor.getCodeALLID());
                        intent.putExtra("type", persontype);
                        startActivity(intent);
                    }else if (madescard.getType().equals("3")) {
                        Intent intent = new Intent(context, MadeScardRecordActivty.class);
                        // func1 is the same object as func, so this also overwrites func's module
                        // key with the key for the current person type.
                        FunctionInfor func1 = func;
                        func1.setModuleKey(persontype.equals("1") ? StuModoulkey : TeaModoulkey);
                        intent.putExtra("func", func1);
                        intent.putExtra("type", persontype);
                        intent.putExtra("userinfor", userinfor);
                        startActivity(intent);
                    }

                } else if (obj instanceof CodeInfor) {
                    CodeInfor codeinfor = (CodeInfor) obj;
                    // Toggling a field writes its name and id onto the target row, or clears them
                    // when the field is unchecked. Every other field with a different CodeALLID is
                    // then unchecked, which keeps the choice single.
                    codeinfor.setIscheck(!codeinfor.getIscheck());
                    MadeScard madescard = (MadeScard) list.get(1);
                    if (codeinfor.getIscheck()) {
                        madescard.setValue(codeinfor.getCodeAllName());
                        madescard.setValueID(codeinfor.getCodeALLID());
                    } else {
                        madescard.setValue("");
                        madescard.setValueID("");
                    }
                    for (int i = 0; i < madescard.getListcode().size(); i++) {
                        CodeInfor infor = madescard.getListcode().get(i);
                        if (!infor.getCodeALLID().equals(codeinfor.getCodeALLID())) {
                            infor.setIscheck(false);
                        }
                    }
                    if (list.get(1) instanceof MadeScard) {
                        final MadeScard item = (MadeScard) list.get(1);
                        // Flipping the target row's flag marks it collapsed, and the whole list is
                        // redrawn with the new check states. 100 ms later its field rows, which
                        // start at index 2, are removed from the list.
                        item.setIscheck(!item.getIscheck());
                        ((MadeScardAdpter) recy.getAdapter()).setcheck(persontype);
                        recy.getAdapter().notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                list.removeAll(item.getListcode());
                                recy.getAdapter().notifyItemRangeRemoved(2, item.getListcode().size());
                            }
                        }, 100);

                    }
                }
            }

            @Override
            public void setpersontype(String type) {
                // This also changes the shared func object that the department and records screens
                // receive. It then reloads the fields for the new key.
                if (type.equals("1")) {
                    func.setModuleKey(StuModoulkey);
                } else {
                    func.setModuleKey(TeaModoulkey);
                }
                persontype = type;
                getdata();

            }
        });
    }

    /**
     * 获取制卡项
     */
    public void getdata() {

        //检索条件
        FormBody formbody = new FormBody.Builder()
                .add(OkHttpConstparas.GetQueryField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetQueryField_Arr[1], userinfor.getRelKey()).build();
        OkHttpNetWork okHttpNetWork = OkHttpNetWork.getOkhttpNetWork();
        okHttpNetWork.OkhttpPost(OkHttpConstparas.GetQueryField, formbody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str1, String code, String info, String data) {
                // Parses the raw response string rather than the data argument. Only type "0"
                // counts as success; any other type shows the info message.
                try {
                    boolean autoFilledCardNumber = false;  // 本次是否已自动填充过卡号
                    JSONObject object = new JSONObject(str1);
                    if (object.optString("type").equals("0")) {
                        JSONArray array = object.optJSONArray("data");
                        List<CodeInfor> listcode = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.optJSONObject(i);
                            CodeInfor codeinfor = new CodeInfor();
                            codeinfor.setCodeAllName(json.optString("FieldName"));
                            // A field's id is TABLEID and FieldID joined with no separator, so
                            // "T1" and "F2" give "T1F2". The other handlers compare and pass on
                            // this joined value.
                            codeinfor.setCodeALLID(json.optString("TABLEID") + json.optString("FieldID"));
                            // Only the first field whose name contains 卡号 is pre-checked and
                            // copied onto the type "1" row. The flag stops later matches from also
                            // being checked.
                            if (!autoFilledCardNumber && codeinfor.getCodeAllName() != null && codeinfor.getCodeAllName().contains("卡号")) {
                                codeinfor.setIscheck(true);

                                for(Object obj : list){
                                    if(obj instanceof MadeScard && "1".equals(((MadeScard)obj).getType())){
                                        ((MadeScard)obj).setValue(codeinfor.getCodeAllName());
                                        ((MadeScard)obj).setValueID(codeinfor.getCodeALLID());
                                    }
                                }

                                autoFilledCardNumber = true;
                                Toast.makeText(context, "已自动选择: "+codeinfor.getCodeAllName()+"\n请确认绑卡目标是否正确", Toast.LENGTH_SHORT).show();
                            }
                            listcode.add(codeinfor);
                        }
                        // If the target row was expanded, its old field rows are removed and it is
                        // collapsed before the list is replaced, so no rows from the previous
                        // person type remain. The stored value is cleared unless a card-number
                        // field was just auto-selected.
                        if (list.get(1) instanceof MadeScard) {
                            MadeScard madescard = (MadeScard) list.get(1);
                            if (madescard.getIscheck()) {
                                list.removeAll(madescard.getListcode());
                                madescard.setIscheck(false);
                            }
                            ((MadeScardAdpter) recy.getAdapter()).setcheck(persontype);
                            if (!autoFilledCardNumber) {
                                madescard.setValue("");
                                madescard.setValueID("");
                            }
                            madescard.setListcode(listcode);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        Toasty.info(context, info).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
    }
}
