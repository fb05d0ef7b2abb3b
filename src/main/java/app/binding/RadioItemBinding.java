/*
 * Binds a list item made of a radio button and three text views inside a container, all held as
 * final fields. inflate builds the item layout and calls bind. bind looks up the five children in
 * order and throws, naming the first missing one. When all are present, it wraps them with the
 * root cast to RelativeLayout. The inflater-only overload inflates without a parent, giving an
 * unattached root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RadioItemBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView detailText;

  private RadioItemBinding(android.widget.RelativeLayout rootView,
      androidx.appcompat.widget.AppCompatRadioButton radioButton,
      androidx.appcompat.widget.LinearLayoutCompat container,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView detailText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If the title and detail texts are both missing, the title's id is reported, because it is
   * checked third and the detail text fifth.
   */
  public static RadioItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.radioButton;
      androidx.appcompat.widget.AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The container is resolved by id, not taken from the root, so it is a child layout distinct
      // from rootView.
      id = ResourceIds.radioContainer;
      androidx.appcompat.widget.LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.radioTitleText;
      androidx.appcompat.widget.AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.radioSubtitleText;
      androidx.appcompat.widget.AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.radioDetailText;
      androidx.appcompat.widget.AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // All five lookups have returned non-null by this point. Only the root cast can still fail,
      // with a ClassCastException, if the item root is not a RelativeLayout.
      return new RadioItemBinding((android.widget.RelativeLayout) rootView, radioButton, container, titleText, subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RadioItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the item's XML root, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static RadioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView makes bind receive the item root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.radioItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
