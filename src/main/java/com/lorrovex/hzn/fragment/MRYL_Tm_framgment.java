/*
 * Lists the questions of one exercise and opens a question screen for a tapped row. Getinstans
 * puts the exercise key, the user record and the student count into the arguments. onCreateView
 * reads them back and builds the list, and getdata posts the user's relation key with the exercise
 * key to the question endpoint. Parsed rows go into the list object the adapter holds, followed by
 * a notify call, all inside the network callback.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.PushQuestionActivity;
import com.lorrovex.hzn.adapter.MRYLtmAdpter;
import com.lorrovex.hzn.bean.TMInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MRYL_Tm_framgment extends Fragment {

    private Context context;
    private String exerciseKey = "";
    private RecyclerView recy;
    private String stucount = "0";
    private UserInfor userInfor;
    private List<TMInfor> list = new ArrayList<>();

    /**
     * The user is stored under "userInfor" with a capital I, and onCreateView reads the same
     * spelling, unlike the "userinfor" key used by the other fragments.
     */
    public static MRYL_Tm_framgment Getinstans(String key, UserInfor userInfor, String stucount) {
        MRYL_Tm_framgment framgment = new MRYL_Tm_framgment();
        Bundle bundle = new Bundle();
        bundle.putString("exerciseKey", key);
        bundle.putParcelable("userInfor", userInfor);
        bundle.putString("stucount", stucount);
        framgment.setArguments(bundle);
        return framgment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        exerciseKey = getArguments().getString("exerciseKey");
        userInfor = getArguments().getParcelable("userInfor");
        // The student count is handed to the adapter as is and is not used anywhere else in this
        // fragment.
        stucount = getArguments().getString("stucount");
        View view = inflater.inflate(R.layout.mryl_tm_layout, container, false);
        recy = view.findViewById(R.id.mryl_tm_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new MRYLtmAdpter(context, list, stucount));
        ((MRYLtmAdpter) recy.getAdapter()).setItemlistener(new MRYLtmAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, TMInfor infor) {
                // Only the tapped question row is passed on; the exercise key and the user are
                // not.
                Intent intent = new Intent(context, PushQuestionActivity.class);
                intent.putExtra("infor", infor);
                startActivity(intent);
            }
        });


        // Runs on every view creation, so returning to this fragment fetches the questions again.
        getdata();
        return view;
    }


    public void getdata() {

        // The relation key comes from the user read in onCreateView, so getdata depends on that
        // having run first.
        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.GetSubjectByExercise_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetSubjectByExercise_Arr[1], exerciseKey).build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSubjectByExercise, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String json) {
                // Any code other than "0", or a null or empty result, leaves the current rows and
                // the adapter untouched.
                if (code.equals("0")) {

                    List<TMInfor> list1 = new Gson().fromJson(json, new TypeToken<List<TMInfor>>() {
                    }.getType());

                    if (null != list1) {
                        if (list1.size() > 0) {
                            // Results replace the list, and the adapter is only notified when at least
                            // one item arrived.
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
