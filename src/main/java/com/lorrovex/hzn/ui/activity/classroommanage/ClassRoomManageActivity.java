/*
 * Lists the classrooms of one teaching building, which arrives as the buildKey and buildName
 * extras. Rooms are loaded from the server page by page and filtered by room name as the user
 * types. tempList keeps every loaded room, while classroomList holds the rows the RecyclerView
 * shows. Both lists are refilled from page 0 on each onResume and after a successful delete. Row
 * icons open a delete confirmation or the add-and-modify screen, and the add button opens that
 * screen with the building's name and key.
 */
package com.lorrovex.hzn.ui.activity.classroommanage;

import java.util.Map;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ApiDataListSk;
import com.example.skapplication.Bean.ApiResponseSk;
import com.example.skapplication.Bean.ClassRoom;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityClassroomManageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ClassRoomManageActivity extends BaseActivity {
    private ActivityClassroomManageBinding viewBinding;
    private UserInfor userInfor;
    private String buildName;
    private String buildKey;
    /**
     * Rows shown by the adapter. The search filter rebuilds it from tempList, and page loads
     * append to it.
     */
    private final List<ClassRoom> classroomList = new ArrayList<>();
    /**
     * Every room loaded for the building, whatever the search text, so clearing the search can
     * bring back the full list.
     */
    private final List<ClassRoom> tempList = new ArrayList<>();
    /**
     * Next page index to request. It is reset to 0 before each full reload and goes up by one
     * after each page that returns code 0.
     */
    private int index;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored UserInfor supplies RelKey for every request. With no user stored, the
        // activity stops here with no layout, and onResume skips the network calls since
        // userInfor stays null.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityClassroomManageBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Read only here. buildKey goes into every list request and is passed to both the add and
        // the modify screens; buildName goes only to the add screen.
        buildKey = getIntent().getStringExtra("buildKey");
        buildName = getIntent().getStringExtra("buildName");
        initView();
        initListener();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rvCmRoomList.setLayoutManager(layoutManager);

        // The adapter holds classroomList itself, so rows change by filling or clearing that list
        // and calling notifyDataSetChanged. The id array fixes the order of viewHolder.views used
        // below.
        viewBinding.rvCmRoomList.setAdapter(new CommonRecyclerAdapter(classroomList, R.layout.item_classroom,
                new int[]{R.id.tv_c_name, R.id.tv_c_alias, R.id.tv_c_address, R.id.tv_cl_num, R.id.tv_c_status, R.id.tv_c_build, R.id.iv_c_delete, R.id.iv_c_modify}) {
            @Override
            protected void initItemView(ViewHolder viewHolder, int position) {
                TextView tv_c_name = (TextView) viewHolder.views[0];//教室名称
                TextView tv_c_alias = (TextView) viewHolder.views[1];//教室别名
                TextView tv_c_address = (TextView) viewHolder.views[2];//教室地址
                TextView tv_c_capacity = (TextView) viewHolder.views[3];//教室学生人数上限
                TextView tv_c_status = (TextView) viewHolder.views[4];//教室状态名
                TextView tv_cl_build = (TextView) viewHolder.views[5];//所属教学楼
                ImageView iv_c_delete = (ImageView) viewHolder.views[6];//删除图标
                ImageView iv_c_modify = (ImageView) viewHolder.views[7];//修改图标
                // trim removes leading and trailing spaces for display only; the search below
                // still matches against the untrimmed name.
                tv_c_name.setText(classroomList.get(position).getRoomName().trim());
                tv_c_alias.setText(classroomList.get(position).getAlias());
                tv_c_address.setText(classroomList.get(position).getAddress());
                tv_c_capacity.setText("人数上限：" + classroomList.get(position).getCapacity());
                tv_c_status.setText(classroomList.get(position).getStatusName());
                tv_cl_build.setText(classroomList.get(position).getBuildName());
                iv_c_delete.setOnClickListener(v -> new CommonDialog(ClassRoomManageActivity.this, R.layout.dialog_common, 1000) {

                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                        tv_c_title.setText("提示");
                        tv_c_content.setText("是否要删除教室 " + classroomList.get(position).getRoomName());
                        tv_c_no.setOnClickListener(view1 -> dialog.cancel());
                        // The key is read when the dialog builds its content, so the confirm
                        // button deletes the room that was at this position when the dialog
                        // opened.
                        String roomKey = classroomList.get(position).getRoomKey();
                        tv_c_yes.setOnClickListener(view12 -> deleteClassRoom(roomKey));
                    }
                });
                iv_c_modify.setOnClickListener(v -> {
                    Intent intent = new Intent(ClassRoomManageActivity.this, ClassRoomAddAndModifyActivity.class);
                    intent.putExtra("buildKey", buildKey);
                    // The whole ClassRoom object goes to the edit screen together with buildKey;
                    // this path sends no buildName.
                    intent.putExtra("classroom", classroomList.get(position));
                    startActivity(intent);
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // userInfor is null only when init returned early, and then viewBinding is null as well,
        // so this guard keeps the method away from the unset layout.
        if (userInfor == null) {
            return;
        }
        index = 0;
        // Both lists are cleared and the adapter is notified at once, which empties the screen
        // before the reload. onResume also runs on return from the add or modify screen, so
        // changes made there show up.
        classroomList.clear();
        tempList.clear();
        Objects.requireNonNull(viewBinding.rvCmRoomList.getAdapter()).notifyDataSetChanged();
        getClassRoomList();
    }

    public void initListener() {
        viewBinding.ivCmBack.setOnClickListener(view -> finish());

        viewBinding.tvCmAdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, ClassRoomAddAndModifyActivity.class);
            intent.putExtra("buildName", buildName);
            intent.putExtra("buildKey", buildKey);
            startActivity(intent);
        });
        viewBinding.etCmSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is a case-sensitive substring test of each room name in tempList.
                // Empty text matches every room, so clearing the search restores all rows. For
                // example, typing "A1" keeps "A101" and "A120" but not "B101". Pages loaded later
                // are appended without this test.
                classroomList.clear();
                for (ClassRoom temp : tempList) {
                    if (temp.getRoomName().contains(s.toString())) {
                        classroomList.add(temp);
                    }
                }
                Objects.requireNonNull(viewBinding.rvCmRoomList.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //联网获取教室列表，逐页请求直到返回码为1
    public void getClassRoomList() {
        String[] paramName = new String[]{"RelKey", "BuildKey", "PageIndex", "PageSize"};
        // PageIndex takes the current index, so each recursive call asks for the next page of 20
        // rooms.
        Object[] paramValue = new Object[]{userInfor.getRelKey(), buildKey, index, 20};
        Map<String, Object> param = Network.setParam(paramName, paramValue, 26);
        NetWorkManager.getRequest().getClassRoomList(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ApiResponseSk<ApiDataListSk<ClassRoom>>>() {

                    @Override
                    protected void onSuccess(ApiResponseSk<ApiDataListSk<ClassRoom>> classRoomApiResponse) {
                        // Code 0 means a page arrived: it is added to both lists and the next page
                        // is requested at once. Code 1 ends the loop and is the only point where
                        // the new rows are shown. If pages 0 to 2 return 20, 20 and 5 rooms and
                        // page 3 returns code 1, 45 rows appear and index stops at 3. Any other
                        // code shows the server message and stops loading.
                        if (classRoomApiResponse.getCode() == 0) {
                            List<ClassRoom> page = classRoomApiResponse.getData().getList();
                            tempList.addAll(page);
                            classroomList.addAll(page);
                            index += 1;
                            getClassRoomList();
                        } else if (classRoomApiResponse.getCode() == 1) {
                            Objects.requireNonNull(viewBinding.rvCmRoomList.getAdapter()).notifyDataSetChanged();
                        } else {
                            Toast.makeText(ClassRoomManageActivity.this,
                                    classRoomApiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A network failure stops the paging loop, and pages already appended stay
                        // in both lists.
                        Toast.makeText(ClassRoomManageActivity.this,
                                "网络发生故障，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //联网删除教室
    public void deleteClassRoom(String classRoomKey) {
        // RelKey comes from the stored user, and RoomKey from the row whose delete was confirmed.
        String[] paramName = new String[]{"RelKey", "RoomKey"};
        Object[] paramValue = new Object[]{userInfor.getRelKey(), classRoomKey};
        Map<String, Object> param = Network.setParam(paramName, paramValue, 17);
        NetWorkManager.getRequest().deleteClassRoom(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {

                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // After a successful delete, the lists are rebuilt from page 0 so the
                        // removed room disappears. The lists are cleared without notifying the
                        // adapter, so the old rows stay on screen until the reload reaches code 1.
                        if (correctBean.getCode() == 0) {
                            Toast.makeText(ClassRoomManageActivity.this,
                                    correctBean.getMessage(), Toast.LENGTH_SHORT).show();
                            index = 0;
                            tempList.clear();
                            classroomList.clear();
                            getClassRoomList();
                        } else {
                            Toast.makeText(ClassRoomManageActivity.this,
                                    correctBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Toast.makeText(ClassRoomManageActivity.this,
                                "网络发生故障，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
