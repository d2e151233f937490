/*
 * Starts a student lookup either from typed text or from an NFC card tap. Both paths open
 * StudentQueryListActivity with the search term as the "value" extra, along with the module info
 * and user. The commit button is clickable only while the text box is non-empty. For cards,
 * onResume enables foreground dispatch so tag intents come back through onNewIntent, and onPause
 * disables it again. resolveIntent reads the tag ID, and dumpTagData turns it into a decimal
 * string and launches the list screen.
 */
package com.lorrovex.hzn.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

/**
 * 学生查询
 */
public class StudentQueryActivity extends BaseActivity {
    private EditText edit;
    private TextView query;
    /**
     * Shared click handler for the commit button. The text watcher attaches and removes it rather
     * than initview.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.studentquery_commit) {
                intent = new Intent(context, StudentQueryListActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("value",edit.getText().toString());
                startActivity(intent);
            }
        }
    };
    private NfcAdapter mAdapter;//NFC适配器
    private PendingIntent mPendingIntent;
    private FunctionInfor func;
    private Context context;
    Intent intent;
    private UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        func = getIntent().getParcelableExtra("func");
        // Without a logged-in user the method returns before setContentView, so no views, NFC
        // adapter or header are set up.
        if (GetUser.getinstans().getuserinfor() != null) {
            //对象不为空时
            userInfor = GetUser.getinstans().getuserinfor();
        } else {
            return;
        }
        setContentView(R.layout.student_query);
        resolveIntent(getIntent());
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP makes a tag scanned while this activity is on top arrive in onNewIntent
        // instead of a new instance. FLAG_MUTABLE lets the system add the tag extras to this
        // intent.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        initview();
        setmyhead();
    }

    /**
     * 设置头部
     */
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false, false, "");
    }

    /**
     * 初始化界面
     */
    private void initview() {
        edit = (EditText) findViewById(R.id.studentquery_editview);
        query = (TextView) findViewById(R.id.studentquery_commit);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box greys out the button and removes its listener, and any text
                // restores the colours and the listener.
                if (charSequence.toString().equals("")) {
                    query.setTextColor(getResources().getColor(R.color.ziticolor));
                    query.setBackgroundColor(getResources().getColor(R.color.white_huise));
                    query.setOnClickListener(null);
                } else {
                    query.setTextColor(getResources().getColor(R.color.white));
                    query.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
                    query.setOnClickListener(listener);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter == null) {
            Toasty.error(context, "当前手机不支持刷卡功能").show();
            return;
        }

        // A disabled NFC radio only triggers a hint, and dispatch is still enabled below.
        if (!mAdapter.isEnabled()) {
            Toasty.info(context, "当前手机没有开启NF功能,无法使用刷卡功能").show();
        }
        // Null filters and tech lists route every discovered tag to this activity while it is in
        // the foreground.
        if (mAdapter != null)
            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, because foreground dispatch must be turned off before the activity
        // leaves the foreground.
        if (mAdapter != null)
            mAdapter.disableForegroundDispatch(this);
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Only a tag with no NDEF messages leads to a lookup, and its ID is read from
            // EXTRA_TAG.
            if (rawMsgs == null) {
                // Unknown tag type
                Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                dumpTagData(tag).getBytes(); // Tag的十进制ID
                return;
            }
            NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
            for (int i = 0; i < rawMsgs.length; i++) {
                msgs[i] = (NdefMessage) rawMsgs[i];
            }
        }
    }

    /**
     * 获取学生信息
     */
    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        Tag tag = (Tag) p;
        // The ID bytes become a decimal number string, which is sent as "value" just like typed
        // query text.
        sb.append(getDec(tag.getId())); //Card Id
        if (!sb.toString().equals("")) {
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            intent = new Intent(context, StudentQueryListActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userInfor);
            intent.putExtra("value",sb.toString());
            startActivity(intent);
        } else {
            Toast.makeText(this, "刷卡失败", Toast.LENGTH_SHORT).show();
        }
        return sb.toString();
    }

    /**
     * Reads the ID little-endian, so byte 0 is least significant. Masking with 0xff keeps negative
     * bytes unsigned, e.g. {0x01, 0xFF} gives 1 + 255×256 = 65281. IDs longer than eight bytes
     * overflow the long.
     */
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        for (int i = 0; i < bytes.length; ++i) {
            long value = bytes[i] & 0xffl;
            result += value * factor;
            factor *= 256l;
        }
        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent return this latest tag intent rather than the launch intent.
        setIntent(intent);
        resolveIntent(intent);
    }
}
