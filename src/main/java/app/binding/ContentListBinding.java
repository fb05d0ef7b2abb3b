/*
 * Binds the contentList layout's views into typed public fields so callers reach them without
 * repeated lookups. The inflate methods inflate that layout and pass its root to bind. bind looks
 * up each required child in a fixed order, wraps two nested sections in SearchBarBinding and
 * EmptyStateBinding, and throws a NullPointerException naming the first missing view. All fields
 * are final, so a binding keeps the same view references for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.pelvara.common.widget.view.AttachView;
import kr.pelvara.common.widget.view.InfiniteRecyclerView;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ContentListBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    private final RelativeLayout rootView;
    public final LinearLayoutCompat actionBar;
    public final Button primaryButton;
    /**
     * A nested binding built from the innerPanel child, so the panel's own views are reached
     * through it rather than through fields here.
     */
    public final SearchBarBinding innerPanel;
    public final AttachView attachView;
    public final EmptyStateBinding emptyState;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    public final RelativeLayout contentLayout;
    public final LinearLayoutCompat headerLayout;
    public final InfiniteRecyclerView recyclerView;
    public final AppCompatTextView statusText;
    public final Button secondaryButton;
    public final LinearLayout footerLayout;

    public final FrameLayout adViewRoom;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has returned
     * a non-null view.
     */
    private ContentListBinding(final RelativeLayout rootView, final LinearLayoutCompat actionBar, final AttachView attachView, final Button primaryButton, final Button secondaryButton, final LinearLayout footerLayout, final SearchBarBinding innerPanel, final EmptyStateBinding emptyState, final RelativeLayout contentLayout, final LinearLayoutCompat headerLayout, final InfiniteRecyclerView recyclerView, final AppCompatTextView statusText, FrameLayout adViewRoom) {
        this.adViewRoom = adViewRoom;
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.attachView = attachView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.innerPanel = innerPanel;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
    }

    @NonNull
    public static ContentListBinding bind(@NonNull final View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = ResourceIds.actionBar;
        // Each lookup runs only after the previous one succeeded. On a miss, control falls out of
        // the nested ifs to the final throw with id still holding the failed view's id. For
        // example, if primaryButton is absent, id is ResourceIds.primaryButton and the message
        // names it.
        final LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            id = ResourceIds.attachView;
            final AttachView attachView = ViewBindings.findChildViewById(rootView, id);
            if (attachView != null) {
                id = ResourceIds.primaryButton;
                final Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = ResourceIds.secondaryButton;
                    final Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = ResourceIds.footerLayout;
                        final LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = ResourceIds.innerPanel;
                            final View innerPanelView = ViewBindings.findChildViewById(rootView, id);
                            if (innerPanelView != null) {
                                // SearchBarBinding.bind can itself throw if a view inside the
                                // panel is missing, before emptyState is checked.
                                final SearchBarBinding innerPanel = SearchBarBinding.bind(innerPanelView);
                                id = ResourceIds.emptyState;
                                final View emptyStateView = ViewBindings.findChildViewById(rootView, id);
                                if (emptyStateView != null) {
                                    // emptyState is likewise bound through EmptyStateBinding.bind,
                                    // which can throw for views inside that section.
                                    final EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                                    // The root is cast here, midway through the chain, so a root
                                    // that is not a RelativeLayout throws ClassCastException
                                    // before headerLayout, recyclerView, statusText and adViewRoom
                                    // are checked.
                                    final RelativeLayout contentLayout = (RelativeLayout) rootView;
                                    id = ResourceIds.headerLayout;
                                    final LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (headerLayout != null) {
                                        id = ResourceIds.recyclerView;
                                        final InfiniteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            id = ResourceIds.statusText;
                                            final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                // This lookup uses its own constant instead of id,
                                                // so it needs its own throw naming
                                                // ResourceIds.adViewRoom. The shared throw at the
                                                // end would name statusText, the last id stored.
                                                FrameLayout adViewRoom = ViewBindings.findChildViewById(rootView, ResourceIds.adViewRoom);
                                                if (adViewRoom == null) {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.adViewRoom)));
                                                }
                                                return new ContentListBinding((RelativeLayout) rootView, actionBar, attachView, primaryButton, secondaryButton, footerLayout, innerPanel, emptyState, contentLayout, headerLayout, recyclerView, statusText, adViewRoom);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
        // and is returned detached.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ContentListBinding inflateWithParent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is the view bind needs. The parent only supplies LayoutParams, and
        // attaching is done by hand below.
        final View view = layoutInflater.inflate(LayoutIds.contentList, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that is also stored as contentLayout.
        return this.rootView;
    }
}
