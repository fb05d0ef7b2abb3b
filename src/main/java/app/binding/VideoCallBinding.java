/*
 * Holds typed references to the video call screen: four avatars, a thumbnail, two panels, a
 * controls layout, local and remote VideoViews, two outlined labels and a mic button. inflate
 * builds LayoutIds.layoutVideoCall and hands it to bind. bind checks every child for null in a
 * nested chain and throws, naming the first missing id. Fields are final and set only by the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twilio.video.VideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.pelvara.common.widget.view.OutlineTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the video call layout; overlay is the microphone button.
 */
public final class VideoCallBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CircleImageView avatarOne;

    public final CircleImageView avatarTwo;

    public final CircleImageView avatarThree;

    public final CircleImageView avatarFour;

    public final ImageView thumbnail;

    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final CircleImageView overlay;

    public final LinearLayout controls;

    /**
     * localVideo and remoteVideo are com.twilio.video VideoView instances, each resolved by its
     * own id.
     */
    public final VideoView localVideo;

    public final VideoView remoteVideo;

    public final OutlineTextView nameLabel;

    /**
     * Resolved through ResourceIds.badge rather than an id named after the field.
     */
    public final OutlineTextView statusLabel;

    /**
     * containerView becomes rootView; bind passes only views it has already checked for null.
     */
    private VideoCallBinding(RelativeLayout containerView, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree, CircleImageView avatarFour, ImageView thumbnail, LinearLayout panelOne, LinearLayout panelTwo, CircleImageView overlay, LinearLayout controls, VideoView localVideo, VideoView remoteVideo, OutlineTextView nameLabel, OutlineTextView statusLabel) {
        this.rootView = containerView;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.thumbnail = thumbnail;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.overlay = overlay;
        this.controls = controls;
        this.localVideo = localVideo;
        this.remoteVideo = remoteVideo;
        this.nameLabel = nameLabel;
        this.statusLabel = statusLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the call layout itself for bind; the parent
        // only supplies layout params.
        View view = inflater.inflate(LayoutIds.layoutVideoCall, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Resolves fourteen children in a fixed order, and the first null ends the chain. Reordering
     * the checks changes which id a failure reports when several views are absent.
     */
    @NonNull
    public static VideoCallBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the message at the end reports the view whose
        // lookup returned null.
        int id = ResourceIds.avatarOne;
        CircleImageView oneImage = ViewBindings.findChildViewById(rootView, id);
        if (oneImage != null) {
            id = ResourceIds.avatarTwo;
            CircleImageView twoImage = ViewBindings.findChildViewById(rootView, id);
            if (twoImage != null) {
                id = ResourceIds.avatarThree;
                CircleImageView threeImage = ViewBindings.findChildViewById(rootView, id);
                if (threeImage != null) {
                    id = ResourceIds.avatarFour;
                    CircleImageView fourImage = ViewBindings.findChildViewById(rootView, id);
                    if (fourImage != null) {
                        id = ResourceIds.thumbnail;
                        ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                        if (thumbnailImage != null) {
                            id = ResourceIds.panelOne;
                            LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
                            if (panelOne != null) {
                                id = ResourceIds.panelTwo;
                                LinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
                                if (panelTwo != null) {
                                    // The root cast is done once here and reused as the binding root.
                                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                    id = ResourceIds.controls;
                                    LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (controlsContainer != null) {
                                        id = ResourceIds.localVideo;
                                        VideoView localVideo = ViewBindings.findChildViewById(rootView, id);
                                        if (localVideo != null) {
                                            id = ResourceIds.remoteVideo;
                                            VideoView remoteVideo = ViewBindings.findChildViewById(rootView, id);
                                            if (remoteVideo != null) {
                                                id = ResourceIds.nameLabel;
                                                OutlineTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (nameLabel != null) {
                                                    // statusLabel uses the badge id, so a failure here
                                                    // is reported as that id's name.
                                                    id = ResourceIds.badge;
                                                    OutlineTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusLabel != null) {
                                                        // overlay is the microphone button (it was the root,
                                                        // which has no image to show the mic state).
                                                        id = kr.pelvara.common.R.id.micButton;
                                                        // This id comes from the kr.pelvara.common R class
                                                        // instead of ResourceIds, so a missing mic view is
                                                        // reported under that id's resource name.
                                                        CircleImageView micButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (micButton != null) return new VideoCallBinding(relativeLayout,
                                                            oneImage, twoImage, threeImage,
                                                            fourImage, thumbnailImage, panelOne, panelTwo,
                                                            micButton, controlsContainer, localVideo, remoteVideo,
                                                            nameLabel, statusLabel);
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
        // Builds the message from the resource name of the last attempted id, then throws.
        String reason = rootView.getResources().getResourceName(id);
        NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(reason));
        throw ex;
    }
}
