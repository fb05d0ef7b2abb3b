/*
 * Holds typed references to the input dialog's views: a RelativeLayout root with confirm and
 * cancel buttons, an edit field, a container and three text views. inflate builds
 * LayoutIds.layoutDialogInput and passes it to bind. bind resolves all seven children by id in a
 * fixed order and throws on the first one missing, naming its id. All fields are final and set
 * only by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class DialogInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView hintText;

    /**
     * Only bind calls this, after checking every view for null, so each field is non-null for the
     * life of the binding.
     */
    private DialogInputBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmButton,
                               @NonNull Button cancelButton, @NonNull EditText inputField,
                               @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView messageText,
                               @NonNull TextView hintText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that, on failure, it still holds the id that
        // returned null. Views are resolved in constructor order; once one is missing, none after
        // it are looked up.
        int id = ResourceIds.confirmButton;
        Button button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 != null) {
            id = ResourceIds.cancelButton;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 != null) {
                id = ResourceIds.inputField;
                EditText editText = ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    // Field names differ from id names here: container comes from
                    // ResourceIds.inputContainer, and titleText, messageText and hintText come
                    // from the dialogTitle, dialogMessage and dialogHint ids.
                    id = ResourceIds.inputContainer;
                    LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
                    if (layout != null) {
                        id = ResourceIds.dialogTitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = ResourceIds.dialogMessage;
                            TextView message = ViewBindings.findChildViewById(rootView, id);
                            if (message != null) {
                                id = ResourceIds.dialogHint;
                                TextView hint = ViewBindings.findChildViewById(rootView, id);
                                if (hint != null) {
                                    // The root is cast to RelativeLayout only after all seven
                                    // lookups succeed; a root of another type throws
                                    // ClassCastException at this point.
                                    return new DialogInputBinding((RelativeLayout) rootView,
                                            button1, button2, editText, layout, title, message, hint);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failing id is appended to the message; the exception is built,
        // then thrown.
        String reason = rootView.getResources().getResourceName(id);
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(reason));
        throw ex;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // With attachToRoot false, inflate returns the new layout itself and uses root only for
        // its layout params; attaching, if requested, happens below.
        View view = inflater.inflate(LayoutIds.layoutDialogInput, root, false);
        // root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
