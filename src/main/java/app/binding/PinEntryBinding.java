/*
 * Binds a RelativeLayout form with two buttons, an EditText, a LinearLayout button bar and a
 * message TextView. bind looks the five children up one at a time, confirm button first and
 * message text last, each under its own resource id. It hands them to the private constructor only
 * if every lookup succeeds. On the first failure id still holds the failed id, which bind converts
 * to a resource name for the thrown NullPointerException. inflate builds the layout, optionally
 * adds it to parent, and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText editTextPointAmount;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView messageText;

  private PinEntryBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull EditText editTextPointAmount, @NonNull LinearLayout buttonBar,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.editTextPointAmount = editTextPointAmount;
    this.buttonBar = buttonBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. A null parent with attachToParent
    // false works, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pinEntry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The EditText is found under ResourceIds.inputField, the bar under ResourceIds.footerLayout
      // and the message under ResourceIds.titleText, so these field names do not match the ids
      // they read.
      id = ResourceIds.inputField;
      EditText editTextPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointAmount == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PinEntryBinding((RelativeLayout) rootView, confirmButton, cancelButton, editTextPointAmount,
          buttonBar, messageText);
    }
    // Example: if both buttons resolve but no view carries ResourceIds.inputField, the block is
    // left at that check and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
