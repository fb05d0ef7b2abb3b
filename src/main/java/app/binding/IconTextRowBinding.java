/*
 * Binds a LinearLayout-rooted row with two image views and two text views to typed final fields.
 * inflate builds the row from LayoutIds.iconTextRow, optionally adds it to a container, and passes
 * it to bind. bind checks each child as it goes, and the first one that is missing throws with its
 * resource name, so any later children are never searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView secondaryIconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    private IconTextRowBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView iconView,
            @NonNull ImageView secondaryIconView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Unlike the labeled-block form, each lookup here has its own null check and throw. The
     * message text is the same, and the order of the checks decides which missing view gets
     * reported.
     */
    @NonNull
    public static IconTextRowBinding bind(@NonNull View view) {
        // id is reused for each of the four lookups so that the throw just below it always names
        // the view that was just searched for.
        int id = ResourceIds.rowIcon;
        ImageView iconView = ViewBindings.findChildViewById(view, id);
        if (iconView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ResourceIds.rowSecondaryIcon;
        ImageView secondaryIconView = ViewBindings.findChildViewById(view, id);
        if (secondaryIconView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ResourceIds.rowTitle;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = ResourceIds.rowSubtitle;
        TextView subtitleView = ViewBindings.findChildViewById(view, id);
        if (subtitleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after all four children are present. A root of another type raises
        // ClassCastException here rather than the missing-view message.
        return new IconTextRowBinding((LinearLayout) view, iconView, secondaryIconView, titleView, subtitleView);
    }

    @NonNull
    public static IconTextRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attach is always false in this call, so the inflater returns the row itself and the
        // adding is done below. root must not be null when attachToRoot is true, or addView will
        // throw.
        View view = inflater.inflate(LayoutIds.iconTextRow, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
