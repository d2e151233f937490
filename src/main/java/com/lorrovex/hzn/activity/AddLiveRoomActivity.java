/*
 * Creates a live room, or edits one when a key is passed, from a title, a start and end time, the
 * public and forced-viewing choices and, for a room that is not public, a set of organisations.
 * onCreate sets the defaults, and in edit mode getdata overwrites them from the server. orgs is
 * the shared selection: it is filled by getdata or by ChoiceLiveOrgActivity's result, shown as
 * names by showorgs, and sent as joined ids by commit. commit checks the input, picks the create
 * or edit request, and returns RESULT_OK after code 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.LivePlayInfor;
import com.lorrovex.hzn.databinding.ActivityAddLiveroomBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;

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
 * 新建或修改直播间：标题、开始与结束时间、是否公开（不公开时选择可看的机构）、是否强制观看。
 * 频道在 "infor"（LiveChannelsInfor），有 "key" 时修改该直播间。
 */
public class AddLiveRoomActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches for the organisation chooser.
     */
    private static final int REQUEST_ORG = 101;

    private ActivityAddLiveroomBinding binding;
    private Context context;
    private UserInfor userInfor;
    private LiveChannelsInfor channelsInfor;
    /**
     * A null or empty key means create. Anything else means edit and triggers getdata.
     */
    private String key;
    /**
     * Selected organisations. They are kept while the room is public but sent only when it is not.
     */
    private final ArrayList<CodeInfor> orgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddLiveroomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = getIntent().getParcelableExtra("userinfor");
        channelsInfor = getIntent().getParcelableExtra("infor");
        key = getIntent().getStringExtra("key");
        setback(() -> finish());
        setTitle(TextUtils.isEmpty(key) ? "新建直播间" : "修改直播间");
        setGoneAdd(false, false, "");
        // Defaults are public and not forced. showorgline runs after these so the organisation row
        // starts hidden.
        binding.addLivePublicB1.setChecked(true);
        binding.addLiveQiangzhiB2.setChecked(true);
        showorgline();
        binding.addLivePublicRa.setOnCheckedChangeListener((group, checkedId) -> showorgline());
        binding.addLiveStarttime.setOnClickListener(v -> choicetime(binding.addLiveStarttime));
        binding.addLiveEndtime.setOnClickListener(v -> choicetime(binding.addLiveEndtime));
        // The current selection goes out as "list", and the chooser's result comes back under the
        // same key.
        binding.addLiveGetorgLine.setOnClickListener(v -> startActivityForResult(new Intent(context, ChoiceLiveOrgActivity.class)
                .putExtra("userinfor", userInfor)
                .putParcelableArrayListExtra("list", orgs), REQUEST_ORG));
        binding.addLiveCommit.setOnClickListener(v -> commit());
        if (!TextUtils.isEmpty(key)) {
            getdata();
        }
    }

    /**
     * Only a room that is not public has a list of organisations that may watch it.
     */
    private void showorgline() {
        int visibility = binding.addLivePublicB2.isChecked() ? View.VISIBLE : View.GONE;
        binding.addLiveGetorgLine.setVisibility(visibility);
        binding.addLiveGetorgXian.setVisibility(visibility);
    }

    private void choicetime(TextView view) {
        // Date first, then time. The chosen values are written as the date and the time joined by
        // one space.
        ChoiceTimeDialog.getInstance().GetDate2(context, date ->
                ChoiceTimeDialog.getInstance().gettime(context, time -> view.setText(date + " " + time),
                        "选择时间", "确定", "取消"), "选择日期", "确定", "取消");
    }

    /**
     * 获取直播间详情
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Live");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Live_arr_a3);
        // This call uses the teacher enterprise key, not the rel key that commit sends.
        request.setValues(new String[]{userInfor.getTeaEnterpriseKey(), key});
        request.setCallBack((code, response) -> {
            if (code == 0) {
                try {
                    // The reply data is an array, and only its first entry is used.
                    JSONArray array = new JSONObject(response).getJSONArray("data");
                    List<LivePlayInfor> list = new Gson().fromJson(array.toString(), new TypeToken<List<LivePlayInfor>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        LivePlayInfor infor = list.get(0);
                        binding.addLiveNameEdit.setText(infor.getLiveTitle());
                        binding.addLiveStarttime.setText(infor.getLiveStart());
                        binding.addLiveEndtime.setText(infor.getLiveEnd());
                        // Each flag checks the first button of its pair, and the second button
                        // gets the opposite value.
                        binding.addLivePublicB1.setChecked(infor.isLivePublic());
                        binding.addLivePublicB2.setChecked(!infor.isLivePublic());
                        binding.addLiveQiangzhiB1.setChecked(infor.isLiveAuto());
                        binding.addLiveQiangzhiB2.setChecked(!infor.isLiveAuto());
                        // A null organisation list keeps the current selection, while a non-null
                        // one replaces it.
                        if (infor.getLiveOrgs() != null) {
                            orgs.clear();
                            orgs.addAll(infor.getLiveOrgs());
                            showorgs();
                        }
                        if (!TextUtils.isEmpty(infor.getLiveImage())) {
                            GlideUtil.GetInstans().LoadPic(infor.getLiveImage(), context, binding.image);
                        }
                        // Re-applies the row visibility for the public flag just loaded.
                        showorgline();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    private void showorgs() {
        StringBuilder names = new StringBuilder();
        // Organisations A and B show as "A,B".
        for (CodeInfor org : orgs) {
            if (names.length() > 0) {
                names.append(",");
            }
            names.append(org.getCodeName());
        }
        binding.addLiveGetorg.setText(names.toString());
    }

    /**
     * 提交：新建用 Live 动作 0，修改用动作 13（多一个 key）。
     */
    private void commit() {
        String title = binding.addLiveNameEdit.getText().toString().trim();
        String start = binding.addLiveStarttime.getText().toString();
        String end = binding.addLiveEndtime.getText().toString();
        if (title.equals("")) {
            Toasty.info(context, "请输入直播标题").show();
            return;
        }
        if (start.equals("") || end.equals("")) {
            Toasty.info(context, "请选择直播时间").show();
            return;
        }
        boolean isPublic = binding.addLivePublicB1.isChecked();
        // A room that is not public must have at least one organisation.
        if (!isPublic && orgs.isEmpty()) {
            Toasty.info(context, "请选择可观看的机构").show();
            return;
        }
        StringBuilder orgIds = new StringBuilder();
        // A public room sends an empty id list even if organisations were chosen earlier.
        if (!isPublic) {
            for (CodeInfor org : orgs) {
                if (orgIds.length() > 0) {
                    orgIds.append(",");
                }
                orgIds.append(org.getCodeALLID());
            }
        }
        // Without a channel extra, the channel value is sent empty.
        String channel = channelsInfor == null ? "" : channelsInfor.getId();
        String publicValue = isPublic ? "1" : "0";
        String autoValue = binding.addLiveQiangzhiB1.isChecked() ? "1" : "0";
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setUrl("Live");
        request.setShowLoading(false);
        // The edit values are the create values with the key inserted after the user key. Each
        // list follows its own NetworkConstant array by position.
        if (TextUtils.isEmpty(key)) {
            request.setAction(0);
            request.setKeys(NetworkConstant.Live_arr_a0);
            request.setValues(new String[]{userInfor.getRelKey(), title, userInfor.getTeaKey(), start, end,
                    publicValue, autoValue, channel, "", orgIds.toString()});
        } else {
            request.setAction(13);
            request.setKeys(NetworkConstant.Live_arr_a13);
            request.setValues(new String[]{userInfor.getRelKey(), key, title, userInfor.getTeaKey(), start, end,
                    publicValue, autoValue, channel, "", orgIds.toString()});
        }
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, DataUtil.getJSsonMessage(response)).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null list from the chooser clears the selection, and the names are redrawn either way.
        if (requestCode == REQUEST_ORG && resultCode == RESULT_OK && data != null) {
            List<CodeInfor> list = data.getParcelableArrayListExtra("list");
            orgs.clear();
            if (list != null) {
                orgs.addAll(list);
            }
            showorgs();
        }
    }
}
