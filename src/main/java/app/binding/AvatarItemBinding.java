/*
 * Wraps the avatar item layout in typed references to its root and three required children.
 * inflate builds the tree from LayoutIds.avatarItem and hands the root to bind, which looks the
 * children up in turn. If a child is absent, bind throws a NullPointerException naming the first
 * missing id, so callers never get a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    private AvatarItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar, @NonNull TextView name, @NonNull TextView status) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, not the parent, while
        // a given parent still supplies layout params. Attaching is done below and then needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.avatarItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so the message names the first absent view. With avatar and
        // name present but status missing, it is ResourceIds.avatarStatus.
        int id;
        id = ResourceIds.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ResourceIds.avatarName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = ResourceIds.avatarStatus;
                TextView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    return new AvatarItemBinding((RelativeLayout) rootView, avatar, name, status);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
