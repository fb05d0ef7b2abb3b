/*
 * Holds typed references to a list row's RelativeLayout root, its image view and two text views.
 * inflate builds LayoutIds.layoutListItem and passes it to bind, which resolves the three children
 * in order and throws, naming the first missing id, if any lookup returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failure reports the view that was missing; the
        // lookups stop at the first null.
        int id = ResourceIds.icon;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.itemTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ResourceIds.itemSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // The root cast runs only after all three children were found, and it throws
                    // ClassCastException if the root is not a RelativeLayout.
                    return new ListItemBinding((RelativeLayout) rootView,
                            imageView, title, subtitle);
                }
            }
        }
        String reason = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(reason));
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Inflating without attaching returns the row itself for bind; root, when given, only
        // supplies layout params, and addView below attaches on request, which needs a non-null
        // root.
        View view = inflater.inflate(LayoutIds.layoutListItem, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
