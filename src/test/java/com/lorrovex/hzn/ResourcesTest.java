/*
 * Checks that the app's layouts inflate from res/ in the unit test runtime: a view binding finds
 * its views by R ids, a data binding layout is found through DataBindingUtil and fills its views
 * from its model, and FunctionHelper's module icons match the given resource numbers. All
 * inflation goes through one context wrapped in the app theme.
 */
package com.lorrovex.hzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorrovex.hzn.databinding.ItemPopupMenuBinding;
import com.lorrovex.hzn.databinding.ItemPopupMenuBindingImpl;
import com.lorrovex.hzn.databinding.LayoutTitleBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.network.bean.local.Menu;
import com.lorrovex.hzn.utils.FunctionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts built from res/ inflate through the app's binding classes, which find their views by R ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Wraps the application in AppTheme so layouts inflate with the app's theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void viewBindingInflatesLayoutAndFindsViewsById() {
        LayoutTitleBinding binding = LayoutTitleBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.titleText);
        // assertSame proves the binding's field is the very view that an id lookup on the root
        // returns, not a copy.
        assertSame(binding.titleText, binding.getRoot().findViewById(R.id.title_text));
        assertSame(binding.titleBarContainer, binding.getRoot());
    }

    /** DataBindingUtil finds the generated binding through the merged mapper, and its expressions fill the views. */
    @Test
    public void dataBindingLayoutBindsItsModel() {
        // No parent and attachToRoot false, so the inflated row stays detached.
        ItemPopupMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_popup_menu, null, false);
        assertTrue(binding instanceof ItemPopupMenuBindingImpl);
        binding.setX(new Menu("导出"));
        // Runs the scheduled bindings now; without it the text would still be unset when it is
        // read.
        binding.executePendingBindings();
        assertEquals("导出", binding.tvText.getText().toString());
    }

    /** MoreActivity stores module icons as resource numbers; public.xml keeps them on FunctionHelper's mipmaps. */
    @Test
    public void moreActivityIconNumbersAreTheFunctionIcons() {
        // Each pair is a module flag and the int functionIcon must return for it, compared as
        // parsed numbers.
        String[][] icons = {{"OFF_YGKQ", "2131558709"}, {"OFF_WDSP", "2131558685"}, {"OFF_WDSQ", "2131558686"},
                {"OFF_STDJ", "2131558669"}, {"OFF_TZXX", "2131558682"}};
        for (String[] icon : icons) {
            FunctionInfor f = new FunctionInfor();
            f.setModuleFlag(icon[0]);
            // Function type "1" is set on each record; the flag is the only other field given.
            f.setFunctionType("1");
            assertEquals(icon[0], FunctionHelper.INSTANCE.functionIcon(f), Integer.parseInt(icon[1]));
        }
    }
}
