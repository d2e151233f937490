/*
 * Shows a full-screen, swipeable gallery of the image items passed in the intent, with the whole
 * layout built in code: a black FrameLayout holds a ViewPager and a counter text laid over its
 * top. The pager's adapter creates one ImageView per page when the pager asks for it, loads the
 * item's path through GlideUtil, and removes the view when the pager drops that page. A page
 * listener and the start-up code keep the counter in "n/total" form. Tapping any image closes the
 * screen.
 */
package com.lorrovex.hzn.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.utils.GlideUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动浏览 ImagePicker.EXTRA_IMAGE_ITEMS 中的图片，从
 * EXTRA_SELECTED_IMAGE_POSITION 开始，顶部显示 "第几张/共几张"，点图片返回。
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate and then read by the adapter and the page listener; it stays empty
     * when the extra is missing, which gives zero pages.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        // The instanceof check makes a missing extra (null) or one of another type leave the list
        // empty instead of throwing on the cast.
        if (extra instanceof ArrayList) {
            images.addAll((ArrayList<ImageItem>) extra);
        }
        int position = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Gives the pager a view id, which the framework uses to save and restore a view's state.
        pager.setId(View.generateViewId());
        // -1 is MATCH_PARENT and -2 (used for the title) is WRAP_CONTENT.
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, 24, 0, 24);
        root.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Every page closes the screen on tap, so the gallery has no separate back
                // control.
                image.setOnClickListener(v -> finish());
                GlideUtil.GetInstans().LoadPic(images.get(pos).path, ImagePreviewActivity.this, image);
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // The object is the ImageView that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // pos is zero-based, so the first of 5 pages shows "1/5".
                title.setText((pos + 1) + "/" + images.size());
            }
        });
        if (!images.isEmpty()) {
            // Clamps the requested start into range: position 7 with 3 images gives min(7, 2) = 2
            // and shows "3/3", and a negative position gives 0.
            int start = Math.max(0, Math.min(position, images.size() - 1));
            // No scroll animation. The counter is set by hand on the next line because the
            // listener only fires on a page change, and a start at page 0 is not a change.
            pager.setCurrentItem(start, false);
            title.setText((start + 1) + "/" + images.size());
        }
    }
}
