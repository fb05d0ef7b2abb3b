/*
 * Wraps one inflated card layout with a RelativeLayout root holding a CardView, two circular
 * avatar images, an icon image and two text views. inflate builds the views from the layout
 * resource and hands the root to bind, which finds each child by id and builds the object only
 * when all six are present. Otherwise it throws with the name of the first id it could not find.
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

import app.res.LayoutIds;
import app.res.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;

public final class CardItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so getRoot always returns that same view
   * with that type.
   */
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final CircleImageView avatarOne;

  public final CircleImageView avatarTwo;

  public final AppCompatImageView iconImage;

  public final TextView labelText;

  public final AppCompatTextView nameText;

  private CardItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView avatarOne, @NonNull CircleImageView avatarTwo,
      @NonNull AppCompatImageView iconImage, @NonNull TextView labelText,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params, and with
    // attachToParent true the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Search order sets which missing view gets reported: with cardView and avatarImage present
    // but secondAvatarImage absent, id is secondAvatarImage when the block exits and the last
    // three views are not looked up.
    missingId: {
      id = ResourceIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The two avatars come from two different ids, avatarImage and secondAvatarImage, so each
      // field is a separate view.
      id = ResourceIds.avatarImage;
      CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = ResourceIds.secondAvatarImage;
      CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which makes the constructor's NonNull
      // parameters hold.
      return new CardItemBinding((RelativeLayout) rootView, cardView, avatarOne, avatarTwo, iconImage, labelText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
