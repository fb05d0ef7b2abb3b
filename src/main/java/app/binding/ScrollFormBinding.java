/*
 * Exposes the views of a form held in a NestedScrollView: two buttons, two edit texts and three
 * labels. inflate expands LayoutIds.scrollForm and defers to bind. bind checks seven ids in field
 * order and creates the holder only when all are present; otherwise it throws with the name of the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScrollFormBinding implements ViewBinding {
  /**
   * The NestedScrollView is the root, and all seven views are looked up beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextVerifyCode;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  private ScrollFormBinding(@NonNull NestedScrollView rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull EditText editTextPhoneNumber,
      @NonNull EditText editTextVerifyCode, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextVerifyCode = editTextVerifyCode;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the scroll view; the optional addView
    // then places it in parent.
    View root = inflater.inflate(LayoutIds.scrollForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: both buttons are found but formFirstInput is missing. id is
    // ResourceIds.formFirstInput at the break, the five later lookups are skipped, and the message
    // names formFirstInput.
    missingId: {
      id = ResourceIds.formPrimaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.formSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.formFirstInput;
      // The field and local names differ from the id names (editTextPhoneNumber under
      // formFirstInput, editTextVerifyCode under formSecondInput), and the error message uses the
      // id names.
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.formSecondInput;
      EditText editTextVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyCode == null) {
        break missingId;
      }

      // The three labels come last, so a layout missing both an input and a label reports the
      // input.
      id = ResourceIds.formFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.formSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.formThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The cast to NestedScrollView is unchecked and runs after all seven lookups.
      return new ScrollFormBinding((NestedScrollView) rootView, primaryButton, secondaryButton,
          editTextPhoneNumber, editTextVerifyCode, firstLabel, secondLabel, thirdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a holder with null fields; a missing view always ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
