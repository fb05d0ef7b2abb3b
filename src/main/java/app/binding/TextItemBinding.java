/*
 * Binds a layout whose root is itself a text view, so there is no child lookup. bind checks for
 * null and casts, and both getRoot and textView return that same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class TextItemBinding implements ViewBinding {
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  public final androidx.appcompat.widget.AppCompatTextView textView;

  private TextItemBinding(androidx.appcompat.widget.AppCompatTextView rootView,
      androidx.appcompat.widget.AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  public static TextItemBinding bind(View rootView) {
    // Without this check, a null root would pass the cast, since casting null succeeds, and yield
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    androidx.appcompat.widget.AppCompatTextView textView = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new TextItemBinding((androidx.appcompat.widget.AppCompatTextView) rootView, textView);
  }

  public static TextItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the text view is not attached, and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.textItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
