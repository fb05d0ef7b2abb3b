/*
 * Gives typed access to a LinearLayout panel of eight views: a button, two LinearLayoutCompat
 * containers, a progress bar and four text views. Either inflate overload expands
 * LayoutIds.progressPanel and defers to bind. bind resolves the eight ids in a fixed order and
 * builds the holder only once all are found. RecyclerProgressBinding also looks up
 * ResourceIds.progressBar, but there it expects a ContentLoadingProgressBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProgressPanelBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  private ProgressPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat footerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with null and false, so the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the panel's own root; with attachToRoot true, inflate would
    // return parent and bind would look in the wrong tree.
    View root = inflater.inflate(LayoutIds.progressPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if every view up to progressBar is found but panelTitle is missing, the message
    // names ResourceIds.panelTitle and the three later lookups never run.
    missingId: {
      id = ResourceIds.panelActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.panelContentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.panelFooterLayout;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.panelTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so a view of another class under
      // panelSubtitle throws ClassCastException here instead of being reported as missing.
      id = ResourceIds.panelSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.panelDetail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.panelStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ProgressPanelBinding((LinearLayout) rootView, actionButton, contentLayout,
          footerLayout, progressBar, titleText, subtitleText, detailText, statusText);
    }
    // This NullPointerException, carrying the resolved resource name, is the only signal for a
    // missing view, and no partly filled holder escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
