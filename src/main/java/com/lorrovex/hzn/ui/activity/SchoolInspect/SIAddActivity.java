/*
 * Lets the signed-in user file an inspection record with up to nine photos, a handwritten
 * signature, and either a room or a chosen receiver as its target. init loads the first stored
 * user and the intent's function and two type codes. initView and initListener then shape the form
 * from dataType1's text ("ROOM", "SECURITY" or other) and dataType2's image type. Photos live in
 * picList, which is padded with empty strings to nine entries for the horizontal adapter, while
 * getpiclist strips the padding when real paths are needed. Room targets come from a server tree
 * shown in a bottom sheet and end up in roomKey, and other targets come back from a chooser
 * activity as checkCode. Submitting validates the form, collects a signature, compresses the
 * photos and posts everything to the "Check" endpoint, closing the screen on success.
 */
package com.lorrovex.hzn.ui.activity.SchoolInspect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.SIRoomBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity;
import com.lorrovex.hzn.adapter.AddSecurityPicAdpter;
import com.lorrovex.hzn.adapter.TreeAdapter.CommonTreeAdapter;
import com.lorrovex.hzn.adapter.TreeAdapter.TreeNode;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActSiAddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.views.FixHCFragmentDialog;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

public class SIAddActivity extends BaseActivity {


    /**
     * The first row of the local user table; its relKey is sent with both the room query and the
     * final upload.
     */
    private UserInfor userInfor;
    private ActSiAddBinding viewBinding;
    private FunctionInfor func;
    /**
     * dataType1 picks the form mode by its text and supplies the room content options as child
     * codes. dataType2 decides how photos are added, and its code id is uploaded. checkCode is the
     * chosen receiver and stays null until the chooser returns one.
     */
    private CodeInfor dataType1, dataType2, checkCode;
    private final List<String> picList = new ArrayList<>();
    /**
     * Destination of the camera capture started with request code 111; onActivityResult reads its
     * path, so it must be assigned before that result arrives.
     */
    private File file;//文件
    /**
     * 1 while the class-inspection button is checked and 2 for the other option; in SECURITY mode
     * it decides whether the chooser is asked for "oc" or "op".
     */
    private int radio = 1;
    /**
     * Read from the form on submit and kept in fields because upload runs later, after the
     * signature and photo-compression callbacks.
     */
    private String address_str, content_str;
    /**
     * Assigned each time the room bottom sheet is built; toTreeList refreshes this view's adapter.
     */
    private RecyclerView rv_dso_orgs;
    /**
     * Kept in a field so the commit and cancel buttons inside the dialog's own view can dismiss
     * it.
     */
    private HCSetFragmentDialog hcSetFragmentDialog;

    //区域选取
    private final List<TreeNode> treeList = new ArrayList<>();
    //选择器
    private CommonBottomSheet selectBottomSheet;
    /**
     * Key of the selected room, where empty means none was picked, which the ROOM-mode submit
     * rejects. It is sent in every upload and stays empty outside ROOM mode.
     */
    private String roomKey = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Takes the first stored user. With none, an error toast is shown and init returns before
        // the layout is inflated or any listener is set.
        List<UserInfor> list1 = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (list1.size() > 0) {
            userInfor = list1.get(0);
        } else {
            Toasty.error(SIAddActivity.this, "用户数据异常").show();
            return;
        }
        viewBinding = ActSiAddBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        func = getIntent().getParcelableExtra("func");
        // dataType1 and dataType2 are dereferenced without null checks in initView, initListener
        // and upload, so callers must supply both "type1" and "type2" extras.
        dataType1 = getIntent().getParcelableExtra("type1");
        dataType2 = getIntent().getParcelableExtra("type2");
        initView();
        initListener();
    }

    public void initView() {
        // ROOM mode hides the position row and the free-text content and shows the content
        // selector instead. SECURITY mode shows the radio group, and any other mode keeps the
        // layout defaults.
        if (dataType1.getText() != null && dataType1.getText().equals("ROOM")) {
            viewBinding.rlIaPosition.setVisibility(View.GONE);
            viewBinding.addSecurityContentEdit.setVisibility(View.GONE);
            viewBinding.addSecurityContentSelect.setVisibility(View.VISIBLE);
        } else if (dataType1.getText() != null && dataType1.getText().equals("SECURITY")) {
            viewBinding.rgIaRadio.setVisibility(View.VISIBLE);
        }
        // The checked-change listener is only attached later in initListener, so this check does
        // not fire it; radio keeps its initial 1, and the label is set on the next line.
        viewBinding.rgIaRadio.check(com.lorrovex.hzn.R.id.rb_sa_1);
        viewBinding.addSecurityChoiceOrg.setText("选择班级");
        // Pads the empty picList to nine blank slots before the adapter is created, so a fresh
        // form shows nine placeholders.
        parlsePiclist();
        viewBinding.addSecurityPicrecy.setLayoutManager(new LinearLayoutManager(SIAddActivity.this, RecyclerView.HORIZONTAL, false));
        viewBinding.addSecurityPicrecy.setAdapter(new AddSecurityPicAdpter(SIAddActivity.this, picList, new AddSecurityPicAdpter.ItemOnclick() {
            @Override
            public void onclickResult(String path, int pos) {
                // An empty path is a placeholder slot, and tapping it does nothing. pos counts
                // positions in the padded list but indexes the filtered list, which lines up
                // because real paths stay ahead of the padding: gallery picks are appended after
                // blanks are removed, and camera shots go in at index 0. Example: for [a, b, "",
                // …], tapping pos 1 shows b.
                if (!TextUtils.isEmpty(path)) {
                    List<String> temps = getpiclist();
                    if (!temps.isEmpty()) {
                        if (pos < temps.size()) {
                            ImageCameraHelper.INSTANCE.showImage(SIAddActivity.this, temps, pos, false);
                        }
                    }
                }

            }

            @Override
            public void onLongClickResuklt(String path, int pos) {
                if (!TextUtils.isEmpty(path)) {
                    MyAlertDialog.GetMyAlertDialog().showalert(SIAddActivity.this, "", "是否删除该图片", "删除", "取消", new MyAlertDialog.MyDialogCallback() {
                        @Override
                        public void clickResult(boolean flag) {
                            if (flag) {
                                // List.remove(Object) drops only the first equal entry, so a path
                                // added twice keeps one copy; parlsePiclist then re-pads to nine.
                                picList.remove(path);
                                parlsePiclist();
                                Objects.requireNonNull(viewBinding.addSecurityPicrecy.getAdapter()).notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }));
    }

    public void initListener() {
        viewBinding.backText.setOnClickListener(v -> finish());

        viewBinding.addSecurityAddpic.setOnClickListener(v -> {
            // Image type "02" allows only the camera, and "04" needs no photo. Any other value
            // opens the gallery picker with a limit of nine.
            if (dataType2.getImageType().equals("02")) {
                // takePicture starts the capture with request code 111 and returns the file the
                // result will be read from.
                file = DataUtil.takePicture(SIAddActivity.this, 111);
            } else if (dataType2.getImageType().equals("04")) {
                Toasty.info(SIAddActivity.this, "当前不需要照片").show();
            } else {
                //选择照片
                ImageCameraHelper.INSTANCE.openSelectImageJava(
                        SIAddActivity.this,//activity
                        list -> {
                            if (list != null && !list.isEmpty()) {
                                // Blanks are dropped first so new picks follow the existing photos
                                // directly; parlsePiclist then pads or truncates to nine. Example:
                                // 4 photos plus 7 picks gives 11 entries, and the last 2 picks are
                                // discarded.
                                picList.removeIf(String::isEmpty);
                                for (LocalMedia media : list) {
                                    picList.add(media.getAvailablePath());
                                }
                                parlsePiclist();
                                Objects.requireNonNull(viewBinding.addSecurityPicrecy.getAdapter()).notifyDataSetChanged();
                            }
                            return null;
                        },//刷新
                        9);
            }
        });

        //选择接收人 类型选择
        viewBinding.rgIaRadio.setOnCheckedChangeListener((group, checkedId) -> {
            // The local RadioButton shadows the field, so the field is written through this.radio.
            // The mode is decided by label text rather than id: only the button reading 班级巡查 gives
            // mode 1.
            RadioButton radio = findViewById(checkedId);
            String text = radio.getText().toString();
            if (text.equals("班级巡查")) {
                viewBinding.addSecurityChoiceOrg.setText("选择班级");
                this.radio = 1;
            } else {
                viewBinding.addSecurityChoiceOrg.setText("选择接收人或班级（可选）");
                this.radio = 2;
            }
        });


        if (dataType1.getText() != null && dataType1.getText().equals("ROOM")) {
            //寝室巡查内容选择
            viewBinding.addSecurityContentSelect.setFocusable(false);
            viewBinding.addSecurityContentSelect.setOnClickListener((v) -> {
                CommonPopUpWindow commonPopUpWindow = new CommonPopUpWindow<>(SIAddActivity.this, getWindow());
                // The options are dataType1's child codes, shown in a popup as wide as the field.
                commonPopUpWindow.startSimplePopUpWindow(viewBinding.addSecurityContentSelect, dataType1.getChilderCode(), viewBinding.addSecurityContentSelect.getWidth());
                commonPopUpWindow.setListener((e, view, pos) -> {
                    viewBinding.addSecurityContentSelect.setText(dataType1.getChilderCode().get(pos).getCodeAllName());
                    // Picking 其他 shows the second edit field; on submit, its text replaces the
                    // selection as the content.
                    if (dataType1.getChilderCode().get(pos).getCodeAllName().equals("其他")) {
                        viewBinding.rlSaEdit2.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.rlSaEdit2.setVisibility(View.GONE);
                    }
                    e.dismiss();
                });
            });

            viewBinding.addSecurityChoiceOrg.setText("选择寝室");
            viewBinding.addSecurityChoiceOrg.setOnClickListener(v -> {
                // A new sheet is built on each tap. It must be built before getRoom, because
                // initBindBottomSheet assigns rv_dso_orgs, which toTreeList refreshes when the
                // response arrives.
                View bottomSheetView = initBindBottomSheet();
                selectBottomSheet = new CommonBottomSheet(this, "#ffffff", 2000, true, bottomSheetView);
                selectBottomSheet.show();
                getRoom();
            });

        } else {
            viewBinding.addSecurityChoiceOrg.setOnClickListener(v -> {
                Intent intent = new Intent(SIAddActivity.this, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "all");
                // The chooser gets "oc" only in SECURITY mode with radio 1, and every other case
                // gets "op". It allows a single pick and answers on request code 103.
                if (dataType1.getText() != null && dataType1.getText().equals("SECURITY") && this.radio == 1) {
                    intent.putExtra("check_type", "oc");
                } else {
                    intent.putExtra("check_type", "op");
                }
                intent.putExtra("check_count", "one");
                startActivityForResult(intent, 103);
            });
        }

        viewBinding.addSecurityCommit.setOnClickListener(v -> {
            address_str = viewBinding.addSecurityPosEdit.getText().toString();
            content_str = viewBinding.addSecurityContentEdit.getText().toString();

            // ROOM mode takes the content from the selector, or from the second edit field when 其他
            // is chosen, in which case that field must not be empty. A room must be picked in both
            // cases, and the position text is not checked.
            if (dataType1.getText() != null && dataType1.getText().equals("ROOM")) {
                if (viewBinding.addSecurityContentSelect.getText().toString().equals("其他")) {

                    content_str = viewBinding.addSecurityContentEdit2.getText().toString();

                    if (TextUtils.isEmpty(content_str)) {
                        Toasty.info(SIAddActivity.this, "请填写完整信息").show();
                        return;
                    }

                    if (roomKey == null || roomKey.equals("")) {
                        Toasty.info(SIAddActivity.this, "请选择寝室").show();
                        return;
                    }

                } else {
                    content_str = viewBinding.addSecurityContentSelect.getText().toString();
                    if (roomKey == null || roomKey.equals("")) {
                        Toasty.info(SIAddActivity.this, "请选择寝室").show();
                        return;
                    }
                }
            } else {
                // Every other mode requires position text, content text and a receiver returned by
                // the chooser.
                if (TextUtils.isEmpty(address_str) || TextUtils.isEmpty(content_str)) {
                    Toasty.info(SIAddActivity.this, "请填写完整信息").show();
                    return;
                }

                if (checkCode == null) {
                    Toasty.info(SIAddActivity.this, "请选择接收目标").show();
                    return;
                }
            }

            // Opens the signature dialog at the bottom, at full screen width and 60% of screen
            // height. Example: a 2000 px tall screen gives a 1200 px dialog.
            hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(SIAddActivity.this))
                    .setheight((int) (DataUtil.getScreenHeight(SIAddActivity.this) * 0.6))
                    .setlayout(com.lorrovex.hzn.R.layout.layout_sign_dialog)
                    .getview(view -> {
                        TextView commit = view.findViewById(com.lorrovex.hzn.R.id.commit);
                        TextView cance = view.findViewById(com.lorrovex.hzn.R.id.cance);
                        SignatureView signature_view = view.findViewById(com.lorrovex.hzn.R.id.sign_view);

                        ImageView delete = view.findViewById(com.lorrovex.hzn.R.id.delete);
                        delete.setOnClickListener(view1 -> signature_view.clear());
                        commit.setOnClickListener(view1 -> {
                            //上传数据
                            Bitmap bitmap = signature_view.getTransparentSignatureBitmap(true);
                            // A null bitmap is rejected with a toast, and the dialog stays open
                            // for another try.
                            if (bitmap == null) {
                                Toasty.info(SIAddActivity.this, "签名图片不能为空").show();
                                return;
                            }
                            // The current time in milliseconds in the name gives each saved
                            // signature its own file.
                            File file1 = DataUtil.saveSignFile(bitmap, "sign" + System.currentTimeMillis());
                            uploadData(file1);
                            // The dialog closes as soon as the upload chain starts; results are
                            // reported later through toasts.
                            hcSetFragmentDialog.dismiss();
                        });

                        cance.setOnClickListener(view1 -> hcSetFragmentDialog.dismiss());

                    }).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with a non-empty list replaces checkCode, and only its first
        // entry is used. The label shows the full name when the code's ALLID equals its CrtCode,
        // otherwise the short name.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<CodeInfor> temps = data.getParcelableArrayListExtra("infor");
                    if (temps != null && temps.size() > 0) {
                        checkCode = temps.get(0);
                        if (checkCode.getCodeALLID().equals(checkCode.getCrtCode())) {
                            viewBinding.addSecurityChoiceOrg.setText(checkCode.getCodeAllName());
                        } else {
                            viewBinding.addSecurityChoiceOrg.setText(checkCode.getCodeName());
                        }
                    }
                }
            }
        } else if (requestCode == 111) {
            //拍照
            if (resultCode != 0) {
                // Any result other than 0 (RESULT_CANCELED) inserts the captured path at index 0.
                // parlsePiclist then trims back to nine, dropping the last entry, which is a blank
                // slot while fewer than nine photos exist.
                picList.add(0, file.getPath());
                parlsePiclist();
                Objects.requireNonNull(viewBinding.addSecurityPicrecy.getAdapter()).notifyDataSetChanged();
            }
        }
    }


    public View initBindBottomSheet() {
        // Reuses the dialog_select_org layout with a dormitory title; the returned view becomes
        // the bottom sheet's content.
        View view = LayoutInflater.from(SIAddActivity.this).inflate(com.lorrovex.hzn.R.layout.dialog_select_org, null);
        ((TextView) view.findViewById(com.lorrovex.hzn.R.id.tv_so_title)).setText("选择宿舍");
        rv_dso_orgs = view.findViewById(com.lorrovex.hzn.R.id.rv_so_orgs);
        rv_dso_orgs.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over treeList itself, so item positions index that list. The id
        // array gives the indent view, arrow icon and label, which arrive in holder.views in that
        // order.
        rv_dso_orgs.setAdapter(new CommonTreeAdapter(treeList, com.lorrovex.hzn.R.layout.item_text,
                new int[]{com.lorrovex.hzn.R.id.v_t_w, com.lorrovex.hzn.R.id.iv_t_icon, com.lorrovex.hzn.R.id.tv_t_text}, 1, true) {

            @Override
            protected int getCount(List<TreeNode> list) {
                return list.size();
            }

            @Override
            protected void ItemViewHasChild(ViewHolder holder, int position, int level, boolean isOpen) {
                View view = holder.views[0];
                ImageView image = ((ImageView) holder.views[1]);
                TextView text = ((TextView) holder.views[2]);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Indents 40 px per level, so a floor is indented 40 and a room 80.
                layoutParams.width = level * 40;
                view.setLayoutParams(layoutParams);

                // The arrow shows only for nodes with children and points down when the node is
                // open. INVISIBLE keeps its space, so labels stay aligned.
                if (treeList.get(position).getChilds().size() > 0) {
                    image.setVisibility(View.VISIBLE);
                    if (isOpen) {
                        image.setImageResource(com.lorrovex.hzn.R.mipmap.icon_arrow_down);
                    } else {
                        image.setImageResource(com.lorrovex.hzn.R.mipmap.icon_arrow_right);
                    }
                } else {
                    image.setVisibility(View.INVISIBLE);
                }

                if (level == 0) {
                    // Level 0 nodes carry a dormitory ListDTO; a null or empty name shows a
                    // placeholder label.
                    SIRoomBean.ListDTO data = (SIRoomBean.ListDTO) treeList.get(position).getData();
                    if (data.getCodeName() == null || data.getCodeName().equals("")) {
                        text.setText("未命名宿舍");
                    } else {
                        text.setText(data.getCodeName());
                    }

                    //点击 展开或者收缩
                    holder.itemView.setOnClickListener(v -> {
                        // The node is looked up again from treeList at click time by the bound
                        // position. A closed node is opened and an open one closed through the
                        // adapter's openChilds and closeChilds, then the list is redrawn; nodes
                        // without children ignore clicks.
                        TreeNode node = treeList.get(position);
                        if (node.getChilds() != null && node.getChilds().size() > 0 && !node.isOpenStatus()) {
                            openChilds(node, position);
                            node.setOpenStatus(true);
                            notifyDataSetChanged();
                        } else if (node.getChilds() != null && node.getChilds().size() > 0 && node.isOpenStatus()) {
                            closeChilds(node);
                            node.setOpenStatus(false);
                            notifyDataSetChanged();
                        }
                    });

                } else if (level == 1) {
                    // Level 1 nodes carry a floor BuildingDTO and toggle the same way as
                    // dormitories.
                    SIRoomBean.ListDTO.BuildingDTO data = (SIRoomBean.ListDTO.BuildingDTO) treeList.get(position).getData();
                    if (data.getFloorName() == null || data.getFloorName().equals("")) {
                        text.setText("未命名楼层");
                    } else {
                        text.setText(data.getFloorName());
                    }

                    // 点击展开或者收缩
                    holder.itemView.setOnClickListener(v -> {
                        TreeNode node = treeList.get(position);
                        if (node.getChilds() != null && node.getChilds().size() > 0 && !node.isOpenStatus()) {
                            openChilds(node, position);
                            node.setOpenStatus(true);
                            notifyDataSetChanged();
                        } else if (node.getChilds() != null && node.getChilds().size() > 0 && node.isOpenStatus()) {
                            closeChilds(node);
                            node.setOpenStatus(false);
                            notifyDataSetChanged();
                        }
                    });

                } else if (level == 2) {
                    // Level 2 nodes carry a room ChamberDTO, the only level that can be selected.
                    SIRoomBean.ListDTO.BuildingDTO.ChamberDTO data = (SIRoomBean.ListDTO.BuildingDTO.ChamberDTO) treeList.get(position).getData();
                    if (data.getTitle() == null || data.getTitle().equals("")) {
                        text.setText("未命名寝室");
                    } else {
                        text.setText(data.getTitle());
                    }
                    //点击 选中寝室
                    holder.itemView.setOnClickListener(v -> {
                        // Selecting a room stores its key for submit, labels the chooser with its
                        // title and closes the sheet.
                        viewBinding.addSecurityChoiceOrg.setText(data.getTitle() + " 寝室");
                        roomKey = data.getKey();
                        selectBottomSheet.dismiss();
                    });
                }
            }

            @Override
            protected void ItemViewNoChild(ViewHolder holder, int position, int level) {
            }
        });

        return view;
    }

    //确保picList内永远是9条数据
    private void parlsePiclist() {
        // Example: 3 entries gets 6 blanks appended, and 12 entries keeps only the first 9.
        if (picList.size() <= 9) {
            while (picList.size() < 9) {
                picList.add("");
            }
        } else {
            List<String> templist = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                if (i < 9) {
                    templist.add(picList.get(i));
                }
            }
            picList.clear();
            picList.addAll(templist);
        }
    }

    //取出没有空值的list
    private List<String> getpiclist() {
        // Returns a new list of the non-empty paths in order, leaving picList untouched.
        List<String> temps = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            if (!TextUtils.isEmpty(picList.get(i))) {
                temps.add(picList.get(i));
            }
        }
        return temps;
    }

    private void uploadData(File file) {
        // The signature file goes first, and the compressed photos are appended after it in the
        // callback.
        List<File> files = new ArrayList<>();
        files.add(file);
        List<String> temps = getpiclist();
        List<File> files1 = new ArrayList<>();
        if (temps.size() > 0) {
            for (int i = 0; i < temps.size(); i++) {
                files1.add(new File(temps.get(i)));
            }
            // The progress dialog covers compression and is dismissed in the callback before
            // upload shows its own.
            showdialog("正在处理图片");
            DataUtil.lubanToYasuolist(SIAddActivity.this, files1, new DataUtil.LubanCallBack() {
                @Override
                public void complete(List<File> fileList) {
                    dismissDialog();
                    files.addAll(fileList);
                    upload(files);
                }
            });
        } else {
            upload(files);
        }
    }

    public void toTreeList(SIRoomBean roomBean) {

        // Cleared first, because every opening of the sheet refetches and would otherwise
        // duplicate nodes.
        treeList.clear();

        // Only dormitories go into treeList directly; floors and rooms hang beneath them as
        // children, so the sheet first lists dormitories only. Example: 2 dormitories with 3
        // floors of 4 rooms each give treeList 2 entries and 24 rooms reachable by expanding.
        if (roomBean.getList().size() > 0) {
            for (SIRoomBean.ListDTO listDTO : roomBean.getList()) {
                //宿舍
                TreeNode<SIRoomBean.ListDTO> l0 = new TreeNode<SIRoomBean.ListDTO>();
                l0.setLevel(0);
                l0.setData(listDTO);
                treeList.add(l0);

                List<SIRoomBean.ListDTO.BuildingDTO> buildingDTOS = listDTO.getBuilding();
                // size() is called on each building and chamber list directly, so the parsed data
                // must contain these lists, even if they are empty.
                if (buildingDTOS.size() > 0) {

                    for (SIRoomBean.ListDTO.BuildingDTO buildingDTO : buildingDTOS) {
                        //楼层
                        TreeNode<SIRoomBean.ListDTO.BuildingDTO> l1 = new TreeNode<SIRoomBean.ListDTO.BuildingDTO>();
                        l1.setLevel(1);
                        l1.setData(buildingDTO);
                        l0.addChild(l1);

                        List<SIRoomBean.ListDTO.BuildingDTO.ChamberDTO> chamberDTOList = buildingDTO.getChamber();
                        if (chamberDTOList.size() > 0) {

                            for (SIRoomBean.ListDTO.BuildingDTO.ChamberDTO chamberDTO : chamberDTOList) {

                                //寝室
                                TreeNode<SIRoomBean.ListDTO.BuildingDTO.ChamberDTO> l2 = new TreeNode<SIRoomBean.ListDTO.BuildingDTO.ChamberDTO>();
                                l2.setLevel(2);
                                l2.setData(chamberDTO);
                                l1.addChild(l2);
                            }
                        }
                    }
                }
            }
        }
        // Redraws the sheet's list, which relies on rv_dso_orgs having been set by
        // initBindBottomSheet.
        Objects.requireNonNull(rv_dso_orgs.getAdapter()).notifyDataSetChanged();

    }


    public void getRoom() {
        // Parameter names and values are parallel arrays.
        String[] temp1 = new String[]{"relkey"};
        Object[] temp2 = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().SI_POST(Network.setParam(temp1, temp2, 12))
                .compose(RxUtils.<ResponseBean>rxSchedulerHelper(SIAddActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Code 0 means success, and the data object is reserialised and parsed by
                        // Gson into SIRoomBean. Otherwise the server message is shown, and
                        // transport failures show the exception message.
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            SIRoomBean roomBean = new Gson().fromJson(data.toString(), SIRoomBean.class);
                            toTreeList(roomBean);
                        } else {
                            ToastUtils.show(SIAddActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(SIAddActivity.this, e.getMessage());
                    }
                });
    }

    private void upload(List<File> files) {
        showdialog("正在上传中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a0_put);
        String target = "";
        // The target is empty in ROOM mode or when dataType1's text is null. Otherwise it is the
        // receiver's full code id, and submit validation has already required checkCode in that
        // path.
        if (dataType1.getText() == null || dataType1.getText().equals("ROOM")) {
            target = "";
        } else {
            target = checkCode.getCodeALLID();
        }
        // The values are matched by position to the Check_arr_a0_put keys, so their order must
        // stay aligned with that key array.
        request.setValues(new String[]{userInfor.getRelKey(), address_str,
                content_str, target, dataType2.getCodeALLID(), roomKey, dataType1.getText()});
        request.setCallBack((code, message) -> {
            dismissDialog();
            // Code 0 shows the server message and closes the screen. Any other code only shows the
            // message, leaving the form filled for another submit.
            if (code == 0) {
                Toasty.success(SIAddActivity.this, DataUtil.getJSsonMessage(message)).show();
                finish();
            } else {
                Toasty.info(SIAddActivity.this, DataUtil.getJSsonMessage(message)).show();
            }
        });
        // The signature and photo files go with the request, and the activity lifecycle is handed
        // to the network layer.
        Network.file(request, files, getLifecycle());
    }
}
