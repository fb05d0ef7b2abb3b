/*
 * Binds six child views of a list screen layout to final fields, among them an infinite recycler
 * view, a linear progress indicator, an empty-state layout and a count ticker. inflate creates the
 * layout and calls bind. bind walks the ids in a fixed order and keeps the current id in a local,
 * so a null lookup can break out and report that id. When every child is found, bind casts the
 * root to RelativeLayout and builds the binding. Every public field is therefore non-null in any
 * instance it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class InfiniteListBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  public final kr.pelvara.common.widget.view.InfiniteRecyclerView recyclerView;

  /**
   * This RelativeLayout is a child distinct from the root, even though it has the same class. It
   * is required like every other child, so bind throws if the layout lacks it.
   */
  public final android.widget.RelativeLayout emptyView;

  public final com.robinhood.ticker.TickerView countTicker;

  private InfiniteListBinding(android.widget.RelativeLayout rootView,
      androidx.appcompat.widget.LinearLayoutCompat container,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      kr.pelvara.common.widget.view.InfiniteRecyclerView recyclerView,
      android.widget.RelativeLayout emptyView,
      com.robinhood.ticker.TickerView countTicker) {
    this.rootView = rootView;
    this.container = container;
    this.fab = fab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.countTicker = countTicker;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With six required children, a layout missing, say, both the progress bar and the ticker yields
   * a message naming the progress bar, the earlier of the two in the lookup order.
   */
  public static InfiniteListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup is confined to rootView, so the contentContainer id can also appear in other
      // layouts without matching their views.
      id = ResourceIds.contentContainer;
      androidx.appcompat.widget.LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.fab;
      com.google.android.material.floatingactionbutton.FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.infiniteRecyclerView;
      kr.pelvara.common.widget.view.InfiniteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.emptyLayout;
      android.widget.RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.countTicker;
      com.robinhood.ticker.TickerView countTicker = ViewBindings.findChildViewById(rootView, id);
      if (countTicker == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast can still fail with a
      // ClassCastException if the root is not a RelativeLayout.
      return new InfiniteListBinding((android.widget.RelativeLayout) rootView, container, fab, progressBar, recyclerView, emptyView, countTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InfiniteListBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached, and the layout_ attributes on its XML
    // root are not turned into layout params. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static InfiniteListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater, so bind
    // always sees the new root itself, not the parent.
    View root = inflater.inflate(LayoutIds.infiniteListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
