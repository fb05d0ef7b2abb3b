/*
 * Holds typed references to a RelativeLayout-rooted list screen with a content layout, a floating
 * action button, a RecyclerView, a text view and a FrameLayout. inflate builds the tree from
 * LayoutIds.listScreen, optionally adds it to a parent, and then calls bind. bind finds the first
 * four views through a shared labeled-break path. The FrameLayout is checked on its own, with an
 * inline throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyView;

    public final FrameLayout adLayout;

    private ListScreenBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull FloatingActionButton actionButton,
            @NonNull RecyclerView listView,
            @NonNull TextView emptyView, FrameLayout adLayout) {
        this.adLayout = adLayout;
        this.root = root;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // These four lookups share one failure path: id is updated before each search, and the
            // break leads to the throw after the block.
            id = ResourceIds.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.actionFab;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ResourceIds.listRecycler;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }
            id = ResourceIds.emptyText;
            TextView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }
            // This lookup does not go through id or the labeled break. It builds its own exception
            // from ResourceIds.adLayout, and it is reached only when the four views before it were
            // all found.
            FrameLayout adLayout = ViewBindings.findChildViewById(view, ResourceIds.adLayout);
            if (adLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.adLayout)));
            }
            // The cast to RelativeLayout runs last, so a root of another type surfaces as
            // ClassCastException only after all five children are present.
            return new ListScreenBinding((RelativeLayout) view, contentLayout, actionButton, listView, emptyView, adLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload returns a detached root that has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. When attachToParent is true
        // it must be non-null, because it is then passed to addView.
        View root = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
