/*
 * Binds a RelativeLayout-rooted screen with fifteen named parts: several layouts, a button, an
 * AttachView, a CardView, a RecyclerView, a Lottie animation view, a progress indicator, a
 * TickerView and two included sub-layouts. The class offers bind only, so the caller must already
 * hold the inflated view tree. bind walks the children in a fixed order and hands the two included
 * layouts to SearchBarBinding.bind and EmptyStateBinding.bind, so their own children are checked
 * as well. The result is returned only when every lookup succeeds, and the first missing id ends
 * the walk with a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import kr.pelvara.common.widget.view.AttachView;

import app.res.ResourceIds;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AttachView attachView;

  /**
   * Holds a nested binding built from the view found under ResourceIds.bottomLayout, so the
   * included layout's children are reached through it.
   */
  @NonNull
  public final EmptyStateBinding bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat cardLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat footerSection;

  @NonNull
  public final LinearLayout headerSection;

  /**
   * Nested binding built by SearchBarBinding.bind from the view found under
   * ResourceIds.infoLayout.
   */
  @NonNull
  public final SearchBarBinding infoLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayoutCompat middleLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * The parameters are in a different order from the lookups in bind. The call at the end of bind
   * passes them by position, so the two must change together.
   */
  private DetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AttachView attachView,
      @NonNull EmptyStateBinding bottomLayout, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat cardLayout, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayoutCompat footerSection, @NonNull LinearLayout headerSection,
      @NonNull SearchBarBinding infoLayout, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayoutCompat middleLayout, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull TickerView tickerView,
      @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.attachView = attachView;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.infoLayout = infoLayout;
    this.lottieView = lottieView;
    this.middleLayout = middleLayout;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.tickerView = tickerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point of this class. The caller supplies an already inflated root, which must
   * be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so the throw after the block reports the first
    // missing view. For example, with topLayout and middleLayout present and attachView absent,
    // the message names ResourceIds.attachView.
    int id;
    missingId: {
      id = ResourceIds.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.middleLayout;
      LinearLayoutCompat middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ResourceIds.attachView;
      AttachView attachView = ViewBindings.findChildViewById(rootView, id);
      if (attachView == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerSection;
      LinearLayoutCompat footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      // Included layouts are bound through their own binding classes.
      id = ResourceIds.infoLayout;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind.
      View infoLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from SearchBarBinding, not through the break
      // below.
      SearchBarBinding infoLayout = SearchBarBinding.bind(infoLayoutView);

      id = ResourceIds.bottomLayout;
      View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }
      // Runs before headerSection and the later views are checked, so a broken included layout is
      // reported even if a later id is also missing.
      EmptyStateBinding bottomLayout = EmptyStateBinding.bind(bottomLayoutView);

      id = ResourceIds.headerSection;
      // headerSection is a plain LinearLayout, unlike the LinearLayoutCompat sections. The lookup
      // is generic, so the variable type alone decides the cast, and a view of another class under
      // this id throws ClassCastException here.
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.cardLayout;
      LinearLayoutCompat cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      // All fifteen views are non-null at this point, matching the @NonNull fields.
      return new DetailBinding((RelativeLayout) rootView, actionButton, attachView, bottomLayout,
          cardView, cardLayout, contentLayout, footerSection, headerSection, infoLayout,
          lottieView, middleLayout, progressIndicator, recyclerView, tickerView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
