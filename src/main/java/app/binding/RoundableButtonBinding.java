/*
 * Wraps a layout rooted in a RoundableLayout that contains a button and two text views. inflate
 * expands LayoutIds.roundableButton, and bind finds the three views by id, keeping the holder's
 * fields in the same order as the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RoundableButtonBinding implements ViewBinding {
  /**
   * Typed as RoundableLayout, so getRoot gives callers that class without a cast.
   */
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private RoundableButtonBinding(@NonNull RoundableLayout rootView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through parent.addView after inflation. So attachToParent true needs a
    // non-null parent, and the returned root is the RoundableLayout, not parent.
    View root = inflater.inflate(LayoutIds.roundableButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundableButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The actionButton field is filled from ResourceIds.secondaryButton, an id that
      // ButtonEditBinding also reads. If this view is missing, the message shows that resource
      // name.
      id = ResourceIds.secondaryButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.roundableTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.roundableDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The RoundableLayout cast happens only after all three lookups succeed.
      return new RoundableButtonBinding((RoundableLayout) rootView, actionButton, titleText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
