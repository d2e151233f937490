/*
 * Edits the lesson timetable for one entry of the host's "whatList": the number of morning and
 * afternoon lessons and each lesson's begin and end time. The constructor position picks the
 * entry, and its morning and afternoon lesson lists are flattened, morning first, into whatList,
 * which backs the RecyclerView. The two count fields resize the bean's lists and rebuild whatList,
 * row clicks open a time picker that writes back into the bean, and submit sends the bean as JSON
 * to the host through clickListener with code 0. onResume reloads the entry from the host once
 * init has run.
 */
package com.lorrovex.hzn.ui.fragment.ArrangeLessonSetting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ArrangeLessonWhatBean;
import com.example.skapplication.Utils.DateUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ArrangeLessonWeekTimeFragment extends BaseFragment {
    /**
     * Index of this fragment's entry in the host's "whatList" list.
     */
    private final int i;
    private ArrangeLessonWhatBean whatBean;
    /**
     * Flattened list for the adapter, morning lessons followed by afternoon ones; it must be
     * rebuilt after either of the bean's lists changes.
     */
    private final List<ArrangeLessonWhatBean.mClass> whatList = new ArrayList<>();

    private EditText et_alw_am;
    private EditText et_alw_pm;
    private RecyclerView rv_alw_what;
    private TextView tv_alw_submit;
    /**
     * Stays true until init has loaded the bean; onResume skips its reload while it is still true.
     */
    private boolean  isFirst = true;

    public ArrangeLessonWeekTimeFragment(int pos) {
        this.i = pos;
    }

    @Override
    protected void init(View view) {
        if (isFirst){
            // The host must have stored a list under "whatList" with at least i+1 entries, or this
            // fails.
            List<ArrangeLessonWhatBean> what = (List<ArrangeLessonWhatBean>) listener.getValue("whatList");
            whatBean = what.get(i);
            whatList.clear();
            whatList.addAll(whatBean.getAMClass());
            whatList.addAll(whatBean.getPMClass());
            isFirst = false;
        }
        initView(view);
        initListener();
    }

    /**
     * 获取数值
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the entry from the host so changes made elsewhere show when the page comes back;
        // whatList is refilled in place, so the adapter keeps the same list object.
        if (!isFirst) {
            List<ArrangeLessonWhatBean> what = (List<ArrangeLessonWhatBean>) listener.getValue("whatList");
            whatBean = what.get(i);
            whatList.clear();
            whatList.addAll(whatBean.getAMClass());
            whatList.addAll(whatBean.getPMClass());

            // The watchers from initListener are attached by now, so setText runs them; they
            // resize the lists only when the parsed count differs from the current list size.
            if (!whatBean.getAM().equals(""))
                et_alw_am.setText(whatBean.getAM());
            if (!whatBean.getPM().equals(""))
                et_alw_pm.setText(whatBean.getPM());
            Objects.requireNonNull(rv_alw_what.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_arrange_lesson_weektime;
    }

    public void initView(View view) {
        et_alw_am = view.findViewById(R.id.et_alw_am);
        et_alw_pm = view.findViewById(R.id.et_alw_pm);
        rv_alw_what = view.findViewById(R.id.rv_alw_what);
        tv_alw_submit = view.findViewById(R.id.tv_alw_submit);
        // An empty count leaves the field as laid out.
        if (!whatBean.getAM().equals(""))
            et_alw_am.setText(whatBean.getAM());
        if (!whatBean.getPM().equals(""))
            et_alw_pm.setText(whatBean.getPM());

        rv_alw_what.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds whatList itself, so refilling that list and calling
        // notifyDataSetChanged is how the rows get updated.
        rv_alw_what.setAdapter(new CommonRecyclerAdapter(whatList,R.layout.item_arrange_lesson_whattime,
                new int[]{R.id.tv_alw_title,R.id.et_alw_begin,R.id.et_alw_end,R.id.ll_alw_am,R.id.ll_alw_pm}){
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_alw_title = (TextView) holder.views[0];
                TextView et_alw_begin = (TextView) holder.views[1];
                TextView et_alw_end = (TextView) holder.views[2];
                LinearLayout ll_alw_am = (LinearLayout) holder.views[3];
                LinearLayout ll_alw_pm = (LinearLayout) holder.views[4];

                // Rows are numbered across both halves: with three morning lessons, the first
                // afternoon row is titled lesson 4.
                tv_alw_title.setText("第" +(position+1)+"节：");
                // Empty times are written as empty text on purpose, because recycled row views
                // would otherwise keep a previous row's times.
                if (!whatList.get(position).getBeginTime().equals(""))
                    et_alw_begin.setText(whatList.get(position).getBeginTime());
                else
                    et_alw_begin.setText("");
                if (!whatList.get(position).getEndTime().equals(""))
                    et_alw_end.setText(whatList.get(position).getEndTime());
                else
                    et_alw_end.setText("");


                // Tapping the first area picks a begin time and tapping the second picks an end
                // time.
                ll_alw_am.setOnClickListener(v->{
                    DateUtils.timePicker(getContext(),0,0,true,
                            r->{
                                et_alw_begin.setText(r);
                                // Maps the flat row position back to the bean. Positions below the
                                // morning count address the morning list, and the rest address the
                                // afternoon list at position minus that count; with 4 morning
                                // lessons, for example, position 5 is afternoon index 1.
                                if (whatBean.getAMClass().size()<=position){
                                    whatBean.getPMClass().get(position-whatBean.getAMClass().size()).setBeginTime(r);
                                }else{
                                    whatBean.getAMClass().get(position).setBeginTime(r);
                                }
                            });
                });

                ll_alw_pm.setOnClickListener(v->{
                    DateUtils.timePicker(getContext(),0,0,true,
                            r->{
                                et_alw_end.setText(r);
                                if (whatBean.getAMClass().size()<=position){
                                    whatBean.getPMClass().get(position-whatBean.getAMClass().size()).setEndTime(r);
                                }else{
                                    whatBean.getAMClass().get(position).setEndTime(r);
                                }
                            });
                });
            }
        });

    }

    public void initListener() {
        tv_alw_submit.setOnClickListener(v->{
            // Gson serializes the bean and fastjson parses the result again, so the host receives
            // a JSONObject rather than the bean.
            JSONObject jsonObject = JSON.parseObject(new Gson().toJson(whatBean));
            listener.clickListener(0,jsonObject);
        });

        et_alw_am.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is ignored and leaves the lists unchanged; non-numeric text
                // would make parseInt throw.
                if (!s.toString().equals("")){
                    int w = Integer.parseInt(s.toString());
                    int NowW = whatBean.getAMClass().size();
                    // Stores the parsed value, so input such as "04" is saved as "4".
                    whatBean.setAM(String.valueOf(w));

                    if (NowW != w){
                        if (NowW<w){
                            //在后面加
                            for (int j = NowW; j <w; j++) {
                                // Growing appends blank lessons at the end and keeps the existing
                                // lessons with their times.
                                whatBean.getAMClass().add(new ArrangeLessonWhatBean.mClass());
                            }
                        }else{
                            //调用另一个容器现在的值数据
                            List<ArrangeLessonWhatBean.mClass> elseBean = new ArrayList<>(whatBean.getAMClass());
                            // Shrinking keeps the first w lessons in order; going from 5 to 3, for
                            // example, drops the last two.
                            whatBean.getAMClass().clear();
                            for (int j = 0; j < w; j++) {
                                whatBean.getAMClass().add(elseBean.get(j));
                            }
                        }
                        //还原数据
                        whatList.clear();
                        // Rebuilt after every resize so adapter positions stay aligned with the
                        // morning/afternoon split used in the click handlers.
                        whatList.addAll(whatBean.getAMClass());
                        whatList.addAll(whatBean.getPMClass());

                        Objects.requireNonNull(rv_alw_what.getAdapter()).notifyDataSetChanged();
                    }
                }

            }
        });

        et_alw_pm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works like the morning watcher but on the afternoon list; since afternoon rows
                // come after the morning ones, only the tail of whatList changes.
                if (!s.toString().equals("")){
                    int w = Integer.parseInt(s.toString());
                    int NowW = whatBean.getPMClass().size();
                    whatBean.setPM(String.valueOf(w));

                    if (NowW != w){
                        if (NowW<w){
                            //在后面加
                            for (int j = NowW; j <w; j++) {
                                whatBean.getPMClass().add(new ArrangeLessonWhatBean.mClass());
                            }
                        }else{
                            //调用另一个容器现在的值数据
                            List<ArrangeLessonWhatBean.mClass> elseBean = new ArrayList<>(whatBean.getPMClass());
                            whatBean.getPMClass().clear();
                            for (int j = 0; j < w; j++) {
                                whatBean.getPMClass().add(elseBean.get(j));
                            }
                        }
                        //还原数据
                        whatList.clear();
                        whatList.addAll(whatBean.getAMClass());
                        whatList.addAll(whatBean.getPMClass());

                        Objects.requireNonNull(rv_alw_what.getAdapter()).notifyDataSetChanged();
                    }
                }

            }
        });

    }

}
