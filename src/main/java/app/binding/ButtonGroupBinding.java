/*
 * Holds typed references to the views of the button-group layout: a rounded root holding four
 * material buttons, an action button and two toggle groups. inflate creates the layout from
 * LayoutIds.layoutButtonGroup and hands it to bind. bind looks up each child by id and builds an
 * instance only when all seven are found; otherwise it throws, naming the first id that was not
 * found. Every field is set once in the private constructor and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ButtonGroupBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to
     * RoundableLayout only after all seven child lookups have succeeded.
     */
    @NonNull
    private final RoundableLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final MaterialButtonToggleGroup secondToggleGroup;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private ButtonGroupBinding(@NonNull RoundableLayout rootView,
                               @NonNull MaterialButton firstButton,
                               @NonNull MaterialButton secondButton,
                               @NonNull MaterialButton thirdButton,
                               @NonNull MaterialButton fourthButton,
                               @NonNull AppCompatButton actionButton,
                               @NonNull MaterialButtonToggleGroup toggleGroup,
                               @NonNull MaterialButtonToggleGroup secondToggleGroup) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.actionButton = actionButton;
        this.toggleGroup = toggleGroup;
        this.secondToggleGroup = secondToggleGroup;
    }

    @Override
    @NonNull
    public RoundableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonGroupBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so when the chain falls through, the
        // message below names the missing view. Lookups run in field order and stop at the first
        // null; for example, if thirdButton is absent, fourthButton and the later views are never
        // searched.
        int id = ResourceIds.firstButton;
        MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 != null) {
            id = ResourceIds.secondButton;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 != null) {
                id = ResourceIds.thirdButton;
                MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
                if (button3 != null) {
                    id = ResourceIds.fourthButton;
                    MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
                    if (button4 != null) {
                        id = ResourceIds.actionButton;
                        AppCompatButton button5 = ViewBindings.findChildViewById(rootView, id);
                        if (button5 != null) {
                            id = ResourceIds.toggleGroup;
                            MaterialButtonToggleGroup group1 = ViewBindings.findChildViewById(rootView, id);
                            if (group1 != null) {
                                id = ResourceIds.secondToggleGroup;
                                MaterialButtonToggleGroup group2 = ViewBindings.findChildViewById(rootView, id);
                                if (group2 != null) {
                                    // The cast throws ClassCastException if the view passed in is
                                    // not a RoundableLayout; it runs only after every child was
                                    // found.
                                    return new ButtonGroupBinding((RoundableLayout) rootView,
                                            button1, button2, button3, button4, button5, group1, group2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the failing id for the message; for
        // an id unknown to these resources it throws Resources.NotFoundException instead.
        String reason = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(reason));
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater build layout params from root
        // without attaching, and it returns the inflated layout itself, which is what bind needs;
        // attaching is done separately below.
        View view = inflater.inflate(LayoutIds.layoutButtonGroup, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
