// Stand-in for BasePopup (razerdp.util.animation): a scale from nothing (from) or to nothing (to), pivoting on a side or the centre.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig {

  float fromScale = 1f;
  float toScale = 1f;
  float pivotX = 0.5f;
  float pivotY = 0.5f;
  long duration = 300;

  /** The view grows from nothing, from [directions] (CENTER: its centre). */
  public ScaleConfig from(Direction... directions) {
    fromScale = 0f;
    pivot(directions);
    return this;
  }

  /** The view shrinks to nothing, towards [directions] (CENTER: its centre). */
  public ScaleConfig to(Direction... directions) {
    toScale = 0f;
    pivot(directions);
    return this;
  }

  public ScaleConfig duration(long duration) {
    this.duration = duration;
    return this;
  }

  private void pivot(Direction... directions) {
    pivotX = 0.5f;
    pivotY = 0.5f;
    for (Direction d : directions) {
      if (d == Direction.LEFT) pivotX = 0f;
      if (d == Direction.RIGHT) pivotX = 1f;
      if (d == Direction.TOP) pivotY = 0f;
      if (d == Direction.BOTTOM) pivotY = 1f;
    }
  }

  Animation build() {
    ScaleAnimation animation = new ScaleAnimation(fromScale, toScale, fromScale, toScale,
        Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
    animation.setDuration(duration);
    return animation;
  }
}
