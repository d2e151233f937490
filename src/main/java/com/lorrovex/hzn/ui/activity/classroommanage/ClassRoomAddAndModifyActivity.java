/*
 * Handles both adding and editing a classroom. When the intent carries a ClassRoom parcel, the
 * form is filled from it and submitted with its RoomKey. Otherwise building key and name extras
 * are required, and RoomKey goes out empty. A class to bind can be picked from a popup list
 * fetched over the network, which sets bindClassId. modifyClassRoom checks five text fields in
 * order, posts everything through one request and closes the screen when the reply code is 0.
 */
package com.lorrovex.hzn.ui.activity.classroommanage;

import android.os.Bundle;
import android.widget.Toast;

import com.drake.net.request.BodyRequest;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ClassRoom;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.databinding.ActivityClassroomAddAndModifyBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.bean.request.DataKt;
import com.lorrovex.hzn.network.bean.response.CodeBs;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.ui.popup.BottomMultistageDataPopup;
import com.lorrovex.hzn.utils.RxUtils;

import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import network.Network;
import okhttp3.RequestBody;

public class ClassRoomAddAndModifyActivity extends BaseActivity {
    private ActivityClassroomAddAndModifyBinding viewBinding;
    private UserInfor userInfor;
    private ClassRoom classroom;
    /**
     * Class id to bind; taken from the edited classroom, replaced by a popup pick, and sent as an
     * empty string while still null.
     */
    private String bindClassId;
    private String buildKey;
    private String buildName;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user row supplies RelKey for both requests; with none the screen shows
        // an error and returns before any layout is set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this,"用户数据异常").show();
            return;
        }
        viewBinding = ActivityClassroomAddAndModifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        buildKey = getIntent().getStringExtra("buildKey");
        buildName = getIntent().getStringExtra("buildName");
        // A non-null classroom means edit mode, and initView then replaces the building extras
        // with the classroom's own key and name.
        classroom = getIntent().getParcelableExtra("classroom");
        initView();
        initListener();
    }

    public void initView(){
        if (classroom!= null){
            bindClassId = classroom.getClassId();
            // In edit mode the building comes from the classroom, not from the intent extras.
            buildKey = classroom.getBuildKey();
            buildName = classroom.getBuildName();
            viewBinding.tvTitle.setText("修改教室");
            viewBinding.etRoomName.setText(classroom.getRoomName());
            viewBinding.etNum.setText(String.valueOf(classroom.getCapacity()));
            viewBinding.etAlias.setText(classroom.getAlias());
            viewBinding.tvBuildName.setText(classroom.getBuildName());
            viewBinding.etAddress.setText(classroom.getAddress());
            viewBinding.etAttribute.setText(classroom.getAttribute());
            // A null class name is shown as empty text.
            viewBinding.tvBindClass.setText(classroom.getClassName() == null ? "" : classroom.getClassName());
        }else {
            // Adding needs both building extras; if either is missing, an error toast shows and
            // the screen closes.
            if (buildKey != null&&buildName != null){
                viewBinding.tvTitle.setText("新增教室");
                viewBinding.tvBuildName.setText(buildName);
            }else {
                Toasty.error(ClassRoomAddAndModifyActivity.this,"教室数据异常",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        viewBinding.tvBindClass.setOnClickListener(view->{
            // Each tap fetches the class list again: the builder callback fills the request body
            // with RelKey and fixed arguments, and onSuccess opens a popup of the returned list.
            K2JNetwork.call(this, true, "data", new TypeToken<ApiResponse<DataList<CodeBs>>>(){}.getType(), new K2JCallback<DataList<CodeBs>>() {
                @Override
                public void onSuccess(ApiResponse<DataList<CodeBs>> response) {
                    new BottomMultistageDataPopup(ClassRoomAddAndModifyActivity.this).show("选择绑定班级", response.getData().getList(), bs -> {
                        bindClassId = bs.getCodeALLID();
                        viewBinding.tvBindClass.setText(bs.getCodeAllName());
                        // The selection callback is declared to return a value, so it returns null
                        // after storing the pick.
                        return null;
                    });
                }
                @Override
                public void builder(@NotNull BodyRequest builder) {
                    DataKt.data0(builder, userInfor.getRelKey(), "HYBM", "");
                }
            });
        });
    }

    public void initListener(){
        viewBinding.ivBack.setOnClickListener(view->{
            finish();
        });
        viewBinding.tvSubmit.setOnClickListener(view->{
            modifyClassRoom();
        });
    }

    public void modifyClassRoom(){
        String roomName = viewBinding.etRoomName.getText().toString();
        // Fields are checked in form order: room name, capacity, alias, address, attribute. The
        // first empty one shows its own toast and nothing is sent. Capacity is sent as typed text
        // with no numeric check here.
        if (roomName.equals("")){
        Toast.makeText(ClassRoomAddAndModifyActivity.this,"教室名称不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String num = viewBinding.etNum.getText().toString();
        if (num.equals("")){
            Toast.makeText(ClassRoomAddAndModifyActivity.this,"教室容量不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String alias = viewBinding.etAlias.getText().toString();
        if (alias.equals("")){
            Toast.makeText(ClassRoomAddAndModifyActivity.this,"教室别称不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String address = viewBinding.etAddress.getText().toString();
        if (address.equals("")){
            Toast.makeText(ClassRoomAddAndModifyActivity.this,"教室地址不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String attribute = viewBinding.etAttribute.getText().toString();
        if (attribute.equals("")){
            Toast.makeText(ClassRoomAddAndModifyActivity.this,"教室属性不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        String[] name = {"RelKey", "RoomName", "Capacity", "Alias", "Address", "Attribute", "BuildKey", "RoomKey","ClassId"};
        // RoomKey is empty when adding and holds the edited room's key when modifying, so the same
        // call is made in both cases and only this value differs.
        Object[] value ={userInfor.getRelKey(), roomName, num, alias, address, attribute, buildKey, classroom == null ? "" : classroom.getRoomKey(), bindClassId != null ? bindClassId : ""};
        Map<String, Object> params = Network.setParam(name, value, 18);
        NetWorkManager.getRequest().addSetClassRoom(params)
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // Both branches show the server message; only code 0 closes the screen.
                        if (correctBean.getCode() == 0){
                            Toast.makeText(ClassRoomAddAndModifyActivity.this,correctBean.getMessage(),Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(ClassRoomAddAndModifyActivity.this,correctBean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetwork) {
                        // Any failure shows a fixed retry message rather than the exception text.
                        Toast.makeText(ClassRoomAddAndModifyActivity.this,"网络发生故障，请重试",Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
