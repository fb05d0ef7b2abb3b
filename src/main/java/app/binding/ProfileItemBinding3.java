/*
 * Binds a profile list item with a circular avatar, a badge image, a content area and three text
 * lines under a RelativeLayout root. Some field names differ from the IDs they come from: avatar,
 * badge and infoText are read from avatarImage, iconImage and detailText. bind checks each ID in
 * turn and either builds the binding or throws for the first gap. inflate creates the item and
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProfileItemBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * rootLayout is the same object that getRoot returns, exposed a second time as a public field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  private ProfileItemBinding3(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView badge, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.avatarImage;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast runs between the contentLayout and titleText lookups. A root of the wrong type
      // therefore fails with ClassCastException only after the first three children have been
      // found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // infoText is filled from ResourceIds.detailText because the lookup goes by ID, not by field
      // name. Renaming either side means changing this line.
      id = ResourceIds.detailText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new ProfileItemBinding3((RelativeLayout) rootView, avatar, badge,
          contentLayout, rootLayout, titleText, subtitleText, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates profileItem3 without attaching it and attaches by hand when asked, so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(LayoutIds.profileItem3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
