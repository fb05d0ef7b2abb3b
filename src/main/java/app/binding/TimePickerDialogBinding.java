/*
 * Wraps an inflated dialog layout, a RelativeLayout root with a confirm button and a TimePicker.
 * inflate creates the views and defers to bind. bind requires both children, looked up in that
 * order, and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TimePickerDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton confirmButton;

  public final TimePicker timePicker;

  private TimePickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent only shaping layout params; attachToParent true adds the
    // root by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.timePickerDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The button is searched first, so when both views are absent the message names
      // confirmButton rather than timePicker.
      id = ResourceIds.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TimePickerDialogBinding((RelativeLayout) rootView, confirmButton, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
