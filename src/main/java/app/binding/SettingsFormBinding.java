/*
 * Binds a RelativeLayout-rooted form with a save button, a NestedScrollView, eight
 * LinearLayoutCompat sections and a checkbox. inflate builds the view tree from
 * LayoutIds.settingsForm, optionally attaches it to parent, and delegates to bind. bind resolves
 * the eleven children one at a time in a fixed order and builds the binding only when every one is
 * present. The first gap leaves the labelled block and throws NullPointerException with that
 * view's resource name. The fields are final and set once in the private constructor, so a binding
 * is never partially filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat eighthSection;

  @NonNull
  public final LinearLayoutCompat fifthSection;

  @NonNull
  public final LinearLayoutCompat firstSection;

  @NonNull
  public final LinearLayoutCompat fourthSection;

  @NonNull
  public final LinearLayoutCompat secondSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat seventhSection;

  @NonNull
  public final LinearLayoutCompat sixthSection;

  @NonNull
  public final LinearLayoutCompat thirdSection;

  /**
   * The constructor parameters follow the lookup order in bind, not the field order above. The
   * call in bind relies on that order: several parameters share the LinearLayoutCompat type, so a
   * swap would still compile.
   */
  private SettingsFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull LinearLayoutCompat firstSection,
      @NonNull LinearLayoutCompat secondSection, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayoutCompat thirdSection, @NonNull LinearLayoutCompat fourthSection,
      @NonNull LinearLayoutCompat fifthSection, @NonNull LinearLayoutCompat sixthSection,
      @NonNull LinearLayoutCompat seventhSection, @NonNull LinearLayoutCompat eighthSection,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.scrollView = scrollView;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.seventhSection = seventhSection;
    this.eighthSection = eighthSection;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout parameters. The attach flag is applied by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.settingsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the final throw can name it. For example, with
    // everything up to thirdSection found but fourthSection absent, the message names
    // ResourceIds.fourthSection.
    int id;
    missingId: {
      id = ResourceIds.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ResourceIds.firstSection;
      LinearLayoutCompat firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = ResourceIds.secondSection;
      LinearLayoutCompat secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      // The sections after this point are looked up from the root, not from scrollView. Each
      // child's findViewById searches its whole subtree, so they are found wherever they sit under
      // the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.thirdSection;
      LinearLayoutCompat thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = ResourceIds.fourthSection;
      LinearLayoutCompat fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = ResourceIds.fifthSection;
      LinearLayoutCompat fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = ResourceIds.sixthSection;
      LinearLayoutCompat sixthSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthSection == null) {
        break missingId;
      }

      id = ResourceIds.seventhSection;
      LinearLayoutCompat seventhSection = ViewBindings.findChildViewById(rootView, id);
      if (seventhSection == null) {
        break missingId;
      }

      id = ResourceIds.eighthSection;
      LinearLayoutCompat eighthSection = ViewBindings.findChildViewById(rootView, id);
      if (eighthSection == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields.
      return new SettingsFormBinding((RelativeLayout) rootView, saveButton, firstSection,
          secondSection, scrollView, thirdSection, fourthSection, fifthSection, sixthSection,
          seventhSection, eighthSection, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
