/*
 * Holds typed references to a settings screen: a floating action button, a panel, a RecyclerView
 * list, a switch and a label under a RelativeLayout root. inflate builds LayoutIds.layoutSettings
 * and passes it to bind. bind resolves the five children in order and throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SettingsBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView label;

    /**
     * Reached only from bind, after all five views were found, so no field is null.
     */
    private SettingsBinding2(@NonNull RelativeLayout rootView,
                             @NonNull FloatingActionButton fab,
                             @NonNull RelativeLayout panel,
                             @NonNull RecyclerView recyclerView,
                             @NonNull SwitchCompat toggle,
                             @NonNull TextView label) {
        this.rootView = rootView;
        this.fab = fab;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup so the error names the absent view; the chain stops at
        // the first null.
        int id = ResourceIds.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = ResourceIds.panel;
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel != null) {
                // The recyclerView field is found by ResourceIds.settingsList and label by
                // ResourceIds.settingsLabel, so ids differ from field names.
                id = ResourceIds.settingsList;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ResourceIds.toggle;
                    SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
                    if (toggle != null) {
                        id = ResourceIds.settingsLabel;
                        TextView label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            // The cast runs once all children are found, and it throws
                            // ClassCastException if the root is not a RelativeLayout.
                            return new SettingsBinding2((RelativeLayout) rootView,
                                    fab, panel, recyclerView, toggle, label);
                        }
                    }
                }
            }
        }
        // The message holds the resource name of the id that failed.
        String reason = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(reason));
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Inflating detached makes inflate return the settings layout itself; attaching with
        // addView below requires a non-null root.
        View view = inflater.inflate(LayoutIds.layoutSettings, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
