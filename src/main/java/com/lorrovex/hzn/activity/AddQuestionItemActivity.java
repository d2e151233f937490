/*
 * Builds the form for adding one question of a given type and returns it to the caller as a
 * QuestionItemInfor. The type arrives as the "infor" extra. parseQuestionType turns it into an
 * ordered list of CodeInfor rows, and one RecyclerView adapter draws every row kind from a single
 * item layout. Text watchers, switches, pickers and two network lookups (getCuston, getLianItem)
 * write user input back into those same row objects and into a few activity fields. When "提交" is
 * tapped, commit walks the rows in order, validates them, fills a QuestionItemInfor, puts it back
 * as the "infor" result with RESULT_OK and finishes.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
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

/**
 * Each row is a CodeInfor whose codeALLID names the row kind. codeAllName holds its label or
 * entered text. codeID holds an image path, a picked id or a level id, depending on the kind.
 * index orders option and cascade rows, codeBS holds the value picked for a cascade level, and
 * codeName holds that value's display name.
 */
public class AddQuestionItemActivity extends BaseActivity {
    RecyclerView recy;
    Context context;
    /**
     * Backs the adapter; its order is both the on-screen order and the order commit reads rows in,
     * so inserts and removals here directly reshape the submitted question.
     */
    List<CodeInfor> list = new ArrayList<>();
    List<CodeInfor> verlist=new ArrayList<>();

    /**
     * The question type chosen by the caller; its codeALLID ("01" to "13") decides which rows
     * parseQuestionType builds and how commit reads them.
     */
    CodeInfor typeInfor;
    /**
     * The option row that the shared textWatcher currently writes into; it is repointed every time
     * an option field gains focus.
     */
    CodeInfor pos_code;
    /**
     * Last entry picked in getCuston's bottom list, for both the "flag" and "lian" rows; for a
     * cascade its children are the ordered levels that cascade rows are built from.
     */
    CodeInfor lianCodeInfor;
    /**
     * Holds the option row whose picture was tapped, so the asynchronous picker callback knows
     * which row gets the image path.
     */
    CodeInfor checkInfor;
    /**
     * Mirrors the max and min picture-count fields as raw text; commit parses them, so anything
     * non-numeric fails there.
     */
    String picMaxCount="0";
    String picMinCount="0";

    //级联的起始
    String startID="";
    /**
     * Level ids of the first and last cascade rows, sent with a type "13" question; startLevel
     * changes when the top row is deleted, and endLevel when rows are added or removed at the
     * bottom.
     */
    String startLevel;
    String endLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question);
        // recy must be bound and typeInfor read before initview, because initview sets the title
        // from typeInfor and the adapter on recy.
        bindView(getWindow().getDecorView());
        typeInfor = getIntent().getParcelableExtra("infor");
        context = this;
        initview();
    }

    /**
     * Wires the back button and title, attaches the adapter, then builds the rows; the adapter has
     * to be in place first because parseQuestionType ends with
     * recy.getAdapter().notifyDataSetChanged().
     */
    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setTitle("新增" + typeInfor.getCodeAllName());
        setGoneAdd(false, true, "提交");

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new AddQuestionItemAdpter());

        parseQuestionType();

    }

    /**
     * Builds the starting rows. For example, type "13" gives: title header, title field, "级联列表"
     * header, "设置" header, required switch, "lian" picker. The cascade rows are inserted later at
     * indexes 3 and 4, between the two headers. Types "06" to "09" get an options header, two
     * option rows and an add button before the settings header. Every type gets the title pair and
     * the required switch.
     */
    private void parseQuestionType() {
        CodeInfor infor = new CodeInfor();
        infor.setCodeALLID("title");
        infor.setCodeAllName("标题");
        list.add(infor);
        CodeInfor title_infor = new CodeInfor();
        title_infor.setCodeALLID("title_edit");
        title_infor.setCodeAllName("");
        list.add(title_infor);

        if (typeInfor != null) {

            // Only types "06" to "09" get option rows; the empty branches for "01" to "05" and
            // "10" leave those types with the title and settings rows alone.
            if (typeInfor.getCodeALLID().equals("01") || typeInfor.getCodeALLID().equals("02")
                    || typeInfor.getCodeALLID().equals("03") || typeInfor.getCodeALLID().equals("04")
                    || typeInfor.getCodeALLID().equals("05")) {
                //这些类型没有选项列表
            }else if (typeInfor.getCodeALLID().equals("06") || typeInfor.getCodeALLID().equals("07")
            || typeInfor.getCodeALLID().equals("08") || typeInfor.getCodeALLID().equals("09")){
                CodeInfor pos_infor = new CodeInfor();
                pos_infor.setCodeALLID("title");
                pos_infor.setCodeAllName("选项");
                list.add(pos_infor);

                CodeInfor add_pos = new CodeInfor();
                add_pos.setCodeALLID("item_pos_line");
                add_pos.setCodeAllName("");
                // Indexes start at 1 and 2; the add button copies the row above it and adds 1, and
                // its non-cascade branch only acts when that index is above 0.
                add_pos.setIndex(1);
                list.add(add_pos);
                CodeInfor add_pos2 = new CodeInfor();
                add_pos2.setCodeALLID("item_pos_line");
                add_pos2.setCodeAllName("");
                add_pos2.setIndex(2);
                list.add(add_pos2);

                CodeInfor add_pos3 = new CodeInfor();
                add_pos3.setCodeALLID("addpos");
                add_pos3.setCodeAllName("新增选项");
                list.add(add_pos3);
            }else if (typeInfor.getCodeALLID().equals("10")){
            }else if (typeInfor.getCodeALLID().equals("13")){
                //级联
                CodeInfor pos_infor = new CodeInfor();
                pos_infor.setCodeALLID("title");
                pos_infor.setCodeAllName("级联列表");
                list.add(pos_infor);
            }



            CodeInfor setting_infor = new CodeInfor();
            setting_infor.setCodeALLID("title");
            setting_infor.setCodeAllName("设置");
            list.add(setting_infor);

            CodeInfor setting = new CodeInfor();
            setting.setCodeALLID("item_setting_need_line");
            // "1" means required; the switch row shows it as on, and commit copies the text as the
            // require value.
            setting.setCodeAllName("1");
            list.add(setting);

            // Types "11" and "12" get two count rows that share one view group; the adapter labels
            // the first as the maximum and the second as the minimum.
            if (typeInfor.getCodeALLID().equals("11") || typeInfor.getCodeALLID().equals("12")){
                CodeInfor setting_pic = new CodeInfor();
                setting_pic.setCodeALLID("item_setting_picCount_line");
                setting_pic.setCodeAllName("");
                list.add(setting_pic);


                CodeInfor setting_pic2 = new CodeInfor();
                setting_pic2.setCodeALLID("item_setting_picCount_line2");
                setting_pic2.setCodeAllName("");
                list.add(setting_pic2);
            }

            if (typeInfor.getCodeALLID().equals("01") || typeInfor.getCodeALLID().equals("02") ){
                CodeInfor setting_ver = new CodeInfor();
                setting_ver.setCodeALLID("ver");
                setting_ver.setCodeAllName("");
                setting_ver.setCodeID("");
                list.add(setting_ver);
            }

            if (typeInfor.getCodeALLID().equals("08") || typeInfor.getCodeALLID().equals("09") ){
                CodeInfor setting_ver = new CodeInfor();
                setting_ver.setCodeALLID("flag");
                setting_ver.setCodeAllName("");
                setting_ver.setCodeID("");
                list.add(setting_ver);
            }

            if (typeInfor.getCodeALLID().equals("13") ){
                CodeInfor setting_ver = new CodeInfor();
                setting_ver.setCodeALLID("lian");
                setting_ver.setCodeAllName("");
                setting_ver.setCodeID("");
                list.add(setting_ver);
            }
            recy.getAdapter().notifyDataSetChanged();
        }

        // The header action text triggers commit; nothing is submitted until this is tapped.
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                commit();
            }
        });

    }

    /**
     * Reads rows in list order and stops at the first invalid one with a toast, leaving the
     * activity open. Later rows may still be unread, so a partly filled QuestionItemInfor is
     * simply discarded.
     */
    private void commit() {

        QuestionItemInfor e=new QuestionItemInfor();
        e.setType(typeInfor.getCodeALLID());
        List<QuestionItemInfor.OptionsBean> options=new ArrayList<>();
        List<QuestionItemInfor.Levels> levelslist=new ArrayList<>();

        // For type "13", the first row is the "title" header, which matches none of the explicit
        // kinds and falls into the type-13 branch. So with no cascade type picked, the "请选择级联类型"
        // toast appears before the title is even checked.
        for (int i = 0; i < list.size(); i++) {
            CodeInfor infor = list.get(i);
            if (infor.getCodeALLID().equals("title_edit")){
                if (TextUtils.isEmpty(infor.getCodeAllName())){
                    Toasty.error(context,"标题不能为空").show();
                    return;
                }
                e.setDesc(infor.getCodeAllName());
            }else if (infor.getCodeALLID().equals("item_setting_need_line")){
                // Carries the switch state as "1" or "0", set by the switch listener in the
                // adapter.
                e.setRequire(infor.getCodeAllName());
            }else if (infor.getCodeALLID().equals("ver")){
                if (!TextUtils.isEmpty(infor.getCodeID()))
                    e.setValidate(infor.getCodeID());
                else
                    e.setValidate("");

            }else if (infor.getCodeALLID().equals("flag")){
                if (!TextUtils.isEmpty(infor.getCodeID()))
                    e.setFlag(infor.getCodeID());
                else
                    e.setFlag("");

            }else if (infor.getCodeALLID().equals("item_pos_line")){
                QuestionItemInfor.OptionsBean bean=new QuestionItemInfor.OptionsBean();
                bean.setDesc(infor.getCodeAllName());
                // An option needs text, an image or both: both gives type "03", image only "02",
                // text only "01". A row with neither aborts the whole commit.
                Boolean isimage=false;
                if (!TextUtils.isEmpty(infor.getCodeID())){
                    isimage=true;
                    bean.setImage(infor.getCodeID());
                }
                Boolean isText=false;
                if (!TextUtils.isEmpty(infor.getCodeAllName())){
                    isText=true;
                    bean.setDesc(infor.getCodeAllName());
                }
                if (isimage && isText){
                    bean.setType("03");
                }else if (isimage){
                    bean.setType("02");
                }else if (isText){
                    bean.setType("01");
                }else {
                    Toasty.error(context,"选项内容不能为空").show();
                    return;
                }

                // Options are numbered 1, 2, 3 by their position among kept option rows, so after
                // a deletion the numbers close up rather than keep gaps.
                bean.setNo( options.size()+1+"");
                options.add(bean);
            }else if (typeInfor.getCodeALLID().equals("13")){
                if (lianCodeInfor==null){
                    Toasty.info(context,"请选择级联类型").show();
                    return;
                }

                if (infor.getCodeALLID().equals("item_setting_lian")){
                    QuestionItemInfor.Levels levels=new QuestionItemInfor.Levels();
                    levels.setName(infor.getCodeAllName());
                    levels.setLevelID(infor.getCodeID());
                    levelslist.add(levels);
                    e.setFlag(lianCodeInfor.getCodeALLID());
                }
            }
        }

        // The cascade bounds come from activity fields rather than rows, because the add and
        // delete handlers keep them up to date as rows change.
        if (typeInfor.getCodeALLID().equals("13")){
            e.setStartId(startID);
            e.setStartLevel(startLevel);
            e.setEndLevel(endLevel);
            e.setLevels(levelslist);
        }

        //单独处理拍照
        if (typeInfor.getCodeALLID().equals("11") || typeInfor.getCodeALLID().equals("12")){
           // Example: max "5" and min "2" pass and give count "2,5". Max "0" fails the positive
           // check, max "2" with min "5" fails the order check, and an empty field throws
           // NumberFormatException and shows "必须填写数量".
           try {
               int maxPic = Integer.parseInt(picMaxCount);
               int minPic = Integer.parseInt(picMinCount);
               if (maxPic<=0){
                   Toasty.info(context,"最大数量必须大于0").show();
                   return;
               }
               if (maxPic<minPic){
                   Toasty.info(context,"最大数量必须比最小数量大").show();
                   return;
               }
               e.setCount(picMinCount+","+picMaxCount);
           }catch (Exception e2){
               Toasty.info(context,"必须填写数量").show();
               return;
           }
        }
        // Types without option rows submit an empty options list rather than none.
        e.setOptions(options);

        // The built question goes back under the same "infor" key this activity was started with.
        setResult(RESULT_OK,new Intent().putExtra("infor",e));
        finish();
    }

    private void bindView(View decorView) {
        recy=(RecyclerView)decorView.findViewById(R.id.recy);
    }

    /**
     * One watcher is shared by all option fields. It writes into whichever row pos_code points at,
     * so typing only reaches the row whose field currently holds focus.
     */
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
           pos_code.setCodeAllName(s.toString());
        }
    };

    /**
     * Must be called when a field gains focus; it retargets the shared watcher and attaches it to
     * that field. The focus-loss branch in the adapter detaches it again.
     */
    public void setTextWatcher(EditText item_pos_edit, CodeInfor infor){
        pos_code=infor;
        item_pos_edit.addTextChangedListener(textWatcher);
    }


    /**
     * Uses one view type for every row kind, so a holder recycled from one kind may be rebound as
     * another; every bind therefore starts by hiding all sections.
     */
    class AddQuestionItemAdpter extends RecyclerView.Adapter<AddQuestionItemHolder> {
        @Override
        public AddQuestionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AddQuestionItemHolder holder = new AddQuestionItemHolder(LayoutInflater.from(context).inflate(R.layout.add_question_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(AddQuestionItemHolder holder, int position) {
            final CodeInfor codeInfor = list.get(position);

            // Every section is hidden first so that views left visible by a recycled holder's
            // previous row kind do not show through.
            holder.title.setVisibility(View.GONE);
            holder.title_edit.setVisibility(View.GONE);
            holder.item_pos_line.setVisibility(View.GONE);
            holder.item_setting_need_line.setVisibility(View.GONE);
            holder.item_setting_picCount_line.setVisibility(View.GONE);
            holder.item_add_pos_text.setVisibility(View.GONE);
            holder.item_ver_line.setVisibility(View.GONE);
            holder.item_lian_line.setVisibility(View.GONE);
            if (codeInfor.getCodeALLID().equals("title")){
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(codeInfor.getCodeAllName());
            }else if (codeInfor.getCodeALLID().equals("title_edit")){
                holder.title_edit.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.title_edit.setText(codeInfor.getCodeAllName());
                }
                // Each keystroke is copied into the row object, because commit reads the title
                // from the row and not from the view.
                holder.title_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        codeInfor.setCodeAllName(s.toString());
                    }
                });
            }else if (codeInfor.getCodeALLID().equals("item_pos_line")){
                holder.item_pos_line.setVisibility(View.VISIBLE);
                // codeID on an option row is the picked image's local path, loaded here for
                // display.
                if (!TextUtils.isEmpty(codeInfor.getCodeID())){
                    GlideUtil.GetInstans().LoadPic(codeInfor.getCodeID(),context,holder.item_pos_pic);
                }
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_pos_edit.setText(codeInfor.getCodeAllName());
                }else {
                    // The field is cleared explicitly so that a recycled holder does not show
                    // another option's text.
                    holder.item_pos_edit.setText("");
                }
                // Ties the shared watcher to focus rather than to the bound row, so edits land in
                // the row the user is typing in even after rows are inserted or removed.
                holder.item_pos_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            setTextWatcher(holder.item_pos_edit,codeInfor);
                        } else {
                            holder.item_pos_edit.removeTextChangedListener(textWatcher);
                        }
                    }
                });
            }else if (codeInfor.getCodeALLID().equals("item_setting_lian")){
                holder.item_lian_line.setVisibility(View.VISIBLE);
                // The left text is the level name; the right text is the value picked for that
                // level via getLianItem, empty until one is picked.
                holder.item_lian_name.setText(codeInfor.getCodeAllName());
                holder.item_lian_text.setText(codeInfor.getCodeName());
            }else if (codeInfor.getCodeALLID().equals("item_setting_need_line")){
                holder.item_setting_need_line.setVisibility(View.VISIBLE);
                // The switch state is taken from the row's "1"/"0" text, and toggles are written
                // back in the same form.
                if (codeInfor.getCodeAllName().equals("1")){
                    holder.item_setting_swi.setChecked(true);
                }else {
                    holder.item_setting_swi.setChecked(false);
                }
                holder.item_setting_swi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            codeInfor.setCodeAllName("1");
                        }else {
                            codeInfor.setCodeAllName("0");
                        }
                    }
                });
            }else if (codeInfor.getCodeALLID().equals("item_setting_picCount_line")){
                holder.item_setting_picCount_line.setVisibility(View.VISIBLE);
                // The max and min rows reuse the same label and field views and differ only in the
                // label and in which activity field the watcher updates.
                holder.item_setting_piccount_name.setText("最大数量");
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_setting_picCount.setText(codeInfor.getCodeAllName());
                }else {
                    holder.item_setting_picCount.setText("0");
                }
                holder.item_setting_picCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Updates both the activity field, which commit parses, and the row, which
                        // the next bind uses to refill the field.
                        picMaxCount=s.toString();
                        codeInfor.setCodeAllName(s.toString());

                    }
                });
            }else if (codeInfor.getCodeALLID().equals("item_setting_picCount_line2")){
                holder.item_setting_picCount_line.setVisibility(View.VISIBLE);
                holder.item_setting_piccount_name.setText("最低数量");
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_setting_picCount.setText(codeInfor.getCodeAllName());
                }else {
                    holder.item_setting_picCount.setText("0");
                }
                holder.item_setting_picCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        picMinCount=s.toString();
                        codeInfor.setCodeAllName(s.toString());

                    }
                });
            }else if (codeInfor.getCodeALLID().equals("addpos")){
                // The add button shows its row's label: "新增选项" for options or "下级联动" for cascades.
                holder.item_add_pos_text.setText(codeInfor.getCodeAllName());
                holder.item_add_pos_text.setVisibility(View.VISIBLE);
            }else  if (codeInfor.getCodeALLID().equals("ver")){
                // The "ver", "flag" and "lian" rows share one clickable line and differ only in
                // the label and in which picker a tap opens.
                holder.item_ver_line.setVisibility(View.VISIBLE);
                holder.item_ver_name.setText("输入验证");
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_ver.setText(codeInfor.getCodeAllName());
                }
            }else  if (codeInfor.getCodeALLID().equals("flag")){
                holder.item_ver_line.setVisibility(View.VISIBLE);
                holder.item_ver_name.setText("选择已有类型");
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_ver.setText(codeInfor.getCodeAllName());
                }
            }else  if (codeInfor.getCodeALLID().equals("lian")){
                holder.item_ver_line.setVisibility(View.VISIBLE);
                holder.item_ver_name.setText("选择级联类型");
                if (!TextUtils.isEmpty(codeInfor.getCodeAllName())){
                    holder.item_ver.setText(codeInfor.getCodeAllName());
                }
            }




            // Set on every holder, but it only fires for the visible add button. The button always
            // sits right after the last option or cascade row, so position - 1 is that row.
            holder.item_add_pos_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (typeInfor.getCodeALLID().equals("13")){

                        // Adds the next level after the current last one. Example: with three
                        // levels, a last row at index 0 adds index 1, then index 2. At index 2,
                        // which is size - 1, the "已经到最底级了" toast appears. The new row becomes
                        // endLevel.
                        if (list.get(position-1).getIndex()>=0 ){
                            if (list.get(position-1).getIndex()>=lianCodeInfor.getChildren().size()-1){
                                Toasty.info(context,"已经到最底级了").show();
                                return;
                            }
                            CodeInfor infor = lianCodeInfor.getChildren().get(list.get(position - 1).getIndex()+1);
                            CodeInfor add_pos=new CodeInfor();
                            add_pos.setCodeALLID("item_setting_lian");
                            add_pos.setCodeAllName(infor.getCodeAllName());
                            add_pos.setIndex(list.get(position-1).getIndex()+1);
                            add_pos.setCodeID(infor.getCodeALLID());
                            list.add(position,add_pos);
                            endLevel=add_pos.getCodeID();
                            AddQuestionItemAdpter.this.notifyDataSetChanged();
                        }
                    }else {
                        // Copies the index of the option row above and inserts the new option
                        // before the button, keeping the button last.
                        if (list.get(position-1).getIndex()>0 ){
                            CodeInfor add_pos=new CodeInfor();
                            add_pos.setCodeALLID("item_pos_line");
                            add_pos.setCodeAllName("");
                            add_pos.setIndex(list.get(position-1).getIndex()+1);
                            list.add(position,add_pos);
                            AddQuestionItemAdpter.this.notifyDataSetChanged();
                        }

                    }
                }
            });
            // Only rows with a cascade row above can be dropped from the bottom. A top row can be
            // removed only after a value is picked for it, and never when it is the only cascade
            // row.
            holder.item_lian_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (list.get(position-1).getCodeALLID().equals("item_setting_lian")){
                        // Removing the last level makes the row above the new end of the cascade.
                        if (list.get(position).getCodeID().equals(endLevel)){
                            list.remove(position);
                            endLevel=list.get(position-1).getCodeID();
                            AddQuestionItemAdpter.this.notifyDataSetChanged();
                            return;
                        }
                        //向上找
                        if (!TextUtils.isEmpty(list.get(position).getCodeBS())){
                            // Here the picked value becomes the new startID and the next row's
                            // level becomes startLevel before this row is removed.
                            startID=list.get(position).getCodeBS();
                            startLevel=list.get(position+1).getCodeID();
                            list.remove(position);
                            AddQuestionItemAdpter.this.notifyDataSetChanged();
                        }else {
                            Toasty.info(context,"具体确认本选项的值,才能删除哦").show();
                        }


                    }else {
                        //向下找

                        if (list.get(position+1).getCodeALLID().equals("item_setting_lian")){
                            if (!TextUtils.isEmpty(list.get(position).getCodeBS())){
                                startID=list.get(position).getCodeBS();
                                startLevel=list.get(position+1).getCodeID();
                                list.remove(position);
                                AddQuestionItemAdpter.this.notifyDataSetChanged();
                            }else {
                                Toasty.info(context,"具体确认本选项的值,才能删除哦").show();
                            }
                        }else {

                            Toasty.info(context,"至少有一个选项").show();
                        }

                    }
                }
            });

            // A level's choices depend on the value picked for the level above, so that value
            // (codeBS) must exist first. The top level uses startID instead.
            holder.item_lian_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position-1).getCodeALLID().equals("item_setting_lian")){
                        //send value
                        if ( !TextUtils.isEmpty(list.get(position-1).getCodeBS())){
                            getLianItem(codeInfor,list.get(position-1).getCodeBS());
                        }else {
                            Toasty.info(context,"请先确认父级具体值").show();
                        }
                    }else {
                        // startID is "" right after a cascade type is picked, and holds a removed
                        // upper level's picked value after the top row is deleted.
                        getLianItem(codeInfor,startID);
                    }

                }
            });


            // Counts all option rows; two is the minimum kept while no type has been picked
            // through getCuston.
            holder.item_pos_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断数量
                    int i=0;
                    for (int j=0;j<list.size();j++){
                        if (list.get(j).getCodeALLID().equals("item_pos_line")){
                            i++;
                        }
                    }
                    if (i>2){
                        list.remove(position);
                        AddQuestionItemAdpter.this.notifyDataSetChanged();
                    }else {
                        // lianCodeInfor is set by both the "flag" and "lian" pickers, so after
                        // either pick the two-option minimum no longer applies.
                        if (lianCodeInfor!=null){
                            list.remove(position);
                            AddQuestionItemAdpter.this.notifyDataSetChanged();
                        }else {
                            Toasty.info(context,"最低有两个选项").show();
                        }

                    }
                }
            });

            // Routes by row kind. "ver" picks from a local list, while "flag" and "lian" fetch
            // their choices from the server with a different type code each.
            holder.item_ver_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (codeInfor.getCodeALLID().equals("ver")){
                        // The picked entry's name is shown and its id is stored in codeID, which
                        // commit sends as the validate value.
                        TypeBottom.getInstance().typeview2list(context,
                                getSupportFragmentManager(),
                                DataUtil.getQustioVerList(), new TypeBottom.getcodeInfor() {
                                    @Override
                                    public void getcodeinfor(CodeInfor infor, int position) {
                                        codeInfor.setCodeAllName(infor.getCodeAllName());
                                       codeInfor.setCodeID(infor.getCodeALLID());
                                       AddQuestionItemAdpter.this.notifyDataSetChanged();
                                    }
                                });
                    }else if (codeInfor.getCodeALLID().equals("flag")){
                        getCuston(codeInfor,"EXT-WJBD");
                    }else if (codeInfor.getCodeALLID().equals("lian")){
                        getCuston(codeInfor,"EXT-WJBDJL");
                    }

                }
            });

            // The row is saved in checkInfor before the picker opens, because the result arrives
            // later through a callback.
            holder.item_pos_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkInfor=codeInfor;
                    ImageCameraHelper.openSelectImageJava(AddQuestionItemActivity.this, localMedia -> {
                        if (!localMedia.isEmpty()){
                            checkInfor.setCodeID(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia.get(0)));
                            recy.getAdapter().notifyDataSetChanged();

                        }
                        // The picker's callback is a Kotlin function type, so the Java lambda has
                        // to return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds every section of the shared item layout; which sections are visible depends on the row
     * kind bound last.
     */
    class AddQuestionItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        EditText title_edit;

        LinearLayout item_pos_line;
        ImageView item_pos_delete;
        ImageView item_pos_pic;
        EditText item_pos_edit;

        //性质选择
        LinearLayout item_setting_need_line;
        SwitchCompat item_setting_swi;
        TextView item_add_pos_text;

        //单独设置拍照
        LinearLayout item_setting_picCount_line;
        TextView item_setting_piccount_name;
        EditText item_setting_picCount;

        LinearLayout item_ver_line;
        TextView  item_ver;
        TextView item_ver_name;

        LinearLayout item_lian_line;
        ImageView item_lian_delete;
        TextView item_lian_name ;
        TextView item_lian_text ;

        public AddQuestionItemHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_title);
            title_edit = (EditText) itemView.findViewById(R.id.item_edit_title);

            item_pos_line = (LinearLayout) itemView.findViewById(R.id.item_pos_line);
            item_pos_delete = (ImageView) itemView.findViewById(R.id.item_pos_delete);
            item_pos_pic = (ImageView) itemView.findViewById(R.id.item_pos_pic);
            item_pos_edit = (EditText) itemView.findViewById(R.id.item_pos_edit);

            item_setting_need_line = (LinearLayout) itemView.findViewById(R.id.item_setting_need_line);
            item_setting_swi = (SwitchCompat) itemView.findViewById(R.id.item_setting_need_swi);
            item_setting_picCount_line = (LinearLayout) itemView.findViewById(R.id.item_setting_piccount_line);
            item_setting_piccount_name = (TextView) itemView.findViewById(R.id.item_setting_piccount_name);
            item_setting_picCount = (EditText) itemView.findViewById(R.id.item_setting_piccount_edit);

            item_add_pos_text = (TextView) itemView.findViewById(R.id.item_add_pos_text);
            item_ver_line = (LinearLayout) itemView.findViewById(R.id.item_setting_ver_line);
            item_ver = (TextView) itemView.findViewById(R.id.item_setting_ver);
            item_ver_name = (TextView) itemView.findViewById(R.id.item_setting_ver_name);
            item_lian_line =(LinearLayout)  itemView.findViewById(R.id.item_lian_line);
            item_lian_delete =(ImageView)itemView.findViewById(R.id.item_lian_delete);
            item_lian_name = (TextView)itemView.findViewById(R.id.item_lian_name );
            item_lian_text = (TextView)itemView.findViewById(R.id.item_lian_text );

        }
    }

    /**
     * Fetches the choices for a "flag" or "lian" row with request action 13 and the given type
     * code. It shows them in a bottom list, and the picked entry becomes both the row's value and
     * lianCodeInfor.
     */
    private void getCuston(final CodeInfor codeInfor , final String type) {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(13);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a13);
        request.setValues(new String[]{type });
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int nettype, String data) {
                dismissDialog();
                try {
                    // The response is parsed before nettype is checked, so a response that is not
                    // JSON ends in the "解析失败" toast whatever its status.
                    JSONObject j = new JSONObject(data);
                    if (nettype == 0) {
                        JSONArray data1 = j.getJSONArray("data");
                        List<CodeInfor> inforlist=new ArrayList<>();
                        for (int i = 0; i < data1.length(); i++) {
                            JSONObject j1 = data1.getJSONObject(i);
                            CodeInfor infor = new CodeInfor();
                            // Each server entry maps codeBS to the picker id and codeName to the
                            // shown name.
                            infor.setCodeALLID(j1.getString("codeBS"));
                            infor.setCodeAllName(j1.getString("codeName"));

                            // codeChild is read for every entry, even on the cascade path; an
                            // entry without it throws JSONException and the whole list fails with
                            // the parse-failure toast.
                            JSONArray codeChild = j1.getJSONArray("codeChild");
                            List<CodeInfor> childList = new Gson().fromJson(codeChild.toString(), new TypeToken<List<CodeInfor>>() {
                            }.getType());
                            // For a cascade type, children are replaced by its ordered levels
                            // (name and level id); the add button and delete handlers index into
                            // this list.
                            if (codeInfor.getCodeALLID().equals("lian")){
                                JSONArray deaLevel = j1.getJSONArray("codeLevels");
                                List<CodeInfor> levelList=new ArrayList<>();
                                for (int k = 0; k < deaLevel.length(); k++) {
                                    JSONObject j2 = deaLevel.getJSONObject(k);
                                    CodeInfor infor1 = new CodeInfor();
                                    infor1.setCodeAllName(j2.getString("name"));
                                    infor1.setCodeALLID(j2.getString("level"));
                                    levelList.add(infor1);
                                }
                                infor.setChildren(levelList);
                            }else {
                                infor.setChildren(childList);
                            }

                            inforlist.add(infor);
                        }
                        TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), inforlist, new TypeBottom.getcodeInfor() {
                            @Override
                            public void getcodeinfor(CodeInfor infor, int position) {
                                codeInfor.setCodeAllName(infor.getCodeAllName());
                                codeInfor.setCodeID(infor.getCodeALLID());
                                recy.getAdapter().notifyDataSetChanged();
                                // Set for every pick, not only for cascades, which is what the
                                // option delete handler checks.
                                lianCodeInfor=infor;
                                //如果是级联 这里要生成子项
                                if (codeInfor.getCodeALLID().equals("lian")
                                        &&lianCodeInfor!=null &&
                                        lianCodeInfor.getChildren()!=null &&
                                        lianCodeInfor.getChildren().size()>0
                                ){
                                    // Seeds the first cascade level at index 3, right after the
                                    // cascade header, then adds a "下级联动" button at index 4. Both
                                    // start and end level become that first level. Picking the
                                    // cascade type again replaces the earlier rows.
                                    for (int k = list.size() - 1; k >= 0; k--) {
                                        // Walks backwards so that removing a row does not shift
                                        // the indexes still to be visited.
                                        String kind = list.get(k).getCodeALLID();
                                        if (kind.equals("item_setting_lian") || kind.equals("addpos")) {
                                            list.remove(k);
                                        }
                                    }
                                    // A fresh cascade starts with no parent value, so the top
                                    // level's choices are fetched with an empty startID.
                                    startID="";
                                    CodeInfor add_pos=new CodeInfor();
                                    add_pos.setCodeALLID("item_setting_lian");
                                    add_pos.setCodeAllName(lianCodeInfor.getChildren().get(0).getCodeAllName());
                                    add_pos.setCodeID(lianCodeInfor.getChildren().get(0).getCodeALLID());
                                    add_pos.setIndex(0);
                                    list.add(3,add_pos);
                                    startLevel=add_pos.getCodeID();
                                    endLevel=add_pos.getCodeID();
                                    CodeInfor add_pos3 = new CodeInfor();
                                    add_pos3.setCodeALLID("addpos");
                                    add_pos3.setCodeAllName("下级联动");
                                    list.add(4,add_pos3);

                                    recy.getAdapter().notifyDataSetChanged();
                                }

                            }
                        });
                    } else {
                        // On a non-zero status, the message extracted from the response body is
                        // shown.
                        Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "解析失败").show();
                }
            }
        });
        Network.post(request,getLifecycle());
    }
    /**
     * Fetches the values for one cascade level with request action 12, keyed by the chosen cascade
     * type and levelID. It requires lianCodeInfor to be set, which holds whenever a cascade row
     * exists, because only getCuston's pick creates those rows.
     */
    private void getLianItem(final CodeInfor codeInfor , final String levelID) {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(12);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a12);
        // levelID is the parent's picked value, or startID for the top row, not the row's own
        // level id.
        request.setValues(new String[]{lianCodeInfor.getCodeALLID() ,levelID});
        request.setCallBack((nettype,data) -> {
           dismissDialog();
                if (nettype == 0) {
                    try {
                        JSONObject j = new JSONObject(data);
                        JSONObject data1 = j.getJSONObject("data");
                        JSONArray j1 = data1.getJSONArray("list");
                        List<CodeInfor> itemList = new Gson().fromJson(j1.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // The picked value's name goes into codeName for display and its id into
                        // codeBS. A child row's lookup and a top-row deletion both depend on
                        // codeBS.
                        if (itemList!=null){
                            TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), itemList, new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor infor, int position) {
                                    codeInfor.setCodeName(infor.getCodeAllName());
                                    codeInfor.setCodeBS(infor.getCodeALLID());
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A parse failure here is only logged; the loading dialog is already
                        // dismissed and no picker appears.
                        e.printStackTrace();
                    }
                }
            });
        Network.post(request,getLifecycle());
    }
}
