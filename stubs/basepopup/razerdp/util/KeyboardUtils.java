// Stand-in for BasePopup (razerdp.util.KeyboardUtils): hides the soft keyboard.
package razerdp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

  private KeyboardUtils() {
  }

  public static void close(View view) {
    if (view == null) return;
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static void close(Activity activity) {
    if (activity == null) return;
    View focus = activity.getCurrentFocus();
    close(focus != null ? focus : activity.getWindow().getDecorView());
  }
}
