/*
 * Finds every generated binding class in three packages by listing the class files on the test
 * classpath. It then calls each class's static inflate with an activity's inflater under the app
 * theme. Failures are collected rather than thrown, so one run reports every broken layout. A
 * count check fails the run if the scan found almost nothing.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Inflates every layout through its binding class, so that a screen that lacks a view its binding needs fails. */
@RunWith(AppHostRunner.class)
public class LayoutBindingTest {

    private static final String[] PACKAGES = {
            "hussein.apps.talabaty.databinding", "com.galdalor.core.databinding", "com.galdalor.payment.databinding"};

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied before inflating so that the theme attributes the layouts refer
        // to can be resolved.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses()) {
            try {
                try {
                    // The one-argument inflate is tried first.
                    Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    // Bindings whose layout root is a merge tag have no one-argument inflate and
                    // need a parent, so a throwaway FrameLayout is passed.
                    Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                inflated++;
            } catch (Exception e) {
                // Reflection wraps the layout's own exception in InvocationTargetException, so its
                // cause is what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Fewer than 201 inflated layouts means the package directories were missing or nearly
        // empty, which the first assert alone would let pass.
        assertTrue("no binding class found", inflated > 200);
    }

    private static List<String> bindingClasses() {
        List<String> names = new ArrayList<>();
        for (String pkg : PACKAGES) {
            // Each package must be a directory on the classpath: if the resource isn't found or
            // isn't a directory, getResource or list returns null and the scan throws.
            File dir = new File(LayoutBindingTest.class.getClassLoader().getResource(pkg.replace('.', '/')).getFile());
            for (String file : dir.list()) {
                // A file such as FooBinding.class becomes pkg.FooBinding; other class files in the
                // package are skipped.
                if (file.endsWith("Binding.class")) {
                    names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
