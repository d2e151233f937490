/*
 * A live student search. Each edit of the text box clears the result list and, when text remains,
 * posts a query whose reply fills the same list StudentListPersonAdpter was built on. The queryId
 * counter goes up on every edit and every query, and a reply is applied only if no newer increment
 * has happened, so only the latest request can fill the list. Each reply element becomes a
 * four-field row (key, name, class, phone). Tapping a row opens StudentQinqinListActivity with it;
 * tapping its picture opens BigPicActivity with an address built from the key.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentListPersonAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生查询
 */
public class  StudentQueryPersonActivity extends BaseActivity {
    private EditText editText;
    private ImageView delete;
    /**
     * A fixed module key, sent as the first query field in place of one passed in by the caller.
     */
    private String modelkey = "1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}";
    private Context context;
    private RecyclerView recy;
    /**
     * The adapter holds this same instance; the code clears and fills it in place and calls
     * notifyDataSetChanged, so reassigning it would cut the adapter off from later results.
     */
    private List<List<FieldInfor>> list;
    private UserInfor userInfor;
    /**
     * Goes up twice per non-empty edit, once in the watcher and once in query; only equality with
     * a reply's captured id matters, so wrapping past the int range does no harm.
     */
    private int queryId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_query_layout);
        context = this;
        // Not null-checked; query() calls userInfor.getRelKey(), so a missing "userinfor" extra
        // makes the first search throw.
        userInfor = getIntent().getParcelableExtra("userinfor");
        list = new ArrayList<>();
        initview();
        setGoneAdd(false, false, "");
        setTitle("查询");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
    }

    private void initview() {
        editText = findViewById(R.id.student_apply_query_edit);
        delete = findViewById(R.id.student_apply_query_delete);
        recy = findViewById(R.id.student_apply_query_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new StudentListPersonAdpter(list, context, 2));
        ((StudentListPersonAdpter) recy.getAdapter()).setItemlistener(new StudentListPersonAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int position, List<FieldInfor> list) {
                // The row is cast to ArrayList at runtime; rows built in query() are ArrayLists,
                // so those pass.
                startActivity(new Intent(context, StudentQinqinListActivity.class).putExtra("userinfor", userInfor).putParcelableArrayListExtra("student", (ArrayList<? extends Parcelable>) list));
            }

            @Override
            public void setimagelistener(int position, List<FieldInfor> list, ImageView imageView) {
                Intent intent = new Intent(context, BigPicActivity.class);
                // Index 0 is the "key" field filled from JHXKEYA, so the picture name is that key
                // plus ".jpg". Example: key K1 gives the base address followed by K1.jpg.
                intent.putExtra("uri", "https://images.campus.example/DataImages/" + list.get(0).getfieldValue() + ".jpg");
                intent.putExtra("type", "person");
                try {
                    // Same shared-element transition named "123" as the list screen, with a plain
                    // start as fallback if it throws.
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(StudentQueryPersonActivity.this, imageView, "123");
                    ActivityCompat.startActivity(context, intent, optionsCompat.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }

            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing before every query means an empty box shows no rows. Replies to earlier
                // keystrokes are ignored once newer text has been entered.
                list.clear();
                queryId++;
                recy.getAdapter().notifyDataSetChanged();
                // An empty box sends no request; the list was already emptied above.
                if (!editable.toString().equals("")) {
                    delete.setVisibility(View.VISIBLE);
                    query();
                } else
                    delete.setVisibility(View.GONE);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") itself fires afterTextChanged, which already clears the list, bumps
                // queryId and hides this button; the next lines repeat that work.
                editText.setText("");
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                delete.setVisibility(View.GONE);
            }
        });
    }

    public void query() {
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetQueryData_Arr[0], modelkey)
                .add(OkHttpConstparas.GetQueryData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetQueryData_Arr[2], editText.getText().toString())
                .build();
        // Captures the counter after its increment here, so any later edit or query makes this
        // reply stale.
        final int id = ++queryId;
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetQueryData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str_Tag, String str_Result, String str_Error, String str_Data) {
                // A stale reply is dropped before the list is touched, even when its result is
                // "0".
                if (id != queryId) {
                    return;
                }
                // Any other result leaves the list empty, because the watcher cleared it before
                // this request was sent.
                if (str_Result.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(str_Data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Every row has fixed positions: 0 key, 1 name, 2 class, 3 phone; the
                            // image listener relies on position 0.
                            List<FieldInfor> l = new ArrayList<>();
                            FieldInfor infor = new FieldInfor();
                            infor.setfieldId("key");
                            // optString returns an empty string for a missing key, so absent
                            // fields show blank instead of throwing; only a malformed array or a
                            // non-object element raises JSONException.
                            infor.setfieldValue(jsonObject.optString("JHXKEYA"));
                            l.add(infor);
                            FieldInfor infor2 = new FieldInfor();
                            infor2.setfieldId("name");
                            infor2.setfieldName("姓名");
                            infor2.setfieldValue(jsonObject.optString("A01002"));
                            l.add(infor2);
                            FieldInfor infor3 = new FieldInfor();
                            infor3.setfieldId("cla");
                            infor3.setfieldName("年级班级");
                            infor3.setfieldValue(jsonObject.optString("A01001Text"));
                            l.add(infor3);
                            FieldInfor infor4 = new FieldInfor();
                            infor4.setfieldId("phone");
                            infor4.setfieldName("电话号码");
                            infor4.setfieldValue(jsonObject.optString("Phone"));
                            l.add(infor4);
                            list.add(l);
                        }
                        // The adapter is refreshed once, after every element has been added.
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }
}
