/*
 * Browses a shared network-disk directory tree and lets the user act on its entries. Each listing
 * request refills one list, folders first and then files, which either a list or a two-column grid
 * adapter draws. The current level is parentId and parentName, and the grade stack holds the
 * levels above it: open and search push onto it, and keyBack pops it, each followed by a reload.
 * The mode string decides which action bar shows and how rows are drawn, while the check and shear
 * flags on entries mark the selection, which is copied into tempList before an action runs. Batch
 * copy, move and delete share the pasteNum counter and reload only after the last response
 * arrives.
 */
package com.lorrovex.hzn.ui.fragment.NetworkDisk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.toolsfinal.io.IOUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.NetworkDiskPublicAuthorityBean;
import com.example.skapplication.Bean.NetworkDiskPublicMenuBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.FileNetWorkManager;
import com.example.skapplication.Network.Listener.UpLoadProgressListener;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Network.base.FileDownObserver;
import com.example.skapplication.Network.base.UpLoadRequestBody;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.yalantis.ucrop.util.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import network.ServerAddress;

/**
 * The view's mode ("show_grid" or "show_list") is stored through listener under the key "mode" and
 * survives rebuilding the fragment. The session key comes from listener under "RelKey" and is sent
 * with every server request. Both adapters index into menuList, so any change to that list must be
 * followed by a notify call on rv_np_diskList's adapter.
 */
public class NetworkDiskPublic extends BaseFragment {
    /**
     * Interaction mode, always one of the four MODE_ constants. It is separate from the stored
     * "mode" display value. showFunc sets it together with the bar visibility, but some request
     * callbacks also assign MODE_NORMAL directly.
     */
    private String mode = "mode_normal";
    private ImageView iv_np_search;
    private EditText et_np_content;
    private TextView tv_np_site;
    private RecyclerView rv_np_diskList;
    private ImageView iv_np_showType;
    private FloatingActionButton iv_nm_add;
    /**
     * showFunc shows ll_np_func only in MODE_EDIT and ll_np_to only in the copy-to and shear-to
     * modes. In normal mode both bars are hidden.
     */
    private LinearLayout ll_np_func,ll_np_copy,ll_np_shear,ll_np_delete,ll_np_more,ll_np_to,ll_np_paste,ll_np_cancel;
    /**
     * Id of the directory being shown, and an empty string at the top level. It is sent as
     * ParentId when listing and adding folders, as the destination Id when pasting, and as
     * DirectoryKey when uploading.
     */
    private String parentId = "";
    /**
     * Title of the current level, shown last in the breadcrumb. A button search replaces it with
     * the search prefix followed by the keyword, so the breadcrumb shows the query.
     */
    private String parentName = "";
    /**
     * Stack of the levels above the current one. An empty stack means the top level: upload is
     * hidden there, adding a folder skips the permission check, and back is handed to listener.
     */
    private final List<MenuGrade> grade = new ArrayList<>();
    private final static String SHOW_GRID = "show_grid";                  //缩略图模式
    private final static String SHOW_LIST = "show_list";                  //列表模式
    private final static String MODE_NORMAL = "mode_normal";              //默认界面模式
    private final static String MODE_EDIT = "mode_edit";                  //多选界面模式
    private final static String MODE_COPY_TO = "mode_copy_to";            //多选复制模式
    private final static String MODE_SHEAR_TO = "mode_shear_to";          //多选剪切模式
    /**
     * Type markers are not taken from the server. The listing callbacks stamp "0" on every entry
     * from getList and "1" on every entry from getFileList, and all type branches in this class
     * compare against these two values.
     */
    private final String TYPE_FOLDER = "0";
    private final String TYPE_FILE = "1";
    private CommonBottomSheet addBottomSheet;
    private CommonBottomSheet shareBottomSheet;
    private CommonPopUpWindow morePopUpWindowMode;
    /**
     * Entries of the current listing, in display order. Both adapters bind this same list, so
     * positions passed to click handlers index into it. It is cleared and refilled on every
     * successful listing or search.
     */
    private final List<NetworkDiskPublicMenuBean.ListDTO> menuList = new ArrayList<>();
    /**
     * Operation codes compared with AuthorityInfoDTO.getOperation. authorityFilter also treats the
     * code "00" as matching any of them. The details dialog labels the code "10" as a remark
     * permission even though no constant exists for it.
     */
    private final String AUTHORITY_OPEN = "01";
    private final String AUTHORITY_DOWNLOAD = "02";
    private final String AUTHORITY_COOPERATE = "03";
    private final String AUTHORITY_SHARE = "04";
    private final String AUTHORITY_COPY = "05";
    private final String AUTHORITY_SHEAR = "06";
    private final String AUTHORITY_RENAME = "07";
    private final String AUTHORITY_DELETE = "08";
    private final String AUTHORITY_TAG = "09";
    private final String AUTHORITY_ADD = "11";
    private final String AUTHORITY_UPLOAD = "12";
    /**
     * Authorities of the folder last entered through open(), copied from that entry. keyBack does
     * not change it, and authorityFilter checks only this list.
     */
    private final List<NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO> authorityList = new ArrayList<>();
    /**
     * Count of finished responses in the current copy, move or delete batch. It is reset to 0
     * before each batch and compared with the batch size so that the list reloads once.
     */
    private int pasteNum = 0;
    /**
     * Snapshot of the entries an action works on. Single-item actions always read index 0, so the
     * "more" menu only offers them when exactly one entry is checked.
     */
    private final List<NetworkDiskPublicMenuBean.ListDTO> tempList = new ArrayList<>();
    /**
     * Set when the add-folder dialog builds its content. The request-100 branch of
     * onActivityResult refreshes this view's adapter after merging the picked users.
     */
    private RecyclerView rv_na_user;
    /**
     * Users chosen for a folder being created. Each one becomes an authority owner in the request
     * body. The list is cleared on submit and on cancel, so it starts empty for the next dialog.
     */
    private final ArrayList<PublicUser> userList = new ArrayList<>();
    /**
     * Base-class hook. Views are bound before listeners are attached, because the listeners
     * reference the bound fields.
     */
    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    /**
     * Binds views, registers the image preview loader, builds the adapter for the stored display
     * mode, and loads the top-level listing. The icon shows the other mode, the one a tap switches
     * to.
     */
    public void initView(View view){
        iv_np_search = view.findViewById(R.id.iv_np_search);
        et_np_content = view.findViewById(R.id.et_np_content);
        tv_np_site = view.findViewById(R.id.tv_np_site);
        rv_np_diskList = view.findViewById(R.id.rv_np_diskList);
        iv_np_showType = view.findViewById(R.id.iv_np_showType);
        iv_nm_add = view.findViewById(R.id.iv_nm_add);
        ll_np_func = view.findViewById(R.id.ll_np_func);
        ll_np_copy = view.findViewById(R.id.ll_np_copy);
        ll_np_shear = view.findViewById(R.id.ll_np_shear);
        ll_np_delete = view.findViewById(R.id.ll_np_delete);
        ll_np_more = view.findViewById(R.id.ll_np_more);
        ll_np_to = view.findViewById(R.id.ll_np_to);
        ll_np_paste = view.findViewById(R.id.ll_np_paste);
        ll_np_cancel = view.findViewById(R.id.ll_np_cancel);
        //初始化图片预览
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        //初始化列表模式
        if (listener.getValue("mode").equals(SHOW_GRID)){
            iv_np_showType.setImageResource(R.mipmap.icon_list);
            GridRecycler();
        }else if (listener.getValue("mode").equals(SHOW_LIST)){
            iv_np_showType.setImageResource(R.mipmap.icon_thumbnail);
            linearLayoutRecycler();
        }
        // The first load uses the initial empty parentId, which requests the top level.
        getNetworkDiskPublicMenu();
    }

    /**
     * On return the breadcrumb is rebuilt, and every row is rebound so it picks up thumbnail cache
     * URLs stored on entries while the fragment was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSite();
        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Leaving the screen closes the add sheet and the popup, and drops every selection and cut
     * flag. Copy or move mode therefore never survives a pause.
     */
    @Override
    public void onPause() {
        if (addBottomSheet!=null){
            addBottomSheet.cancel();
        }
        if (morePopUpWindowMode!=null){
            morePopUpWindowMode.dismiss();
        }
        // The flags are cleared before showFunc, so the redraw it triggers shows the rows
        // unchecked.
        for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
            listDTO.setCheck(false);
            listDTO.setShear(false);
        }
        showFunc(MODE_NORMAL);
        super.onPause();
    }

    public void initListener(){
        //搜索
        //发起查询
        iv_np_search.setOnClickListener(v -> {
            // An empty field is ignored. Otherwise the current level is pushed onto grade first,
            // so back returns from the results to where the search started.
            String str = et_np_content.getText().toString();
            if (!str.equals("")){
                // Order matters: the pushed entry must hold the old parentName before it is
                // replaced with the search prefix and keyword.
                grade.add(new MenuGrade(parentId,parentName));
                parentName = "查询"+str;
                searchNetworkDiskPublicMenu(str);
            }
        });
        //输入法操作
        et_np_content.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action queries without pushing a level or changing the
            // breadcrumb. Returning false lets the default editor-action handling continue.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                searchNetworkDiskPublicMenu(v.getText().toString());
            }
            return false;
        });
        //发起流查询
        et_np_content.addTextChangedListener(new TextWatcher() {
            // The before and on hooks are left empty. All the work happens after the text has
            // changed.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so typing performs a live search. The search request still in
            // flight is disposed first, so an older response cannot overwrite a newer one.
            // Clearing the field reloads the current directory instead of searching.
            @Override
            public void afterTextChanged(Editable s) {
                // getNetworkDiskPublicMenu receives the trimmed text, so a field holding only
                // spaces counts as empty and reloads the listing.
                String keyWord = "";
                if (s!=null){
                    keyWord = s.toString().trim();
                }
                //这里需要一个判断，当有任务启动时，关闭这个任务
                //初始时，这个值为空，所以要进行空判断
                if (searchDisposable!=null){
                    if (!Objects.requireNonNull(searchDisposable).isDisposed()) searchDisposable.dispose();
                }
                // searchDisposable is only set from the search request's onSubscribe, so the
                // listing reload chosen here is never cancelled by a later edit.
                if (keyWord.equals("")) getNetworkDiskPublicMenu();
                else searchNetworkDiskPublicMenu(keyWord);
            }
        });
        //切换列表模式
        iv_np_showType.setOnClickListener(v -> {
            // The stored mode flips, and the adapter is replaced with a new one of the other
            // layout. The notify call afterwards redraws rows with the new holder views.
            if (listener.getValue("mode").equals(SHOW_GRID)){
                listener.putValue("mode",SHOW_LIST);
                iv_np_showType.setImageResource(R.mipmap.icon_thumbnail);
                linearLayoutRecycler();
            }else if (listener.getValue("mode").equals(SHOW_LIST)){
                listener.putValue("mode",SHOW_GRID);
                iv_np_showType.setImageResource(R.mipmap.icon_list);
                GridRecycler();
            }
            Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
        });
        //添加资料
        iv_nm_add.setOnClickListener(v -> {
            // The add sheet is offered only in normal mode, and it is built again on each tap, so
            // its upload row reflects the current depth of grade.
            if (mode.equals(MODE_NORMAL)) {
                View content = initAddBottomSheet();
                addBottomSheet = new CommonBottomSheet(requireContext(), "#ffffff", 800, true, content);
                addBottomSheet.show();
            }
        });
        //列表功能的按键监听
        //复制
        ll_np_copy.setOnClickListener(v -> {
            // Checked entries move into tempList and lose their check flag. The bar changes only
            // if at least one was checked; otherwise a toast reports there is nothing to copy and
            // the mode stays the same.
            tempList.clear();
            for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
                if (listDTO.isCheck()){
                    listDTO.setCheck(false);
                    tempList.add(listDTO);
                }
            }
            if (tempList.size()>0){
                showFunc(MODE_COPY_TO);
            }else {
                ToastUtils.show(getContext(),"没有复制项");
            }
        });
        //剪切
        ll_np_shear.setOnClickListener(v -> {
            // Same as copy, but each picked entry is also flagged as cut. rvItemShortClick refuses
            // to open flagged folders, so a folder cannot be moved into itself.
            tempList.clear();
            for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
                if (listDTO.isCheck()){
                    listDTO.setCheck(false);
                    // The shear flag stays set until the paste, the cancel or the pause handler
                    // clears it.
                    listDTO.setShear(true);
                    tempList.add(listDTO);
                }
            }
            if (tempList.size()>0){
                showFunc(MODE_SHEAR_TO);
            }else {
                ToastUtils.show(getContext(),"没有剪切项");
            }
        });
        //粘贴选项
        ll_np_paste.setOnClickListener(v -> {
            // Sends one request per item into the current parentId. The third argument is "1" in
            // the copy branch and "0" in the move branch, and folders pass 38 while files pass 36
            // as the request number. requestNum is fixed before sending: with three items, the
            // callbacks raise pasteNum to 1, 2 and 3, and only the third reloads the list.
            int requestNum = tempList.size();
            pasteNum = 0;
            if (mode.equals(MODE_COPY_TO)){
                for (NetworkDiskPublicMenuBean.ListDTO listDTO:tempList){
                    if (listDTO.getType().equals(TYPE_FOLDER)){
                        // The parentId passed here is the level the user has navigated to since
                        // starting the copy, not where the items came from.
                        copyShearNetworkDiskPublicMenu(listDTO.getId(),parentId,"1",38,requestNum);
                    }else if (listDTO.getType().equals(TYPE_FILE)){
                        copyShearNetworkDiskPublicMenu(listDTO.getId(),parentId,"1",36,requestNum);
                    }
                }
            }else if (mode.equals(MODE_SHEAR_TO)){
                for (NetworkDiskPublicMenuBean.ListDTO listDTO:tempList){
                    if (listDTO.getType().equals(TYPE_FOLDER)){
                        copyShearNetworkDiskPublicMenu(listDTO.getId(),parentId,"0",38,requestNum);
                    }else if (listDTO.getType().equals(TYPE_FILE)){
                        copyShearNetworkDiskPublicMenu(listDTO.getId(),parentId,"0",36,requestNum);
                    }
                }
            }
            // The selection is reset and the mode set back to normal as soon as the requests are
            // sent, without waiting for their responses.
            for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
                listDTO.setCheck(false);
                listDTO.setShear(false);
            }
            // showFunc redraws the rows with the cleared flags. The fresh listing arrives later
            // from the batch callback.
            showFunc(MODE_NORMAL);
        });
        //取消粘贴模式
        ll_np_cancel.setOnClickListener(v -> gotoNormal());
        //列表多选删除
        ll_np_delete.setOnClickListener(v -> {
            // Unlike copy, the checked flags are kept here, so cancelling the dialog or deleting
            // has gotoNormal clear them. With nothing checked, no dialog appears and nothing is
            // reported.
            tempList.clear();
            for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
                if (listDTO.isCheck()){
                    tempList.add(listDTO);
                }
            }
            if (tempList.size()>0){
                new CommonDialog(getContext(), R.layout.dialog_common,1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                        tv_c_title.setText("提示");
                        tv_c_content.setText("是否删除已选项目");
                        //取消
                        tv_c_no.setOnClickListener(v -> {
                            dialog.cancel();
                            gotoNormal();
                        });
                        //确定
                        tv_c_yes.setOnClickListener(v -> {
                            // Folders are deleted with type "0" and files with "1". pasteNum is
                            // shared with paste, so a delete batch started before a paste batch
                            // finishes would mix the two counts.
                            int requestNum = tempList.size();
                            pasteNum = 0;
                            for (NetworkDiskPublicMenuBean.ListDTO listDTO:tempList){
                                if (listDTO.getType().equals(TYPE_FOLDER)){
                                    deleteNetworkDiskPublicFolderANDFile(listDTO.getId(),"0",requestNum);
                                }else if (listDTO.getType().equals(TYPE_FILE)){
                                    deleteNetworkDiskPublicFolderANDFile(listDTO.getId(),"1",requestNum);
                                }
                            }
                            dialog.cancel();
                            // The list returns to normal mode right away. The reload happens when
                            // the last delete callback brings pasteNum up to requestNum.
                            gotoNormal();
                        });
                    }
                };
            }
        });
        //弹出更多
        ll_np_more.setOnClickListener(v -> {
            // Counts the checked entries and snapshots them. Exactly one opens the full menu, more
            // than one opens a menu with only download, and none does nothing.
            tempList.clear();
            int checkNum = 0;
            for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
                if (listDTO.isCheck()){
                    checkNum++;
                    tempList.add(listDTO);
                }
            }
            // Popup positions follow dataList order: 0 rename, 1 tag, 2 remark, 3 authority, 4
            // share, 5 download, 6 details.
            if (checkNum==1){
                List<String> dataList = new ArrayList<>();
                dataList.add("重命名");
                dataList.add("标签名");
                dataList.add("备注");
                dataList.add("授权");
                dataList.add("分享");
                dataList.add("下载");
                dataList.add("详情");
                // The popup is kept in a field so that onPause and keyBack can dismiss it.
                morePopUpWindowMode = new CommonPopUpWindow<>(getContext());
                morePopUpWindowMode.startSimpleOffsetPopUpWindow(ll_np_more,Gravity.END | Gravity.BOTTOM, 30,460,dataList,400);
                // Every branch ends with window.dismiss, whichever item was chosen.
                morePopUpWindowMode.setListener((window, view, position) -> {
                    if (position==0){
                        //重命名
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_rename,1000) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                TextView tv_nr_title = view.findViewById(R.id.tv_nr_title);
                                EditText et_nr_name = view.findViewById(R.id.et_nr_name);
                                TextView tv_nr_yes = view.findViewById(R.id.tv_nr_yes);
                                TextView tv_nr_no = view.findViewById(R.id.tv_nr_no);
                                // The current title is prefilled. For files this is the title
                                // without the suffix that row display adds.
                                et_nr_name.setText(tempList.get(0).getTitle());
                                //确定按钮
                                tv_nr_yes.setOnClickListener(v -> {
                                    String name = et_nr_name.getText().toString();
                                    // An empty name keeps the dialog open with a toast. On any
                                    // other input the dialog is closed by the rename callback,
                                    // whether the request succeeds or fails.
                                    if (name.equals("")){
                                        ToastUtils.show(getContext(),"名称不能为空");
                                        return;
                                    }
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)){
                                        renameNetworkDiskPublicFolderANDFile(name,tempList.get(0).getId(),"0",dialog);
                                    }else if (tempList.get(0).getType().equals(TYPE_FILE)){
                                        renameNetworkDiskPublicFolderANDFile(name,tempList.get(0).getId(),"1",dialog);
                                    }
                                    // Normal mode is restored at once, while the rename is still
                                    // in flight.
                                    gotoNormal();
                                });
                                //取消按钮
                                tv_nr_no.setOnClickListener(v -> {
                                    dialog.cancel();
                                    // Cancelling also reloads the listing, which clears every
                                    // selection flag along with the fresh entries.
                                    getNetworkDiskPublicMenu();
                                    gotoNormal();
                                });
                            }
                        };
                    }else if (position==1){
                        //标签
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_tag,1000) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                RecyclerView rv_nt_tagList = view.findViewById(R.id.rv_nt_tagList);
                                TextView tv_nt_name = view.findViewById(R.id.tv_nt_name);
                                TextView tv_np_add = view.findViewById(R.id.tv_np_add);
                                TextView tv_nt_yes = view.findViewById(R.id.tv_nt_yes);
                                TextView tv_nt_no = view.findViewById(R.id.tv_nt_no);
                                // Tags are stored as a single comma-separated string. An empty
                                // string gives an empty list rather than a list holding one empty
                                // tag.
                                String tagStr = tempList.get(0).getTag();
                                List<String> tagList = new ArrayList<>();
                                // Splitting "a,b" yields ["a","b"]. Edits go to this local list
                                // and are sent only when confirmed.
                                if (tagStr.length()>0){
                                    tagList.addAll(Arrays.asList(tagStr.split(",")));
                                }
                                rv_nt_tagList.setLayoutManager(new GridLayoutManager(getContext(),4));
                                rv_nt_tagList.setAdapter(new CommonRecyclerAdapter<String>(tagList,R.layout.item_networkdisk_user,
                                        new int[]{R.id.tv_na_userName,R.id.iv_na_delete}) {
                                    @Override
                                    protected void initItemView(ViewHolder holder, int position) {
                                        TextView tv_na_userName = (TextView) holder.views[0];
                                        ImageView iv_na_delete = (ImageView) holder.views[1];
                                        tv_na_userName.setText(tagList.get(position));
                                        // The delete icon removes the item by its bound position
                                        // and redraws the whole grid, since the positions after it
                                        // shift.
                                        iv_na_delete.setOnClickListener(v -> {
                                            tagList.remove(position);
                                            notifyDataSetChanged();
                                        });
                                    }
                                });
                                //添加
                                tv_np_add.setOnClickListener(v -> {
                                    // An empty entry is ignored. After adding, the field is
                                    // cleared so the next tag can be typed.
                                    String nameStr = tv_nt_name.getText().toString();
                                    if (!nameStr.equals("")){
                                        tagList.add(nameStr);
                                        Objects.requireNonNull(rv_nt_tagList.getAdapter()).notifyDataSetChanged();
                                        tv_nt_name.setText("");
                                    }
                                });
                                //确定按钮
                                tv_nt_yes.setOnClickListener(v -> {
                                    // Joins the tags with commas and drops the trailing one:
                                    // ["a","b"] builds "a,b," and becomes "a,b". An empty list
                                    // sends an empty string, which removes all tags.
                                    String tag = "";
                                    if (tagList.size()>0){
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (String str:tagList){
                                            stringBuilder.append(str).append(",");
                                        }
                                        // substring takes every character except the last, which
                                        // is always the comma appended in the loop.
                                        tag = stringBuilder.substring(0,stringBuilder.toString().length()-1);
                                    }
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)){
                                        tagNetworkDiskPublicFolderANDFile(tag,tempList.get(0).getId(),"0",dialog);
                                    }else if (tempList.get(0).getType().equals(TYPE_FILE)){
                                        tagNetworkDiskPublicFolderANDFile(tag,tempList.get(0).getId(),"1",dialog);
                                    }
                                    gotoNormal();
                                });
                                //取消按钮
                                tv_nt_no.setOnClickListener(v -> {
                                    dialog.cancel();
                                    getNetworkDiskPublicMenu();
                                    gotoNormal();
                                });
                            }
                        };
                    }else if (position==2){
                        //备注
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_remark,1000) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                TextView tv_nr_remark = view.findViewById(R.id.tv_nr_remark);
                                ImageView iv_nr_edit = view.findViewById(R.id.iv_nr_edit);
                                EditText et_nr_new = view.findViewById(R.id.et_nr_new);
                                TextView tv_nr_yes = view.findViewById(R.id.tv_nr_yes);
                                TextView tv_nr_no = view.findViewById(R.id.tv_nr_no);
                                // An empty remark shows a placeholder text instead. The edit
                                // handler compares against that same text so the placeholder is
                                // not copied into the input.
                                if (tempList.get(0).getRemark().equals("")) {
                                    tv_nr_remark.setText("当前备注为空");
                                }else {
                                    tv_nr_remark.setText(tempList.get(0).getRemark());
                                }
                                //编辑
                                iv_nr_edit.setOnClickListener(v -> {
                                    // The edit icon copies the existing remark into the input for
                                    // changing. When the placeholder is showing, the input is left
                                    // as it is.
                                    String str = tv_nr_remark.getText().toString();
                                    if (!str.equals("当前备注为空")) et_nr_new.setText(tv_nr_remark.getText().toString());
                                });
                                //确定
                                tv_nr_yes.setOnClickListener(v -> {
                                    // The input is sent even when empty, which sets a blank
                                    // remark. The dialog is cancelled here and again in the
                                    // request callback.
                                    String name = et_nr_new.getText().toString();
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)){
                                        remarkNetworkDiskPublicFolderANDFile(name,tempList.get(0).getId(),"0",dialog);
                                    }else if (tempList.get(0).getType().equals(TYPE_FILE)){
                                        remarkNetworkDiskPublicFolderANDFile(name,tempList.get(0).getId(),"1",dialog);
                                    }
                                    // Closing here does not wait for the request. The callback
                                    // later reloads the listing and sets the mode.
                                    dialog.cancel();
                                    gotoNormal();
                                });
                                //取消按钮
                                tv_nr_no.setOnClickListener(v -> {
                                    dialog.cancel();
                                    gotoNormal();
                                });
                            }
                        };
                    }else if (position==3){
                        //授权
                        auList.clear();
                        // The directory type sent with authority changes is "1" for folders and
                        // "0" for files, the reverse of the flags that delete, rename, tag and
                        // remark send. auList is emptied first, so the dialog shows no stale rows
                        // until its own fetch returns.
                        if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                            type = "1";
                        } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                            type = "0";
                        }
                        // auId is also the id the update callbacks use to fetch the authority list
                        // again after each change.
                        auId = tempList.get(0).getId();
                        initAuthorityDialog();
                    }else if (position==4){
                        //分享
                        View shareView = initShareBottomSheet();
                        // The share sheet is kept in a field because its submit handler cancels it
                        // before starting the request.
                        shareBottomSheet = new CommonBottomSheet(requireContext(), "#ffffff", 800, true, shareView);
                        shareBottomSheet.show();
                    }else if (position==5){
                        //下载
                        ToastUtils.show(getContext(), "开始下载");
                        // Downloads every entry in tempList, which here holds the single checked
                        // item.
                        downLoad();
                    }else if (position==6){
                        //详情
                        new CommonDialog(getContext(),R.layout.dialog_networkdisk_detail,1000) {
                            // Shows name, type, size, creator, creation time and a grid of
                            // authority labels for the single selected entry.
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                TextView tv_nd_name = view.findViewById(R.id.tv_nd_name);
                                TextView tv_nd_type = view.findViewById(R.id.tv_nd_type);
                                TextView tv_nd_size = view.findViewById(R.id.tv_nd_size);
                                TextView tv_nd_creator = view.findViewById(R.id.tv_nd_creator);
                                TextView tv_nd_createTime = view.findViewById(R.id.tv_nd_createTime);
                                RecyclerView rv_nd_authority = view.findViewById(R.id.rv_nd_authority);
                                tv_nd_name.setText(tempList.get(0).getTitle());
                                if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                    tv_nd_type.setText("文件夹");
                                } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                    tv_nd_type.setText("文件");
                                }
                                // File sizes come as a string of bytes. A value that cannot be
                                // parsed leaves 0, and byte2FitMemorySize formats the number with
                                // two decimals.
                                if (tempList.get(0).getType().equals(TYPE_FILE)){
                                    long fileSize = 0;
                                    try {
                                        fileSize = Long.parseLong(tempList.get(0).getSize());
                                    }catch (Exception e){

                                    }
                                    tv_nd_size.setText(ConvertUtils.byte2FitMemorySize(fileSize,2));
                                }else {
                                    //文件夹大小需要单独请求获取
                                    String filedName[] = {"RelKey","DirectoryId"};
                                    // Folder sizes are not in the listing, so request 45 fetches
                                    // the folder's record with its DirectoryId and reads the size
                                    // from that response.
                                    Object filedValue[] = {listener.getValue("RelKey"),tempList.get(0).getId()};
                                    NetWorkManager.getRequest()
                                            .addNetworkDiskPersonFolder(Network.setParam(filedName,filedValue,45))
                                            .compose(RxUtils.rxSchedulerHelper(NetworkDiskPublic.this,false))
                                            .subscribe(new BaseObserver<ResponseBean>(){
                                                @Override
                                                protected void onSuccess(ResponseBean responseBean) {
                                                    // The size is written only if the response code is
                                                    // 0, the fragment is visible and the dialog is still
                                                    // open, so a late reply to a closed dialog is
                                                    // dropped.
                                                    if (responseBean.getCode()==0){
                                                        JSONObject data = responseBean.getData();
                                                        NetworkDiskPublicMenuBean.ListDTO listDTO = new Gson().fromJson(data.toString(), NetworkDiskPublicMenuBean.ListDTO.class);
                                                        if (isVisible()){
                                                            if (dialog.isShowing()){
                                                                long fileSize = 0;
                                                                try {
                                                                    fileSize = Long.parseLong(listDTO.getSize());
                                                                }catch (Exception e){

                                                                }
                                                                tv_nd_size.setText(ConvertUtils.byte2FitMemorySize(fileSize,2));
                                                            }
                                                        }
                                                    }
                                                }
                                                @Override
                                                protected void onFailure(Throwable e, boolean isNetWorkError) {

                                                }
                                            });
                                }
                                tv_nd_creator.setText(tempList.get(0).getCreateUserName());
                                tv_nd_createTime.setText(tempList.get(0).getCreateTime());
                                // The labels come from authorityList, the authorities of the
                                // directory last entered, not from the selected entry. The "00"
                                // entries are left out.
                                List<NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO> aulist = new ArrayList<>();
                                for (NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO info:authorityList){
                                    if (!info.getOperation().equals("00")){
                                        aulist.add(info);
                                    }
                                }
                                rv_nd_authority.setLayoutManager(new GridLayoutManager(getContext(),3));
                                rv_nd_authority.setAdapter(new CommonRecyclerAdapter<NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO>(aulist,R.layout.item_networkdisk_authority,
                                        new int[]{R.id.tv_na_authority}) {
                                    @Override
                                    protected void initItemView(ViewHolder holder, int position) {
                                        TextView tv_na_authority = (TextView) holder.views[0];
                                        NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO info = aulist.get(position);
                                        String operation = info.getOperation();
                                        // Each code maps to a fixed label. A code matching no case
                                        // leaves the text view as inflated.
                                        switch (operation) {
                                            case AUTHORITY_OPEN:
                                                tv_na_authority.setText("查看");
                                                break;
                                            case AUTHORITY_DOWNLOAD:
                                                tv_na_authority.setText("下载");
                                                break;
                                            case AUTHORITY_RENAME:
                                                tv_na_authority.setText("重命名");
                                                break;
                                            case AUTHORITY_COOPERATE:
                                                tv_na_authority.setText("授权");
                                                break;
                                            case AUTHORITY_SHARE:
                                                tv_na_authority.setText("分享");
                                                break;
                                            case AUTHORITY_COPY:
                                                tv_na_authority.setText("复制");
                                                break;
                                            case AUTHORITY_SHEAR:
                                                tv_na_authority.setText("剪切");
                                                break;
                                            case AUTHORITY_DELETE:
                                                tv_na_authority.setText("删除");
                                                break;
                                            case AUTHORITY_TAG:
                                                tv_na_authority.setText("标签");
                                                break;
                                            case AUTHORITY_ADD:
                                                tv_na_authority.setText("新建目录");
                                                break;
                                            case AUTHORITY_UPLOAD:
                                                tv_na_authority.setText("上传文件");
                                                break;
                                            // "10" has no named constant and is matched by its
                                            // literal value here.
                                            case "10":
                                                tv_na_authority.setText("备注");
                                                break;
                                        }
                                    }
                                });
                                // This fetch fills auList. It redraws rv_na_authority only if an
                                // authority dialog has already set that view.
                                getNetworkDiskPublicFolderANDFileAuthority(tempList.get(0).getId());
                            }
                        };
                    }
                    // Dismissing after handling means a second pick needs the "more" button again.
                    window.dismiss();
                });
            }else if (checkNum>1){
                // With several entries checked, only download applies, because every other action
                // reads just the first entry of tempList.
                List<String> dataList = new ArrayList<>();
                dataList.add("下载");
                morePopUpWindowMode = new CommonPopUpWindow<>(getContext());
                morePopUpWindowMode.startSimpleOffsetPopUpWindow(ll_np_more,Gravity.END | Gravity.BOTTOM, 30,460,dataList,400);
                morePopUpWindowMode.setListener((window, view, position) -> {
                    if (position==0){
                        ToastUtils.show(getContext(), "开始下载");
                        downLoad();
                    }
                    window.dismiss();
                });
            }
        });
    }
    /**
     * Iterates over tempList. A folder asks the server for an archive URL and saves it as the
     * title plus ".zip". A file is fetched from its own URL, with the storage prefix replaced by
     * the server base. An entry whose path fails isInsideDir is skipped with a toast while the
     * rest continue.
     */
    public void downLoad(){
        for (NetworkDiskPublicMenuBean.ListDTO item2 : tempList) {
        // Entries whose type is neither marker are skipped silently.
        if (item2.getType().equals(TYPE_FOLDER)) {
            String name = item2.getTitle();
            File baseDir = requireContext().getExternalFilesDir("/networkDisk/public/");
            // The path is the base directory's absolute path followed directly by the title and
            // ".zip", with no separator added between them.
            String filePath = baseDir
                    .getAbsolutePath() + name + ".zip";
            // The check runs against the parent of the base directory. A title whose ".." segments
            // climb above that parent makes the canonical path fall outside it and is rejected.
            if (!isInsideDir(baseDir.getParentFile(), filePath)) {
                ToastUtils.show(getContext(), "文件名称不合法");
                continue;
            }

            // Folders are requested with type "0", the same folder flag that delete uses.
            downLoadNetworkDiskPublicFolderOrFile(item2.getId(),"0",filePath,name);
        }else if (item2.getType().equals(TYPE_FILE)) {
            String name = item2.getTitle();
            String url = item2.getUrl();
            // The stored URL starts with a storage root that the device cannot reach, so that
            // prefix is swapped for the address returned by ServerAddress.of.
            url = url.replace("S:/CloudDisk",ServerAddress.of("http://203.0.113.10:21001"));
            // The last "/" segment of the URL is appended to the title. For ".../abc.pdf" with
            // title "x", the local name ends in "xabc.pdf".
            String prefix = url.split("/")[url.split("/").length - 1];
            File baseDir = requireContext().getExternalFilesDir("/networkDisk/public/");
            // The same concatenation rule as for folders: the base path, then the title, then the
            // URL's last segment.
            String filePath = baseDir.getAbsolutePath() + name + prefix;
            if (!isInsideDir(baseDir.getParentFile(), filePath)) {
                ToastUtils.show(getContext(), "文件名称不合法");
                continue;
            }
            // Each file gets its own download subscription, and progress is reported per name.
            downLoadFile(url,filePath,name);
        }
        }
    }
    //判断下载路径是否位于下载目录内
    private boolean isInsideDir(File dir, String path) {
        // A null directory, which occurs when getExternalFilesDir gives no result, counts as
        // outside.
        if (dir == null) return false;
        try {
            String base = dir.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The separator is appended so that a sibling such as "/a/bc" is not taken as inside
            // "/a/b". The directory's own path also returns false. Canonical paths resolve ".."
            // and symbolic links before the comparison.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    //以线性模式初始化recycler
    public void linearLayoutRecycler(){
        // Builds a fresh list adapter over menuList. It binds six views per row and hands them to
        // initRvItem, which both layouts share.
        rv_np_diskList.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_np_diskList.setAdapter(new CommonRecyclerAdapter<NetworkDiskPublicMenuBean.ListDTO>(menuList,R.layout.item_networkdisk_list,
                new int[]{R.id.ll_nl_holder,R.id.iv_nl_icon,R.id.tv_nl_name,R.id.tv_nl_time,R.id.tv_nl_size,R.id.iv_nl_check}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                LinearLayout holderView = (LinearLayout) holder.views[0];
                ImageView iv_nl_icon = (ImageView) holder.views[1];
                TextView tv_nl_name = (TextView) holder.views[2];
                TextView tv_nl_time = (TextView) holder.views[3];
                TextView tv_nl_size = (TextView) holder.views[4];
                ImageView iv_nl_check = (ImageView) holder.views[5];
                //绑定item的tag
                iv_nl_icon.setTag(R.id.item_position,position);
                // The icon is tagged with its position first, so a thumbnail arriving later can
                // check whether the view has been rebound to another row.
                initRvItem(holderView,iv_nl_icon,iv_nl_check,tv_nl_name,tv_nl_size,tv_nl_time,position);
                //点击事件
                holder.itemView.setOnClickListener(v -> rvItemShortClick(position));
                //长按事件
                holder.itemView.setOnLongClickListener(v -> {
                    // Returning true consumes the long press, so no short click follows it.
                    rvItemLongClick(position);
                    return true;
                });
            }
        });
    }
    //以缩略图模式初始化列表
    public void GridRecycler(){
        // Two-column grid over the same menuList. The holder views are listed in a different order
        // than in the list layout, which is why each cast uses its own index.
        rv_np_diskList.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_np_diskList.setAdapter(new CommonRecyclerAdapter<NetworkDiskPublicMenuBean.ListDTO>(menuList,R.layout.item_networkdisk_grid,
                new int[]{R.id.ll_nt_holder,R.id.iv_nt_icon,R.id.iv_nt_check,R.id.tv_nt_name,R.id.tv_nt_size,R.id.tv_nt_time}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                LinearLayout holderView = (LinearLayout) holder.views[0];
                ImageView iv_nt_icon = (ImageView) holder.views[1];
                ImageView iv_nt_check = (ImageView) holder.views[2];
                TextView tv_nt_name = (TextView) holder.views[3];
                TextView tv_nt_size = (TextView) holder.views[4];
                TextView tv_nt_time = (TextView) holder.views[5];
                iv_nt_icon.setTag(R.id.item_position,position);
                initRvItem(holderView,iv_nt_icon,iv_nt_check,tv_nt_name,tv_nt_size,tv_nt_time,position);
                holder.itemView.setOnClickListener(v -> rvItemShortClick(position));
                holder.itemView.setOnLongClickListener(v -> {
                    rvItemLongClick(position);
                    return true;
                });
            }
        });
    }
    //初始化recycler视图
    public void initRvItem(LinearLayout holderView,ImageView iv_nt_icon,ImageView iv_nt_check,
                           TextView tv_nt_name,TextView tv_nt_size,TextView tv_nt_time,int position){
        // Mode decides the checkbox and background. In edit mode the checkbox image follows
        // isCheck. In the copy-to and shear-to modes the background follows isCheck. Normal mode
        // hides the checkbox and uses the plain background.
        switch (mode){
            case MODE_EDIT:
                //调整显示样式
                iv_nt_check.setVisibility(View.VISIBLE);
                // Each tap in edit mode toggles isCheck and rebinds only that row, which switches
                // this image.
                if(menuList.get(position).isCheck()){
                    iv_nt_check.setImageResource(R.mipmap.export_yescheck);
                }else {
                    iv_nt_check.setImageResource(R.mipmap.icon_checkbox);
                }
                break;
            case MODE_COPY_TO:
            case MODE_SHEAR_TO:
                // Copy and shear clear the check flags on entering these modes, so rows usually
                // get the plain background here.
                iv_nt_check.setVisibility(View.GONE);
                //调整样式
                if (menuList.get(position).isCheck()) {
                    holderView.setBackground(requireContext().getDrawable(R.drawable.bg_round_gray_8));
                }else {
                    holderView.setBackground(requireContext().getDrawable(R.drawable.bg_radius_gray_8_f));
                }
                break;
            default:
                iv_nt_check.setVisibility(View.GONE);
                holderView.setBackground(requireContext().getDrawable(R.drawable.bg_radius_gray_8_f));
                break;
        }
        // Folders show no size, because the listing does not carry one for them; the details
        // dialog fetches it separately.
        if (menuList.get(position).getType().equals(TYPE_FOLDER)){
            iv_nt_icon.setImageResource(R.mipmap.icon_folder);
            tv_nt_size.setVisibility(View.GONE);
        }else if (menuList.get(position).getType().equals(TYPE_FILE)){
            // The suffix is matched with contains, and the first matching branch wins. "jpeg"
            // takes the image branch and loads a thumbnail, and "docx" matches "doc" in the word
            // branch. Anything unmatched gets the generic file icon.
            String suffix = menuList.get(position).getSuffix();
            //图片文件
            if (suffix.contains("jpg") || suffix.contains("jpeg") || suffix.contains("png") || suffix.contains("gif")
                    || suffix.contains("bmp") || suffix.contains("tif")) {
                thumbnail(menuList.get(position),iv_nt_icon,position);
            }else if (suffix.contains("mp3") || suffix.contains("aac") || suffix.contains("amr") || suffix.contains("flac") ||
                    suffix.contains("midi") || suffix.contains("ogg") || suffix.contains("pcm")){
                //音频文件
                iv_nt_icon.setImageResource(R.mipmap.icon_file_music);
            }else if (suffix.contains("avi") || suffix.contains("flv") || suffix.contains("mov") || suffix.contains("swf")
                    || suffix.contains("mp4") || suffix.contains("3gp")){
                //视频文件
                iv_nt_icon.setImageResource(R.mipmap.icon_file_video);
            }else if (suffix.contains("txt")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_text);
            }else if (suffix.contains("doc") || suffix.contains("docx") || suffix.contains("wps")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_word);
            }else if (suffix.contains("xls") || suffix.contains("xlsx")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_excel);
            }else if (suffix.contains("pdf")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_pdf);
            }else if (suffix.contains("ppt")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_ppt);
            }else if (suffix.contains("zip") || suffix.contains("rar")){
                iv_nt_icon.setImageResource(R.mipmap.icon_file_zip);
            }else {
                //其他文件
                iv_nt_icon.setImageResource(R.mipmap.icon_file);
            }
            //设置文件size
            tv_nt_size.setVisibility(View.VISIBLE);
            // The size string is parsed as bytes, and an unparsable value leaves 0, which matches
            // no branch and writes no size text. Examples: 500 gives the labelled "500.0 B", 2048
            // gives "2.00 KB", 5242880 gives "5.00 MB". Only the byte case carries the label
            // prefix.
            double size = 0;
            try {
                size = Double.parseDouble(menuList.get(position).getSize());
            }catch (Exception e){

            }
            // The thresholds are powers of 1024: 1024 bytes for KB, 1048576 for MB and 1073741824
            // for GB.
            if (size>0&&size<1024){
                tv_nt_size.setText("大小："+size +" B");
            }else if (size>1024&&size<1048576){
                tv_nt_size.setText(String.format("%.2f",size/1024)+" KB");
            }else if (size>1048576&&size<1073741824){
                tv_nt_size.setText(String.format("%.2f",(size/1024/1024))+" MB");
            }else if (size>1073741824){
                tv_nt_size.setText(String.format("%.2f",(size/1024/1024/1024))+" GB");
            }
        }
        //设置名称和创建时间
        tv_nt_name.setText(menuList.get(position).getTitle());
        // The creation time is shown as the server sent it, without formatting.
        tv_nt_time.setText(menuList.get(position).getCreateTime());
        // Files get "." and their suffix appended after the title. Folders show the bare title.
        if (menuList.get(position).getType().equals(TYPE_FILE)) tv_nt_name.append("."+menuList.get(position).getSuffix());
    }
    /**
     * A stored cacheUrl is loaded straight away. Otherwise the placeholder is set and a background
     * thread reads the text body at the entry's internetUrl followed by "/" and RelKey. A body
     * that is a URL is stored on the entry, and loaded into the view only while the view is still
     * tagged with the same position.
     */
    public void thumbnail(NetworkDiskPublicMenuBean.ListDTO item,ImageView iv_nt_icon,int position){
        // Storing cacheUrl on the entry means later binds skip the network. A reload replaces the
        // entries and loses these cached values.
        if (item.getCacheUrl()!=null&&!item.getCacheUrl().isEmpty()){
            //设置缓存
            LoadImageUtils.LoadImage(getContext(),item.getCacheUrl(),iv_nt_icon,R.mipmap.icon_file_pic);
        }else {
            //初始化缩略图
            iv_nt_icon.setImageResource(R.mipmap.icon_file_pic);
            // One thread is started per bind of an uncached image, so scrolling back before a
            // reply arrives starts another request for the same entry.
            new Thread(() -> {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                try {
                    StringBuilder builder = new StringBuilder();
                    // The whole response is concatenated line by line without separators, and the
                    // resulting text is taken as the image address.
                    URL url = new URL(item.getInternetUrl()+"/"+listener.getValue("RelKey"));
                    conn = (HttpURLConnection) url.openConnection();
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    String cacheUrl = builder.toString();
                    // RegexUtils.isURL rejects an error page or an empty body, which leaves the
                    // placeholder in place.
                    if (RegexUtils.isURL(cacheUrl)){
                        requireActivity().runOnUiThread(() -> {
                            //设置缓存
                            item.setCacheUrl(cacheUrl);
                            // The fragment must still be visible, and the icon's tag must still
                            // equal the position captured at bind time. A recycled view showing
                            // another row keeps its own image.
                            if (isVisible()){
                                try{
                                    //设置回调
                                    int tag = (Integer) iv_nt_icon.getTag(R.id.item_position);
                                    // A missing tag would make the Integer cast throw; the
                                    // surrounding catch logs it.
                                    if (tag==position){
                                        LoadImageUtils.LoadImage(getContext(),cacheUrl,iv_nt_icon,R.mipmap.icon_file_pic);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        iv_nt_icon.setImageResource(R.mipmap.icon_file_pic);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    try {
                        if (reader!=null) reader.close();
                        if (conn!=null) conn.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    //打开附件
    public void show(String filePath,String suffix,String title){
        // Opens a web view on the server's preview endpoint, passing the suffix as type, the title
        // as fileName and the file URL as url, joined into the query string as they are.
        Intent intent = new Intent(getContext(),WebViewActivity.class);
        // The values are concatenated into the URL without encoding.
        intent.putExtra("uri",ServerAddress.of("http://203.0.113.10:21003/filePreview?type=")+suffix+"&fileName="+title+"&url=" + filePath);
        intent.putExtra("name",title);
        startActivity(intent);
    }
    //列表item点击
    public void rvItemShortClick(int position){
        // What a tap does depends on mode. In normal mode folders open and files preview. In edit
        // mode the tap toggles the check. In the copy-to and shear-to modes only folders not being
        // moved can be entered, so the user can reach a destination.
        switch (mode){
            case MODE_NORMAL:
                //默认状态点击
                if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
                    //点击文件夹进入下级
                    open(position);
                }else if (menuList.get(position).getType().equals(TYPE_FILE)){
                    //点击文件打开附件
                    show(menuList.get(position).getUrl().replace("S:/CloudDisk",ServerAddress.of("http://203.0.113.10:21001")),menuList.get(position).getSuffix(),menuList.get(position).getTitle());
                }
                break;
            case MODE_EDIT:
                //多选模式
                menuList.get(position).setCheck(!menuList.get(position).isCheck());
                // Only the tapped row is rebound, which is cheaper than a full refresh and enough
                // for a checkbox change.
                Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyItemChanged(position);
                break;
            case MODE_COPY_TO:
            case MODE_SHEAR_TO:
                //复制模式点击
                if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
                    //复制模式点击时、非移动目录，可进入下级目录且不可复制
                    if (!menuList.get(position).isShear()){
                        // This repeats the outer folder test, so files are never opened in these
                        // modes.
                        if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
                            open(position);
                        }
                    }
                }
                break;
        }
    }
    //列表item长按点击
    public void rvItemLongClick(int position){
        // A long press in any mode drops the previous snapshot, checks the pressed entry, and
        // enters edit mode. Starting a new selection during copy-to therefore abandons the pending
        // paste.
        tempList.clear();
        menuList.get(position).setCheck(true);
        showFunc(MODE_EDIT);
    }

    /**
     * Clears every check and cut flag, then goes back to normal mode. Cancel buttons and dialog
     * completions call it to drop any selection.
     */
    public void gotoNormal(){
        for (NetworkDiskPublicMenuBean.ListDTO listDTO:menuList){
            listDTO.setCheck(false);
            listDTO.setShear(false);
        }
        showFunc(MODE_NORMAL);
    }
    //函数列表功能展示
    public void showFunc(String mode){
        // The field is set before the switch. An unknown string stores the value but leaves both
        // bars as they were.
        this.mode = mode;
        switch (mode){
            case MODE_NORMAL:
                ll_np_func.setVisibility(View.GONE);
                ll_np_to.setVisibility(View.GONE);
                break;
            case MODE_EDIT:
                ll_np_func.setVisibility(View.VISIBLE);
                ll_np_to.setVisibility(View.GONE);
                break;
            case MODE_COPY_TO:
            case MODE_SHEAR_TO:
                ll_np_func.setVisibility(View.GONE);
                ll_np_to.setVisibility(View.VISIBLE);
                break;
        }
        // Every row is redrawn so initRvItem applies the new mode's checkbox and background rules.
        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
    }
    //操作权限
    public boolean authorityFilter(String authority){
        // Returns true if any entry's operation equals the requested code or is "00". An empty
        // authorityList, as before any folder has been opened, returns false.
        for (NetworkDiskPublicMenuBean.ListDTO.AuthorityInfoDTO item:authorityList){
            if (item.getOperation().equals(authority) || item.getOperation().equals("00")) return true;
        }
        // A denied check always shows this toast, so callers need not report it.
        ToastUtils.show(getContext(),"没有相关权限");
        return false;
    }
    //设置位置信息
    public void setSite(){
        // Joins grade titles with " > " and ends with parentName. Empty titles, such as the top
        // level's, are skipped. With grade titles "", "A" and parentName "B" the result is "A >
        // B".
        StringBuilder stringBuilder = new StringBuilder();
        for (MenuGrade menuGrade:grade){
            // The top-level entry pushed from an empty parentName is skipped here, so the
            // breadcrumb does not start with " > ".
            if (!menuGrade.getTitle().equals("")){
                stringBuilder.append(menuGrade.getTitle()).append(" > ");
            }
        }
        stringBuilder.append(parentName);
        if (!stringBuilder.toString().equals("")){
            String site = stringBuilder.toString();
            // Strings over 30 characters keep their first 28 and get "..." appended, so the result
            // is at most 31 characters.
            if (site.length()>30){
                tv_np_site.setText(site.substring(0,28)+ "...");
            }else {
                tv_np_site.setText(site);
            }
        }else {
            tv_np_site.setText("");
        }
    }
    //进入目录
    public void open(int position){
        //保存现场
        grade.add(new MenuGrade(parentId,parentName));
        // The current level is pushed onto grade before these fields change, so keyBack can return
        // to it.
        parentId = menuList.get(position).getId();
        parentName = menuList.get(position).getTitle();
        // The opened folder's authorities replace the list used by authorityFilter and the details
        // labels.
        authorityList.clear();
        authorityList.addAll(menuList.get(position).getAuthorityInfo());
        //设置位置
        setSite();
        // The breadcrumb updates at once, while the entries arrive later from the request.
        getNetworkDiskPublicMenu();
    }
    //返回按钮事件
    public void keyBack(){
        // Back first closes any open sheet or popup.
        if (addBottomSheet!=null){
            addBottomSheet.cancel();
        }
        if (morePopUpWindowMode!=null){
            morePopUpWindowMode.dismiss();
        }
        // A selection, copy or move mode takes one back press to leave, with no change of level.
        if (mode.equals(MODE_EDIT)||mode.equals(MODE_COPY_TO)||mode.equals(MODE_SHEAR_TO)){
            gotoNormal();
        }else {
            // At the top level the press is handed to listener with code 0, and the host decides
            // what happens.
            if (grade.size()==0){
                //跳转操作
                listener.clickListener(0,null);
            }else {
                //跳转
                parentId = grade.get(grade.size()-1).getId();
                // Pops one level and restores its id and title. This also returns from search
                // results, because the button search pushed a level before querying.
                parentName = grade.get(grade.size()-1).getTitle();
                grade.remove(grade.size()-1);
                //设置位置
                setSite();
                getNetworkDiskPublicMenu();
            }
        }
    }
    //初始化链接分享bottomSheet
    public View initShareBottomSheet(){
        // The sheet asks for a password. Submitting closes it and requests a share link on a
        // background thread, from a path made of the entry's code, RelKey, the password and its
        // type flag. The reply's message is shown in a dialog and copied to the clipboard.
        View bottomSheet = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_networkdisk_password,null);
        EditText et_np_ps = bottomSheet.findViewById(R.id.et_np_content);
        TextView tv_np_submit = bottomSheet.findViewById(R.id.tv_np_submit);
        //点击确定按钮请求分享链接
        tv_np_submit.setOnClickListener(v -> {
            String psw = et_np_ps.getText().toString();
            // An empty password keeps the sheet open with a toast.
            if (psw.equals("")){
                ToastUtils.show(getContext(),"密码不能为空");
            }else {
                shareBottomSheet.cancel();
                // A plain thread with HttpURLConnection is used here instead of NetWorkManager.
                // Its result is handed back to the UI thread through runOnUiThread.
                new Thread(() -> {
                    String text = "";
                    HttpURLConnection conn = null;
                    try {
                        // The password is put into the URL path as typed, without encoding.
                        URL url = new URL(ServerAddress.of("http://203.0.113.10:21000/Api/Upload/Share/") + tempList.get(0).getCode() + "/" + listener.getValue("RelKey") + "/" + psw + "/" + tempList.get(0).getType());
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setConnectTimeout(5000);
                        conn.setRequestMethod("GET");
                        text = IOUtils.toString(conn.getInputStream(), StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs in finally, so a failed request still reaches the dialog, with an
                        // empty response text.
                        String finalText = text;
                        requireActivity().runOnUiThread(() -> {
                            // The reply's "message" field is read as a String. When parsing yields
                            // nothing, the dialog shows no text and the clipboard is left
                            // unchanged.
                            JSONObject jsonObject = JSONObject.parseObject(finalText);
                            //请求失败时没有可解析的内容
                            String dataList = jsonObject == null ? null : (String) jsonObject.get("message");
                            new CommonDialog(getContext(), R.layout.dialog_common,1000) {
                                @Override
                                public void initContent(Dialog dialog, View view) {
                                    TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                                    TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                                    TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                                    tv_c_no.setVisibility(View.GONE);
                                    tv_c_content.setText(dataList);
                                    // Trimmed before copying, so surrounding whitespace in the
                                    // message is not pasted.
                                    if(dataList!=null) {
                                        ClipboardManager cms = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                        cms.setText(dataList.trim());
                                    }
                                    ToastUtils.show(getContext(),"复制到剪切板");
                                    tv_c_yes.setOnClickListener(v -> dialog.cancel());
                                }
                            };
                        });
                    }
                }).start();
            }
        });
        return bottomSheet;
    }
    //操作选项
    public View initAddBottomSheet(){
        // Builds the add sheet with a new-folder row and an upload row. At the top level the
        // upload row and its divider are hidden, so files can only go into a folder.
        View bottomSheet = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_networkdisk_add,null);
        LinearLayout ll_na_addFolder = bottomSheet.findViewById(R.id.ll_na_addFolder);
        LinearLayout ll_na_upload = bottomSheet.findViewById(R.id.ll_na_upload);
        View v_na_mi = bottomSheet.findViewById(R.id.v_na_mi);
        // Upload is hidden by depth alone. Inside a folder the row appears, and authorityFilter
        // makes the final decision on tap.
        if (grade.size()==0){
            ll_na_upload.setVisibility(View.GONE);
            v_na_mi.setVisibility(View.GONE);
        }
        //添加目录
        ll_na_addFolder.setOnClickListener(v -> {
            //根目录或者有权限才能添加目录
            if(grade.size()==0 || authorityFilter(AUTHORITY_ADD)){
                // Closing the sheet first keeps only the folder dialog on screen.
                addBottomSheet.cancel();
                new CommonDialog(getContext(), R.layout.dialog_networkdisk_addfolder,900) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        EditText et_na_title = view.findViewById(R.id.et_na_title);
                        LinearLayout ll_na_remark = view.findViewById(R.id.ll_na_remark);
                        ImageView iv_na_addUser = view.findViewById(R.id.iv_na_addUser);
                        // Kept in a field so the picker result in onActivityResult can refresh
                        // this list.
                        rv_na_user = view.findViewById(R.id.rv_na_user);
                        CheckBox cb_na_addFolder = view.findViewById(R.id.cb_na_addFolder);
                        CheckBox cb_na_upLoad = view.findViewById(R.id.cb_na_upLoad);
                        CheckBox cb_na_open = view.findViewById(R.id.cb_na_open);
                        CheckBox cb_na_downLoad = view.findViewById(R.id.cb_na_downLoad);
                        CheckBox cb_na_authority = view.findViewById(R.id.cb_na_authority);
                        CheckBox cb_na_share = view.findViewById(R.id.cb_na_share);
                        CheckBox cb_na_copy = view.findViewById(R.id.cb_na_copy);
                        CheckBox cb_na_shear = view.findViewById(R.id.cb_na_shear);
                        CheckBox cb_na_delete = view.findViewById(R.id.cb_na_delete);
                        CheckBox cb_na_rename = view.findViewById(R.id.cb_na_rename);
                        CheckBox cb_na_tag = view.findViewById(R.id.cb_na_tag);
                        TextView tv_na_submit = view.findViewById(R.id.tv_na_submit);
                        TextView tv_na_cancel = view.findViewById(R.id.tv_na_cancel);
                        // The remark row is hidden, so new folders are always sent with an empty
                        // Remark.
                        ll_na_remark.setVisibility(View.GONE);
                        // The adapter is bound to the shared userList, so the request-100 merge
                        // appears here once notified.
                        initUserList(rv_na_user,userList);
                        //添加用户
                        iv_na_addUser.setOnClickListener(v -> {
                            // Request code 100 asks the picker for any number of units and people.
                            // Results are merged into userList.
                            Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
                            //获取所有选项
                            intent.putExtra("orgtype","all");
                            //选择单位个人
                            intent.putExtra("check_type","all");
                            //单位多选，个人多选
                            intent.putExtra("check_count","all");
                            startActivityForResult(intent,100);
                        });
                        //确定
                        tv_na_submit.setOnClickListener(v -> {
                            // An empty name keeps the dialog open with a toast.
                            String name = et_na_title.getText().toString();
                            if (name.equals("")){
                                ToastUtils.show(getContext(),"名称不能为空");
                            }else {
                                // One authority object is built per user and checked box: two
                                // users and three checked boxes give six entries. Each carries an
                                // empty AuthorityId, Type "BMXX", the user's id and one operation
                                // code. With no users the array stays empty whatever is checked.
                                JSONArray authorityInfo = new JSONArray();
                                for (PublicUser publicUser:userList){
                                    if (cb_na_addFolder.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","11");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_upLoad.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","12");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_open.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","01");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_downLoad.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","02");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_authority.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","03");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_share.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","04");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_copy.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","05");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_shear.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","06");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_delete.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","08");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_rename.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","07");
                                        authorityInfo.add(jsonObject);
                                    }
                                    if (cb_na_tag.isChecked()){
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("AuthorityId","");
                                        jsonObject.put("Users",publicUser.getId());
                                        jsonObject.put("Type","BMXX");
                                        jsonObject.put("Operation","09");
                                        authorityInfo.add(jsonObject);
                                    }
                                }
                                // The users are cleared before the request, so a failed add needs
                                // them picked again. The dialog stays open on failure.
                                userList.clear();
                                addNetworkDiskPublicMenu(name,authorityInfo,dialog);
                            }
                        });
                        //取消
                        tv_na_cancel.setOnClickListener(v -> {
                            // Cancelling also clears the picked users so they do not carry over to
                            // the next dialog.
                            userList.clear();
                            dialog.cancel();
                        });
                    }
                };
            }
        });
        // Upload needs the upload code in the current folder's authorities. The storage permission
        // is requested before the system picker opens with request code 110.
        ll_na_upload.setOnClickListener(v -> {
            // A denied check shows authorityFilter's toast and leaves the sheet open.
            if (authorityFilter(AUTHORITY_UPLOAD)){
                addBottomSheet.cancel();
                // The picker opens only from the permission callback, accepting any MIME type and
                // only openable content.
                PermissionHelper.request(this, PermissionHelper.Permissions.STORAGE, () -> {
                    //选择文件
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent,110);
                });
            }
        });
        return bottomSheet;
    }

    //初始化user列表
    public void initUserList(RecyclerView recyclerView,ArrayList<PublicUser> list){
        // Two-column list of picked users. The delete icon removes by bound position and redraws
        // everything, because the positions after it shift.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(new CommonRecyclerAdapter<PublicUser>(list,R.layout.item_networkdisk_user,
                new int[]{R.id.tv_na_userName,R.id.iv_na_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_na_userName = (TextView) holder.views[0];
                ImageView iv_na_delete = (ImageView) holder.views[1];
                tv_na_userName.setText(list.get(position).getName());
                // The removal also changes userList itself, so the submit handler no longer builds
                // entries for that user.
                iv_na_delete.setOnClickListener(v -> {
                    list.remove(position);
                    notifyDataSetChanged();
                });
            }
        });
    }
    //显示权限配置dialog
    public void initAuthorityDialog(){
        // Lists each user's granted operations for auId as toggles, with a per-row delete and an
        // add button. The rows come from auList, which this dialog's fetch fills. Toggles and
        // deletes call the update request, whose callback fetches the list again.
        new CommonDialog(getContext(), R.layout.bottomsheet_networkdisk_authority,1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                ImageView iv_na_add = view.findViewById(R.id.iv_na_add);
                // Stored in a field so the authority fetch callback can refresh this list when it
                // returns.
                rv_na_authority = view.findViewById(R.id.rv_na_authority);
                //添加授权人员
                iv_na_add.setOnClickListener(v -> {
                    new CommonDialog(getContext(), R.layout.dialog_networkdisk_addauthority,1000) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            // The pick fields are reset each time the add dialog opens, so an
                            // earlier choice cannot be submitted by accident. The request-120
                            // result fills them again.
                            userName = "";
                            userId = "";
                            tv_na_user = view.findViewById(R.id.tv_na_user);
                            CheckBox cb_na_addFolder = view.findViewById(R.id.cb_na_addFolder);
                            CheckBox cb_na_upLoad = view.findViewById(R.id.cb_na_upLoad);
                            CheckBox cb_na_open = view.findViewById(R.id.cb_na_open);
                            CheckBox cb_na_downLoad = view.findViewById(R.id.cb_na_downLoad);
                            CheckBox cb_na_authority = view.findViewById(R.id.cb_na_authority);
                            CheckBox cb_na_share = view.findViewById(R.id.cb_na_share);
                            CheckBox cb_na_copy = view.findViewById(R.id.cb_na_copy);
                            CheckBox cb_na_shear = view.findViewById(R.id.cb_na_shear);
                            CheckBox cb_na_delete = view.findViewById(R.id.cb_na_delete);
                            CheckBox cb_na_rename = view.findViewById(R.id.cb_na_rename);
                            CheckBox cb_na_tag = view.findViewById(R.id.cb_na_tag);
                            TextView tv_na_submit = view.findViewById(R.id.tv_na_submit);
                            TextView tv_na_cancel = view.findViewById(R.id.tv_na_cancel);
                            //添加授权人员
                            tv_na_user.setOnClickListener(v -> {
                                // Request code 120 allows a single unit or person. The result sets
                                // userName, userId and userType.
                                Intent intent = new Intent(getContext(), ChoiceOrgUtisActivity.class);
                                //获取所有选项
                                intent.putExtra("orgtype","all");
                                //选择单位个人
                                intent.putExtra("check_type","all");
                                //单选
                                intent.putExtra("check_count","one");
                                startActivityForResult(intent,120);
                            });
                            //确定
                            tv_na_submit.setOnClickListener(v -> {
                                // Requires a picked user. The checked codes are joined with commas
                                // and the trailing one removed, so open plus download gives
                                // "01,02". With nothing checked an empty string is sent. The
                                // request uses OperationType "Add", the picker's userType and the
                                // directory flag in type.
                                if (!userName.equals("")&&!userId.equals("")){
                                    StringBuilder operation = new StringBuilder();
                                    if (cb_na_addFolder.isChecked()){
                                        operation.append("11,");
                                    }
                                    if (cb_na_upLoad.isChecked()){
                                        operation.append("12,");
                                    }
                                    if (cb_na_open.isChecked()){
                                        operation.append("01,");
                                    }
                                    if (cb_na_downLoad.isChecked()){
                                        operation.append("02,");
                                    }
                                    if (cb_na_authority.isChecked()){
                                        operation.append("03,");
                                    }
                                    if (cb_na_share.isChecked()){
                                        operation.append("04,");
                                    }
                                    if (cb_na_copy.isChecked()){
                                        operation.append("05,");
                                    }
                                    if (cb_na_shear.isChecked()){
                                        operation.append("06,");
                                    }
                                    if (cb_na_delete.isChecked()){
                                        operation.append("08,");
                                    }
                                    if (cb_na_rename.isChecked()){
                                        operation.append("07,");
                                    }
                                    if (cb_na_tag.isChecked()){
                                        operation.append("09,");
                                    }
                                    // The string is empty only when no box was ticked. In that
                                    // case the trim step is skipped and the empty value is sent as
                                    // it is.
                                    String userAuth = operation.toString();
                                    if (userAuth.length()>0){
                                        userAuth = operation.substring(0,operation.length()-1);
                                    }
                                    // The dialog closes right after sending. The list refresh
                                    // comes from the update callback.
                                    updateNetworkDiskPublicFolderANDFileAuthority(userAuth,userId,auId,userType,type,"Add");

                                    dialog.cancel();
                                }else {
                                    ToastUtils.show(getContext(),"名称不能为空");
                                }
                            });
                            //取消
                            tv_na_cancel.setOnClickListener(v -> dialog.cancel());
                        }
                    };
                });
                // One row per authority holder. Each of the eleven operation chips is coloured by
                // whether the row's comma-separated value contains its code.
                rv_na_authority.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_na_authority.setAdapter(new CommonRecyclerAdapter<NetworkDiskPublicAuthorityBean.ListDTO>(auList,R.layout.item_networkdisk_authority2,
                        new int[]{R.id.tv_na_name,R.id.iv_na_delete,R.id.tv_na_addFolder,R.id.tv_na_upLoad,
                                R.id.tv_na_open,R.id.tv_na_downLoad,R.id.tv_na_authority,R.id.tv_na_share,
                                R.id.tv_na_copy,R.id.tv_na_shear,R.id.tv_na_delete,R.id.tv_na_rename,R.id.tv_na_tag}) {
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        TextView tv_na_name = (TextView) holder.views[0];
                        ImageView iv_na_delete = (ImageView) holder.views[1];
                        TextView tv_na_addFolder = (TextView) holder.views[2];
                        TextView tv_na_upLoad = (TextView) holder.views[3];
                        TextView tv_na_open = (TextView) holder.views[4];
                        TextView tv_na_downLoad = (TextView) holder.views[5];
                        TextView tv_na_authority = (TextView) holder.views[6];
                        TextView tv_na_share = (TextView) holder.views[7];
                        TextView tv_na_copy = (TextView) holder.views[8];
                        TextView tv_na_shear = (TextView) holder.views[9];
                        TextView tv_na_delete = (TextView) holder.views[10];
                        TextView tv_na_rename = (TextView) holder.views[11];
                        TextView tv_na_tag = (TextView) holder.views[12];
                        tv_na_name.setText("名称：" + auList.get(position).getUserName());
                        // The value is split into a mutable list, because the chip handlers in
                        // clickCheck add and remove codes in this same list.
                        String[] value = auList.get(position).getValue().split(",");
                        List<String> checked = new ArrayList<>(Arrays.asList(value));
                        // Chips are drawn from membership first. Then clickCheck binds each chip
                        // to toggle its code and send the whole resulting set.
                        showChecked(tv_na_addFolder,checked.contains("11"));
                        showChecked(tv_na_upLoad,checked.contains("12"));
                        showChecked(tv_na_open,checked.contains("01"));
                        showChecked(tv_na_downLoad,checked.contains("02"));
                        showChecked(tv_na_authority,checked.contains("03"));
                        showChecked(tv_na_share,checked.contains("04"));
                        showChecked(tv_na_copy,checked.contains("05"));
                        showChecked(tv_na_shear,checked.contains("06"));
                        showChecked(tv_na_delete,checked.contains("08"));
                        showChecked(tv_na_rename,checked.contains("07"));
                        showChecked(tv_na_tag,checked.contains("09"));
                        clickCheck(tv_na_addFolder,checked,"11",position);
                        clickCheck(tv_na_upLoad,checked,"12",position);
                        clickCheck(tv_na_open,checked,"01",position);
                        clickCheck(tv_na_downLoad,checked,"02",position);
                        clickCheck(tv_na_authority,checked,"03",position);
                        clickCheck(tv_na_share,checked,"04",position);
                        clickCheck(tv_na_copy,checked,"05",position);
                        clickCheck(tv_na_shear,checked,"06",position);
                        clickCheck(tv_na_delete,checked,"08",position);
                        clickCheck(tv_na_rename,checked,"07",position);
                        clickCheck(tv_na_tag,checked,"09",position);
                        // The row's delete icon asks for confirmation, then sends an empty
                        // operation with the row's users and type and OperationType "Delete".
                        iv_na_delete.setOnClickListener(v -> new CommonDialog(getContext(), R.layout.dialog_common,1000) {
                            @Override
                            public void initContent(Dialog dialog, View view) {
                                TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                                TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                                TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                                TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                                tv_c_title.setText("提示");
                                tv_c_content.setText("是否删除已选项目");
                                //取消
                                tv_c_no.setOnClickListener(v -> {
                                    dialog.cancel();
                                    gotoNormal();
                                });
                                //确定
                                tv_c_yes.setOnClickListener(v -> {
                                    // The row is addressed by its users and type values, not by
                                    // auId, which names the directory.
                                    updateNetworkDiskPublicFolderANDFileAuthority("", auList.get(position).getUsers(), auId, auList.get(position).getType(), type, "Delete");
                                    dialog.cancel();
                                    gotoNormal();
                                });
                            }
                        });
                    }
                });
                // Loads the authorities for the single selected entry. The dialog shows an empty
                // list until the response arrives.
                getNetworkDiskPublicFolderANDFileAuthority(tempList.get(0).getId());
            }
        };
    }
    //设置cb提交值
    public void showChecked(TextView tv_na_addFolder,boolean isChecked){
        // Checked chips are white on blue and unchecked ones dark grey on grey. The colour is the
        // only thing that marks the state.
        if (isChecked){
            tv_na_addFolder.setTextColor(Color.parseColor("#ffffff"));
            tv_na_addFolder.setBackground(requireContext().getDrawable(R.drawable.bg_round_blue_8));
        }else {
            tv_na_addFolder.setTextColor(Color.parseColor("#666666"));
            tv_na_addFolder.setBackground(requireContext().getDrawable(R.drawable.bg_round_gray_8));
        }
    }
    //处理权限字符串
    public String setOperation(List<String> list){
        // Joins codes with commas and no trailing separator: ["01","02"] gives "01,02", and an
        // empty list gives "".
        StringBuilder operation = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The last index takes the other branch, so no comma follows the final code.
            if (i<list.size()-1){
                operation.append(list.get(i)).append(",");
            }else if (i == list.size() - 1){
                operation.append(list.get(i));
            }
        }
        return operation.toString();
    }
    //点击赋值
    public void clickCheck(TextView tv_na_addFolder,List<String> checked,String authorityType,int position){
        // Toggles the chip's code in the row's list, then sends the row's full resulting set as an
        // "Update". The chip colour changes only when the refetch triggered by the update rebinds
        // the rows.
        tv_na_addFolder.setOnClickListener(v -> {
            if (checked.contains(authorityType)){
                //取消权限
                checked.remove(authorityType);
                // Removing and adding both send the complete list, not a single change. Clearing
                // the last code sends an empty string.
                updateNetworkDiskPublicFolderANDFileAuthority(setOperation(checked),auList.get(position).getUsers(),auId,auList.get(position).getType(),type,"Update");
            }else {
                //保存权限
                checked.add(authorityType);
                updateNetworkDiskPublicFolderANDFileAuthority(setOperation(checked),auList.get(position).getUsers(),auId,auList.get(position).getType(),type,"Update");
            }
        });
    }
    //授权对象的ID
    private String auId;
    //授权对象的目录类型
    private String type;
    /**
     * userName and userId come from the request-120 picker result. Submitting is refused while
     * either is empty.
     */
    private String userName;
    private String userId;
    /**
     * userType is taken from the picked entry and sent as Type when a user is added.
     */
    private String userType;
    /**
     * Label in the nested add dialog. It is set when that dialog builds and updated with the
     * picked name in onActivityResult.
     */
    private TextView tv_na_user;
    /**
     * Null until the first authority dialog builds. The fetch callback checks it because the
     * details dialog can start a fetch first.
     */
    private RecyclerView rv_na_authority;
    /**
     * Authority rows for auId. Only a successful fetch replaces them, so a failed fetch leaves the
     * previous rows in place.
     */
    private final List<NetworkDiskPublicAuthorityBean.ListDTO> auList = new ArrayList<>();
    /**
     * Request 100 merges picked people into the new-folder user list. Request 110 uploads a chosen
     * file. Request 120 sets the single user for a new authority.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling before any request code is checked.
        if (data==null) return;
        // Only a successful result is merged. Users whose id equals a picked entry's CodeID are
        // skipped, and the others are added with their name and CodeALLID.
        if (requestCode== 100 && resultCode== Activity.RESULT_OK) {
            //获取选人页面数据
            List<CodeInfor> codeInfor = data.getParcelableArrayListExtra("infor");
            // An empty selection leaves the list and the adapter untouched.
            if(codeInfor.size()>0) {
                //合并拿到的集合
                for (CodeInfor infor:codeInfor){
                    // The duplicate check scans the whole current list for each picked entry.
                    boolean isExit = false;
                    for (PublicUser user:userList){
                        if (user.getId().equals(infor.getCodeID())){
                            isExit = true;
                            break;
                        }
                    }
                    if (!isExit){
                        userList.add(new PublicUser(infor.getCodeName(),infor.getCodeALLID()));
                    }
                }
                Objects.requireNonNull(rv_na_user.getAdapter()).notifyDataSetChanged();
            }
        }else if (requestCode== 110) {
            // The upload branch does not check resultCode; an empty URI shows the same message as
            // an unresolvable path.
            if (data.getData()==null||data.getData().toString().equals("")){
                ToastUtils.show(requireContext(),"由于未授权或其他原因未获取文件");
                return;
            }
            Uri uri = data.getData();
            if (uri!=null){
                //上传文件
                String path = FileUtils.getPath(getContext(), uri);
                // FileUtils.getPath turns the content URI into a file path, and null means no
                // readable file was found.
                if (path == null) {
                    ToastUtils.show(requireContext(),"由于未授权或其他原因未获取文件");
                    return;
                }
                // Uploads into the current parentId, which is read when the upload builds its
                // request.
                uploadNetworkDiskPublicFile(path);
            }
        }else if (requestCode== 120 && resultCode== Activity.RESULT_OK) {
            //获取选人页面数据
            List<CodeInfor> codeInfor = data.getParcelableArrayListExtra("infor");
            // Only the first picked entry is used, matching the single-pick request sent with code
            // 120.
            if(codeInfor.size()>0) {
                userName = codeInfor.get(0).getCodeName();
                userType = codeInfor.get(0).getCodeBS();
                userId = codeInfor.get(0).getCodeALLID();
                tv_na_user.setText(userName);
            }
        }
    }
    /**
     * Subscription of the newest search, captured in onSubscribe so that the text watcher can
     * dispose it before starting another.
     */
    private Disposable searchDisposable = null;
    //获取网盘公共目录
    public void getNetworkDiskPublicMenu(){
        // Lists folders and files under parentId with request 31. A success code rebuilds menuList
        // with folders first and files after, stamping each entry's type and clearing its flags.
        // Any other code empties the list. Every reply, success or not, ends with a redraw.
        String[] name = {"RelKey","ParentId"};
        Object[] value = {listener.getValue("RelKey"),parentId};
        NetWorkManager.getRequest()
                .getNetworkDiskPublicMenu(Network.setParam(name,value, 31))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Replacing the entries drops selections and cached thumbnail URLs,
                        // because the objects are new.
                        if (responseBean.getCode()==0){
                            menuList.clear();
                            JSONObject data = responseBean.getData();
                            NetworkDiskPublicMenuBean publicMenuBean = new Gson().fromJson(data.toString(), NetworkDiskPublicMenuBean.class);
                            // Both lists are read without a null check, so the response must carry
                            // both arrays even when one is empty.
                            if (publicMenuBean.getList().size()>0){
                                for (NetworkDiskPublicMenuBean.ListDTO listDTO:publicMenuBean.getList()){
                                    listDTO.setCheck(false);
                                    listDTO.setType(TYPE_FOLDER);
                                    listDTO.setShear(false);
                                    menuList.add(listDTO);
                                }
                            }
                            if (publicMenuBean.getFileList().size()>0){
                                for (NetworkDiskPublicMenuBean.ListDTO listDTO:publicMenuBean.getFileList()){
                                    listDTO.setCheck(false);
                                    listDTO.setType(TYPE_FILE);
                                    listDTO.setShear(false);
                                    menuList.add(listDTO);
                                }
                            }
                        }else {
                            // A non-zero code shows an empty directory with no message.
                            menuList.clear();
                        }
                        // Both adapter types bind menuList, so one notify call covers whichever
                        // layout is active.
                        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，权限获取失败");
                    }
                });

    }
    //搜索公共目录
    public void searchNetworkDiskPublicMenu(String title){
        // Searches by Title with request 48, not limited to parentId. A success code replaces the
        // list the same way as a listing. Any other code keeps the old entries and shows a toast.
        String[] name = {"RelKey","Title"};
        Object[] value = {listener.getValue("RelKey"),title};
        NetWorkManager.getRequest()
                .getNetworkDiskPublicMenu(Network.setParam(name,value, 48))
                .compose(RxUtils.rxSchedulerHelper(this,false))
                .subscribe(new BaseObserver<ResponseBean>(){
                    // Records the subscription before any result arrives, so an edit made during
                    // the request can cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        searchDisposable = d;
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Results are stamped with the same type markers, so all clicks and
                        // actions work on found entries.
                        if (responseBean.getCode()==0){
                            menuList.clear();
                            JSONObject data = responseBean.getData();
                            NetworkDiskPublicMenuBean publicMenuBean = new Gson().fromJson(data.toString(), NetworkDiskPublicMenuBean.class);
                            if (publicMenuBean.getList().size()>0){
                                for (NetworkDiskPublicMenuBean.ListDTO listDTO:publicMenuBean.getList()){
                                    listDTO.setCheck(false);
                                    listDTO.setType(TYPE_FOLDER);
                                    listDTO.setShear(false);
                                    menuList.add(listDTO);
                                }
                            }
                            if (publicMenuBean.getFileList().size()>0){
                                for (NetworkDiskPublicMenuBean.ListDTO listDTO:publicMenuBean.getFileList()){
                                    listDTO.setCheck(false);
                                    listDTO.setType(TYPE_FILE);
                                    listDTO.setShear(false);
                                    menuList.add(listDTO);
                                }
                            }
                        }else {
                            // With no match the previous entries stay on screen.
                            ToastUtils.show(getContext(),"未查询到相关内容");
                        }
                        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，权限获取失败");
                    }
                });
    }
    //增加网盘公共目录
    public void addNetworkDiskPublicMenu(String title, JSONArray authorityInfo,Dialog dialog){
        // Creates a folder under parentId with request 26, sending an empty Remark and Tag and the
        // built authority array. Success reloads and closes the dialog.
        String[] name = {"RelKey","Title","Remark","Tag","ParentId","AuthorityInfo"};
        Object[] value = {listener.getValue("RelKey"),title,"","",parentId,authorityInfo};
        NetWorkManager.getRequest()
                .addNetworkDiskPublicMenu(Network.setParam(name,value, 26))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // The dialog is passed in so it closes only after the server accepts. On a
                        // non-zero code it stays open with the server's message.
                        if (responseBean.getCode()==0){
                            getNetworkDiskPublicMenu();
                            dialog.cancel();
                        }else {
                            ToastUtils.show(getContext(),responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Network failure also keeps the dialog open for a retry.
                        ToastUtils.show(getContext(),"网络异常请重试");
                    }

                });
    }
    //为公共资料上传文件
    public void uploadNetworkDiskPublicFile(String path){
        // The progress listener is empty, so upload progress is not shown anywhere.
        UpLoadProgressListener listener = (numberBytes, totalBytes) -> {

        };
        //以下是请求体
        MultipartBody.Builder builder = new MultipartBody.Builder()
                //RelKey
                .addFormDataPart("RelKey", (String) this.listener.getValue("RelKey"))
                //DirectoryKey
                .addFormDataPart("DirectoryKey", parentId);
        // The multipart form carries RelKey, DirectoryKey set to parentId, and the file under
        // "File" with its own name. A missing file only shows a toast.
        File file = new File(path);
        if (file.exists()){
            //设置文件类型
            RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            //包装为带进度的请求体
            UpLoadRequestBody fileRequestBody = new UpLoadRequestBody(body, listener);
            //设置文件
            builder.addFormDataPart("File",file.getName(),fileRequestBody);
            builder.setType(MultipartBody.FORM);
            // The server answers with a Boolean. True reloads the listing, and false or an error
            // shows a retry message.
            new FileNetWorkManager().getRequest().uploadNetworkDiskPublicFile(builder.build())
                    .compose(RxUtils.rxSchedulerHelper(this,true))
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        protected void onSuccess(Boolean isSuccess) {
                            // Only a successful upload reloads, so the new file appears once the
                            // server has it.
                            if (isSuccess){
                                //上传成功后进行一次刷新列表的操作
                                getNetworkDiskPublicMenu();
                            }else {
                                ToastUtils.show(getContext(),"网络异常请重试");
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            ToastUtils.show(getContext(),"网络异常请重试");
                        }

                    });
        }else {
            ToastUtils.show(getContext(),"文件不存在");
        }
    }
    //复制或移动文件夹或文件
    public void copyShearNetworkDiskPublicMenu(String sourceId,String parentId,String isMove,int type,int requestNum){
        // Sends the source, the destination as Id and the copy-or-move flag as Type. The int
        // parameter is passed to setParam as the request number. Both callbacks count toward
        // requestNum, so failures still lead to the reload.
        String[] name = {"RelKey","SourceId","Id","Type"};
        Object[] value = {listener.getValue("RelKey"),sourceId,parentId,isMove};

        // Each item is its own request. Responses may arrive in any order, and the reload waits
        // only for the count.
        NetWorkManager.getRequest()
                .copyShearNetworkDiskPublicMenu(Network.setParam(name,value,type))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A non-zero code shows the copy failure message, whether the batch was a
                        // copy or a move.
                        if (responseBean.getCode() != 0) {
                            ToastUtils.show(getContext(), "网络异常，复制未成功");
                        }
                        //全部请求完成后刷新
                        pasteNum++;
                        // Equality is tested, so the reload happens exactly once per batch, when
                        // the final response is counted.
                        if (pasteNum == requestNum) {
                            getNetworkDiskPublicMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，复制未成功");
                        //全部请求完成后刷新
                        pasteNum++;
                        if (pasteNum == requestNum) {
                            getNetworkDiskPublicMenu();
                        }
                    }
                });

    }
    //删除文件夹或文件
    public void deleteNetworkDiskPublicFolderANDFile(String id,String type,int requestNum){
        // Deletes one entry, using request 37 and the type flag. The callbacks share the pasteNum
        // counting with paste.
        String[] name = {"RelKey","Id","Type"};
        Object[] value = {listener.getValue("RelKey"),id,type};

        NetWorkManager.getRequest()
                .deleteNetworkDiskPublicFolderANDFile(Network.setParam(name,value, 37))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() != 0) {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                        }
                        //全部请求完成后刷新
                        pasteNum++;
                        if (pasteNum == requestNum) {
                            // The mode is set without showFunc. The bars already changed when the
                            // dialog called gotoNormal.
                            mode = MODE_NORMAL;
                            getNetworkDiskPublicMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，删除未成功");
                        //全部请求完成后刷新
                        pasteNum++;
                        if (pasteNum == requestNum) {
                            mode = MODE_NORMAL;
                            getNetworkDiskPublicMenu();
                        }
                    }
                });

    }
    //重命名文件夹或文件
    public void renameNetworkDiskPublicFolderANDFile(String title,String id,String type,Dialog fain){
        // Renames with request 32. The dialog is closed and the list reloaded on success and
        // failure alike, so a failed rename shows the old name again.
        String[] name = {"RelKey","Title","Id","Type"};
        Object[] value = {listener.getValue("RelKey"),title,id,type};

        NetWorkManager.getRequest()
                .renameNetworkDiskPublicFolderANDFile(Network.setParam(name,value, 32))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() != 0) {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                        }
                        // The server message is shown before closing when the code is non-zero.
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，重命名未成功");
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }
                });

    }
    //标签设置
    public void tagNetworkDiskPublicFolderANDFile(String tag,String id,String type,Dialog fain){
        // Sets the tag string with request 33. It closes the dialog and reloads on any outcome,
        // like rename.
        String[] name = {"RelKey","Tag","Id","Type"};
        Object[] value = {listener.getValue("RelKey"),tag,id,type};

        NetWorkManager.getRequest()
                .tagNetworkDiskPublicFolderANDFile(Network.setParam(name,value, 33))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() != 0) {
                            ToastUtils.show(getContext(), "网络异常，标签名设定未成功");
                        }
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，标签名设定未成功");
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }
                });

    }
    //备注设置
    public void remarkNetworkDiskPublicFolderANDFile(String remark,String id,String type,Dialog fain){
        // Sets the remark with request 34. The dialog was already cancelled by its handler, and
        // this cancels it again before reloading.
        String[] name = {"RelKey","Remark","Id","Type"};
        Object[] value = {listener.getValue("RelKey"),remark,id,type};

        NetWorkManager.getRequest()
                .remarkNetworkDiskPublicFolderANDFile(Network.setParam(name,value, 34))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() != 0) {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                        }
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常，备注设定未成功");
                        fain.cancel();
                        mode = MODE_NORMAL;
                        getNetworkDiskPublicMenu();
                    }
                });

    }
    //获取文件或文件夹权限列表
    public void getNetworkDiskPublicFolderANDFileAuthority(String id){
        // Fetches authority holders for a directory or file id with request 35, using page 0 and
        // up to 500 rows. A success code replaces auList, and the authority dialog list is redrawn
        // if it exists.
        String[] name = {"RelKey","DirectoryId","PageIndex","PageSize"};
        // One page of 500 is requested. Holders beyond that count are not fetched.
        Object[] value = {listener.getValue("RelKey"),id,0,500};

        NetWorkManager.getRequest()
                .getNetworkDiskPublicFolderANDFileAuthority(Network.setParam(name,value, 35))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // A non-zero code keeps the previous rows but still redraws.
                        if (responseBean.getCode() == 0) {
                            auList.clear();
                            JSONObject data = responseBean.getData();
                            NetworkDiskPublicAuthorityBean bean2 = new Gson().fromJson(data.toString(), NetworkDiskPublicAuthorityBean.class);
                            auList.addAll(bean2.getList());
                        }
                        // Checks both the view and its adapter, because the details dialog can
                        // trigger this fetch before any authority dialog has been built.
                        if (rv_na_authority != null && rv_na_authority.getAdapter() != null) {
                            rv_na_authority.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),"网络异常");
                    }
                });

    }
    //进行文件或文件夹增删改权限
    public void updateNetworkDiskPublicFolderANDFileAuthority(String operation,String users,String authorityId,String type,String directoryType,String operationType){
        // Adds, updates or deletes one holder's authority with request 42. OperationType names the
        // action, DirectoryType carries the folder or file flag, and Type the holder type.
        String[] name = {"RelKey","Operation","Users","AuthorityId","Type","DirectoryType","OperationType"};
        Object[] value = {listener.getValue("RelKey"),operation,users,authorityId,type,directoryType,operationType};

        NetWorkManager.getRequest()
                .updateNetworkDiskPublicFolderANDFileAuthority(Network.setParam(name,value, 42))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>(){
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        ToastUtils.show(getContext(),responseBean.getMessage());
                        // Both outcomes show the server or error message and fetch the list for
                        // auId again, so the chips show the server's actual state.
                        getNetworkDiskPublicFolderANDFileAuthority(auId);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(),e.getMessage());
                        getNetworkDiskPublicFolderANDFileAuthority(auId);
                    }

                });
    }
    //进行文件或文件夹下载
    public void downLoadNetworkDiskPublicFolderOrFile(String folderKey,String type,String filePath,String name){
        //以下是请求体
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("RelKey", (String) listener.getValue("RelKey"))
                .addFormDataPart("FolderKey", folderKey)
                .addFormDataPart("Type", type);
        // Posts RelKey, FolderKey and Type as a form. The server replies with a URL to an archive
        // of the folder, which is then downloaded like a file.
        builder.setType(MultipartBody.FORM);
        // The observer has no subscription handling: each URL emitted starts a download, and an
        // error shows a failure toast with the entry name.
        new FileNetWorkManager().getRequest()
                .downLoadNetworkDiskPublicFolderOrFile(builder.build())
                .subscribeOn(Schedulers.io())//选择在哪个线程处理IO(子线程)
                .unsubscribeOn(Schedulers.io())//解除订阅处理IO线程(子线程)
                .observeOn(AndroidSchedulers.mainThread())//选择进入观察者的线程（主线程）
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String url) {
                        // The archive is saved to the path built in downLoad.
                        downLoadFile(url,filePath,name);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(getContext(),name+"下载未成功");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //进行文件下载
    public void downLoadFile(String url,String filePath,String name){
        // Success and completion do nothing here. Progress is posted to the main thread as an
        // EventBus message with code 1, carrying the name, bytes read, total length, URL and the
        // action "down". Failure shows a toast with the entry name.
        FileDownObserver<ResponseBody> onNext = new FileDownObserver<ResponseBody>() {
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(getContext(),name+"下载未成功");
            }

            @Override
            protected void onSuccees(ResponseBody data) {

            }

            @Override
            protected void upProgress(long contentLength, long currentRead) {
                // upProgress may not run on the main thread, so each update is posted through a
                // main-looper Handler before reaching EventBus.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    Progress progress = new Progress();
                    progress.setName(name);
                    progress.setRead(currentRead);
                    progress.setContentLength(contentLength);
                    progress.setUrl(url);
                    progress.setAction("down");
                    EventBusUtils.post(new EventMessage<>(1,progress));
                });
            }

            @Override
            protected void progressComplete() {

            }
        };
        // FileNetWorkManager is created with this observer and the target path, which gives its
        // progress hooks the destination. The request runs on an IO thread and reports on the main
        // thread.
        new FileNetWorkManager(onNext,filePath)
                .init()
                .getRequest()
                .getNetworkDiskFile(url)
                .subscribeOn(Schedulers.io())//选择在哪个线程处理IO(子线程)
                .unsubscribeOn(Schedulers.io())//解除订阅处理IO线程(子线程)
                .observeOn(AndroidSchedulers.mainThread())//选择进入观察者的线程（主线程）
                .subscribe(onNext);
    }



    /**
     * Layout inflated for this fragment, holding the search bar, the breadcrumb, the disk list,
     * the mode toggle, the add button and the two action bars bound in initView.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_networkdisk_public;
    }
}
