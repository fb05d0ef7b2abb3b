/*
 * Holds typed references to a profile row: an avatar, name and email text views and a badge under
 * a RelativeLayout root. inflateWithParent builds LayoutIds.layoutProfileItem and passes it to
 * bind. bind resolves the four children in order and throws, naming the first missing id.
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

public final class ProfileItemBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final AppCompatTextView badge;

    /**
     * Only bind calls this, after confirming that all four child views exist.
     */
    private ProfileItemBinding2(@NonNull RelativeLayout rootView,
                                @NonNull CircleImageView avatar,
                                @NonNull TextView nameText, @NonNull TextView emailText,
                                @NonNull AppCompatTextView badge) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.badge = badge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding2 bind(@NonNull View rootView) {
        // id holds the current lookup's id, so a failure names the missing view; lookups stop at
        // the first null, in the order avatar, name, email, badge.
        int id = ResourceIds.avatar;
        CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
        if (circleImageView != null) {
            id = ResourceIds.nameText;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = ResourceIds.emailText;
                TextView email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = ResourceIds.badge;
                    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root is cast only after all children are found, and it throws
                        // ClassCastException if the root is not a RelativeLayout.
                        return new ProfileItemBinding2((RelativeLayout) rootView, circleImageView,
                                name, email, textView);
                    }
                }
            }
        }
        // The resource name of the failing id is put into the message.
        String reason = rootView.getResources().getResourceName(id);
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(reason));
        throw ex;
    }

    @NonNull
    public static ProfileItemBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // The row is inflated detached so bind receives the row itself; root only supplies layout
        // params, and attaching needs a non-null root.
        View view = inflater.inflate(LayoutIds.layoutProfileItem, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
