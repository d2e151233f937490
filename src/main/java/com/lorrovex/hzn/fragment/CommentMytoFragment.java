/*
 * Shows a paged list of comments fetched for the stored user with type "1". onCreateView loads the
 * first stored UserInfor and, if one exists, initview starts getdata for page 0. The response
 * callback appends rows to the shared list, sets up the RecyclerView on the first page and only
 * refreshes it on later pages. The scroll listener advances index and calls getdata again whenever
 * scrolling stops at the bottom. An activity result with both codes 666 restarts the list from
 * page 0, and tapping a row opens AddComentCourseActivity with that row.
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

public class CommentMytoFragment extends BaseFragment {


    private Context context;
    private RecyclerView recy;
    private UserInfor userinfor;
    /**
     * Sent as the second form field of every request.
     */
    private String MyTYPE = "1";
    /**
     * Collects every page received; the adapter is built on this same list, so later pages appear
     * after notifyDataSetChanged.
     */
    List<CommentListinfor> list;
    LinearLayout nocontent;
    public static Fragment GetInstance(FunctionInfor functionInfor) {
        Bundle args = new Bundle();
        args.putParcelable("func", functionInfor);
        CommentMytoFragment zonghecaozuoFragment = new CommentMytoFragment();
        zonghecaozuoFragment.setArguments(args);
        return zonghecaozuoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comment_fragment_layout, container, false);
        context = getActivity();
        // The first UserInfor row stored through GreenDao is taken as the current user.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        // Without a stored user, no view is created and no request is made.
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
     * index is the page number sent to the server, and size is the page length; both also steer
     * the paging checks in the callback.
     */
    int index = 0;
    int size = 20;

    public void getdata() {
        // The dialog is dismissed at the start of the callback, whatever code the server returns.
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetExecisesCourse_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetExecisesCourse_Arr[1], MyTYPE)
                .add(OkHttpConstparas.GetExecisesCourse_Arr[2], "" + index)
                .add(OkHttpConstparas.GetExecisesCourse_Arr[3], "" + size)
                .build();
        // page keeps the requested page so that a failed response can roll index back. If page 2
        // fails, index becomes 1 and the next bottom scroll asks for page 2 again; a failed page 0
        // leaves index at 0.
        final int page = index;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetExecisesCourse, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    List<CommentListinfor> listinfors = new Gson().fromJson(data, new TypeToken<List<CommentListinfor>>() {
                    }.getType());
                    // An empty page leaves the list and the views untouched.
                    if (listinfors.size() > 0) {
                        list.addAll(listinfors);
                        if (list.size() > 0) {
                            // index is read when the response arrives, so page 0 is the only case
                            // that rebuilds the layout manager, divider and adapter.
                            if (index == 0) {
                                nocontent.setVisibility(View.GONE);
                                recy.setVisibility(View.VISIBLE);
                                // Removing the listener first keeps a reload through
                                // onActivityResult from attaching it twice.
                                recy.removeOnScrollListener(onScrollListener);
                                // Paging is turned on only when the first page came back full. For
                                // example, 13 rows on page 0 means scrolling sends no further
                                // requests.
                                if (list.size() == size) {
                                    recy.addOnScrollListener(onScrollListener);
                                }
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                // The count check keeps a reload from stacking a second divider.
                                if (recy.getItemDecorationCount() == 0) {
                                    recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                                }
                                recy.setAdapter(new CommentListAdpter(list, context, false));
                                ((CommentListAdpter) recy.getAdapter()).setonitemlistener(new CommentListAdpter.Onitemlistener() {
                                    @Override
                                    public void setonitemlistener(int position, CommentListinfor listinfor) {
                                        Intent intent = new Intent(context, AddComentCourseActivity.class);
                                        intent.putExtra("infor", listinfor);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                recy.getAdapter().notifyDataSetChanged();
                            }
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
                if (b) {
                    // index is advanced before the request, so the form carries the next page
                    // number.
                    index++;
                    getdata();
                }
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 666. list is replaced and index reset so that the page-0 branch
        // rebuilds the adapter on the new list.
        if (requestCode == 666 && resultCode == 666) {
            list = new ArrayList<>();
            index = 0;
            getdata();
        }
    }
}
