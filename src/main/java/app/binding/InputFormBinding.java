/*
 * Wraps an inflated form layout, a RelativeLayout root with a button and a text input field.
 * inflate creates the views and defers to bind. bind requires both children, looked up in the
 * order button then input, and throws naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class InputFormBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button button;

  public final EditText inputText;

  private InputFormBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.button = button;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true it is appended to
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(LayoutIds.inputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The button is searched first, so when both views are missing the message names
      // confirmButton, not inputText.
      id = ResourceIds.confirmButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The cast means the layout's root must be a RelativeLayout or this throws
      // ClassCastException.
      return new InputFormBinding((RelativeLayout) rootView, button, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
