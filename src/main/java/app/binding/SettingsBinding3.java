/*
 * Wraps an inflated settings panel whose root is a RoundableLayout holding two buttons, a
 * LinearLayout container, two platform Switch widgets and three text views. inflate builds the
 * views and calls bind. bind resolves the eight children by id in a fixed order and constructs the
 * binding only when all succeed. On the first failure it throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SettingsBinding3 implements ViewBinding {
  /**
   * Typed as RoundableLayout because bind casts the root view to it.
   */
  private final RoundableLayout rootView;

  public final Button buttonOne;

  public final Button buttonTwo;

  public final LinearLayout layoutContainer;

  public final Switch switchOne;

  public final Switch switchTwo;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  private SettingsBinding3(@NonNull RoundableLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull LinearLayout layoutContainer,
      @NonNull Switch switchOne, @NonNull Switch switchTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.layoutContainer = layoutContainer;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true appends it to parent, which
    // therefore must not be null.
    View root = inflater.inflate(LayoutIds.settings3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding3 bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // buttonOne comes from the secondaryButton id and buttonTwo from confirmButton, so the
      // numbering in field names does not follow the id names.
      id = ResourceIds.secondaryButton;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = ResourceIds.confirmButton;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // Search order decides the reported id: with both buttons found but layoutContainer missing,
      // id holds layoutContainer and the switches and texts are never searched.
      id = ResourceIds.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The two switches use the switchOne and switchTwo ids and are typed as the platform Switch
      // widget.
      id = ResourceIds.switchOne;
      Switch switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = ResourceIds.switchTwo;
      Switch switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      // The three text fields map in order to settingsTextOne, settingsTextTwo and
      // settingsTextThree.
      id = ResourceIds.settingsTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.settingsTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.settingsTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a RoundableLayout for the
      // cast.
      return new SettingsBinding3((RoundableLayout) rootView, buttonOne, buttonTwo,
          layoutContainer, switchOne, switchTwo, textOne, textTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
