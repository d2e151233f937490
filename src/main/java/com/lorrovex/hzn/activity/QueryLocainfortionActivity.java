/*
 * Browses the unit's code tree level by level and opens the student archive list for a leaf entry.
 * onCreate finds the root code for the function's unit in DataUtil.listexport, seeds the crumb row
 * with it and calls getdata, which runs a query for that code's children and gets the result
 * through the static ConstParas.handler. A list click either pushes the entry onto the crumb row
 * and loads its children, or, for an entry with no Code_crt, opens LoadInforListActivity with the
 * tail of the path. A crumb click trims the row back to that crumb and reloads its level.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ImageAdapter;
import com.lorrovex.hzn.adapter.LocationAdapter;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生档案: walks the unit's code tree (school → grade → class) the same way the teacher archive
 * does, with the path as a row of crumbs on top; a class opens the student list (type "XSDA").
 */
@SuppressLint("HandlerLeak")
public class QueryLocainfortionActivity extends Activity {
    private Context context;
    private FunctionInformation func;
    private final MyProgressDialog md = new MyProgressDialog();
    private GridView mGridView;
    private HorizontalScrollView mScrollView;
    private ListView listview;
    /**
     * Path from the root to the current level; the ImageAdapter holds this same list, so it is
     * only edited in place.
     */
    private final List<LocalInformation> hlist = new ArrayList<>();
    /**
     * Children of the current level, replaced on every load together with a new LocationAdapter.
     */
    private List<LocalInformation> list = new ArrayList<>();
    private ImageAdapter imgadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horizonlistview_layout);
        context = this;
        func = getIntent().getParcelableExtra("func");
        findViewById(R.id.hor_re).setVisibility(View.GONE);
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.head_title)).setText("学生档案");
        listview = findViewById(R.id.horizon_listview);
        mGridView = findViewById(R.id.mGridView);
        mScrollView = findViewById(R.id.mScrollView);
        mScrollView.setHorizontalScrollBarEnabled(false);

        String export = "";
        if (DataUtil.listexport != null && func != null) {
            // With several matches the last one wins; with none the root code stays "" and the
            // first query asks for children of an empty PrtCode.
            for (int i = 0; i < DataUtil.listexport.size(); i++) {
                if (DataUtil.listexport.get(i).getUnitExt().equals(func.getUnitKey())) {
                    export = DataUtil.listexport.get(i).getGroupJG();
                }
            }
        }
        LocalInformation root = new LocalInformation();
        // The root crumb takes the teacher's school name, or is blank when DataUtil.tearch is
        // unset.
        root.setName(DataUtil.tearch != null ? DataUtil.tearch.getTeaSchName() : "");
        root.setCode_allid(export);
        hlist.add(root);
        imgadapter = new ImageAdapter(context, hlist);
        mGridView.setAdapter(imgadapter);
        mGridView.setOnItemClickListener(crumbListener);
        listview.setOnItemClickListener(itemListener);
        getdata(export);
    }

    /** Loads the children of the code (PrtCode) and shows them in the list. */
    private void getdata(String prtCode) {
        // Each call installs a fresh handler in the static field before starting the query; what
        // 1000 is treated as success, anything else shows msg.obj as a toast.
        ConstParas.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                md.hideProgressDialog();
                if (msg.what == 1000) {
                    try {
                        // A parse failure shows an empty level instead of keeping the previous
                        // rows.
                        list = ParsonData.resultCompanyitem(msg);
                    } catch (Exception e) {
                        list = new ArrayList<>();
                    }
                    listview.setAdapter(new LocationAdapter(list, context));
                    showCrumbs();
                } else {
                    Toast.makeText(context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
            }
        };
        md.showProgressDialog("", "正在获取数据...", context);
        SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
        // Single quotes in the code are doubled so the value stays inside the SQL string literal,
        // e.g. a'b becomes a''b; children come back sorted by CodeALLID ascending.
        DataUtil.startThread("select", "USR" + func.getEnterpriseKey() + "SYSCodeData",
                "PrtCode='" + String.valueOf(prtCode).replace("'", "''") + "'", "CodeALLID", "ASC", fields);
    }

    /** One 200px column per crumb, scrolled so the newest one is in view. */
    private void showCrumbs() {
        imgadapter.notifyDataSetChanged();
        // 200px per crumb keeps the grid on one row, e.g. three crumbs make it 600px wide inside
        // the horizontal scroll view.
        mGridView.setLayoutParams(new LinearLayout.LayoutParams(hlist.size() * 200, LinearLayout.LayoutParams.WRAP_CONTENT));
        mGridView.setColumnWidth(200);
        mGridView.setStretchMode(GridView.NO_STRETCH);
        mGridView.setNumColumns(hlist.size());
        // Posted so the scroll runs after the new width has been laid out.
        mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_RIGHT));
    }

    private final AdapterView.OnItemClickListener crumbListener = (parent, view, position, id) -> {
        // Drops every crumb after the tapped one; tapping the root of [root, A, B] leaves only the
        // root and reloads its children.
        while (hlist.size() > position + 1) {
            hlist.remove(hlist.size() - 1);
        }
        getdata(hlist.get(position).getCode_allid());
    };

    private final AdapterView.OnItemClickListener itemListener = (parent, view, position, id) -> {
        LocalInformation infor = (LocalInformation) parent.getItemAtPosition(position);
        // A non-empty Code_crt means the entry is descended into; null or empty means it opens the
        // student list.
        if (infor.getCode_crt() != null && !infor.getCode_crt().equals("")) {
            hlist.add(infor);
            getdata(infor.getCode_allid());
        } else {
            ArrayList<String> code = new ArrayList<>();
            // Takes at most the last two crumbs plus the tapped entry: crumbs [root, A, B] give
            // [A, B, leaf], while the root alone gives [root, leaf].
            for (int i = Math.max(0, hlist.size() - 2); i < hlist.size(); i++) {
                code.add(hlist.get(i).getCode_allid());
            }
            code.add(infor.getCode_allid());
            Intent intent = new Intent(context, LoadInforListActivity.class);
            intent.putExtra("infor", infor);
            intent.putExtra("bianma", func.getEnterpriseKey());
            intent.putExtra("type", "XSDA");
            intent.putExtra("func", func);
            intent.putStringArrayListExtra("code", code);
            startActivity(intent);
        }
    };
}
