/*
 * Gives typed access to a control panel under a RelativeLayout root: seven option buttons, three
 * toggle groups, two option rows, an input field, a confirm button and a summary text. bind
 * resolves all fifteen children in declaration order. It either returns a binding holding every
 * one of them or throws, naming the first ID it could not find. Two inflate overloads build the
 * layout; the short one passes no parent and no attachment. Both finish by calling bind, so
 * callers receive views that are already looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * The binding holds no state beyond these references, and getRoot returns the same RelativeLayout
 * instance that bind received.
 */
public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton firstOptionButton;

  @NonNull
  public final MaterialButton secondOptionButton;

  @NonNull
  public final MaterialButton thirdOptionButton;

  @NonNull
  public final MaterialButton fourthOptionButton;

  @NonNull
  public final MaterialButton fifthOptionButton;

  @NonNull
  public final MaterialButton sixthOptionButton;

  @NonNull
  public final MaterialButton seventhOptionButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout firstOptionsLayout;

  @NonNull
  public final LinearLayout secondOptionsLayout;

  /**
   * The three toggle groups are found by ID like any other child; this class sets no listeners or
   * checked state on them.
   */
  @NonNull
  public final MaterialButtonToggleGroup firstToggleGroup;

  @NonNull
  public final MaterialButtonToggleGroup secondToggleGroup;

  @NonNull
  public final MaterialButtonToggleGroup thirdToggleGroup;

  @NonNull
  public final TextView summaryText;

  private ControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton firstOptionButton, @NonNull MaterialButton secondOptionButton,
      @NonNull MaterialButton thirdOptionButton, @NonNull MaterialButton fourthOptionButton,
      @NonNull MaterialButton fifthOptionButton, @NonNull MaterialButton sixthOptionButton,
      @NonNull MaterialButton seventhOptionButton, @NonNull Button confirmButton,
      @NonNull EditText inputEdit, @NonNull LinearLayout firstOptionsLayout,
      @NonNull LinearLayout secondOptionsLayout,
      @NonNull MaterialButtonToggleGroup firstToggleGroup,
      @NonNull MaterialButtonToggleGroup secondToggleGroup,
      @NonNull MaterialButtonToggleGroup thirdToggleGroup, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.fourthOptionButton = fourthOptionButton;
    this.fifthOptionButton = fifthOptionButton;
    this.sixthOptionButton = sixthOptionButton;
    this.seventhOptionButton = seventhOptionButton;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.firstOptionsLayout = firstOptionsLayout;
    this.secondOptionsLayout = secondOptionsLayout;
    this.firstToggleGroup = firstToggleGroup;
    this.secondToggleGroup = secondToggleGroup;
    this.thirdToggleGroup = thirdToggleGroup;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on an early exit it names the view that was null. For
    // example, if the first six option buttons resolve but the seventh does not, id is
    // ResourceIds.seventhOptionButton and nothing after it is searched.
    missingId: {
      id = ResourceIds.firstOptionButton;
      MaterialButton firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.secondOptionButton;
      MaterialButton secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.thirdOptionButton;
      MaterialButton thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.fourthOptionButton;
      MaterialButton fourthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.fifthOptionButton;
      MaterialButton fifthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.sixthOptionButton;
      MaterialButton sixthOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthOptionButton == null) {
        break missingId;
      }

      id = ResourceIds.seventhOptionButton;
      MaterialButton seventhOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhOptionButton == null) {
        break missingId;
      }

      // The confirm button is typed as a plain Button, unlike the MaterialButton options above.
      // findChildViewById returns whatever type the call site declares, so a view of an unrelated
      // class would surface as ClassCastException at this assignment.
      id = ResourceIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ResourceIds.firstOptionsLayout;
      LinearLayout firstOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.secondOptionsLayout;
      LinearLayout secondOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstToggleGroup;
      MaterialButtonToggleGroup firstToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstToggleGroup == null) {
        break missingId;
      }

      id = ResourceIds.secondToggleGroup;
      MaterialButtonToggleGroup secondToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondToggleGroup == null) {
        break missingId;
      }

      id = ResourceIds.thirdToggleGroup;
      MaterialButtonToggleGroup thirdToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdToggleGroup == null) {
        break missingId;
      }

      id = ResourceIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // All fifteen views are known to be non-null here, which is what lets every field carry
      // @NonNull; the cast of rootView to RelativeLayout happens last.
      return new ControlPanelBinding((RelativeLayout) rootView, firstOptionButton,
          secondOptionButton, thirdOptionButton, fourthOptionButton, fifthOptionButton,
          sixthOptionButton, seventhOptionButton, confirmButton, inputEdit, firstOptionsLayout,
          secondOptionsLayout, firstToggleGroup, secondToggleGroup, thirdToggleGroup, summaryText);
    }
    // This is reached only through a break. The saved numeric id becomes a readable name, and the
    // unchecked NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent while still returning the inflated root itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.controlPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
