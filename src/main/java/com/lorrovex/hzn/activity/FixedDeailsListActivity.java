/*
 * Shows a paged list of inspection records from the "Check" endpoint (action 2), either for every
 * device or for one device key. onCreate reads the "type" extra. For "all" it also loads device
 * choices (action 1) for a picker; otherwise it takes the key from the "infor" parcelable. Pages
 * of size rows are requested using the shared index and appended to list, which the adapter
 * renders. Scrolling to the bottom after a full page advances index, a failed page rolls it back,
 * and picking a device clears everything and reloads with that device's key.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.FixedDeailsListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FixedDeailsInfor;
import com.lorrovex.hzn.bean.FixedFuncInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixedDeailsListActivity extends BaseActivity {

    private RecyclerView recy;
    private TextView chocieDevice;
    private View mChocieDevice;

    Context context;
    UserInfor userInfor;


    /**
     * The adapter holds this same instance, so rows appended by getdata or cleared by onClick show
     * up after notifyDataSetChanged.
     */
    List<FixedDeailsInfor> list = new ArrayList<>();
    FixedFuncInfor fixedFuncInfor;

    String showtype = "all";

    /**
     * index is the zero-based page sent to the server and size is rows per page; after pages 0 and
     * 1 load fully, list holds 40 rows with index 1.
     */
    int index = 0;
    int size = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fixed_deails_list);
        bindView(getWindow().getDecorView());
        showtype = getIntent().getStringExtra("type");
        context = this;
        userInfor=GetUser.getinstans().getuserinfor();
        initview();

    }

    /**
     * Empty for all devices, otherwise a device key; the scroll listener reuses it to fetch later
     * pages of the same query.
     */
    String queryKey = "";

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        if (showtype.equals("all")) {
            setTitle("全部设备");
            queryKey="";
            getdevicelist();
        } else {
            fixedFuncInfor = getIntent().getParcelableExtra("infor");
            setTitle(fixedFuncInfor.getName());
            queryKey = fixedFuncInfor.getKey();

        }
        // Both branches fetch page 0 with the chosen key.
        getdata(queryKey);
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new FixedDeailsListAdpter(list, context));
        recy.addOnScrollListener(onscrolllistener);
    }

    /**
     * The first entry has an empty ID, so choosing it queries with an empty key, the same as "all"
     * mode.
     */
    List<CodeInfor> devicelist = new ArrayList<>();

    private void getdevicelist() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a1);
        // Values pair up with the Check_arr_a1 keys; the second slot is left empty here, while
        // FixedDeviceActivty puts a card in it.
        request.setValues(new String[]{userInfor.getRelKey(), ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int Stat, String Msg) {
                if (Stat == 0) {
                    try {
                        JSONArray jsonArray = new JSONObject(Msg).getJSONObject("data").getJSONArray("list");
                        List<FixedFuncInfor> datalist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<FixedFuncInfor>>() {
                        }.getType());
                        CodeInfor infor=new CodeInfor();
                        infor.setCodeAllName("全部设备");
                        infor.setCodeALLID("");
                        devicelist.add(infor);
                        if (datalist != null) {
                            for (int i = 0; i < datalist.size(); i++) {
                                CodeInfor infor1=new CodeInfor();
                                infor1.setCodeAllName(datalist.get(i).getName());
                                infor1.setCodeALLID(datalist.get(i).getKey());
                                devicelist.add(infor1);
                            }
                        }
                        // Shows the picker once devicelist has been built from the response.
                        chocieDevice.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(Msg)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    private void getdata(String queryKey) {
        showdialog("正在获取数据...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a2);
        // Captures the page this request asked for, so rollbackPage works on this request even if
        // index has moved since.
        final int page = index;
        // Values are relKey, key, page index and page size, all sent as strings.
        request.setValues(new String[]{userInfor.getRelKey(), queryKey, index + "", size + ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int Stat, String Msg) {
                // The dialog is closed first so it goes away on success and on failure.
                dismissDialog();
                if (Stat == 0) {
                    try {
                        JSONArray jsonArray = new JSONObject(Msg).getJSONObject("data").getJSONArray("list");
                        List<FixedDeailsInfor> datalist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<FixedDeailsInfor>>() {
                        }.getType());
                        if (datalist != null) {
                            // Pages are appended, never replaced; only onClick empties the list
                            // for a new query.
                            list.addAll(datalist);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure rolls the page back so the next scroll to the bottom
                        // asks for it again.
                        rollbackPage(page);
                    }
                } else {
                    rollbackPage(page);
                }
            }
        });
        Network.post(request, getLifecycle());

    }


    /**
     * Page 0 is never rolled back, and index is left alone if it no longer equals page. Example:
     * page 2 fails while index is 2, so index becomes 1; list still holds 40 rows, which equals 20
     * + 1*20, so the next bottom scroll requests page 2 again.
     */
    private void rollbackPage(int page) {
        if (page > 0 && index == page) {
            index = page - 1;
        }
    }


    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // Loads more only when every page so far was full. With index 0 and 20 rows it
                    // fetches page 1; if page 1 returns 15 rows, 35 no longer equals 40 and paging
                    // stops.
                    if (list.size() == size + (index * size)) {
                        index++;
                        getdata(queryKey);
                    }
                }
            }
        }
    };

    /**
     * Resets index and empties list before requesting, so the response lands on an empty list
     * starting at page 0.
     */
    private void onClick() {
        TypeBottom.getInstance().typeview2listandEdit(context, getSupportFragmentManager(), devicelist, new TypeBottom.getcodeInfor() {
            @Override
            public void getcodeinfor(CodeInfor infor, int position) {
                chocieDevice.setText(infor.getCodeAllName());
                setTitle(infor.getCodeAllName());
                index = 0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                queryKey = infor.getCodeALLID();
                getdata(queryKey);
            }
        });
    }


    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
        chocieDevice = (TextView) view.findViewById(R.id.chocie_device);
        // chocieDevice and mChocieDevice are the same view; tapping it opens the device picker.
        mChocieDevice = view.findViewById(R.id.chocie_device);
        mChocieDevice.setOnClickListener(novDoubleClick -> {
            onClick();
        });
    }


}
