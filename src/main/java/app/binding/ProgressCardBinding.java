/*
 * Wraps the progress card layout in typed references to its RelativeLayout root and fifteen
 * required children: two buttons, two switches, two groups, three rows, a progress indicator, four
 * labels and a ticker. Either inflate overload builds the tree from LayoutIds.progressCard and
 * passes the root to bind. bind checks each child in turn and constructs the binding only when
 * every lookup succeeds. The first missing child stops the chain with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.robinhood.ticker.TickerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProgressCardBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under ResourceIds.button, the same id DialogBinding uses for its button, rather
     * than an id specific to this layout.
     */
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * The groups are looked up interleaved with the rows in bind: group1, row1, group2, then row2
     * and row3.
     */
    @NonNull
    public final LinearLayoutCompat group1;

    @NonNull
    public final LinearLayoutCompat group2;

    @NonNull
    public final RelativeLayout row1;

    @NonNull
    public final RelativeLayout row2;

    @NonNull
    public final RelativeLayout row3;

    /**
     * Both switches are checked right after the two buttons, as the third and fourth lookups.
     */
    @NonNull
    public final SwitchMaterial switch1;

    @NonNull
    public final SwitchMaterial switch2;

    /**
     * The four labels are checked after the progress indicator and just before the ticker, label1
     * first.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    /**
     * The ticker is the final lookup, so once it is found every other child has already been
     * found.
     */
    @NonNull
    public final TickerView ticker;

    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. bind passes its
     * sixteen arguments positionally, so a new view must go at matching positions in the
     * parameters, the assignments and the call.
     */
    private ProgressCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull SwitchMaterial switch1,
            @NonNull SwitchMaterial switch2,
            @NonNull LinearLayoutCompat group1,
            @NonNull RelativeLayout row1,
            @NonNull LinearLayoutCompat group2,
            @NonNull RelativeLayout row2,
            @NonNull RelativeLayout row3,
            @NonNull LinearProgressIndicator progress,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4,
            @NonNull TickerView ticker) {
        // No null checks happen here. The non-null guarantee rests on bind, the only caller, which
        // reaches this constructor only after every lookup returned a view.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.group1 = group1;
        this.row1 = row1;
        this.group2 = group2;
        this.row2 = row2;
        this.row3 = row3;
        this.progress = progress;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.ticker = ticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root that bind needs. With a
        // non-null parent, the root still receives layout params generated by that parent.
        View root = inflater.inflate(LayoutIds.progressCard, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. If switch1 is found but switch2 is not, id is
        // ResourceIds.progressSwitch2 when the message is built.
        int id;
        id = ResourceIds.button;
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ResourceIds.secondaryButton;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = ResourceIds.progressSwitch1;
                SwitchMaterial switch1 = ViewBindings.findChildViewById(rootView, id);
                if (switch1 != null) {
                    id = ResourceIds.progressSwitch2;
                    SwitchMaterial switch2 = ViewBindings.findChildViewById(rootView, id);
                    if (switch2 != null) {
                        id = ResourceIds.progressGroup1;
                        // Each lookup's result is typed by its assignment. A view under
                        // ResourceIds.progressGroup1 that is not a LinearLayoutCompat therefore
                        // throws ClassCastException rather than being reported missing.
                        LinearLayoutCompat group1 = ViewBindings.findChildViewById(rootView, id);
                        if (group1 != null) {
                            id = ResourceIds.progressRow1;
                            RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
                            if (row1 != null) {
                                id = ResourceIds.progressGroup2;
                                LinearLayoutCompat group2 = ViewBindings.findChildViewById(rootView, id);
                                if (group2 != null) {
                                    id = ResourceIds.progressRow2;
                                    RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
                                    if (row2 != null) {
                                        id = ResourceIds.progressRow3;
                                        RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
                                        if (row3 != null) {
                                            id = ResourceIds.progressIndicator;
                                            // LinearProgressIndicator comes from the Material
                                            // Components library. This is the tenth of fifteen
                                            // lookups.
                                            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
                                            if (progress != null) {
                                                id = ResourceIds.progressLabel1;
                                                AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                if (label1 != null) {
                                                    id = ResourceIds.progressLabel2;
                                                    AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (label2 != null) {
                                                        id = ResourceIds.progressLabel3;
                                                        AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
                                                        if (label3 != null) {
                                                            id = ResourceIds.progressLabel4;
                                                            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (label4 != null) {
                                                                id = ResourceIds.ticker;
                                                                TickerView ticker = ViewBindings.findChildViewById(rootView, id);
                                                                if (ticker != null) {
                                                                    // Casting the root to RelativeLayout means a layout
                                                                    // with a different root type fails here with
                                                                    // ClassCastException, even when all fifteen children
                                                                    // were found.
                                                                    return new ProgressCardBinding((RelativeLayout) rootView, primaryButton, secondaryButton, switch1, switch2, group1, row1, group2, row2, row3, progress, label1, label2, label3, label4, ticker);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last tried id into
        // its full package:type/entry name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
