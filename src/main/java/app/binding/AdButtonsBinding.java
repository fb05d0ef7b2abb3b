/*
 * Wraps an inflated ad-and-buttons layout so callers can reach its two buttons and its ad template
 * view as final fields. inflate builds the view tree and hands the root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first
 * child it could not find. The root must be a RelativeLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class AdButtonsBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.appcompat.widget.AppCompatButton primaryButton;

  public final androidx.appcompat.widget.AppCompatButton secondaryButton;

  public final com.google.android.ads.nativetemplates.TemplateView adTemplate;

  private AdButtonsBinding(android.widget.RelativeLayout rootView,
      androidx.appcompat.widget.AppCompatButton primaryButton,
      androidx.appcompat.widget.AppCompatButton secondaryButton,
      com.google.android.ads.nativetemplates.TemplateView adTemplate) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.adTemplate = adTemplate;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Fails on the first missing view only. With both buttons absent, for example, the message names
   * the first button's id, since that lookup runs first.
   */
  public static AdButtonsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.firstButton;
      androidx.appcompat.widget.AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondButton;
      androidx.appcompat.widget.AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.adTemplate;
      com.google.android.ads.nativetemplates.TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adTemplate == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-id message.
      return new AdButtonsBinding((android.widget.RelativeLayout) rootView, primaryButton, secondaryButton, adTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets the root take layout params from
    // parent without being attached to it. Attaching is then done by hand below, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(LayoutIds.adButtonsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
