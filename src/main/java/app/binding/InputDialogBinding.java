/*
 * Binds an input dialog's confirm button, cancel button and text field so callers reach them as
 * final fields. inflate builds the layout and passes its root to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one missing. The root
 * must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class InputDialogBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  /**
   * Found under the shared firstButton id, and cancelButton under secondButton. The lookups are
   * limited to this root, so the same ids in other layouts do not interfere.
   */
  public final android.widget.Button confirmButton;

  public final android.widget.Button cancelButton;

  public final android.widget.EditText inputField;

  private InputDialogBinding(android.widget.RelativeLayout rootView,
      android.widget.Button confirmButton, android.widget.Button cancelButton,
      android.widget.EditText inputField) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static InputDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both buttons are missing, only the confirm button's id appears in the message.
    missingId: {
      id = ResourceIds.firstButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.secondButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.inputField;
      android.widget.EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      return new InputDialogBinding((android.widget.RelativeLayout) rootView, confirmButton, cancelButton, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.inputDialogLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
