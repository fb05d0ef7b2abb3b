/*
 * Binds a drawer screen whose root is a DrawerLayout: a fragment container, a toolbar, a drawer
 * content panel and two included sub-layouts. For each included part, bind finds that part's root
 * view and passes it to the nested binding's own bind. The result is one MainDrawerBinding that
 * exposes the child bindings as fields. inflate builds the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * threeImages and detail are whole nested bindings rather than views, and their own fields are
   * reached through them.
   */
  @NonNull
  public final ThreeImagesBinding threeImages;

  @NonNull
  public final DetailBinding detail;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final Toolbar toolbar;

  private MainDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull ThreeImagesBinding threeImages, @NonNull DetailBinding detail,
      @NonNull LinearLayout drawerContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.threeImages = threeImages;
    this.detail = detail;
    this.drawerContent = drawerContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // drawerLayout is not looked up: it is the root itself cast to DrawerLayout, so it and
      // getRoot() refer to the same object. A root of another type throws ClassCastException here,
      // after only the fragment container has been checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ResourceIds.threeImages;
      View threeImages = ViewBindings.findChildViewById(rootView, id);
      if (threeImages == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and anything it throws passes straight
      // out of this method rather than through the missing-view path below.
      ThreeImagesBinding threeImagesBinding = ThreeImagesBinding.bind(threeImages);

      id = ResourceIds.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      DetailBinding detailBinding = DetailBinding.bind(detail);

      id = ResourceIds.drawerContent;
      LinearLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainDrawerBinding((DrawerLayout) rootView, fragmentContainer, drawerLayout,
          threeImagesBinding, detailBinding, drawerContent, toolbar);
    }
    // id holds the last ID tried, which may be one of the include IDs, so a missing include is
    // reported by its own name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mainDrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
