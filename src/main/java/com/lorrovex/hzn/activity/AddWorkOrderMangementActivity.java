/*
 * Lets the user compose a work order from free text, a type picked from a bottom list, a receiver
 * found by drilling through an organisation tree in a bottom dialog, and up to three images. The
 * image grid and the tree dialog keep their state in shared lists (imagelist, list_head,
 * list_content) that their adapters read directly, so each change is followed by a notify call. On
 * submit the code checks text, receiver and type, shows a progress dialog, and either sends right
 * away or first passes the image files through DataUtil.lubanToYasuolist. add_data then uploads,
 * and its callback closes the dialog and reports the result.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddWorkOrderImageAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.HealthChoicePersonOrgAadpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.TypeBottom;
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

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkOrderMangementActivity extends BaseActivity{
    private TextView addWorkorderType;
    private LinearLayout addWorkorderTypeLine;
    private TextView addWorkorderPerson;
    private LinearLayout addWorkorderPersonLine;
    private EditText addWorkorderEdit;
    private RecyclerView recy;
    private TextView addWorkorderCommit;
    private View mAddWorkorderTypeLine;
    private View mAddWorkorderPersonLine;
    private View mAddWorkorderCommit;
    RecyclerView head_recy,content_recy;//顶部以下
    LinearLayout nocontent;//顶部以下
    Context context;
    /**
     * Backs the image grid: picked image paths followed by the sentinel string "add" for the add
     * tile, which setimageCount drops once three images are held.
     */
    List<Object> imagelist=new ArrayList<>();
    /**
     * Built on the first chociePerson call and reused afterwards, so the tree keeps its last
     * position between openings.
     */
    HCSetFragmentDialog hcSetFragmentDialog;
    /**
     * Breadcrumb of the tree path shown in head_recy; initOrg seeds it with the "全部" entry whose
     * id is "all".
     */
    List<CodeInfor> list_head=new ArrayList<>();
    /**
     * Entries of the tree level currently shown in content_recy; each loader clears and refills it
     * in place, because the adapter holds this same list.
     */
    List<CodeInfor> list_content=new ArrayList<>();
    UserInfor userInfor;
    /**
     * Set only through setcheck; submit refuses to send while it is null.
     */
    CodeInfor personInfor;//接收人
    CodeInfor typeinfor;//类型



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_workorder_management);
        bindView(getWindow().getDecorView());
        context=this;
        // Every request reads getRelKey() from this object, so the activity expects the
        // "userinfor" extra to be present.
        userInfor=getIntent().getParcelableExtra("userinfor");
        initview();
    }

    private void initview() {
        setback(this::finish);
        setTitle("新增工单");
        setGoneAdd(false,false,"");

        //图片列表
        imagelist.add("add");
        recy.setLayoutManager(new GridLayoutManager(context,3));
        recy.setAdapter(new AddWorkOrderImageAdpter(context,imagelist));
        ((AddWorkOrderImageAdpter) Objects.requireNonNull(recy.getAdapter())).setOnImageOnclik((item, position) -> {
            // A String item asks for camera and storage permission, then opens the picker with a
            // limit of 3.
            if(item instanceof String){
                PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
                    ImageCameraHelper imageCameraHelper = ImageCameraHelper.INSTANCE;
                    ImageCameraHelper.openSelectImageJava(AddWorkOrderMangementActivity.this, list -> {
                        if (list == null || list.isEmpty()) {
                            return null;
                        }
                        for (LocalMedia pic : list) {
                            // Starting from ["add"], three picks insert at sizes 1, 2 and 3,
                            // giving size 4, and the next pick stops here; so at most three paths
                            // go in per pass.
                            if (imagelist.size() > 3) {
                                break;
                            }
                            // Inserting at size-1 keeps "add" as the last entry.
                            imagelist.add(imagelist.size()-1, pic.getAvailablePath());
                        }
                        setimageCount();
                        return null;
                    }, 3);
                });
                return;
            }

            // 查看图片
            List<String> paths = new ArrayList<>();
            // Paths are collected with the sentinel skipped, so a position in this list is an
            // index among images only.
            for (Object img : imagelist) {
                if (img instanceof String && !img.equals("add")) {
                    paths.add((String) img);
                }
            }
            // A position past the last image, or no images at all, leaves the viewer closed.
            if (paths.isEmpty() || position >= paths.size()) {
                return;
            }
            ImageCameraHelper.INSTANCE.showImage(AddWorkOrderMangementActivity.this, paths, position, false);
        });
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.add_workorder_type_line) {
            // The choice is both shown and kept in typeinfor, which the submit check and the
            // request's last value read.
            TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "GDLX", (infor, pos) -> {
                addWorkorderType.setText(infor.getCodeName());
                typeinfor=infor;
            });
        }
        /**
         * 选择处理人
         */
        else if (id == R.id.add_workorder_person_line) {
            chociePerson();
        }
        /**
         * 提交
         */
        else if (id == R.id.add_workorder_commit) {
            // Checks run in the order content, receiver, type, and only the first missing one is
            // reported.
            String str= addWorkorderEdit.getText().toString();
            if(str.isEmpty()){
                Toasty.info(context,"请填写内容").show();
                return;
            }
            if(personInfor==null){
                Toasty.info(context,"请选择接收人").show();
                return;
            }
            if(typeinfor==null){
                Toasty.info(context,"请选择类型").show();
                return;
            }
            // The progress dialog stays up until add_data's callback calls dismissDialog, across
            // the optional file step.
            showdialog("正在提交中...");
            List<File> flist=new ArrayList<>();
            List<String> list_path = getImagePaths();
            // With no images an empty file list goes straight to add_data, skipping the file step.
            if(list_path==null||list_path.isEmpty()){
                add_data(flist, str);
                return;
            }
            for (String path:list_path){
                flist.add(new File(path));
            }
            // The list given to the callback, not flist, is what gets uploaded.
            DataUtil.lubanToYasuolist(this, flist, (result) -> add_data(result, str));
        }
    }

    private void add_data(List<File> flist, String str) {
        NetworkRequest request = new NetworkRequest();
        // Loading is off here because the activity's own progress dialog is already showing.
        request.setAction(0);
        request.setUrl("WorkOrder");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.WorkOrder_a0_put);
        // Values are positional and must line up with the keys in WorkOrder_a0_put: relKey, "1",
        // receiver id, content, an empty string, type id.
        request.setValues(new String[]{userInfor.getRelKey(), "1", personInfor.getCodeALLID(), str, "", typeinfor.getCodeALLID()});
        request.setCallBack((isSuccess, retMsg) -> {
            dismissDialog();
            // Zero marks success in this callback.
            if(isSuccess == 0){
                Toasty.success(context,"提交成功").show();
                // The OK result is set before the dialog, so it stands even if the user leaves
                // without the dialog finishing the screen.
                setResult(Activity.RESULT_OK);
                MyAlertDialog.GetMyAlertDialog().sucessdialog(this,"提交工单成功,已通知处理人员及时处理",10, isback -> {
                    if(isback)
                        finish();
                });
            }else {
                Toasty.error(context,"提交失败").show();
            }
        });
        Network.file(request, flist, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same filter as the viewer: every String entry other than "add".
     */
    private List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        for (Object img : imagelist) {
            if (img instanceof String && !img.equals("add")) {
                paths.add((String) img);
            }
        }
        return paths;
    }

    private void setimageCount() {
        // Three images plus "add" gives size 4 with a String last, so the add tile is removed; two
        // images plus "add" is size 3 and is left alone.
        if(imagelist.size()>3&&imagelist.get(imagelist.size()-1) instanceof String){
            imagelist.remove(imagelist.size()-1);
        }else if(imagelist.size()<3){
            // Below size 3 the add tile comes back only if the last entry is not already "add",
            // avoiding a duplicate.
            if(!imagelist.get(imagelist.size()-1).equals("add")){
                imagelist.add("add");
            }

        }
      Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 选择接收人
     */
    public void chociePerson(){
        if(hcSetFragmentDialog==null){
            // Bottom sheet sized to the full screen width and 60% of the screen height.
            hcSetFragmentDialog=FixHCFragmentDialog
                    .Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context)*0.6))
                    .setlayout(R.layout.pop_health_choice_person_org)
                    .getview(view -> {
                        head_recy=view.findViewById(R.id.head_recy);
                        content_recy=view.findViewById(R.id.content_recy);
                        nocontent=view.findViewById(R.id.no_content);

                        head_recy.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                        content_recy.setLayoutManager(new GridLayoutManager(context,4));
                        // Both adapters hold list_head and list_content themselves, so later edits
                        // to those lists only need a notify.
                        head_recy.setAdapter(new HeaderOrgAdapter(list_head,context));
                        content_recy.setAdapter(new HealthChoicePersonOrgAadpter(context,list_content,"P"));
                        ((HeaderOrgAdapter) Objects.requireNonNull(head_recy.getAdapter())).setOnClickItemListener((pos, infor) -> {
                            // Clicking a breadcrumb trims everything after it; with [全部, A, B] and
                            // pos 1 the list becomes [全部, A] before A's level is reloaded.
                            list_head.removeAll(list_head.subList(pos+1,list_head.size()));
                            if(infor.getCodeALLID().equals("all")){
                                getOneOrg();
                            }else {
                                // An entry with a crtCode equal to its own id is loaded as a list
                                // of people (getTea), any other non-empty crtCode as child
                                // organisations; an empty crtCode loads nothing.
                                if(infor.getCrtCode()!=null&&!infor.getCrtCode().isEmpty()){
                                    if(infor.getCodeALLID().equals(infor.getCrtCode())){
                                        getTea(infor);
                                    }else {
                                        getitemOrg(infor);
                                    }
                                }
                            }
                            head_recy.getAdapter().notifyDataSetChanged();
                        });
                        ((HealthChoicePersonOrgAadpter) Objects.requireNonNull(content_recy.getAdapter())) .setSetOnItemClick(new HealthChoicePersonOrgAadpter.SetOnItemClick() {
                            @Override
                            public void result(CodeInfor item) {
                                // Choosing "all" resets the tree to the top level; like the other
                                // branches that load data, it then falls through to be appended to
                                // the breadcrumb.
                                if(item.getCodeALLID().equals("all")){
                                    initOrg();
                                    getOneOrg();
                                } else {
                                    // Same dispatch as the breadcrumb click: getTea when crtCode
                                    // equals the id, getitemOrg for any other non-empty crtCode.
                                    if(item.getCrtCode()!=null&&!item.getCrtCode().isEmpty()){
                                        if(item.getCodeALLID().equals(item.getCrtCode())){
                                            getTea(item);
                                        }else {
                                            getitemOrg(item);
                                        }
                                    }else {
                                        // Without a crtCode the entry is treated as a person: it
                                        // becomes the receiver, is marked checked, and is not
                                        // added to the breadcrumb.
                                        setcheck(item);
                                        relsh_org();
                                        return;
                                    }
                                }
                                // Only entries that opened a new level reach this point and extend
                                // the path.
                                list_head.add(item);
                                head_recy.getAdapter().notifyDataSetChanged();

                            }

                            @Override
                            public void check(CodeInfor item) {

                            }
                        });
                    }).show();
            // loaded after show(): the dialog's view is bound (getview) before the load's answer reaches relsh_org
            initOrg();
        }else {
            Log.i("hcc","show==" +hcSetFragmentDialog.isAdded());
            // Reopening shows the same dialog and lists, so the previous path and selection
            // remain.
            hcSetFragmentDialog.show();
        }
    }
    /**
     * 获取顶层
     */
    private void initOrg(){
        // Both lists are emptied first, so the tree always restarts from the "all" sentinel alone.
        list_head.clear();
        list_content.clear();
        CodeInfor infor=new CodeInfor();
        infor.setCodeName("全部");
        infor.setCodeALLID("all");
        list_head.add(infor);

        getOneOrg();
    }
    private void setcheck(CodeInfor item){
        personInfor=item;
        // Marks exactly the entries whose id matches the chosen one and clears the mark on the
        // rest of the current level.
        if(list_content!=null&&!list_content.isEmpty()&&item!=null){
            for (int i = 0; i < list_content.size(); i++){
                list_content.get(i).setIscheck(list_content.get(i).getCodeALLID().equals(item.getCodeALLID()));

            }
        }
       addWorkorderPerson.setText(personInfor.getCodeName());
    }

    public void getOneOrg(){
        showdialog("正在获取数据");
        // Top-level request: the user key plus the fixed second value "0".
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1],"0")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, requestBody, (call, code, msg, data) -> {
            dismissDialog();
            // The list is cleared before the code check, so a failed request shows the empty-state
            // view instead of stale entries.
            list_content.clear();
            if(code.equals("0")){
                // On code "0" the data string is parsed by Gson straight into CodeInfor entries.
                List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>(){}.getType());
                list_content.addAll(list);
            }
            relsh_org();

        }, context, true);
    }
    private void relsh_org() {
        // Toggles between the grid and the no_content view; content_recy and nocontent are
        // assigned only inside the dialog's getview callback.
        if(list_content.isEmpty()){
            content_recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        }else {
            content_recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        }
        Objects.requireNonNull(content_recy.getAdapter()).notifyDataSetChanged();
    }

    public void getitemOrg(CodeInfor item){
        showdialog("正在获取数据");
        // Child request: user key, the parent's id, and a fixed "0".
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1],item.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2],"0")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, requestBody, (call, code, msg, data) -> {
            dismissDialog();
            list_content.clear();
            if(code.equals("0")){
                List<CodeInfor> list = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>(){}.getType());
                list_content.addAll(list);
            }
            relsh_org();

        }, context, true);
    }
    public void getTea(CodeInfor item){
        showdialog("正在获取数据");
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1],item.getCodeALLID())
                .build();
        // Loads the people of an organisation, whose JSON is mapped field by field rather than
        // through Gson.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, requestBody, (call, code, msg, data) -> {
            dismissDialog();
            list_content.clear();
            if(code.equals("0")){
                List<CodeInfor> list1 =new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject itemobr = jsonArray.getJSONObject(i);
                        CodeInfor codeInfor = new CodeInfor();
                        // Each person is linked to the last breadcrumb entry as read when the
                        // answer arrives; initOrg guarantees the list is never empty here.
                        codeInfor.setPrtCode(list_head.get(list_head.size()-1).getCodeALLID());
                        codeInfor.setCodeAllName(list_head.get(list_head.size()-1).getCodeAllName());
                        // Id comes from the JHXKEYA field and name from A01003; crtCode is not set
                        // here, so a tap on these entries goes to the setcheck branch when it
                        // reads null or empty.
                        codeInfor.setCodeALLID(itemobr.optString("JHXKEYA"));
                        codeInfor.setCodeName(itemobr.optString("A01003"));
                        codeInfor.setCodeBS("BMXX");
                        list1.add(codeInfor);

                    }
                } catch (JSONException e) {
                    // A parse error stops the loop, but entries built before it are still added
                    // below.
                    e.fillInStackTrace();
                }
                list_content.addAll(list1);
            }
            relsh_org();
        }, context, true);
    }

    private void bindView(View rootView) {
        addWorkorderType = (TextView) rootView.findViewById(R.id.add_workorder_type);
        addWorkorderTypeLine = (LinearLayout) rootView.findViewById(R.id.add_workorder_type_line);
        addWorkorderPerson = (TextView) rootView.findViewById(R.id.add_workorder_person);
        addWorkorderPersonLine = (LinearLayout) rootView.findViewById(R.id.add_workorder_person_line);
        addWorkorderEdit = (EditText) rootView.findViewById(R.id.add_workorder_edit);
        recy = (RecyclerView) rootView.findViewById(R.id.recy);
        addWorkorderCommit = (TextView) rootView.findViewById(R.id.add_workorder_commit);
        // These three look up the same ids as the LinearLayout and TextView fields above, and are
        // used only to attach the shared click handler.
        mAddWorkorderTypeLine = rootView.findViewById(R.id.add_workorder_type_line);
        mAddWorkorderPersonLine = rootView.findViewById(R.id.add_workorder_person_line);
        mAddWorkorderCommit = rootView.findViewById(R.id.add_workorder_commit);

        // All three clicks go through onViewClicked, which tells them apart by view id.
        mAddWorkorderTypeLine.setOnClickListener(this::onViewClicked);
        mAddWorkorderPersonLine.setOnClickListener(this::onViewClicked);
        mAddWorkorderCommit.setOnClickListener(this::onViewClicked);
    }
}
