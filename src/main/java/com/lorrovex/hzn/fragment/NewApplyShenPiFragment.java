/*
 * Shows a paged list of approval requests for one flow, with two tabs and a batch-approval mode.
 * getdata fetches a page into alllist, which the adapter displays; the scroll listener asks for
 * the next page, and an OK result from the details screen reloads from page 0. In batch mode the
 * user checks items and fills a bottom dialog with a result, a comment and a signature.
 * batchApproval then submits the items one at a time, each request started from the previous one's
 * callback. When the chain ends it broadcasts the "add" action, and the receiver registered in
 * relshBro reloads page 0. index and dataType are shared by the scroll listener, the tab switch
 * and getdata, and every reload first resets index to 0.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.tooltip.dialog.BubbleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewApplyFuncDeailsActivity;
import com.lorrovex.hzn.adapter.NewApplyListAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.popup.AskPopup;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplyShenPiFragment extends BaseFragment {

    /**
     * Request code passed to startActivityForResult; only results carrying it trigger a reload.
     */
    private static final int REQUEST_CODE_ON_MODIFY = 1252;

    /**
     * Puts the flow info in the arguments bundle under "infor". onCreateView reads it back and
     * calls getCodeALLID on it without a null check, so the fragment must be built through this
     * factory.
     */
    public static NewApplyShenPiFragment getinstanse(CodeInfor infor){
        NewApplyShenPiFragment fragment = new NewApplyShenPiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("infor",infor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resetting index before getdata sends the reply down the page-0 path, which clears the
        // list and refills it.
        if (requestCode == REQUEST_CODE_ON_MODIFY) {
            if (resultCode == Activity.RESULT_OK) {
                index = 0;
                getdata();
            }
        }
    }

    NewApplyListAdpter adapter;
    Context context;
    RecyclerView recy;
    LinearLayout nocontent;
    TextView nocontentText;
    RadioGroup ra;
    LinearLayout vBatchApproval;
    TextView tvBatchApproval;
    TextView tvBatchApprovalSubmit;
    TextView tvBatchApprovalAll;
    TextView tvBatchApprovalUnAll;
    TextView tvBatchApprovalCount;
    CodeInfor flowInfor;
    UserInfor userInfor;
    /**
     * Flow key sent with every list request; when it is empty, onCreateView makes no request at
     * all.
     */
    String flowKey ="";
    /**
     * Zero-based page number sent to the server. The scroll listener compares it with size to tell
     * whether every page so far came back full.
     */
    int index = 0;
    int size = 20;
    /**
     * "0" for tab r1, where the batch controls show, and "1" for tab r2. It is sent with the
     * request and compared again in the callback so that late replies can be dropped.
     */
    String dataType = "0";
    /**
     * The same list object is handed to the adapter, and each change to it here is followed by
     * notifyDataSetChanged.
     */
    List<NewApplyListInfor> alllist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        flowInfor = arguments.getParcelable("infor");
        flowKey = flowInfor.getCodeALLID();
        View view = inflater.inflate(R.layout.new_apply_shenpi_fragment,container,false);
        userInfor = GetUser.getinstans().getuserinfor();
        recy = view.findViewById(R.id.recy);
        nocontent = view.findViewById(R.id.no_content);
        nocontentText = view.findViewById(R.id.nocontent_text);
        ra = view.findViewById(R.id.ra);
        vBatchApproval = view.findViewById(R.id.v_batch_approval);
        tvBatchApproval = view.findViewById(R.id.tv_batch_approval);
        tvBatchApprovalSubmit = view.findViewById(R.id.tv_batch_approval_submit);
        tvBatchApprovalAll = view.findViewById(R.id.tv_batch_approval_all);
        tvBatchApprovalUnAll = view.findViewById(R.id.tv_batch_approval_un_all);
        tvBatchApprovalCount = view.findViewById(R.id.tv_batch_approval_count);
        context = getContext();
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Passes type "t" on tab "0" and "f" otherwise. The key is the value of the item's first
        // field, so every item needs a non-empty field list.
        adapter = new NewApplyListAdpter(context, alllist, info -> {
            String type = dataType.equals("0")?"t":"f";
            Intent intent = new Intent(requireContext(), NewApplyFuncDeailsActivity.class);
            intent.putExtra("list", info)
                    .putExtra("flow", flowInfor)
                    .putExtra("key", info.getFieldsBeanList().get(0).getValue())
                    .putExtra("type", type);

            startActivityForResult(intent, REQUEST_CODE_ON_MODIFY);
        });
        recy.setAdapter(adapter);
        // The receiver is registered before the first load and unregistered in onDestroy.
        relshBro();

        // Without a flow key, only the empty-state text is set and the list stays empty.
        if (TextUtils.isEmpty(flowKey)){
            nocontentText.setText("未配置流程");
        }else {
            getdata();
        }
        // Switching tabs reloads from page 0, and only the first tab shows the batch controls.
        ra.setOnCheckedChangeListener((group, checkedId) -> {
            index = 0;
            if (checkedId == R.id.r1){
                dataType = "0";
                vBatchApproval.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.r2) {
                dataType = "1";
                vBatchApproval.setVisibility(View.GONE);
            }
            getdata();
        });

        // Toggles batch mode. The radio group is hidden while batch mode is on, so the tab and
        // dataType cannot change while items are being checked.
        tvBatchApproval.setOnClickListener(v -> {
            if (adapter.isCheckModel()) {
                // 当前是批量模式，退出批量模式
                tvBatchApproval.setText("批量审批");
                tvBatchApprovalSubmit.setVisibility(View.GONE);
                tvBatchApprovalAll.setVisibility(View.GONE);
                tvBatchApprovalUnAll.setVisibility(View.GONE);
                tvBatchApprovalCount.setText("");
                ra.setVisibility(View.VISIBLE);
                adapter.setCheckModel(false);
            } else {
                // 进入批量模式
                tvBatchApproval.setText("退出批量审批");
                tvBatchApprovalSubmit.setVisibility(View.VISIBLE);
                tvBatchApprovalAll.setVisibility(View.VISIBLE);
                tvBatchApprovalUnAll.setVisibility(View.VISIBLE);
                tvBatchApprovalCount.setText("0");
                ra.setVisibility(View.GONE);
                adapter.setCheckModel(true);
            }
        });

        tvBatchApprovalSubmit.setOnClickListener(v -> submitBatchApproval());

        tvBatchApprovalAll.setOnClickListener(v -> adapter.checkAll());

        tvBatchApprovalUnAll.setOnClickListener(v -> adapter.checkUnAll());

        // The counter shows how many items are checked, but only while batch mode is on.
        adapter.setItemCheckChangeCallback(checkedList -> {
            if (adapter.isCheckModel()) {
                tvBatchApprovalCount.setText(String.valueOf(checkedList.size()));
            } else {
                tvBatchApprovalCount.setText("");
            }
        });

        recy.addOnScrollListener(onScrollListener);

        return view;
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A next page is requested only when the list holds exactly (index+1)*size items, the
            // scroll is idle and the list is at the bottom. For example, with size 20 and index 1
            // the list must hold 40. If page 1 returned only 15 items, the list holds 35 and no
            // further page is asked for.
            if (alllist.size() == size+(index*size)&&newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)){
                index++;
                getdata();
            }
        }
    };

    private void getdata(){
        // Remembers the tab at request time so the callback can tell whether the user switched
        // tabs meanwhile.
        String cdataType =dataType;
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("OARequest");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.OARequest_a2);
        // These values are given in the same order as the keys in OARequest_a2: user key, flow
        // key, tab, page and page size.
        request.setValues(userInfor.getRelKey(),flowKey,dataType,index+"",size+"");
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String response) {
                dismissDialog();
                // A page-0 reply replaces the list, so it is cleared even when the request failed,
                // and the empty view then shows. The clear is skipped when the tab changed while
                // the request was in flight, so a late reply from the old tab leaves the list alone.
                if (index==0 && cdataType.equals(dataType)){
                    alllist.clear();
                    adapter.notifyDataSetChanged();
                }

                // A result of 0 is parsed. A result of 1 shows nothing, and any other result shows
                // the message taken from the response. A JSON parse error only prints a stack
                // trace, so the page adds nothing.
                if (result == 0){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject o = jsonObject.getJSONObject("data");
                        JSONArray array = o.getJSONArray("list");
                        List<NewApplyListInfor> clist = new ArrayList<>();

                        for (int i = 0; i <array.length() ; i++) {

                            // Each entry carries a "list" of fields and a "runs" array, and Gson
                            // turns both into typed lists.
                            JSONArray array1 = array.getJSONObject(i).getJSONArray("list");
                            List<FieldsBean> list = new Gson().fromJson(array1.toString(), new TypeToken<List<FieldsBean>>(){}.getType());
                            JSONArray array2 = array.getJSONObject(i).getJSONArray("runs");
                            List<RunInfor> list2 = new Gson().fromJson(array2.toString(), new TypeToken<List<RunInfor>>(){}.getType());

                            NewApplyListInfor infor = new NewApplyListInfor();
                            infor.setFieldsBeanList(list);
                            infor.setRunInforList(list2);

                            clist.add(infor);
                        }
                        // Later pages are appended, and the page-0 reply lands on a list already
                        // cleared above. A reply is dropped if the tab changed while it was in
                        // flight.
                        if (cdataType.equals(dataType)){
                            alllist.addAll(clist);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if (result != 1){
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
                // Visibility is worked out again after every reply, failures included, so an empty
                // list always shows the empty view.
                if (alllist.size() > 0){
                    recy.setVisibility(View.VISIBLE);
                    nocontent.setVisibility(View.GONE);
                }else {
                    recy.setVisibility(View.GONE);
                    nocontent.setVisibility(View.VISIBLE);
                }

            }
        });
        Network.post(request,getLifecycle());
    }

    /**
     * Any "add" broadcast reloads page 0, including the one sendBro sends after a batch.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            index = 0;
            getdata();
        }
    };
    public void relshBro(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// Android 13 起注册广播接收器需指定导出标志
            getActivity().registerReceiver(receiver, new IntentFilter("add"), Context.RECEIVER_EXPORTED);
        }else {
            getActivity().registerReceiver(receiver, new IntentFilter("add"));
        }
    }

    private String batchState = "03"; // 03-同意，01-驳回
    /**
     * Kept in a field so that both the commit and the cancel buttons can dismiss it.
     */
    private HCSetFragmentDialog batchDialog;
    /**
     * Created on the first step of batchApproval, retitled at each step and dismissed after the
     * last one.
     */
    BubbleDialog batchLoading;

    /**
     * Takes the checked items from the adapter; with none checked it only shows a toast.
     */
    private void submitBatchApproval() {
        List<NewApplyListInfor> checkedList = adapter.getCheckItems();
        if (checkedList.size() == 0) {
            Toasty.info(requireContext(), "请先选择需要审批的申请").show();
            return;
        }

        // 重置状态
        batchState = "03";

        // 弹出签名和审批意见对话框
        batchDialog = FixHCFragmentDialog.Getinstace(getChildFragmentManager())
                .setgravity(Gravity.BOTTOM)
                .setwith(DataUtil.getScreenWidth(context))
                .setheight((int) (DataUtil.getScreenHeight(context) * 0.8))
                .setlayout(R.layout.pop_shenpi_layout)
                .getview(new HCSetFragmentDialog.Getview() {
                    @Override
                    public void getview(View view) {
                        RadioGroup rgTongyi = view.findViewById(R.id.rg);
                        SignatureView signView = view.findViewById(R.id.sign_view);
                        ImageView deleteSignView = view.findViewById(R.id.delete);
                        TextView tvSize = view.findViewById(R.id.message_count);
                        EditText etMessage = view.findViewById(R.id.message_edit);
                        TextView tvCommit = view.findViewById(R.id.commit);
                        TextView tvChance = view.findViewById(R.id.chance);

                        // Sets the counter to the starting length before any listener runs.
                        tvSize.setText(etMessage.getText().length() + "/200");

                        rgTongyi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Swaps the default text only when the box still holds the other
                                // default word, so text the user typed is kept.
                                if (checkedId == R.id.tongyi) {
                                    batchState = "03";
                                    if (etMessage.getText().toString().equals("驳回")) {
                                        etMessage.setText("同意");
                                    }
                                } else {
                                    batchState = "01";
                                    if (etMessage.getText().toString().equals("同意")) {
                                        etMessage.setText("驳回");
                                    }
                                }
                                tvSize.setText(etMessage.getText().length() + "/200");
                            }
                        });

                        deleteSignView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                signView.clear();
                            }
                        });

                        etMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    etMessage.setGravity(Gravity.TOP | Gravity.LEFT);
                                }
                            }
                        });

                        etMessage.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String content = s.toString();
                                tvSize.setText(content.length() + "/200");
                                // Text over 200 characters is cut to 200. setText fires
                                // afterTextChanged again, and with 200 characters that call stops
                                // there. The cursor is then moved to the end.
                                if (content.length() > 200) {
                                    content = content.substring(0, 200);
                                    etMessage.setText(content);
                                    etMessage.setSelection(content.length());
                                }
                            }
                        });

                        tvCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(batchState)) {
                                    Toasty.info(context, "请选择审批结果").show();
                                    return;
                                }
                                String message = etMessage.getText().toString();
                                if (TextUtils.isEmpty(message)) {
                                    Toasty.info(context, "请输入审批意见").show();
                                    return;
                                }
                                if (message.length() > 200) {
                                    Toasty.info(context, "审批意见字数超出限制").show();
                                    return;
                                }
                                // A signature is required. The image is saved to a file before the
                                // dialog closes, and that file is used for every request in the
                                // batch.
                                Bitmap sign = signView.getTransparentSignatureBitmap(true);
                                if (sign == null) {
                                    Toasty.info(context, "签名图片不能为空").show();
                                    return;
                                }
                                // 保存签名图片
                                File signFile = DataUtil.saveSignFile(sign, "sign" + System.currentTimeMillis());

                                // 关闭对话框
                                if (batchDialog != null) {
                                    batchDialog.dismiss();
                                }

                                // 显示确认弹窗
                                AskPopup popup = new AskPopup(requireContext());
                                // checkedList is the selection taken when the dialog opened, and
                                // it is the list the whole chain walks. Nothing is sent unless the
                                // user confirms.
                                popup.show("确定批量审批？", "即将批量审批" + checkedList.size() + "条申请", confirmed -> {
                                    if (confirmed) {
                                        // Starts the chain at item 0 with zero successes.
                                        batchApproval(0, 0, checkedList, signFile, message);
                                    }
                                    return Unit.INSTANCE;
                                });
                            }
                        });

                        tvChance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (batchDialog != null) {
                                    batchDialog.dismiss();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * Each call sends one item. Its callback either calls this method again with index+1 or
     * finishes, so only one request is in flight at a time. A failed item does not stop the chain.
     * For example, with 3 items and results 0, 2, 0 the count ends at 2 and the toast reports 2
     * successes and 1 failure. The index parameter hides the paging field of the same name.
     */
    private void batchApproval(int index, int successCount, List<NewApplyListInfor> checkedList, File signFile, String message) {
        // The loading dialog is built only on the first step and cannot be cancelled, so the user
        // cannot interrupt the chain from the UI.
        if (index == 0) {
            batchLoading = new BubbleDialog(requireContext(), "");
            batchLoading.setCanceledOnTouchOutside(false);
            batchLoading.setCancelable(false);
            batchLoading.show();
        }

        // The progress is 1-based: step index 0 of 3 shows 1/3.
        String progress = "正在审批 " + (index + 1) + "/" + checkedList.size() + "...";
        batchLoading.updateTitle(progress);

        NewApplyListInfor info = checkedList.get(index);

        // Each request gets the same signature file under the code "sign".
        List<CodeFile> fileList = new ArrayList<>();
        CodeFile sfile = new CodeFile();
        sfile.setFile(signFile);
        sfile.setFile_code("sign");
        fileList.add(sfile);

        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("OARequest");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.OARequest_a1_put);
        // The item key is the value of its first field. batchState is read when each request is
        // sent, and it is shared with the dialog that set it.
        request.setValues(userInfor.getRelKey(), flowInfor.getCodeALLID(), flowInfor.getCodeAllName(), info.getFieldsBeanList().get(0).getValue(), batchState, message);
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String response) {
                int newSuccessCount = successCount;
                if (result == 0) {
                    newSuccessCount++;
                }
                // The last index ends the chain, whatever its own result.
                if (index == checkedList.size() - 1) {
                    // 批量审批完成
                    if (batchLoading != null) {
                        batchLoading.dismiss();
                    }
                    Toasty.success(requireContext(), "批量审批完成，成功" + newSuccessCount + ", 失败" + (checkedList.size() - newSuccessCount)).show();
                    // Clears the selection, and the broadcast makes this fragment's receiver
                    // reload page 0.
                    adapter.checkUnAll();
                    sendBro();
                } else {
                    // 继续审批下一个
                    batchApproval(index + 1, newSuccessCount, checkedList, signFile, message);
                }
            }
        });
        // Sent as a put request with the file list attached and tied to the fragment's lifecycle.
        Network.putQuestion(request, fileList, getLifecycle());
    }

    public void sendBro(){
        Intent intent = new Intent();
        intent.setAction("add");
        requireContext().sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in relshBro during onCreateView.
        getActivity().unregisterReceiver(receiver);
    }
}
