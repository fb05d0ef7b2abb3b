/*
 * Binds a RoundableLayout root containing one FlexboxLayout. inflate creates the tree from
 * LayoutIds.flex and passes it to bind. bind returns the binding, or throws NullPointerException
 * naming ResourceIds.flexLayout when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FlexBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  private FlexBinding(@NonNull RoundableLayout rootView, @NonNull FlexboxLayout flexLayout) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false makes the returned view the new root rather than parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      // The root must be a RoundableLayout, otherwise this cast throws ClassCastException.
      return new FlexBinding((RoundableLayout) rootView, flexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
