/*
 * Lists one day's recharge records page by page, with the day's total shown above the list.
 * GetRechargedata sends the user's relKey, the module key, and nowdate as both ends of the date
 * range, together with the current page index and a page size of 20. Each successful page is
 * appended to list, which the inner adapter reads directly. Scrolling to the bottom loads the next
 * page, and picking a new date resets paging and reloads from page 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drake.net.request.BodyRequest;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.bean.request.ConsumeKt;
import com.lorrovex.hzn.network.bean.response.ConsumerCredit;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NewAddmoneyRecordActivity extends BaseActivity {
    @BindView(R.id.new_addmoney_date)
    TextView newAddmoneyDate;
    @BindView(R.id.new_addmoney_money)
    TextView newAddmoneyMoney;
    @BindView(R.id.new_addmoney_recy)
    RecyclerView newAddmoneyRecy;
    UserInfor userInfor;
    FunctionInfor func;
    Context context;
    /**
     * Selected date, taken from the "date" extra and replaced by the date picker. It is sent as
     * both range bounds, so one request covers one day.
     */
    String nowdate="";
    //分页
    int index = 0;
    int size = 20;
   List<ConsumerCredit.Record> list = new ArrayList<>();
    /**
     * Set before a next-page request and cleared in every onSuccess, so repeated idle-at-bottom
     * events cannot start a second request while one is pending.
     */
    private Boolean isloading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_addmoney_record);
        ButterKnife.bind(this);
        context = this;
        userInfor = getIntent().getParcelableExtra("user");
        nowdate = getIntent().getStringExtra("date");
        func = (FunctionInfor) getIntent().getParcelableExtra("func");
        newAddmoneyDate.setText(nowdate);
        newAddmoneyRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        newAddmoneyRecy.setAdapter(new NewAddmoneyRecordAdpter());
        newAddmoneyRecy.addOnScrollListener(onScrollListener);
        // Hidden until the first response arrives; onSuccess makes it visible again.
        newAddmoneyRecy.setVisibility(View.GONE);
        setGoneAdd(false, false, "");
        setTitle("充值记录");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        GetRechargedata();
    }

  /**
   * Field initialisers run before onCreate, so this listener already exists when onCreate attaches
   * it. A next page is requested only when no load is pending, at least one full page (20 records)
   * is loaded, and scrolling has stopped at the bottom. For example, after page 0 returns 20
   * records, reaching the bottom sets index to 1 and loads again.
   */
  RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          if (!isloading&&list.size()>=size) {
              if (newState == RecyclerView.SCROLL_STATE_IDLE&& DataUtil.isSlideToBottom(recyclerView)) {
                  isloading = true;
                  index++;
                  GetRechargedata();
              }
          }
      }
  };

    public void GetRechargedata(){
        K2JNetwork.call(this, true, "Consume", new TypeToken<ApiResponse<ConsumerCredit>>() {
        }.getType(), new K2JCallback<ConsumerCredit>() {
            @Override
            public void onSuccess(@NonNull ApiResponse<ConsumerCredit> response) {
                // Resets the total first, so a non-zero code leaves "0 元" rather than the previous
                // date's total; code 0 then writes the day's total and appends the page.
                newAddmoneyMoney.setText("0 元");
                switch (response.getCode()){
                    case 1:
                        Toasty.info(NewAddmoneyRecordActivity.this, response.getMessage()).show();
                        break;
                    case 0:
                        newAddmoneyMoney.setText(response.getData().getToday());
                        list.addAll(response.getData().getList());
                        break;
                    default:
                        Toasty.error(NewAddmoneyRecordActivity.this, response.getMessage()).show();
                        break;
                }
                isloading = false;
                newAddmoneyRecy.setVisibility(View.VISIBLE);
                newAddmoneyRecy.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void builder(@NonNull BodyRequest request) {
                // nowdate fills both date arguments, restricting the query to the chosen day.
                ConsumeKt.consume30(request,userInfor.getRelKey(),func.getModuleKey(),"",
                        nowdate,nowdate,index,size);
            }
        });
    }


    @OnClick(R.id.new_addmoney_date)
    public void onViewClicked() {
        ChoiceTimeDialog.getInstance().loadMaxDayBefore(context, new ChoiceTimeDialog.GetTime() {
            @Override
            public void gettime(String time) {
                nowdate = time;
                newAddmoneyDate.setText(nowdate);
                // Paging restarts here: index goes back to 0, and the old records are removed and
                // the adapter notified before the request, so records from two dates never mix.
                index=0;
                newAddmoneyRecy.setVisibility(View.GONE);
                list.clear();
                newAddmoneyRecy.getAdapter().notifyDataSetChanged();
                GetRechargedata();
            }
        },"选择日期","确定","取消");
    }

    /**
     * Binds rows straight from list by position, so every change to list must be followed by a
     * notify call, as each caller here does.
     */
    class NewAddmoneyRecordAdpter extends RecyclerView.Adapter<NewAddMoneyRecordHolder> {

        @NonNull
        @Override
        public NewAddMoneyRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewAddMoneyRecordHolder(LayoutInflater.from(context).inflate(R.layout.new_addmoney_record_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewAddMoneyRecordHolder holder, int position) {
            ConsumerCredit.Record record =list.get(position);
            holder.name.setText(record.getName());
            holder.org.setText(record.getOrgName());
            holder.time.setText(record.getDataDate());
            holder.addmoney.setText(record.getDataMoney());
            holder.totalmoney.setText(record.getDataNewMoney());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class NewAddMoneyRecordHolder extends RecyclerView.ViewHolder {
        TextView name, org, time, addmoney, totalmoney;

        public NewAddMoneyRecordHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.new_addmoney_record_item_name);
            org = itemView.findViewById(R.id.new_addmoney_record_item_org);
            time = itemView.findViewById(R.id.new_addmoney_record_item_time);
            addmoney = itemView.findViewById(R.id.new_addmoney_record_item_addmoney);
            totalmoney = itemView.findViewById(R.id.new_addmoney_record_item_totalmoney);
        }
    }

}
