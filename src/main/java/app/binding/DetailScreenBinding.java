/*
 * Holds typed references to the views of a scrolling detail layout whose root is a
 * NestedScrollView. inflate builds the view tree from LayoutIds.detailScreen, optionally adds it
 * to a parent, and then hands it to bind. bind looks up fifteen required descendants in a fixed
 * order and passes them, with the root, to the private constructor. A missing view ends the lookup
 * at once, and the exception names that view's resource. The public fields are final and are set
 * once, so a binding always reflects the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat sectionOneLayout;

    @NonNull
    public final LinearLayoutCompat sectionTwoLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayoutCompat sectionThreeLayout;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * This is the same object as root: bind casts the bound view once and passes it for both
     * parameters.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView headerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TickerView tickerView;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView textFour;

    private DetailScreenBinding(
            @NonNull NestedScrollView root,
            @NonNull AppCompatButton actionButton,
            @NonNull View divider,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayoutCompat sectionOneLayout,
            @NonNull LinearLayoutCompat sectionTwoLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayoutCompat sectionThreeLayout,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView headerView,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TickerView tickerView,
            @NonNull TextView textThree,
            @NonNull AppCompatTextView titleView,
            @NonNull TextView textFour) {
        this.root = root;
        this.actionButton = actionButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.contentLayout = contentLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.progressIndicator = progressIndicator;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.tickerView = tickerView;
        this.textThree = textThree;
        this.titleView = titleView;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View view) {
        // Each step writes its id into this variable before the lookup, so when a lookup fails the
        // catch-all throw after the block reports the exact view that was missing.
        int id;
        missingId:
        {
            id = ResourceIds.detailActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = ResourceIds.detailRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ResourceIds.sectionOneLayout;
            LinearLayoutCompat sectionOneLayout = ViewBindings.findChildViewById(view, id);
            if (sectionOneLayout == null) {
                break missingId;
            }
            id = ResourceIds.sectionTwoLayout;
            LinearLayoutCompat sectionTwoLayout = ViewBindings.findChildViewById(view, id);
            if (sectionTwoLayout == null) {
                break missingId;
            }
            id = ResourceIds.detailContentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.sectionThreeLayout;
            LinearLayoutCompat sectionThreeLayout = ViewBindings.findChildViewById(view, id);
            if (sectionThreeLayout == null) {
                break missingId;
            }
            id = ResourceIds.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = ResourceIds.headerText;
            // The root is cast here, between the progress indicator and header lookups. A root
            // that is not a NestedScrollView therefore throws ClassCastException at this point,
            // even if later children are also missing.
            NestedScrollView scrollView = (NestedScrollView) view;
            AppCompatTextView headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            id = ResourceIds.detailTextOne;
            TextView textOne = ViewBindings.findChildViewById(view, id);
            if (textOne == null) {
                break missingId;
            }
            id = ResourceIds.detailTextTwo;
            TextView textTwo = ViewBindings.findChildViewById(view, id);
            if (textTwo == null) {
                break missingId;
            }
            id = ResourceIds.tickerView;
            TickerView tickerView = ViewBindings.findChildViewById(view, id);
            if (tickerView == null) {
                break missingId;
            }
            id = ResourceIds.detailTextThree;
            TextView textThree = ViewBindings.findChildViewById(view, id);
            if (textThree == null) {
                break missingId;
            }
            id = ResourceIds.detailTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = ResourceIds.detailTextFour;
            TextView textFour = ViewBindings.findChildViewById(view, id);
            if (textFour == null) {
                break missingId;
            }
            // scrollView appears twice, once as root and once as the scrollView field, so
            // getRoot() and scrollView return the same view.
            return new DetailScreenBinding(scrollView, actionButton, divider, recyclerView, sectionOneLayout, sectionTwoLayout, contentLayout, sectionThreeLayout, progressIndicator, scrollView, headerView, textOne, textTwo, tickerView, textThree, titleView, textFour);
        }
        // The resource name comes back in the platform's package:type/entry form, which is what
        // ends up in the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach step, so the root gets no layout params from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given so the inflater can create matching layout params, but attach is
        // always false here so that the inflated root itself is returned. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // been attached to the parent.
        return bind(root);
    }
}
