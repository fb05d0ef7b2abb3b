/*
 * Holds direct references to the views of a layout whose root is a RoundableLayout containing a
 * TemplateView and two AppCompatButton children. inflate builds the view tree from
 * LayoutIds.adButtons and hands it to bind, which looks up each child by id and either returns a
 * fully populated instance or throws. The fields are final and set once, so callers reach the
 * views only through them and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class AdButtonsBinding2 implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  private AdButtonsBinding2(@NonNull RoundableLayout rootView, @NonNull TemplateView adView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdButtonsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent to pick layout parameters, but it returns
    // the new root instead of parent. Attaching happens explicitly below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.adButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdButtonsBinding2 bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the first
    // missing view. For example, if primaryButton resolves but secondaryButton does not, the
    // message names ResourceIds.secondaryButton.
    int id;
    missingId: {
      id = ResourceIds.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RoundableLayout.
      return new AdButtonsBinding2((RoundableLayout) rootView, adView, primaryButton,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
