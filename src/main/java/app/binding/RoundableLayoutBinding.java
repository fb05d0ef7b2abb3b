/*
 * Binds a layout whose root is a RoundableLayout holding seven child views, among them two
 * buttons, an image button, a ticker and two text views. inflate creates it and passes its root to
 * bind. bind finds the children in order and breaks out with the current id on the first null, so
 * the thrown message names that child. A complete set is returned with the root cast to
 * RoundableLayout rather than RelativeLayout, which is also the type getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RoundableLayoutBinding implements ViewBinding {
  /**
   * Typed as the layout's own root class, so callers get it from getRoot without casting.
   */
  private final com.tistory.zladnrms.roundablelayout.RoundableLayout rootView;

  public final android.widget.Button firstButton;

  public final android.widget.Button secondButton;

  public final android.widget.ImageButton imageButton;

  /**
   * Taken from the actionsLayout id, the same id EditDialogBinding binds as its actions field.
   * Each search is scoped to its own root, which keeps the two apart.
   */
  public final android.widget.LinearLayout container;

  public final com.robinhood.ticker.TickerView ticker;

  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  private RoundableLayoutBinding(com.tistory.zladnrms.roundablelayout.RoundableLayout rootView,
      android.widget.Button firstButton, android.widget.Button secondButton,
      android.widget.ImageButton imageButton, android.widget.LinearLayout container,
      com.robinhood.ticker.TickerView ticker, android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageButton = imageButton;
    this.container = container;
    this.ticker = ticker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public com.tistory.zladnrms.roundablelayout.RoundableLayout getRoot() {
    return rootView;
  }

  /**
   * With both the image button and the title missing, the image button's id is reported, since it
   * is looked up third and the title sixth.
   */
  public static RoundableLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.firstButton;
      android.widget.Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.roundableSecondButton;
      android.widget.Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.imageButton;
      android.widget.ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = ResourceIds.actionsLayout;
      android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.roundableTicker;
      com.robinhood.ticker.TickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = ResourceIds.roundableTitleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.roundableSubtitleText;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // A root of any other class, RelativeLayout included, fails this cast with a
      // ClassCastException even after all seven lookups succeed.
      return new RoundableLayoutBinding((com.tistory.zladnrms.roundablelayout.RoundableLayout) rootView, firstButton, secondButton, imageButton, container, ticker, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RoundableLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater. Passing true for attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.roundableLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
