/*
 * Lists the people in one group and adds more people picked from the organisation chooser.
 * onCreate binds the adapter to the shared list and loads it with getdata. The add button opens
 * ChoiceOrgUtisActivity, whose result arrives in onActivityResult and goes to addPerson. addPerson
 * posts the joined person keys and on success calls getdata again, so the list, the count and the
 * empty view are all rebuilt from the server.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.FenzuPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FenzuPersonInfor;
import com.lorrovex.hzn.databinding.ActivityAddFenzuPersonBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 分组人员：分组（"infor"，CodeInfor）里的人员，"添加" 从机构中选人加入分组。
 */
public class AddFenzuPersonActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches for the person chooser.
     */
    private static final int REQUEST_PERSON = 101;

    private ActivityAddFenzuPersonBinding binding;
    private Context context;
    private UserInfor userInfor;
    private CodeInfor infor;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private final List<FenzuPersonInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFenzuPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        if (userInfor == null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        // getdata and addPerson both read this group's CodeALLID as the group key.
        infor = getIntent().getParcelableExtra("infor");
        setback(() -> finish());
        // The title falls back to a fixed label when no group or no group name is given.
        setTitle(infor != null && infor.getCodeAllName() != null ? infor.getCodeAllName() : "分组人员");
        setGoneAdd(false, true, "添加");
        setaddTextlistener(() -> {
            Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
            // The chooser returns its selection as a parcelable list under "infor", which
            // onActivityResult reads.
            intent.putExtra("orgtype", "T");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            intent.putExtra("showone", "no");
            startActivityForResult(intent, REQUEST_PERSON);
        });
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.recy.setAdapter(new FenzuPersonAdpter(context, list));
        getdata();
    }

    /**
     * 获取分组人员
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("User");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.User_a7);
        // The values follow User_a7 by position: the user key, the group key, then the fixed
        // values "0" and "999".
        request.setValues(new String[]{userInfor.getRelKey(), infor.getCodeALLID(), "0", "999"});
        request.setCallBack((code, response) -> {
            // Cleared before the code is checked, so a failed reply leaves an empty list rather
            // than stale rows.
            list.clear();
            if (code == 0) {
                try {
                    // Expects data.list in the reply. A missing key throws JSONException, which is
                    // only logged and leaves the list empty.
                    JSONArray array = new JSONObject(response).getJSONObject("data").getJSONArray("list");
                    List<FenzuPersonInfor> infors = new Gson().fromJson(array.toString(), new TypeToken<List<FenzuPersonInfor>>() {
                    }.getType());
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The count, the empty view and the adapter are updated after every reply, success or
            // not.
            binding.totalCount.setText("共" + list.size() + "人");
            binding.nocontent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 把选中的人加入分组，人员以逗号分隔的关键字传送。
     */
    private void addPerson(List<CodeInfor> persons) {
        StringBuilder keys = new StringBuilder();
        // Persons with ids a and b give "a,b".
        for (CodeInfor person : persons) {
            if (keys.length() > 0) {
                keys.append(",");
            }
            keys.append(person.getCodeALLID());
        }
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("User");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.User_a5);
        request.setValues(new String[]{userInfor.getRelKey(), infor.getCodeALLID(), keys.toString()});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                // Reloads from the server instead of inserting rows locally, so the list matches
                // what the server now returns.
                getdata();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick does nothing.
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            List<CodeInfor> persons = data.getParcelableArrayListExtra("infor");
            if (persons != null && !persons.isEmpty()) {
                addPerson(persons);
            }
        }
    }
}
