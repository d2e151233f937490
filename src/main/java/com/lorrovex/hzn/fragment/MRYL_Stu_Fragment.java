/*
 * Lists the students tied to one exercise and opens a detail screen for a tapped student.
 * GetInstans stores the exercise key, the user record and the question count as arguments, and
 * onCreateView reads them back, builds the divided list and starts getdata. getdata shows a
 * progress dialog from BaseFragment, posts the user's relation key with the exercise key, and
 * dismisses the dialog as soon as any reply arrives, before it parses anything. The adapter is
 * built over the same list object that getdata refills, so changing that list and notifying is
 * enough to redraw.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.MRYLStuXiangqing;
import com.lorrovex.hzn.adapter.MRYLStuAdpter;
import com.lorrovex.hzn.bean.MRYLStuInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MRYL_Stu_Fragment extends BaseFragment {

    private Context context;
    private RecyclerView recy;
    /**
     * These defaults are replaced by the argument values in onCreateView; if an argument is
     * missing, Bundle.getString returns null and overwrites them.
     */
    private String exerciseKey = "";
    private String tmcount = "0";
    private UserInfor userInfor;
    private List<MRYLStuInfor> list = new ArrayList<>();

    /**
     * The keys written here must match the ones read in onCreateView: "userinfor", "exerciseKey"
     * and "tmcount".
     */
    public static MRYL_Stu_Fragment GetInstans(String exerciseKey, UserInfor userinfor, String tm_count) {
        MRYL_Stu_Fragment mryl_stu_fragment = new MRYL_Stu_Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userinfor", userinfor);
        bundle.putString("exerciseKey", exerciseKey);
        bundle.putString("tmcount", tm_count);
        mryl_stu_fragment.setArguments(bundle);
        return mryl_stu_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        exerciseKey = getArguments().getString("exerciseKey");
        userInfor = getArguments().getParcelable("userinfor");
        tmcount = getArguments().getString("tmcount");
        context = requireContext();
        View view = inflater.inflate(R.layout.mryl_tm_layout, container, false);

        recy = view.findViewById(R.id.mryl_tm_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The question count goes to the adapter and also, unchanged, to the detail screen when a
        // row is tapped.
        recy.setAdapter(new MRYLStuAdpter(context, list, tmcount));
        ((MRYLStuAdpter) recy.getAdapter()).setItemlistener(new MRYLStuAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, MRYLStuInfor infor) {
                // The detail screen receives the user, the exercise key, the tapped student row
                // and the question count as extras.
                Intent intent = new Intent(context, MRYLStuXiangqing.class);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("exerciseKey", exerciseKey);
                intent.putExtra("infor", infor);
                intent.putExtra("tmcount", tmcount);
                startActivity(intent);
            }
        });

        // Runs on every view creation. No clear is needed first, because getdata replaces the rows
        // itself.
        getdata();
        return view;
    }


    public void getdata() {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByExercise_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByExercise_Arr[1], exerciseKey).build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByExercise, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String json) {
                // The dialog is dismissed before the code is checked, so it also closes when the
                // request fails.
                dismissDialog();
                // Code "0" marks success, and the payload is then parsed as a JSON array of
                // student rows.
                if (code.equals("0")) {

                    List<MRYLStuInfor> list1 = new Gson().fromJson(json, new TypeToken<List<MRYLStuInfor>>() {
                    }.getType());

                    if (null != list1) {
                        if (list1.size() > 0) {
                            // Results replace the rows in the list the adapter shares. An empty or
                            // null result keeps the current rows.
                            list.clear();
                            list.addAll(list1);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }, context, true);

    }

}
