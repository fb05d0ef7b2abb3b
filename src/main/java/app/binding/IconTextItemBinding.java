/*
 * Binds a LinearLayout-rooted row that holds two image views and two text views, keeping each one
 * as a typed final field. inflate builds the row from LayoutIds.iconTextItem, optionally adds it
 * to the given container, and then calls bind. bind searches for the four children in order, and
 * the first one that is missing stops it with an exception naming its resource.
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

public final class IconTextItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    private IconTextItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView iconView,
            @NonNull ImageView badgeView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View view) {
        int id;
        // Every failed lookup breaks out of this label to the single throw below. id is assigned
        // before each lookup so that the throw reports the child that failed.
        missingId: {
            id = ResourceIds.itemIcon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) break missingId;

            id = ResourceIds.itemBadge;
            ImageView badgeView = ViewBindings.findChildViewById(view, id);
            if (badgeView == null) break missingId;

            id = ResourceIds.itemTitle;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) break missingId;

            id = ResourceIds.itemSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) break missingId;

            // The cast happens last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all four children were found.
            return new IconTextItemBinding((LinearLayout) view, iconView, badgeView, titleView, subtitleView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconTextItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here the container parameter is named root, and it only supplies layout params because
        // attach is false. It must be non-null whenever attachToRoot is true.
        View view = inflater.inflate(LayoutIds.iconTextItem, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
