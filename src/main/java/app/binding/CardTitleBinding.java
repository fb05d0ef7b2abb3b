/*
 * Wraps a layout whose root is a MaterialCardView and that holds one required text child, keeping
 * both as typed fields. Callers either inflate the layout through inflate, which then calls bind,
 * or pass an existing view tree straight to bind. bind fails fast with the missing child's
 * resource name when the text view cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTitleBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final AppCompatTextView titleView;

    private CardTitleBinding(
            @NonNull MaterialCardView root,
            @NonNull AppCompatTextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static CardTitleBinding bind(@NonNull View view) {
        int id;
        // Breaking out of this labeled block jumps to the shared throw below, and id still holds
        // the id of the view that was not found.
        missingId:
        {
            id = ResourceIds.cardLabel;
            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast runs only after the lookup succeeds, so a root of another type ends in
            // ClassCastException instead of the missing-view message.
            return new CardTitleBinding((MaterialCardView) view, titleView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it without adding the view. When attachToParent is true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(LayoutIds.cardTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
