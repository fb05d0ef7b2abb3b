/*
 * Binds the userRow2 layout, a LinearLayout root with an avatar image and two text views, into
 * typed fields. inflate inflates the layout, optionally attaches it to a parent, and calls bind.
 * bind looks up the avatar, name and badge views in that order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class UserRowBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * Filled from the view with the badgeText id, not from an id named statusText.
     */
    @NonNull
    public final AppCompatTextView statusText;

    private UserRowBinding2(@NonNull final LinearLayout rootView, @NonNull final CircleImageView avatarImage, @NonNull final AppCompatTextView nameText, @NonNull final AppCompatTextView statusText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @NonNull
    public static UserRowBinding2 bind(@NonNull final View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = ResourceIds.avatarImage;
        // A miss leaves id set to that view's id, so the final throw names it; for example, a
        // missing name view gives ResourceIds.nameText.
        final CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = ResourceIds.nameText;
            final AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = ResourceIds.badgeText;
                final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed, so a
                    // wrong root type throws ClassCastException.
                    return new UserRowBinding2((LinearLayout) rootView, avatarImage, nameText, statusText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserRowBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        final View view = inflater.inflate(LayoutIds.userRow2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout.
        return this.rootView;
    }
}
