// Stand-in for BasePopup (razerdp.basepopup): a full-window PopupWindow with a dimmed mask, the content centred, show/dismiss animations and outside/back dismissal.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

  public enum Priority {
    LOW, NORMAL, HIGH
  }

  /** Called after the popup was dismissed. */
  public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
  }

  private final Context mContext;
  private View mContentView;
  private final PopupWindow mPopupWindow;
  private final MaskLayout mRoot;
  private OnDismissListener mOnDismissListener;
  private boolean mOutSideDismiss = true;
  private boolean mBackPressEnable = true;
  private boolean mDismissing;
  private View mAutoShowKeyboardView;
  private Priority mPriority = Priority.NORMAL;
  private boolean mKeyboardAdaptive;
  private boolean mOverlayMask;

  public BasePopupWindow(Context context) {
    this.mContext = context;
    mRoot = new MaskLayout(context);
    mRoot.setBackgroundColor(Color.parseColor("#8f000000"));
    mRoot.setOnClickListener(v -> {
      if (mOutSideDismiss) dismiss();
    });
    mRoot.setFocusableInTouchMode(true);
    mRoot.setOnKeyListener((v, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
        if (mBackPressEnable) dismiss();
        return true;
      }
      return false;
    });
    mPopupWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    mPopupWindow.setOutsideTouchable(false);
    mPopupWindow.setOnDismissListener(this);
    Object owner = mContext;
    while (!(owner instanceof LifecycleOwner) && owner instanceof ContextWrapper) {
      owner = ((ContextWrapper) owner).getBaseContext();
    }
    if (owner instanceof LifecycleOwner) {
      ((LifecycleOwner) owner).getLifecycle().addObserver(new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
          if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onDestroy();
          }
        }
      });
    }
  }

  public BasePopupWindow(Fragment fragment) {
    this(fragment.requireContext());
  }

  public Context getContext() {
    return mContext;
  }

  public View getContentView() {
    return mContentView;
  }

  /** Inflates [layoutId] for use as the content (see [setContentView]). */
  public View createPopupById(int layoutId) {
    return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
  }

  /** Sets the content of the popup and calls [onViewCreated] with it. */
  public void setContentView(View view) {
    if (mContentView != null) mRoot.removeView(mContentView);
    mContentView = view;
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    FrameLayout.LayoutParams params = lp == null
        ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        : new FrameLayout.LayoutParams(lp);
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
      params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
    }
    params.gravity = Gravity.CENTER;
    view.setClickable(true);
    mRoot.addView(view, params);
    onViewCreated(view);
  }

  public void onViewCreated(View contentView) {
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    return mContentView == null ? null : (T) mContentView.findViewById(id);
  }

  protected Animation onCreateShowAnimation() {
    return null;
  }

  protected Animation onCreateDismissAnimation() {
    return null;
  }

  private View anchorRoot() {
    Context c = mContext;
    while (c instanceof ContextWrapper && !(c instanceof Activity)) {
      c = ((ContextWrapper) c).getBaseContext();
    }
    if (!(c instanceof Activity)) {
      throw new IllegalStateException("BasePopupWindow needs an Activity mContext to show");
    }
    return ((Activity) c).getWindow().getDecorView();
  }

  /** Shows the popup over the whole window, the content centred. */
  public void showPopupWindow() {
    showing(() -> mPopupWindow.showAtLocation(anchorRoot(), Gravity.CENTER, 0, 0));
  }

  /** Shows the popup over the whole window, the content below [anchorView]. */
  public void showPopupWindow(View anchorView) {
    showing(() -> {
      int[] location = new int[2];
      anchorView.getLocationInWindow(location);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
      params.gravity = Gravity.TOP | Gravity.START;
      params.leftMargin = location[0];
      params.topMargin = location[1] + anchorView.getHeight();
      mContentView.setLayoutParams(params);
      mRoot.setBackgroundColor(Color.TRANSPARENT);
      mPopupWindow.showAtLocation(anchorRoot(), Gravity.NO_GRAVITY, 0, 0);
    });
  }

  /** Shows the popup over the whole window, the content at window position ([x], [y]). */
  public void showPopupWindow(int x, int y) {
    showing(() -> {
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
      params.gravity = Gravity.TOP | Gravity.START;
      params.leftMargin = x;
      params.topMargin = y;
      mContentView.setLayoutParams(params);
      mRoot.setBackgroundColor(Color.TRANSPARENT);
      mPopupWindow.showAtLocation(anchorRoot(), Gravity.NO_GRAVITY, 0, 0);
    });
  }

  private void showing(Runnable showing) {
    if (mContentView == null || isShowing()) return;
    mDismissing = false;
    showing.run();
    mRoot.requestFocus();
    Animation animation = onCreateShowAnimation();
    if (animation != null) mContentView.startAnimation(animation);
    if (mAutoShowKeyboardView != null) {
      View target = mAutoShowKeyboardView;
      target.post(() -> {
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
      });
    }
  }

  public boolean isShowing() {
    return mPopupWindow.isShowing();
  }

  /** Dismisses the popup, after its dismiss animation when it has one. */
  public void dismiss() {
    if (!isShowing() || mDismissing) return;
    Animation animation = onCreateDismissAnimation();
    if (animation == null || mContentView == null) {
      mPopupWindow.dismiss();
      return;
    }
    mDismissing = true;
    Runnable end = () -> {
      if (mDismissing && mPopupWindow.isShowing()) mPopupWindow.dismiss();
      mDismissing = false;
    };
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation a) {
      }

      @Override
      public void onAnimationEnd(Animation a) {
        end.run();
      }

      @Override
      public void onAnimationRepeat(Animation a) {
      }
    });
    mContentView.startAnimation(animation);
    // Ends the dismissal even when the animation is not drawn.
    new Handler(Looper.getMainLooper()).postDelayed(end, animation.getDuration() + 50);
  }

  /** Called when the popup was dismissed; calls the [OnDismissListener]. */
  @Override
  public void onDismiss() {
    if (mOnDismissListener != null) mOnDismissListener.onDismiss();
  }

  public OnDismissListener getOnDismissListener() {
    return mOnDismissListener;
  }

  public void setOnDismissListener(OnDismissListener onDismissListener) {
    this.mOnDismissListener = onDismissListener;
  }

  /** Whether a touch outside the content dismisses the popup. */
  public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
    this.mOutSideDismiss = outSideDismiss;
    return this;
  }

  /** Whether the back key dismisses the popup. */
  public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
    this.mBackPressEnable = backPressEnable;
    return this;
  }

  public int getMaxHeight() {
    return mRoot.maxContentHeight;
  }

  /** Limits the height of the content (px). */
  public void setMaxHeight(int maxHeight) {
    mRoot.maxContentHeight = maxHeight;
    mRoot.requestLayout();
  }

  public boolean isKeyboardAdaptive() {
    return mKeyboardAdaptive;
  }

  /** Lets the window resize for the soft keyboard so the content stays above it. */
  public void setKeyboardAdaptive(boolean adaptive) {
    mKeyboardAdaptive = adaptive;
    mPopupWindow.setSoftInputMode(adaptive
        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
  }

  /** Keeps the view with id [viewId] of the content above the soft keyboard ([mode]: how it is aligned). */
  public BasePopupWindow setKeyboardAdaptionMode(int viewId, int mode) {
    // viewId and mode are ignored here: this only sets the resize mode, while BasePopup keeps that
    // view aligned above the keyboard.
    setKeyboardAdaptive(true);
    return this;
  }

  /** Keeps [view] above the soft keyboard ([mode]: how it is aligned). */
  public BasePopupWindow setKeyboardAdaptionMode(View view, int mode) {
    // view and mode are ignored here, unlike BasePopup, which aligns that view above the keyboard.
    setKeyboardAdaptive(true);
    return this;
  }

  public boolean isOverlayMask() {
    return mOverlayMask;
  }

  /** Whether the mask also covers the status bar. */
  public void setOverlayMask(boolean overlayMask) {
    this.mOverlayMask = overlayMask;
    mPopupWindow.setClippingEnabled(!overlayMask);
  }

  /** Called when the host is destroyed: the popup is dismissed and released. */
  public void onDestroy() {
    if (isShowing()) mPopupWindow.dismiss();
  }

  /** Shows the soft keyboard for [editText] when the popup shows. */
  public BasePopupWindow setAutoShowKeyboard(View editText, boolean autoShow) {
    mAutoShowKeyboardView = autoShow ? editText : null;
    return this;
  }

  /** Blurs the window behind the popup (here: a darker mask). */
  public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
    mRoot.setBackgroundColor(Color.parseColor(blur ? "#cc000000" : "#8f000000"));
    return this;
  }

  public BasePopupWindow setPriority(Priority priority) {
    this.mPriority = priority == null ? Priority.NORMAL : priority;
    return this;
  }

  public Priority getPriority() {
    return mPriority;
  }

  /** The full-window mRoot: the mask, holding the content, whose height it may limit. */
  private static final class MaskLayout extends FrameLayout {
    int maxContentHeight = 0;

    MaskLayout(Context context) {
      super(context);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
      if (maxContentHeight > 0) {
        int available = MeasureSpec.getSize(heightSpec);
        int limit = available > 0 ? Math.min(available, maxContentHeight) : maxContentHeight;
        heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
      }
      super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }
  }
}
