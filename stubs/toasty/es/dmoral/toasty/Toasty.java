// Stand-in for Toasty (es.dmoral.toasty): styled toasts (info, success, error, warning); here plain android.widget.Toast objects with the message, without the coloured frame and icon.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

  private Toasty() {
  }

  public static Toast normal(Context context, CharSequence message) {
    return normal(context, message, Toast.LENGTH_SHORT);
  }

  public static Toast normal(Context context, CharSequence message, int duration) {
    return make(context, message, duration);
  }

  public static Toast info(Context context, CharSequence message) {
    return info(context, message, Toast.LENGTH_SHORT, true);
  }

  public static Toast info(Context context, CharSequence message, int duration) {
    return info(context, message, duration, true);
  }

  public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
    // withIcon is ignored here, unlike Toasty, which shows the info icon only when withIcon is
    // true.
    return make(context, message, duration);
  }

  public static Toast success(Context context, CharSequence message) {
    return success(context, message, Toast.LENGTH_SHORT, true);
  }

  public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
    // withIcon is ignored here too; Toasty draws the success icon only when it is true.
    return make(context, message, duration);
  }

  public static Toast error(Context context, CharSequence message) {
    return error(context, message, Toast.LENGTH_SHORT);
  }

  public static Toast error(Context context, CharSequence message, int duration) {
    return make(context, message, duration);
  }

  public static Toast warning(Context context, CharSequence message) {
    return make(context, message, Toast.LENGTH_SHORT);
  }

  /** The icon of the kind is not drawn; the toast shows the message. */
  private static Toast make(Context context, CharSequence message, int duration) {
    return Toast.makeText(context, message, duration);
  }
}
