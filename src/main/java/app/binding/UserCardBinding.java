/*
 * Binds a user card with a circular avatar and name, status and time texts under a RelativeLayout
 * root. bind finds the four children by ID and either returns a binding or throws for the first
 * one missing. inflate builds the card and passes its root to bind.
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

public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView nameText;

  /**
   * statusText is the one AppCompatTextView here; the other two texts are plain TextView. The
   * generic lookup assigns each view to whichever type is declared at the call.
   */
  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView timeText;

  private UserCardBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView userAvatar,
      @NonNull TextView nameText, @NonNull AppCompatTextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is avatar, name, status, time. If only the avatar is missing, id stays
      // ResourceIds.userAvatar and no other lookup runs.
      id = ResourceIds.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new UserCardBinding((RelativeLayout) rootView, userAvatar, nameText, statusText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent. Set to false, it leaves the card
    // detached, though a parent that is given still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.userCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
