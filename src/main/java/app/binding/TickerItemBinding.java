/*
 * Binds a RoundableLayout item that holds a button, an image button, a TickerView and a label
 * text. bind resolves the four children in order and builds the binding only if all of them exist.
 * inflate creates the item from its layout, attaches it to a parent when asked and then delegates
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TickerItemBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageButton iconButton;

  /**
   * This class only holds the TickerView reference; it sets no text or animation on it.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView labelText;

  private TickerItemBinding(@NonNull RoundableLayout rootView, @NonNull Button primaryButton,
      @NonNull ImageButton iconButton, @NonNull TickerView tickerView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.iconButton = iconButton;
    this.tickerView = tickerView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerItemBinding bind(@NonNull View rootView) {
    int id;
    // If the TickerView is absent after both buttons resolve, control leaves the block with id
    // equal to ResourceIds.tickerView, and the label is never searched.
    missingId: {
      id = ResourceIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.iconButton;
      ImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = ResourceIds.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new TickerItemBinding((RoundableLayout) rootView, primaryButton, iconButton,
          tickerView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, and bind receives root rather than parent, so the
    // binding is always rooted at the item's own RoundableLayout.
    View root = inflater.inflate(LayoutIds.tickerItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
