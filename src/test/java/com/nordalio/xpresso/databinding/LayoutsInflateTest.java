/*
 * Runs two checks over the app's layouts in one test. Every ViewBinding class found beside
 * ToolbarBinding is inflated through its static inflate method. Every layout XML in
 * src/main/res/layout is inflated into a phone-size FrameLayout, measured, laid out and walked by
 * noSizeControls. Failures of both kinds are collected as text instead of stopping at the first,
 * so a single run reports every broken layout. The test then requires that at least one binding
 * was tried and that the failure list is empty.
 */
package com.nordalio.xpresso.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.nordalio.xpresso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every ViewBinding must find all its views (ids and types) in the layout it inflates, and every
 * layout, laid out on a phone-size screen, must give each control it shows a width and a height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device

public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so inflated views resolve their
        // themed attributes against the app theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        String pkg = ToolbarBinding.class.getPackage().getName();
        // Bindings are found by listing the directory that holds ToolbarBinding's compiled class,
        // so classes must be loaded from a directory rather than a jar.
        File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> files = new ArrayList<>(Arrays.asList(dir.list()));
        // This relative path is resolved against the working directory, which must be the module
        // root.
        files.addAll(Arrays.asList(new File("src/main/res/layout").list()));
        // 360 by 640 dp in pixels: at the configured xhdpi density of 2.0 this gives 720 by 1280.
        int w = Math.round(360 * activity.getResources().getDisplayMetrics().density);
        int h = Math.round(640 * activity.getResources().getDisplayMetrics().density);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            if (file.endsWith(".xml")) {
                // Every layout (screens, list items, dialogs) in a phone-size parent.
                String name = file.replace(".xml", "");
                FrameLayout parent = new FrameLayout(activity);
                try {
                    // An unknown name yields identifier 0 and inflation throws a RuntimeException,
                    // which is recorded like any other inflation error before moving to the next
                    // file.
                    inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), parent, true);
                } catch (RuntimeException e) {
                    failures.add(name + ": " + e);
                    continue;
                }
                // EXACTLY specs force the parent to the full screen size, so children that match
                // the parent get real dimensions.
                parent.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                parent.layout(0, 0, w, h);
                noSizeControls(parent, name, failures);
                continue;
            }
            if (!file.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
            count++;
            try {
                try {
                    // A binding whose layout lacks one of its views, or has it with another type,
                    // throws from inflate. Reflection wraps that in InvocationTargetException, and
                    // its cause is recorded.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // <merge> layouts only inflate into a parent.
                    Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against passing with nothing checked when the binding directory holds no
        // bindings.
        assertTrue("no binding classes found", count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** A shown control of no width or height can't be tapped. */
    private static void noSizeControls(View v, String layout, List<String> failures) {
        // Hidden and gone views are skipped together with everything under them.
        if (v.getVisibility() != View.VISIBLE) return;
        if ((v instanceof Button || v instanceof EditText || v instanceof Spinner) && (v.getWidth() == 0 || v.getHeight() == 0)) {
            // Controls without an id are reported with an empty id, told apart only by class and
            // size.
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            failures.add(layout + ": " + v.getClass().getSimpleName() + " " + id + " is " + v.getWidth() + "x" + v.getHeight());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            noSizeControls(((ViewGroup) v).getChildAt(i), layout, failures);
        }
    }
}
