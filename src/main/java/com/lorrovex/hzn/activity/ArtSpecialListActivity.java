/*
 * Shows all art categories in a two-column grid loaded from the "Art" endpoint. It supports
 * reordering, deleting and opening items. A long press vibrates and starts a drag through
 * touchHelper, onmove reorders the list field to match, and up uploads the new order via
 * startSort. The delete button toggles the adapter's delete mode, and a confirmed item delete
 * calls deleteSort. The add button and item clicks open other screens under request 101, and any
 * RESULT_OK on that code reloads the whole list through getdata. Every path that changes list ends
 * in setdataTOui, which switches between the grid and the empty placeholder.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ArtCategoryListAdpter;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OnItemTouchcallbackListener;
import com.lorrovex.hzn.utils.TouchCallBack;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtSpecialListActivity extends BaseActivity {


    Context context;
    /**
     * Passed to the adapter at construction. getdata refills it, drags reorder it, deleteSort
     * removes from it and startSort rewrites its sort values, each followed by an adapter notify.
     */
    List<ArtCategoryInfor> list = new ArrayList<>();
    UserInfor userInfor;
    /**
     * Created in OntouChRecyview and used by the adapter's long-press callback to start a drag
     * manually.
     */
    ItemTouchHelper touchHelper;
    /**
     * Delete-mode flag, flipped by the delete button and pushed into the adapter each time.
     */
    Boolean isDelete = false;
    FunctionInfor functionInfor;
    private RecyclerView recy;
    private LinearLayout nocotent;
    private TextView add;
    private TextView delete;
    private View mAdd;
    private View mDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_category_list);
        bindView(getWindow().getDecorView());
        // Read before initivew, which takes the screen title from it.
        functionInfor = FuncUtils.getFunctionInfor();
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        // Must come before getdata, which calls recy.getAdapter() and would find no adapter
        // otherwise.
        initivew();
        getdata();
    }

    private void initivew() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, false,"");
        recy.setLayoutManager(new GridLayoutManager(context, 2));
        recy.setAdapter(new ArtCategoryListAdpter(context, list, new ArtCategoryListAdpter.OnItemCallback() {
            @Override
            public void ontoucallback(RecyclerView.ViewHolder viewHolder, ArtCategoryInfor infor, int i) {
                // A 70 ms vibration marks the start of a drag, which is then begun on this holder
                // explicitly.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                touchHelper.startDrag(viewHolder);
            }

            @Override
            public void onitemCallback(ArtCategoryInfor infor) {
                // Opens the detail screen; if an edit happens there it returns RESULT_OK and this
                // screen refetches.
                startActivityForResult(
                        new Intent(context, ArtSpecialDealisActivity.class).putExtra("infor", infor),
                        101);
            }

            @Override
            public void onitemDelete(final ArtCategoryInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context,
                        "", "是否删除该项", "确定", "取消", new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean isbx) {
                                // deleteSort runs only when the user confirms the dialog.
                                if (isbx) {
                                    deleteSort(infor);
                                }
                            }
                        });
            }
        }));

        OntouChRecyview();
    }

    /**
     * Clears and notifies first, so a reload replaces the items instead of appending to them.
     * Parsed items come from data.list in the response. A JSONException is only logged, which
     * leaves the list empty.
     */
    private void getdata() {
        list.clear();
        recy.getAdapter().notifyDataSetChanged();
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a2);
        networkRequest.setValues(new String[] {
                userInfor.getRelKey(), "", ""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int id, String str) {
                dismissDialog();
                if (id == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                        List<ArtCategoryInfor> infors =
                                new Gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<ArtCategoryInfor>>() {
                                        }.getType());
                        if (infors != null && infors.size() > 0) {
                            list.addAll(infors);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String message = DataUtil.getJSsonMessage(str);
                    Toasty.info(context, message).show();
                }
                // Runs on both success and failure, so a failed load shows the empty placeholder.
                setdataTOui();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    // Renumbers the items by their list position and uploads the new order
    private void startSort() {
        // Sort values are 1-based list positions; after dragging the item at index 2 to the top of
        // three items, it gets sort 1 and the other two get 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            ArtCategoryInfor content = list.get(i);
            content.setSort(i + 1);
        }
        // The whole list, with its new sort values, is sent as one JSON string together with
        // relKey and "1".
        String str = new Gson().toJson(list);
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a4);
        networkRequest.setValues(new String[] {userInfor.getRelKey(), "1",
                str});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int id, String str) {
                dismissDialog();
                // A failed upload only shows a toast; the dragged order stays on screen and is not
                // rolled back.
                if (id != 0) {
                    Toasty.info(context, "排序失败").show();
                }
                setdataTOui();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    private void deleteSort(final ArtCategoryInfor infor) {
        showdialog("正在删除中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a3);
        networkRequest.setValues(new String[] {
                userInfor.getRelKey(), infor.getId()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int id, String str) {
                dismissDialog();
                // On success the item is removed locally with no refetch; if it was the last one,
                // setdataTOui then shows the placeholder.
                if (id == 0) {
                    list.remove(infor);
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    Toasty.info(context, "删除失败").show();
                }
                setdataTOui();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * The adapter is notified only when there is something to show; an empty list just hides the
     * grid.
     */
    private void setdataTOui() {
        if (list != null && list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocotent.setVisibility(View.GONE);
            recy.getAdapter().notifyDataSetChanged();
        } else {
            recy.setVisibility(View.GONE);
            nocotent.setVisibility(View.VISIBLE);
        }
    }

    private void OntouChRecyview() {
        TouchCallBack touchCallBack = new TouchCallBack(new OnItemTouchcallbackListener() {
            @Override
            public Boolean onmove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                int position = viewHolder.getAdapterPosition();
                int position1 = target.getAdapterPosition();
                Log.i("devtag", "pos==" + position + "  " + position1);
                // Adjacent swaps carry the dragged item to the target slot and shift everything
                // between by one. Moving 0 to 3 swaps (0,1), (1,2) and (2,3), so the item ends at
                // 3 and the old 1..3 move to 0..2. That matches what notifyItemMoved animates.
                if (position < position1) {
                    for (int i = position; i < position1; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = position; i > position1; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                recy.getAdapter().notifyItemMoved(position, position1);
                // Returning true tells the touch callback the move was applied.
                return true;
            }

            @Override
            public void up() {
                // Uploads the order only when the touch callback reports up, not on every
                // intermediate move.
                startSort();
            }
        });
        touchHelper = new ItemTouchHelper(touchCallBack);
        touchHelper.attachToRecyclerView(recy);
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                isDelete = !isDelete;
                ((ArtCategoryListAdpter) recy.getAdapter()).setIsdelete(isDelete);
                if (isDelete) {
                    delete.setText("取消");
                } else {
                    delete.setText("删除");
                }
                break;
            case R.id.add:
                startActivityForResult(
                        new Intent(context, AddArtSpeciallActivity.class)
                                .putParcelableArrayListExtra("list", (ArrayList) list), 101);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add screen and the detail screen use 101, so a change made in either one
        // reloads the full list.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getdata();
        }
    }

    /**
     * Fields are looked up on the activity, and the click targets again on the given root view.
     * The add and delete buttons both route into onClick.
     */
    private void bindView(View view){
        recy = (RecyclerView) findViewById(R.id.recy);
        nocotent = (LinearLayout) findViewById(R.id.nocotent);
        add = (TextView) findViewById(R.id.add);
        delete = (TextView) findViewById(R.id.delete);

        mAdd = view.findViewById(R.id.add);
        mDelete = view.findViewById(R.id.delete);

        mAdd.setOnClickListener(view1 -> onClick(view1));
        mDelete.setOnClickListener(view1 -> onClick(view1));
    }

}
