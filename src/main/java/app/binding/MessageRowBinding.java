/*
 * Wraps an inflated list-row layout, a RelativeLayout root holding a circular avatar and three
 * text views. inflate builds the views and calls bind, which resolves each child by id in a fixed
 * order. Only a full match constructs the object; a failed lookup throws with the resource name of
 * the id that was not found.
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

import app.res.LayoutIds;
import app.res.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CircleImageView avatar;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView timeText;

  private MessageRowBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; attachToParent true appends the
    // root with addView and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.messageRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // If avatarImage is found but messageTitleText is missing, id holds messageTitleText at the
      // break and nameText and timeText are never searched.
      id = ResourceIds.avatarImage;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.messageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The field named subtitleText is resolved from the nameText id, so code changing the
      // layout's nameText view changes what this field points to.
      id = ResourceIds.nameText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new MessageRowBinding((RelativeLayout) rootView, avatar, titleText, subtitleText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
