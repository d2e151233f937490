// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): drives attached MagicIndicators when pages are switched without a pager (e.g. fragments).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

  private final List<MagicIndicator> magicIndicators = new ArrayList<>();
  private int lastSelectedIndex = -1;

  public FragmentContainerHelper() {
  }

  public void attachMagicIndicator(MagicIndicator magicIndicator) {
    magicIndicators.add(magicIndicator);
  }

  /** Selects page [selectedIndex] on every attached indicator. */
  public void handlePageSelected(int selectedIndex) {
    if (lastSelectedIndex == selectedIndex) return;
    lastSelectedIndex = selectedIndex;
    // Jumps straight to the new page, while the library animates the scroll from the last index to
    // the new one.
    for (MagicIndicator indicator : magicIndicators) {
      indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
      indicator.onPageSelected(selectedIndex);
      indicator.onPageScrolled(selectedIndex, 0f, 0);
      indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }
  }
}
