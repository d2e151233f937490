/*
 * Builds a tree of Android views from TreeData and draws connector lines from each node to its
 * children, either as nested rows (horizontal) or nested columns (vertical). initView inflates a
 * container and starts recursion at depth 0. For each node, horizontalTreeView or verticalTreeView
 * adds the subclass's node view, builds every child first, and then configures a ConnectView with
 * the node's own size and the sizes the children returned. The gravity, middle and paint setters
 * must be called before initView, because their fields are read only while the views are being
 * built.
 */
package com.example.skapplication.Weight.TreeView;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.skapplication.R;
import com.example.skapplication.Utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeView {
    //    方向
    public static String LEFT = "LEFT", //左/上
            MIDDLE = "MIDDLE", //中
            RIGHT = "RIGHT", //右/下
            TOP = "TOP", //上
            BOTTOM = "BOTTOM", //下
            STRAIGHT = "STRAIGHT", //直
            ANGLE = "ANGLE"; //斜

    /**
     * The value is unboxed when compared, so it must be non-null; a value other than HORIZONTAL or
     * VERTICAL adds an empty container.
     */
    private Integer orientation;
    private Context context;
    private TreeData data;
    /**
     * vertical is read only in vertical mode and horizontal only in horizontal mode.
     */
    private String vertical = LEFT, horizontal = TOP; //横竖向 位置：左，上

    /**
     * Used as the connector's width in horizontal mode and as its height in vertical mode.
     */
    private Integer middleWid = 40; //中间宽度
    private Float lineWid = 2f;
    /**
     * A color resource id, not a color value; getPaint resolves it.
     */
    private int lineColor = R.color.gray_light;
    private String lineMode = STRAIGHT; //斜、直
    private Double radio = 0.5; //比例

    public TreeView(Context context, TreeData data, Integer orientation) {
        this.context = context;
        this.data = data;
        this.orientation = orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setVerticalGravity(String vertical) {
        this.vertical = vertical;
    }

    public void setHorizontalGravity(String horizontal) {
        this.horizontal = horizontal;
    }

    public void setMid(int width, String mode, Double radio) {
        this.middleWid = width;
        this.lineMode = mode;
        this.radio = radio;
    }

    public void setPaint(Float width, int color) {
        this.lineWid = width;
        this.lineColor = color;
    }

    /**
     * base is cleared, the tree is built into it, and the container is added to parentLayout, so
     * each call adds another tree.
     */
    public void initView(LinearLayout parentLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.treeview_layout, null);
        LinearLayout base = view.findViewById(R.id.ll_t_layout);
        base.removeAllViews();
        if (orientation == LinearLayout.HORIZONTAL) {
            horizontalTreeView(base, data, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            verticalTreeView(base, data, 0);
        }
        parentLayout.addView(view);
    }

    /**
     * root is the depth: 0 for the top node and one more for each level down.
     */
    public abstract View initNodeView(TreeData data, int root);

    /**
     * 横向
     */
    public TreeChild horizontalTreeView(LinearLayout base, TreeData data, int root) {
        LinearLayout rootV = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.treeview_horizontal_layout, null);
        LinearLayout contentL = rootV.findViewById(R.id.ll_content);
        ConnectView mid = rootV.findViewById(R.id.v_hm);
        LinearLayout childL = rootV.findViewById(R.id.ll_childH);

        View itemV = initNodeView(data, root);
        if (horizontal.equals(MIDDLE)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.CENTER_VERTICAL);
        } else if (horizontal.equals(TOP)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.TOP);
        } else if (horizontal.equals(BOTTOM)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.BOTTOM);
        }
        contentL.addView(itemV);
//        节点的高度中间部分
        int h = ViewUtils.getViewHeight(itemV);
        // getChilds must be non-null; with an empty list the connector is GONE, so a leaf takes no
        // space for it.
        if (data.getChilds().size() > 0) {
            mid.setVisibility(View.VISIBLE);
            List<TreeData> childs = data.getChilds();
            List<TreeChild> childHs = new ArrayList<>();
//            先集中构造好所有的子节点信息
            for (TreeData cdata : childs) {
                // Children are built before the connector is configured so their sizes exist, and
                // they are appended to childL in list order, so childHs matches screen order.
                childHs.add(horizontalTreeView(childL, cdata, root + 1));
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mid.getLayoutParams();
            lp.width = middleWid;
            mid.setLayoutParams(lp);
            mid.setOrientation(orientation);
            mid.setVertical(horizontal);
            mid.setPaint(getPaint()); //画笔
            mid.setLineMode(lineMode);
            mid.setRadio(radio);
            // For example, a 60 px node with children at 60 and 120 px gives the connector startH
            // 60 and two TreeChild entries.
            mid.setStartH(h);
//            传入所有的子节点
            mid.setHs(childHs);
            mid.invalidate();
        } else {
            mid.setVisibility(View.GONE);
        }
        // The subtree is fully built before rootV joins the parent, so the height read below
        // includes every descendant.
        base.addView(rootV);
        TreeChild treeChild = new TreeChild();
        // child is the node's own height and childSum is the whole row's height including
        // children; the parent's connector uses both.
        treeChild.setChild(ViewUtils.getViewHeight(itemV)); //节点
        treeChild.setChildSum(ViewUtils.getViewHeight(rootV)); //整体高
        return treeChild;
    }

    /**
     * 竖向
     */
    public TreeChild verticalTreeView(LinearLayout base, TreeData data, int root) {
        LinearLayout rootV = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.treeview_vertical_layout, null);
        LinearLayout contentL = rootV.findViewById(R.id.ll_content);
        ConnectView mid = rootV.findViewById(R.id.v_vm);
        LinearLayout childL = rootV.findViewById(R.id.ll_childV);

        View itemV = initNodeView(data, root);
        if (vertical.equals(MIDDLE)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.CENTER_HORIZONTAL);
        } else if (vertical.equals(LEFT)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.LEFT);
        } else if (vertical.equals(RIGHT)) {
            ViewUtils.setLayoutGravity(contentL, Gravity.RIGHT);
        }
        contentL.addView(itemV);
        int w = ViewUtils.getViewWidth(itemV);
        if (data.getChilds().size() > 0) {
            mid.setVisibility(View.VISIBLE);
            List<TreeData> childs = data.getChilds();
            List<TreeChild> childWs = new ArrayList<>();
            for (TreeData lm : childs) {
                childWs.add(verticalTreeView(childL, lm, root + 1));
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mid.getLayoutParams();
            // Here middleWid sets the height of the connector strip between the node and the child
            // column.
            lp.height = middleWid;
            mid.setLayoutParams(lp);
            mid.setOrientation(orientation);
            mid.setVertical(vertical);
            mid.setPaint(getPaint());
            mid.setLineMode(lineMode);
            mid.setRadio(radio);
            mid.setStartW(w);
            mid.setWs(childWs);
            mid.invalidate();
        } else {
            mid.setVisibility(View.GONE);
        }
        base.addView(rootV);
        TreeChild treeChild = new TreeChild();
        // child is the node's width and childSum is the full width of the subtree.
        treeChild.setChild(ViewUtils.getViewWidth(itemV)); //节点
        treeChild.setChildSum(ViewUtils.getViewWidth(rootV)); //整体宽
        return treeChild;
    }

    /**
     * A new Paint is made on each call; lineColor must name a color resource, otherwise the
     * resource lookup throws.
     */
    public Paint getPaint() {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(lineColor));
        paint.setStrokeWidth(lineWid);
        return paint;
    }
}
