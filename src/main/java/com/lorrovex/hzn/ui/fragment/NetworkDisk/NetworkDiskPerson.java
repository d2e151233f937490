/*
 * Shows one user's network-disk folder as a grid or list, and lets the user search, open folders,
 * upload, create folders, and copy, move (shear), delete, rename, tag, annotate, inspect or
 * download selected entries. The field mode decides both how each row is drawn (initRvItem) and
 * which action bar is visible (showFunc). grade is a stack of ancestor folders, with parentId and
 * parentName naming the current one. menuList backs the adapter and is rebuilt only by the two
 * list loaders. tempList carries the selection through a multi-step operation, and pasteNum counts
 * server replies for batch operations. An adapter must already be set, by a "mode" value of
 * SHOW_GRID or SHOW_LIST, before showFunc, onResume or any loader reply runs, because each of them
 * calls requireNonNull on getAdapter().
 */
package com.lorrovex.hzn.ui.fragment.NetworkDisk;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.NetworkDiskPersonFolderInfo;
import com.example.skapplication.Bean.NetworkDiskPersonMenuBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.FileNetWorkManager;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Network.base.FileDownObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.ZoomMediaLoader;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import network.ServerAddress;

/**
 * Fragment built on BaseFragment: init(View) is the setup hook and getLayout() supplies the
 * layout, while the inherited listener stores key/value settings such as "mode" and "RelKey" and
 * receives the back event at the root folder.
 */
public class NetworkDiskPerson extends BaseFragment {
    /**
     * Interaction states. NORMAL opens folders and previews files. EDIT toggles checkmarks.
     * COPY_TO and SHEAR_TO show the paste bar and open only folders not marked as sheared.
     */
    private static final String MODE_NORMAL = "mode_normal";
    private static final String MODE_EDIT = "mode_edit";
    private static final String MODE_COPY_TO = "mode_copy_to";
    private static final String MODE_SHEAR_TO = "mode_shear_to";

    /**
     * Display styles persisted through listener under the key "mode", which is separate from the
     * mode field below.
     */
    private static final String SHOW_GRID = "show_grid";
    private static final String SHOW_LIST = "show_list";

    /**
     * Current interaction state; only showFunc and the delete reply change it.
     */
    private String mode = MODE_NORMAL;

    /**
     * Tags written onto every loaded item, because the server returns folders and files in
     * separate tables. The same strings are sent as the download Type.
     */
    private final String TYPE_FOLDER = "0";
    private final String TYPE_FILE = "1";

    private ImageView iv_np_search, iv_np_showType;
    private EditText et_np_content;
    private TextView tv_np_site;
    private RecyclerView rv_np_diskList;

    private FloatingActionButton iv_nm_add;
    private LinearLayout ll_np_func, ll_np_copy, ll_np_shear, ll_np_delete, ll_np_more, ll_np_to, ll_np_paste, ll_np_cancel;

    /**
     * Kept as fields so that onPause and keyBack can close whichever sheet or popup was opened
     * last.
     */
    private CommonBottomSheet addBottomSheet;
    private CommonPopUpWindow morePopUpWindowMode;

    /**
     * Breadcrumb stack of the folders above the current one. open and the search button push onto
     * it, and keyBack pops it. An empty stack means the root folder is shown.
     */
    private final List<MenuGrade> grade = new ArrayList<>();
    /**
     * parentId is "" at the root. It is sent as ParentId when listing, as the target FolderKey
     * when pasting and as CatalogueKey when uploading, so it must always name the folder on
     * screen.
     */
    private String parentId = "", parentName = "";
    /**
     * Shared by both adapters, so switching grid and list needs no reload. Each load clears it and
     * refills it with folders first, then files.
     */
    private final List<NetworkDiskPersonMenuBean.MenuTableDTO> menuList = new ArrayList<>();

    /**
     * Number of replies received for the current batch. For example, pasting 3 items sends 3
     * requests, and the list reloads once the third reply, success or failure, brings pasteNum to
     * 3.
     */
    private int pasteNum = 0;
    /**
     * Snapshot of the selected items, taken by copy, shear, delete or more. downLoad consumes it
     * from its last element.
     */
    private final List<NetworkDiskPersonMenuBean.MenuTableDTO> tempList = new ArrayList<>();

    /**
     * Subscription of the latest search request, disposed on each text change before the next
     * request is chosen.
     */
    private Disposable searchDisposable = null;

    /**
     * Views must be bound before initListener attaches handlers to them. initView also starts the
     * first folder load.
     */
    @Override
    protected void init(View v) {
        initView(v);
        initListener();
    }

    public void initView(View v) {
        iv_np_search = v.findViewById(R.id.iv_np_search);
        et_np_content = v.findViewById(R.id.et_np_content);
        tv_np_site = v.findViewById(R.id.tv_np_site);
        rv_np_diskList = v.findViewById(R.id.rv_np_diskList);
        iv_np_showType = v.findViewById(R.id.iv_np_showType);
        iv_nm_add = v.findViewById(R.id.iv_nm_add);
        ll_np_func = v.findViewById(R.id.ll_np_func);
        ll_np_copy = v.findViewById(R.id.ll_np_copy);
        ll_np_shear = v.findViewById(R.id.ll_np_shear);
        ll_np_delete = v.findViewById(R.id.ll_np_delete);
        ll_np_more = v.findViewById(R.id.ll_np_more);
        ll_np_to = v.findViewById(R.id.ll_np_to);
        ll_np_paste = v.findViewById(R.id.ll_np_paste);
        ll_np_cancel = v.findViewById(R.id.ll_np_cancel);

        // Registers the image loader with the preview library's shared instance each time the view
        // is set up.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        // The icon shown is the one for the other style, because tapping it switches to that
        // style. A stored value matching neither constant leaves the RecyclerView without an
        // adapter.
        if (listener.getValue("mode").equals(SHOW_GRID)) {
            iv_np_showType.setImageResource(R.mipmap.icon_list);
            GridRecycler();
        } else if (listener.getValue("mode").equals(SHOW_LIST)) {
            iv_np_showType.setImageResource(R.mipmap.icon_thumbnail);
            linearLayoutRecycler();
        }

        // parentId is still "" here, so the first request lists the root folder.
        getNetworkDiskPersonMenu();
    }

    /**
     * Closes overlays and drops every check and shear mark, so the fragment returns in normal mode
     * with no half-finished selection. showFunc also redraws the rows.
     */
    @Override
    public void onPause() {
        if (addBottomSheet != null) {
            addBottomSheet.cancel();
        }

        if (morePopUpWindowMode != null) {
            morePopUpWindowMode.dismiss();
        }

        for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
            item.setCheck(false);
            item.setShear(false);
        }
        showFunc(MODE_NORMAL);
        super.onPause();
    }

    /**
     * Rebuilds the breadcrumb and rebinds the rows, which picks up any state changed while the
     * fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSite();
        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
    }

    public void initListener() {
        // An empty key is ignored. Otherwise the current folder is pushed onto grade so that back
        // returns to it, and parentName becomes the "查询"+key label that setSite prints. parentId
        // is left unchanged.
        iv_np_search.setOnClickListener(v -> {
            String key = et_np_content.getText().toString();
            if (!key.equals("")) {
                //加入文件架构
                grade.add(new MenuGrade(parentId, parentName));
                parentName = "查询" + key;
                searchNetworkDiskPersonMenu(key);
            }
        });

        // The keyboard search action searches without touching grade. Returning false leaves the
        // action unconsumed.
        et_np_content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchNetworkDiskPersonMenu(v.getText().toString());
            }
            return false;
        });

        et_np_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so each keystroke sends a request. Typing "ab" searches "a" and
            // then "ab", and the "a" request is disposed if it is still pending. Clearing the
            // field reloads the current folder.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s != null ? s.toString().trim() : "";
                // Disposes only a search subscription; folder loads are never stored in
                // searchDisposable.
                if (searchDisposable != null && !searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                }
                if (content.equals("")) {
                    getNetworkDiskPersonMenu();
                } else {
                    searchNetworkDiskPersonMenu(content);
                }
            }
        });

        // Persists the new style, swaps the layout manager and builds a fresh adapter over the
        // same menuList, so no reload is needed.
        iv_np_showType.setOnClickListener(v -> {
            if (listener.getValue("mode").equals(SHOW_GRID)) {//切换到列表模式
                listener.putValue("mode", SHOW_LIST);
                iv_np_showType.setImageResource(R.mipmap.icon_thumbnail);
                linearLayoutRecycler();
            } else if (listener.getValue("mode").equals(SHOW_LIST)) {
                listener.putValue("mode", SHOW_GRID);
                iv_np_showType.setImageResource(R.mipmap.icon_list);
                GridRecycler();
            }
            // Runs after either branch. If the stored value matched neither style, the adapter set
            // during initView is the one notified.
            Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
        });

        // The add sheet opens only in normal mode, and a new sheet is built on every tap.
        iv_nm_add.setOnClickListener(v -> {
            if (mode.equals(MODE_NORMAL)) {
                View addView = initAddBottomSheet();
                addBottomSheet = new CommonBottomSheet(requireContext(), "#ffffff", 800, true, addView);
                addBottomSheet.show();
            }
        });

        // Checked items keep their check flag, so in COPY_TO mode initRvItem shades them as the
        // copy source.
        ll_np_copy.setOnClickListener(v -> {
            tempList.clear();
            for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
                if (item.isCheck()) {
                    tempList.add(item);
                }
            }
            if (tempList.size() > 0) {
                showFunc(MODE_COPY_TO);
            } else {
                ToastUtils.show(getContext(), "没有复制项");
            }
        });

        // Items are unchecked and marked as sheared. rvItemShortClick then refuses to open them,
        // so a moved folder cannot be chosen as its own destination.
        ll_np_shear.setOnClickListener(v -> {
            tempList.clear();
            for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
                if (item.isCheck()) {
                    item.setCheck(false);
                    item.setShear(true);
                    tempList.add(item);
                }
            }
            if (tempList.size() > 0) {
                showFunc(MODE_SHEAR_TO);
            } else {
                ToastUtils.show(getContext(), "没有剪切项");
            }
        });

        // len is taken before sending so each reply can compare pasteNum with the batch size.
        // Every item goes to the folder on screen (parentId), and the branch on type picks the
        // folder or the file endpoint.
        ll_np_paste.setOnClickListener(v -> {
            int len = tempList.size();
            pasteNum = 0;

            if (mode.equals(MODE_COPY_TO)) {
                //粘贴复制项到当前目录
                for (NetworkDiskPersonMenuBean.MenuTableDTO item : tempList) {
                    if (item.getType().equals(TYPE_FOLDER)) {
                        //文件夹
                        copyNetworkDiskPersonFolder(item.getTitle(), item.getId(), parentId, len);
                    } else if (item.getType().equals(TYPE_FILE)) {
                        //文件
                        copyNetworkDiskFile(item.getTitle(), item.getId(), parentId, len);
                    }
                }
            } else if (mode.equals(MODE_SHEAR_TO)) {
                //粘贴剪切项到当前目录
                for (NetworkDiskPersonMenuBean.MenuTableDTO item : tempList) {
                    if (item.getType().equals(TYPE_FOLDER)) {
                        //文件夹
                        shearNetworkDiskPersonFolder(item.getTitle(), item.getId(), parentId, len);
                    } else if (item.getType().equals(TYPE_FILE)) {
                        //文件
                        shearNetworkDiskFile(item.getTitle(), item.getId(), parentId, len);
                    }
                }
            }

            // The paste bar is hidden and the mode returns to normal as soon as requests are sent.
            gotoNormal();
        });

        ll_np_cancel.setOnClickListener(v -> {
            gotoNormal();
        });

        // Collects the checked items; with none checked, nothing is shown and the mode stays as it
        // was.
        ll_np_delete.setOnClickListener(v -> {
            tempList.clear();
            for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
                if (item.isCheck()) {
                    tempList.add(item);
                }
            }
            // The dialog asks for confirmation. Both buttons return to normal mode, but only "yes"
            // sends requests.
            if (tempList.size() > 0) {
                new CommonDialog(getContext(),
                        R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View v) {
                        TextView tv_c_title = v.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = v.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = v.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = v.findViewById(R.id.tv_c_no);

                        tv_c_title.setText("提示");
                        tv_c_content.setText("是否删除已选项目");

                        tv_c_no.setOnClickListener(v1 -> {
                            dialog.cancel();
                            gotoNormal();
                        });

                        tv_c_yes.setOnClickListener(v1 -> {
                            // The delete batch reuses pasteNum and len in the same way as paste;
                            // deleteNetworkDiskPersonFolderAndFile reloads after the last reply.
                            int len = tempList.size();
                            pasteNum = 0;
                            for (NetworkDiskPersonMenuBean.MenuTableDTO item : tempList) {
                                // Folders are identified by FolderKey with operation code 17, and
                                // files by Id with code 8. Both are passed to the shared delete
                                // helper.
                                if (item.getType().equals(TYPE_FOLDER)) {
                                    //文件夹
                                    String[] fields = new String[]{
                                            "RelKey", "FolderKey"
                                    };
                                    Object[] values = new Object[]{
                                            listener.getValue("RelKey"), item.getId()
                                    };
                                    deleteNetworkDiskPersonFolderAndFile(fields, values, 17, len);
                                } else if (item.getType().equals(TYPE_FILE)) {
                                    //文件
                                    String[] fields = new String[]{
                                            "RelKey", "Id"
                                    };
                                    Object[] values = new Object[]{
                                            listener.getValue("RelKey"), item.getId()
                                    };
                                    deleteNetworkDiskPersonFolderAndFile(fields, values, 8, len);
                                }
                            }
                            dialog.cancel();
                            gotoNormal();
                        });
                    }
                };
            }
        });

        // Rebuilds tempList from the checks and counts them. One item offers five actions, several
        // items offer only download, and none opens no popup.
        ll_np_more.setOnClickListener(v -> {
            tempList.clear();
            int size = 0;
            for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
                if (item.isCheck()) {
                    size += 1;
                    tempList.add(item);
                }
            }

            // Each single-item action reads tempList.get(0), which is the only selected entry.
            if (size == 1) {
                List<String> list = new ArrayList<>();
                list.add("重命名");
                list.add("标签名");
                list.add("备注");
                list.add("下载");
                list.add("详情");
                morePopUpWindowMode = new CommonPopUpWindow(getContext());
                morePopUpWindowMode.startSimpleOffsetPopUpWindow(ll_np_more, 5, 0, 550, list, 400);

                // position is the index into the label list above: 0 rename, 1 tag, 2 remark, 3
                // download, 4 details.
                morePopUpWindowMode.setListener((window, adapter, position) -> {
                    if (position == 0) {
                        //重命名
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_rename, 1000) {
                            @Override
                            public void initContent(Dialog dialog, View v) {
                                TextView tv_nr_title = v.findViewById(R.id.tv_nr_title);
                                EditText et_nr_name = v.findViewById(R.id.et_nr_name);
                                TextView tv_nr_yes = v.findViewById(R.id.tv_nr_yes);
                                TextView tv_nr_no = v.findViewById(R.id.tv_nr_no);

                                // Prefills the stored title only. The suffix that initRvItem
                                // appends for display is not part of it, so a rename sends the
                                // name without its extension.
                                NetworkDiskPersonMenuBean.MenuTableDTO item = tempList.get(0);
                                et_nr_name.setText(item.getTitle());

                                tv_nr_yes.setOnClickListener(v1 -> {
                                    //提交修改的文件夹或文件名称
                                    String title = et_nr_name.getText().toString();
                                    // An empty name shows a toast and keeps the dialog open.
                                    // Folders use code 14 and files code 6. The list reloads from
                                    // the rename reply.
                                    if (title.equals("")) {
                                        ToastUtils.show(NetworkDiskPerson.this.getContext(), "名称不能为空");
                                    } else {
                                        if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                            //文件夹
                                            renameNetworkDiskPersonFolderANDFile(title, tempList.get(0).getId(), 14);
                                        } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                            //文件
                                            renameNetworkDiskPersonFolderANDFile(title, tempList.get(0).getId(), 6);
                                        }
                                        dialog.cancel();
                                        gotoNormal();
                                    }
                                });

                                tv_nr_no.setOnClickListener(v1 -> {
                                    dialog.cancel();
                                    gotoNormal();
                                });
                            }
                        };
                    } else if (position == 1) {
                        //标签
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_tag, 1000) {
                            @Override
                            public void initContent(Dialog dialog, View v) {
                                RecyclerView rv_nt_tagList = v.findViewById(R.id.rv_nt_tagList);
                                TextView tv_nt_name = v.findViewById(R.id.tv_nt_name);
                                TextView tv_np_add = v.findViewById(R.id.tv_np_add);
                                TextView tv_nt_yes = v.findViewById(R.id.tv_nt_yes);
                                TextView tv_nt_no = v.findViewById(R.id.tv_nt_no);

                                // Tags are stored as one comma-separated string, so "a,b" becomes
                                // ["a","b"]. An empty string gives an empty list.
                                List<String> tagList = new ArrayList<>();
                                NetworkDiskPersonMenuBean.MenuTableDTO item = tempList.get(0);
                                String tags = item.getTag();
                                if (tags.length() > 0) {
                                    //说明有标签,将标签转换成列表
                                    Collections.addAll(tagList, tags.split(","));
                                }

                                rv_nt_tagList.setLayoutManager(new GridLayoutManager(NetworkDiskPerson.this.getContext(), 4));
                                rv_nt_tagList.setAdapter(new CommonRecyclerAdapter(tagList, R.layout.item_networkdisk_user,
                                        new int[]{
                                                R.id.tv_na_userName, R.id.iv_na_delete
                                        }) {
                                    @Override
                                    protected void initItemView(ViewHolder holder, int position) {
                                        TextView tv_na_userName = (TextView) holder.views[0];
                                        ImageView iv_na_delete = (ImageView) holder.views[1];
                                        tv_na_userName.setText(tagList.get(position));
                                        // Removes by the bound position and redraws the whole
                                        // list, so every remaining row is rebound with its new
                                        // index.
                                        iv_na_delete.setOnClickListener(v -> {
                                            tagList.remove(position);
                                            notifyDataSetChanged();
                                        });
                                    }
                                });

                                // Blank input is ignored. Duplicate tags are added as typed, and
                                // the field is cleared for the next tag.
                                tv_np_add.setOnClickListener(v1 -> {
                                    String tag = tv_nt_name.getText().toString();
                                    if (!tag.equals("")) {
                                        tagList.add(tag);
                                        Objects.requireNonNull(rv_nt_tagList.getAdapter()).notifyDataSetChanged();
                                        tv_nt_name.setText("");
                                    }
                                });

                                // Joins the tags with commas and drops the trailing comma:
                                // ["a","b"] builds "a,b," and sends "a,b". An empty list sends "",
                                // which replaces the stored tag string with nothing.
                                tv_nt_yes.setOnClickListener(v1 -> {
                                    //添加标签
                                    StringBuilder tag = new StringBuilder();
                                    //遍历集合将tag标签转化成相应的格式字符串
                                    if (tagList.size() > 0) {
                                        for (String name : tagList) {
                                            tag.append(name).append(",");
                                        }
                                        //去除最后一个","字符
                                        tag = new StringBuilder(tag.substring(0, tag.toString().length() - 1));
                                    }

                                    // Folders use code 11 and files code 12. The reply triggers a
                                    // reload either way.
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                        //文件夹
                                        tagNetworkDiskPersonFolderANDFile(tag.toString(), tempList.get(0).getId(), 11);
                                    } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                        //文件
                                        tagNetworkDiskPersonFolderANDFile(tag.toString(), tempList.get(0).getId(), 12);
                                    }

                                    dialog.cancel();
                                    gotoNormal();
                                });

                                tv_nt_no.setOnClickListener(v1 -> {
                                    dialog.cancel();
                                    gotoNormal();
                                });
                            }
                        };
                    } else if (position == 2) {
                        //备注
                        new CommonDialog(getContext(), R.layout.dialog_networkdisk_remark, 1000) {
                            @Override
                            public void initContent(Dialog dialog, View v) {
                                TextView tv_nr_remark = v.findViewById(R.id.tv_nr_remark);
                                ImageView iv_nr_edit = v.findViewById(R.id.iv_nr_edit);
                                EditText et_nr_new = v.findViewById(R.id.et_nr_new);
                                TextView tv_nr_yes = v.findViewById(R.id.tv_nr_yes);
                                TextView tv_nr_no = v.findViewById(R.id.tv_nr_no);

                                // Shows a placeholder when the remark is empty.
                                String remark = tempList.get(0).getRemark();
                                if (remark.equals("")) {
                                    tv_nr_remark.setText("当前备注为空");
                                } else {
                                    tv_nr_remark.setText(tempList.get(0).getRemark());
                                }

                                // Copies the shown remark into the editor unless the placeholder
                                // text is displayed, so a remark can be edited instead of retyped.
                                iv_nr_edit.setOnClickListener(v1 -> {
                                    //将现有备注转入到输入框中
                                    if (!tv_nr_remark.getText().toString().equals("当前备注为空")) {
                                        et_nr_new.setText(tv_nr_remark.getText().toString());
                                    }
                                });

                                // Sends whatever the editor holds, including empty text. Folders
                                // use code 13 and files code 7.
                                tv_nr_yes.setOnClickListener(v1 -> {
                                    //保存修改后的备注
                                    String remark1 = et_nr_new.getText().toString();
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                        //文件夹
                                        remarkNetworkDiskPersonFolderANDFile(remark1, tempList.get(0).getId(), 13);
                                    } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                        //文件
                                        remarkNetworkDiskPersonFolderANDFile(remark1, tempList.get(0).getId(), 7);
                                    }

                                    dialog.cancel();
                                    gotoNormal();
                                });

                                tv_nr_no.setOnClickListener(v1 -> {
                                    dialog.cancel();
                                    gotoNormal();
                                });
                            }
                        };
                    } else if (position == 3) {
                        //下载
                        ToastUtils.show(getContext(), "开始下载");
                        // Starts the sequential download chain over tempList, which here holds the
                        // single selected item.
                        downLoad();
                    } else if (position == 4) {
                        //详情
                        if (tempList.get(0).getType().equals(TYPE_FILE)) {
                            new CommonDialog(getContext(), R.layout.dialog_networkdisk_detail, 1000) {
                                @Override
                                public void initContent(Dialog dialog, View v) {
                                    TextView tv_nd_name = v.findViewById(R.id.tv_nd_name);
                                    TextView tv_nd_type = v.findViewById(R.id.tv_nd_type);
                                    TextView tv_nd_size = v.findViewById(R.id.tv_nd_size);
                                    TextView tv_nd_creator = v.findViewById(R.id.tv_nd_creator);
                                    TextView tv_nd_createTime = v.findViewById(R.id.tv_nd_createTime);
                                    LinearLayout ll_nd_authority = v.findViewById(R.id.ll_nd_authority);

                                    tv_nd_name.setText(tempList.get(0).getTitle());
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                        tv_nd_type.setText("文件夹");
                                    } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                        tv_nd_type.setText("文件");
                                    }
                                    // A size that cannot be parsed stays 0. Units are picked by
                                    // powers of 1024 and shown with two decimals; for example 2048
                                    // gives "2.00 KB" and 3145728 gives "3.00 MB".
                                    double size = 0;
                                    try {
                                        size = Double.parseDouble(tempList.get(0).getSize());
                                    } catch (Exception e) {

                                    }
                                    if (size > 0 && size < 1024) {
                                        tv_nd_size.setText(size + " B");
                                    } else if (size > 1024 && size < 1024 * 1024) {
                                        tv_nd_size.setText(String.format("%.2f", size / 1024) + " KB");
                                    } else if (size > 1024 * 1024 && size < 1024 * 1024 * 1024) {
                                        tv_nd_size.setText(String.format("%.2f", size / 1024 / 1024) + " MB");
                                    } else if (size > 1024 * 1024 * 1024) {
                                        tv_nd_size.setText(String.format("%.2f", size / 1024 / 1024 / 1024) + " GB");
                                    }
                                    tv_nd_creator.setText(tempList.get(0).getCreateUserName());
                                    tv_nd_createTime.setText(tempList.get(0).getCreateTime());

                                    ll_nd_authority.setVisibility(View.GONE);
                                }
                            };
                        } else if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                            //文件夹
                            getNetworkDiskPersonSize(tempList.get(0).getId());
                        }
                    }
                    // Closes the popup after any choice, including choices that opened a dialog.
                    window.dismiss();
                });
            } else if (size > 1) {
                // With several items selected, only bulk download is offered, because the other
                // actions act on one entry.
                List<String> list = new ArrayList<>();
                list.add("下载");
                morePopUpWindowMode = new CommonPopUpWindow(getContext());
                morePopUpWindowMode.startSimpleOffsetPopUpWindow(ll_np_more, 5, 0, 550, list, 400);

                morePopUpWindowMode.setListener((window, adapter, position) -> {
                    if (position == 0) {
                        //下载
                        ll_np_func.setVisibility(View.GONE);
                        ToastUtils.show(getContext(), "开始下载");
                        downLoad();
                    }
                    window.dismiss();
                });
            }
        });
    }

    //下载功能
    public void downLoad() {
        // Downloads one item at a time from the end of tempList. Each success or failure removes
        // that item and calls downLoad again, so with 3 items there are three passes before the
        // final toast and the return to normal mode.
        if (tempList.size() > 0) {
            NetworkDiskPersonMenuBean.MenuTableDTO item = tempList.get(tempList.size() - 1);

            // A title whose path cannot be built or leaves the allowed folder is reported and
            // skipped, and the chain moves on.
            String path = resolveDownloadPath(item.getTitle());
            if (path == null) {
                ToastUtils.show(getContext(), item.getTitle() + "下载未成功");
                tempList.remove(tempList.size() - 1);
                downLoad();
                return;
            }

            // The item's type string is sent as Type, so the server tells folder and file
            // downloads apart.
            if (item.getType().equals(TYPE_FOLDER)) {
                downLoadNetworkDiskFolderOrFile(item.getId(), TYPE_FOLDER, path, item.getTitle());
            } else if (item.getType().equals(TYPE_FILE)) {
                downLoadNetworkDiskFolderOrFile(item.getId(), TYPE_FILE, path, item.getTitle());
            }

        } else {
            // Reached only when tempList is empty, that is, after the last item finished or was
            // skipped.
            ToastUtils.show(getContext(), "下载完成");
            gotoNormal();
        }
    }

    /**
     * Builds the local target path for a download, or returns null when app-specific external
     * storage is unavailable (getExternalFilesDir returns null), when the path leaves the parent
     * folder of base, or on an IOException.
     */
    private String resolveDownloadPath(String title) {
        File base = requireContext().getExternalFilesDir("/networkDisk/person/");
        if (base == null || base.getParentFile() == null) {
            return null;
        }
        // getAbsolutePath has no trailing separator, so for base ".../networkDisk/person" and
        // title "a" the result is ".../networkDisk/persona.zip". Every item, files included, gets
        // ".zip".
        String path = base.getAbsolutePath() + title + ".zip";
        try {
            // Canonicalising resolves any ".." in the title. The path is accepted only if it still
            // lies under base's parent, which is where the concatenation above places it.
            String root = base.getParentFile().getCanonicalPath() + File.separator;
            if (new File(path).getCanonicalPath().startsWith(root)) {
                return path;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * List layout. The view ids are read back by index, so the order of this array must match the
     * casts below.
     */
    public void linearLayoutRecycler() {
        rv_np_diskList.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_np_diskList.setAdapter(new CommonRecyclerAdapter(
                menuList, R.layout.item_networkdisk_list, new int[]{
                R.id.ll_nl_holder, R.id.iv_nl_icon, R.id.tv_nl_name,
                R.id.tv_nl_time, R.id.tv_nl_size, R.id.iv_nl_check
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                LinearLayout ll_nl_holder = (LinearLayout) holder.views[0];
                ImageView iv_nl_icon = (ImageView) holder.views[1];
                TextView tv_nl_name = (TextView) holder.views[2];
                TextView tv_nl_time = (TextView) holder.views[3];
                TextView tv_nl_size = (TextView) holder.views[4];
                ImageView iv_nl_check = (ImageView) holder.views[5];

                // Records the bound position on the icon, so a late thumbnail result can check
                // that the view still shows this row.
                iv_nl_icon.setTag(R.id.item_position, position);
                initRvItem(ll_nl_holder, iv_nl_icon, iv_nl_check, tv_nl_name, tv_nl_size, tv_nl_time, position);
                holder.itemView.setOnClickListener(v -> rvItemShortClick(position));
                holder.itemView.setOnLongClickListener(v -> {
                    rvItemLongClick(position);
                    return true;
                });
            }
        });
    }

    /**
     * Two-column grid. Its id array lists the check view third, unlike the list layout, so the
     * casts differ while initRvItem receives the same argument order.
     */
    public void GridRecycler() {
        rv_np_diskList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_np_diskList.setAdapter(new CommonRecyclerAdapter(
                menuList, R.layout.item_networkdisk_grid, new int[]{
                R.id.ll_nt_holder, R.id.iv_nt_icon, R.id.iv_nt_check,
                R.id.tv_nt_name, R.id.tv_nt_size, R.id.tv_nt_time
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                LinearLayout ll_nt_holder = (LinearLayout) holder.views[0];
                ImageView iv_nt_icon = (ImageView) holder.views[1];
                ImageView iv_nt_check = (ImageView) holder.views[2];
                TextView tv_nt_name = (TextView) holder.views[3];
                TextView tv_nt_size = (TextView) holder.views[4];
                TextView tv_nt_time = (TextView) holder.views[5];

                iv_nt_icon.setTag(R.id.item_position, position);
                initRvItem(ll_nt_holder, iv_nt_icon, iv_nt_check, tv_nt_name, tv_nt_size, tv_nt_time, position);
                holder.itemView.setOnClickListener(v -> rvItemShortClick(position));
                holder.itemView.setOnLongClickListener(v -> {
                    rvItemLongClick(position);
                    return true;
                });
            }
        });
    }

    /**
     * Draws one row from menuList.get(position). The checkmark or background depends on mode, the
     * icon on type and suffix, the size is shown for files only, and files get ".suffix" appended
     * to the name.
     */
    public void initRvItem(LinearLayout ll_holder, ImageView iv_icon, ImageView iv_check,
                           TextView tv_name, TextView tv_size, TextView tv_time, int position) {
        //修改模式
        switch (mode) {
            case MODE_NORMAL:
                //常规
                iv_check.setVisibility(View.GONE);
                break;
            case MODE_EDIT:
                iv_check.setVisibility(View.VISIBLE);
                iv_check.setVisibility(View.VISIBLE);
                if (menuList.get(position).isCheck()) {
                    iv_check.setImageResource(R.mipmap.export_yescheck);
                } else {
                    iv_check.setImageResource(R.mipmap.icon_checkbox);
                }
                break;
            // In paste modes the checked source items get the darker background. Sheared items
            // were unchecked, so they keep the plain background.
            case MODE_COPY_TO:
            case MODE_SHEAR_TO:
                iv_check.setVisibility(View.GONE);
                if (menuList.get(position).isCheck()) {
                    ll_holder.setBackground(requireContext().getDrawable(R.drawable.bg_round_gray_8));
                } else {
                    ll_holder.setBackground(requireContext().getDrawable(R.drawable.bg_radius_gray_8_f));
                }
                break;
            default:
                iv_check.setVisibility(View.GONE);
                ll_holder.setBackground(requireContext().getDrawable(R.drawable.bg_radius_gray_8_f));
                break;
        }

        // Folders get the folder icon and no size. A type other than "0" or "1" keeps the icon and
        // size from the recycled view.
        if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
            //文件夹
            iv_icon.setImageResource(R.mipmap.icon_folder);
            tv_size.setVisibility(View.GONE);
        } else if (menuList.get(position).getType().equals(TYPE_FILE)) {
            //文件
            String suffix = menuList.get(position).getSuffix();
            // Matching uses contains in this order, so the first hit wins: "docx" matches via
            // "doc", "tiff" via "tif", and "xlsx" via "xls". Images take the thumbnail path
            // instead of a fixed icon.
            if (suffix.contains("jpg") || suffix.contains("jpeg") || suffix.contains("png")
                    || suffix.contains("gif") || suffix.contains("bmp") || suffix.contains("tif")) {
                //图片类型,加载缩略图
                thumbnail(menuList.get(position), iv_icon, position);
            } else if (suffix.contains("mp3") || suffix.contains("aac") || suffix.contains("amr")
                    || suffix.contains("flac") || suffix.contains("midi") || suffix.contains("ogg") || suffix.contains("pcm")) {
                //音频
                iv_icon.setImageResource(R.mipmap.icon_file_music);
            } else if (suffix.contains("avi") || suffix.contains("flv") || suffix.contains("mov")
                    || suffix.contains("swf") || suffix.contains("mp4") || suffix.contains("3gp")) {
                //视频
                iv_icon.setImageResource(R.mipmap.icon_file_video);
            } else if (suffix.contains("txt")) {
                //txt文本
                iv_icon.setImageResource(R.mipmap.icon_file_text);
            } else if (suffix.contains("doc") || suffix.contains("docx") || suffix.contains("wps")) {
                //word文档
                iv_icon.setImageResource(R.mipmap.icon_file_word);
            } else if (suffix.contains("xls") || suffix.contains("xlsx")) {
                //excel文档
                iv_icon.setImageResource(R.mipmap.icon_file_excel);
            } else if (suffix.contains("pdf")) {
                //pdf
                iv_icon.setImageResource(R.mipmap.icon_file_pdf);
            } else if (suffix.contains("ppt")) {
                //ppt
                iv_icon.setImageResource(R.mipmap.icon_file_ppt);
            } else if (suffix.contains("zip") || suffix.contains("rar")) {
                //压缩包
                iv_icon.setImageResource(R.mipmap.icon_file_zip);
            } else {
                iv_icon.setImageResource(R.mipmap.icon_file);
            }
            tv_size.setVisibility(View.VISIBLE);
            // A missing or non-numeric size shows as 0 bytes. byte2FitMemorySize picks the unit
            // and keeps two decimals, so 1536 shows as about 1.5 KB.
            long size = 0;
            try {
                size = Long.parseLong(menuList.get(position).getSize());
            } catch (Exception e) {

            }
            tv_size.setText(ConvertUtils.byte2FitMemorySize(size, 2));
        }
        tv_name.setText(menuList.get(position).getTitle());
        tv_time.setText(menuList.get(position).getCreateTime());

        // Appended after setText so that the stored title stays the bare name used by rename.
        if (menuList.get(position).getType().equals(TYPE_FILE)) {
            tv_name.append("." + menuList.get(position).getSuffix());
        }
    }

    /**
     * Loads an image thumbnail. Without a cached URL, a placeholder is shown and a background
     * thread fetches the item's InternetUrl. A reply that is a URL is cached on the item and
     * loaded. Later binds use the cache directly.
     */
    public void thumbnail(NetworkDiskPersonMenuBean.MenuTableDTO item, ImageView view, int position) {
        if (item.getCacheUrl() == null || item.getCacheUrl().isEmpty()) {
            view.setImageResource(R.mipmap.icon_file_pic);
            new Thread(() -> {
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                try {
                    StringBuilder builder = new StringBuilder();
                    // The endpoint's body text is the image address; lines are joined without
                    // separators.
                    URL url = new URL(item.getInternetUrl());
                    connection = (HttpURLConnection) url.openConnection();
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    String path = builder.toString();
                    if (RegexUtils.isURL(path)) {
                        // Item and view changes run on the main thread. Nothing is loaded once the
                        // fragment is no longer visible.
                        requireActivity().runOnUiThread(() -> {
                            item.setCacheUrl(path);
                            if (isVisible()) {
                                try {
                                    // A recycled view may now belong to another row, so the image
                                    // is loaded only if the tag still holds this position.
                                    // Otherwise the cached URL is used when that row is next
                                    // bound.
                                    if ((int) view.getTag(R.id.item_position) == position) {
                                        //如果同一视图,在滑动中隐藏,可能看不见图片,设置标签
                                        LoadImageUtils.LoadImage(getContext(), path, view, R.mipmap.icon_file_pic);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        view.setImageResource(R.mipmap.icon_file_pic);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // A cached URL skips the network round trip.
            LoadImageUtils.LoadImage(getContext(), item.getCacheUrl(), view, R.mipmap.icon_file_pic);
        }
    }

    /**
     * Fetches the file's address text on a background thread, then opens WebViewActivity with a
     * preview address built from the suffix, name and that text. The activity starts only if the
     * fragment is still visible.
     */
    public void show(String path, String suffix, String name) {
        new Thread(() -> {
            StringBuilder builder = new StringBuilder();
            try {
                URL url = new URL(path);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
                // Parameters are appended to the query string as they are, and the file name is
                // also passed separately as "name".
                requireActivity().runOnUiThread(() -> {
                    if (isVisible()) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("uri", ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + suffix + "&fileName=" + name + "&url=" + builder);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Handles a tap according to mode. Other values are ignored.
     */
    public void rvItemShortClick(int position) {
        switch (mode) {
            // Toggles one check and redraws only that row.
            case MODE_EDIT:
                menuList.get(position).setCheck(!menuList.get(position).isCheck());
                Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyItemChanged(position);
                break;
            case MODE_NORMAL:
                if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
                    open(position);
                } else if (menuList.get(position).getType().equals(TYPE_FILE)) {
                    show(menuList.get(position).getInternetUrl(), menuList.get(position).getSuffix(), menuList.get(position).getTitle());
                }
                break;
            // Only folders not marked as sheared can be opened as a paste target; files do nothing
            // in these modes.
            case MODE_COPY_TO:
            case MODE_SHEAR_TO:
                //复制或剪切模式下,只能打开未被剪切的文件夹
                if (menuList.get(position).getType().equals(TYPE_FOLDER) && !menuList.get(position).isShear()) {
                    if (menuList.get(position).getType().equals(TYPE_FOLDER)) {
                        open(position);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a selection with the pressed item checked. tempList is cleared here and rebuilt by
     * whichever action is chosen next.
     */
    public void rvItemLongClick(int position) {
        tempList.clear();
        menuList.get(position).setCheck(true);
        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
        showFunc(MODE_EDIT);
    }

    /**
     * Pushes the current folder before replacing it, so keyBack can restore it. The new folder's
     * contents replace menuList when the reply arrives.
     */
    public void open(int position) {
        //加入片段架构,更新到新片段
        grade.add(new MenuGrade(parentId, parentName));
        parentId = menuList.get(position).getId();
        parentName = menuList.get(position).getTitle();
        setSite();
        //更新列表数据
        getNetworkDiskPersonMenu();
    }

    /**
     * Joins the non-empty ancestor titles with " > " and then the current name. The root entry has
     * an empty title and is skipped, so ["", "Docs"] with parentName "Work" gives "Docs > Work".
     */
    public void setSite() {
        StringBuilder site = new StringBuilder();
        for (MenuGrade g : grade) {
            if (!g.getTitle().equals("")) {
                site.append(g.getTitle()).append(" > ");
            }
        }
        site.append(parentName);
        if (!site.toString().equals("")) {
            String res = site.toString();
            // Text longer than 30 characters is cut to its first 28 plus "...", so a 35-character
            // path shows as 31 characters.
            if (res.length() > 30) {
                tv_np_site.setText(res.substring(0, 28) + "...");
            } else {
                tv_np_site.setText(res);
            }
        } else {
            tv_np_site.setText("");
        }
    }

    /**
     * Clears the check and shear flags of every loaded item before leaving selection or paste
     * mode, so no stale marks remain when the rows are redrawn.
     */
    public void gotoNormal() {
        for (NetworkDiskPersonMenuBean.MenuTableDTO item : menuList) {
            item.setCheck(false);
            item.setShear(false);
        }
        showFunc(MODE_NORMAL);
    }

    /**
     * mode is set before the redraw, because initRvItem reads it for each row. Unknown values keep
     * the bars unchanged.
     */
    public void showFunc(String m) {
        mode = m;
        //修改模式
        switch (m) {
            case MODE_NORMAL:
                //常规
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
            default:
                break;
        }
        // Redraws every row so that checkmarks and backgrounds match the new mode.
        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Back handling: closes overlays, leaves any selection or paste mode, and only then walks up
     * one folder.
     */
    public void keyBack() {
        if (addBottomSheet != null) {
            addBottomSheet.cancel();
        }

        if (morePopUpWindowMode != null) {
            morePopUpWindowMode.dismiss();
        }

        // In a selection or paste mode, back only cancels that mode and stays in the folder.
        if (mode.equals(MODE_EDIT) || mode.equals(MODE_COPY_TO) || mode.equals(MODE_SHEAR_TO)) {
            gotoNormal();
        } else {
            // At the root, with nothing on the stack, the back event is handed to the listener
            // with code 0.
            if (grade.size() == 0) {
                //已在根目录,交给外部处理返回
                listener.clickListener(0, null);
            } else {
                //切换到上一级Folder
                parentId = grade.get(grade.size() - 1).getId();
                parentName = grade.get(grade.size() - 1).getTitle();
                grade.remove(grade.size() - 1);
                setSite();
                //更新数据
                getNetworkDiskPersonMenu();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_networkdisk_person;
    }

    /*=============================上面是控制事件的调用,下面是方法封装=============================*/
    public View initAddBottomSheet() {
        // Inflates the add sheet. Each option first closes the sheet, so the field must already
        // hold this sheet when an option is tapped.
        View addView = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_networkdisk_add, null);
        LinearLayout ll_na_addFolder = addView.findViewById(R.id.ll_na_addFolder);
        LinearLayout ll_na_upload = addView.findViewById(R.id.ll_na_upload);

        ll_na_addFolder.setOnClickListener(v -> {
            addBottomSheet.cancel();
            new CommonDialog(getContext(), R.layout.dialog_networkdisk_addfolder, 900) {
                @Override
                public void initContent(Dialog dialog, View v) {
                    EditText et_na_title = v.findViewById(R.id.et_na_title);
                    EditText et_na_remark = v.findViewById(R.id.et_na_remark);
                    LinearLayout ll_na_user = v.findViewById(R.id.ll_na_user);
                    LinearLayout ll_na_authority = v.findViewById(R.id.ll_na_authority);
                    TextView tv_na_submit = v.findViewById(R.id.tv_na_submit);
                    TextView tv_na_cancel = v.findViewById(R.id.tv_na_cancel);

                    // Hides the user and authority rows of the shared folder layout.
                    ll_na_user.setVisibility(View.GONE);
                    ll_na_authority.setVisibility(View.GONE);

                    // An empty title is rejected. The dialog closes only when
                    // addNetworkDiskPersonFolder gets a success code.
                    tv_na_submit.setOnClickListener(v1 -> {
                        String title = et_na_title.getText().toString();
                        if (title.equals("")) {
                            ToastUtils.show(NetworkDiskPerson.this.getContext(), "名称不能为空");
                        } else {
                            String remark = et_na_remark.getText().toString();
                            addNetworkDiskPersonFolder(title, remark, dialog);
                        }
                    });

                    tv_na_cancel.setOnClickListener(v12 -> dialog.cancel());
                }
            };
        });

        ll_na_upload.setOnClickListener(v -> {
            addBottomSheet.cancel();
            // After storage permission is granted, opens a picker for any openable content. The
            // choice arrives in onActivityResult under request code 100.
            PermissionHelper.request(this, PermissionHelper.Permissions.STORAGE, () -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 100);
            });
        });

        return addView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a cancelled pick normally returns null data and is ignored.
        if (requestCode == 100 && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtils.show(getContext(), "读取文件失败，未知文件路径");
            } else {
                Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    ToastUtils.show(getContext(), "读取文件失败，未获取到文件");
                } else {
                    // Reads the display name from the first row of the content query. The file
                    // goes to the folder on screen when the result arrives.
                    int index = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    String name = cursor.getString(index);
                    cursor.close();
                    //上传个人网盘的文件
                    uploadNetworkDiskFile(UriUtils.uri2File(uri), name);
                }
            }
        }
    }

    /*根据父节点获取当前文件夹列表
     *RelKey		唯一标识
     * ParentId	父节点
     */

    public void getNetworkDiskPersonMenu() {
        // Lists the current folder. RelKey comes from listener and ParentId from parentId, with
        // operation code 15.
        String[] fields = new String[]{"RelKey", "ParentId"};
        Object[] values = new Object[]{listener.getValue("RelKey"), parentId};

        // Network.assemblyParam pairs fields with values by index, so both arrays must list them
        // in the same order.
        RequestBody body = Network.assemblyParam(fields, values, 15);
        NetWorkManager.getRequest().getNetworkDiskPersonMenu(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        // The fastjson data is re-serialised and parsed with Gson into the menu
                        // bean. Folders are added before files, and each item's type and flags are
                        // reset.
                        if (value.getCode() == 0) {
                            JSONObject object = value.getData();
                            NetworkDiskPersonMenuBean Beans = new Gson().fromJson(object.toString(), NetworkDiskPersonMenuBean.class);

                            // Cleared only after the reply has been parsed, so the old list stays
                            // visible while the request is pending.
                            menuList.clear();

                            //将列表数据加入menuList之中
                            //文件夹
                            if (Beans.getFolderTable().size() > 0) {
                                for (NetworkDiskPersonMenuBean.MenuTableDTO item : Beans.getFolderTable()) {
                                    item.setCheck(false);
                                    item.setType(TYPE_FOLDER);
                                    item.setShear(false);
                                    menuList.add(item);
                                }
                            }

                            //文件
                            if (Beans.getFileTable().size() > 0) {
                                for (NetworkDiskPersonMenuBean.MenuTableDTO item : Beans.getFileTable()) {
                                    item.setCheck(false);
                                    item.setType(TYPE_FILE);
                                    item.setShear(false);
                                    menuList.add(item);
                                }
                            }
                        } else {
                            //清空所有列表文件夹
                            menuList.clear();
                        }

                        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
                    }

                    // On failure only a toast is shown; menuList and the rows keep their previous
                    // contents.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /*根据关键字搜索列表文件夹
     * RelKey		唯一值
     * Title 		关键字
     */
    public void searchNetworkDiskPersonMenu(String title) {
        // Searches by title (code 53) through the same endpoint as the folder listing. Results
        // replace menuList exactly as in getNetworkDiskPersonMenu.
        String[] fields = new String[]{
                "RelKey", "Title"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), title
        };
        RequestBody body = Network.assemblyParam(fields, values, 53);
        NetWorkManager.getRequest().getNetworkDiskPersonMenu(body)
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<ResponseBean>() {
                    // Stores the subscription as soon as it exists, so the next text change can
                    // dispose it before a reply arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        searchDisposable = d;
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() == 0) {
                            JSONObject object = value.getData();
                            NetworkDiskPersonMenuBean Beans = new Gson().fromJson(object.toString(), NetworkDiskPersonMenuBean.class);
                            menuList.clear();
                            //将列表数据加入menuList中
                            if (Beans.getFolderTable().size() > 0) {
                                for (NetworkDiskPersonMenuBean.MenuTableDTO item : Beans.getFolderTable()) {
                                    item.setCheck(false);
                                    item.setType(TYPE_FOLDER);
                                    item.setShear(false);
                                    menuList.add(item);
                                }
                            }

                            if (Beans.getFileTable().size() > 0) {
                                for (NetworkDiskPersonMenuBean.MenuTableDTO item : Beans.getFileTable()) {
                                    item.setCheck(false);
                                    item.setType(TYPE_FILE);
                                    item.setShear(false);
                                    menuList.add(item);
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and keeps the current
                            // menuList, unlike the folder listing, which empties it.
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                        Objects.requireNonNull(rv_np_diskList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /*获取个人文件夹以及文件的大小
     * RelKey 		唯一值
     * FolderKey	需要获取的文件夹id
     */
    public void getNetworkDiskPersonSize(String folderKey) {
        // Requests a folder's total size (code 16) and shows the details dialog when it arrives.
        String[] fields = new String[]{
                "RelKey", "FolderKey"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), folderKey
        };
        RequestBody body = Network.assemblyParam(fields, values, 16);
        // Sent through the addNetworkDiskPersonFolder endpoint; the operation code tells the
        // request apart.
        NetWorkManager.getRequest().addNetworkDiskPersonFolder(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() == 0) {
                            JSONObject object = value.getData();
                            NetworkDiskPersonFolderInfo Beans = new Gson().fromJson(object.toString(), NetworkDiskPersonFolderInfo.class);

                            new CommonDialog(getContext(), R.layout.dialog_networkdisk_detail, 1000) {
                                @Override
                                public void initContent(Dialog dialog, View v) {
                                    TextView tv_nd_name = v.findViewById(R.id.tv_nd_name);
                                    TextView tv_nd_type = v.findViewById(R.id.tv_nd_type);
                                    TextView tv_nd_size = v.findViewById(R.id.tv_nd_size);
                                    TextView tv_nd_creator = v.findViewById(R.id.tv_nd_creator);
                                    TextView tv_nd_createTime = v.findViewById(R.id.tv_nd_createTime);
                                    LinearLayout ll_nd_authority = v.findViewById(R.id.ll_nd_authority);

                                    // Name, type, creator and time come from the selected item in
                                    // tempList; only the size comes from the reply.
                                    tv_nd_name.setText(tempList.get(0).getTitle());
                                    if (tempList.get(0).getType().equals(TYPE_FOLDER)) {
                                        tv_nd_type.setText("文件夹");
                                    } else if (tempList.get(0).getType().equals(TYPE_FILE)) {
                                        tv_nd_type.setText("文件");
                                    }

                                    long size = 0;
                                    try {
                                        size = Long.parseLong(Beans.getSize());
                                    } catch (Exception e) {

                                    }
                                    tv_nd_size.setText(ConvertUtils.byte2FitMemorySize(size, 2));
                                    tv_nd_creator.setText(tempList.get(0).getCreateUserName());
                                    tv_nd_createTime.setText(tempList.get(0).getCreateTime());

                                    ll_nd_authority.setVisibility(View.GONE);

                                    // Runs when the dialog content is built, which clears the
                                    // selection while the details are shown.
                                    gotoNormal();
                                }
                            };
                        } else {
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /*新增个人文件夹
     * RelKey		唯一标识
     * ParentId		父节点文件夹
     * Id			为空,进行新增
     * Title		文件夹名称
     * Remark		文件夹备注
     */
    public void addNetworkDiskPersonFolder(String title, String remark, Dialog dialog) {
        // Creates a folder under parentId (code 3); an empty Id marks the request as a new folder.
        String[] fields = new String[]{
                "RelKey", "ParentId", "Id", "Title", "Remark"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), parentId, "", title, remark
        };
        RequestBody body = Network.assemblyParam(fields, values, 3);
        NetWorkManager.getRequest().addNetworkDiskPersonFolder(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        // On success the list reloads and the dialog closes. On a server error the
                        // dialog stays open for correction.
                        if (value.getCode() == 0) {
                            //刷新列表并关闭dialog
                            getNetworkDiskPersonMenu();
                            dialog.cancel();
                        } else {
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /*上传个人文件
     * RelKey			唯一标识
     * CatalogueKey		父节点文件夹id
     * File				文件
     */
    public void uploadNetworkDiskFile(File file, String fileName) {
        // Multipart upload of the picked file into the folder on screen. A true reply reloads the
        // list, and a false reply changes nothing.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("RelKey", (String) listener.getValue("RelKey"))
                .addFormDataPart("CatalogueKey", parentId);
        if (file != null) {
            builder.addFormDataPart("File", fileName, RequestBody.create(file, MediaType.parse("multipart/form-data")));
            builder.setType(MultipartBody.FORM);
            FileNetWorkManager manager = new FileNetWorkManager();
            MultipartBody fileBody = builder.build();
            manager.getRequest().uploadNetworkDiskFile(fileBody)
                    .compose(RxUtils.rxSchedulerHelper(this, true))
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        protected void onSuccess(Boolean value) {
                            // Only a true result refreshes; false shows no message.
                            if (value) {
                                getNetworkDiskPersonMenu();
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            ToastUtils.show(getContext(), "网络异常请重试");
                        }
                    });
        } else {
            ToastUtils.show(getContext(), "文件不存在");
        }
    }

    /*复制文件夹
     * RelKey  				唯一值
     * SourceFolderKey		需要复制的文件夹
     * FolderKey			目标文件夹
     */
    public void copyNetworkDiskPersonFolder(String title, String SourceFolderKey, String FolderKey, int len) {
        // Copies a folder into FolderKey (code 21). Every reply, failed or not, counts toward len,
        // so the list reloads once after the last one.
        String[] fields = new String[]{
                "RelKey", "SourceFolderKey", "FolderKey"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), SourceFolderKey, FolderKey
        };
        RequestBody body = Network.assemblyParam(fields, values, 21);
        NetWorkManager.getRequest().copyNetworkDiskPersonFolder(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), "网络异常，" + title + "复制未成功");
                        }

                        // Counts the reply even when the server reports failure; otherwise
                        // pasteNum would never reach len and the list would not reload.
                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), "网络异常，" + title + "复制未成功");

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }
                });
    }

    public void copyNetworkDiskFile(String title, String fileKey, String folderKey, int len) {
        // Copies a file as a multipart form through FileNetWorkManager, with Type "2". The reply
        // is a Boolean rather than a coded response.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("RelKey", (String) listener.getValue("RelKey"))
                .addFormDataPart("FolderKey", folderKey)
                .addFormDataPart("FileKey", fileKey)
                .addFormDataPart("Type", "2");
        builder.setType(MultipartBody.FORM);
        FileNetWorkManager manager = new FileNetWorkManager();
        MultipartBody fileBody = builder.build();
        manager.getRequest().copyNetworkDiskFile(fileBody)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean value) {
                        if (!value) {
                            ToastUtils.show(getContext(), "网络异常，" + title + "复制未成功");
                        }

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), "网络异常，" + title + "复制未成功");

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }
                });
    }

    /*剪切文件夹
     * RelKey  				唯一值
     * SourceFolderKey		需要剪切的文件夹
     * FolderKey			目标文件夹
     */
    public void shearNetworkDiskPersonFolder(String title, String SourceFolderKey, String FolderKey, int len) {
        // Moves a folder into FolderKey (code 22), counting replies like copy.
        String[] fields = new String[]{
                "RelKey", "SourceFolderKey", "FolderKey"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), SourceFolderKey, FolderKey
        };
        RequestBody body = Network.assemblyParam(fields, values, 22);
        NetWorkManager.getRequest().shearNetworkDiskPersonFolder(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), "网络异常，" + title + "剪切未成功");
                        }

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), "网络异常，" + title + "剪切未成功");

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }
                });
    }

    public void shearNetworkDiskFile(String title, String fileKey, String folderKey, int len) {
        // Moves a file as a multipart form with Type "3", counting replies like the file copy.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("RelKey", (String) listener.getValue("RelKey"))
                .addFormDataPart("FolderKey", folderKey)
                .addFormDataPart("FileKey", fileKey)
                .addFormDataPart("Type", "3");
        builder.setType(MultipartBody.FORM);
        FileNetWorkManager manager = new FileNetWorkManager();
        MultipartBody fileBody = builder.build();
        manager.getRequest().shearNetworkDiskFile(fileBody)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean value) {
                        if (!value) {
                            ToastUtils.show(getContext(), "网络异常，" + title + "剪切未成功");
                        }

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), "网络异常，" + title + "剪切未成功");

                        pasteNum++;
                        if (pasteNum == len) {
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }
                });
    }

    /*删除个人文件夹 或 文件
     * RelKey 		唯一标识
     * FolderKey	需要删除的文件夹id
     * Id			需要删除的文件id
     */
    public void deleteNetworkDiskPersonFolderAndFile(String[] fields, Object[] values, int code, int len) {
        // The caller supplies the id field, value and code for folders or files. Once len replies
        // have arrived, mode is reset directly and the list reloads.
        RequestBody body = Network.assemblyParam(fields, values, code);
        NetWorkManager.getRequest().deleteNetworkDiskPersonFolderANDFile(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), value.getMessage());
                        }

                        // Server errors are counted too, so one failed item does not stop the
                        // reload.
                        pasteNum++;
                        if (pasteNum == len) {
                            //重置mode
                            mode = MODE_NORMAL;
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());

                        pasteNum++;
                        if (pasteNum == len) {
                            //重置mode
                            mode = MODE_NORMAL;
                            //刷新列表
                            getNetworkDiskPersonMenu();
                        }
                    }
                });
    }

    /*修改个人文件夹或文件名称
     * RelKey	唯一值
     * Title	名称
     * Id		文件夹id  | 文件id
     */
    public void renameNetworkDiskPersonFolderANDFile(String title, String id, int code) {
        // Renames with the given code (14 for folders, 6 for files).
        String[] fields = new String[]{
                "RelKey", "Title", "Id"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), title, id
        };
        RequestBody body = Network.assemblyParam(fields, values, code);
        NetWorkManager.getRequest().renameNetworkDiskPersonFolderANDFile(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                        // Reloads after success and failure alike, so the rows always show the
                        // server's current names.
                        getNetworkDiskPersonMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                        getNetworkDiskPersonMenu();
                    }
                });
    }

    /*添加标签到个人文件夹或文件
     * RelKey		唯一值
     * Tag			标签字符串
     * Id			文件id | 文件夹id
     */
    public void tagNetworkDiskPersonFolderANDFile(String tag, String id, int code) {
        // Replaces the tag string with the given code (11 for folders, 12 for files) and reloads
        // after either outcome.
        String[] fields = new String[]{
                "RelKey", "Tag", "Id"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), tag, id
        };
        RequestBody body = Network.assemblyParam(fields, values, code);
        NetWorkManager.getRequest().tagNetworkDiskPersonFolderANDFile(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                        getNetworkDiskPersonMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                        getNetworkDiskPersonMenu();
                    }
                });
    }

    /*修改个人文件夹或者文件的备注
     * RelKey		唯一值
     * Remark		备注参数
     * Id			文件夹id | 文件id
     */
    public void remarkNetworkDiskPersonFolderANDFile(String remark, String id, int code) {
        // Replaces the remark with the given code (13 for folders, 7 for files) and reloads after
        // either outcome.
        String[] fields = new String[]{
                "RelKey", "Remark", "Id"
        };
        Object[] values = new Object[]{
                listener.getValue("RelKey"), remark, id
        };
        RequestBody body = Network.assemblyParam(fields, values, code);
        NetWorkManager.getRequest().remarkNetworkDiskPersonFolderANDFile(body)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if (value.getCode() != 0) {
                            ToastUtils.show(getContext(), value.getMessage());
                        }
                        getNetworkDiskPersonMenu();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                        getNetworkDiskPersonMenu();
                    }
                });
    }

    /*下载文件夹或文件
     * RelKey 		唯一值
     * FolderKey	文件夹id | 文件id
     * Type			值为 0, 文件夹
     * 				值为 1, 文件
     */
    public void downLoadNetworkDiskFolderOrFile(String folderKey, String type, String filePath, String title) {
        // First step of a download: asks the server for the address of the folder or file.
        // Scheduling is set up here instead of through RxUtils.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("RelKey", (String) listener.getValue("RelKey"))
                .addFormDataPart("FolderKey", folderKey)
                .addFormDataPart("Type", type);

        builder.setType(MultipartBody.FORM);
        FileNetWorkManager manager = new FileNetWorkManager();
        MultipartBody fileBody = builder.build();
        // The request runs on the io scheduler and delivers on the main thread, where tempList is
        // also changed.
        manager.getRequest().downLoadNetworkDiskFolderOrFile(fileBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // The returned string is the address passed to the actual file download.
                        downLoadFile(data, filePath, title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes the item being processed, the last one, so the chain can move
                        // on; otherwise downLoad would retry it.
                        ToastUtils.show(getContext(), e.getMessage());

                        //请求失败,移除当前项并继续下载下一项
                        tempList.remove(tempList.size() - 1);
                        downLoad();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void downLoadFile(String url, String path, String title) {
        // Streams a file to path. Success and failure both remove the last item and continue the
        // chain, so downloads stay sequential.
        FileDownObserver downObserver = new FileDownObserver<ResponseBody>() {
            @Override
            protected void onSuccees(ResponseBody response) {
                tempList.remove(tempList.size() - 1);
                downLoad();
            }

            @Override
            protected void upProgress(long contentLength, long read) {
                // Progress callbacks are posted to the main looper and published as event code 1
                // with name, bytes read, total length, URL and action "down".
                new Handler(Looper.getMainLooper()).post(() -> {
                    Progress progress = new Progress();
                    progress.setName(title);
                    progress.setRead(read);
                    progress.setContentLength(contentLength);
                    progress.setUrl(url);
                    progress.setAction("down");
                    EventBusUtils.post(new EventMessage<>(1, progress));
                });
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failure shows a toast and moves on to the next item.
                ToastUtils.show(getContext(), title + "下载未成功");
                tempList.remove(tempList.size() - 1);
                downLoad();
            }

            @Override
            protected void progressComplete() {

            }
        };
        // The observer and target path are given to the manager before init(), so the response
        // body is written to path and progress reaches upProgress.
        new FileNetWorkManager(downObserver, path).init().getRequest().getNetworkDiskFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downObserver);
    }

}
