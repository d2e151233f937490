/*
 * Draws a red outline frame in the middle of the screen and crops a bitmap to that same frame. The
 * frame bounds are computed once from the screen size when the view is created. onDraw copies them
 * into the tm fields, which getBitmap reads. The isxuan flag makes getBitmap read the frame with
 * its axes swapped, for a landscape bitmap.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.utils.DataUtil;

public class Myviews extends View {
	Bitmap bitmapOld;

	/**
	 * The frame spans 20% to 80% of the screen width, and its height is 1.4090909 times that
	 * width, centred vertically. For a 1000x2000 screen: l=200, r=800, t=1000-422.7 gives 577, and
	 * b gives 1422 after int truncation.
	 */
	private int l = (int) (DataUtil.getScreenWidth(HeApplication.getAppContext()) * 0.2);
	private int t = (int) (DataUtil.getScreenHeight(HeApplication.getAppContext()) / 2 - DataUtil
			.getScreenWidth(HeApplication.getAppContext())
			* 1.4090909f
			* 0.6 / 2);
	private int r = (int) (DataUtil.getScreenWidth(HeApplication.getAppContext()) * 0.8);
	private int b = (int) (DataUtil.getScreenHeight(HeApplication.getAppContext()) / 2 + DataUtil
			.getScreenWidth(HeApplication.getAppContext())
			* 1.4090909f
			* 0.6 / 2);
	
	int tmL;
	int tmT;
	int tmR;
	int tmB;
	int[] xy = new int[2];
	int[] temp = new int[2];
	int[] tempM = new int[2];

	boolean mFlag = true;
	boolean mFlagM = true;
	boolean mFlag1 = true;
	boolean mFlag2 = true;
	boolean kaishi = true;
	int tuodongW;
	int tuodongH;
	Bitmap bitmap;
	int change = 0;

	public Myviews(Context context, Bitmap bitmaps, int screenWidth,
			int screenHeight) {
		super(context);
		this.bitmap = bitmaps;
	}

	public Myviews(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public Myviews(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	public Myviews(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

	}

	/**
	 * isxuan must be non-null, since it is unboxed for the first test.
	 */
	public Bitmap getBitmap(Bitmap old,Boolean isxuan) {
		if(!isxuan){
				// 竖屏
				if ((tmL) > old.getWidth() || (tmT) > old.getHeight()) {
					return null;
				} else {
					try {
						bitmapOld = Bitmap.createBitmap(old, tmL, tmT, tmR - tmL,
								tmB - tmT, null, true);
					} catch (Exception e) {
						return null;
					}
					return bitmapOld;
				}
		}else if(isxuan){
		// 横屏
			if ((tmL) > old.getHeight() || (tmT) > old.getWidth()) {
				return null;
			} else {
				try {
					// The landscape crop transposes the frame: its top and bottom become the x
					// bounds, and its left and right become the y bounds.
					bitmapOld = Bitmap.createBitmap(old, tmT, tmL, tmB - tmT,
							tmR - tmL, null, true);
				} catch (Exception e) {
					return null;
				}
				return bitmapOld;
			}
		}
		return bitmapOld;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		// getBitmap crops with these copies, so it needs at least one draw first. Before that they
		// are 0, the crop is empty, createBitmap throws and getBitmap returns null.
		tmL=l;
		tmT=t;
		tmR=r;
		tmB=b;
		// The first draw goes through Pcanvas and clears both flags. Later draws take the next
		// branch while mFlag and mFlagM stay true.
		if (mFlag1 && mFlag2) {
			Pcanvas(canvas);
			mFlag1 = false;
			mFlag2 = false;
		
		} else if (mFlag && mFlagM) {
			Paint paint3 = new Paint();
			paint3.setStyle(Paint.Style.STROKE);
			paint3.setStrokeMiter(6f);// 交叉处的大小
			paint3.setStrokeWidth(3);
			paint3.setColor(Color.RED);
			canvas.drawRect(l, t, r, b, paint3);

		}else if (kaishi) {
			Paint paint3 = new Paint();
			paint3.setStyle(Paint.Style.STROKE);
			paint3.setStrokeMiter(6f);// 交叉处的大小
			paint3.setStrokeWidth(3);
			paint3.setColor(Color.RED);
			canvas.drawRect(l, t, r, b, paint3);
			kaishi=false;
			super.onDraw(canvas);
		}
		
	}

	public void Pcanvas(Canvas canvas) {

		Paint paint3 = new Paint();
		paint3.setStyle(Paint.Style.STROKE);
		paint3.setStrokeMiter(6f);// 交叉处的大小
		paint3.setStrokeWidth(3);
		paint3.setColor(Color.RED);
		canvas.drawRect(l, t, r, b, paint3);
		// Records the frame height and width, which are 845 and 600 for the 1000x2000 example.
		tuodongH = b - t;
		tuodongW = r - l;

	}
}
