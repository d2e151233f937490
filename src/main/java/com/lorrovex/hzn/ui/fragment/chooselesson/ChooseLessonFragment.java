/*
 * Lets a student pick a subject combination and then opens one of two activities for a
 * course-selection task. Three string fields hold the choice, with "" meaning nothing is picked:
 * stream takes one of two values from a pair of tiles, and firstElective and secondElective take
 * two of four subjects from the other tiles. Each tile's click handler changes the tile's
 * background, icon and text color together with the fields, and initView repaints tiles from the
 * fields so the view matches them. Task data such as taskKey, select, taskDetailList and the two
 * counters is read through listener.getValue, and the select button starts an activity only once
 * all three fields are set and taskKey is non-empty.
 */
package com.lorrovex.hzn.ui.fragment.chooselesson;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.chooselesson.StudentChooseActivity;
import com.lorrovex.hzn.ui.activity.chooselesson.StudentChoosedActivity;

import java.util.ArrayList;

public class ChooseLessonFragment extends BaseFragment implements BaseFragment.ActToFragListener {
    /**
     * Tiles, icons and labels are matched by suffix, so wl, ls, sw, dl, zz and hx each name one
     * subject across these three field groups; every style change touches all three views of one
     * suffix together.
     */
    private RelativeLayout rl_cl_wl,rl_cl_ls,rl_cl_sw,rl_cl_dl,rl_cl_zz,rl_cl_hx;
    private ImageView iv_cl_wl,iv_cl_ls,iv_cl_sw,iv_cl_dl,iv_cl_zz,iv_cl_hx;
    private TextView tv_cl_wl,tv_cl_ls,tv_cl_sw,tv_cl_dl,tv_cl_zz,tv_cl_hx;
    /**
     * ll_cl_select opens StudentChooseActivity with the chosen combination; ll_cl_selected opens
     * StudentChoosedActivity without it.
     */
    private LinearLayout ll_cl_select, ll_cl_selected;
    /**
     * Counters filled from the "total" and "selectTotal" values, in initView when both exist and
     * again in clickListener.
     */
    private TextView tv_c_sum,tv_cl_selectedNumber;

    /**
     * An empty string means "not chosen" in all three fields, and every check below compares
     * against "" rather than null, so these must never be set to null.
     */
    private String firstElective="",secondElective="",stream="";//流（理科，文科）

    @Override
    protected void init(View view) {
        // initView must run first: the listeners registered by initListener call methods on the
        // view fields, which are null until findViewById assigns them.
        initView(view);
        initListener();
    }

    @Override
    public void update() {

    }

    public void initView(View view){
        rl_cl_wl = view.findViewById(R.id.rl_cl_wl);
        iv_cl_wl = view.findViewById(R.id.iv_cl_wl);
        tv_cl_wl = view.findViewById(R.id.tv_cl_wl);

        rl_cl_ls = view.findViewById(R.id.rl_cl_ls);
        iv_cl_ls = view.findViewById(R.id.iv_cl_ls);
        tv_cl_ls = view.findViewById(R.id.tv_cl_ls);

        rl_cl_sw = view.findViewById(R.id.rl_cl_sw);
        iv_cl_sw = view.findViewById(R.id.iv_cl_sw);
        tv_cl_sw = view.findViewById(R.id.tv_cl_sw);

        rl_cl_dl = view.findViewById(R.id.rl_cl_dl);
        iv_cl_dl = view.findViewById(R.id.iv_cl_dl);
        tv_cl_dl = view.findViewById(R.id.tv_cl_dl);

        rl_cl_zz = view.findViewById(R.id.rl_cl_zz);
        iv_cl_zz = view.findViewById(R.id.iv_cl_zz);
        tv_cl_zz = view.findViewById(R.id.tv_cl_zz);

        rl_cl_hx = view.findViewById(R.id.rl_cl_hx);
        iv_cl_hx = view.findViewById(R.id.iv_cl_hx);
        tv_cl_hx = view.findViewById(R.id.tv_cl_hx);

        ll_cl_select = view.findViewById(R.id.ll_cl_select);
        ll_cl_selected = view.findViewById(R.id.ll_cl_selected);

        tv_c_sum = view.findViewById(R.id.tv_c_sum);
        tv_cl_selectedNumber = view.findViewById(R.id.tv_cl_selectedNumber);
        //一开始数据没拿过来listener.getValue("total")没拿到数据
        //如果listener.getValue("total")没拿到数据的话，没法转int
        if (listener.getValue("total") != null && listener.getValue("selectTotal") != null){
            // The (int) casts unbox the stored values and would throw on null, which is why the
            // guard above skips both texts until both values are present.
            tv_c_sum.setText("总人数："+(int)listener.getValue("total"));
            tv_cl_selectedNumber.setText((int)listener.getValue("selectTotal")+"");
        }

        // Only the highlighted style is applied here; tiles whose subject is not stored keep the
        // look the layout gives them. If the fields already hold choices when init runs, this
        // redraws them.
        if (stream.equals("物理")){
            rl_cl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
            iv_cl_wl.setImageResource(R.mipmap.icon_wl_click);
            tv_cl_wl.setTextColor(Color.parseColor("#ffffff"));
        }else if (stream.equals("历史")){
            rl_cl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
            iv_cl_ls.setImageResource(R.mipmap.icon_ls_click);
            tv_cl_ls.setTextColor(Color.parseColor("#ffffff"));
        }

        // The click handlers never let both electives hold the same subject, so these two switches
        // highlight two different tiles, or fewer when a slot is "".
        switch (firstElective){
            case "生物":
                rl_cl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_sw.setImageResource(R.mipmap.icon_sw_click);
                tv_cl_sw.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "政治":
                rl_cl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_zz.setImageResource(R.mipmap.icon_zz_click);
                tv_cl_zz.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "地理":
                rl_cl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_dl.setImageResource(R.mipmap.icon_dl_click);
                tv_cl_dl.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "化学":
                rl_cl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_hx.setImageResource(R.mipmap.icon_hx_click);
                tv_cl_hx.setTextColor(Color.parseColor("#ffffff"));
                break;
        }

        switch (secondElective){
            case "生物":
                rl_cl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_sw.setImageResource(R.mipmap.icon_sw_click);
                tv_cl_sw.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "政治":
                rl_cl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_zz.setImageResource(R.mipmap.icon_zz_click);
                tv_cl_zz.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "地理":
                rl_cl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_dl.setImageResource(R.mipmap.icon_dl_click);
                tv_cl_dl.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "化学":
                rl_cl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                iv_cl_hx.setImageResource(R.mipmap.icon_hx_click);
                tv_cl_hx.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * 在此写监听
     */
    public void initListener(){
        // Three cases keep at most one stream tile highlighted: from "" this tile is highlighted;
        // clicking it again clears stream and greys it; if the other stream was chosen, this tile
        // is highlighted and that one greyed in the same step.
        rl_cl_wl.setOnClickListener(view -> {
            switch (stream){
                case ""://将不可点击变为可点击
                    rl_cl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_wl.setImageResource(R.mipmap.icon_wl_click);
                    tv_cl_wl.setTextColor(Color.parseColor("#ffffff"));
                    stream = "物理";
                    break;

                case "物理"://将可点击变为不可点击
                    rl_cl_wl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_wl.setImageResource(R.mipmap.icon_wl);
                    tv_cl_wl.setTextColor(Color.parseColor("#B8B7B7"));
                    stream = "";
                    break;

                // Swap case: the history tile must be greyed here, because nothing else resets it
                // once stream no longer says "历史".
                case "历史"://将可点击变为可点击
                    rl_cl_wl.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_wl.setImageResource(R.mipmap.icon_wl_click);
                    tv_cl_wl.setTextColor(Color.parseColor("#ffffff"));

                    rl_cl_ls.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_ls.setImageResource(R.mipmap.icon_ls);
                    tv_cl_ls.setTextColor(Color.parseColor("#B8B7B7"));
                    stream = "物理";
                    break;
            }
        });

        // Mirror of the physics handler with the two tiles' roles exchanged.
        rl_cl_ls.setOnClickListener(view -> {
            switch (stream){
                case ""://将不可点击变为可点击
                    rl_cl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_ls.setImageResource(R.mipmap.icon_ls_click);
                    tv_cl_ls.setTextColor(Color.parseColor("#ffffff"));
                    stream = "历史";
                    break;
                case "历史"://将可点击变为不可点击
                    rl_cl_ls.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_ls.setImageResource(R.mipmap.icon_ls);
                    tv_cl_ls.setTextColor(Color.parseColor("#B8B7B7"));
                    stream = "";
                    break;
                case "物理"://将可点击变为可点击
                    rl_cl_ls.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_ls.setImageResource(R.mipmap.icon_ls_click);
                    tv_cl_ls.setTextColor(Color.parseColor("#ffffff"));

                    rl_cl_wl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_wl.setImageResource(R.mipmap.icon_wl);
                    tv_cl_wl.setTextColor(Color.parseColor("#B8B7B7"));
                    stream = "历史";
                    break;
            }
        });

        // Electives use two slots instead of a toggle pair. Clicking a chosen subject clears
        // whichever slot holds it; clicking an unchosen one fills the first empty slot, or shows a
        // toast when both are full.
        rl_cl_sw.setOnClickListener(view -> {

            // Deselect branch: the subject sits in exactly one slot, so only that slot is reset
            // and the other choice keeps its place.
            if (firstElective.equals("生物")||secondElective.equals("生物")){
                if (firstElective.equals("生物")){//将可点击变为不可点击
                    rl_cl_sw.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_sw.setImageResource(R.mipmap.icon_sw);
                    tv_cl_sw.setTextColor(Color.parseColor("#B8B7B7"));
                    firstElective = "";
                }else {//将可点击变为不可点击
                    rl_cl_sw.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_sw.setImageResource(R.mipmap.icon_sw);
                    tv_cl_sw.setTextColor(Color.parseColor("#B8B7B7"));
                    secondElective = "";
                }
            }else if (!firstElective.equals("")&&!secondElective.equals("")){//已经选满两个(四选二)
                Toast.makeText(getContext(),"四选二，请先取消一个选项",Toast.LENGTH_SHORT).show();
            }else {
                // The first slot is preferred even after a removal. Trace: pick 生物 → first="生物";
                // pick 地理 → second="地理"; click 生物 → first=""; pick 化学 → first="化学", second stays
                // "地理".
                if (firstElective.equals("")) {
                    rl_cl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_sw.setImageResource(R.mipmap.icon_sw_click);
                    tv_cl_sw.setTextColor(Color.parseColor("#ffffff"));
                    firstElective = "生物";
                } else {
                    rl_cl_sw.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_sw.setImageResource(R.mipmap.icon_sw_click);
                    tv_cl_sw.setTextColor(Color.parseColor("#ffffff"));
                    secondElective = "生物";
                }
            }
        });

        // Same slot rule as the biology tile, applied to "地理".
        rl_cl_dl.setOnClickListener(view -> {

            if (firstElective.equals("地理")||secondElective.equals("地理")){
                if (firstElective.equals("地理")){//将可点击变为不可点击
                    rl_cl_dl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_dl.setImageResource(R.mipmap.icon_dl);
                    tv_cl_dl.setTextColor(Color.parseColor("#B8B7B7"));
                    firstElective = "";
                }else {//将可点击变为不可点击
                    rl_cl_dl.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_dl.setImageResource(R.mipmap.icon_dl);
                    tv_cl_dl.setTextColor(Color.parseColor("#B8B7B7"));
                    secondElective = "";
                }
            }else if (!firstElective.equals("")&&!secondElective.equals("")){//已经选满两个(四选二)
                Toast.makeText(getContext(),"四选二，请先取消一个选项",Toast.LENGTH_SHORT).show();
            }else {
                if (firstElective.equals("")) {
                    rl_cl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_dl.setImageResource(R.mipmap.icon_dl_click);
                    tv_cl_dl.setTextColor(Color.parseColor("#ffffff"));
                    firstElective = "地理";
                } else {
                    rl_cl_dl.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_dl.setImageResource(R.mipmap.icon_dl_click);
                    tv_cl_dl.setTextColor(Color.parseColor("#ffffff"));
                    secondElective = "地理";
                }
            }
        });

        // Same slot rule as the biology tile, applied to "政治".
        rl_cl_zz.setOnClickListener(view -> {

            if (firstElective.equals("政治")||secondElective.equals("政治")){
                if (firstElective.equals("政治")){//将可点击变为不可点击
                    rl_cl_zz.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_zz.setImageResource(R.mipmap.icon_zz);
                    tv_cl_zz.setTextColor(Color.parseColor("#B8B7B7"));
                    firstElective = "";
                }else {//将可点击变为不可点击
                    rl_cl_zz.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_zz.setImageResource(R.mipmap.icon_zz);
                    tv_cl_zz.setTextColor(Color.parseColor("#B8B7B7"));
                    secondElective = "";
                }
            }else if (!firstElective.equals("")&&!secondElective.equals("")){//已经选满两个(四选二)
                Toast.makeText(getContext(),"四选二，请先取消一个选项",Toast.LENGTH_SHORT).show();
            }else {
                if (firstElective.equals("")) {
                    rl_cl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_zz.setImageResource(R.mipmap.icon_zz_click);
                    tv_cl_zz.setTextColor(Color.parseColor("#ffffff"));
                    firstElective = "政治";
                } else {
                    rl_cl_zz.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_zz.setImageResource(R.mipmap.icon_zz_click);
                    tv_cl_zz.setTextColor(Color.parseColor("#ffffff"));
                    secondElective = "政治";
                }
            }
        });

        // Same slot rule as the biology tile, applied to "化学".
        rl_cl_hx.setOnClickListener(view -> {

            if (firstElective.equals("化学")||secondElective.equals("化学")){
                if (firstElective.equals("化学")){//将可点击变为不可点击
                    rl_cl_hx.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_hx.setImageResource(R.mipmap.icon_hx);
                    tv_cl_hx.setTextColor(Color.parseColor("#B8B7B7"));
                    firstElective = "";
                }else {//将可点击变为不可点击
                    rl_cl_hx.setBackgroundResource(R.drawable.bg_round_16_stroke_gray);
                    iv_cl_hx.setImageResource(R.mipmap.icon_hx);
                    tv_cl_hx.setTextColor(Color.parseColor("#B8B7B7"));
                    secondElective = "";
                }
            }else if (!firstElective.equals("")&&!secondElective.equals("")){//已经选满两个(四选二)
                Toast.makeText(getContext(),"四选二，请先取消一个选项",Toast.LENGTH_SHORT).show();
            }else {
                if (firstElective.equals("")) {
                    rl_cl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_hx.setImageResource(R.mipmap.icon_hx_click);
                    tv_cl_hx.setTextColor(Color.parseColor("#ffffff"));
                    firstElective = "化学";
                } else {
                    rl_cl_hx.setBackgroundResource(R.drawable.bg_round_blue_16);
                    iv_cl_hx.setImageResource(R.mipmap.icon_hx_click);
                    tv_cl_hx.setTextColor(Color.parseColor("#ffffff"));
                    secondElective = "化学";
                }
            }
        });

        //进入学生选课界面
        ll_cl_select.setOnClickListener(view -> {

            // All three fields must be non-empty, meaning one stream and two electives; otherwise
            // only a prompt is shown and no activity starts.
            if (stream.equals("")||firstElective.equals("")||secondElective.equals("")){
                ToastUtils.show(getContext(),"请先完成科目选择",Toast.LENGTH_SHORT);
            }else {

                // taskKey is cast to String, so it must be stored as a String; a null or empty key
                // blocks the launch and shows a message instead.
                if (listener.getValue("taskKey")!=null && !((String) listener.getValue("taskKey")).equals("")){
                    Intent intent = new Intent(getContext(), StudentChooseActivity.class);
                    // The key is passed under the extra name "tackKey", and the receiving activity
                    // must read that exact name.
                    intent.putExtra("tackKey",(String) listener.getValue("taskKey"));
                    // The (int) cast unboxes the stored value, so "select" has to be present
                    // whenever taskKey is, or this line throws.
                    intent.putExtra("select",(int)listener.getValue("select"));
                    // The cast to ArrayList makes the call resolve to the Serializable overload of
                    // putExtra, since ArrayList implements Serializable.
                    intent.putExtra("taskDetailList",(ArrayList)listener.getValue("taskDetailList"));
                    // The choice is joined with slashes in the order stream, first, second; with
                    // stream "物理", first "化学" and second "地理" the extra is "物理/化学/地理".
                    intent.putExtra("lesson",stream+"/"+firstElective+"/"+secondElective);
                    startActivity(intent);
                }else {
                    ToastUtils.show(getContext(),"缺少选课任务数据，请联系管理员");
                }


            }
        });

        //进入已选科目界面
        ll_cl_selected.setOnClickListener(view -> {
            // Unlike the select button, this path does not check the subject fields; it only needs
            // taskKey and sends the same task extras without "lesson".
            if (listener.getValue("taskKey")!=null && !((String) listener.getValue("taskKey")).equals("")){
                Intent intent = new Intent(getContext(), StudentChoosedActivity.class);
                intent.putExtra("tackKey",(String) listener.getValue("taskKey"));
                intent.putExtra("select",(int)listener.getValue("select"));
                intent.putExtra("taskDetailList",(ArrayList)listener.getValue("taskDetailList"));

                startActivity(intent);
            }else {
                ToastUtils.show(getContext(),"缺少选课任务数据，请联系管理员");
            }


        });

    }

    @Override
    protected int getLayout() {
        // Layout resource whose view holds every id looked up in initView.
        return R.layout.fragment_chooselesson;
    }

    @Override
    public void clickListener() {
        // Refreshes both counters from the same two values initView reads, in the same "总人数：" and
        // plain-number formats, but with no null guard, so both values must already be stored when
        // this runs.
        tv_c_sum.setText("总人数："+(int)listener.getValue("total"));
        tv_cl_selectedNumber.setText((int)listener.getValue("selectTotal")+"");
    }
}
