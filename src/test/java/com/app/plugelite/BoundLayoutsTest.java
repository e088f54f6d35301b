/*
 * Checks each data-binding layout by inflating it through DataBindingUtil under the app theme,
 * then scanning its binding class's public view and nested-binding fields for nulls. A layout
 * counts as bound when DataBinderMapperImpl knows the key layout/<name>_0; other layouts are
 * skipped. Missing fields are collected across all layouts, so one failure lists every gap.
 */
package com.app.plugelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every data-binding layout inflates into its binding class, with every bound view present. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {
    @Test
    public void everyBoundLayoutInflatesWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> missing = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // getLayoutId returns 0 for an unknown key, which marks a layout without data binding.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            bound++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            // The inflated object is the generated Impl subclass, and its public view fields are
            // declared on the parent binding class, so the superclass is read.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isPublic(field.getModifiers()) && field.get(binding) == null) {
                    missing.add(layout.getName() + "." + field.getName());
                }
            }
        }
        // A different count of bound layouts fails here, before the missing-view check runs.
        assertEquals(158, bound);
        assertTrue("unbound views: " + missing, missing.isEmpty());
    }
}
