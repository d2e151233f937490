/*
 * Shows an address book of departments and their members in one RecyclerView. Department rows
 * expand into member rows, a text filter narrows the list, and a member row can open a chat or
 * dial that member's number. loadOrgData fetches the departments into allList, then loadPerson
 * requests members for each department that has none yet. A shared counter num tracks finished
 * departments; once it equals allList.size(), allList is copied into showList and the content
 * state is shown. showList is what the adapter draws and mixes CodeInfor and ChatPersoninfor
 * objects, while allList holds departments only.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.example.skapplication.Utils.StringUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewChatTongxunLuAdpter;
import com.lorrovex.hzn.bean.ChatPersoninfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewChatTongLunLuActivity extends BaseActivity {

    private EditText query;
    private StateLayout vState;
    private RecyclerView recy;

    /**
     * allList is the full department list from the server and holds departments only. showList is
     * the adapter's backing list and gains or loses member rows as departments expand, collapse or
     * are filtered.
     */
    private final List<Object> allList = new ArrayList<>();
    private final List<Object> showList = new ArrayList<>();

    private Context context;
    /**
     * Counts departments whose members are already in hand or whose member request has returned.
     * It is compared with allList.size() to decide when loading is complete.
     */
    private int num = 0;

    private UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchat_tongxunlu);
        // userInfor comes from the "user" extra. The relation key and tea key read from it later
        // depend on the caller passing it.
        userInfor = getIntent().getParcelableExtra("user");
        context = this;

        setTitle("通讯录");
        setback(this::finish);
        setGoneAdd(false, false, "");
        initView();
    }

    public void initView() {
        query = findViewById(R.id.query);
        vState = findViewById(R.id.state);
        recy = findViewById(R.id.recy);

        // Tapping retry in the error state repeats the whole department load.
        vState.onError((view, state) -> {
            loadOrgData();
            return Unit.INSTANCE;
        });

        recy.setLayoutManager(new LinearLayoutManager(context));

        // The adapter draws from showList, so each change below is followed by a notify call to
        // make it appear.
        NewChatTongxunLuAdpter adapter = new NewChatTongxunLuAdpter(context, showList);
        recy.setAdapter(adapter);

        ((NewChatTongxunLuAdpter) Objects.requireNonNull(recy.getAdapter())).setItemOnclick(new NewChatTongxunLuAdpter.ItemOnclick() {
            @Override
            public void result(Object object, int position) {
                // A department row toggles its open state through the ischeck flag. Opening
                // inserts its members right after the tapped row, and closing removes those same
                // member objects from showList. For example, with department A at position 0 and B
                // at 1, and A holding two members, opening A puts the members at 1 and 2 and moves
                // B to 3.
                if (object instanceof CodeInfor) {
                    CodeInfor codeInfor = (CodeInfor) object;
                    if (codeInfor.getIscheck() != null && codeInfor.getIscheck()) {
                        codeInfor.setIscheck(false);
                        if (codeInfor.getChatPersoninfors() != null && codeInfor.getChatPersoninfors().size() > 0) {
                            showList.removeAll(codeInfor.getChatPersoninfors());
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        codeInfor.setIscheck(true);
                        if (codeInfor.getChatPersoninfors() != null && codeInfor.getChatPersoninfors().size() > 0) {
                            showList.addAll(position + 1, codeInfor.getChatPersoninfors());
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                    // Refreshes even when the department has no members, so the changed ischeck
                    // flag is redrawn.
                    recy.getAdapter().notifyDataSetChanged();
                } else if (object instanceof ChatPersoninfor) {
                    ChatPersoninfor chatPersoninfor = (ChatPersoninfor) object;
                    Intent intent = new Intent(context, NewChatActivity.class);
                    intent.putExtra("key", chatPersoninfor.getUserKey());
                    intent.putExtra("name", chatPersoninfor.getName());
                    intent.putExtra("orther_tea", chatPersoninfor.getImage());
                    intent.putExtra("self_tea", "https://image.example/DataImages/" + userInfor.getTeaKey() + ".jpg");
                    startActivity(intent);
                }
            }

            @Override
            public void phone(Object object, int postion) {
                ChatPersoninfor chatPersoninfor = (ChatPersoninfor) object;
                // The number is the trimmed user id. It must pass the phone check before any
                // dialog is shown; otherwise a toast reports it as unusable.
                String phone = chatPersoninfor.getUserId().trim();
                if (StringUtils.verifyPhone(phone)) {
                    new CommonDialog(NewChatTongLunLuActivity.this, R.layout.dialog_common, 1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_c_title);
                            TextView tvContent = (TextView) view.findViewById(R.id.tv_c_content);
                            TextView tvYes = (TextView) view.findViewById(R.id.tv_c_yes);
                            TextView tvNo = (TextView) view.findViewById(R.id.tv_c_no);

                            tvTitle.setText("提示");
                            tvContent.setText("是否拨打: " + phone);
                            tvNo.setOnClickListener(v -> {
                                dialog.cancel();
                            });
                            tvYes.setOnClickListener(v -> {
                                // ACTION_DIAL only opens the dialer with the number filled in. The
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                NewChatTongLunLuActivity.this.startActivity(intent);
                            });
                        }
                    };
                } else {
                    ToastUtils.show(NewChatTongLunLuActivity.this, "号码不可用");
                }
            }
        });

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores the department rows alone. Otherwise each department is
                // matched by name first, and only when its name doesn't match are its members
                // checked one by one. A matching department is added without its members, and a
                // matching member is added without its department row.
                String departName = s.toString();

                if (departName.equals("")) {
                    showList.clear();
                    showList.addAll(allList);
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    showList.clear();
                    // The cast relies on allList holding only CodeInfor, which holds because
                    // loadOrgData fills it from a parsed List<CodeInfor>.
                    for (CodeInfor codeInfor : (List<CodeInfor>) (Object) allList) {
                        if (codeInfor.getCodeName().contains(departName)) {
                            showList.add(codeInfor);
                        } else if (codeInfor.getChatPersoninfors() != null && codeInfor.getChatPersoninfors().size() > 0) {
                            for (ChatPersoninfor chatPersoninfor : codeInfor.getChatPersoninfors()) {
                                if (chatPersoninfor.getName().contains(departName)) {
                                    showList.add(chatPersoninfor);
                                }
                            }
                        }
                    }
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        });
        loadOrgData();
    }

    /**
     * Departments whose member list is already filled count at once, and every other department
     * gets its own request. The final fill of showList happens here when all were already filled,
     * or otherwise in the last loadPersonData callback.
     */
    public void loadPerson() {
        // With no departments, no member request is sent and num would never reach a comparison,
        // so the empty state is shown right away.
        if (allList.isEmpty()) {
            vState.showEmpty(null);
            return;
        }

        // Reset before counting so that a reload starts from zero.
        num = 0;

        for (CodeInfor codeInfor : (List<CodeInfor>) (Object) allList) {
            if (codeInfor.getChatPersoninfors() != null && codeInfor.getChatPersoninfors().size() > 0) {
                num++;
            } else {
                loadPersonData(codeInfor);
            }
        }
        if (num == allList.size()) {
            showList.addAll(allList);
            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

            vState.showContent(null);
        }
    }

    private void loadOrgData() {
        vState.showLoading(null, false, false);

        NetworkRequest networkRequest = new NetworkRequest();
        // Action 11 on the Videophone endpoint with the relation key returns data.departs, which
        // Gson maps straight onto CodeInfor objects.
        networkRequest.setAction(11);
        networkRequest.setUrl("Videophone");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Videophone_arr_a11);
        networkRequest.setValues(new String[]{userInfor.getRelKey()});
        networkRequest.setCallBack((action, strData) -> {
            if (0 == action) {
                try {
                    JSONObject jsonObject = new JSONObject(strData);
                    JSONObject obj = jsonObject.getJSONObject("data");
                    JSONArray array = obj.getJSONArray("departs");

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CodeInfor>>() {
                    }.getType();
                    List<CodeInfor> list = gson.fromJson(array.toString(), type);
                    // allList is replaced only on a parsed result. A non-zero action shows the
                    // error state.
                    if (list != null) {
                        allList.clear();
                        allList.addAll(list);
                        loadPerson();
                    }
                } catch (JSONException e) {
                    // A malformed body is handled like a failed request.
                    e.printStackTrace();
                    vState.showError(null);
                }
            } else {
                vState.showError(null);
            }
        });
        Network.post(networkRequest, this.getLifecycle());
    }

    /**
     * Requests the USER list for one department, keyed by its code id and code BS value. The
     * parsed members are stored on that department, each with personType set to "0".
     */
    private void loadPersonData(CodeInfor user) {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a1);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), user.getCodeALLID(), user.getCodeBS(), "USER"});
        networkRequest.setCallBack((action, strData) -> {
            if (0 == action) {
                try {
                    JSONObject obj = new JSONObject(strData);
                    JSONObject object = obj.getJSONObject("data");
                    JSONArray array = object.getJSONArray("list");

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ChatPersoninfor>>() {
                    }.getType();
                    List<ChatPersoninfor> list = gson.fromJson(array.toString(), type);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setPersonType("0");
                        }
                        user.setChatPersoninfors(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Everything from here on runs whether the request succeeded, failed or could not be
            // parsed. Each response therefore adds one to num, and the count reaches
            // allList.size() even when some member lists stay empty.
            user.setCodeMemo("");

            num++;
            // Responses can finish in any order; only the one that brings num up to allList.size()
            // fills showList and shows the content. For example, with three departments of which
            // one already had members, num starts at 1 and the second response to return makes it
            // 3.
            if (num == allList.size()) {
                showList.addAll(allList);
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

                vState.showContent(null);
            }
        });
        Network.post(networkRequest, this.getLifecycle());
    }

}
