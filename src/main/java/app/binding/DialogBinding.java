/*
 * Wraps the dialog layout in typed references to its root, a button and a check box. inflate
 * builds the tree from LayoutIds.dialog and passes it to bind. bind looks up the button first,
 * then the check box, and throws a NullPointerException naming whichever id was not found first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final CheckBox checkBox;

    private DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the layout root that bind
        // expects. A true attachToParent adds it to parent, which must then be non-null.
        View view = inflater.inflate(LayoutIds.dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                // Casting the root to RelativeLayout means a layout whose root is another type
                // fails here with ClassCastException, even when both children exist.
                return new DialogBinding((RelativeLayout) view, button, checkBox);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
