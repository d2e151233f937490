// Stand-in for BasePopup (razerdp.util.animation): builds popup show/dismiss animations from translation and scale configs.
package razerdp.util.animation;

public class AnimationHelper {

  private AnimationHelper() {
  }

  public static AnimationBuilder asAnimation() {
    return new AnimationBuilder();
  }
}
