/*
 * Shows the user's chat conversations with a search box that filters them by the other party's
 * name, and reloads them whenever the screen becomes visible or a broadcast arrives. onCreateView
 * takes the user from GetUser, builds the views and adapter in initview, and registers two
 * receivers. One listens for "NewMessageAction"; the other listens for
 * MainPersonFragment.RelshData and reloads the user before fetching. getdata posts the relation
 * key and user key, and on success keeps the full server result in alllist, while list, which the
 * adapter draws, holds either all of it or the filtered part. onResume and onHiddenChanged both
 * call getdata, and onDestroy unregisters both receivers.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewChatActivity;
import com.lorrovex.hzn.activity.NewChatTongLunLuActivity;
import com.lorrovex.hzn.adapter.NewChatGroupAdpter;
import com.lorrovex.hzn.bean.NewChatGroupInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainChatFragment extends BaseFragment {

    Context context;
    RecyclerView recy;
    LinearLayout tongxunLu_line;
    LinearLayout group_line;
    UserInfor userInfor;
    LinearLayout no_data_line;
    ImageView no_data_image;
    EditText query;
    /**
     * Holds the last instance made by GetInstance; each call overwrites it.
     */
    static MainChatFragment mainChatFragment;
    /**
     * list is what the adapter draws. alllist is the unfiltered server result that the search box
     * filters into list.
     */
    List<NewChatGroupInfor> list = new ArrayList<>();
    List<NewChatGroupInfor> alllist = new ArrayList<>();

    public static Fragment GetInstance() {
        mainChatFragment = new MainChatFragment();
        return mainChatFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huihua_layout, container, false);
        context = getActivity();
        userInfor = GetUser.getinstans().getuserinfor();
        initview(view);
        registBro();
        relshdata();

        return view;
    }

    private void initview(View view) {

        recy = view.findViewById(R.id.huihua_recy);
        tongxunLu_line = view.findViewById(R.id.huihua_tongxunlu_line);
        group_line = view.findViewById(R.id.huihua_group_line);
        no_data_line = view.findViewById(R.id.no_data_line);
        no_data_image = view.findViewById(R.id.no_data_image);
        query = view.findViewById(R.id.query);

        GlideUtil.GetInstans().LoadPic(R.drawable.loading, context, no_data_image);
        // Until the first reply arrives, the loading image is shown and the list is hidden;
        // getdata swaps them on any reply, whether it succeeds or not.
        no_data_line.setVisibility(View.VISIBLE);
        recy.setVisibility(View.GONE);
        tongxunLu_line.setOnClickListener(onClickListener);
        group_line.setOnClickListener(onClickListener);
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewChatGroupAdpter(context, userInfor, list));
        ((NewChatGroupAdpter) Objects.requireNonNull(recy.getAdapter())).setItemOnclik(infor -> {

            Intent intent = new Intent(context, NewChatActivity.class);

            // Which side is the peer depends on who started the conversation. If the user key
            // equals the from key, the to fields describe the peer; otherwise the from fields do.
            // The name extra is the peer's name followed by its id in parentheses.
            if (userInfor.getUserKey().equals(infor.getFromKey())) {
                intent.putExtra("key", infor.getToKey());
                intent.putExtra("name", infor.getToName()+"("+infor.getToEasemobId()+")");
                // Peer and own picture addresses are built from the tea keys with the same prefix
                // and ".jpg" suffix, swapped the same way as the key and name.
                intent.putExtra("orther_tea", "https://media.example/DataImages/" + infor.getToTeaKey() + ".jpg");
                intent.putExtra("self_tea", "https://media.example/DataImages/" + infor.getFromTeaKey() + ".jpg");
            } else {
                intent.putExtra("key", infor.getFromKey());
                intent.putExtra("name", infor.getFromName()+"("+infor.getFromEasemobId()+")");
                intent.putExtra("orther_tea", "https://media.example/DataImages/" + infor.getFromTeaKey() + ".jpg");
                intent.putExtra("self_tea", "https://media.example/DataImages/" + infor.getToTeaKey() + ".jpg");
            }
            startActivity(intent);
        });

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit rebuilds list from alllist, so filters never stack on an already
                // filtered list.
                list.clear();

                if (s.equals("")) {
                    list.addAll(alllist);
                } else {

                    // The name matched is the peer's, chosen by the same from-key test as the tap
                    // handler. Matching is a case-sensitive substring test, so typing "an" keeps a
                    // peer named "Dan" but not one named "AN".
                    for (int i = 0; i < alllist.size(); i++) {

                        if (userInfor.getUserKey().equals(alllist.get(i).getFromKey())) {
                            if (alllist.get(i).getToName().contains(s.toString())) {
                                list.add(alllist.get(i));
                            }
                        } else {
                            if (alllist.get(i).getFromName().contains(s.toString())) {
                                list.add(alllist.get(i));
                            }
                        }
                    }
                }

                recy.getAdapter().notifyDataSetChanged();

            }
        });


    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Only the contacts row opens a screen; the group row just shows an info toast.
            if (v.getId() == R.id.huihua_tongxunlu_line) {
                startActivity(new Intent(context,
                        NewChatTongLunLuActivity.class).putExtra("user", userInfor));
            } else if (v.getId() == R.id.huihua_group_line) {
                Toasty.info(context, "暂未开放").show();
            }
        }
    };

    private void getdata() {

        Log.i("hcc", "user kry==" + userInfor.getUserKey());
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Videophone");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Videophone_arr_a3);
        // The three values pair by position with Videophone_arr_a3: relation key, then user key,
        // then "0".
        networkRequest.setValues(new String[]{userInfor.getRelKey(), userInfor.getUserKey(), "0"});
        networkRequest.setCallBack((code, json) -> {


            // The placeholder is hidden and list is cleared on every reply, so a failed request
            // shows an empty list instead of the loading image.
            no_data_line.setVisibility(View.GONE);
            recy.setVisibility(View.VISIBLE);

            list.clear();
            if (code == 0) {

                try {
                    // The conversations sit in the "groups" array under "data". A JSONException
                    // leaves list empty and alllist as it was.
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject obj = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = obj.getJSONArray("groups");

                    List<NewChatGroupInfor> list1 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NewChatGroupInfor>>() {
                    }.getType());

                    if (null != list1) {
                        // alllist now refers to the parsed list itself, and list receives the same
                        // element references, so the search filter works on the latest result.
                        alllist = list1;
                        list.addAll(list1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            ((NewChatGroupAdpter) Objects.requireNonNull(recy.getAdapter())).setuser(userInfor);
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(networkRequest, getLifecycle());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user returns from a chat
        // screen.
        getdata();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Fragments swapped with hide and show do not get onResume, so becoming visible again
        // triggers the reload here.
        if (!hidden) {
            getdata();
        }
    }


    @Override
    public void onDestroy() {

        // Both receivers were registered on the hosting activity during onCreateView, so they are
        // unregistered from it here.
        if (broadcastReceiver != null) {
            requireActivity().unregisterReceiver(broadcastReceiver);
        }
        if (receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }

        super.onDestroy();
    }


    BroadcastReceiver broadcastReceiver;

    private void registBro() {


        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                getdata();
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("NewMessageAction");
        // From API level 33 the registerReceiver overload with an export flag is used, and the
        // receiver is marked exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(broadcastReceiver, filter);
        }
    }

    BroadcastReceiver receiver;

    private void relshdata() {

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The user is fetched again before reloading, so a changed relation key or user
                // key is used in the request.
                userInfor = GetUser.getinstans().getuserinfor();

                getdata();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MainPersonFragment.RelshData);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
