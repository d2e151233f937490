/*
 * Shows answer statistics for one questionnaire as a paged RecyclerView of recipients, with three
 * radio filters for all, answered and unanswered. The questionnaire comes from the launching
 * Intent. getdata posts a "Form" request built from the user's key, the questionnaire key, the
 * filter and the page index and size. Its callback rewrites the radio counts, appends the parsed
 * recipients to the shared list and may replace the list with an anonymous panel. Both the filter
 * listener and the scroll listener call getdata, and index 0 tells it to clear the list first.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.QueStionPersonInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionListTongJiActivity extends BaseActivity {
    /**
     * Zero-based page number sent to the server; it goes back to 0 on a filter change so that
     * getdata starts a fresh list.
     */
    int index=0;
    int size=20;
    /**
     * state is sent unchanged and never set here; answer is "" for all, "1" for answered and "0"
     * for unanswered, as chosen by the radio listener.
     */
    String state="";
    String answer="";

    /**
     * Backing list the adapter reads directly; only getdata adds to it or clears it.
     */
    List<QueStionPersonInfor>list=new ArrayList<>();
    RadioButton r1;
    RadioButton r2;
    RadioButton r3;
    RadioGroup ra;
    RecyclerView recy;
    private LinearLayout vAnonymous;

    QuestionNetInfor questionNetInfor;
    Context context;
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_tongji);
        // Must run before recy is used below, since the view fields stay null until bindView
        // assigns them.
        bindView(  getWindow().getDecorView() );
        userInfor= GetUser.getinstans().getuserinfor();
        context=this;
        // getdata reads this object's key, so the Intent must carry a QuestionNetInfor under
        // "infor".
        questionNetInfor=(QuestionNetInfor) getIntent().getSerializableExtra("infor");
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new QuestionListTongjiAdpter());
        recy.addOnScrollListener(onscrolllistener);

        getdata();

        setTitle("数据统计");
        setback(()->{
            finish();
        });

        setGoneAdd(false,false,"");

        // Maps the checked button to an answer filter, then restarts paging from page 0 with a new
        // request.
        ra.setOnCheckedChangeListener((radioGroup, i) ->{
            if (i== R.id.r1){
                answer="";
            }else if (i==R.id.r2){
                answer="1";
            }else  if (i==R.id.r3){
                answer="0";
            }
            index=0;
            getdata();
        });
    }


    RecyclerView.OnScrollListener  onscrolllistener=  new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // load the next page only when the list is at the bottom and every loaded page was full
            if (newState== RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView) && list.size()==size+index*size){
                // Worked example with size 20: after pages 0 and 1, index is 1 and the list must
                // hold 40 rows before page 2 is asked for. If only 35 arrived, paging stops for
                // this filter.
                index++;
                getdata();
            }
        }
    };

    private void getdata(){
        showdialog("正在获取数据中");
        // Clears stale rows from the previous filter before the request. The notify is needed
        // because the adapter has no copy of its own.
        if (index==0){
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        NetworkRequest networkRequest=new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a2);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),questionNetInfor.getKey(),state,answer,index+"",size+""});
        networkRequest.setCallBack((code, data) -> {
            // The dialog is closed before the code is checked, so it also closes on server errors
            // and parse failures.
            dismissDialog();
            if (code==0){
                try {
                    // Expects data.allCount, answerCount and emptyCount, plus an item object
                    // holding a recivers array. Any missing key throws JSONException and shows the
                    // failure toast.
                    JSONObject jsonObject=new JSONObject(data).getJSONObject("data");
                    String allCount=jsonObject.getString("allCount");
                    String answerCount=jsonObject.getString("answerCount");
                    String emptyCount=jsonObject.getString("emptyCount");
                    JSONObject jsonObject1=jsonObject.getJSONObject("item");
                    JSONArray jsonArray=jsonObject1.getJSONArray("recivers");
                    // Counts come back with every page, so the labels are refreshed on each load,
                    // not only the first.
                    r1.setText("全部"+allCount);
                    r2.setText("已答"+answerCount);
                    r3.setText("未答"+emptyCount);
                    Gson gson=new Gson();
                    List<QueStionPersonInfor>list1=gson.fromJson(jsonArray.toString(),new TypeToken<List<QueStionPersonInfor>>() {}.getType());
                    if (list1!=null){
                        // Rows are appended, not replaced, so later pages pile up under the
                        // earlier ones.
                        this.list.addAll(list1);
                        recy.getAdapter().notifyDataSetChanged();
                    }

                    // A missing anonymous flag counts as not anonymous.
                    updateAnonymousUI(jsonObject1.optString("anonymous","").equals("1"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context,"获取失败").show();
                }
            }else {
                Toasty.info(context,DataUtil.getJSsonMessage(data)).show();
            }

        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * One-way: once a response marks the questionnaire anonymous, the filters stay disabled and
     * the list stays hidden. A later non-anonymous result does not restore them.
     */
    private void updateAnonymousUI(boolean isAnonymous) {
        if (!isAnonymous) {
            return;
        }
        r1.setEnabled(false);
        r2.setEnabled(false);
        r3.setEnabled(false);
        recy.setVisibility(View.GONE);
        vAnonymous.setVisibility(View.VISIBLE);
    }

    private void bindView(View parent) {
        r1 = parent.findViewById(R.id.r1);
        r2 = parent.findViewById(R.id.r2);
        r3 = parent.findViewById(R.id.r3);
        ra = parent.findViewById(R.id.ra);
        recy = parent.findViewById(R.id.recy);
        vAnonymous = parent.findViewById(R.id.v_anonymous);
    }

    class QuestionListTongjiAdpter extends RecyclerView.Adapter<QuestionListTongjiHolder>{

        @NonNull
        @Override
        public QuestionListTongjiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionListTongjiHolder(LayoutInflater.from(context).inflate(R.layout.item_question_person,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionListTongjiHolder holder, int position) {
            QueStionPersonInfor infor=list.get(position);
            GlideUtil.GetInstans().LoadPic_person(infor.getImage(),context,holder.imageView);
            holder.name.setText(infor.getName());
            holder.org.setText(infor.getOrg());
            // Only "1" counts as answered; any other value shows the grey unanswered badge. The
            // time is cleared in that branch because recycled holders keep the previous row's
            // text.
            if (infor.getAnswerState().equals("1")){
                holder.state.setText("已参与");
                holder.state.setBackgroundResource(R.drawable.question_green_kuang);
                holder.time.setText(infor.getTime());
            }else {
                holder.state.setText("未参与");
                holder.state.setBackgroundResource(R.drawable.question_huise_kuang);
                holder.time.setText("");
            }

            // Opens the detail screen with the same questionnaire and this row's user value under
            // "key".
            holder.itemView.setOnClickListener(view -> {
                context.startActivity(new Intent(context,QuestionTianDeailsActivity.class)
                        .putExtra("infor",questionNetInfor)
                        .putExtra("key",infor.getUser()));
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Looks up the row's child views once per inflated row so that binding does no further
     * searches.
     */
    static class QuestionListTongjiHolder extends RecyclerView.ViewHolder{
        RoundedImageView imageView;
        TextView name;
        TextView state;
        TextView org;
        TextView time;
        public QuestionListTongjiHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            state=itemView.findViewById(R.id.state);
            org=itemView.findViewById(R.id.org);
            time=itemView.findViewById(R.id.time);
        }
    }


}
