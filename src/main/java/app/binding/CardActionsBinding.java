/*
 * Binds a card layout whose root is a RoundableLayout and exposes two buttons, a button container
 * and three text views. bind checks six child IDs in a fixed order and stops at the first one that
 * is absent. inflate creates the layout and delegates to bind, so both paths yield the same fully
 * populated binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Every public field is final and set once in the private constructor, so an instance always holds
 * exactly the views found at bind time.
 */
public final class CardActionsBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  private CardActionsBinding(@NonNull RoundableLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull LinearLayout buttonContainer,
      @NonNull TextView infoText, @NonNull TextView descriptionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
    this.infoText = infoText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order primary, secondary, container, info, description, footer, and id is
    // reassigned before each one. For example, if the container is absent, id equals
    // ResourceIds.buttonContainer when control leaves the block, and the later IDs are never
    // checked.
    missingId: {
      id = ResourceIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ResourceIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RoundableLayout fails with ClassCastException rather than with the missing-view message.
      return new CardActionsBinding((RoundableLayout) rootView, primaryButton, secondaryButton,
          buttonContainer, infoText, descriptionText, footerText);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name, so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cardActions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
