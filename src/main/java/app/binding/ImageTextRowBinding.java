/*
 * Binds a RelativeLayout row made of an image and two text views. bind resolves the image, then
 * reuses the root itself as contentLayout, then resolves the name and date texts. A missing child
 * aborts with a NullPointerException that names its id. The result exposes the root twice, through
 * getRoot and through contentLayout, and both refer to the same layout object.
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

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  private ImageTextRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.imageTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is found under ResourceIds.rowImage, not an id matching the field name, so the
      // layout must keep that id for this lookup to succeed.
      id = ResourceIds.rowImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root view doubles as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // contentLayout needs no lookup, so it can never reach the missing-id path; only the three
      // searched children can.
      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The same cast is applied again here, so rootView and contentLayout end up as one
      // reference.
      return new ImageTextRowBinding((RelativeLayout) rootView, avatarImage, contentLayout,
          nameText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
