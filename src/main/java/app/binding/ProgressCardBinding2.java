/*
 * Wraps an inflated card layout whose root is a RoundableLayout holding an action button, a button
 * row, two RelativeLayout sections, a linear progress indicator and two text views. inflate
 * creates the views from the layout resource and hands the root to bind. bind looks up the seven
 * children in field order and builds the binding only when all exist. If one is missing, it throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProgressCardBinding2 implements ViewBinding {
  /**
   * bind casts the root to RoundableLayout, so getRoot returns that type and a layout with another
   * root type fails at the cast.
   */
  private final RoundableLayout rootView;

  public final AppCompatButton actionButton;

  public final LinearLayoutCompat buttonLayout;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final LinearProgressIndicator progressIndicator;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  private ProgressCardBinding2(@NonNull RoundableLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent supplies layout params, and attachToParent true adds
    // the root with addView, needing a non-null parent.
    View root = inflater.inflate(LayoutIds.progressCard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding2 bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With the button, button row and both sections found but progressIndicator absent, id holds
    // progressIndicator at the break and the two text lookups are skipped.
    missingId: {
      // actionButton is resolved from the confirmButton id, so the field name and the id name
      // differ.
      id = ResourceIds.confirmButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // firstLayout and secondLayout come from separate ids, firstLayout and secondLayout, and
      // each must resolve to a RelativeLayout.
      id = ResourceIds.firstLayout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ResourceIds.secondLayout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.progressTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.progressSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only reached with all seven views found, so the constructor's NonNull parameters hold.
      return new ProgressCardBinding2((RoundableLayout) rootView, actionButton, buttonLayout,
          firstLayout, secondLayout, progressIndicator, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
