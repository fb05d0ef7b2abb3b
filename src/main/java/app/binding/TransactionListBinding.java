/*
 * Binds a screen whose root is a NestedScrollView. It exposes a generic header view, a
 * RecyclerView, a footer LinearLayoutCompat, a linear progress indicator, two text views and a
 * TickerView from the Robinhood ticker library. bind resolves the seven children in order and
 * returns a binding only when all are found; the first absent child stops the search and is
 * reported by resource name in a NullPointerException. Both inflate overloads share one path: the
 * one-argument form passes a null parent and no attachment to the three-argument form, which
 * inflates, optionally adds the root to parent, and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container and bind requires the
   * layout root to be that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so any widget with the header id satisfies the lookup; callers that
   * need a specific type must cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TickerView balanceTicker;

  private TransactionListBinding(@NonNull NestedScrollView rootView, @NonNull View header,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat footerLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TickerView balanceTicker) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceTicker = balanceTicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument call with no parent, so the returned root has no layout params
    // from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the scroll view itself. With true it would
    // return parent, and the cast in bind would not hold.
    View root = inflater.inflate(LayoutIds.transactionList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because header is looked up as View, this check fails only when nothing carries the id,
      // never because of the widget class.
      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // balanceTicker is checked last. A layout lacking only the ticker passes the six earlier
      // lookups before failing here, with the ticker's id in the message.
      id = ResourceIds.balanceTicker;
      TickerView balanceTicker = ViewBindings.findChildViewById(rootView, id);
      if (balanceTicker == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs after the lookups, so a root of another class
      // throws ClassCastException only when every child was found.
      return new TransactionListBinding((NestedScrollView) rootView, header, recyclerView,
          footerLayout, progressBar, titleText, subtitleText, balanceTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
