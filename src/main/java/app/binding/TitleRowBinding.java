/*
 * Wraps the titleRow layout, a LinearLayoutCompat root with a single AppCompatTextView, in a
 * binding that inflate builds by inflating the layout, optionally attaching it, and calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TitleRowBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView titleText;

    private TitleRowBinding(final LinearLayoutCompat rootView, final AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public static TitleRowBinding bind(final View rootView) {
        // With only one view, the id constant is used directly and no running id variable is
        // needed; a miss throws with a message naming ResourceIds.titleText.
        final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, ResourceIds.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.titleText));
        }
        // The root is cast after the lookup, so a wrong root type throws ClassCastException rather
        // than the missing-view error.
        return new TitleRowBinding((LinearLayoutCompat) rootView, titleText);
    }

    public static TitleRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        final View root = inflater.inflate(LayoutIds.titleRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
