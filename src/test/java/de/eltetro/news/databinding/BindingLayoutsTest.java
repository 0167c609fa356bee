/*
 * Walks every layout id in the generated R.layout class by reflection and inflates each one
 * plainly to read its root tag. For each root tagged "layout/<name>_0", it loads the matching
 * binding class in de.eltetro.news.databinding and inflates the layout through that class's static
 * inflate method. Each binding must register itself on its root and fill every public non-static
 * field of View or ViewDataBinding type. Failures are collected rather than thrown, so one run
 * reports every broken layout, and the number of bound layouts is pinned to 78.
 */
package de.eltetro.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.axelspringer.weltmobil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout whose root carries a data binding tag inflates through its binding class, and the
 * binding finds each view (and included binding) it exposes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesThroughItsBindingClassAndFindsItsViews() throws Exception {
        // A set-up AppCompatActivity supplies a themed inflater for the layouts.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent only resolves the root's layout params; inflating with attachToRoot false
        // keeps it empty.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;

        for (Field layoutField : R.layout.class.getFields()) {
            // R.layout fields are static ints, so they are read with a null receiver.
            int layoutId = layoutField.getInt(null);
            String name = layoutField.getName();
            View plain;
            try {
                // Layouts that throw on plain inflation are skipped before their tag is read.
                plain = inflater.inflate(layoutId, parent, false);
            } catch (RuntimeException e) {
                // layouts of the libraries that need what a bare activity lacks are not ours
                continue;
            }
            // Data binding tags the root of a bound layout as layout/<name>_0; layouts without
            // this tag are skipped.
            if (!("layout/" + name + "_0").equals(plain.getTag())) {
                continue;
            }
            // A tagged layout with no generated class fails the whole test at once with
            // ClassNotFoundException, unlike an inflate failure.
            Class<?> bindingClass = Class.forName("de.eltetro.news.databinding." + bindingClassName(name));
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            ViewDataBinding binding;
            try {
                binding = (ViewDataBinding) inflate.invoke(null, inflater, parent, false);
            } catch (Exception e) {
                // Reflection wraps the thrown error in an InvocationTargetException, so its cause
                // is reported.
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                continue;
            }
            assertNotNull(name, binding);
            // getBinding on the root must return an instance of this binding class, which shows
            // the binding registered itself on its view.
            assertTrue(name, bindingClass.isInstance(DataBindingUtil.getBinding(binding.getRoot())));
            for (Field field : bindingClass.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // A null view or included-binding field means the binding did not find that id
                    // in the inflated layout.
                    if (field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " not found");
                    }
                }
            }
            bound++;
        }

        assertEquals(failures.toString(), 0, failures.size());
        // Pinning 78 makes any layout that gains or loses its binding tag change the count.
        assertEquals("layouts mapped by DataBinderMapper", 78, bound);
    }

    private static String bindingClassName(String layout) {
        // Turns snake case into the binding class name: article_item becomes ArticleItemBinding.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
