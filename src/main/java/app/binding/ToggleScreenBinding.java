/*
 * Holds typed references to a screen whose root is a RoundableLayout, with a content layout, three
 * MaterialButtons inside a toggle group, two floating action buttons, a fragment container, a
 * progress indicator, a RecyclerView, a title and a FrameLayout. inflate builds the tree from
 * LayoutIds.toggleScreen, optionally adds it to a parent, and calls bind. bind finds eleven views
 * through a shared labeled-break path, then checks the FrameLayout on its own. Any miss throws
 * with the resource name of the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleScreenBinding implements ViewBinding {

    @NonNull
    private final RoundableLayout root;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final MaterialButton buttonOne;

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final MaterialButton buttonThree;

    @NonNull
    public final FloatingActionButton fabOne;

    @NonNull
    public final FloatingActionButton fabTwo;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The toggle group is looked up independently of the three buttons. bind does not check that
     * they are its children, only that each can be found under the root.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final AppCompatTextView titleView;

    public final FrameLayout adLayout;

    private ToggleScreenBinding(
            @NonNull RoundableLayout root,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull MaterialButton buttonOne,
            @NonNull MaterialButton buttonTwo,
            @NonNull MaterialButton buttonThree,
            @NonNull FloatingActionButton fabOne,
            @NonNull FloatingActionButton fabTwo,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButtonToggleGroup toggleGroup,
            @NonNull AppCompatTextView titleView, FrameLayout adLayout) {
        // The fields are assigned in a different order from the parameters. That order has no
        // effect, because all the fields are final and set only here.
        this.adLayout = adLayout;
        this.root = root;
        this.contentLayout = contentLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fragmentContainer = fragmentContainer;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RoundableLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToggleScreenBinding bind(@NonNull View view) {
        int id;
        // id is assigned before each of the eleven lookups, so a break from this label reports the
        // first view found missing, in the order they are written.
        missingId:
        {
            id = ResourceIds.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.toggleButtonOne;
            MaterialButton buttonOne = ViewBindings.findChildViewById(view, id);
            if (buttonOne == null) {
                break missingId;
            }
            id = ResourceIds.toggleButtonTwo;
            MaterialButton buttonTwo = ViewBindings.findChildViewById(view, id);
            if (buttonTwo == null) {
                break missingId;
            }
            id = ResourceIds.toggleButtonThree;
            MaterialButton buttonThree = ViewBindings.findChildViewById(view, id);
            if (buttonThree == null) {
                break missingId;
            }
            id = ResourceIds.fabOne;
            FloatingActionButton fabOne = ViewBindings.findChildViewById(view, id);
            if (fabOne == null) {
                break missingId;
            }
            id = ResourceIds.fabTwo;
            FloatingActionButton fabTwo = ViewBindings.findChildViewById(view, id);
            if (fabTwo == null) {
                break missingId;
            }
            // The fragment container is found like any other view here. Whatever is shown in it is
            // handled outside this binding.
            id = ResourceIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = ResourceIds.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = ResourceIds.toggleRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ResourceIds.toggleGroup;
            MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(view, id);
            if (toggleGroup == null) {
                break missingId;
            }
            id = ResourceIds.toggleTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // This twelfth lookup skips id and the labeled break and throws its own exception
            // using ResourceIds.adLayout. It runs only when the eleven lookups before it all
            // succeeded.
            FrameLayout adLayout = ViewBindings.findChildViewById(view, ResourceIds.adLayout);
            if (adLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.adLayout)));
            }
            // The root cast comes last, so a root that is not a RoundableLayout raises
            // ClassCastException only after all twelve children have been found.
            return new ToggleScreenBinding((RoundableLayout) view, contentLayout, buttonOne, buttonTwo, buttonThree, fabOne, fabTwo, fragmentContainer, progressIndicator, recyclerView, toggleGroup, titleView, adLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToggleScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, since attach is false. When
        // attachToParent is true, parent must be non-null, because addView is called on it before
        // bind runs.
        View root = inflater.inflate(LayoutIds.toggleScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root is
        // already attached to the parent.
        return bind(root);
    }
}
