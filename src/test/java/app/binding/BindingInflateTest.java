/*
 * Finds every compiled binding class in the build folder and makes sure it produces its layout. A
 * binding is built through each of its three-argument inflate methods, or through bind() on its
 * own layout when it has no inflate method. Each failure is collected with its cause instead of
 * stopping the run, so one assertion reports every broken binding, and a minimum count stops a
 * near-empty folder from passing.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding inflates its layout and finds all of its views: through inflate(inflater, parent,
 * false) (or inflateWithParent), or, for an include-only binding, bind() on its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an activity's inflater, so layouts that name a fragment (the map containers) can add it
        androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Layouts take attributes from the app theme, so the inflater works through a context that
        // wears AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(activity, kr.pelvara.common.R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // The path is relative, so it resolves only when the working directory is the project
        // folder.
        for (String name : new File("target/classes/app/binding").list()) { // surefire runs in the project folder
            // Class files with a $ are nested or anonymous classes, not bindings.
            if (name.contains("$")) continue;
            Class<?> type = Class.forName("app.binding." + name.replace(".class", ""));
            // an include-only binding's layout is named after the class: SearchBarBinding -> search_bar
            String layout = type.getSimpleName().replace("Binding", "").replaceAll("([a-z])([A-Z0-9])", "$1_$2").toLowerCase();
            // This is 0 when no layout has that name; only the bind path uses it, where inflating
            // id 0 throws and is recorded as a failure.
            int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
            for (Method m : type.getMethods()) {
                boolean inflate = m.getName().startsWith("inflate") && m.getParameterCount() == 3;
                // bind is tried only when the class has no inflate method at all, so no binding is
                // built twice.
                boolean bindOnly = m.getName().equals("bind") && hasNoInflate(type);
                if (!inflate && !bindOnly) continue;
                try {
                    ViewGroup parent = new FrameLayout(context);
                    ViewBinding binding = (ViewBinding) (inflate
                            ? m.invoke(null, inflater, parent, false)
                            : m.invoke(null, inflater.inflate(layoutId, parent, false)));
                    // Inflating with attachToParent false must leave the parent empty.
                    assertEquals(0, parent.getChildCount());
                    assertTrue(binding.getRoot() instanceof View);
                    inflated++;
                } catch (Exception e) {
                    // Method.invoke wraps the binding's own exception, so the cause is logged when
                    // there is one.
                    failures.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Fewer than 101 successful builds would mean the folder listing missed most bindings.
        assertTrue(inflated > 100);
    }

    /**
     * True only when none of the class's public methods has a name starting with inflate.
     */
    private static boolean hasNoInflate(Class<?> type) {
        for (Method m : type.getMethods()) if (m.getName().startsWith("inflate")) return false;
        return true;
    }
}
