/*
 * Shows one level of a model's nested menu tree as a list and lets the user step down into
 * submenus and back out again. init reads the passed model and fills the list with its children.
 * Clicking an item either opens TADetailActivity for an entry that names a table, or extends the
 * path field and calls toPath. The back key trims path and calls toPath again, and toPath rebuilds
 * showList, the adapter's list, from childList by following the indices in path.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActTaModeldetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TAModelDetailActivity extends BaseActivity {
    private ActTaModeldetailBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private String teacherKey;
    private MenuInfoBean modelBean;
    /**
     * Top-level children of modelBean; toPath starts every walk from this list, so it has to stay
     * unchanged while browsing.
     */
    private final List<MenuInfoBean> childList = new ArrayList<>();
    /**
     * Backing list of the adapter; its contents are replaced in place so the same adapter instance
     * only needs to be notified.
     */
    private final List<MenuInfoBean> showList = new ArrayList<>();
    /**
     * Colon-separated item positions from the top level down to the shown level, e.g. "2:0" means
     * child 0 of top-level item 2; empty means the top level itself.
     */
    private String path = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Continues only when a stored user exists, taking the first row; otherwise no layout is
        // set and only an error toast appears.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActTaModeldetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            teacherKey = getIntent().getStringExtra("teacherKey");
            // modelBean has to be present, since initView reads its title and children without a
            // null check.
            modelBean = (MenuInfoBean) getIntent().getSerializableExtra("modelBean");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initView() {
        viewBinding.tvTmTitle.setText(modelBean.getTitle());
        childList.clear();
        // With no children both lists stay empty and the screen shows an empty list.
        if (modelBean.getChild().size() > 0){
            childList.addAll(modelBean.getChild());
            showList.addAll(childList);
        }
        viewBinding.rvTmList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvTmList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_ta_modeldetail, new int[]{R.id.iv_tm_icon, R.id.tv_tm_title, R.id.tv_tm_detail}) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView ivIcon = (ImageView) holder.views[0];
                TextView tvTitle = (TextView) holder.views[1];
                TextView tvDetail = (TextView) holder.views[2];
                LoadImageUtils.LoadImage(TAModelDetailActivity.this, showList.get(position).getAndroidImg(), ivIcon, R.mipmap.ic_asset_fix);
                tvTitle.setText(showList.get(position).getTitle());
                // Cases by item: a table name and no children opens the detail screen with func,
                // teacherKey and the item; no table name and no children shows a toast; no table
                // name with children descends one level.
                holder.itemView.setOnClickListener(v -> {
                    if (!showList.get(position).getTableName().equals("") && showList.get(position).getChild().size() == 0){
                        Intent intent = new Intent(TAModelDetailActivity.this, TADetailActivity.class);
                        intent.putExtra("func",func);
                        intent.putExtra("teacherKey",teacherKey);
                        intent.putExtra("childBean",showList.get(position));
                        startActivity(intent);
                    }else if (showList.get(position).getTableName().equals("") && showList.get(position).getChild().size() == 0){
                        ToastUtils.show(TAModelDetailActivity.this,"表参数不完整，请联系管理员");
                    }else if (showList.get(position).getTableName().equals("") && showList.get(position).getChild().size() > 0){
                        // Appends the clicked position: at the top level, clicking item 2 gives
                        // "2", and then clicking item 1 on that level gives "2:1".
                        if (path.equals("")){
                            path = position + "";
                        }else{
                            path += (":" + position);
                        }
                        toPath();
                    }
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivTmBack.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves up one level instead of leaving and only finishes at the top level; returning
        // true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (path.equals("")){
                finish();
            }else{
                // Drops the last segment: "2:1:0" becomes "2:1", while a single segment such as
                // "2" becomes empty.
                if (path.contains(":")){
                    String[] str = path.split(":");
                    StringBuilder newPath = new StringBuilder();
                    for (int i = 0; i < str.length - 1; i++) {
                        if (i == 0){
                            newPath.append(str[i]);
                        }else{
                            newPath.append(":").append(str[i]);
                        }
                    }
                    path = newPath.toString();
                }else{
                    path = "";
                }
            }
            toPath();
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toPath(){
        List<MenuInfoBean> newList = new ArrayList<>();
        if (path.equals("")){
            // back at the top level: show the model's own children again
            newList.addAll(childList);
        }else if (!path.contains(":")){
            // A single segment shows the children of that top-level item.
            newList.addAll(childList.get(Integer.parseInt(path)).getChild());
        }else {
            String[] paths = path.split(":");
            // Several segments: start from the children of the first top-level item, then replace
            // newList with the children of each further index; for "2:1" that is the children of
            // childList item 2, then the children of its item 1.
            for (int i = 0; i < paths.length; i++) {
                if (i == 0){
                    newList.addAll(childList.get(Integer.parseInt(paths[i])).getChild());
                }else {
                    newList = newList.get(Integer.parseInt(paths[i])).getChild();
                }
            }
        }
        // An empty result leaves showList and the display as they were.
        if (newList.size() > 0){
            showList.clear();
            showList.addAll(newList);
            Objects.requireNonNull(viewBinding.rvTmList.getAdapter()).notifyDataSetChanged();
        }
    }
}
