/*
 * Binds a list layout with one required recycler view child, found under the listRecyclerView id.
 * inflate builds the layout from its own layout id and optionally adds it to parent, then calls
 * bind. bind throws a NullPointerException with the id's resource name if the child is absent, and
 * otherwise wraps the root cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerListBinding implements ViewBinding {
  private final android.widget.RelativeLayout rootView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private RecyclerListBinding(android.widget.RelativeLayout rootView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Fails in only two ways: a missing recycler view, reported by id, or a root of another class,
   * which fails at the cast with a ClassCastException.
   */
  public static RecyclerListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.listRecyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerListBinding((android.widget.RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind gets the new root, not
    // the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.recyclerListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
