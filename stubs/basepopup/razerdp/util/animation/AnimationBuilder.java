// Stand-in for BasePopup (razerdp.util.animation): collects translation/scale configs into one Animation.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

  private final List<TranslationConfig> translations = new ArrayList<>();
  private final List<ScaleConfig> scales = new ArrayList<>();

  public AnimationBuilder withTranslation(TranslationConfig config) {
    translations.add(config);
    return this;
  }

  public AnimationBuilder withScale(ScaleConfig config) {
    scales.add(config);
    return this;
  }

  public Animation toShow() {
    return build();
  }

  public Animation toDismiss() {
    Animation animation = build();
    animation.setFillAfter(true);
    return animation;
  }

  private Animation build() {
    AnimationSet set = new AnimationSet(false);
    long duration = 0;
    for (TranslationConfig c : translations) {
      set.addAnimation(c.build());
      duration = Math.max(duration, c.duration);
    }
    for (ScaleConfig c : scales) {
      set.addAnimation(c.build());
      duration = Math.max(duration, c.duration);
    }
    set.setDuration(duration);
    return set;
  }
}
