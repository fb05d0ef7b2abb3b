/*
 * Binds a RelativeLayout card with a circular avatar, two plain TextViews for first and last name,
 * and an AppCompatTextView for a username. bind looks up the avatar, first name, last name and
 * username in that order under their resource ids. It builds the binding only when all four are
 * present; otherwise it throws a NullPointerException naming the first missing id. inflate
 * inflates the card layout, optionally adds it to parent, and delegates to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final AppCompatTextView usernameText;

  private UserCardBinding2(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView firstNameText,
      @NonNull TextView lastNameText, @NonNull AppCompatTextView usernameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(LayoutIds.userCard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ResourceIds.avatarImage and ResourceIds.usernameText are the same id names
      // NativeAdBinding2 searches. Each lookup stays under its own root, so the two layouts do not
      // interfere.
      id = ResourceIds.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.firstNameText;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = ResourceIds.lastNameText;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = ResourceIds.usernameText;
      // The view under this id must be an AppCompatTextView or a subclass, because the generic
      // result is cast to that type on assignment. A plain TextView here would throw
      // ClassCastException.
      AppCompatTextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      return new UserCardBinding2((RelativeLayout) rootView, avatarImage, firstNameText,
          lastNameText, usernameText);
    }
    // Example: if the avatar and first name resolve but the last name does not, id equals
    // ResourceIds.lastNameText here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
