/*
 * Connects the payment screen's layout to code: inflate builds the layout and passes it to bind,
 * which looks up each required child by id and either returns a binding holding all of them or
 * throws naming the first one missing. Callers keep the binding and reach the views through its
 * final fields instead of calling findViewById again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kr.pelvara.common.widget.view.PointView;

/** View binding for the point store and premium subscription screen (PaymentActivity); the root scroll view is also exposed as scrollView. */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object that is stored in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutPending;

  @NonNull
  public final PointView pointView;

  @NonNull
  public final TextView textCardBonus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final TextView textBenefit;

  @NonNull
  public final TextView textExpiredAt;

  @NonNull
  public final LinearLayout layoutPremiumButton;

  @NonNull
  public final AppCompatButton buttonSubscribe;

  @NonNull
  public final AppCompatButton buttonManageSubscription;

  /**
   * The constructor points this at rootView, so the root itself is exposed under a second name,
   * and no child lookup for it happens in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so a binding can only come from bind, which guarantees that every argument is
   * non-null.
   */
  private ActivityPaymentBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutPending, @NonNull PointView pointView, @NonNull TextView textCardBonus, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutPremium, @NonNull TextView textBenefit, @NonNull TextView textExpiredAt, @NonNull LinearLayout layoutPremiumButton, @NonNull AppCompatButton buttonSubscribe, @NonNull AppCompatButton buttonManageSubscription) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.layoutPending = layoutPending;
    this.pointView = pointView;
    this.textCardBonus = textCardBonus;
    this.recyclerView = recyclerView;
    this.layoutPremium = layoutPremium;
    this.textBenefit = textBenefit;
    this.textExpiredAt = textExpiredAt;
    this.layoutPremiumButton = layoutPremiumButton;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonManageSubscription = buttonManageSubscription;
    this.scrollView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the parent, when given, only
    // supplies layout params; attaching is done afterwards by hand. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.activityPayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // The first missing view stops the search, and its id is the one reported.
    missingId: {
      id = ResourceIds.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = ResourceIds.layoutPending;
      LinearLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      id = ResourceIds.pointView;
      PointView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = ResourceIds.textCardBonus;
      TextView textCardBonus = ViewBindings.findChildViewById(rootView, id);
      if (textCardBonus == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.layoutPremium;
      LinearLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = ResourceIds.textBenefit;
      TextView textBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit == null) {
        break missingId;
      }

      id = ResourceIds.textExpiredAt;
      TextView textExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredAt == null) {
        break missingId;
      }

      id = ResourceIds.layoutPremiumButton;
      LinearLayout layoutPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonSubscribe;
      AppCompatButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.buttonManageSubscription;
      AppCompatButton buttonManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageSubscription == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new ActivityPaymentBinding((NestedScrollView) rootView, layoutLoading, layoutPending, pointView, textCardBonus, recyclerView, layoutPremium, textBenefit, textExpiredAt, layoutPremiumButton, buttonSubscribe, buttonManageSubscription);
    }
    // The id of the missing view becomes its resource name (package:type/entry), so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
