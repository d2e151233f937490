/*
 * Lists the students of the chosen school in pages of 100, fetched from the "Form" service with
 * action 8, and opens NewStudentDeailsActivity for a row. getdata appends each page to the list
 * that the inner adapter reads. The scroll listener decides when the next page is due by comparing
 * the list length with the number of pages requested so far. index is the page counter that both
 * of them share.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.utils.DataUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//学生档案：所选学校（"infor"）已分配/录取的学生，点一行看详情
public class NewStudentSignListActivity extends BaseActivity {
    private RecyclerView recy;

    Context context;

    CodeInfor school;

    FunctionInfor functionInfor;

    String enterpriseNo = "";

    /**
     * Page number sent to the server, starting at 0; size is the page length.
     */
    int index = 0;
    int size = 100;
    List<QuestionNetInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newstudent_sign_list);
        context = this;
        recy = findViewById(R.id.recy);
        school = getIntent().getParcelableExtra("infor");
        functionInfor = getIntent().getParcelableExtra("func");
        enterpriseNo = getIntent().getStringExtra("no");

        setback(() -> finish());
        // school is used without a null check, so the "infor" extra is required.
        setTitle(school.getCodeAllName());
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewStudentSignListAdpter());
        getdata();
        // 当前页已满时，滑到底加载下一页
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)
                        && list.size() == (size + (index * size))) {
                    index++;
                    getdata();
                }
            }
        });
    }

    private void getdata() {
        // A first-page load starts from an empty list, so loading again does not repeat rows.
        if (index == 0) {
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        showdialog("获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(8);
        request.setUrl("Form");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Form_arr_a8);
        // Sent in this order: enterprise number, school id, page index, page size.
        request.setValues(new String[] { enterpriseNo, school.getCodeALLID(), index + "", size + "" });
        request.setCallBack((int wrong, String value) -> {
            dismissDialog();
            if (wrong == 0) {
                try {
                    JSONArray jsonArray = new JSONObject(value).getJSONObject("data").getJSONArray("list");
                    List<QuestionNetInfor> list1 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<QuestionNetInfor>>() {
                    }.getType());
                    // A null parse result leaves the list unchanged, but the view is still
                    // refreshed.
                    if (list1 != null) {
                        list.addAll(list1);
                    }
                    recy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "解析错误").show();
                }
            } else if (wrong != 1) {
                Toasty.info(context, DataUtil.getJSsonMessage(value)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    class NewStudentSignListHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView memo;
        TextView deails;

        public NewStudentSignListHolder(View itemView) {
            super(itemView);
            // The row layout's check box is hidden on this screen.
            itemView.findViewById(R.id.item_check).setVisibility(View.GONE);
            name = itemView.findViewById(R.id.item_name);
            memo = itemView.findViewById(R.id.item_memo);
            deails = itemView.findViewById(R.id.item_deails);
        }
    }

    class NewStudentSignListAdpter extends RecyclerView.Adapter<NewStudentSignListHolder> {

        @NonNull
        @Override
        public NewStudentSignListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewStudentSignListHolder(LayoutInflater.from(context).inflate(R.layout.item_chocie_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewStudentSignListHolder holder, int position) {
            QuestionNetInfor questionNetInfor = list.get(position);
            holder.name.setText(questionNetInfor.getPublisher());
            // Only the text before the first comma of desc is shown, so "A,B" shows "A"; an empty
            // desc shows nothing.
            holder.memo.setText(TextUtils.isEmpty(questionNetInfor.getDesc()) ? "" : questionNetInfor.getDesc().split(",")[0]);
            // The details button passes the row item, the enterprise number, the function and
            // "show" as the mode.
            holder.deails.setOnClickListener(v -> startActivity(new Intent(context, NewStudentDeailsActivity.class)
                    .putExtra("infor", questionNetInfor).putExtra("no", enterpriseNo)
                    .putExtra("show", "show").putExtra("func", functionInfor)));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
