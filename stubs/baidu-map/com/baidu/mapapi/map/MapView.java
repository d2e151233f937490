/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): MapView. No map engine or tile service exists here: the
 * view draws no map; it holds the BaiduMap whose state the app sets.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** A touch lifted at a point of the map is a tap there (as the map's projection gives it). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted touch counts, so drags and pinches never pan or zoom the map here as they
        // do in the SDK.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) map.tap(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
        return true;
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
