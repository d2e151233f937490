/*
 * Fragment with an EditText where a picture chosen on the device can be inserted inline.
 * onCreateView inflates the layout, fills a fixed list of eight toolbar entries and wires the
 * choice button to showPOP. showPOP hands that list to a bottom sheet, and only the TUPIAN entry
 * acts: it opens an image picker whose first result goes to setpic. setpic decodes the file,
 * scales it to the editor width and inserts an ImageSpan at the cursor. It also appends the span
 * to spannableStringBuilder, whose HTML form is logged after parseUnicodeToStr decodes numeric
 * entities, so that builder must be created in onCreateView before any picture is picked.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.RichInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * 自定义富文本编辑
 */
public class RichEditorFragment extends BaseFragment {

    EditText editText;

    Context context;

    TextView choice;

    TextView quxiao;

    /**
     * Toolbar entries built by setdata and passed as they are to the bottom sheet in showPOP.
     */
    List<RichInfor> list=new ArrayList<>();

    /**
     * Type keys stored on each RichInfor and compared with getType in showPOP, where only TUPIAN
     * is matched.
     */
    public static String TUPIAN="TUPIAN";

    public static String JIACU="JIACU";

    public static String XIETI="XIETI";

    public static String YANSE="YANSE";

    public static String DAXIAO="DAXIAO";

    public static String XIAHUAXIAN="XIAHUAXIAN";

    public static String SHANCHUXIAN="SHANCHUXIAN";

    public static String BEIJIN="BEIJIN";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_richeditor,container,false);
        context=getActivity();
        // Created here because setpic appends to it. It gathers only inserted picture spans, not
        // text typed into the editor.
        spannableStringBuilder=new SpannableStringBuilder();
        choice=view.findViewById(R.id.choice);
        quxiao=view.findViewById(R.id.quxiao);
        choice.setOnClickListener(onClickListener);
        editText=view.findViewById(R.id.edit);
        setdata();

        // All three callbacks are empty, so typing changes no state in this fragment.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the choice view has this listener; quxiao is looked up but gets no listener
            // here.
            switch (view.getId()){
                case R.id.choice:
                    showPOP();
                    break;
            }
        }
    };

    /**
     * Adds eight entries in the order the bottom sheet shows them, each with an icon, display
     * name, type key and a false check flag.
     */
    private void setdata(){

        RichInfor richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_tupian);
        richInfor.setName("图片");
        richInfor.setCheck(false);
        richInfor.setType(TUPIAN);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_jiacu3);
        richInfor.setName("加粗");
        richInfor.setType(JIACU);
        richInfor.setCheck(false);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_xieti);
        richInfor.setName("斜体");
        richInfor.setType(XIETI);
        richInfor.setCheck(false);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_color);
        richInfor.setName("颜色");
        richInfor.setType(YANSE);
        richInfor.setCheck(false);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_size);
        richInfor.setName("大小");
        richInfor.setType(DAXIAO);
        richInfor.setCheck(false);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_xiahuaxian);
        richInfor.setName("下划线");
        richInfor.setCheck(false);
        richInfor.setType(XIAHUAXIAN);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_delete);
        richInfor.setName("删除线");
        richInfor.setCheck(false);
        richInfor.setType(SHANCHUXIAN);
        list.add(richInfor);

        richInfor=new RichInfor();
        richInfor.setIcon(R.mipmap.rich_beijin);
        richInfor.setName("背景");
        richInfor.setCheck(false);
        richInfor.setType(BEIJIN);
        list.add(richInfor);

    }

    private void showPOP(){
        // The callback gets the tapped position and entry; any type other than TUPIAN is ignored.
        TypeBottom.getInstance().typerichlist(context,getFragmentManager(),list, new TypeBottom.GetrichInfor() {
            @Override
            public void getTeaInfor(int position, RichInfor richInfor) {
                if (richInfor.getType().equals(TUPIAN)) {
                    //选择图片
                    ImageCameraHelper.openSelectImageJava(RichEditorFragment.this, (obj) -> {
                        // An empty selection inserts nothing, and only the first item is used when
                        // several come back.
                        if (!obj.isEmpty()) {
                            //获取路径
                            String path = ImageCameraHelper.INSTANCE.getPathByLocalMedia(obj.get(0));
                            setpic(path);
                        }
                        // The picker helper takes a Kotlin function, so the lambda must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                }
            }
        });
    }

    /**
     * 插入图片
     */
    private void setpic(String path){

        // The insertion point is read before decoding, so it is the cursor position at the moment
        // the picture arrives.
        int index = editText.getSelectionStart();
        // Span range 1 to 4 covers exactly "img"; the newline before and the two after put the
        // picture on its own line with a blank line below.
        SpannableString spannableString = new SpannableString("\nimg\n\n" );

        // decodeFile returns null for a file it cannot decode, and then nothing is inserted.
        Bitmap bitmap= BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix=new Matrix();

        // One factor maps the bitmap width onto the editor width, e.g. editor 1080 px and picture
        // 2160x1440 give 0.5, so the result is 1080x720 with the aspect ratio kept.
        float scale=((float)editText.getWidth())/((float)bitmap.getWidth());

        matrix.postScale(scale,scale);

        // The true flag turns on filtering for a smoother scaled result.
        bitmap=Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);


        // The ImageSpan draws the scaled bitmap itself, so nothing is written to the shared media
        // store. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the picture out
        // of the image span.
        spannableString.setSpan(new ImageSpan(context, bitmap), 1,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same span string goes both into the builder used for the logged HTML and into the
        // editor below.
        spannableStringBuilder.append(spannableString);

        editText.getEditableText().insert(index,spannableString);

        // Asks the editor to re-measure, since the picture line is much taller than text.
        editText.requestLayout();

        editText.requestFocus();

        // Html.toHtml writes non-ASCII characters as numeric entities; parseUnicodeToStr turns
        // them back so the log is readable.
        Log.i("hcc","html==="+parseUnicodeToStr(Html.toHtml(spannableStringBuilder)));
    }

    /**
     *  缩放图片
     */
    public static Bitmap imageScale(Bitmap bitmap, int width) {
        /**获得图片的宽高**/
        int bmpWidth = bitmap.getWidth();
        // Scales to the given width with one factor on both axes, e.g. width 540 on a 1080x720
        // bitmap gives 0.5 and a 540x360 result.
        int bmpHeight = bitmap.getHeight();

        /**设置想要的大小**/
        int newWidth =width;
        /**计算缩放比例**/
        float scaleWidth = ((float) newWidth) / bmpWidth;
        /**取得想要缩放的matrix参数**/
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        /**得到新的图片**/
        Bitmap bitmaps = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth,
                bmpHeight, matrix, true);
        return bitmaps;
    }

    /**
     * 解析html中的unicode
     */
    public String parseUnicodeToStr(String string) {
        Pattern pattern = Pattern.compile("&#\\d*;");
        Matcher matcher = pattern.matcher(string);
        // Matcher.appendReplacement and appendTail take a StringBuffer here.
        StringBuffer res = new StringBuffer();
        // Each match of "&#digits;" is swapped for the single char with that code. For example,
        // "&#20013;" becomes the char with code 20013. The cast to char keeps only 16 bits, so
        // codes above 65535 wrap around. A bare "&#;" matches too, and parsing its empty digit
        // string throws NumberFormatException.
        while (matcher.find()) {
            int uc = Integer.parseInt(matcher.group(0).replaceAll("(&#)|;", ""));
            matcher.appendReplacement(res, Character.toString((char) uc));
        }
        // Copies the text after the last match; with no matches the input comes back unchanged.
        matcher.appendTail(res);
        return res.toString();
    }

    /**
     * Holds every picture span inserted by setpic, in insertion order.
     */
    SpannableStringBuilder spannableStringBuilder;

    /**
     * The local of the same name in setpic shadows this field.
     */
    SpannableString spannableString;

    int curlenth=0;

    int curpos=0;

}
