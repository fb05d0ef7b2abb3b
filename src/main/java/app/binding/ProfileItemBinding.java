/*
 * Wraps the profile item layout in typed references to its RelativeLayout root and seven required
 * children: a card, an image, a badge, two avatars, a title and a subtitle. inflate builds the
 * tree from LayoutIds.profileItem and hands the root to bind. bind checks the children in a fixed
 * order and constructs the binding only once all are found. The first absent child ends the chain
 * with a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProfileItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView badge;

    @NonNull
    public final CircleImageView avatar1;

    @NonNull
    public final CircleImageView avatar2;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. bind passes its
     * arguments positionally, so a view added or removed must change the parameters, the
     * assignments and the call together.
     */
    private ProfileItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView imageIcon,
            @NonNull CircleImageView avatar1,
            @NonNull CircleImageView avatar2,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull AppCompatTextView badge) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageIcon = imageIcon;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout root. When
        // attachToParent is true the root is added afterwards, which throws if parent is null.
        View root = inflater.inflate(LayoutIds.profileItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a failure it identifies the missing view. For
        // example, if everything through avatar2 is found but title is absent, the message names
        // ResourceIds.profileTitle.
        int id;
        id = ResourceIds.cardView;
        // Lookups run cardView, imageIcon, avatar1, avatar2, title, subtitle, badge. Only the
        // first absent view is reported, because the chain stops there.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = ResourceIds.imageIcon;
            AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon != null) {
                id = ResourceIds.profileAvatar1;
                CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
                if (avatar1 != null) {
                    id = ResourceIds.profileAvatar2;
                    CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
                    if (avatar2 != null) {
                        id = ResourceIds.profileTitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = ResourceIds.profileSubtitle;
                            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = ResourceIds.badge;
                                // The lookup's result type comes from this assignment, so a view
                                // under this id that is not an AppCompatTextView throws
                                // ClassCastException instead of being reported as missing.
                                AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
                                if (badge != null) {
                                    return new ProfileItemBinding((RelativeLayout) rootView, cardView, imageIcon, avatar1, avatar2, title, subtitle, badge);
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
