/*
 * Lists the art-course sales settings and routes each row to its editing screen. The list starts
 * with a "head" marker; getdata fetches the YSKXS code set, hands the code-01 entry to the adapter
 * as header data and appends every other entry's children as rows. The adapter's click callback
 * switches on the clicked row's CodeALLID, so the rows that can be opened are exactly the
 * second-level codes returned by the server.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.SaleListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.SaleActivityBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 艺术课销售设置：各项销售设置的入口。免费视频（0201）和视频定价（0202）进入视频选择定价页，
 * 按分类（0204）和按专题（0205）定价进入分类定价页。
 */
public class SaleListActivity extends BaseActivity {

    private SaleActivityBinding binding;
    /**
     * Holds mixed types: the String "head" at index 0, then CodeInfor rows appended by getdata;
     * the adapter holds the same list.
     */
    private final List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SaleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        // Falls back to the fixed title when no "func" extra is passed.
        setTitle(func != null ? func.getModuleTitle() : "销售设置");
        setGoneAdd(false, false, "");
        list.add("head");
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter is handed to getdata directly instead of being kept in a field.
        SaleListAdpter adapter = new SaleListAdpter(this, list, infor -> {
            switch (infor.getCodeALLID()) {
                case "0201":
                case "0202":
                    startActivity(new Intent(this, SaleFreeVideoActivity.class).putExtra("infor", infor));
                    break;
                case "0204":
                case "0205":
                    startActivity(new Intent(this, SaleCaterogyPriceActivity.class).putExtra("infor", infor));
                    break;
                default:
                    Toasty.info(this, "暂未开放").show();
                    break;
            }
        });
        binding.recy.setAdapter(adapter);
        getdata(adapter);
    }

    /** 销售设置 (code set YSKXS): code 01's offers head the list, the other codes' children are its rows. */
    private void getdata(SaleListAdpter adapter) {
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{GetUser.getinstans().getuserinfor().getRelKey(), "0", "YSKXS"});
        request.setCallBack((what, result) -> {
            // On an error code only the toast shows and the list keeps just the head marker.
            if (what != 0) {
                Toasty.info(this, DataUtil.getJSsonMessage(result)).show();
                return;
            }
            try {
                JSONArray array = new JSONObject(result).getJSONObject("data").getJSONArray("list");
                List<CodeInfor> codes = new Gson().fromJson(array.toString(), new TypeToken<List<CodeInfor>>() {
                }.getType());
                // Codes are handled in server order; if 01 appeared twice the later one would set
                // the header.
                for (CodeInfor code : codes) {
                    if ("01".equals(code.getCodeALLID())) {
                        adapter.setHeadCodeInfor(code);
                    } else {
                        // Only the children are added, so each row is a second-level code whose
                        // CodeALLID drives the click switch above.
                        list.addAll(code.getChildren());
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        Network.post(request, getLifecycle());
    }
}
