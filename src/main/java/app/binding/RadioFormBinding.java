/*
 * Binds the radioForm layout into typed public fields: a RoundableLayout root holding confirm,
 * cancel and report buttons, a text field, six radio buttons and their RadioGroup. inflate
 * inflates the layout, optionally attaches it, and calls bind. bind resolves each child in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The constructor is
 * private, so every instance comes from bind with all twelve fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RadioFormBinding implements ViewBinding {
    @NonNull
    private final RoundableLayout rootView;
    @NonNull
    public final AppCompatRadioButton radioFive;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final AppCompatRadioButton radioOne;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Button confirmButton;
    /**
     * Looked up separately from the six radio buttons; bind stores each button in its own field
     * rather than reading it from the group.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton radioSix;
    @NonNull
    public final AppCompatRadioButton radioThree;
    @NonNull
    public final AppCompatRadioButton radioFour;
    @NonNull
    public final AppCompatRadioButton radioTwo;

    public final Button buttonReport;

    /**
     * The argument order differs from the field declaration order. confirmButton and cancelButton
     * are both Button, so swapping them would still compile; only their position keeps them
     * matched to the right fields.
     */
    private RadioFormBinding(@NonNull final RoundableLayout rootView, @NonNull final Button confirmButton, @NonNull final Button cancelButton, @NonNull final EditText inputField, @NonNull final AppCompatRadioButton radioOne, @NonNull final AppCompatRadioButton radioTwo, @NonNull final AppCompatRadioButton radioThree, @NonNull final AppCompatRadioButton radioFour, @NonNull final AppCompatRadioButton radioFive, @NonNull final AppCompatRadioButton radioSix, @NonNull final RadioGroup radioGroup, Button buttonReport) {
        this.buttonReport = buttonReport;
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull final View rootView) {
        // id of the view currently looked up, reported when it is missing
        int id = ResourceIds.confirmButton;
        // Lookups run confirm, cancel, input, radios one to six, then group. On any miss, control
        // skips to the final throw with id still naming that view; for example, a missing
        // radioFour gives ResourceIds.radioFour.
        final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = ResourceIds.cancelButton;
            final Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = ResourceIds.inputField;
                final EditText inputField = ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = ResourceIds.radioOne;
                    final AppCompatRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
                    if (radioOne != null) {
                        id = ResourceIds.radioTwo;
                        final AppCompatRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
                        if (radioTwo != null) {
                            id = ResourceIds.radioThree;
                            final AppCompatRadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
                            if (radioThree != null) {
                                id = ResourceIds.radioFour;
                                final AppCompatRadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
                                if (radioFour != null) {
                                    id = ResourceIds.radioFive;
                                    final AppCompatRadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
                                    if (radioFive != null) {
                                        id = ResourceIds.radioSix;
                                        final AppCompatRadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
                                        if (radioSix != null) {
                                            id = ResourceIds.radioGroup;
                                            final RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (radioGroup != null) {
                                                // The root cast only happens after every lookup
                                                // succeeds, so a wrong root type surfaces as a
                                                // ClassCastException rather than a missing-id error.
                                                // buttonReport is looked up last, so the views before it report first when missing.
                                                Button buttonReport = ViewBindings.findChildViewById(rootView, ResourceIds.buttonReport);
                                                if (buttonReport == null) {
                                                    // buttonReport's id is never stored in id, so it
                                                    // gets its own throw. The shared throw would report
                                                    // radioGroup instead.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.buttonReport)));
                                                }
                                                // The six AppCompatRadioButton arguments share a
                                                // type, so only their position keeps radioOne
                                                // through radioSix matched to the right fields.
                                                return new RadioFormBinding((RoundableLayout) rootView, confirmButton, cancelButton, inputField, radioOne, radioTwo, radioThree, radioFour, radioFive, radioSix, radioGroup, buttonReport);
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
        // Reached only after a null lookup; getResourceName renders id as package:type/name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the returned view is the RoundableLayout root that bind casts;
        // the parent only lends LayoutParams.
        final View view = inflater.inflate(LayoutIds.radioForm, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RoundableLayout getRoot() {
        // Returns the root that bind cast to RoundableLayout.
        return this.rootView;
    }
}
