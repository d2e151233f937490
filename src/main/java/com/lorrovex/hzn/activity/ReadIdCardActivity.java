/*
 * Reads an ID card through a Bluetooth reader and registers its holder with the server. onCreate
 * registers two broadcast receivers and then starts a device scan. mReceiver connects to the first
 * device whose name starts with INVS, and once connected, onBtState starts a ReadThread. That
 * thread polls the reader and hands a successful read to the main thread by broadcast, where
 * displayView fills the form and stops the thread. commit checks the fields and posts them, with
 * the photo as Base64, to the AddVisit endpoint.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetor.BtReaderClient;
import com.telvetor.DeviceInfo;
import com.telvetor.IClientCallBack;
import com.telvetor.InvsIdCard;
import com.telvetor.invswlt;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;

public class ReadIdCardActivity extends BaseActivity implements IClientCallBack {
    /**
     * 发送解析好的读卡信息给activity
     */
    public static final String msg = "invs.blt.readcard";
    /**
     * Created in onCreate after the receivers are registered; the read thread, the scan receiver
     * and onDestroy all use it, so it must exist before scan(true) runs.
     */
    private BtReaderClient mClient = null;
    private ArrayList<DeviceInfo> mDeviceInfoList = new ArrayList();
    /**
     * Replaced by the matched device in mReceiver; before that it holds an empty DeviceInfo.
     */
    private DeviceInfo deviceInfo = new DeviceInfo();
    private TextView loadingtext,devname,reshuaka,person_name,person_sex,person_year,person_moth,person_day,person_dizhi,person_mingzu,person_number;
    private TextView tea,commit;private EditText memo;
    private ImageView loadingimage,person_image;
    private LinearLayout line;
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Starts as an empty CodeInfor and is replaced only when the teacher picker returns RESULT_OK,
     * so commit sends whatever an empty CodeInfor returns if no teacher was chosen.
     */
    private CodeInfor teainfor=new CodeInfor();
    /**
     * Set only when the card photo decodes in displayView; commit refuses to submit while it is
     * null.
     */
    private Bitmap person_bitmap=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context=this;
        // The caller must supply both the func and userinfor extras, because commit reads
        // getModuleKey and getRelKey from them.
        this.func=getIntent().getParcelableExtra("func");
        this.userInfor=getIntent().getParcelableExtra("userinfor");
        setContentView(R.layout.come_register_idcard);
        loadingimage=(ImageView)findViewById(R.id.idcard_loading_image);
        GlideUtil.GetInstans().LoadPic(R.drawable.loading,context,loadingimage);
        initivew();
        setmyhead();
        // Both receivers are registered before the scan starts, so device and read broadcasts from
        // the scan that follows are caught.
        regRecv();
        regRecv2();
        mClient=new BtReaderClient(this);
        // The callback routes connection changes to onBtState, which is where reading starts.
        mClient.setCallBack(this);
        scan(true);
    }

    private void setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("连接设备");
        setGoneAdd(false,false,"");
    }

    private void initivew(){
        loadingtext=(TextView)findViewById(R.id.idcard_loading_text);
        devname=(TextView)findViewById(R.id.idcard_loading_text2);
        reshuaka=(TextView)findViewById(R.id.idcard_reshuaka);
        person_name=(TextView)findViewById(R.id.idcard_name_t2);
        person_sex=(TextView)findViewById(R.id.idcard_sex_t2);
        person_year=(TextView)findViewById(R.id.idcard_shenri_year);
        person_moth=(TextView)findViewById(R.id.idcard_shenri_month);
        person_day=(TextView)findViewById(R.id.idcard_shenri_day);
        person_dizhi=(TextView)findViewById(R.id.idcard_dizhi_t2);
        person_mingzu=(TextView)findViewById(R.id.idcard_mingzu_t2);
        person_number=(TextView)findViewById(R.id.idcard_number_t2);
        person_image=(ImageView)findViewById(R.id.idcard_image);
        line=(LinearLayout)findViewById(R.id.idcard_line);
        tea=(TextView)findViewById(R.id.idcard_teat2);
        memo=(EditText)findViewById(R.id.idcard_memo);
        commit=(TextView)findViewById(R.id.idcard_commit);
        reshuaka.setOnClickListener(listener);
        tea.setOnClickListener(listener);
        commit.setOnClickListener(listener);
    }

    /**
     * One listener for the three clickable views, dispatched by id.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.idcard_reshuaka:
                    // Re-read: hides the result panel and starts a fresh ReadThread on the reader
                    // that is already connected.
                    loadingtext.setText("连接设备成功,请你刷卡");
                    line.setVisibility(View.GONE);
                    startThreadReadCard();
                    break;
                case R.id.idcard_teat2:
                    Intent intent=new Intent(context,TeaChoiceOrgNoModule.class);
                    intent.putExtra("istea",true);
                    intent.putExtra("onlytea",true);
                    intent.putExtra("func",func);
                    // Request code 666 is matched in onActivityResult to pick up the chosen
                    // teacher.
                    startActivityForResult(intent,666);
                    break;
                case R.id.idcard_commit:
                    commit();
                    break;
            }
        }
    };

    /**
     * Every card field and the decoded photo must be non-empty; memo and the teacher are not
     * checked. The twelve form values are keyed by position in AddVisit_Arr, so their index order
     * must match that array. The callback always dismisses the dialog but finishes with RESULT_OK
     * only when code is "0"; any other code leaves the form open for another try.
     */
    public void commit(){
        if( person_name.getText().toString().equals("") || person_sex.getText().toString().equals("") ||
        person_year.getText().toString().equals("") || person_moth.getText().toString().equals("") ||
        person_day.getText().toString().equals("") || person_dizhi.getText().toString().equals("") ||
        person_mingzu.getText().toString().equals("") || person_number.getText().toString().equals("") ||
        person_bitmap==null){
            Toasty.info(context,"信息不完整").show();
        }else {
            // Base64.DEFAULT wraps the output with line breaks; the JPEG bytes come from
            // getBitmapByte at quality 100.
            String image=Base64.encodeToString(getBitmapByte(person_bitmap), Base64.DEFAULT);
            showdialog("正在登记中");
            FormBody build=new FormBody.Builder()
                    .add(OkHttpConstparas.AddVisit_Arr[0],userInfor.getRelKey())
                    .add(OkHttpConstparas.AddVisit_Arr[1],func.getModuleKey())
                    .add(OkHttpConstparas.AddVisit_Arr[2],person_name.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[3],person_sex.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[4],person_mingzu.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[5],person_number.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[6],person_dizhi.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[7], DataUtil.getDate())
                    .add(OkHttpConstparas.AddVisit_Arr[8],teainfor.getCodeALLID())
                    .add(OkHttpConstparas.AddVisit_Arr[9],teainfor.getCodeAllName())
                    .add(OkHttpConstparas.AddVisit_Arr[10],memo.getText().toString())
                    .add(OkHttpConstparas.AddVisit_Arr[11],image)
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddVisit, build, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String str, String code, String msg, String data) {
                    dismissDialog();
                    if(code.equals("0")){
                        Toasty.success(context,"登记成功").show();
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            },context,true);
        }
    }

    //convert bitmap to byte array
    public byte[] getBitmapByte(Bitmap bitmap){

        // Compresses at full JPEG quality into memory; closing a ByteArrayOutputStream has no
        // effect, so toByteArray still returns the data after close.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the teacher picker result is handled; a cancelled pick or missing data keeps the
        // previous teainfor.
        if(requestCode==666 && resultCode==RESULT_OK){
            if(data!=null){
                teainfor=data.getParcelableExtra("codeinfor");
                tea.setText(teainfor.getCodeAllName());
            }
        }
    }

    @Override
    public void onBtState(boolean is_connect) {
        // A false state is ignored here; a read thread that sees -1 disconnects and stops by
        // itself.
        if (is_connect) {
            loadingimage.setImageResource(R.mipmap.gougou_3);
            loadingtext.setText("连接设备成功,请你刷卡");
            startThreadReadCard();
        }
    }

    /**
     * Stop flag for the read loop: run() keeps calling readCard until isOver returns true, which
     * over() brings about by setting mOver.
     */
    public class BaseThread extends Thread {
        public boolean mOver = false;

        public boolean isOver() {
            return this.interrupted() || this.mOver;
        }

        public void over() {
            this.interrupted();
            this.mOver = true;
        }
    }

    public class ReadThread extends ReadIdCardActivity.BaseThread {
        public InvsIdCard mCard = null;

        public ReadThread() {
            super();
        }

        /**
         * Results go back as a broadcast limited to this package, so mBltReceiver handles them on
         * the main thread; the card object is attached only when cmd is 6 and succ is true.
         */
        protected void sendMsg(int cmd, boolean succ) {
            Intent intent = new Intent();
            intent.setAction("invs.blt.readcard");
            intent.setPackage(ReadIdCardActivity.this.getPackageName());
            intent.putExtra("cmd", cmd);
            intent.putExtra("tag", succ);
            if (succ && cmd == 6) {
                intent.putExtra("InvsIdCard", this.mCard);
            }

            ReadIdCardActivity.this.sendBroadcast(intent);
        }

        /**
         * Each call does one find-then-read cycle. A -1 from any reader command disconnects and
         * ends the thread; any other unexpected code reports failure and returns, so run() retries
         * after the 100 ms pause. On success the card is broadcast, then readAppCmd is polled
         * every 50 ms while it returns 144 or 145, until the thread is stopped or another code
         * arrives.
         */
        void readCard() {
            try {
                SystemClock.sleep(100L);
                int result = ReadIdCardActivity.this.mClient.findCardCmd();
                if (result == -1) {
                    ReadIdCardActivity.this.mClient.disconnectBt();
                    this.over();
                } else if (result != 159) {
                    this.sendMsg(6, false);

                } else {
                    result = ReadIdCardActivity.this.mClient.readCardCmd();
                    if (result == -1) {
                        ReadIdCardActivity.this.mClient.disconnectBt();
                        this.over();
                    } else if (result != 144) {
                        this.sendMsg(6, false);
                    } else {
                        this.mCard = ReadIdCardActivity.this.mClient.mInvsIdCard;
                        this.sendMsg(6, true);

                        while(true) {
                            do {
                                if (this.isOver()) {
                                    return;
                                }

                                SystemClock.sleep(50L);
                                result = ReadIdCardActivity.this.mClient.readAppCmd();
                            } while(result == 144 || result == 145);

                            if (result == -1) {
                                ReadIdCardActivity.this.mClient.disconnectBt();
                                this.over();
                            }

                            return;
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

        /**
         * Repeats read cycles until over() is called or a -1 result stops the thread; the final
         * sleep runs once after the loop exits.
         */
        public void run() {
            while(!this.isOver()) {
                this.readCard();
            }

            SystemClock.sleep(5L);
        }
    }

    /**
     * Runs on the main thread from mBltReceiver. birth must have at least eight characters, so
     * 19900102 splits into 1990, 01 and 02, and a shorter value throws. The photo is kept only
     * when Wlt2Bmp returns exactly 38862 bytes; otherwise person_bitmap keeps its earlier value.
     * Stopping the thread here means one successful read ends polling.
     */
    void displayView(InvsIdCard card) {
        line.setVisibility(View.VISIBLE);
        loadingtext.setText("获取身份证信息成功");
        person_name.setText(card.name);
        person_sex.setText(card.sex);
        person_mingzu.setText(card.nation);
        String birthstr = card.birth;
        person_year.setText(birthstr.substring(0, 4));
        person_moth.setText(birthstr.substring(4, 6));
        person_day.setText(birthstr.substring(6, 8));
        person_dizhi.setText(card.address);
        person_number.setText(card.idNo);
        Log.e("xxx","BMP = " + card.wlt);
        Log.e("xxx","BMP = " + card.wlt.length);
        byte[] tmpbuf = invswlt.Wlt2Bmp(card.wlt);
        if (tmpbuf != null && tmpbuf.length == 38862) {
            Bitmap bmpDefaultPic= BitmapFactory.decodeByteArray(tmpbuf, 0, tmpbuf.length);
            person_image.setImageBitmap(bmpDefaultPic);
            person_bitmap=bmpDefaultPic;
        }
        stopThreadReadCard();
    }

    private final BroadcastReceiver mBltReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only successful reads are shown; failed-read broadcasts are ignored, so the status
            // text stays on the prompt to swipe a card.
            if ("invs.blt.readcard".equals(action)) {
                boolean result = intent.getBooleanExtra("tag", false);
                if (result) {
                    InvsIdCard card = (InvsIdCard)intent.getSerializableExtra("InvsIdCard");
                    displayView(card);
                }
            }
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            try {
                String str = intent.getAction();
                // Only invs.blt broadcasts are considered, and the device name must be longer than
                // four characters and start with INVS; the first match stops the scan and starts a
                // connection.
                if ("invs.blt".equals(str) == false) {
                    return;
                }

                DeviceInfo device = (DeviceInfo)intent.getSerializableExtra("DeviceInfo");
                if (device.getName() == null || device.getName().length() <= 4 || device.getName().substring(0, 4).equals("INVS") == false) {
                    return;
                }

                ReadIdCardActivity.this.deviceInfo = device;
                scan(false);
                loadingtext.setText("扫描完成，正在连接身份证识别仪");
                // A false result shows the failure icon; when connectBt returns true, reading
                // begins once onBtState reports the connection.
                boolean maybe = ReadIdCardActivity.this.mClient.connectBt(device.getAddress());
                if (!maybe) {
                    loadingtext.setText("扫描完成，但连接失败");
                    loadingimage.setImageResource(R.mipmap.chacha);
                }
                // The device name is shown whether or not the connection attempt succeeded.
                devname.setVisibility(View.VISIBLE);
                devname.setText(device.getName());
            } catch (Exception e) {
            }

        }
    };

    /**
     * Holds the current read thread; startThreadReadCard replaces it and stopThreadReadCard clears
     * it after signalling the stop.
     */
    ReadIdCardActivity.ReadThread mReadThread = null;

    void regRecv() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("invs.blt.readcard");
        registerReceiver(this.mBltReceiver, filter);
    }

    void regRecv2() {
        IntentFilter intent = new IntentFilter();
        intent.addAction("invs.blt");
        registerReceiver(this.mReceiver, intent);
    }

    public void startThreadReadCard() {
         mReadThread = new ReadIdCardActivity.ReadThread();
        mReadThread.start();
    }

    /**
     * Only a live thread is signalled, and it exits after its current readCard call returns, not
     * at once.
     */
    public void stopThreadReadCard() {
        if (mReadThread != null && mReadThread.isAlive()) {
            mReadThread.over();
            mReadThread = null;
        }

    }

    /**
     * Starting a scan first clears the device list; stopping passes false through to scanDevice.
     */
    void scan(boolean isStart) {
        if (isStart) {
            this.mDeviceInfoList.clear();
        }

        this.mClient.scanDevice(true, isStart);
    }

    /**
     * Stops scanning and disconnects, then unregisters both receivers registered in onCreate
     * before the base class is destroyed.
     */
    protected void onDestroy() {
        scan(false);
        mClient.disconnectBt();
        unregisterReceiver(mBltReceiver);
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
