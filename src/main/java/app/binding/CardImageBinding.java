/*
 * Gives typed access to the card-with-image layout. inflate expands LayoutIds.cardImage and passes
 * the result to bind. bind resolves six descendants (the card, three image views, an overlay
 * layout and a title text) and keeps them with the LinearLayout root. Lookups run in a fixed order
 * and stop at the first missing id, so a holder exists only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CardImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView titleText;

  private CardImageBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView image, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RelativeLayout overlay,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.overlay = overlay;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cardImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is written to the outer variable before its lookup, so after a break it still names
    // the view that failed. For example, if card and image are found but firstImage is not, id is
    // ResourceIds.cardImageFirstImage and the exception names that resource.
    missingId: {
      id = ResourceIds.cardView;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.cardImageMainImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.cardImageFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.cardImageSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.cardImageOverlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.cardImageTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A tree missing a child therefore
      // reports that id before any ClassCastException for a root that is not a LinearLayout.
      return new CardImageBinding((LinearLayout) rootView, card, image, firstImage, secondImage,
          overlay, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
