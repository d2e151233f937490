/*
 * Lists the current user's contacts and offers a selection mode for sending notices. getdata posts
 * the relation key and, on success, replaces the list and builds a new adapter on it, showing the
 * list and hiding the empty view. Until that happens the RecyclerView has no adapter. The push
 * button switches the adapter's check mode together with the commit button and the select-all box,
 * and the select-all box sets the check flag on every contact in the list.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeYunListAdpter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HeYunChatTongxunFragment extends Fragment {
    Context context;
    UserInfor userInfor;
    /**
     * Selection mode flag. It is false until the push button is pressed, and each toggle passes it
     * to the adapter through setIscheck.
     */
    Boolean IScheck = false;
    private RecyclerView recy;
    private TextView push_text, commit;
    private CheckBox allcheck;
    /**
     * Replaced outright on each successful load. The adapter is built on the new object, and
     * select-all walks this same object.
     */
    List<HeYunInfor> list = new ArrayList<>();
    /**
     * Its starting visibility comes from the layout; getdata only ever hides it.
     */
    private LinearLayout nocontent;

    public static Fragment GetInstance(UserInfor userinfor) {
        HeYunChatTongxunFragment fragment = new HeYunChatTongxunFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userinfor", userinfor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.heyun_chat_fragment, container, false);
        // The arguments must have been set through GetInstance, otherwise getArguments() returns
        // null here.
        userInfor = getArguments().getParcelable("userinfor");
        context = getContext();
        recy = view.findViewById(R.id.heyun_chat_fragment_recy);
        push_text = view.findViewById(R.id.heyun_chat_frament_push);
        commit = view.findViewById(R.id.heyun_chat_frament_commit);
        allcheck = view.findViewById(R.id.heyun_chat_frament_allcheck);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        nocontent = view.findViewById(R.id.nocotent);
        // Both text views use one click listener, which branches on the view id.
        push_text.setOnClickListener(onClickListener);
        commit.setOnClickListener(onClickListener);
        allcheck.setOnCheckedChangeListener(onCheckedChangeListener);
        getdata();
        return view;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.heyun_chat_frament_push) {
                // Before the first load creates the adapter, getAdapter() is null and nothing is
                // toggled.
                if (recy.getAdapter() == null) {
                    return;
                }
                // Entering selection mode shows commit and select-all and relabels the button.
                // Leaving hides commit with GONE but select-all with INVISIBLE, so the select-all
                // box keeps its space in the layout.
                if (!IScheck) {
                    IScheck = true;
                    commit.setVisibility(View.VISIBLE);
                    allcheck.setVisibility(View.VISIBLE);
                    push_text.setText("取消发送");
                    ((HeYunListAdpter) recy.getAdapter()).setIscheck(IScheck);
                    // A full notify rebinds every visible row under the new mode.
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    IScheck = false;
                    commit.setVisibility(View.GONE);
                    allcheck.setVisibility(View.INVISIBLE);
                    push_text.setText("发送通知");
                    ((HeYunListAdpter) recy.getAdapter()).setIscheck(IScheck);
                    recy.getAdapter().notifyDataSetChanged();
                }
            } else if (id == R.id.heyun_chat_frament_allcheck) {

                if (allcheck.isChecked()) {
                    allcheck.setChecked(true);
                } else {
                    allcheck.setChecked(false);
                }
            }
        }
    };
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Sets the same value on every contact, so unticking select-all also clears ticks that
            // were set row by row.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(isChecked);
            }
            recy.getAdapter().notifyDataSetChanged();
        }
    };

    public void getdata() {
        FormBody.Builder builder = new FormBody.Builder();
        // The relation key is the only form value.
        builder.add(OkHttpConstparas.GetAppContacts_Arr[0], userInfor.getRelKey());
        FormBody formBody = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String res, String code, String msg, String data) {
                if (code.equals("0")) {
                    // On code "0" the field is replaced with the parsed list. Other codes change
                    // nothing.
                    list = new Gson().fromJson(data, new TypeToken<List<HeYunInfor>>() {
                    }.getType());
                    // An empty or null result creates no adapter and leaves the empty view and the
                    // RecyclerView as they were.
                    if (list != null && list.size() > 0) {
                        nocontent.setVisibility(View.GONE);
                        recy.setVisibility(View.VISIBLE);
                        // A new adapter is built for each load instead of appending, so the screen
                        // shows exactly the contacts in the latest response.
                        recy.setAdapter(new HeYunListAdpter(context, list));
                        ((HeYunListAdpter) recy.getAdapter()).setItemlistener(new HeYunListAdpter.Itemlistener() {
                            @Override
                            public void setitemlistener(int index, HeYunInfor heYunInfor) {
                            }

                            @Override
                            public void setcalllistener(int index, HeYunInfor heYunInfor) {

                            }
                        });
                    }

                }

            }
        },context,true);
    }


}
