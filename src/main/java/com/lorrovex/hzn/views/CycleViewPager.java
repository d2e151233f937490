/*
 * Builds its pager and dot row in onCreateView, while setData may run before or after. Whichever
 * runs second calls bind, which installs an adapter over the shared imageViews list, makes one dot
 * per real item and tracks currentPosition through a page listener. setData and bind read isCycle,
 * so setCycle has to come before setData. setWheel drives a main-thread loop that turns the page
 * every time ms until wheel is off or the view is destroyed.
 */
package com.lorrovex.hzn.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.bean.DynamicInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel fragment. setData takes the page views and their items; in cycle mode the
 * views hold one extra copy of the last item in front and of the first item at the end, and the
 * pager jumps across them so the pictures loop. With wheel on, the pager turns every setTime ms.
 * The dots at the bottom show the current item; a tap on a page reports its item and position.
 */
public class CycleViewPager extends Fragment {

    public interface ImageCycleViewListener {
        void onImageClick(DynamicInformation info, int postion, View imageView);
    }

    /**
     * Page views in pager order. In cycle mode with more than one view, the list includes the two
     * copies, so its size is the item count plus 2.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Items by real position. In cycle mode page p shows item p - 1.
     */
    private List<DynamicInformation> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private boolean isCycle;
    private boolean isWheel;
    private int time = 5000;
    private int currentPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one page forward and wraps to page 0 after the last page. In cycle mode the
            // idle handler then jumps from a copy page to the real page it copies. isAdded stops
            // the loop from turning a pager of a detached fragment.
            if (isWheel && viewPager != null && imageViews.size() > 1 && isAdded()) {
                int next = (viewPager.getCurrentItem() + 1) % imageViews.size();
                viewPager.setCurrentItem(next, true);
            }
            // Removing before reposting keeps at most one pending tick, so this loop and setWheel
            // never stack timers.
            handler.removeCallbacks(this);
            if (isWheel) {
                // time is read at each repost, so setTime takes effect from the next tick.
                handler.postDelayed(this, time);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(inflater.getContext());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(8);
        root.addView(indicatorLayout, lp);
        // If setData ran before the view existed, binding happens here; otherwise setData binds
        // when it runs.
        if (!imageViews.isEmpty()) {
            bind();
        }
        return root;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public void setData(List<ImageView> views, List<DynamicInformation> list, ImageCycleViewListener listener) {
        setData(views, list, listener, 0);
    }

    public void setData(List<ImageView> views, List<DynamicInformation> list, ImageCycleViewListener listener, int showPosition) {
        this.imageViews.clear();
        this.imageViews.addAll(views);
        this.infos = list == null ? new ArrayList<DynamicInformation>() : list;
        this.listener = listener;
        // In cycle mode page 0 holds the copy of the last item, so item k sits at page k + 1.
        // showPosition 0 opens on page 1.
        this.currentPosition = isCycle && views.size() > 1 ? showPosition + 1 : showPosition;
        if (viewPager != null) {
            bind();
        }
    }

    private void bind() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView v = imageViews.get(position);
                // A view may still sit in a container from an earlier adapter. It is detached
                // first, because adding a view that has a parent throws.
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                v.setOnClickListener(view -> {
                    if (listener != null && !infos.isEmpty()) {
                        // The page is mapped back to an item index. The clamp keeps the index
                        // inside infos even when infos holds fewer entries than there are pages.
                        // For example, page 2 in cycle mode reports item 1.
                        int index = isCycle ? position - 1 : position;
                        index = Math.max(0, Math.min(infos.size() - 1, index));
                        listener.onImageClick(infos.get(index), position, view);
                    }
                });
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicatorLayout.removeAllViews();
        // The two copy pages get no dot, so 5 pages in cycle mode give 3 dots.
        int dots = isCycle && imageViews.size() > 1 ? imageViews.size() - 2 : imageViews.size();
        for (int i = 0; i < dots; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicatorLayout.addView(dot, lp);
        }
        // Clearing first keeps repeated bind calls from stacking page listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a scroll settles on a copy page, the pager jumps without animation to the
                // real page it copies. With 5 pages, page 0 goes to page 3 and page 4 goes to page
                // 1. The jump fires onPageSelected, which updates currentPosition and the dots.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && imageViews.size() > 2) {
                    int max = imageViews.size() - 1;
                    if (currentPosition == 0) {
                        viewPager.setCurrentItem(max - 1, false);
                    } else if (currentPosition == max) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // Opens on the page chosen in setData without animation.
        viewPager.setCurrentItem(currentPosition, false);
        updateDots();
    }

    private void updateDots() {
        int dots = indicatorLayout.getChildCount();
        int selected = isCycle && imageViews.size() > 1 ? currentPosition - 1 : currentPosition;
        if (dots > 0) {
            // Wraps the dot index into 0..dots-1, so copy pages light the dot of the item they
            // copy. With 3 dots, page 0 gives -1 and lights dot 2, and page 4 gives 3 and lights
            // dot 0.
            selected = (selected % dots + dots) % dots;
        }
        for (int i = 0; i < dots; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicatorLayout.getChildAt(i).setBackground(d);
        }
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Any pending tick is cancelled first, so toggling never leaves two loops. The first turn
        // comes after one full interval.
        handler.removeCallbacks(wheelRunnable);
        if (isWheel) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    public boolean isWheel() {
        return isWheel;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCurrentPostion() {
        return currentPosition;
    }

    @Override
    public void onDestroyView() {
        // The pending tick is dropped along with the view. The loop does not restart on its own;
        // setWheel(true) starts it again.
        handler.removeCallbacks(wheelRunnable);
        super.onDestroyView();
    }
}
