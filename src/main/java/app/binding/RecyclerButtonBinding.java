/*
 * Binds a RelativeLayout root holding a LinearLayoutCompat container, a RecyclerView list, a
 * Button and a FrameLayout for ads. Both inflate overloads create the tree from
 * LayoutIds.recyclerButton and call bind. bind checks container, list and the button through the
 * labelled block, then checks adLayout on its own. A returned binding has all four views set;
 * otherwise a NullPointerException names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView list;

  public final FrameLayout adLayout;

  private RecyclerButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView list, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached;
    // the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The button field is filled from ResourceIds.listButton, not from an id named button.
      id = ResourceIds.listButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Unlike the lookups above, this one does not set id and throws directly instead of
      // breaking. The message has the same form and names ResourceIds.adLayout.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      return new RecyclerButtonBinding((RelativeLayout) rootView, button, container, list, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
