/*
 * Binds the refreshList layout into typed fields: a RelativeLayout root with a toolbar, a
 * RecyclerView, a SwipeRefreshLayout, an empty-state TextView and the adLayout FrameLayout.
 * inflate and inflateWithParent both inflate the layout and call bind. bind resolves each child in
 * order and throws a NullPointerException naming the first missing one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RefreshListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat toolbar;
    /**
     * Filled from the view with the itemList id.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    public final RelativeLayout contentLayout;

    public final FrameLayout adLayout;

    private RefreshListBinding(final RelativeLayout rootView, final LinearLayoutCompat toolbar, final RecyclerView recyclerView, final RelativeLayout contentLayout, final SwipeRefreshLayout swipeRefresh, final TextView emptyText, FrameLayout adLayout) {
        this.adLayout = adLayout;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull final View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = ResourceIds.toolbar;
        // Lookups run toolbar, itemList, swipeRefresh, emptyText. A miss leaves id on that view's
        // id, so the final throw names it; for example, ResourceIds.swipeRefresh when the refresh
        // layout is gone.
        final LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = ResourceIds.itemList;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast midway through the chain, so a root that is not a
                // RelativeLayout throws ClassCastException before swipeRefresh and emptyText are
                // checked.
                final RelativeLayout contentLayout = (RelativeLayout) rootView;
                id = ResourceIds.swipeRefresh;
                final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    id = ResourceIds.emptyText;
                    final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        // This lookup uses its own constant, so it has its own throw. Falling to
                        // the shared throw would name emptyText, the last id stored.
                        FrameLayout adLayout = ViewBindings.findChildViewById(rootView, ResourceIds.adLayout);
                        if (adLayout == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adLayout)));
                        }
                        return new RefreshListBinding((RelativeLayout) rootView, toolbar, recyclerView, contentLayout, swipeRefresh, emptyText, adLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no parent-derived LayoutParams and
        // is returned detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflateWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup group, final boolean attach) {
        // attachToRoot is false, so inflate returns the layout root rather than group. group must
        // be non-null when attach is true, since addView is called on it.
        final View root = inflater.inflate(LayoutIds.refreshList, group, false);
        if (attach) {
            group.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
