/*
 * Table reads and writes run as calls on a background thread, and each string reply becomes a
 * Message whose what and obj screens read from the handler held in ConstParas, so a screen must
 * set that handler to get results. Static fields carry lists, user and selection objects from one
 * screen to the next. The date helpers share one parser that picks its pattern from the text
 * length, and most of them answer 0, an empty string or the input when parsing fails. The picture
 * helpers capture, pick, load, save and shrink images, doing file and network work on worker
 * threads and posting callbacks to the main thread.
 */
package com.lorrovex.hzn.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.EmojiInfor;
import com.lorrovex.hzn.bean.FunctionExport;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.JsonParas;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.MyTime;
import com.lorrovex.hzn.bean.PicInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.bean.TearchInformation;
import com.lorrovex.hzn.bean.TeatchAndkM;
import com.lorrovex.hzn.bean.UserInfor;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared helpers of the older screens: the table reads and writes through the SOAP service (DBOperation), whose
 * results arrive on {@link ConstParas#handler} (what 1000 with a JSONArray, else what 1001 with a message), the
 * state those screens hand to each other, and date, size, picture and text helpers.
 */
public class DataUtil {

    /** Result code of a table operation that the server answered with a JSON array. */
    private static final int RESULT_OK = 1000;
    /** Result code of a table operation that failed; obj holds the message. */
    private static final int RESULT_FAIL = 1001;

    /**
     * Authority passed to FileProvider when takePicture turns the camera target file into a
     * content URI.
     */
    private static final String FILE_PROVIDER = "com.lorrovex.hzn.fileProvider";

    // State that the older screens hand to each other.
    public static List<FunctionExport> listexport;
    public static List<LocalInformation> liststujg;
    public static List<LocalInformation> listteajg;
    public static List<LocalInformation> liststuxs;
    public static List<LocalInformation> listteajs;
    public static SelectFields[] stufields;
    public static List<com.lorrovex.hzn.bean.FieldModel> stulist;
    public static UserInfor userinfor;
    public static TearchInformation tearch;
    public static TeatchAndkM jm;
    public static GroupItem item;
    public static List<PicInformation> pic;
    public static List<Group> edit;
    public static List<Group> cilcklist;
    public static String typeid;
    public static String timeid;

    public interface ResultCallbck {
        void result(File file);
    }

    public interface ResultCallbckList {
        void result(List<File> files);
    }

    public interface ResultCallbckCodeFileList {
        void result(List<CodeFile> files);
    }

    /**
     * The compression callback under the name some screens implement.
     */
    public interface LubanCallBack extends ResultCallbckList {
        /**
         * Screens implement complete; the default result below forwards to it, so such a callback
         * can be passed wherever a ResultCallbckList is expected, as lubanToYasuolist does.
         */
        void complete(List<File> files);

        @Override
        default void result(List<File> files) {
            complete(files);
        }
    }

    public interface ChoicePicCakkabck {
        void callback(List<File> files);
    }

    // ------------------------------------------------------------------ table operations (SOAP)

    /**
     * Insert, update or delete of the given fields in a table ("insert", "update", "delete").
     */
    public static void startThread(final String type, final String table, final SelectFields[] fields) {
        // The type picks the DBOperation call: "insert", "delete" and "select" each have their own
        // call, and any other value, "update" included, falls through to editData.
        run(() -> {
            DBOperation db = new DBOperation();
            // Where, order and order type are null here and become empty strings in paras.
            JsonParas paras = paras(type, table, null, null, null, fields);
            if ("insert".equals(type)) {
                return db.addData(paras);
            } else if ("delete".equals(type)) {
                return db.removeData(paras);
            } else if ("select".equals(type)) {
                return db.getData(paras);
            }
            return db.editData(paras);
        });
    }

    /**
     * Select of the given fields of a table, filtered by where and sorted by order/orderType.
     */
    public static void startThread(final String type, final String table, final String where, final String order,
                                   final String orderType, final SelectFields[] fields) {
        // The type is passed on as given, but this overload always calls getData, whatever the
        // type.
        run(() -> new DBOperation().getData(paras(type, table, where, order, orderType, fields)));
    }

    /**
     * Paged select: page pageindex (from 1) of pagesize rows.
     */
    public static void startThread2(final String type, final String table, final String where, final String order,
                                    final String orderType, final SelectFields[] fields, final String pageindex,
                                    final String pagesize) {
        // Page index and page size travel as text beside the parameters, not inside them.
        run(() -> new DBOperation().getData(paras(type, table, where, order, orderType, fields), pageindex, pagesize));
    }

    public static void startThreadAdd(final String type, final String table, final SelectFields[] fields) {
        run(() -> new DBOperation().addData(paras(type, table, null, null, null, fields)));
    }

    /**
     * Insert that answers with the new row (its keys included).
     */
    public static void startThreadAddRtn(final String type, final String table, final SelectFields[] fields) {
        run(() -> new DBOperation().addDataRtnKey(paras(type, table, null, null, null, fields)));
    }

    public static void startThreadDelete(final String type, final String table, final SelectFields[] fields) {
        run(() -> new DBOperation().removeData(paras(type, table, null, null, null, fields)));
    }

    private interface SoapCall {
        String call();
    }

    private static JsonParas paras(String type, String table, String where, String order, String orderType,
                                   SelectFields[] fields) {
        // Null where, order and order type become empty strings and null fields an empty array, so
        // the request never carries nulls in these members.
        JsonParas paras = new JsonParas();
        paras.OpsType = type;
        paras.Table = table;
        paras.Where = where == null ? "" : where;
        paras.Order = order == null ? "" : order;
        paras.OrderType = orderType == null ? "" : orderType;
        paras.Fields = fields == null ? new SelectFields[0] : fields;
        return paras;
    }

    /**
     * Runs the call on its own thread and hands the result to the handler that ConstParas holds when the reply
     * arrives (screens set it before or just after starting the call).
     */
    private static void run(final SoapCall call) {
        Thread thread = new Thread(() -> {
            // The message is filled on the worker thread and sent once, from the main thread,
            // below.
            Message msg = Message.obtain();
            String result;
            try {
                // Any exception from the call counts as no reply and is reported as the timeout
                // message below.
                result = call.call();
            } catch (Exception e) {
                result = null;
            }
            // Null or the text "1" maps to failure with the message "network connection timed
            // out"; "2" maps to failure with "cannot connect to server".
            if (result == null || result.equals("1")) {
                msg.what = RESULT_FAIL;
                msg.obj = "网络连接超时";
            } else if (result.equals("2")) {
                msg.what = RESULT_FAIL;
                msg.obj = "无法连接服务器";
            } else {
                try {
                    // The service answers {"type":0,"message":[rows]}: what is "100" + type (ArchivesOneActivity).
                    JSONObject reply = new JSONObject(result);
                    // The code is the text "100" followed by the type value. Type 0 gives 1000
                    // (success, obj holding the rows array) and type 1 gives 1001 (failure). A
                    // type of 12 would give 10012, which matches neither constant.
                    msg.what = Integer.parseInt("100" + reply.get("type"));
                    msg.obj = reply.get("message");
                } catch (JSONException | NumberFormatException e) {
                    // A reply that is not a JSON object, or whose type does not make a number, is
                    // passed on whole as the failure message.
                    msg.what = RESULT_FAIL;
                    msg.obj = result;
                }
            }
            // The handler is read when the posted task runs on the main thread, not when the call
            // starts. A handler set just after starting the call therefore still gets the reply,
            // and with none set the message is dropped.
            new Handler(Looper.getMainLooper()).post(() -> {
                Handler handler = ConstParas.handler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            });
        });
        // Only the latest thread is kept; each call replaces the previous reference.
        ConstParas.thread = thread;
        thread.start();
    }

    // ------------------------------------------------------------------ replies

    /**
     * The "message" of a JSON reply, or the text itself when it is no JSON object.
     */
    public static String getJSsonMessage(String json) {
        if (json == null) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(json);
            // A reply without a "message" member yields the whole text; a message that is an array
            // or object comes back as its JSON text.
            return object.optString("message", json);
        } catch (JSONException e) {
            return json;
        }
    }

    // ------------------------------------------------------------------ codes

    /**
     * The stored form of a password: upper-case MD5 hex of its UTF-8 bytes.
     */
    public static String Encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 keeps each byte at two hex digits, so the result is always 32
                // characters; a byte of -1, for example, becomes "FF".
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return text;
        }
    }

    /**
     * The text carried in links and QR codes: URL-safe Base64 of its UTF-8 bytes, read back by
     * {@link #EncipherMsg(String)}.
     */
    public static String Encryptnew(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Reads back a text made by {@link #Encryptnew(String)}; any other text comes back as it is.
     */
    public static String EncipherMsg(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Surrounding whitespace is removed before decoding and before the comparison, so a
            // scanned text with a trailing newline still decodes.
            String decoded = new String(Base64.decode(text.trim(), Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            // Decoding is lenient, so the text counts as made by Encryptnew only when encoding the
            // result gives it back exactly. Otherwise the original, untrimmed text is returned.
            if (Encryptnew(decoded).equals(text.trim())) {
                return decoded;
            }
        } catch (IllegalArgumentException ignored) {
        }
        return text;
    }

    // ------------------------------------------------------------------ lists

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The list is at the bottom when the visible height plus the scrolled distance reaches the
        // content height, e.g. extent 800 + offset 1200 >= range 2000.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * The organisations of the list whose parent is infor.
     */
    public static List<LocalInformation> judgeclist(LocalInformation infor, List<LocalInformation> list) {
        List<LocalInformation> children = new ArrayList<>();
        if (infor == null || list == null) {
            return children;
        }
        for (LocalInformation each : list) {
            // The second test leaves out an entry whose parent code is its own code, so a root
            // that points to itself is not listed as its own child.
            if (each.getCode_prt() != null && each.getCode_prt().equals(infor.getCode())
                    && !each.getCode().equals(infor.getCode())) {
                children.add(each);
            }
        }
        return children;
    }

    /**
     * The organisations of the list whose parent is not in the list: the top level.
     */
    public static List<LocalInformation> judgeFirst(List<LocalInformation> list) {
        List<LocalInformation> first = new ArrayList<>();
        if (list == null) {
            return first;
        }
        for (LocalInformation each : list) {
            boolean hasParent = false;
            for (LocalInformation other : list) {
                // Because of the other != each test, a node whose parent code equals its own code
                // still counts as top level. Every pair is checked, so the cost grows with the
                // square of the list size.
                if (other != each && other.getCode() != null && other.getCode().equals(each.getCode_prt())) {
                    hasParent = true;
                    break;
                }
            }
            if (!hasParent) {
                first.add(each);
            }
        }
        return first;
    }

    /**
     * The fields of a record that are shown: the record keys (JHXKEY…) are left out.
     */
    public static List<DataConstructor> jugelist(List<DataConstructor> list) {
        List<DataConstructor> shown = new ArrayList<>();
        if (list == null) {
            return shown;
        }
        for (DataConstructor each : list) {
            // Upper-casing makes the prefix test ignore case, so "jhxkey1" is left out too; fields
            // without an id are kept.
            if (each.getId() == null || !each.getId().toUpperCase(Locale.ROOT).startsWith("JHXKEY")) {
                shown.add(each);
            }
        }
        return shown;
    }

    /**
     * A copy of the list whose items share nothing with the original.
     */
    public static <T> List<T> deepCaopy(List<?> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The list is written to JSON and read back with the runtime class of the first item as
        // the element type, so the copy's items are new objects. An empty list has no item to take
        // the type from, hence the early return above.
        return gson.fromJson(gson.toJson(list), TypeToken.getParameterized(ArrayList.class, list.get(0).getClass()).getType());
    }

    /**
     * The validation choices of a question item (code id, name).
     */
    public static List<CodeInfor> getQustioVerList() {
        List<CodeInfor> list = new ArrayList<>();
        // The empty id stands for no validation.
        list.add(code("", "无"));
        list.add(code("phone", "手机号"));
        list.add(code("idcard", "身份证号"));
        list.add(code("number", "数字"));
        list.add(code("email", "邮箱"));
        return list;
    }

    /**
     * The question types that can be added to a questionnaire (code id "01".."15", name).
     */
    public static List<CodeInfor> getQustionTypeList() {
        List<CodeInfor> list = new ArrayList<>();
        String[] names = {"短输入", "长输入", "日期选择", "时间选择", "日期时间选择", "单选", "多选", "下拉单选", "下拉多选",
                "星级", "照片", "附件", "联动选择", "定位", "子女信息"};
        for (int i = 0; i < names.length; i++) {
            // Ids come from position, index 0 giving "01" and index 14 giving "15", so reordering
            // or inserting names changes the ids of the types that follow.
            list.add(code(String.format("%02d", i + 1), names[i]));
        }
        return list;
    }

    private static CodeInfor code(String id, String name) {
        CodeInfor infor = new CodeInfor();
        infor.setCodeALLID(id);
        infor.setCodeAllName(name);
        return infor;
    }

    // ------------------------------------------------------------------ screen and views

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // giving 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideLKeycord(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view supplies the window token, so the keyboard
            // can still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The drawable id of a function icon: the resource prefix + icon id, or the default icon.
     */
    public static int geticon(String iconId, String prefix) {
        String name = (prefix == null ? "" : prefix) + (iconId == null ? "" : iconId);
        try {
            // The drawable is found by field name through reflection on the resource class. Prefix
            // and icon id are joined, with null parts counting as empty, and a name with no such
            // field yields 0.
            Field field = R.drawable.class.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ network and permissions

    public static boolean checkPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "MOBILE" or "NONE".
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, Ethernet included, is reported as "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /**
     * The time of the app's server ("yyyy-MM-dd HH:mm:ss", from its Date header), or the device time when the
     * server does not answer. Runs on the calling thread.
     */
    public static String getNetDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // This blocks for up to 5 s each for connecting and reading. On the main thread
            // Android throws NetworkOnMainThreadException, which the IOException catch does not
            // cover, so callers run this on a worker thread.
            HttpURLConnection connection = (HttpURLConnection) new URL(OkHttpConstparas.SERVERIP).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            long date = connection.getDate();
            connection.disconnect();
            // getDate gives 0 when the reply carries no Date header, and that case falls through
            // to the device time.
            if (date > 0) {
                return format.format(new Date(date));
            }
        } catch (IOException ignored) {
        }
        return format.format(new Date());
    }

    // ------------------------------------------------------------------ dates

    private static String now(String pattern) {
        // A new format per call keeps these helpers usable from worker threads, since one
        // SimpleDateFormat instance must not be shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static Date parse(String text) throws ParseException {
        String t = text.trim();
        String pattern;
        // The pattern is chosen by the trimmed length: 19 characters use seconds, 16 minutes, 10
        // the date alone and 7 year and month. A text longer than its pattern is parsed from its
        // start, and the rest is ignored.
        if (t.length() > 16) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (t.length() > 10) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (t.length() > 7) {
            pattern = "yyyy-MM-dd";
        } else {
            pattern = "yyyy-MM";
        }
        // Slashes become dashes and a T becomes a space before parsing, which keeps the length
        // used above. A failure throws ParseException to the callers, each of which maps it to its
        // own fallback.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(t.replace('/', '-').replace('T', ' '));
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String nowString() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** Today, "yyyy-MM-dd". */
    public static String getDate2() {
        return now("yyyy-MM-dd");
    }

    /** Today, "yyyy-MM-dd". */
    public static String getDate3() {
        return now("yyyy-MM-dd");
    }

    /**
     * "now" from January to August (the school year that ends this year), "next" from September (the one that
     * starts this year).
     */
    public static String getDate4() {
        // Calendar months count from 0, so SEPTEMBER is 8 and the test covers September to
        // December.
        return Calendar.getInstance().get(Calendar.MONTH) >= Calendar.SEPTEMBER ? "next" : "now";
    }

    /** This year, "yyyy". */
    public static String getDate5() {
        return now("yyyy");
    }

    /** Yesterday, "yyyy-MM-dd HH:mm:ss". */
    public static String getBeforeDate() {
        Calendar calendar = Calendar.getInstance();
        // Only the day moves back; the time of day stays the current one.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(calendar.getTime());
    }

    public static String getNowYearMonth() {
        return now("yyyy-MM");
    }

    public static String getNowYearMonthDay() {
        return now("yyyy-MM-dd");
    }

    /**
     * The month ("yyyy-MM") that lies count months from month.
     */
    public static String getLastmonth(String month, int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // A text that does not parse leaves the calendar at now, so the count is applied to
            // the current month.
            calendar.setTime(format.parse(month));
        } catch (ParseException ignored) {
        }
        // Calendar carries the year, so adding 1 to a December month gives January of the next
        // year; a negative count moves back.
        calendar.add(Calendar.MONTH, count);
        return format.format(calendar.getTime());
    }

    /** The number of days of the month "yyyy-MM". */
    public static int getMonthCount(String month) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(month));
        } catch (ParseException ignored) {
        }
        // getActualMaximum follows month and year, so February gives 29 in a leap year and 28
        // otherwise; an unparsable text gives the current month's count.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The weekday of the date "yyyy-MM-dd": 1 for Sunday … 7 for Saturday. */
    public static int getWeekcount(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException ignored) {
        }
        // On a parse failure, the weekday of today is returned.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** The weekday name (星期一 …) of a date. */
    public static String getWeek(String date) {
        String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(parse(date));
        } catch (Exception e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the names array, which
        // starts with Sunday.
        return names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The date "yyyy-MM-dd" that lies days after date. */
    public static String ParseTimeToAddDay(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(parse(date));
        } catch (Exception e) {
            return date;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The result keeps the date only, and any time in the input is dropped; a text that does
        // not parse comes back unchanged.
        return format.format(calendar.getTime());
    }

    /**
     * A chat time for a list: the time of day for today, else the date.
     */
    public static String ParseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = parse(time);
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            // The day is compared with today's date so that today's messages show only their time
            // of day.
            if (day.equals(getDate3())) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            return day;
        } catch (Exception e) {
            return time;
        }
    }

    /** Whole days from start to end (end − start). */
    public static long getDatecha4(String start, String end) {
        try {
            // Integer division truncates toward zero, so 36 hours give 1 and an end before the
            // start gives a negative count; unparsable input gives 0.
            return (parse(end).getTime() - parse(start).getTime()) / (24L * 3600 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Milliseconds from start to end (end − start). */
    public static long getDatecha6(String start, String end) {
        try {
            return parse(end).getTime() - parse(start).getTime();
        } catch (Exception e) {
            // 0 is also the answer for equal times, so callers cannot tell the two cases apart.
            return 0;
        }
    }

    /**
     * The days, hours and minutes from start to end.
     */
    public static MyTime getTwotime(String start, String end) {
        long diff;
        try {
            // The absolute difference makes the order of the arguments irrelevant. For example, 90
            // 061 000 ms splits into day 1, hour 1, min 1, and the remaining second is dropped;
            // unparsable input gives all zeros.
            diff = Math.abs(parse(start).getTime() - parse(end).getTime());
        } catch (Exception e) {
            diff = 0;
        }
        MyTime time = new MyTime();
        time.setDay(String.valueOf(diff / (24L * 3600 * 1000)));
        time.setHour(String.valueOf(diff / (3600L * 1000) % 24));
        time.setMin(String.valueOf(diff / (60L * 1000) % 60));
        return time;
    }

    /**
     * As {@link #getTwotime(String, String)}, the day being the calendar days from end's day to the day after start's
     * (ClassQuestionAdpter passes {@link #getBeforeDate()}: "0" for a date of today, "1" yesterday, "2" the day before).
     */
    public static MyTime getTwotime2(String start, String end) {
        MyTime time = getTwotime(start, end);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Each time is formatted to its date and parsed again, which moves it to midnight, so
            // only calendar days count: a start three days after the end gives 3 + 1 = 4.
            long days = (format.parse(format.format(parse(start))).getTime()
                    - format.parse(format.format(parse(end))).getTime()) / (24L * 3600 * 1000) + 1;
            // If either text fails to parse, the day from getTwotime is kept.
            time.setDay(String.valueOf(days));
        } catch (Exception ignored) {
        }
        return time;
    }

    /** Milliseconds of a date text. */
    public static long getStringToDate2(String date) {
        try {
            return parse(date).getTime();
        } catch (Exception e) {
            // 0, the epoch, marks a text that cannot be parsed.
            return 0;
        }
    }

    /** Milliseconds of a date text. */
    public static Long getTimeBydate(String date) {
        // The result is boxed to a Long and is never null.
        return getStringToDate2(date);
    }

    /** Milliseconds of a date text. */
    public static long getTimestampByDatetime(String datetime) {
        return getStringToDate2(datetime);
    }

    /** "yyyy-MM-dd HH:mm:ss" of milliseconds. */
    public static String timestampToDatetime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(timestamp));
    }

    /** A number of milliseconds as days (whole, rounded up from half a day). */
    public static String getDateToLong(float millis) {
        // Rounds to the nearest whole day: 129 600 000 ms (1.5 days) gives 2. A float keeps about
        // seven significant digits, so large values lose precision before dividing.
        return String.valueOf(Math.round(millis / (24f * 3600 * 1000)));
    }

    /** A duration in milliseconds as "HH:mm:ss". */
    public static String formatDateTime(long millis) {
        long seconds = millis / 1000;
        // Hours do not wrap at 24: 3 725 000 ms gives "01:02:05" and 90 000 000 ms gives
        // "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A duration in seconds as "mm:ss" (or "HH:mm:ss" from an hour on). */
    public static String formatDateTime2(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Below an hour, only minutes and seconds are shown, e.g. 125 gives "02:05"; from 3600 on,
        // 3725 gives "01:02:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Whether now lies between the two date texts. */
    public static boolean isBetween(String start, String end) {
        try {
            long now = System.currentTimeMillis();
            // Both ends are inclusive. An end given as a date alone means midnight at its start,
            // so the later hours of that day fall outside; any parse failure gives false.
            return now >= parse(start).getTime() && now <= parse(end).getTime();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isnull(String text) {
        // Blank text and the literal text "null" both count as empty.
        return text == null || text.trim().isEmpty() || text.equals("null");
    }

    // ------------------------------------------------------------------ text

    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Script and style blocks go first together with their contents, since removing only the
        // tags would leave their code behind as text. (?is) ignores case and lets the dot cross
        // line breaks.
        String text = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "");
        // Only the &nbsp; entity is decoded; other entities stay as written.
        return text.replace("&nbsp;", " ").trim();
    }

    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // The text after the last dot is taken, so "a.tar.gz" gives "gz", while a name without a
        // dot or ending in one gives "".
        return dot >= 0 && dot < fileName.length() - 1 ? fileName.substring(dot + 1) : "";
    }

    /** A random colour "RRGGBB". */
    public static String getRandColorCode() {
        Random random = new Random();
        // Each channel from 0..255 is printed as two hex digits, with no leading '#'.
        return String.format(Locale.US, "%02X%02X%02X", random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * The emoji drawables of the app (drawables named emoji_…), each under the name "[name]".
     */
    public static List<EmojiInfor> getEmojiList() {
        List<EmojiInfor> list = new ArrayList<>();
        for (Field field : R.drawable.class.getFields()) {
            if (field.getName().startsWith("emoji_")) {
                try {
                    EmojiInfor infor = new EmojiInfor();
                    // The bracketed name is the form ParseEmoji looks for, so text written with
                    // these names turns back into pictures.
                    infor.setName("[" + field.getName() + "]");
                    infor.setResource_id(field.getInt(null));
                    list.add(infor);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return list;
    }

    /**
     * The text with each emoji name "[emoji_…]" shown as its drawable.
     */
    public static SpannableString ParseEmoji(String text, Context context) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Group 1 is the field name inside the brackets. A name with no matching drawable throws,
        // is skipped and stays as plain text.
        Matcher matcher = Pattern.compile("\\[(emoji_\\w+)]").matcher(spannable);
        while (matcher.find()) {
            try {
                int id = R.drawable.class.getField(matcher.group(1)).getInt(null);
                Drawable drawable = ContextCompat.getDrawable(context, id);
                if (drawable != null) {
                    // Every emoji is drawn as a 20 dp square, whatever its own size.
                    int size = dip2px(context, 20);
                    drawable.setBounds(0, 0, size, size);
                    spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignored) {
            }
        }
        return spannable;
    }

    // ------------------------------------------------------------------ files and pictures

    /**
     * Starts the camera for a picture into a new file of the app's picture folder, and returns that file.
     */
    public static File takePicture(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond time gives each file a new name. The caller keeps the returned file to
        // read the picture once the result for requestCode comes back.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a content URI. getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths, and
        // the flags grant the camera read and write access to that URI.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /**
     * Opens the picture selector for up to count pictures and hands the chosen files to the callback.
     */
    public static void choicePic(Context context, int count, List<LocalMedia> selected, final ChoicePicCakkabck callback) {
        // The selector takes a Kotlin function, hence the Unit.INSTANCE return; at least one
        // picture may be chosen even when count is 0 or negative.
        ImageCameraHelper.openSelectImageJava(context, result -> {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : result) {
                files.add(new File(ImageCameraHelper.getPathByLocalMedia(media)));
            }
            callback.callback(files);
            return Unit.INSTANCE;
        }, Math.max(count, 1), selected);
    }

    private static File saveBitmap(Bitmap bitmap, String name, Bitmap.CompressFormat format, String suffix) {
        File dir = new File(Environment.getExternalStorageDirectory(), "hzn");
        // When the folder neither exists nor can be made, the system temporary folder is used
        // instead.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        File file = new File(dir, name + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect here.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            return file;
        }
        return file;
    }

    /** Saves a signature as PNG (keeping its transparency) and returns the file. */
    public static File saveSignFile(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, name, Bitmap.CompressFormat.PNG, ".png");
    }

    /** Saves a bitmap as PNG and returns the file. */
    public static File saveFilepng(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, name, Bitmap.CompressFormat.PNG, ".png");
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false when the path is null, the file is missing or the deletion fails.
        return file.exists() && file.delete();
    }

    /** Loads a picture from a URL on the calling thread; null when it cannot be read. */
    public static Bitmap getHttpBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Both timeouts are 10 s. The stream is closed by the try block and the connection
            // released in finally, on success and failure alike.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads a picture from a URL into the view, off the main thread. */
    public static void getHttpBitmap(final String url, final ImageView view, Context context) {
        new Thread(() -> {
            final Bitmap bitmap = getHttpBitmap(url);
            if (bitmap != null) {
                // The bitmap is set through view.post so that it happens on the main thread; on
                // failure the view keeps its current picture.
                view.post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // A URI that cannot be opened or read gives null, as does content that is no picture.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A smaller JPEG copy of a picture (longest side at most 1280 px) in the cache folder; the file itself when
     * it is no picture.
     */
    private static File compress(Context context, File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds, only the size is read and no pixels are allocated; a file that
        // is no picture leaves the size at -1 or 0 and is returned as it is.
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int sample = 1;
        // The sample size doubles until the longest side fits. A 4000×3000 picture goes 4000 →
        // 2000 → 1000, ending at sample 4, and decodes to 1000×750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        // nanoTime gives each copy its own name in the cache folder; the copy is written as JPEG
        // at quality 80, and the original stays untouched.
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    private static List<File> compressAll(Context context, List<File> files) {
        List<File> result = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // One result per input in the same order, with the original kept wherever
                // compression was not possible; a null list gives an empty one.
                result.add(compress(context, file));
            }
        }
        return result;
    }

    /** Compresses the pictures off the main thread and hands the results to the callback on it. */
    public static void lubanToYasuolist(final Context context, final List<File> files, final ResultCallbckList callback) {
        new Thread(() -> {
            final List<File> result = compressAll(context, files);
            // The callback runs on the main thread, so it may update views.
            new Handler(Looper.getMainLooper()).post(() -> callback.result(result));
        }).start();
    }


    /** As lubanToYasuolist, for coded files: each keeps its code with the compressed file. */
    public static void lubanToYasuoQuestionlist(final Context context, final List<CodeFile> files,
                                                final ResultCallbckCodeFileList callback) {
        new Thread(() -> {
            final List<CodeFile> result = new ArrayList<>();
            if (files != null) {
                for (CodeFile codeFile : files) {
                    if (codeFile.getFile() != null) {
                        // The given CodeFile objects are changed in place, so the caller's list
                        // sees the compressed files too; an entry with no file is passed on as it
                        // is.
                        codeFile.setFile(compress(context, codeFile.getFile()));
                    }
                    result.add(codeFile);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.result(result));
        }).start();
    }
}
