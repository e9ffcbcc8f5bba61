/*
 * Uses reflection on the generated data-binding mapper to find the layouts it knows. Each of these
 * is inflated under the app theme, and every field holding a view or an included binding must be
 * set. The test also pins the number of such layouts at 69.
 */
package com.telnonix;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout that DataBinderMapper names inflates and binds through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAndBindsEveryView() throws Exception {
        // The constructor and getLayoutId are opened with setAccessible so they can be called
        // whatever their declared access.
        Class<?> type = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method getLayoutId = type.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);
        // The theme wrapper lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        // A layout is kept only when the mapper maps its tag "layout/<name>_0" back to the same
        // id. Any other layout is skipped.
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            if ((int) getLayoutId.invoke(mapper, "layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            // Each field that holds a view or a nested binding must be non-null. A failure message
            // reads "layout.field".
            for (Field view : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // Adding or removing a data-binding layout changes this count, so the number here must
        // follow.
        assertEquals("layouts the mapper names and binds", 69, bound);
    }
}
