/*
 * Checks the app's layouts in two passes that share one themed AppCompat activity as inflation
 * context. Layouts without a generated binding class are inflated by their R.layout id, found by
 * reflection. Every binding class is then inflated through its static inflate(LayoutInflater), and
 * each public View field must be non-null. Failures are collected, not thrown, so one run lists
 * them all before the final asserts.
 */
package com.velbelor.xushuguan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout, and binds each view-binding class over its own layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // the app's own layouts (R.layout also holds the libraries')
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Binding classes are read from the compiled output, so a build must have generated them
        // first; both paths are relative to the module directory.
        File dir = new File("target/classes/com/velbelor/xushuguan/databinding");
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // a layout with a binding class is inflated once, by it (a <fragment> id may appear once per activity)
            StringBuilder binding = new StringBuilder();
            // Turns the layout name into its binding class name, e.g. activity_main gives
            // ActivityMain and then ActivityMainBinding.class.
            for (String part : name.split("_")) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            if (new File(dir, binding + "Binding.class").exists()) continue;
            try {
                // getField throws when R.layout has no field of that name; the catch records it as
                // a failure.
                assertTrue(inflater.inflate(R.layout.class.getField(name).getInt(null), null, false) != null);
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        int bound = 0;
        for (String name : dir.list()) {
            // Skips nested classes, whose file names hold $, and every file that is not a binding
            // class.
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            Class<?> cls = Class.forName("com.velbelor.xushuguan.databinding." + name.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                for (Field f : cls.getFields()) {
                    if (View.class.isAssignableFrom(f.getType())) assertTrue(f.getName(), f.get(binding) != null);
                }
                bound++;
            } catch (Throwable t) {
                // invoke wraps whatever inflate throws in an InvocationTargetException, so the
                // cause is recorded when there is one.
                failures.add(cls.getSimpleName() + ": " + (t.getCause() != null ? t.getCause() : t));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(bound > 60);
    }
}
