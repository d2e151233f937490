/*
 * Drives an NFC and QR-code lookup screen for one function module: a scanned card id or QR code is
 * sent to the server, and the matching items open AddFixedDeviceActivity. onCreate asks the server
 * which entry rows to show and draws the NFC status. onResume turns on foreground dispatch so tags
 * come back through onNewIntent and resolveIntent. The decimal tag id then goes to getinfroByCard.
 * The flags isinitNfc and isOpenNfc are shared by getNFC, onWindowFocusChanged and setNFCUi to
 * track whether NFC is on and to toast when that changes.
 */
package com.lorrovex.hzn.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FixedFuncInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixedChoiceFuncActivity extends BaseActivity {

    private LinearLayout dataLine;
    UserInfor userInfor;
    private LinearLayout erweimaLine;
    Context context;
    private NfcAdapter mAdapter;
    private PendingIntent mPendingIntent;
    FunctionInfor functionInfor;
    /**
     * Set by getNFC only when an adapter exists; lets onWindowFocusChanged run its NFC check even
     * without focus.
     */
    Boolean isinitNfc = false;
    /**
     * Last NFC state shown to the user; onWindowFocusChanged compares it with the adapter to
     * detect a switch.
     */
    Boolean isOpenNfc = false;
    /**
     * Guards against launching the QR scanner twice; cleared in onResume after the scanner
     * returns.
     */
    Boolean isGeterWeiMa = false;
    private ImageView nfcImage;
    private TextView nfcText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fixed_choice_func);
        // Views must be bound first, because getISshowErweima and setNFCUi write to them.
        bindView(getWindow().getDecorView());
        context = this;
        functionInfor = getIntent().getParcelableExtra("func");
        userInfor = GetUser.getinstans().getuserinfor();
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP makes tag intents reach this instance through onNewIntent instead of stacking
        // a new activity; FLAG_MUTABLE lets the system fill in the tag extras.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        // Handles the case where a tag intent started this activity; userInfor must already be
        // set, because the lookup sends its relKey.
        resolveIntent(getIntent());
        getISshowErweima();
        initview();
        setNFCUi();

    }

    private void initview() {
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, false, "");
    }


    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.data_line) {
            startActivity(new Intent(context, FixedDeailsListActivity.class).putExtra("type", "all"));
        } else if (id == R.id.erweima_line) {
            if (!isGeterWeiMa) {
                isGeterWeiMa = true;
                ActivityExtensionKt.startQrcodeScan(FixedChoiceFuncActivity.this);
            }
        }
    }

    private void getISshowErweima() {
        showdialog("正在获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Enterprise");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Enterprise_arr_a2);
        // Sends the user's relKey and this module's key, in the order of Enterprise_arr_a2.
        request.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int ret, String data) {
                dismissDialog();
                // On success, data.showQrcode toggles the QR row and data.showAll toggles the
                // all-records row; a JSONException leaves both rows as they were, and any non-zero
                // ret hides both.
                if (ret == 0) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data).getJSONObject("data");
                        Boolean showQrcode = jsonObject.getBoolean("showQrcode");
                        Boolean showAll = jsonObject.getBoolean("showAll");
                        if (showQrcode != null && showQrcode) {
                            erweimaLine.setVisibility(View.VISIBLE);
                        } else {
                            erweimaLine.setVisibility(View.GONE);
                        }
                        if (showAll != null && showAll) {
                            dataLine.setVisibility(View.VISIBLE);
                        } else {
                            dataLine.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    erweimaLine.setVisibility(View.GONE);
                    dataLine.setVisibility(View.GONE);
                }
            }
        });
        Network.post(request, getLifecycle());

    }

    private void getinfroByCard(String Memo) {
        showdialog("正在获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a1);
        // Memo is either the decimal tag id or a scanned QR code; both use the same Check lookup.
        request.setValues(new String[]{userInfor.getRelKey(), Memo});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int ret, String data) {
                dismissDialog();
                if (ret == 0) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data).getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        Gson gson = new Gson();
                        List<FixedFuncInfor> itermlist = gson.fromJson(jsonArray.toString(), new TypeToken<List<FixedFuncInfor>>() {
                        }.getType());
                        // An empty list does nothing, a single match opens the device form
                        // directly, and several matches open a bottom picker.
                        if (itermlist != null && itermlist.size() > 0) {
                            if (itermlist.size() == 1) {
                                startActivity(new Intent(context, AddFixedDeviceActivity.class).putExtra("infor", itermlist.get(0)));
                            } else {
                                // The picker rows are built in the same order as itermlist, so the
                                // index it returns selects the matching FixedFuncInfor.
                                List<CodeInfor> codelist = new ArrayList<CodeInfor>();
                                for (int i = 0; i < itermlist.size(); i++) {
                                    CodeInfor codeInfor = new CodeInfor();
                                    codeInfor.setCodeAllName(itermlist.get(i).getName());
                                    codeInfor.setCodeMemo("最后检查时间: " + itermlist.get(i).getLatestTime());
                                    codelist.add(codeInfor);
                                }
                                TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), codelist, new TypeBottom.getcodeInfor() {
                                    @Override
                                    public void getcodeinfor(CodeInfor codeeInfor, int index) {
                                        startActivity(new Intent(context, AddFixedDeviceActivity.class).putExtra("infor", itermlist.get(index)));
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-zero ret shows the server's message from the response body.
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Only the tag id is used. When the intent carries NDEF messages they are copied into msgs, and
     * the lookup still runs on the tag id.
     */
    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        // Any of the three NFC discovery actions leads to a lookup; other actions, such as a
        // normal launch, are ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs == null) {
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                dumpTagData(tag).getBytes();
            } else {
                NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                dumpTagData(tag);
            }
        }
    }

    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        Tag tag = (Tag) p;
        byte[] id = tag.getId();
        // The id is appended as a decimal number, so the string sent to the server is the number's
        // digits, not hex bytes.
        sb.append(getDec(id));
        if (!sb.toString().equals("")) {
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            getinfroByCard(sb.toString());
            return sb.toString();
        } else {
            Toast.makeText(this, "刷卡失败", Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    // Reads the tag id as a little-endian unsigned number
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        // Example: id bytes {0x01, 0x02} give 1 + 2*256 = 513. After eight bytes the factor wraps
        // to zero, so any later bytes add nothing.
        for (int i = 0; i < bytes.length; ++i) {
            long value = bytes[i] & 0xffl;
            result += value * factor;
            factor *= 256l;
        }
        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("hcc", "onNewIntent");
        // Replaces the stored intent so getIntent matches the latest tag.
        setIntent(intent);
        resolveIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the QR scanner resumes the activity, which re-arms the scan button;
        // foreground dispatch is also turned on again here.
        isGeterWeiMa = false;
        getNFC();


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.i("hcc", "onWindowFocusChanged");
        // The one-second delay lets the adapter state settle, for example after returning from the
        // NFC settings screen. The check then toasts only on a change against isOpenNfc and
        // re-enables dispatch when NFC comes on.
        if (null != mAdapter && (isinitNfc || hasFocus)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mAdapter.isEnabled() && isOpenNfc) {
                        isOpenNfc = false;
                        Toasty.info(context, "NFC功能  已关闭").show();
                    } else if (mAdapter.isEnabled() && !isOpenNfc) {
                        isOpenNfc = true;
                        Toasty.success(context, "NF功能 已启用").show();
                        if (mAdapter != null) {//表示支持NFC
                            mAdapter.enableForegroundDispatch(FixedChoiceFuncActivity.this, mPendingIntent, null, null);
                        }
                    }
                    setNFCUi();
                }
            }, 1000);
        }
    }

    private void getNFC() {
        if (mAdapter == null) {
            Toasty.error(context, "当前手机不支持刷卡功能").show();
        } else {
            // From here on, onWindowFocusChanged will keep rechecking the adapter state.
            isinitNfc = true;
            // When NFC is off, the user is offered the system NFC settings screen.
            if (!mAdapter.isEnabled()) {
                startToSetingNfc();
                Toasty.info(context, "当前手机没有开启NF功能,无法使用刷卡功能").show();
            }
            setNFCUi();
            // Set even when the adapter is off; the delayed check in onWindowFocusChanged then
            // finds it disabled, resets the flag, toasts and redraws.
            isOpenNfc = true;

            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }

    }

    private void startToSetingNfc() {
        MyAlertDialog
                .GetMyAlertDialog()
                .showalert(context, "", "是否打开NFC功能?", "去打开", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean b) {
                        if (b) {
                            startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));

                        }
                    }
                });
    }

    private void setNFCUi() {
        // Green text and the nfc_yes icon when isOpenNfc is set, otherwise yellow text and
        // nfc_no_, so callers must update the flag before calling.
        if (isOpenNfc) {
            nfcText.setText("NFC已开启，请靠近感应!");
            nfcText.setTextColor(getResources().getColor(R.color.green_color));
            nfcImage.setImageResource(R.mipmap.nfc_yes);
        } else {
            nfcText.setText("NFC未开启，请打开NFC功能进行使用");
            nfcText.setTextColor(getResources().getColor(R.color.tongji_yellow));
            nfcImage.setImageResource(R.mipmap.nfc_no_);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code takes the same lookup path as a card id.
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, code -> {
            getinfroByCard(code);
            return Unit.INSTANCE;
        });

    }

    private View mDataLine;

    private View mErweimaLine;

    private void bindView(View view) {

        nfcText = (TextView) view.findViewById(R.id.nfc_text);
        nfcImage = (ImageView) view.findViewById(R.id.nfc_image);
        dataLine = (LinearLayout) view.findViewById(R.id.data_line);
        erweimaLine = (LinearLayout) view.findViewById(R.id.erweima_line);
        mDataLine = view.findViewById(R.id.data_line);
        mErweimaLine = view.findViewById(R.id.erweima_line);

        // Both rows route to onClick, which tells them apart by view id.
        mDataLine.setOnClickListener(this::onClick);
        mErweimaLine.setOnClickListener(this::onClick);

    }
}
