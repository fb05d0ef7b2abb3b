/*
 * Holds typed references to a user row: an avatar, name and email text views and a badge under a
 * RelativeLayout root. inflate builds LayoutIds.layoutUserItem and passes it to bind. bind
 * resolves the children in order and throws, naming the first missing id. The container field is
 * filled with the root itself instead of a looked-up view.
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

public final class UserItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Same object as rootView: bind passes the cast root as both arguments.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final AppCompatTextView badge;

    /**
     * Only bind calls this, passing one RelativeLayout for both rootView and container.
     */
    private UserItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
                            @NonNull RelativeLayout container, @NonNull TextView nameText,
                            @NonNull TextView emailText, @NonNull AppCompatTextView badge) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.container = container;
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
    public static UserItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message names the view that returned null; the
        // later lookups are skipped once one fails.
        int id = ResourceIds.avatar;
        CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The cast comes right after the avatar lookup, so a root that is not a RelativeLayout
            // throws ClassCastException before the name, email and badge views are checked.
            RelativeLayout layout = (RelativeLayout) rootView;
            id = ResourceIds.nameText;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = ResourceIds.emailText;
                TextView email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = ResourceIds.badge;
                    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // layout serves as both root and container.
                        return new UserItemBinding(layout, imageView,
                                layout, name, email, textView);
                    }
                }
            }
        }
        // The failing id's resource name becomes part of the message.
        String reason = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(reason));
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Inflated detached so that bind gets the row itself; root supplies only layout params,
        // and it must be non-null if attachToRoot is true.
        View view = inflater.inflate(LayoutIds.layoutUserItem, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
