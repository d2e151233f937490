/*
 * Lets the user pick people from a list fetched from the server, in multi-select ("1") or
 * single-select ("2") mode, and returns the selection to the caller. getdata loads the full list
 * into list, adds a pinyin-initials search key to each entry, and pre-checks anything passed in as
 * listcheck. The search box, the select-all box and each row click all rebuild listcheck from the
 * check flags in list through getchecklist, which also refreshes the summary line. Tapping the
 * summary opens DeletePersonActivty, and the people it removes are dropped from the selection in
 * onActivityResult.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.houbb.pinyin.constant.enums.PinyinStyleEnum;
import com.github.houbb.pinyin.util.PinyinHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoicePersonAdpter;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ChoicePersoActivity extends BaseActivity {

    private EditText query;
    private ImageView delete;
    private RecyclerView recy;
    private Context context;
    private UserInfor userifor;
    /**
     * Controls whether select-all and the summary line are shown, and whether the first check
     * returns at once.
     */
    private String persontype = "";//"1": 多选  "2"：单选
    /**
     * Full list from the server; the search filter, select-all and getchecklist all work on this,
     * never on the filtered view.
     */
    List<TeaInfor> list;
    private LinearLayout check_line;
    private TextView check_number, check_name;
    private CheckBox allcheck;
    private RadioButton r1, r2;
    /**
     * Code stamped onto every selected entry with setA01005 when the selection is confirmed; "01"
     * unless r2 is tapped.
     */
    private String meetingtype = "01";
    /**
     * Current selection; may start null when the caller passes none, and getchecklist replaces it
     * with a new list each time.
     */
    List<TeaInfor> listcheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_choice_person);
        userifor = getIntent().getParcelableExtra("userinfor");
        persontype = getIntent().getStringExtra("type");
        listcheck = getIntent().getParcelableArrayListExtra("listcheck");
        context = this;
        setGoneAdd(false, true, "确定");
        setTitle("选择人员");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // With nothing selected the screen closes without setting a result.
                if (listcheck != null && listcheck.size() > 0) {
                    for (int i = 0; i < listcheck.size(); i++) {
                        listcheck.get(i).setA01005(meetingtype);
                    }
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) listcheck);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }

            }
        });
        // Views must exist before getdata, because its callback sets the adapter on recy and calls
        // setchek.
        initivew();
        getdata();
    }

    private void initivew() {
        query = findViewById(R.id.meeting_choice_queryedit);
        delete = (ImageView) findViewById(R.id.meeting_choice_delete);
        check_line = (LinearLayout) findViewById(R.id.meeting_choice_check_line);
        check_number = (TextView) findViewById(R.id.meeting_choice_checknumber);
        check_name = (TextView) findViewById(R.id.meeting_choice_checkname);
        allcheck = (CheckBox) findViewById(R.id.meeting_choice_allcheck);
        recy = (RecyclerView) findViewById(R.id.meeting_choice_recy);
        recy.setLayoutManager(new LinearLayoutManager(context));
        r1 = findViewById(R.id.meeting_type_r1);
        r2 = findViewById(R.id.meeting_type_r2);
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sets the code and unchecks the other one, so exactly one shows as
                // checked.
                meetingtype = "01";
                r1.setChecked(true);
                r2.setChecked(false);
            }
        });
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meetingtype = "02";
                r1.setChecked(false);
                r2.setChecked(true);
            }
        });

        if (persontype.equals("1")) {
            allcheck.setVisibility(View.VISIBLE);
        } else if (persontype.equals("2")) {
            allcheck.setVisibility(View.GONE);
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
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
                // Typing before the fetch returns does nothing.
                if (list == null) {
                    return;
                }
                // listq holds the same objects as list, so any check flag set through the filtered
                // adapter is still seen by getchecklist, which scans list.
                List<TeaInfor> listq = new ArrayList<>();
                if(TextUtils.isEmpty(s.toString())){
                    listq = list;
                }else{
                    listq.clear();
                    for (TeaInfor tea : list) {
                        String pinyin = tea.getA01004();
                        String name = tea.getA01003();
                        String str = tea.getA01002Text();
                        // Plain case-sensitive substring match against the pinyin key, A01003 or
                        // A01002Text; for example "zs" matches an entry whose key is "zs#..." but
                        // "ZS" does not.
                        if(pinyin.indexOf(s.toString())!=-1 || name.indexOf(s.toString())!=-1 || str.indexOf(s.toString())!=-1){
                            listq.add(tea);
                        }
                    }
                }
                // A new adapter is built on every text change, so the row listener has to be
                // attached again each time.
                recy.setAdapter(new ChoicePersonAdpter(listq, context));
                ((ChoicePersonAdpter) recy.getAdapter()).setItemlistener(new ChoicePersonAdpter.Itemlistener() {
                    @Override
                    public void setitemlistener(int position,TeaInfor tea) {
                        getchecklist();
                    }
                });
            }
        });

        allcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignored until the first fetch has set up list and the adapter.
                if (list == null || recy.getAdapter() == null) {
                    return;
                }
                if (isChecked) {
                    // Applies to every entry in list, including rows hidden by the current search.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIscheck(true);
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIscheck(false);
                    }
                }
                recy.getAdapter().notifyDataSetChanged();
                getchecklist();
            }
        });

        check_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection goes to the delete screen; its answer comes back under
                // request code 102.
                Intent intent = new Intent(context, DeletePersonActivty.class);
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) listcheck);
                intent.putExtra("userinfor", userifor);
                startActivityForResult(intent, 102);
            }
        });
    }

    public void getdata() {
        showdialog("正在获取数据");
        // Posts the RelKey of the passed-in user with "0" and "9999" under the three
        // GetTeaFencai_Arr keys.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetTeaFencai_Arr[0], userifor.getRelKey())
                .add(OkHttpConstparas.GetTeaFencai_Arr[1], "0")
                .add(OkHttpConstparas.GetTeaFencai_Arr[2], "9999")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeaFencai, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String str1, String str2, String result) {
                dismissDialog();
                // str1 equal to "0" is the only case that fills the list; any other value leaves
                // the screen empty.
                if (str1.equals("0")) {
                    list = new Gson().fromJson(result, new TypeToken<List<TeaInfor>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            try {
                                // Builds the search key from the first-letter pinyin of A01003 +
                                // "#" + A01002Text; if the conversion throws for one entry, its
                                // A01004 stays as received and the loop moves on.
                                list.get(i).setA01004(PinyinHelper.toPinyin(list.get(i).getA01003() + "#" + list.get(i).getA01002Text(), PinyinStyleEnum.FIRST_LETTER, ""));
                            } catch (Exception e) {

                            }

                        }
                        // The adapter has to be set before setchek, since setchek calls
                        // notifyDataSetChanged on it.
                        recy.setAdapter(new ChoicePersonAdpter(list, context));
                        if (listcheck != null && listcheck.size() > 0) {
                            setchek();
                        }
                        ((ChoicePersonAdpter) recy.getAdapter()).setItemlistener(new ChoicePersonAdpter.Itemlistener() {
                            @Override
                            public void setitemlistener(int position,TeaInfor tea) {
                                getchecklist();
                            }
                        });
                    }
                }
            }
        }, context, true);
    }

    public void getchecklist() {

        // Rebuilt from the check flags in list, so it always matches what is checked, whatever the
        // current filter.
        listcheck = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIscheck() == true) {
                listcheck.add(list.get(i));
            }
        }
        check_number.setText("已选人员（" + listcheck.size() + "人）:");
        String name = "";
        if (listcheck.size() > 0) {
            if (persontype.equals("1")) {
                check_line.setVisibility(View.VISIBLE);
                // Joins at most ten A01003 values with "、" and marks the rest once: with 12
                // selected, j = 0 to 9 give ten names, j = 10 adds "······", and j = 11 adds
                // nothing.
                for (int j = 0; j < listcheck.size(); j++) {
                    if (name.equals("")) {
                        name = listcheck.get(j).getA01003();
                    } else {
                        if (j < 10) {
                            name += ("、" + listcheck.get(j).getA01003());
                        } else if (j == 10) {
                            name += "······";
                        }
                    }
                }
            } else if (persontype.equals("2")) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("listcheck", (ArrayList<? extends Parcelable>) listcheck);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // An empty selection hides the summary line; in both modes the name text is then set
            // to "".
            check_line.setVisibility(View.GONE);
        }
        check_name.setText(name);
    }

    /**
     * Marks each entry in list whose JHXKEYA matches one in listcheck, then redraws the list and
     * the summary. It only ever sets flags to true, so callers clear the old flags first when
     * entries have been removed. The pairwise scan costs list size times listcheck size.
     */
    public void setchek() {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < listcheck.size(); j++) {
                if (listcheck.get(j).getJHXKEYA().equals(list.get(i).getJHXKEYA())) {
                    list.get(i).setIscheck(true);
                }
            }
        }
        recy.getAdapter().notifyDataSetChanged();
        // Same ten-name summary as getchecklist, but built from listcheck directly and shown only
        // in multi-select mode.
        String str = "";
        if (listcheck.size() > 0) {
            if (persontype.equals("1")) {
                check_line.setVisibility(View.VISIBLE);
                for (int j = 0; j < listcheck.size(); j++) {
                    if (str.equals("")) {
                        str = listcheck.get(j).getA01003();
                    } else {
                        if (j < 10) {
                            str += ("、" + listcheck.get(j).getA01003());
                        } else if (j == 10) {
                            str += "······";
                        }
                    }
                }
            }
            check_number.setText("已选人员（" + listcheck.size() + "人）:");
            check_name.setText(str);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // "delete" holds the entries removed on the delete screen, matched back to
                        // listcheck by JHXKEYA rather than by object identity.
                        List<TeaInfor> listd = data.getParcelableArrayListExtra("delete");
                        List<TeaInfor> lista = new ArrayList<>();
                        for (int i = 0; i < listcheck.size(); i++) {
                            for (int j = 0; j < listd.size(); j++) {
                                if (listd.get(j).getJHXKEYA().equals(listcheck.get(i).getJHXKEYA())) {
                                    lista.add(listcheck.get(i));
                                }
                            }
                        }
                        listcheck.removeAll(lista);
                        // Every flag is cleared first because setchek cannot uncheck. With nothing
                        // left, the summary is hidden directly. Otherwise setchek checks again
                        // only the entries that remain.
                        if (listcheck.size() == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setIscheck(false);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                            check_line.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setIscheck(false);
                            }
                            setchek();
                        }

                    }
                }
                break;
        }
    }
}
