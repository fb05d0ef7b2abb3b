/*
 * Binds a single caption text view under a LinearLayoutCompat root, which is also exposed as the
 * public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SimpleLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView captionText;

  private SimpleLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView captionText) {
    this.rootView = rootView;
    this.container = container;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLabelBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before the caption
    // lookup. container and getRoot() return the same object.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id = ResourceIds.captionText;
    AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block, and the missing ID is reported
    // directly by its package:type/entry resource name.
    if (captionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SimpleLabelBinding((LinearLayoutCompat) rootView, container, captionText);
  }

  @NonNull
  public static SimpleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent.addView below is the only attachment, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.simpleLabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
