/*
 * Shows a list screen with two tabs, one fragment for all entries and one for the user's own
 * entries, with the title and tab texts chosen by the "type" extra. Both fragments are built at
 * creation, but only the all-entries one is added at once. The other is added on its first
 * selection, and after that the two are hidden and shown. The add button opens AddnewsOneActivity,
 * but the first time it fetches field definitions through DataUtil.startThread and a Handler
 * placed in ConstParas.handler, and caches them in DataUtil's static fields. A connectivity
 * receiver, registered in onCreate and removed in onDestroy, toggles the offline banner.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.fragment.GetMyNewsFragment;
import com.lorrovex.hzn.fragment.GetNewsFragment;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 信息列表
 */
public class NewsActivity extends Activity {
    Fragment getnews;//获取全部信息
    Fragment mynews;//我的发布
    /**
     * Fragment currently shown; swicthfragmnet hides it and compares the target against it to skip
     * redundant transactions.
     */
    Fragment mfragmnet;
    FragmentTransaction ft;
    FragmentManager fm;
    RadioGroup rg;
    RadioButton r1,r2;
    ImageView back,add;
    TextView title;
    FunctionInformation func;
    RelativeLayout network;
    BroadcastReceiver mBroadcastReceiver;
    MyProgressDialog md;
    SelectFields[] stufields;
    List<FieldModel> stulist;
    Context context;

    /**
     * Empty for the generic list, or an XXFL code. It picks the title and tab texts in initview,
     * is passed to both fragments, and is forwarded to the add screen as "mtype".
     */
    String type="";//列表类型
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ExitApp.getInstance().addActivity(NewsActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        intent=getIntent();
        // func supplies the enterprise, unit and table keys used in the field query, and is handed
        // on to the fragments and the add screen.
        func=intent.getParcelableExtra("func");
        // initview calls equals on this value, so the launcher has to supply a "type" extra.
        type=intent.getStringExtra("type");
        // initview must run before registnetBroast, because the receiver touches the network view
        // that initview looks up.
        initview();
        registnetBroast();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void initview() {
        context=this;
        network = (RelativeLayout) findViewById(R.id.network_relativelayout);
        // Only the state at start is checked here; later changes are handled by the receiver
        // registered in registnetBroast.
        if(!IsNetworkAvailable.isNetworkAvailable(this)){
            network.setVisibility(View.VISIBLE);
        }
        // Re-initialises the shared ImageLoader singleton every time this activity is created.
        configImageLoader(context);
        back=(ImageView) findViewById(R.id.head_back);
        title=(TextView) findViewById(R.id.head_title);
        add=(ImageView)findViewById(R.id.head_add);
        rg=(RadioGroup)findViewById(R.id.news_rg);
        r1=(RadioButton)findViewById(R.id.allnews_r1);
        r2=(RadioButton)findViewById(R.id.news_r2);
        // A type matching none of these branches keeps whatever texts the layout defines.
        if (type.equals("")){
            title.setText("信息列表");
            r1.setText("全部信息");
            r2.setText("我的发布");
        }else if (type.equals("XXFL4")){
            title.setText("通知列表");
            r1.setText("全部通知");
            r2.setText("我的发布");
        }else if (type.equals("XXFL2")){
            title.setText("作业列表");
            r1.setText("全部作业");
            r2.setText("我的发布");
        }else if (type.equals("XXFL3")){
            title.setText("食谱列表");
            r1.setText("全部食谱");
            r2.setText("我的发布");
        }else if (type.equals("XXFL1")){
            title.setText("精彩列表");
            r1.setText("全部瞬间");
            r2.setText("我的发布");
        }
        add.setVisibility(View.VISIBLE);
        // Both fragments get the same func and type, so the two tabs query the same kind of entry.
        mynews=new GetMyNewsFragment(func,type);
        getnews=new GetNewsFragment(func,type);
        fm=getFragmentManager();
        ft=getFragmentManager().beginTransaction();
        // Only the all-entries fragment is attached now; mynews is attached lazily by
        // swicthfragmnet.
        ft.add(R.id.news_content, getnews);
        ft.commit();
        mfragmnet=getnews;

        back.setOnClickListener(listener);
        add.setOnClickListener(listener);
        rg.setOnCheckedChangeListener(rglistener);
    }
    RadioGroup.OnCheckedChangeListener rglistener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.allnews_r1:
                    swicthfragmnet(getnews);
                    break;
                case R.id.news_r2:
                    swicthfragmnet(mynews);
                    break;
            }
        }
    };
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.head_back:
                    finish();
                    break;
                case R.id.head_add:
                    add();
                    break;
            }
        }
    };
    /**
     * Launches the add screen with an empty "item" list and "type" "0". When no field cache exists
     * yet, it fetches fields first, and the handler in getFeid starts the same intent once they
     * arrive.
     */
    public void add(){
        // Stored in the field rather than a local, because the handler in getFeid later starts
        // this same intent.
        intent=new Intent(this,AddnewsOneActivity.class);
        intent.putExtra("func", func);
        List<DataConstructor> item = new ArrayList<DataConstructor>();//save data
        intent.putParcelableArrayListExtra("item", (ArrayList<? extends Parcelable>) item);
        intent.putExtra("type", "0");
        intent.putExtra("mtype",type);
        if (DataUtil.stulist==null){
            getFeid();
        }else{
            startActivity(intent);
        }

    }

    /* 获取字段并缓存到 DataUtil */
    public void getFeid(){
        // The dialog is hidden on every message the handler receives, whether it reports success
        // or error.
        md=new MyProgressDialog();
        md.showProgressDialog("","正在获取数据...",context);
        // Selects visible fields of one table from the enterprise's field table, ordered by
        // FieldID ascending. For example, enterprise key "12" queries "USR12SYSFieldS".
        SelectFields[] fi = ConstMethod.genSysFields("USRSYSFields");
        DataUtil.startThread("select","USR"+func.getEnterpriseKey()+ "SYSFieldS",
                "UnitExt='" + func.getUnitKey() + "' and TABLEID='" + func.getTabreKey() + "' AND FieldShow=1",
                "FieldID", "ASC", fi);
        // Results reach whatever Handler sits in ConstParas.handler when they are posted, so this
        // replaces any handler installed earlier.
        ConstParas.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                md.hideProgressDialog();
                // Code 1000 carries a JSONArray in obj; any other code carries an error text,
                // which is shown as a toast.
                if (msg.what == 1000) {
                    try {
                        JSONArray json = (JSONArray) msg.obj;
                        stulist = ParsonData.resultLocation2Field(msg);
                         stufields= ConstMethod.genGetFields(json);
                        // Caching in DataUtil's static fields makes later add() calls skip the
                        // fetch while DataUtil.stulist stays non-null.
                        DataUtil.stufields=stufields;
                        DataUtil.stulist=stulist;
                        startActivity(intent);
                    } catch (Exception e) {
                        // A parse failure shows the raw result text instead of opening the add
                        // screen.
                        toast(msg.obj.toString());
                    }
                } else {
                    toast(msg.obj.toString());
                }
            }
        };
    }

    /**
     * Selecting the current fragment again issues no transaction. Otherwise the current one is
     * hidden, and the target is added to news_content on its first use and then shown, so each
     * fragment keeps its state between switches.
     */
    public void swicthfragmnet(Fragment fragment){
        if (fragment!=mfragmnet){
            ft=fm.beginTransaction();
            if(fragment.isAdded()){
                ft.hide(mfragmnet);
                ft.show(fragment);
            }else{
                if(!fragment.isAdded()){
                    ft.hide(mfragmnet);
                    ft.add(R.id.news_content,fragment);
                    ft.show(fragment);
                }
            }
            ft.commit();
        }
        mfragmnet=fragment;
    }
    public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();

	}
    public void registnetBroast() {

        // The broadcast's extras are ignored; each event re-checks connectivity and sets the
        // banner to match.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (IsNetworkAvailable.isNetworkAvailable(NewsActivity.this)) {
                    network.setVisibility(View.GONE);
                } else {
                    network.setVisibility(View.VISIBLE);
                }
            }
        };
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mBroadcastReceiver, mFilter);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(mBroadcastReceiver);
    }
    /**
     * Sets stub, empty-URI and failure drawables, memory and disk caching, lowered thread
     * priority, a single cached size per image, and MD5-named disk files. LIFO order loads the
     * most recently requested images first.
     */
    private void configImageLoader(Context con) {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_stub)
                .showImageForEmptyUri(R.drawable.icon_empty)
                .showImageOnFail(R.drawable.icon_error).cacheInMemory(true)
                .cacheOnDisc(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                con).defaultDisplayImageOptions(defaultOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }
}
