/*
 * Draws connector lines from one parent anchor to a row or column of child slots in a tree layout.
 * Callers set orientation, anchor position, line mode, ratio, paint and child lists through the
 * setters, and onDraw then routes to paintVertical or paintHorizontal. Each child's line end is
 * the running sum of the earlier childSum values plus half of its own child value. The lists must
 * therefore be in drawing order, and each childSum must span that child's whole slot.
 */
package com.example.skapplication.Weight.TreeView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ConnectView extends View {
    /**
     * Only 1 and 0 lead to a painter; any other value, including the default 2, makes onDraw draw
     * nothing beyond super.
     */
    private Integer orientation=2;//自定义方向(1为纵向连接、0为横向连接)
    private String vertical="LEFT";//横向连接时，垂直的位置
    private String horizontal="TOP";//纵向连接时，水平位置
    private String lineMode="STRAIGHT";
    /**
     * Multiplied by the height or width to place the bend line in ANGLE mode; 0.5 puts it halfway.
     */
    private Double radio=0.5;//折线时的比例
    private int startW=0;//起始点偏移量
    /**
     * Child slots read by paintVertical; hs plays the same role for paintHorizontal.
     */
    private List<TreeChild> ws= new ArrayList<>();
    private int startH=0;//起始点偏移量
    private List<TreeChild> hs= new ArrayList<>();
    private Paint paint;

    public ConnectView(Context context) {
        super(context);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint field is passed as it stands, so setPaint has to be called before the view
        // draws.
        if(orientation==1){
            paintVertical(canvas,paint);
        }else if(orientation==0){
            paintHorizontal(canvas,paint);
        }
    }
    public void paintVertical(Canvas canvas, Paint paint){
        int width = getWidth();
        int height = getHeight();
        int startPoint=0;
        // The anchor x comes from matching vertical against TreeView's constants; an unmatched
        // value leaves it at 0. For example, width 400 and startW 100 give 50 for LEFT, 200 for
        // MIDDLE and 350 for RIGHT.
        if(vertical.equals(TreeView.LEFT)){
            startPoint=startW/2;
        }else if(vertical.equals(TreeView.MIDDLE)){
            startPoint=width/2;
        }else if(vertical.equals(TreeView.RIGHT)){
            startPoint=width-startW/2;
        }
        if(lineMode.equals(TreeView.STRAIGHT)){
            int start =0;
            for(TreeChild t: ws){
                // Each line runs from the anchor on the top edge to the centre of one child slot
                // on the bottom edge. Slots (child 100, sum 100) then (60, 80) end at x 50 and
                // 100+30=130.
                canvas.drawLine(startPoint,0,start+(t.getChild()/2),height,paint);
                start+=t.getChildSum();
            }
        }else if(lineMode.equals(TreeView.ANGLE)){
            // Bend row, truncated to int: height 200 with radio 0.5 gives 100.
            int i = (int) (height * radio);
            int minStart=startPoint;
            int maxStart=startPoint;
            // Stem from the anchor down to the bend row.
            canvas.drawLine(startPoint,0,startPoint,i,paint);
            int start =0;
            for(TreeChild t: ws){
                canvas.drawLine(start+(t.getChild()/2),i,start+(t.getChild()/2),height,paint);
                // min and max start at the anchor, so the crossbar always reaches the stem even
                // when every child lies on one side of it.
                if(start+(t.getChild()/2)<minStart){
                    minStart=start+(t.getChild()/2);
                }
                if(start+(t.getChild()/2)>maxStart){
                    maxStart=start+(t.getChild()/2);
                }
                start+=t.getChildSum();
            }
            // Crossbar along the bend row joining the stem to every child drop; with an empty list
            // it has zero length.
            canvas.drawLine(minStart,i,maxStart,i,paint);
        }

    }

    public void paintHorizontal(Canvas canvas,  Paint paint){
        int width = getWidth();
        int height = getHeight();
        int startPoint=0;
        // The anchor y comes from matching the vertical field against TOP, MIDDLE and BOTTOM; an
        // unmatched value leaves it at y 0.
        if(vertical.equals(TreeView.TOP)){
            startPoint=startH/2;
        }else if(vertical.equals(TreeView.MIDDLE)){
            startPoint=height/2;
        }else if(vertical.equals(TreeView.BOTTOM)){
            startPoint=height-startH/2;
        }
        if(lineMode.equals(TreeView.STRAIGHT)){
            int start =0;
            for(TreeChild t: hs){
                // Mirrors the vertical case: lines run from the anchor on the left edge to each
                // child centre on the right edge.
                canvas.drawLine(0,startPoint,width,start+(t.getChild()/2),paint);
                start+=t.getChildSum();
            }
        }else if(lineMode.equals(TreeView.ANGLE)){
            // Bend column at width times radio, truncated to int.
            int i = (int) (width * radio);
            int minStart=startPoint;
            int maxStart=startPoint;
            canvas.drawLine(0,startPoint,i,startPoint,paint);
            int start =0;
            for(TreeChild t: hs){
                canvas.drawLine(i,start+(t.getChild()/2),width,start+(t.getChild()/2),paint);
                if(start+(t.getChild()/2)<minStart){
                    minStart=start+(t.getChild()/2);
                }
                if(start+(t.getChild()/2)>maxStart){
                    maxStart=start+(t.getChild()/2);
                }
                start+=t.getChildSum();
            }
            // Vertical bar at the bend column spanning the anchor and all child rows.
            canvas.drawLine(i,minStart,i,maxStart,paint);
        }
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
    public void setLineMode(String lineMode) {
        this.lineMode = lineMode;
    }

    public void setRadio(Double radio) {
        this.radio = radio;
    }
    public void setStartW(int startW) {
        this.startW = startW;
    }

    /**
     * Appends rather than replaces, so every call adds more lines to draw; a null list throws
     * NullPointerException.
     */
    public void setWs(List<TreeChild> ws) {
        this.ws.addAll(ws);
    }

    public void setStartH(int startH) {
        this.startH = startH;
    }

    public void setHs(List<TreeChild> hs) {
        this.hs.addAll(hs);
    }
}
