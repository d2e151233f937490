// Stand-in for BasePopup (razerdp.util.animation): the side an animation starts from or ends at.
package razerdp.util.animation;

public enum Direction {
  TOP, BOTTOM, LEFT, RIGHT, CENTER
}
