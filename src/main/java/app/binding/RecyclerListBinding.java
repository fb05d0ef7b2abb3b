/*
 * Holds a typed reference to a LinearLayout root and the one RecyclerView inside it, from
 * LayoutIds.layoutRecyclerList. inflate creates the layout and passes it to bind, which either
 * wraps the RecyclerView or throws, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerListBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // With only one required child, a single lookup decides between building the binding and
        // throwing.
        int id = ResourceIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The LinearLayout cast throws ClassCastException if the root is of another type.
            return new RecyclerListBinding((LinearLayout) rootView, recyclerView);
        } else {
            // The message carries the resource name of ResourceIds.recyclerView.
            String reason = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(reason));
        }
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // The layout is inflated detached, so bind receives it directly; it is attached below only
        // when requested, and that needs a non-null root.
        View view = inflater.inflate(LayoutIds.layoutRecyclerList, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
