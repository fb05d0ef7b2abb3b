/*
 * Holds typed references to the avatar, title, subtitle and badge views of the profileItem4
 * layout, whose root is a RelativeLayout. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks the four children up in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProfileItemBinding4 implements ViewBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatTextView badgeText;
    /**
     * Filled from the view with the itemSubtitle id.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from the view with the itemTitle id.
     */
    @NonNull
    public final TextView titleText;

    private ProfileItemBinding4(@NonNull final RelativeLayout rootView, @NonNull final CircleImageView avatarImage, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final AppCompatTextView badgeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    @NonNull
    public static ProfileItemBinding4 bind(@NonNull final View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = ResourceIds.avatarImage;
        // Lookups run in the order avatar, title, subtitle, badge. A miss falls out of the nested
        // ifs with id still set to that view's id, so the message names the first absent one; for
        // example, ResourceIds.itemSubtitle when only the subtitle is gone.
        final CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = ResourceIds.itemTitle;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.itemSubtitle;
                final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIds.badgeText;
                    final AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
                    if (badgeText != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a wrong root type throws ClassCastException instead of the
                        // missing-view error.
                        return new ProfileItemBinding4((RelativeLayout) rootView, avatarImage, titleText, subtitleText, badgeText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileItemBinding4 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent; the
        // parent only lends LayoutParams.
        final View view = inflater.inflate(LayoutIds.profileItem4, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
