package com.lorrovex.hzn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.lorrovex.hzn.databinding.LayoutTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts built from res/ inflate through the app's binding classes, which find their views by R ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void viewBindingInflatesLayoutAndFindsViewsById() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutTitleBinding binding = LayoutTitleBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.titleText);
        assertSame(binding.titleText, binding.getRoot().findViewById(R.id.title_text));
        assertSame(binding.titleBarContainer, binding.getRoot());
    }
}
