/*
 * Builds a rich text editor: a RichEditor web editor above a horizontal RecyclerView toolbar
 * filled from one shared list. A tap on a toolbar entry goes through the adapter's ItmeOnclik to
 * the listener set in initView. That listener applies the style to the editor and passes style
 * entries on to the outside StyleOnclik. For color and size entries the same list is refilled with
 * colors or sizes, and the close button brings the style entries back. The current text color,
 * background color, size and color target are static fields, shared by every instance and by the
 * static adapter.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.RichInfor;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class MyRichView extends LinearLayout {
    Context context;
    RecyclerView recy;
    RichEditor rich;
    StyleOnclik styleOnclik;
    /**
     * Handed to RichAdpter by reference. At any time it holds the style entries, the color ints or
     * the size strings. Every swap is a clear, an addAll and a notifyDataSetChanged on this same
     * object.
     */
    List<Object> list = new ArrayList<>();
    /**
     * The toolbar's style entries. setdata builds them once, and close copies them back into list.
     */
    List<RichInfor> list_style = new ArrayList<>();
    List<Integer> color_list = new ArrayList<>();
    /**
     * Holds every uri passed to setImageUri, in insertion order, with duplicates kept. getpath
     * filters it against the current HTML.
     */
    List<String> list_path = new ArrayList<>();
    /**
     * Sizes are kept as strings so the adapter can tell them apart from color Integers by type.
     * Each one parses as an int.
     */
    List<String> size_list = new ArrayList<>();

    ImageView close;

    /**
     * These type keys are stored in each RichInfor. setStyle and the adapter compare them with
     * equals, so a new entry needs a matching key here.
     */
    public static String TUPIAN = "TUPIAN";
    public static String JIACU = "JIACU";
    public static String XIETI = "XIETI";
    public static String XIAHUAXIAN = "XIAHUAXIAN";
    public static String SHANCHUXIAN = "SHANCHUXIAN";
    public static String CENTEN = "CENTEN";
    public static String LEFT = "LEFT";
    public static String RIGHT = "RIGHT";
    public static String LINK = "LINK";
    public static String LINK2 = "LINK2";
    public static String YANSE = "YANSE";
    public static String BEIJIN = "BEIJIN";
    public static String DAXIAO = "DAXIAO";

    public static int FileReSult = 103;


    public void setStyleOnclik(StyleOnclik styleOnclik) {
        this.styleOnclik = styleOnclik;
    }

    public MyRichView(Context context) {
        super(context);
        initContext(context);
    }

    public MyRichView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public MyRichView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
        // initView inflates into this layout and reads context, so context must be set first.
        initView();
    }

    private void initView() {
        // Inflating with this as root and attach true returns this layout, so the lookups below
        // search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_richeditor, this, true);
        recy = view.findViewById(R.id.recy);
        rich = view.findViewById(R.id.rich);
        close = view.findViewById(R.id.close_image);
        rich.setPlaceholder("输入内容");
        rich.setOnFocusChangeListener(onFocusChangeListener);
        rich.getSettings().setAllowFileAccess(true);
        recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter starts with the still-empty list. setdata fills that list below, and the
        // adapter sees the entries because it shares the same object.
        recy.setAdapter(new RichAdpter(context, list));
        ((RichAdpter) recy.getAdapter()).setItmeOnclik(new RichAdpter.ItmeOnclik() {
            @Override
            public void item(Object object) {
                setFouse();
                if (object instanceof RichInfor) {
                    RichInfor infor = (RichInfor) object;
                    // setStyle applies the formatting or swaps the toolbar. The outside listener
                    // then gets the same entry for every type, TUPIAN, LINK and LINK2 included.
                    setStyle((RichInfor) object);
                    if (styleOnclik != null) {
                        styleOnclik.result(infor);
                    }
                } else if (object instanceof Integer) {

                    // color_type was set by the last YANSE tap (0) or BEIJIN tap (1), so one color
                    // list serves both targets. Any other value ignores the tap.
                    if (color_type == 0) {
                        text_color = (Integer) object;
                        rich.setTextColor(text_color);
                    } else if (color_type == 1) {
                        bg_color = (Integer) object;
                        rich.setTextBackgroundColor(bg_color);
                    }
                    recy.getAdapter().notifyDataSetChanged();

                } else if (object instanceof String) {

                    Log.i("hcc", "size==" + object);
                    // Size strings come only from size_list, so parseInt only ever sees 10 to 24.
                    text_size = Integer.parseInt((String) object);
                    rich.setEditorFontSize(text_size);
                    // Rebinding moves the highlight, because onBindViewHolder compares each size
                    // string with text_size. Example: tapping "18" sets text_size to 18, so "18"
                    // turns bulue_qian and "15" turns white.
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        });
        setdata();
        setcolor();
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides itself and restores the style entries. The color and size chosen so far
                // stay in effect.
                close.setVisibility(GONE);
                list.clear();
                list.addAll(list_style);
                recy.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Makes the editor focusable in touch mode and requests focus. Every formatting and insert
     * method calls this first.
     */
    private void setFouse() {
        rich.setFocusable(true);
        rich.setFocusableInTouchMode(true);
        rich.requestFocus();
        rich.requestFocusFromTouch();
    }

    /**
     * Adds ten colors and fifteen sizes, then applies the defaults to the editor. It reads rich,
     * so it must run after initView has looked rich up.
     */
    private void setcolor() {
        color_list.add(context.getResources().getColor(R.color.ziticolor_black));
        color_list.add(context.getResources().getColor(R.color.ziticolor_huise99));
        color_list.add(context.getResources().getColor(R.color.btn_gray_pressed));
        color_list.add(context.getResources().getColor(R.color.bulue));
        color_list.add(context.getResources().getColor(R.color.jx_red));
        color_list.add(context.getResources().getColor(R.color.visit_kuang_red));
        color_list.add(context.getResources().getColor(R.color.tongji_yellow));
        color_list.add(context.getResources().getColor(R.color.green_color));
        color_list.add(context.getResources().getColor(R.color.dormitor_one));
        color_list.add(context.getResources().getColor(R.color.white));


        size_list.add("10");
        size_list.add("11");
        size_list.add("12");
        size_list.add("13");
        size_list.add("14");
        size_list.add("15");
        size_list.add("16");
        size_list.add("17");
        size_list.add("18");
        size_list.add("19");
        size_list.add("20");
        size_list.add("21");
        size_list.add("22");
        size_list.add("23");
        size_list.add("24");


        // Text color defaults to the first entry, background to the last, and size to 15, so "15"
        // shows as selected. Each new instance resets these shared statics.
        text_color = color_list.get(0);
        bg_color = color_list.get(color_list.size() - 1);
        text_size = 15;

        rich.setEditorFontSize(text_size);

        rich.setTextColor(text_color);


        rich.setTextBackgroundColor(bg_color);


    }


    public void setEnterBle(Boolean flage) {
        rich.setInputEnabled(flage);
    }

    public void setHtml(String html) {
        rich.setHtml(html);
    }

    /**
     * Chooses by the entry's type. Formatting types call the matching editor command. DAXIAO,
     * YANSE and BEIJIN refill list with sizes or colors and show close. TUPIAN matches no branch,
     * so nothing happens here for it.
     */
    private void setStyle(RichInfor infor) {
        setFouse();
        if (infor.getType().equals(JIACU)) {
            rich.setBold();
        } else if (infor.getType().equals(XIETI)) {
            rich.setItalic();
        } else if (infor.getType().equals(XIAHUAXIAN)) {
            rich.setUnderline();
        } else if (infor.getType().equals(SHANCHUXIAN)) {
            rich.setStrikeThrough();
        } else if (infor.getType().equals(CENTEN)) {
            rich.setAlignCenter();
        } else if (infor.getType().equals(RIGHT)) {
            rich.setAlignRight();
        } else if (infor.getType().equals(LEFT)) {
            rich.setAlignLeft();
        } else if (infor.getType().equals(LINK)) {
            rich.setHeading(5);
        } else if (infor.getType().equals(LINK2)) {
            rich.setHeading(5);
        } else if (infor.getType().equals(DAXIAO)) {
            close.setVisibility(VISIBLE);
            list.clear();
            list.addAll(size_list);
            recy.getAdapter().notifyDataSetChanged();
        } else if (infor.getType().equals(YANSE)) {
            // 0 makes the color tap in initView set the text color. BEIJIN below sets 1 for the
            // background.
            color_type = 0;
            close.setVisibility(VISIBLE);
            list.clear();
            list.addAll(color_list);
            recy.getAdapter().notifyDataSetChanged();
        } else if (infor.getType().equals(BEIJIN)) {
            color_type = 1;
            close.setVisibility(VISIBLE);
            list.clear();
            list.addAll(color_list);
            recy.getAdapter().notifyDataSetChanged();
        }
    }

    public void setImageUri(String uri) {
        setFouse();
        // The uri is recorded before insertion and is never removed. getpath later drops uris that
        // no longer appear in the HTML.
        list_path.add(uri);
        rich.insertImage(uri, uri + "\" style=\"width:100%");
    }

    public void setLink(String url, String name) {
        setFouse();
        rich.insertLink(url, name);
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.i("hcc", "hasfoicess==" + hasFocus);
        }
    };

    /**
     * Keeps each recorded uri that still occurs as a substring of the current HTML, in insertion
     * order. Example: list_path [a, b, a] with only a left in the HTML gives [a, a]. An empty
     * list_path gives an empty result.
     */
    public List<String> getpath() {
        String html = getHtml();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list_path.size(); i++) {
            if (html.indexOf(list_path.get(i)) >= 0) {
                paths.add(list_path.get(i));
            }
        }
        return paths;
    }


    /**
     * These fields are static, so all MyRichView instances and the static RichAdpter read them.
     */
    static Integer text_color;
    static Integer text_size = 0;
    static Integer bg_color;
    /**
     * 0 sends color taps to the text color and 1 to the background. setStyle sets it.
     */
    static int color_type = 0;

    /**
     * Builds thirteen entries in toolbar order, each with an icon, a label, a type and an
     * unchecked flag. It then shows them by copying them into list.
     */
    private void setdata() {
        RichInfor infor_tp = new RichInfor();
        infor_tp.setIcon(R.mipmap.richview_tupian);
        infor_tp.setName("图片");
        infor_tp.setCheck(false);
        infor_tp.setType(TUPIAN);
        list_style.add(infor_tp);

        RichInfor infor_jiacu = new RichInfor();
        infor_jiacu.setIcon(R.mipmap.richview_blod);
        infor_jiacu.setName("加粗");
        infor_jiacu.setType(JIACU);
        infor_jiacu.setCheck(false);
        list_style.add(infor_jiacu);

        RichInfor infor_xieti = new RichInfor();
        infor_xieti.setIcon(R.mipmap.richview_it);
        infor_xieti.setName("斜体");
        infor_xieti.setType(XIETI);
        infor_xieti.setCheck(false);
        list_style.add(infor_xieti);

        RichInfor infor_color = new RichInfor();
        infor_color.setIcon(R.mipmap.richview_textcolor);
        infor_color.setName("颜色");
        infor_color.setType(YANSE);
        infor_color.setCheck(false);
        list_style.add(infor_color);

        RichInfor infor_size = new RichInfor();
        infor_size.setIcon(R.mipmap.richview_size);
        infor_size.setName("大小");
        infor_size.setType(DAXIAO);
        infor_size.setCheck(false);
        list_style.add(infor_size);

        RichInfor infor_hd = new RichInfor();
        infor_hd.setIcon(R.mipmap.richview_xia);
        infor_hd.setName("下划线");
        infor_hd.setCheck(false);
        infor_hd.setType(XIAHUAXIAN);
        list_style.add(infor_hd);

        RichInfor infor_d = new RichInfor();
        infor_d.setIcon(R.mipmap.richview_delete);
        infor_d.setName("删除线");
        infor_d.setCheck(false);
        infor_d.setType(SHANCHUXIAN);
        list_style.add(infor_d);

        RichInfor infor_bjs = new RichInfor();
        infor_bjs.setIcon(R.mipmap.richview_textbg);
        infor_bjs.setName("背景");
        infor_bjs.setCheck(false);
        infor_bjs.setType(BEIJIN);
        list_style.add(infor_bjs);

        RichInfor infor_jz = new RichInfor();
        infor_jz.setIcon(R.mipmap.richview_center);
        infor_jz.setName("居中");
        infor_jz.setCheck(false);
        infor_jz.setType(CENTEN);
        list_style.add(infor_jz);

        RichInfor infor_left = new RichInfor();
        infor_left.setIcon(R.mipmap.richview_rifht);
        infor_left.setName("左对齐");
        infor_left.setCheck(false);
        infor_left.setType(LEFT);
        list_style.add(infor_left);

        RichInfor infor_right = new RichInfor();
        infor_right.setIcon(R.mipmap.richview_left);
        infor_right.setName("右对齐");
        infor_right.setCheck(false);
        infor_right.setType(RIGHT);
        list_style.add(infor_right);

        RichInfor infor_ysfile = new RichInfor();
        infor_ysfile.setIcon(R.mipmap.rich_file);
        infor_ysfile.setName("附件");
        infor_ysfile.setCheck(false);
        infor_ysfile.setType(LINK);
        list_style.add(infor_ysfile);

        RichInfor infor_linkfile = new RichInfor();
        infor_linkfile.setIcon(R.mipmap.rich_link);
        infor_linkfile.setName("超链接");
        infor_linkfile.setCheck(false);
        infor_linkfile.setType(LINK2);
        list_style.add(infor_linkfile);

        list.addAll(list_style);
    }


    public String getHtml() {
        return rich.getHtml();
    }

    /**
     * The item's runtime type picks the section to show: RichInfor gets the style row, Integer a
     * color swatch and String a size label. The list is used as given, not copied.
     */
    public static class RichAdpter extends RecyclerView.Adapter<RichAdpter.RichHolder> {
        Context context;
        List<Object> list;

        public RichAdpter(Context context, List<Object> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public RichHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RichHolder(LayoutInflater.from(context).inflate(R.layout.item_rich, parent, false));
        }

        @Override
        public void onBindViewHolder(RichHolder holder, final int position) {
            if (list.get(position) instanceof RichInfor) {
                holder.line.setVisibility(VISIBLE);
                holder.color_line.setVisibility(GONE);
                holder.size_line.setVisibility(GONE);
                RichInfor infor = (RichInfor) list.get(position);
                holder.name.setText(infor.getName());
                holder.image.setImageResource(infor.getIcon());
                holder.line.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itmeOnclik != null) {
                            // Only JIACU, XIETI, XIAHUAXIAN, SHANCHUXIAN and LINK2 flip their
                            // check flag.
                            if (!infor.getType().equals(TUPIAN) && !infor.getType().equals(YANSE) && !infor.getType().equals(BEIJIN) && !infor.getType().equals(LINK) && !infor.getType().equals(DAXIAO) && !infor.getType().equals(LEFT) && !infor.getType().equals(RIGHT) && !infor.getType().equals(CENTEN)) {
                                infor.setCheck(infor.getCheck() ? false : true);
                            }
                            itmeOnclik.item(infor);
                            // Rebinds after the callback, because setStyle may have swapped the
                            // list contents.
                            notifyDataSetChanged();
                        }
                    }
                });
            } else if (list.get(position) instanceof Integer) {
                holder.line.setVisibility(GONE);
                holder.color_line.setVisibility(VISIBLE);
                // The swatch shows the color int itself. The click passes that Integer up, and
                // initView's listener picks text or background by color_type.
                holder.color_text.setBackgroundColor((Integer) list.get(position));
                holder.color_line.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itmeOnclik != null) {
                            itmeOnclik.item(list.get(position));
                        }


                    }
                });
            } else if (list.get(position) instanceof String) {
                String siz = (String) list.get(position);
                holder.line.setVisibility(GONE);
                holder.size_line.setVisibility(VISIBLE);
                holder.size_text.setText(siz);
                // text_size is MyRichView's static field, so the current size is the one
                // highlighted.
                if (text_size == Integer.parseInt(siz)) {
                    holder.size_line.setBackgroundColor(context.getColor(R.color.bulue_qian));
                } else {
                    holder.size_line.setBackgroundColor(context.getColor(R.color.white));
                }
                holder.size_line.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itmeOnclik != null) {
                            itmeOnclik.item(siz);
                        }
                    }
                });

            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * One item layout holds the style row, the color swatch and the size label.
         * onBindViewHolder switches their visibility for each item type.
         */
        class RichHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView name;
            RadioGroup line;
            RadioGroup color_line;
            TextView color_text;
            LinearLayout size_line;
            TextView size_text;

            public RichHolder(View v) {
                super(v);
                image = v.findViewById(R.id.image);
                name = v.findViewById(R.id.name);
                line = v.findViewById(R.id.item_style_line);
                color_line = v.findViewById(R.id.item_color_line);
                color_text = v.findViewById(R.id.item_color_text);
                size_line = v.findViewById(R.id.item_size_line);
                size_text = v.findViewById(R.id.item_size_text);

            }
        }


        /**
         * Receives the bound object itself: a RichInfor, an Integer color or a String size.
         */
        public interface ItmeOnclik {
            void item(Object object);
        }

        ItmeOnclik itmeOnclik;

        public void setItmeOnclik(ItmeOnclik itmeOnclik) {
            this.itmeOnclik = itmeOnclik;
        }
    }

    public interface StyleOnclik {
        void result(RichInfor result);
    }

    /** A StyleOnclik that receives the tapped style as showStyle(item). */
    public interface MyStyleOnclik extends StyleOnclik {
        void showStyle(RichInfor infor);

        @Override
        default void result(RichInfor result) {
            // Forwards to showStyle, so an implementor only needs to supply showStyle.
            showStyle(result);
        }
    }
}
