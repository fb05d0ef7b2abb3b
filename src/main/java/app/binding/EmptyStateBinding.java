/*
 * Wraps an already inflated avatar, title and message view: bind looks each one up among the
 * root's children and throws naming the first that is missing. No inflate method exists here, so
 * the caller supplies the root view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the empty-state / new-message banner included in the chat-room layouts (an avatar
 * with a title and a message); it has no inflate method, as it is bound from the included view.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView title, @NonNull TextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups search the root's children only, so a matching id on the root itself is not found.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new EmptyStateBinding((LinearLayout) rootView, avatar, title, message);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
