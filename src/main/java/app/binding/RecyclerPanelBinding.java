/*
 * Binds a panel layout whose single required child is a recycler view. inflate builds the layout,
 * adds it to parent only when asked, and passes the root to bind. bind throws a
 * NullPointerException naming the recycler view's resource if it is missing, and otherwise casts
 * the root to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerPanelBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private RecyclerPanelBinding(android.widget.RelativeLayout rootView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static RecyclerPanelBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, the id local can only ever report this id.
      id = ResourceIds.panelRecyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerPanelBinding((android.widget.RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    // Inflating detached means bind gets the new root, not the parent.
    View root = inflater.inflate(LayoutIds.recyclerPanelLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
