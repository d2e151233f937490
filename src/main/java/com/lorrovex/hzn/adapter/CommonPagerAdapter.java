/*
 * Shows a fixed list of already-built views as ViewPager pages, where each position maps to the
 * list entry at the same index. Each view is also its own page key. A page's view goes into the
 * container when the pager creates the page and comes out when the pager destroys it.
 */
package com.lorrovex.hzn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of views, one page each, in list order.
 */
public class CommonPagerAdapter<T extends View> extends PagerAdapter {
    /**
     * Not copied: changes made by the caller show through, but the pager only notices them after
     * notifyDataSetChanged.
     */
    private final List<T> list;

    public CommonPagerAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough
        // to match a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T view = list.get(position);
        // A view can have only one parent, so this works only because destroyItem removes the same
        // view before the pager asks for this position again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }
}
