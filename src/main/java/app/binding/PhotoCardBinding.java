/*
 * Binds a MaterialCardView-rooted card to six typed children: an inner CardView, an image, a
 * RelativeLayout container and three text views. inflate builds the tree from LayoutIds.photoCard,
 * optionally adds it to a parent, and calls bind. bind looks up the children in declaration order
 * and stops at the first one that is missing, throwing with its resource name. The instance is
 * returned only when every child is found.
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

public final class PhotoCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView root;

    /**
     * This is a separate CardView found among the children, not the MaterialCardView returned by
     * getRoot().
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

    private PhotoCardBinding(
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

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static PhotoCardBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this label with id still set to the view that was
        // missing. The throw after the block turns that id into its resource name.
        missingId:
        {
            // The lookups run in field order: card, image, container, then the three texts. If
            // several views are missing, only the first one in this order is reported.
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
            // The root cast happens last, so a root that is not a MaterialCardView raises
            // ClassCastException only after all six lookups succeed.
            return new PhotoCardBinding((MaterialCardView) view, cardView, imageView, container, titleView, subtitleView, detailView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhotoCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params, since attach is false. The add is done
        // separately, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.photoCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
