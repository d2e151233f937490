/*
 * Lists duty groups fetched from the "Duty" endpoint and lets the user delete a group or reorder
 * them. getdata splits the server's groups into list, which the adapter shows, and hidden, the
 * groups with no members. delete and saveSort post changes, then update or reload those lists.
 * "排序" turns on drag mode, in which the ItemTouchHelper reorders list in place; saving uploads
 * list followed by hidden, and cancelling reloads from the server to drop the local order.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.DutySignAdpter;
import com.lorrovex.hzn.bean.DutySignInfor;
import com.lorrovex.hzn.databinding.DutySignListBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OnItemTouchcallbackListener;
import com.lorrovex.hzn.utils.TouchCallBack;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 值班分组：值班组列表（组名、组长、人数），长按删除；"排序" 进入拖动排序，保存后上传新顺序。
 */
public class DutySignListActivity extends BaseActivity {

    private DutySignListBinding binding;
    private Context context;
    private UserInfor userInfor;
    private final List<DutySignInfor> list = new ArrayList<>();
    /**
     * Groups left out of the display because they have no members; kept so that saving the order
     * still sends them.
     */
    private final List<DutySignInfor> hidden = new ArrayList<>();
    /**
     * Created after the adapter, whose touch callback calls it, so it is only used once onCreate
     * has finished.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DutySignListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "值班分组");
        setGoneAdd(false, true, "排序");
        setaddTextlistener(() -> setdrag(true));
        // The add-group button is not used here; the drag bar with cancel and save stays hidden
        // until drag mode starts.
        binding.addFenzu.setVisibility(View.GONE);
        binding.dragLine.setVisibility(View.GONE);
        binding.removeDrag.setOnClickListener(v -> {
            setdrag(false);
            // Reloading after cancel restores the server's order, since dragging reorders list in
            // memory only.
            getdata();
        });
        binding.saveDrag.setOnClickListener(v -> saveSort());
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.recy.setAdapter(new DutySignAdpter(context, list, new DutySignAdpter.OnItemCallback() {
            @Override
            public void onlongCallBack(RecyclerView.ViewHolder holder, DutySignInfor infor, int position) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该分组", "确定", "取消", b -> {
                    if (b) {
                        delete(infor);
                    }
                });
            }

            @Override
            public void onitemCallback(DutySignInfor infor) {
            }

            @Override
            public void ontoucallback(RecyclerView.ViewHolder holder, DutySignInfor infor, int position) {
                touchHelper.startDrag(holder);
            }
        }));
        touchHelper = new ItemTouchHelper(new TouchCallBack(new OnItemTouchcallbackListener() {
            @Override
            public Boolean onmove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the dragged group by swapping it with each neighbour in turn, which keeps
                // the others in order: from 1 to 3 swaps (1,2) then (2,3), so the item at 1 lands
                // at 3 and the items at 2 and 3 shift up to 1 and 2.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                binding.recy.getAdapter().notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void up() {
                // On release the whole list is redrawn so rows bound during the drag show their
                // new places.
                binding.recy.getAdapter().notifyDataSetChanged();
            }
        }));
        touchHelper.attachToRecyclerView(binding.recy);
        getdata();
    }

    private void setdrag(boolean drag) {
        ((DutySignAdpter) binding.recy.getAdapter()).setISDrag(drag);
        // The flag is handed to the adapter, then every row is redrawn so the change shows on all
        // of them.
        binding.dragLine.setVisibility(drag ? View.VISIBLE : View.GONE);
        binding.recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * The group's key as the server sent it.
     */
    private static String keyOf(DutySignInfor infor) {
        // Reads "key" from the Gson form of the object, so it gets whatever field serializes under
        // that name; returns "" when there is none or it is JSON null.
        JsonElement tree = new Gson().toJsonTree(infor);
        if (tree.isJsonObject() && tree.getAsJsonObject().has("key") && !tree.getAsJsonObject().get("key").isJsonNull()) {
            return tree.getAsJsonObject().get("key").getAsString();
        }
        return "";
    }

    /**
     * 获取值班分组
     */
    private void getdata() {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Duty");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Duty_arr_a3);
        request.setValues(new String[]{userInfor.getRelKey()});
        request.setCallBack((code, response) -> {
            dismissDialog();
            // Both lists are cleared before the response code is checked, so a failed request
            // leaves the screen empty rather than showing stale groups.
            list.clear();
            hidden.clear();
            if (code == 0) {
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("data");
                    List<DutySignInfor> infors = new Gson().fromJson(array.toString(), new TypeToken<List<DutySignInfor>>() {
                    }.getType());
                    if (infors != null) {
                        for (DutySignInfor infor : infors) {
                            // The list shows the first member as leader, so a group needs one.
                            if (infor.getDatas() != null && !infor.getDatas().isEmpty()) {
                                list.add(infor);
                            } else {
                                hidden.add(infor);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged; the lists stay empty and the adapter is
                    // still refreshed below.
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 删除分组
     */
    private void delete(DutySignInfor infor) {
        showdialog("正在删除");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Duty");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Duty_arr_a2);
        // The group is identified by the key read from its JSON form, sent together with the
        // user's relation key.
        request.setValues(new String[]{userInfor.getRelKey(), keyOf(infor)});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                // Only the shown list changes; the group is removed locally without reloading.
                list.remove(infor);
                binding.recy.getAdapter().notifyDataSetChanged();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 保存排序：按当前顺序上传全部分组。
     */
    private void saveSort() {
        showdialog("正在保存");
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Duty");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Duty_arr_a4);
        // Shown groups come first in their dragged order and member-less groups after them, all
        // serialized as one JSON array value.
        List<DutySignInfor> all = new ArrayList<>(list);
        all.addAll(hidden);
        request.setValues(new String[]{new Gson().toJson(all)});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                setdrag(false);
                Toasty.success(context, "保存成功").show();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            // Reloads on success and on failure alike, so the list shows what the server holds
            // after the attempt.
            getdata();
        });
        Network.post(request, getLifecycle());
    }
}
