/*
 * Shows a paged list of comments fetched for the stored user with type "0", building the adapter
 * with its flag set to true. onCreateView takes the first stored UserInfor and, if one is present,
 * initview starts getdata for page 0. Each response is appended to the shared list; the first page
 * sets up the RecyclerView, and later pages only refresh it. When scrolling stops at the bottom,
 * the listener advances index and requests the next page. Tapping a row opens
 * AddComentCourseActivity with that row as the "infor" extra.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddComentCourseActivity;
import com.lorrovex.hzn.adapter.CommentListAdpter;
import com.lorrovex.hzn.bean.CommentListinfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class CommentTomyFragment extends BaseFragment {

    private Context context;
    private RecyclerView recy;
    private UserInfor userinfor;
    private String MyTYPE = "0";
    /**
     * The adapter is built on this list, so rows appended for later pages show after
     * notifyDataSetChanged.
     */
    List<CommentListinfor> list;
    LinearLayout nocontent;
    public static Fragment GetInstance(FunctionInfor functionInfor) {
        Bundle args = new Bundle();
        args.putParcelable("func", functionInfor);
        CommentTomyFragment zonghecaozuoFragment = new CommentTomyFragment();
        zonghecaozuoFragment.setArguments(args);
        return zonghecaozuoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comment_fragment_layout, container, false);
        context = getActivity();
        // The first UserInfor row stored through GreenDao is used as the current user.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        // With no stored user, the fragment has no view and sends no request.
        if (userinfor == null) return null;
        initview(root);
        return root;
    }


    private void initview(View root) {
        recy = root.findViewById(R.id.comment_fragment_recyclerview);
        nocontent = root.findViewById(R.id.nocotent);
        list = new ArrayList<>();
        getdata();
    }

    /**
     * index is the page number sent as the third field. size is both the requested page length and
     * the full-page threshold that turns on paging.
     */
    int index = 0;
    int size = 20;

    public void getdata() {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetExecisesCourse_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetExecisesCourse_Arr[1], MyTYPE)
                .add(OkHttpConstparas.GetExecisesCourse_Arr[2], "" + index)
                .add(OkHttpConstparas.GetExecisesCourse_Arr[3], "" + size)
                .build();
        // Kept so that a failed reply can step index back. A failure for page 3 sets index to 2,
        // so the next bottom scroll asks for page 3 again.
        final int page = index;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetExecisesCourse, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                // Only a code of "0" is parsed as rows; any other code goes to the rollback
                // branch.
                if (code.equals("0")) {
                    List<CommentListinfor> listinfors = new Gson().fromJson(data, new TypeToken<List<CommentListinfor>>() {
                    }.getType());
                    // An empty page is appended as well; if the list is still empty, nothing on
                    // screen changes.
                    list.addAll(listinfors);
                    if (list.size() > 0) {
                        // The live index is checked, so only page 0 builds the layout manager,
                        // divider and adapter.
                        if (index == 0) {
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                            // The listener is attached only if page 0 returned exactly size rows,
                            // 20 here; fewer rows leave paging off.
                            if (list.size() == size) {
                                recy.addOnScrollListener(onScrollListener);
                            }
                            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                            recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                            recy.setAdapter(new CommentListAdpter(list, context, true));
                            ((CommentListAdpter)recy.getAdapter()).setonitemlistener(new CommentListAdpter.Onitemlistener() {
                                @Override
                                public void setonitemlistener(int position, CommentListinfor listinfor) {
                                    Intent intent=  new Intent(context, AddComentCourseActivity.class);
                                    intent.putExtra("infor",listinfor);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    }

                } else if (page > 0) {
                    index = page - 1;
                }
            }
        }, context, true);

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //判断是否滑到到底部
                boolean b = DataUtil.isSlideToBottom(recyclerView);
                // isSlideToBottom decides whether the idle position counts as the end; only then
                // is the next page requested.
                if (b) {
                    // index is incremented before getdata, so the form carries the new page
                    // number.
                    index++;
                    getdata();
                }
            }

        }
    };


}
