/*
 * Binds a MaterialCardView-rooted card to six typed children: an inner CardView, an image, a
 * RelativeLayout container and three text views. inflate builds the tree from
 * LayoutIds.profileCard, optionally adds it to a parent, and then binds it. bind uses the same
 * ResourceIds set and order as PhotoCardBinding, so the two bindings differ only in the layout
 * they inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView root;

    /**
     * This is an inner CardView looked up by ResourceIds.cardView. It is a different view from the
     * MaterialCardView root.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView detailView;

    private ProfileCardBinding(
            @NonNull MaterialCardView root,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout container,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView detailView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View view) {
        int id;
        // A null from any lookup breaks out of this block, and the throw after it reports the id
        // that was last assigned, which is the one not found.
        missingId:
        {
            // Because the order is fixed, a layout missing both the image and a text view reports
            // only the image, which is checked earlier.
            id = ResourceIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = ResourceIds.cardImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = ResourceIds.cardContainer;
            RelativeLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = ResourceIds.cardTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = ResourceIds.cardSubtitle;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = ResourceIds.cardDetail;
            AppCompatTextView detailView = ViewBindings.findChildViewById(view, id);
            if (detailView == null) {
                break missingId;
            }
            // The root is cast only after every child is found, so a wrong root type shows up as
            // ClassCastException rather than the missing-view message.
            return new ProfileCardBinding((MaterialCardView) view, cardView, imageView, container, titleView, subtitleView, detailView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attach is false here. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(LayoutIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
