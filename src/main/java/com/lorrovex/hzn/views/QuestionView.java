/*
 * Renders one questionnaire item and keeps its answer in step with what the user does.
 * setQuestionItemInfor reads the item's type code, hides every widget, shows only the set that
 * type needs, and seeds it from the item's Answer. Listeners, inner adapters and dialogs then
 * write edits straight back into that same Answer object: submitAnswer holds keys, values or
 * paths, and returnAnswer holds the matching display text. showType (show, input or edit) decides
 * which edits are offered and is read during binding, so set it first. setActivity must be called
 * before any click that opens a dialog, sheet or screen, because those calls go through the
 * activity field.
 */
package com.lorrovex.hzn.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.activity.ChocieLocalMapActivity;
import com.lorrovex.hzn.activity.MapDeailsActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionChilrensInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.TypeBottom;
import com.study.fileselectlibrary.AllFileActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A LinearLayout that inflates its whole content once and is rebound per item, so every bind has
 * to reset the visibility state it relies on.
 */
public class QuestionView extends LinearLayout {

    /**
     * Mode values compared with equals against showType; input allows changes, while edit and show
     * mostly display, with edit still offering the add tiles in photo and attachment lists.
     */
    public static String SHOW = "show";
    public static String INPUT = "input";
    public static String EDIT = "edit";
    /**
     * Defaults to edit, so until setShowType is called the photo and attachment lists get an add
     * tile and the mode label is hidden.
     */
    private String showType = EDIT;

    /**
     * Used for inflation, toasts, image loading and dialog creation, while activity supplies the
     * fragment manager, lifecycle and startActivity calls and stays null until setActivity runs.
     */
    Context context;
    AppCompatActivity activity;
    private TextView title;
    private TextView inputtext;
    private EditText showlongEditTextview;
    private EditText showshortEditTextview;
    private RecyclerView showRecy;
    private LinearLayout showChoceTimeLine;
    private TextView showChoiceTimeContent;
    private LinearLayout showLine;
    private LinearLayout questionAddLine;
    private ImageView questionAddImage;
    private RatingBar ratingBar;
    private LinearLayout questionContentLine;
    private ImageView needImage;
    private TextureMapView mapView;
    private RelativeLayout mapviewRelative;
    private TextView map_adress;
    private TextView mapname;
    private LinearLayout map_name_line;

    /**
     * The item bound last; the shared text watcher, the adapters and the click handlers all read
     * this field when they fire, so their writes land on whichever item is bound at that moment.
     */
    private QuestionItemInfor questionItemInfor;

    /**
     * Validation codes compared with the item's validate value in setInputType; VerNo and VerWENZI
     * match no branch there, so they fall into the else branch, which hides the mode label and
     * leaves the keyboard as it was.
     */
    public static String VerNo = "01";//无校验
    public static String VerPhone = "02";//手机号码
    public static String VerTel = "03";//座机号码
    public static String VerPersonCard = "04";//身份证校验
    public static String VerEmali = "05";//邮箱验证
    public static String VerBANKCard = "06";//银行卡验证
    public static String VerNumber = "07";//数字验证
    public static String VerWENZI = "08";

    /**
     * Overlay on the map preview that is shown only when no location is stored and acts as the tap
     * target for picking one.
     */
    private TextView mapbg_text;

    /**
     * Passed as the request code to startActivityForResult for location and file picks, so the
     * host activity can route each result back to the right item.
     */
    private int CurPos = 0;

    /**
     * Holds the dropdown sheet most recently opened by showlist and is replaced on each call.
     */
    BottomDialog bottomDialog;

    /**
     * Every constructor runs initview, so all child views are found before any setter can use
     * them.
     */
    public QuestionView(Context context) {
        super(context);
        this.context = context;
        initview();
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initview();
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initview();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    private RelativeLayout signReletive; //签名
    private TextView signText;
    private ImageView signImage;

    /**
     * Inflates with attachToRoot set to true, so the layout's children are added to this view and
     * rootview is this view; every child reference is looked up once here and reused on each
     * rebind.
     */
    private void initview() {
        View rootview = LayoutInflater.from(context).inflate(R.layout.layout_question, this, true);
        needImage = rootview.findViewById(R.id.question_need_image);
        title = rootview.findViewById(R.id.question_title);
        showLine = rootview.findViewById(R.id.question_show_line);
        showlongEditTextview = rootview.findViewById(R.id.question_show_long_edit);
        showshortEditTextview = rootview.findViewById(R.id.question_show_short_edit);
        showChoceTimeLine = rootview.findViewById(R.id.question_show_choice_time_line);
        showChoiceTimeContent = rootview.findViewById(R.id.question_show_choice_time_content);
        ratingBar = rootview.findViewById(R.id.question_show_ratingbar);
        showRecy = rootview.findViewById(R.id.question_show_recy);
        questionAddLine = rootview.findViewById(R.id.question_add_line);
        questionAddImage = rootview.findViewById(R.id.question_add_image);
        questionContentLine = rootview.findViewById(R.id.question_content_line);
        inputtext = rootview.findViewById(R.id.show_input_text);
        mapviewRelative = rootview.findViewById(R.id.map_line);
        map_name_line = rootview.findViewById(R.id.map_name_line);
        mapView = rootview.findViewById(R.id.map_mapview);
        mapname = rootview.findViewById(R.id.map_name);
        mapbg_text = rootview.findViewById(R.id.mapview_addbg);
        map_adress = rootview.findViewById(R.id.map_address);

        signReletive = rootview.findViewById(R.id.sign_re);
        signText = rootview.findViewById(R.id.sign_text);
        signImage = rootview.findViewById(R.id.sign_image);
    }


    /**
     * Only stores the mode and does not redraw, so a change takes effect on the next
     * setQuestionItemInfor call.
     */
    public void setShowType(String type) {
        this.showType = type;

    }

    /**
     * Binds one item: stores the position and item, picks widgets by type code, restores the saved
     * answer into them, and wires listeners that write changes back.
     */
    public void setQuestionItemInfor(QuestionItemInfor questionItemInfor, int curPos) {
        this.CurPos = curPos;
        this.questionItemInfor = questionItemInfor;
        // An "add" placeholder shows only the add row and skips the whole content branch, so its
        // Answer is neither created nor read here.
        if (questionItemInfor.getType().equals("add")) {
            questionContentLine.setVisibility(GONE);
            questionAddLine.setVisibility(VISIBLE);
        } else {
            // Creating an empty Answer up front lets every branch and every later listener call
            // getAnswer() without a null check.
            if (questionItemInfor.getAnswer() == null) {
                questionItemInfor.setAnswer(new QuestionItemInfor.Answer());
            }
            // Every optional widget is hidden first because this view may have shown another type
            // before; each branch below turns on only its own widgets.
            questionContentLine.setVisibility(VISIBLE);
            questionAddLine.setVisibility(GONE);
            showChoceTimeLine.setVisibility(GONE);
            showlongEditTextview.setVisibility(GONE);
            showshortEditTextview.setVisibility(GONE);
            ratingBar.setVisibility(GONE);
            showRecy.setVisibility(GONE);
            inputtext.setVisibility(GONE);
            mapviewRelative.setVisibility(GONE);
            signReletive.setVisibility(GONE);
            Log.i("hcc", "answer==" + questionItemInfor.getAnswer().getSubmitAnswer() + "    ==" + questionItemInfor.getDesc() + "  " + questionItemInfor.getAnswer().getReturnAnswer());

            // A non-empty number is put before the description, so number "3" with description
            // "Age" gives the title "3:  Age".
            if (!TextUtils.isEmpty(questionItemInfor.getNo())) {
                title.setText(questionItemInfor.getNo() + ":  " + questionItemInfor.getDesc());
            } else {
                title.setText(questionItemInfor.getDesc());
            }
            // The required marker appears only when require is exactly "1"; an empty value or any
            // other value hides it.
            if (!TextUtils.isEmpty(questionItemInfor.getRequire()) && questionItemInfor.getRequire().equals("1")) {
                needImage.setVisibility(VISIBLE);
            } else {
                needImage.setVisibility(GONE);
            }


            // Short text input: applies the keyboard and label for the validate code, then puts
            // the saved text in, or clears the field when nothing is saved.
            if (questionItemInfor.getType().equals("01")) {//短输入
                setInputType();
                showshortEditTextview.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showshortEditTextview.setText(questionItemInfor.getAnswer().getSubmitAnswer());
                else
                    showshortEditTextview.setText("");
                // The shared watcher is attached only while this field has focus, so the setText
                // calls made while rebinding an unfocused field do not write anything back into
                // the answer.
                showshortEditTextview.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        Log.i("hcc","hasfoues"+hasFocus+"  cur=="+curPos);
                        if (hasFocus){
                            showshortEditTextview.addTextChangedListener(textWatcher);
                        }else
                        {
                            showshortEditTextview.removeTextChangedListener(textWatcher);
                        }
                    }
                });

            } else if (questionItemInfor.getType().equals("02")) {//长输入
                // Long text input, handled like the short one but on the multi-line field.
                setInputType();
                showlongEditTextview.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showlongEditTextview.setText(questionItemInfor.getAnswer().getSubmitAnswer());
                else
                    showlongEditTextview.setText("");
                // Same focus rule as the short field: typing is captured only between focus gained
                // and focus lost.
                showlongEditTextview.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        Log.i("hcc","hasfoues"+hasFocus+"  cur=="+curPos);

                        if (hasFocus){
                            showlongEditTextview.addTextChangedListener(textWatcher);
                        }else
                        {
                            showlongEditTextview.removeTextChangedListener(textWatcher);
                        }
                    }
                });
            } else if (questionItemInfor.getType().equals("03")) //日期选择
            {
                // Date, time and date-time only show the saved value on the shared picker row; the
                // picker itself is opened by the click handler set after the branches.
                inputtext.setVisibility(VISIBLE);
                inputtext.setText("日期");
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showChoiceTimeContent.setText(questionItemInfor.getAnswer().getSubmitAnswer());
                else
                    showChoiceTimeContent.setText("");
                showChoceTimeLine.setVisibility(VISIBLE);
            } else if (questionItemInfor.getType().equals("04")) {//时间选择
                inputtext.setVisibility(VISIBLE);
                inputtext.setText("时间");
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showChoiceTimeContent.setText(questionItemInfor.getAnswer().getSubmitAnswer());
                else
                    showChoiceTimeContent.setText("");
                showChoceTimeLine.setVisibility(VISIBLE);
            } else if (questionItemInfor.getType().equals("05")) {//日期 时间选择
                inputtext.setVisibility(VISIBLE);
                inputtext.setText("日期时间");
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showChoiceTimeContent.setText(questionItemInfor.getAnswer().getSubmitAnswer());
                else
                    showChoiceTimeContent.setText("");
                showChoceTimeLine.setVisibility(VISIBLE);
            } else if (questionItemInfor.getType().equals("06") || questionItemInfor.getType().equals("07")) { //单选  多选

                inputtext.setVisibility(VISIBLE);
                if (questionItemInfor.getType().equals("06")) {
                    inputtext.setText("单选");
                } else {
                    inputtext.setText("多选");
                }
                showRecy.setVisibility(VISIBLE);
                showRecy.setLayoutManager(new LinearLayoutManager(context));
                if (questionItemInfor.getOptions() != null && questionItemInfor.getOptions().size() > 0) {
                    if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                        String keys[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                        for (int i = 0; i < keys.length; i++) {
                            for (int j = 0; j < questionItemInfor.getOptions().size(); j++) {
                                if (questionItemInfor.getOptions().get(j).getKey().equals(keys[i])) {
                                    questionItemInfor.getOptions().get(j).setCheck(true);
                                }
                            }
                        }
                    }
                    // The adapter is set only when there are options, and it shares the item's
                    // option list, so check changes made there stay on the item.
                    showRecy.setAdapter(new ShowQuestionAdpter(questionItemInfor.getOptions(), questionItemInfor.getType()));
                }

            } else if (questionItemInfor.getType().equals("08") || questionItemInfor.getType().equals("09")) { //下拉 单选 多选 弹框显示

                inputtext.setVisibility(VISIBLE);
                if (questionItemInfor.getType().equals("08")) {
                    inputtext.setText("单选");
                } else {
                    inputtext.setText("多选");
                }
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer()))
                    showChoiceTimeContent.setText(questionItemInfor.getAnswer().getReturnAnswer());
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    String keys[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                    if (questionItemInfor.getOptions() != null) {
                        for (int i = 0; i < keys.length; i++) {
                            for (int j = 0; j < questionItemInfor.getOptions().size(); j++) {
                                if (questionItemInfor.getOptions().get(j).getKey().equals(keys[i])) {
                                    questionItemInfor.getOptions().get(j).setCheck(true);
                                }
                            }
                        }
                    }

                }

                // The same picker row is reused here; its click handler opens the option sheet for
                // types 08 and 09.
                showChoceTimeLine.setVisibility(VISIBLE);


            } else if (questionItemInfor.getType().equals("10")) { //星级
                // The old listener is removed before setRating so the programmatic restore cannot
                // fire a listener and write a value into the answer.
                ratingBar.setOnRatingBarChangeListener(null);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    try {
                        // A value that does not parse as a float is ignored, and the bar keeps the
                        // rating it already had.
                        ratingBar.setRating(Float.parseFloat(questionItemInfor.getAnswer().getSubmitAnswer()));
                    } catch (Exception e) {
                    }
                } else {
                    ratingBar.setRating(0);
                }
                ratingBar.setVisibility(VISIBLE);
                ratingBar.setIsIndicator(false);
                // The rating is stored as Java float text in both fields, so a tap on three and a
                // half stars stores "3.5" and four stars stores "4.0".
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        Log.i("hcc", "rating   " + rating);
                        questionItemInfor.getAnswer().setSubmitAnswer(rating + "");
                        questionItemInfor.getAnswer().setReturnAnswer(rating + "");
                    }
                });

            } else if (questionItemInfor.getType().equals("11")) { //照片
                // Photo list: the saved comma-joined paths become the grid entries, and the string
                // "add" is a sentinel entry that the adapter draws as the add tile.
                showRecy.setVisibility(VISIBLE);
                List<String> piclist = new ArrayList<>();
                if (!TextUtils.isEmpty(questionItemInfor.getCount())) {
                    inputtext.setVisibility(VISIBLE);
                    inputtext.setText(questionItemInfor.getCount());
                }
                int count = 1;
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    String pics[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                    for (int i = 0; i < pics.length; i++) {
                        piclist.add(pics[i]);
                    }
                    try {
                        // The count is read as "min,max" and only the max is used; "1,3" with two
                        // saved photos gives count 3, and since 2 < 3 an add tile follows in input
                        // or edit mode, while a null or malformed count leaves the limit at 1.
                        String cou[] = questionItemInfor.getCount().split(",");
                        if (cou.length == 2) {
                            int maxcount = Integer.parseInt(cou[1]);
                            int mincount = Integer.parseInt(cou[0]);
                            count = maxcount;
                        }

                    } catch (Exception e) {

                    }
                    if (pics.length < count) {
                        if (showType.equals(INPUT) || showType.equals(EDIT))
                            piclist.add("add");
                    }
                } else {
                    // With no saved photos, input and edit modes show only the add tile, and show
                    // mode shows an empty grid.
                    if (showType.equals(INPUT) || showType.equals(EDIT))
                        piclist.add("add");
                }
                // Four photo tiles per row.
                showRecy.setLayoutManager(new GridLayoutManager(context, 4));
                showRecy.setAdapter(new QuestioPicAdplter(piclist, context));

            } else if (questionItemInfor.getType().equals("12")) {  //附件
                // Attachment list: the same path parsing, "min,max" limit and "add" sentinel as
                // the photo list, drawn as a vertical list by QuestionFileAdpter.
                showRecy.setVisibility(VISIBLE);
                inputtext.setVisibility(VISIBLE);
                inputtext.setText(questionItemInfor.getCount());
                int count = 1;
                List<String> files = new ArrayList<>();
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    String pics[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                    for (int i = 0; i < pics.length; i++) {
                        files.add(pics[i]);
                    }
                    try {
                        String cou[] = questionItemInfor.getCount().split(",");
                        if (cou.length == 2) {
                            int maxcount = Integer.parseInt(cou[1]);
                            int mincount = Integer.parseInt(cou[0]);
                            count = maxcount;
                        }

                    } catch (Exception e) {

                    }
                    // The add entry is appended only below the max; with count "0,2" and two saved
                    // files, nothing is appended.
                    if ((showType.equals(INPUT) || showType.equals(EDIT))) {
                        if (pics.length < count) {
                            files.add("add");
                        }
                    }
                } else {
                    if (showType.equals(INPUT) || showType.equals(EDIT))
                        files.add("add");
                }
                showRecy.setLayoutManager(new LinearLayoutManager(context));
                showRecy.setAdapter(new QuestionFileAdpter(files));

            } else if (questionItemInfor.getType().equals("13")) { //联动选择
                // Linked selection is built only when the item has levels; parseLevels restores
                // saved choices before setting the adapter.
                showRecy.setVisibility(VISIBLE);
                showRecy.setLayoutManager(new LinearLayoutManager(context));
                if (questionItemInfor.getLevels() != null && questionItemInfor.getLevels().size() > 0) {
                    parseLevels();
                }


            } else if (questionItemInfor.getType().equals("14")) { //定位
                // Location: the saved answer is expected as three comma parts, two numbers and a
                // place name, and is shown as a fixed map preview.
                mapviewRelative.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    mapbg_text.setVisibility(GONE);
                    if (showType.equals(INPUT)) {
                        // The hint under the map differs by mode: input mode invites a change, and
                        // other modes offer to open the details.
                        map_adress.setText("点击修改");
                    } else {
                        map_adress.setText("点击查看详情");
                    }
                    BaiduMap baiduMap = mapView.getMap();
                    MyLocationConfiguration configuration
                            = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, null);
                    baiduMap.setMyLocationConfiguration(configuration);
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Zoom 16 with every gesture and control turned off makes the map a static
                    // preview that taps cannot pan or zoom.
                    builder.zoom(16f);
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    baiduMap.setMyLocationEnabled(true);
                    mapView.showScaleControl(false);
                    mapView.showZoomControls(false);
                    UiSettings settings = baiduMap.getUiSettings();
                    settings.setZoomGesturesEnabled(false);
                    settings.setAllGesturesEnabled(false);

                    String adress[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                    // The location data and name are applied only when there are exactly three
                    // parts; a place name that contains a comma gives more parts, so nothing is
                    // applied.
                    if (adress.length == 3) {
                        Double latitude = Double.parseDouble(adress[0]);
                        Double longitude = Double.parseDouble(adress[1]);
                        String name = adress[2];
                        mapname.setText(name);
                        MyLocationData locationData = new MyLocationData.Builder().latitude(longitude).longitude(latitude).build();
                        baiduMap.setMyLocationData(locationData);
                    }

                    // In input mode a tap opens the location picker with CurPos as the request
                    // code; in other modes it opens the detail screen with the raw saved string as
                    // the "content" extra.
                    map_name_line.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showType.equals(INPUT)) {
                                activity.startActivityForResult(new Intent(context, ChocieLocalMapActivity.class), CurPos);
                            } else {
                                activity.startActivity(new Intent(context, MapDeailsActivity.class).putExtra("content", questionItemInfor.getAnswer().getSubmitAnswer()));
                            }
                        }
                    });
                } else {
                    // With no saved location, the overlay opens the picker in every mode, because
                    // this handler does not check showType.
                    mapname.setText("点击添加位置");
                    mapbg_text.setVisibility(VISIBLE);
                    mapbg_text.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.startActivityForResult(new Intent(context, ChocieLocalMapActivity.class), CurPos);
                        }
                    });
                }
            } else if (questionItemInfor.getType().equals("15")) { //子女信息

                // Children: the saved answer is a JSON array whose objects each hold a "data"
                // array, and Gson turns each into a list of QuestionItemInfor shown as one row.
                showRecy.setVisibility(VISIBLE);
                List<QuestionChilrensInfor> list = new ArrayList<>();


                // The adapter is cleared first, so an empty answer or a parse failure leaves no
                // rows from the item shown before.
                showRecy.setAdapter(null);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    try {
                        // For example [{"data":[...]},{"data":[...]}] gives two rows; a
                        // JSONException is only logged and the list stays without an adapter.
                        JSONArray array = new JSONArray(questionItemInfor.getAnswer().getSubmitAnswer());
                        for (int i = 0; i < array.length(); i++) {
                            QuestionChilrensInfor questionChilrensInfor = new QuestionChilrensInfor();
                            JSONObject object = array.getJSONObject(i);
                            JSONArray array1 = object.getJSONArray("data");
                            Gson gson = new Gson();
                            List<QuestionItemInfor> childs = gson.fromJson(array1.toString(), new TypeToken<List<QuestionItemInfor>>() {
                            }.getType());
                            questionChilrensInfor.setList(childs);
                            list.add(questionChilrensInfor);
                        }
                        showRecy.setAdapter(new ChildrenAdpter(list));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } else if (questionItemInfor.getType().equals("sign")) { //签名
                // Signature: shows the saved image when a path exists, otherwise the prompt text;
                // both open the signing dialog only in input mode.
                signReletive.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
                    signImage.setVisibility(VISIBLE);
                    signText.setVisibility(GONE);
                    GlideUtil.GetInstans().LoadPic(questionItemInfor.getAnswer().getSubmitAnswer(), context, signImage);
                    signImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showType.equals(INPUT))
                                signToImage();
                        }
                    });
                } else {
                    signText.setVisibility(VISIBLE);
                    signImage.setVisibility(GONE);
                    signText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (showType.equals(INPUT))
                                signToImage();
                        }
                    });
                }
            }

        }

        // Registered on every bind, "add" items included; it reads the type when clicked, so the
        // handler always matches the item bound at that moment.
        showChoceTimeLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionItemInfor.getType().equals("03")) {//日期选择
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String s) {
                            // A date or time pick writes the same string to submit and return and
                            // shows it on the row.
                            questionItemInfor.getAnswer().setSubmitAnswer(s);
                            questionItemInfor.getAnswer().setReturnAnswer(s);
                            showChoiceTimeContent.setText(s);
                        }
                    }, "选择日期", "确定", "取消");
                } else if (questionItemInfor.getType().equals("04")) //时间选择
                {
                    ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String s) {
                            questionItemInfor.getAnswer().setSubmitAnswer(s);
                            questionItemInfor.getAnswer().setReturnAnswer(s);
                            showChoiceTimeContent.setText(s);
                        }
                    }, "选择时间", "确定", "取消");
                } else if (questionItemInfor.getType().equals("05")) { //日期时间选择
                    // Date-time chains two dialogs: the date is held in the closure until the time
                    // is picked, then both are stored joined by a single space, as "<date>
                    // <time>"; cancelling the time dialog stores nothing.
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String time1) {
                                    questionItemInfor.getAnswer().setSubmitAnswer(time + " " + time1);
                                    questionItemInfor.getAnswer().setReturnAnswer(time + " " + time1);
                                    showChoiceTimeContent.setText(time + " " + time1);
                                }
                            }, "选择时间", "确定", "取消");

                        }
                    }, "选择日期", "确定", "取消");
                } else if (questionItemInfor.getType().equals("08") || questionItemInfor.getType().equals("09")) { //下拉 单选 多选

                    // The option sheet needs the activity's fragment manager, so setActivity must
                    // have run.
                    showlist(context, activity.getSupportFragmentManager(), questionItemInfor);
                }
            }
        });

        // Runs after every branch, so in edit and show modes it overrides any label a branch made
        // visible; only input mode keeps the label.
        if (showType.equals(EDIT) || showType.equals(SHOW))
            inputtext.setVisibility(GONE);

    }

    /**
     * Opens a bottom dialog, full screen width and 60% of screen height, with a signature pad; the
     * dialog is kept in a field so the button handlers can dismiss it.
     */
    private void signToImage() {
        hcSetFragmentDialog = FixHCFragmentDialog.Getinstace(activity.getSupportFragmentManager())
                .setgravity(Gravity.BOTTOM).setwith(DataUtil.getScreenWidth(context))
                .setheight((int) (DataUtil.getScreenHeight(context) * 0.6))
                .setlayout(R.layout.layout_sign_dialog).getview(new HCSetFragmentDialog.Getview() {
                    @Override
                    public void getview(View view) {
                        TextView commit = view.findViewById(R.id.commit);
                        TextView cance = view.findViewById(R.id.cance);
                        SignatureView signatureView = view.findViewById(R.id.sign_view);
                        ImageView delete = view.findViewById(R.id.delete);

                        delete.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the pad only; the stored answer is not changed until
                                // commit.
                                signatureView.clear();
                            }
                        });

                        commit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // When the pad returns a bitmap, it is written to a file named
                                // "sign" plus the current millis, and that file's absolute path
                                // becomes submitAnswer; returnAnswer is not changed here.
                                Bitmap signbitmap = signatureView.getTransparentSignatureBitmap(true);
                                if (signbitmap != null) {
                                    File file = DataUtil.saveSignFile(signbitmap, "sign" + System.currentTimeMillis());
                                    questionItemInfor.getAnswer().setSubmitAnswer(file.getAbsolutePath());
                                    signText.setVisibility(GONE);
                                    signImage.setVisibility(VISIBLE);
                                    // Swaps the prompt for the new image at once, so no rebind is
                                    // needed to show the result.
                                    GlideUtil.GetInstans().LoadPic(questionItemInfor.getAnswer().getSubmitAnswer(), context, signImage);
                                    hcSetFragmentDialog.dismiss();
                                } else {
                                    // When the pad gives no bitmap, a toast is shown and the
                                    // dialog stays open.
                                    Toasty.info(context, "签名图片不能为空").show();
                                }

                            }
                        });

                        cance.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hcSetFragmentDialog.dismiss();
                            }
                        });
                    }
                }).show();
    }


    /**
     * Set by signToImage and read by the dialog's own buttons to dismiss it.
     */
    HCSetFragmentDialog hcSetFragmentDialog;

    /**
     * Applies the keyboard and the mode label for the item's validate code to both edit fields,
     * whichever one is visible; an empty validate changes nothing, so both keep the state they
     * already had.
     */
    public void setInputType() {
        if (!TextUtils.isEmpty(questionItemInfor.getValidate())) {
            inputtext.setVisibility(VISIBLE);
            if (questionItemInfor.getValidate().equals(VerPhone)) {
                inputtext.setText("手机号码");
                showshortEditTextview.setInputType(InputType.TYPE_CLASS_PHONE);
                showlongEditTextview.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (questionItemInfor.getValidate().equals(VerTel)) {
                inputtext.setText("座机号码");
                showshortEditTextview.setInputType(InputType.TYPE_CLASS_PHONE);
                showlongEditTextview.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (questionItemInfor.getValidate().equals(VerPersonCard)) {
                inputtext.setText("身份证");
                // A key listener is used instead of an input type so that only digits plus x and X
                // can be typed; getInputType returning text controls which soft keyboard appears.
                showshortEditTextview.setKeyListener(new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', 'X'};
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }
                });

                showlongEditTextview.setKeyListener(new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', 'X'};
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }
                });

            } else if (questionItemInfor.getValidate().equals(VerEmali)) {
                inputtext.setText("邮箱");
                // The class and variation flags are combined with OR, giving a text keyboard laid
                // out for email addresses.
                showshortEditTextview.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                showlongEditTextview.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (questionItemInfor.getValidate().equals(VerBANKCard)) {
                inputtext.setText("银行卡号");
                showshortEditTextview.setInputType(InputType.TYPE_CLASS_NUMBER);
                showlongEditTextview.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (questionItemInfor.getValidate().equals(VerNumber)) {
                inputtext.setText("数字");
                showshortEditTextview.setInputType(InputType.TYPE_CLASS_NUMBER);
                showlongEditTextview.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                inputtext.setVisibility(GONE);
            }
        }
    }


    /**
     * Holder for the show_question_item layout, which holds both an option row and a
     * linked-selection row; this holder shows the option row and hides the other.
     */
    class ShowQuestionHolder extends RecyclerView.ViewHolder {

        public ShowQuestionHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.show_item_check);
            number = itemView.findViewById(R.id.show_item_number);
            textView = itemView.findViewById(R.id.show_item_text);
            pic = itemView.findViewById(R.id.show_item_pic);
            choice_line = itemView.findViewById(R.id.choice_line);
            lian_line = itemView.findViewById(R.id.lian_line);
            lian_name = itemView.findViewById(R.id.lian_name);
            lian_text = itemView.findViewById(R.id.lian_text);
            lian_line.setVisibility(GONE);
            choice_line.setVisibility(VISIBLE);
        }

        LinearLayout choice_line;
        LinearLayout lian_line;
        TextView lian_name;
        TextView lian_text;
        ImageView check;
        TextView number;
        TextView textView;
        ImageView pic;

    }

    /**
     * Option list adapter used inline for 06 and 07 and inside the bottom sheet for 08 and 09; it
     * changes the option check flags and the bound item's answer in place.
     */
    class ShowQuestionAdpter extends RecyclerView.Adapter<ShowQuestionHolder> {

        List<QuestionItemInfor.OptionsBean> itemlist;
        /**
         * Type code of the question, which picks between the single-choice path (06, 08) and the
         * multiple-choice path (07, 09) on click.
         */
        String checkType;//选项的类型 单选或者多选

        public ShowQuestionAdpter(List<QuestionItemInfor.OptionsBean> list, String checkType) {
            this.itemlist = list;
            this.checkType = checkType;
        }

        @Override
        public ShowQuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShowQuestionHolder(LayoutInflater.from(context).inflate(R.layout.show_question_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ShowQuestionHolder holder, int position) {
            QuestionItemInfor.OptionsBean optionsBean = itemlist.get(position);
            // A null check flag is drawn as unchecked.
            if (optionsBean.getCheck() != null && optionsBean.getCheck()) {
                holder.check.setImageResource(R.mipmap.question_yescheck);
            } else {
                holder.check.setImageResource(R.mipmap.question_nocheck);
            }
            // Numbers start at 1, so the first option shows "1:".
            holder.number.setText((position + 1) + ":");
            // Option type 03 shows image and text, 02 only the image, and 01 only the text.
            if (optionsBean.getType().equals("03")) {
                holder.pic.setVisibility(VISIBLE);
                holder.textView.setVisibility(VISIBLE);
                GlideUtil.GetInstans().LoadPic(optionsBean.getImage(), context, holder.pic);
                holder.textView.setText(optionsBean.getDesc());
            } else if (optionsBean.getType().equals("02")) {
                holder.pic.setVisibility(VISIBLE);
                GlideUtil.GetInstans().LoadPic(optionsBean.getImage(), context, holder.pic);
                holder.textView.setVisibility(GONE);
            } else if (optionsBean.getType().equals("01")) {
                holder.pic.setVisibility(GONE);
                holder.textView.setVisibility(VISIBLE);
                holder.textView.setText(optionsBean.getDesc());
            }
            // Options respond to taps only in input mode; other modes leave them as a read-only
            // list.
            if (showType.equals(INPUT)) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice clears every flag and then checks the tapped one, so
                        // exactly one is checked; key and description become submit and return.
                        if (checkType.equals("06") || checkType.equals("08")) { //单选
                            for (int i = 0; i < itemlist.size(); i++) {
                                itemlist.get(i).setCheck(false);
                            }
                            optionsBean.setCheck(true);
                            questionItemInfor.getAnswer().setSubmitAnswer(optionsBean.getKey());
                            questionItemInfor.getAnswer().setReturnAnswer(optionsBean.getDesc());
                            // For the dropdown type the list lives in a sheet, so the summary row
                            // on the question is updated here as well.
                            if (checkType.equals("08"))
                                showChoiceTimeContent.setText(optionsBean.getDesc());
                            notifyDataSetChanged();
                        } else if (checkType.equals("07") || checkType.equals("09")) {//多选
                            // Multiple choice toggles the tapped option, then rebuilds both
                            // strings from every checked option in list order, not tap order.
                            if (optionsBean.getCheck() != null && optionsBean.getCheck()) {
                                optionsBean.setCheck(false);
                            } else
                                optionsBean.setCheck(true);

                            String key = "";
                            String desc = "";
                            // With options A "Red", B "Blue" and C "Green", and A and C checked,
                            // submit becomes "A,C" and return becomes "Red,Green"; with none
                            // checked, both become "".
                            for (int i = 0; i < itemlist.size(); i++) {
                                if (itemlist.get(i).getCheck() != null && itemlist.get(i).getCheck()) {
                                    if (key.equals("")) {
                                        key = itemlist.get(i).getKey();
                                        desc = itemlist.get(i).getDesc();
                                    } else {
                                        key += "," + itemlist.get(i).getKey();
                                        desc += "," + itemlist.get(i).getDesc();
                                    }
                                }
                            }
                            questionItemInfor.getAnswer().setSubmitAnswer(key);
                            questionItemInfor.getAnswer().setReturnAnswer(desc);
                            if (checkType.equals("09"))
                                showChoiceTimeContent.setText(desc);
                            notifyDataSetChanged();
                        }

                    }
                });
            }
            // Opens the large picture screen with a shared-element transition named "123"; if
            // building or starting the transition throws, it falls back to a plain start.
            holder.pic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BigPicActivity.class);
                    intent.putExtra("uri", optionsBean.getImage());
                    try {

                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.pic, "123");
                        ActivityCompat.startActivity(context, intent, options.toBundle());
                    } catch (Exception e) {
                        activity.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemlist.size();
        }
    }

    /**
     * Opens a bottom sheet at 60% of screen height with the options; when there are none, the
     * layout's empty-state view is left as inflated.
     */
    public void showlist(Context context, FragmentManager fragmentManager, QuestionItemInfor infor) {
        bottomDialog = BottomDialog.create(fragmentManager);
        bottomDialog.setHeight((int) (DataUtil.getScreenHeight(context) * 0.6)).setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.type_code_recy);
                LinearLayout linearLayout = v.findViewById(R.id.nocotent);
                if (infor.getOptions() != null && infor.getOptions().size() > 0) {
                    recyclerView.setVisibility(VISIBLE);
                    linearLayout.setVisibility(GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The sheet adapter shares the item's option list, so checks made in the sheet
                    // stay on the item and are seen when the sheet is opened again.
                    recyclerView.setAdapter(new ShowQuestionAdpter(infor.getOptions(), infor.getType()));
                }
            }
        }).setLayoutRes(R.layout.type_codedata_search)
                .show();
    }


    /**
     * Holder for the same item layout as ShowQuestionHolder, but showing the linked-selection row
     * with a level name and its picked value.
     */
    class QuestionLevesHolder extends RecyclerView.ViewHolder {

        public QuestionLevesHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.show_item_check);
            number = itemView.findViewById(R.id.show_item_number);
            textView = itemView.findViewById(R.id.show_item_text);
            pic = itemView.findViewById(R.id.show_item_pic);
            choice_line = itemView.findViewById(R.id.choice_line);
            lian_line = itemView.findViewById(R.id.lian_line);
            lian_name = itemView.findViewById(R.id.lian_name);
            lian_text = itemView.findViewById(R.id.lian_text);
            //联动

            lian_line.setVisibility(VISIBLE);
            choice_line.setVisibility(GONE);

        }

        LinearLayout choice_line;
        LinearLayout lian_line;
        TextView lian_name;
        TextView lian_text;
        ImageView check;
        TextView number;
        TextView textView;
        ImageView pic;

    }

    /**
     * Restores linked choices from two parallel comma lists, keys in submit and names in return,
     * only when their counts match; levels past the end of the lists keep their state.
     */
    private void parseLevels() {
        startid = questionItemInfor.getStartId();
        List<QuestionItemInfor.Levels> levelsList = questionItemInfor.getLevels();
        if (levelsList != null && levelsList.size() > 0 && !TextUtils.isEmpty(questionItemInfor.getAnswer().getSubmitAnswer())) {
            // For example, submit "11,1101" and return "X,Y" with three levels gives level 0 the
            // values 11/X and level 1 the values 1101/Y, and leaves level 2 as it was.
            String keys[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
            String descs[] = questionItemInfor.getAnswer().getReturnAnswer().split(",");
            if (keys.length == descs.length) {
                for (int i = 0; i < levelsList.size(); i++) {
                    if (keys.length > i) {
                        levelsList.get(i).setLevelID(keys[i]);
                        levelsList.get(i).setLevelContent(descs[i]);
                    }
                }
            }
        }
        // The adapter uses the item's own level list, so the picks made later update the item
        // directly.
        showRecy.setAdapter(new QuestionLevesAdpter(questionItemInfor.getLevels()));
    }

    /**
     * Adapter that draws one row per level and loads the choices for a level from its parent's
     * picked id.
     */
    class QuestionLevesAdpter extends RecyclerView.Adapter<QuestionLevesHolder> {

        List<QuestionItemInfor.Levels> levelsList;

        public QuestionLevesAdpter(List<QuestionItemInfor.Levels> levels) {
            this.levelsList = levels;
        }


        @Override
        public QuestionLevesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionLevesHolder(LayoutInflater.from(context).inflate(R.layout.show_question_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionLevesHolder holder, int position) {
            QuestionItemInfor.Levels levels = levelsList.get(position);
            holder.lian_name.setText(levels.getName());
            // A level with no id shows empty text even if it still holds content.
            if (!TextUtils.isEmpty(levels.getLevelID())) {
                holder.lian_text.setText(levels.getLevelContent());
            } else {
                holder.lian_text.setText("");
            }
            holder.lian_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first level loads children of startid; any later level needs the
                    // previous level picked first, otherwise a toast is shown and nothing is
                    // loaded.
                    if (position == 0) {
                        String id = startid;
                        getLianItem(id, levelsList, levels);

                    } else {
                        if (TextUtils.isEmpty(levelsList.get(position - 1).getLevelID())) {
                            Toasty.info(context, "请先确定父级").show();

                        } else {
                            getLianItem(levelsList.get(position - 1).getLevelID(), levelsList, levels);
                        }

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return levelsList.size();
        }
    }

    /**
     * Loads the child codes of the given parent id and shows them in a picker; a pick sets this
     * level, clears the levels below it, and rebuilds the answer.
     */
    private void getLianItem(String id, List<QuestionItemInfor.Levels> levelsList, QuestionItemInfor.Levels level) {
        // The loading dialog is closed first thing in the callback, so it closes on failure as
        // well as success.
        Dialog dialog = DialogUIUtils.showLoading(context, "正在获取数据...", true, true, false, true).show();
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(12);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a12);
        // Request action 12 to "Data", with the item's flag and the parent id as values for the
        // keys in Data_a12.
        networkRequest.setValues(new String[]{questionItemInfor.getFlag(), id});
        networkRequest.setCallBack((what, result) -> {
            dialog.dismiss();
            // Only what == 0 is handled as success; the list is read from data.list and parsed
            // into CodeInfor objects.
            if (what == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray list = data.getJSONArray("list");
                    Gson gson = new Gson();
                    List<CodeInfor> infors = gson.fromJson(list.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (infors != null) {
                        TypeBottom.getInstance().typeview2list(context, activity.getSupportFragmentManager(), infors, new TypeBottom.getcodeInfor() {
                            @Override
                            public void getcodeinfor(CodeInfor infor, int pos) {
                                //先设置选中值
                                level.setLevelID(infor.getCodeALLID());
                                level.setLevelContent(infor.getCodeName());

                                //再设置自己的子级为空
                                Boolean iscamre = false;
                                String childids = "";
                                String childnames = "";


                                // Walks the levels in order: levels before the match, and the
                                // match itself, are added to the joined strings; once the tapped
                                // level's number has been seen, every later level is cleared and
                                // left out.
                                for (int j = 0; j < levelsList.size(); j++) {

                                    // For example, with levels 1, 2 and 3 holding a, b and c,
                                    // picking d at level 2 gives "a,d" and clears level 3.
                                    if (levelsList.get(j).getLevel().equals(level.getLevel())) {
                                        if (TextUtils.isEmpty(childids)) {
                                            childids = levelsList.get(j).getLevelID();
                                            childnames = levelsList.get(j).getLevelContent();
                                        } else {
                                            childids = childids + "," + levelsList.get(j).getLevelID();
                                            childnames = childnames + "," + levelsList.get(j).getLevelContent();
                                        }
                                        iscamre = true;
                                    } else {
                                        if (iscamre) {
                                            levelsList.get(j).setLevelID("");
                                            levelsList.get(j).setLevelContent("");
                                        } else {
                                            if (TextUtils.isEmpty(childids)) {
                                                childids = levelsList.get(j).getLevelID();
                                                childnames = levelsList.get(j).getLevelContent();
                                            } else {
                                                childids = childids + "," + levelsList.get(j).getLevelID();
                                                childnames = childnames + "," + levelsList.get(j).getLevelContent();
                                            }
                                        }
                                    }

                                }

                                // The answer keeps only the picked path, with ids in submit and
                                // names in return, in the same order parseLevels reads them.
                                questionItemInfor.getAnswer().setSubmitAnswer(childids);
                                questionItemInfor.getAnswer().setReturnAnswer(childnames);
                                // The whole list is refreshed because levels below the tapped one
                                // were cleared as well.
                                showRecy.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The request is tied to the activity's lifecycle, so the activity must be set before a
        // level is tapped.
        Network.post(networkRequest, activity.getLifecycle());
    }

    /**
     * Splits on commas, removes the first entry equal to path, and joins the rest; "a,b,c" less
     * "b" gives "a,c", an absent path leaves the string as it was, and removing the only entry
     * gives "".
     */
    private String removePath(String answer, String path) {
        List<String> parts = new ArrayList<>();
        for (String p : answer.split(",")) {
            parts.add(p);
        }
        parts.remove(path);
        return TextUtils.join(",", parts);
    }

    /**
     * Opens the file picker limited to one file per pick, with CurPos as the request code; the
     * host activity has to handle the result and rebind.
     */
    public void choiceFile() {
        Intent intent = new Intent(context, AllFileActivity.class);
        intent.putExtra("max", 1);//最大选择数量
        activity.startActivityForResult(intent, CurPos);
    }

    /**
     * Holder for one attachment row: a name row with a delete button, or a separate add button.
     */
    class QuestionFileHolder extends RecyclerView.ViewHolder {

        public QuestionFileHolder(View itemView) {
            super(itemView);
            file_line = itemView.findViewById(R.id.file_line);
            filename = itemView.findViewById(R.id.name);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }

        LinearLayout file_line;
        TextView filename;
        TextView add;
        ImageView delete; //附件
    }


    /**
     * Adapter over the path list built in setQuestionItemInfor, with "add" as the add-button
     * sentinel; deletions change that list and the item's answer together.
     */
    class QuestionFileAdpter extends RecyclerView.Adapter<QuestionFileHolder> {
        List<String> filelist;

        public QuestionFileAdpter(List<String> files) {
            this.filelist = files;
        }

        @Override
        public QuestionFileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionFileHolder(LayoutInflater.from(context).inflate(R.layout.item_question_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionFileHolder holder, int position) {
            String path = filelist.get(position);
            // The sentinel row shows only the add button, which opens the file picker in any mode
            // that put the sentinel there.
            if (path.equals("add")) {
                holder.file_line.setVisibility(GONE);
                holder.add.setVisibility(VISIBLE);
                holder.add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choiceFile();
                    }
                });
            } else {
                holder.file_line.setVisibility(VISIBLE);
                holder.add.setVisibility(GONE);
                // Rows are labelled by 1-based position rather than by file name.
                holder.filename.setText("附件 " + (position + 1));
                // Input mode shows delete; other modes open the path with ACTION_VIEW instead, and
                // any failure, such as no app being able to handle it, gives an error toast.
                if (showType.equals(INPUT)) {
                    holder.delete.setVisibility(VISIBLE);
                } else {
                    holder.delete.setVisibility(GONE);
                    holder.filename.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Uri uri = Uri.parse(path);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                Toasty.error(context, "该文件不能下载").show();
                            }
                        }
                    });
                }

                holder.delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An add entry is appended before removing when the last entry is not one,
                        // so a full list gets its add slot back; with max 2, ["p1","p2"] less p1
                        // becomes ["p2","add"].
                        if (!filelist.get(filelist.size() - 1).equals("add")) {
                            filelist.add("add");
                        }
                        // Removes the first entry equal to the path, and the answer string drops
                        // the same path through removePath; returnAnswer is not changed.
                        filelist.remove(path);
                        // The path is removed as one whole entry from the comma-joined stored
                        // answer.
                        questionItemInfor.getAnswer().setSubmitAnswer(removePath(questionItemInfor.getAnswer().getSubmitAnswer(), path));

                        Log.i("hcc", "ssss==" + path + "  " + questionItemInfor.getAnswer().getSubmitAnswer());
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return filelist.size();
        }
    }

    /**
     * Grid adapter over the list built in setQuestionItemInfor, where "add" marks the add tile; it
     * shares the list, so changes made here are visible to setQuestionItemInfor's list too.
     */
    public class QuestioPicAdplter extends RecyclerView.Adapter<QuestioPicHolder> {
        Context context;
        List<String> piclist;

        public QuestioPicAdplter(List<String> piclist, Context context) {
            this.piclist = new ArrayList<>();
            this.piclist = piclist;
            this.context = context;
        }

        @NonNull
        @Override
        public QuestioPicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestioPicHolder(LayoutInflater.from(context).inflate(R.layout.question_item_pic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestioPicHolder holder, int position) {

            String path = piclist.get(position);
            // The add tile shows the camera drawable and no delete button.
            if (path.equals("add")) {
                holder.image.setImageResource(R.drawable.photo);
                holder.delete.setVisibility(GONE);
            } else {
                GlideUtil.GetInstans().LoadPic(path, context, holder.image);
                // Delete is offered only in input mode; a saved photo opens the large picture
                // screen when tapped in any mode.
                if (showType.equals(INPUT))
                    holder.delete.setVisibility(VISIBLE);
                else
                    holder.delete.setVisibility(GONE);
                holder.image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BigPicActivity.class);
                        intent.putExtra("uri", path);
                        try {

                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.image, "123");
                            ActivityCompat.startActivity(context, intent, options.toBundle());
                        } catch (Exception e) {
                            activity.startActivity(intent);
                        }
                    }
                });
            }
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like attachments, the add tile is restored before removing, and the path
                    // leaves both the grid and the comma-joined answer.
                    if (!piclist.get(piclist.size() - 1).equals("add")) {
                        piclist.add("add");
                    }
                    piclist.remove(path);
                    // The path is removed as one whole entry from the comma-joined stored answer.
                    questionItemInfor.getAnswer().setSubmitAnswer(removePath(questionItemInfor.getAnswer().getSubmitAnswer(), path));


                    notifyDataSetChanged();
                }
            });

            // Only the add tile starts picking; the number offered is the max minus the saved
            // photos, which is piclist.size() - 1 because the add tile is last, so max 3 with
            // ["p1","add"] asks for 2.
            if (path.equals("add")) {
                holder.image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = 1;
                        try {
                            // A null or malformed count leaves the limit at 1, the same default as
                            // setQuestionItemInfor uses.
                            String cou[] = questionItemInfor.getCount().split(",");
                            if (cou.length == 2) {
                                count = Integer.parseInt(cou[1]);
                            }

                        } catch (Exception e) {

                        }
                        int finalMaxcount = count;
                        // New paths are appended to the saved answer, then the grid is rebuilt
                        // from that answer, so list and answer stay the same; old "p1" plus f2 and
                        // f3 gives "p1,f2,f3".
                        DataUtil.choicePic(activity, count - (piclist.size() - 1), null, new DataUtil.ChoicePicCakkabck() {
                            @Override
                            public void callback(List<File> files) {
                                String old = questionItemInfor.getAnswer().getSubmitAnswer();
                                for (int i = 0; i < files.size(); i++) {
                                    if (TextUtils.isEmpty(old)) {
                                        old = files.get(i).getPath();
                                    } else {
                                        old = old + "," + files.get(i).getPath();
                                    }
                                }

                                questionItemInfor.getAnswer().setSubmitAnswer(old);
                                piclist.clear();
                                String pics[] = questionItemInfor.getAnswer().getSubmitAnswer().split(",");
                                for (int i = 0; i < pics.length; i++) {
                                    piclist.add(pics[i]);
                                }
                                // The add tile returns only while under the max; the three photos
                                // above reach max 3, so none is added.
                                if (piclist.size() < finalMaxcount)
                                    piclist.add("add");
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return piclist.size();
        }
    }

    /**
     * Holder for one photo tile: the image and its delete button.
     */
    public class QuestioPicHolder extends RecyclerView.ViewHolder {

        public QuestioPicHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }

        ImageView image;
        ImageView delete;
    }


    /**
     * Reuses the attachment row layout to show one child as a single tappable line.
     */
    class ChildrenHolder extends RecyclerView.ViewHolder {

        public ChildrenHolder(View itemView) {
            super(itemView);
            file_line = itemView.findViewById(R.id.file_line);
            filename = itemView.findViewById(R.id.name);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }

        LinearLayout file_line;
        TextView filename;
        TextView add;
        ImageView delete;  //子女信息
    }


    /**
     * Adapter over the parsed children; each row shows values taken from its own item list, and a
     * tap opens them in a details sheet.
     */
    public class ChildrenAdpter extends RecyclerView.Adapter<ChildrenHolder> {
        List<QuestionChilrensInfor> list;

        public ChildrenAdpter(List<QuestionChilrensInfor> list) {
            this.list = list;
        }

        @Override
        public ChildrenHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChildrenHolder(LayoutInflater.from(context).inflate(R.layout.item_question_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChildrenHolder holder, int position) {
            QuestionChilrensInfor infor = list.get(position);
            // Delete and add are hidden, so the rows can only be viewed from here.
            holder.delete.setVisibility(GONE);
            holder.add.setVisibility(GONE);
            String name = "";
            String relationship = "";
            // The child whose key is A02003 gives the relationship text and A02004 gives the name;
            // a missing key leaves "", so a row can read "()   ".
            for (int i = 0; i < infor.getList().size(); i++) {
                QuestionItemInfor questionItemInfor = infor.getList().get(i);

                if (questionItemInfor.getKey().equals("A02003")) {
                    relationship = questionItemInfor.getAnswer().getSubmitAnswer();
                } else if (questionItemInfor.getKey().equals("A02004")) {
                    name = questionItemInfor.getAnswer().getSubmitAnswer();
                }
            }
            holder.file_line.setVisibility(VISIBLE);
            holder.filename.setText("(" + name + ")   " + relationship);
            holder.filename.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details sheet through the activity, so setActivity must have run
                    // before a tap.
                    TypeBottom.getInstance().typeviewFramils(activity, activity.getSupportFragmentManager(), infor.getList());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Parent id for the first linked level, set by parseLevels from the bound item.
     */
    String startid="";
    /**
     * One watcher shared by both edit fields; it is attached only while a field has focus and
     * writes the full text to the current item's answer.
     */
    TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Submit and return both get the raw text, so an empty field stores "" in both.
            questionItemInfor.getAnswer().setSubmitAnswer(s.toString());
            questionItemInfor.getAnswer().setReturnAnswer(s.toString());
        }
    };
}
