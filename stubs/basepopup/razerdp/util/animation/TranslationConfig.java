// Stand-in for BasePopup (razerdp.util.animation): a translation (in fractions of the view's own size) from or to a side.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig {

  public static final TranslationConfig FROM_BOTTOM = new TranslationConfig().from(Direction.BOTTOM);
  public static final TranslationConfig TO_BOTTOM = new TranslationConfig().to(Direction.BOTTOM);

  float fromX;
  float fromY;
  float toX;
  float toY;
  long duration = 300;

  /** The animation starts with the view moved out to [directions]. */
  public TranslationConfig from(Direction... directions) {
    fromX = 0;
    fromY = 0;
    for (Direction d : directions) {
      fromX += dx(d);
      fromY += dy(d);
    }
    return this;
  }

  /** The animation ends with the view moved out to [directions]. */
  public TranslationConfig to(Direction... directions) {
    toX = 0;
    toY = 0;
    for (Direction d : directions) {
      toX += dx(d);
      toY += dy(d);
    }
    return this;
  }

  public TranslationConfig duration(long duration) {
    this.duration = duration;
    return this;
  }

  private static float dx(Direction d) {
    return d == Direction.LEFT ? -1f : d == Direction.RIGHT ? 1f : 0f;
  }

  private static float dy(Direction d) {
    return d == Direction.TOP ? -1f : d == Direction.BOTTOM ? 1f : 0f;
  }

  Animation build() {
    TranslateAnimation animation = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    animation.setDuration(duration);
    return animation;
  }
}
