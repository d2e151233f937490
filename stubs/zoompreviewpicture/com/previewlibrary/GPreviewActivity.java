// Stand-in for ZoomPreviewPicture (com.previewlibrary): the full-screen preview screen, a ViewPager of images shown
// through the loader given to ZoomMediaLoader, with a "n/total" or dot indicator; a tap closes it when single fling is set.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.Locale;

public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> images;
    private TextView indicator;
    private GPreviewBuilder.IndicatorType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        Object t = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        type = t instanceof GPreviewBuilder.IndicatorType ? (GPreviewBuilder.IndicatorType) t : GPreviewBuilder.IndicatorType.Dot;
        // The drag extra that GPreviewBuilder stores is never read here, and neither are each
        // item's bounds or video URL. So, unlike the library, this stub has no drag-to-close, no
        // enter or exit animation from the thumbnail and no video playback button.
        boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SING_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                return PhotoFragment.newInstance(images.get(i), singleFling);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                showIndicator(p);
            }
        });
        if (position >= 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int current) {
        if (images.size() <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText(String.format(Locale.ROOT, "%d/%d", current + 1, images.size()));
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                dots.append(i == current ? '\u25CF' : '\u25CB');
            }
            indicator.setText(dots);
        }
    }

    /** One page of the preview: the image, loaded through the app's IZoomMediaLoader, and a spinner until it is ready. */
    public static class PhotoFragment extends Fragment {
        private static final String KEY_INFO = "info";
        private static final String KEY_FLING = "fling";

        static PhotoFragment newInstance(IThumbViewInfo info, boolean singleFling) {
            PhotoFragment f = new PhotoFragment();
            Bundle b = new Bundle();
            b.putParcelable(KEY_INFO, info);
            b.putBoolean(KEY_FLING, singleFling);
            f.setArguments(b);
            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(requireContext());
            // This is a plain ImageView, so the pinch and double-tap zoom that the library's
            // preview page offers are missing in this stub.
            ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(image, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar progress = new ProgressBar(requireContext());
            frame.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            Bundle args = requireArguments();
            IThumbViewInfo info = args.getParcelable(KEY_INFO);
            if (args.getBoolean(KEY_FLING)) {
                image.setOnClickListener(v -> requireActivity().finish());
            }
            String url = info == null ? null : info.getUrl();
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    }
                }
            };
            if (url != null && url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
            }
            return frame;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
