/*
 * Holds typed references to a loading screen: an avatar, a content layout, a progress bar, a
 * spinner and two text views under a RelativeLayout root. inflateWithParent builds
 * LayoutIds.layoutLoading and passes it to bind. bind resolves the children by id in a fixed order
 * and throws on the first one missing. The container field is not looked up separately; bind fills
 * it with the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout content;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final SpinKitView spinner;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Only bind calls this; rootView and container receive the same reference.
     */
    private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
                           @NonNull LinearLayout content, @NonNull RelativeLayout container,
                           @NonNull ContentLoadingProgressBar progress, @NonNull SpinKitView spinner,
                           @NonNull TextView messageText, @NonNull AppCompatTextView captionText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.container = container;
        this.progress = progress;
        this.spinner = spinner;
        this.messageText = messageText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // id holds the id of each lookup as it runs, so the message at the end names whichever
        // view was absent; lookups stop at the first null.
        int id = ResourceIds.avatar;
        CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.loadingContent;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // The cast happens here, after two lookups and before the rest, so a root that is
                // not a RelativeLayout throws ClassCastException even if later views are also
                // missing.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = ResourceIds.loadingProgress;
                ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = ResourceIds.spinner;
                    SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
                    if (spinner != null) {
                        id = ResourceIds.loadingMessage;
                        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                        if (textView1 != null) {
                            // captionText is found via ResourceIds.badge, not an id named after
                            // the field.
                            id = ResourceIds.badge;
                            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                // relativeLayout fills both the root and the container slot.
                                return new LoadingBinding(relativeLayout, imageView,
                                        content, relativeLayout, progress, spinner,
                                        textView1, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the id whose lookup returned null.
        String reason = rootView.getResources().getResourceName(id);
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(reason));
        throw ex;
    }

    @NonNull
    public static LoadingBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Inflating with attachToRoot false returns the loading layout itself; root, if given,
        // only provides layout params, and attaching is done by addView below, which needs a
        // non-null root.
        View view = inflater.inflate(LayoutIds.layoutLoading, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
