/*
 * Binds a RelativeLayout screen containing a LinearLayoutCompat toolbar, a RecyclerView list, an
 * empty-state text view and a FrameLayout ad slot. bind resolves the toolbar, list and empty text
 * through the labelled-block pattern. It then looks up the ad slot separately and throws at once
 * if it is absent, so all four views must exist for a binding to be returned. A one-argument
 * inflate overload inflates without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding5 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  public final FrameLayout adLayout;

  private RecyclerListBinding5(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat toolbarLayout, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView emptyText, FrameLayout adLayout) {
      this.adLayout = adLayout;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params from a container. attachToParent
    // false keeps the three-argument method from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerList5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbarLayout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // This lookup passes ResourceIds.adLayout directly instead of assigning it to id, so id
      // still holds ResourceIds.emptyText here. A break at this point would report emptyText's
      // name, so the failure is thrown inline with the adLayout name instead.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
      if (adLayout == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
      }
      // Built only after all four lookups return non-null views.
      return new RecyclerListBinding5((RelativeLayout) rootView, toolbarLayout, itemList, emptyText, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
