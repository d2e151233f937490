// Stand-in for XBanner (com.stx.xhb.androidx): an image carousel. Each model gets an ImageView page in a ViewPager,
// filled by the app's XBannerAdapter; dots at the bottom show the current page. (No auto-play timer.)
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final TextView dots;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new TextView(context);
        dots.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (6 * getResources().getDisplayMetrics().density);
        addView(dots, lp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                if (adapter != null) {
                    adapter.loadBanner(XBanner.this, models.get(position), image, position);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(true, transformer.create());
    }

    /** Sets the adapter that fills each page's ImageView. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        loadImage(adapter);
    }

    public void setBannerData(List<?> models) {
        setData(models, null);
    }

    /**
     * The tips list is ignored in this stub, so no tip text is shown, whereas the XBanner library
     * shows the tip of the current page.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        refresh();
    }

    private void refresh() {
        PagerAdapter a = pager.getAdapter();
        if (a != null) {
            a.notifyDataSetChanged();
        }
        if (pager.getCurrentItem() >= models.size()) {
            pager.setCurrentItem(0, false);
        }
        showDots(pager.getCurrentItem());
    }

    private void showDots(int current) {
        if (models.size() <= 1) {
            dots.setVisibility(GONE);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < models.size(); i++) {
            sb.append(i == current ? '\u25CF' : '\u25CB');
        }
        dots.setText(sb);
        dots.setVisibility(VISIBLE);
    }
}
