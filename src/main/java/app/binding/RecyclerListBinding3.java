/*
 * Binds a list screen under a RelativeLayout root made of a LinearLayoutCompat container, a
 * RecyclerView and a FrameLayout named adLayout. bind resolves the three children. inflate builds
 * the layout and calls bind, and a shortcut overload supplies no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public final FrameLayout adLayout;

  private RecyclerListBinding3(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat listContainer, @NonNull RecyclerView recyclerView, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listContainer and recyclerView use the shared labeled-break path, so their error reports
      // rely on id being reassigned before each lookup.
      id = ResourceIds.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // adLayout is checked with its ID written inline rather than through id, and it throws
      // directly when absent. The message has the same form as the one on the shared path below.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      return new RecyclerListBinding3((RelativeLayout) rootView, listContainer, recyclerView, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // This is the short form for callers with no container: the inflated root gets no layout
    // params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerList3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
