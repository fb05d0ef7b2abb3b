/*
 * Wraps the voice call layout's root LinearLayout and its three child views in one object. inflate
 * always inflates detached, adds the view to the parent itself when asked, and passes it to bind.
 * bind looks up each child by id and builds the binding only when all three are found; otherwise
 * it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;
import kr.pelvara.common.R;

/**
 * Holds the views of the voice call layout: the status text, the microphone button and the end
 * button.
 */
public final class VoiceCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final CircleImageView micButton;

    @NonNull
    public final CircleImageView endButton;

    private VoiceCallBinding(LinearLayout rootView, TextView nameLabel, CircleImageView micButton, CircleImageView endButton) {
        this.rootView = rootView;
        this.nameLabel = nameLabel;
        this.micButton = micButton;
        this.endButton = endButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's own root rather than the
        // parent, while parent still supplies the layout params.
        View view = inflater.inflate(R.layout.layout_voice_call, parent, false);
        if (attachToParent) {
            // parent is used here without a null check, so attachToParent true needs a non-null
            // parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VoiceCallBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first missing view's id.
        // For example, if nameLabel and micButton are found but endButton is missing, the message
        // names endButton.
        int id = R.id.nameLabel;
        TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
        if (nameLabel != null) {
            id = R.id.micButton;
            CircleImageView micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton != null) {
                id = R.id.endButton;
                CircleImageView endButton = ViewBindings.findChildViewById(rootView, id);
                if (endButton != null) {
                    // The cast requires rootView to be the layout's LinearLayout root.
                    return new VoiceCallBinding((LinearLayout) rootView, nameLabel, micButton, endButton);
                }
            }
        }
        String reason = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(reason));
    }
}
