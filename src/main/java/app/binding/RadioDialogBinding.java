/*
 * Binds a RelativeLayout-rooted dialog view with a confirm button, two radio buttons, a
 * RadioGroup, and title and message text views. inflate builds the tree from
 * LayoutIds.radioDialog, optionally adds it to a parent, and passes it to bind. bind searches the
 * six children in a fixed order through one labeled block, and the first miss throws with that
 * view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatRadioButton optionOneButton;

    @NonNull
    public final AppCompatRadioButton optionTwoButton;

    /**
     * The two radio buttons and the group are looked up separately. bind does not check that the
     * buttons sit inside this group; it only checks that each one can be found under the root.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView messageView;

    private RadioDialogBinding(
            @NonNull RelativeLayout root,
            @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatRadioButton optionOneButton,
            @NonNull AppCompatRadioButton optionTwoButton,
            @NonNull RadioGroup optionGroup,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView messageView) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RadioDialogBinding bind(@NonNull View view) {
        int id;
        // id is set before every lookup, so breaking out of this label leaves it naming the view
        // that was missing for the throw below.
        missingId:
        {
            // The order here decides which missing view is reported: the confirm button is checked
            // first, then the options, then the group, and the title and message last.
            id = ResourceIds.confirmButton;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = ResourceIds.optionOneRadio;
            AppCompatRadioButton optionOneButton = ViewBindings.findChildViewById(view, id);
            if (optionOneButton == null) {
                break missingId;
            }
            id = ResourceIds.optionTwoRadio;
            AppCompatRadioButton optionTwoButton = ViewBindings.findChildViewById(view, id);
            if (optionTwoButton == null) {
                break missingId;
            }
            id = ResourceIds.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(view, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = ResourceIds.dialogTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = ResourceIds.dialogMessage;
            AppCompatTextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            // The cast runs only after all six lookups succeed. A root that is not a
            // RelativeLayout therefore fails with ClassCastException here.
            return new RadioDialogBinding(
                    (RelativeLayout) view,
                    confirmButton,
                    optionOneButton,
                    optionTwoButton,
                    optionGroup,
                    titleView,
                    messageView
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RadioDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflated root itself comes back and the parent supplies only
        // layout params. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.radioDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
